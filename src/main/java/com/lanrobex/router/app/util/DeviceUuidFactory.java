package com.lanrobex.router.app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.util.UUID;

/**
 * A stable id of this phone for the cloud: made once from ANDROID_ID (or at random where the
 * phone has none) and kept in the app's preferences.
 */
public class DeviceUuidFactory {
    private static final String PREFS_FILE = "device_id";
    private static final String PREFS_DEVICE_ID = "device_id";
    private static String uuid;

    public DeviceUuidFactory(Context context) {
        synchronized (DeviceUuidFactory.class) {
            if (uuid != null) {
                return;
            }
            SharedPreferences prefs = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE);
            uuid = prefs.getString(PREFS_DEVICE_ID, null);
            if (uuid == null) {
                String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
                uuid = (TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                        : UUID.nameUUIDFromBytes(androidId.getBytes(Charset.forName("UTF-8")))).toString();
                prefs.edit().putString(PREFS_DEVICE_ID, uuid).apply();
            }
        }
    }

    public String getUUID() {
        return uuid;
    }
}
