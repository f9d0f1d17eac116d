package com.mob;

import android.content.Context;

/**
 * Stand-in for MobSDK (the sign-in SDK's set-up, served by no registry): nothing to set up, as
 * no sign-in platform is available here.
 */
public class MobSDK {
    public static void init(Context context, String appKey, String appSecret) {
    }
}
