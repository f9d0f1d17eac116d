/*
 * Shows text as a short toast through the application context, so callers need no Context; the
 * overload that takes one ignores it. A call from any thread other than the main one is reposted
 * to the main looper. Each new message cancels the toast still showing and replaces it.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanrobex.router.app.cons.TenApplication;

/**
 * The app's one toast: a new message replaces the one showing. Callable from any thread.
 */
public class CustomToast {

    private static Toast mToast;
    private static final Handler mHandler = new Handler(Looper.getMainLooper());

    public static void ShowCustomToast(int resId) {
        ShowCustomToast(getContext().getString(resId));
    }

    public static void ShowCustomToast(Context context, String text) {
        ShowCustomToast(text);
    }

    public static void ShowCustomToast(final String text) {
        // Toasts must be made on the main thread, so the same call is queued there and this one
        // returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ShowCustomToast(text);
                }
            });
            return;
        }
        // Cancelling first makes a new message replace the old one instead of waiting behind it.
        if (mToast != null) {
            mToast.cancel();
        }
        mToast = Toast.makeText(getContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    private static Context getContext() {
        return TenApplication.getApplication();
    }
}
