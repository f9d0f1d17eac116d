/*
 * A spinner ProgressDialog, set up in its constructor with no title bar and the app's waiting
 * text, that taps outside it do not dismiss.
 */
package com.lanrobex.router.app.nohttp;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.Window;

import com.lanrobex.router.app.R;

public class WaitDialog extends ProgressDialog {
    public WaitDialog(Context context) {
        super(context);
        // 设置无标题
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCanceledOnTouchOutside(false);
        setProgressStyle(STYLE_SPINNER);
        setMessage(context.getString(R.string.dialog_content_waitting));
    }
}
