/*
 * Reads and writes single string values in named private preference files, using the context from
 * NetWorkUtils.getInstence().getMain(). A missing key reads as an empty string, and writes are
 * applied asynchronously.
 */
package com.lanrobex.router.network.net;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtils {
	public static String getSharedPrefrences(String dir, String key) {
		SharedPreferences shared = NetWorkUtils.getInstence().getMain().getSharedPreferences(dir, Context.MODE_PRIVATE);
		return shared.getString(key, "");
	}

	public static void saveSharedPrefrences(String dir, String key, String value) {
		SharedPreferences sp = NetWorkUtils.getInstence().getMain().getSharedPreferences(dir, Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, value);
		editor.apply();
	}
}
