package com.lanrobex.router.network.net;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toast of the network classes: a new message replaces the one showing. Callable from any thread.
 */
public class CustomToast {

    private static Toast mToast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void ShowCustomToast(int resId) {
        ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(resId));
    }

    public static void ShowCustomToast(final String text) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ShowCustomToast(text);
                }
            });
            return;
        }
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(NetWorkUtils.getInstence().getMain(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }
}
