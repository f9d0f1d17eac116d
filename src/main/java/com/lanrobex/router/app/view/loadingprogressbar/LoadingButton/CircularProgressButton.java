package com.lanrobex.router.app.view.loadingprogressbar.LoadingButton;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The plugin list's install button: the served circular progress button (progress 0 idle,
 * 1..99 in progress, 100 complete), under the name the app's layouts and code use.
 */
public class CircularProgressButton extends com.dd.CircularProgressButton {

    public CircularProgressButton(Context context) {
        super(context);
    }

    public CircularProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
