/*
 * Static helpers that read and write string values in private SharedPreferences files obtained
 * from the application object, plus a writer that records the last managed router.
 */
package com.lanrobex.router.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.data.RouterData;

public class SharedPreferencesUtils {
    public static String getSharedPrefrences(String shardName,String key)
    {
        SharedPreferences sharedPreferences= TenApplication.getApplication().getSharedPreferences(shardName, Context.MODE_PRIVATE);
        // A missing key yields an empty string, not null.
        return sharedPreferences.getString(key,"");
    }

    public static void saveSharedPrefrences(String shardName,String key,String value)
    {
        SharedPreferences sharedPreferences= TenApplication.getApplication().getSharedPreferences(shardName, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        editor.putString(key,value);
        // apply() writes to disk in the background, yet a read right after still sees the new
        // value.
        editor.apply();
    }

    public static void saveLastRouter(RouterData data)
    {
        SharedPreferences sharedPreferences= TenApplication.getApplication().getSharedPreferences(CommonKeyValue.ManageSnDir, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor=sharedPreferences.edit();
        // Serial number, mesh id and SSID go through one editor, so the three keys are applied
        // together.
        editor.putString(CommonKeyValue.lastManageSnkey, data.getSn());
        editor.putString(CommonKeyValue.lastManageMeshIdkey, data.getMesh());
        editor.putString(CommonKeyValue.lastManageSsid,data.getSsid());
        editor.apply();
    }
}
