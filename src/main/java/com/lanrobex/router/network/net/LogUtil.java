package com.lanrobex.router.network.net;

import android.util.Log;

/**
 * Log output of the network classes; nothing is written unless debug mode is on.
 */
public class LogUtil {

    private static boolean isDebugMode = false;

    public static void setDebugMode(boolean debugMode) {
        isDebugMode = debugMode;
    }

    public static void v(String tag, String msg) {
        if (isDebugMode) Log.v(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (isDebugMode) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (isDebugMode) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (isDebugMode) Log.e(tag, String.valueOf(msg));
    }

    /** a long message in pieces, as the log cuts lines near 4000 characters */
    public static void v_long(String tag, String msg) {
        for (int i = 0; i < msg.length(); i += 3000) {
            v(tag, msg.substring(i, Math.min(msg.length(), i + 3000)));
        }
    }
}
