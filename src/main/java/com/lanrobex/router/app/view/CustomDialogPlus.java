/*
 * Static helpers that build and show three DialogPlus prompts: a USB notice, a signed-in-elsewhere
 * notice and an app update notice. Each one centres its content with side margins converted from
 * dp, sets an overlay background, and routes button taps by view id, dialog_plus_cancel or
 * dialog_plus_ok. The USB and update dialogs report the user's choice to a caller-supplied
 * OnClickListener. The signed-in-elsewhere dialog instead starts the login or forgot-password
 * screen itself and is cached in static fields keyed by Context. Every method returns the dialog
 * it showed.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.lang.ref.WeakReference;

public class CustomDialogPlus {
    /**
     * Cached across calls for one Context; rebuilt when a call passes a different Context.
     */
    private static DialogPlus mOtherLoginDialog;
    /**
     * Compared by identity with the Context passed to showOtherLoginDialog; get() returns null
     * once the reference is cleared, which also forces a rebuild.
     */
    private static WeakReference<Context> mOtherLoginContext;

    /**
     * 提示usb重启
     *
     * @param mContext
     */
    public static DialogPlus showUsbRejectDialog(final Context mContext, final OnClickListener onClickListener) {

        // Inflated with no parent because DialogPlus attaches it through the ViewHolder.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialogplus_usb_reject, null);
        DialogPlus usbRejectDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView))
                .setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        // Back or outside-tap cancellation is reported as onCancel, separate from
                        // the negative button's onNegativeClick.
                        onClickListener.onCancel();

                    }
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        // The cancel path dismisses before notifying the caller, while the OK path
                        // notifies first and then dismisses.
                        switch (view.getId()) {
                            case R.id.dialog_plus_cancel:
                                dialog.dismiss();
                                onClickListener.onNegativeClick();
                                break;
                            case R.id.dialog_plus_ok:
                                onClickListener.onPositiveClick();
                                dialog.dismiss();
                                break;
                        }
                    }

                })
                .create();
        if (usbRejectDialog.isShowing()) {
            usbRejectDialog.dismiss();
        }
        usbRejectDialog.show();
        return usbRejectDialog;
    }

    /**
     * 提示其他地方登录
     *
     * @param mContext 上下文参数
     */
    public static DialogPlus showOtherLoginDialog(final Context mContext) {

        // Later calls with the same Context reuse the instance; a new Context gets a new one.
        if (mOtherLoginDialog == null || mOtherLoginContext == null || mOtherLoginContext.get() != mContext) {
            // Stored before the dialog is built so the next call can compare Contexts against this
            // one.
            mOtherLoginContext = new WeakReference<Context>(mContext);
            mOtherLoginDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.layout_network_diallogplus_other_login))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            // Cancelling leads to the login screen, just like the cancel button
                            // below.
                            dialog.dismiss();

                            mContext.startActivity(new Intent(mContext, CloudAccountLoginActivity.class));
                        }
                    })
                    .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_plus_cancel:
                                    dialog.dismiss();
                                    mContext.startActivity(new Intent(mContext, CloudAccountLoginActivity.class));
                                    break;
                                // The OK button opens the forgot-password screen rather than the
                                // login screen.
                                case R.id.dialog_plus_ok:
                                    dialog.dismiss();
                                    mContext.startActivity(new Intent(mContext, CloudAccountForgetPasswordActivity.class));
                                    break;
                            }
                        }

                    })
                    .create();
        }
        // Guards against showing an already visible cached dialog again when the prompt is
        // triggered repeatedly.
        if (!mOtherLoginDialog.isShowing()) {
            mOtherLoginDialog.show();
        }
        return mOtherLoginDialog;
    }

    /**
     * 提示应用更新
     *
     * @param mContext 上下文参数
     * @param mResult  更新说明
     */
    public static DialogPlus showAppUpdateDialog(final Context mContext, final CmdAppNewVerAResult mResult, final OnClickListener onClickListener) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialogplus_update, null);
        final TextView updateDidalogContent = (TextView) mView.findViewById(R.id.dialog_plus_content);
        // Views are picked by id. The dialog_plus_cancel button gets the cancel text and triggers
        // onNegativeClick.
        Button cancelBtn = (Button) mView.findViewById(R.id.dialog_plus_cancel);
        cancelBtn.setText(R.string.dialogplus_update_btn_cancel);
        Button okBtn = (Button) mView.findViewById(R.id.dialog_plus_ok);
        okBtn.setText(R.string.dialogplus_update_btn_ok);
        DialogPlus mAppUpdateDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView))
                .setCancelable(true)
                .setMargin(Utils.dip2px(mContext, 30), 0, Utils.dip2px(mContext, 30), 0)
                .setGravity(Gravity.CENTER)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setOnCancelListener(new OnCancelListener() {
                    @Override
                    public void onCancel(DialogPlus dialog) {
                        onClickListener.onCancel();

                    }
                })
                .setOnClickListener(new com.orhanobut.dialogplus.OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.dialog_plus_cancel:
                                dialog.dismiss();
                                onClickListener.onNegativeClick();
                                break;
                            case R.id.dialog_plus_ok:
                                LogUtil.e("packageName", mContext.getPackageName());
                                // OK opens the app's store page using its package name; if
                                // Utils.isIntentCanParse rejects that intent, a plain web download
                                // URL is opened instead.
                                Uri uri = Uri.parse("market://details?id=" + mContext.getPackageName());
                                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                if (!Utils.isIntentCanParse(intent)) {
                                    uri = Uri.parse("http://203.0.113.10/down/router_app");
                                    intent = new Intent(Intent.ACTION_VIEW, uri);
                                }
                                mContext.startActivity(intent);
                                dialog.dismiss();
                                break;
                        }
                    }

                })
                .create();
        // Each log adds "version\ndescription\n\n", and the delete removes the final "\n\n"; for
        // example, one log with version "1.2" and description "fix" becomes "1.2\nfix".
        StringBuilder sb = new StringBuilder();
        // With a null result the content view keeps whatever text the layout defines.
        if (mResult != null && mResult.update_logs.length > 0) {
            for (CmdAppNewVerAResult.UpdateLog log : mResult.update_logs) {
                sb.append(log.version);
                sb.append("\n" + log.description + "\n");
                sb.append("\n");
            }
            sb.delete(sb.length() - 2, sb.length());
            updateDidalogContent.setText(sb.toString());
        }
        // Content text is filled in after create but before show, so it is visible when the dialog
        // opens.
        mAppUpdateDialog.show();
        return mAppUpdateDialog;
    }

    /**
     * Caller callbacks for the USB and update dialogs; the update dialog never calls
     * onPositiveClick because it handles OK itself by opening the store.
     */
    public interface OnClickListener {
        void onNegativeClick();

        void onPositiveClick();

        void onCancel();
    }

}
