/*
 * Seeds the private "MAC" preferences from the bundled mac.txt asset when an instance is
 * constructed, storing one entry per key=value line. Loading is skipped when a fixed sentinel key
 * already has a value, so later instances just reopen the same store, and callers read entries
 * through getSp.
 */
package com.lanrobex.router.app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.lanrobex.router.app.cons.TenApplication;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Loads the "key=value" lines of the mac.txt asset into the "MAC" shared preferences
 * when they have not been loaded yet.
 */
public class MacSharedPreferences {

    private SharedPreferences sp;
    private String mSplit = "=";

    public SharedPreferences getSp() {
        return sp;
    }


    public void setSp(SharedPreferences sp) {
        this.sp = sp;
    }


    public MacSharedPreferences() {
        LogUtil.i("---------","初始化mac");
        // The application instance must already exist, and the store is shared with any other code
        // that opens "MAC".
        sp = TenApplication.getApplication().getSharedPreferences("MAC", Context.MODE_PRIVATE);
        // A stored value for this key is taken as proof that the asset was loaded before.
        if (sp.getString("846878", null) == null) {
            LogUtil.i("wikmoedskmldslsdlds","sjddskdskfd;sl;sls'alpaa");
            SharedPreferences.Editor editor = sp.edit();
            BufferedReader br = null;
            try {
                InputStream in = TenApplication.getApplication().getAssets().open("mac.txt");
                InputStreamReader  reader = new InputStreamReader(in);
                br = new BufferedReader(reader);
                String eachLine;
                while ((eachLine = br.readLine()) != null) {
                    // Splits at the first '=', so a value may itself contain '='; for example
                    // "a=b=c" gives key "a" and value "b=c".
                    int index =  eachLine.indexOf(mSplit);
                    String key = eachLine.substring(0, index);
                    String value = eachLine.substring(index + 1, eachLine.length());
                    editor.putString(key, value);

                }
                // The edits are applied together, asynchronously, only after every line has been
                // read; an IOException during reading skips this call, so none of the edits reach
                // the store.
                editor.apply();
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                // br stays null if opening the asset failed, leaving nothing to close.
                if (br != null) {
                    try {
                        br.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
