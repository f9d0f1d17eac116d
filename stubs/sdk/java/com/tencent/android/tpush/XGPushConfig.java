package com.tencent.android.tpush;

import android.content.Context;

/**
 * Stand-in for Tencent XG push's XGPushConfig (served by no registry): the device token that
 * XGPushManager.registerPush stored, or "" before registration.
 */
public class XGPushConfig {
    static final String PREFS = "xg_push";

    public static String getToken(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString("token", "");
    }
}
