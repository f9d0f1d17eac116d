package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

import java.util.UUID;

/**
 * Stand-in for Tencent XG push's XGPushManager (served by no registry): registration gives this
 * device a token of its own, kept in its preferences; there is no push server to hear from.
 */
public class XGPushManager {
    public static void registerPush(Context context) {
        registerPush(context, null);
    }

    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.getToken(context);
        if (token.isEmpty()) {
            token = UUID.randomUUID().toString().replace("-", "");
            context.getSharedPreferences(XGPushConfig.PREFS, Context.MODE_PRIVATE).edit().putString("token", token).apply();
        }
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
    }

    /** There is no push service to show it: the message is taken and nothing is shown. */
    public static long addLocalNotification(Context context, XGLocalMessage message) {
        return 0;
    }

    public static void onActivityStarted(Activity activity) {
    }

    public static void onActivityStoped(Activity activity) {
    }
}
