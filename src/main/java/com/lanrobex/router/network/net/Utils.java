/*
 * Static helpers for the router link: checking a command against the module table the router
 * reported, formatting and hashing values, padding lengths for encryption, and reading device,
 * locale and network state. Several read the NetWorkUtils singleton, so it must be set up first:
 * getBaseInfo for the command check, getMain for resolving intents, and the stored user name for
 * the login checks.
 */
package com.lanrobex.router.network.net;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.text.TextUtils;

import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;

import java.security.MessageDigest;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Helpers of the network classes.
 */
public class Utils {

    /**
     * A command number is module * 100 + command (1501: module 0x0f, command 0x01, request type
     * 0x0f01). The router lists its modules in 0x0100, indexed by module number: modes[module].cmd
     * holds 96 flag bits, bit (command % 32) of cmd[command / 32] set when it supports the command.
     */
    public static boolean IsModleCmdAlive(Protocal0100Parser.mode[] modes, int cmd) {
        int module = cmd / 100;
        int command = cmd % 100;
        // A null table, a module past its end, or a command whose word lies beyond cmd all count
        // as unsupported instead of throwing.
        if (modes == null || module >= modes.length || command / 32 >= modes[module].cmd.length) {
            return false;
        }
        // Example: cmd 1740 gives module 17 and command 40, so word 40 / 32 = 1 is tested at bit
        // 40 % 32 = 8.
        return (modes[module].cmd[command / 32] & (1 << (command % 32))) != 0;
    }

    /** against the router of the current link */
    public static boolean IsModleCmdAlive(int cmd) {
        // Uses whatever module table the current base info holds; a null table gives false.
        return IsModleCmdAlive(NetWorkUtils.getInstence().getBaseInfo().modes, cmd);
    }

    /** request type as 4 lower-case hex digits: 0x170d gives "170d" */
    public static String formatHex(short value) {
        // Masking stops sign extension: (short) 0x8001 would otherwise format as ffff8001, and
        // with the mask it gives 8001.
        return String.format("%04x", value & 0xFFFF);
    }

    public static void dumpHeaderInfo(byte[] header) {
        StringBuilder sb = new StringBuilder();
        for (byte b : header) {
            // Each byte is masked to 0-255 and written as two hex digits plus a space, so the log
            // line reads byte by byte.
            sb.append(String.format("%02x ", b & 0xFF));
        }
        LogUtil.v("header", sb.toString());
    }

    /** encrypted bodies are padded to the 16-byte AES block */
    public static int alignTheLengthByEncrypt(int length) {
        // Rounds up to the next multiple of 16: 17 gives 32, 16 stays 16, 0 stays 0.
        return (length + 15) / 16 * 16;
    }

    public static String convertToMd5String(String text) {
        try {
            // The text is hashed as UTF-8, and the 16 digest bytes become 32 lower-case hex
            // digits; any exception, null text included, is caught and yields an empty string.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xFF));
            }
            return sb.toString();
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the cast rounds a positive result to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5, then 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** "zh-CN", "en-US" */
    public static String getLanguageAndLocation() {
        Locale locale = Locale.getDefault();
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    /** the push service this app registers with */
    public static String getPushOS() {
        return "xg";
    }

    /** "UTC+08:00" */
    public static String getUTCtimeZone() {
        // The raw offset leaves out daylight saving; -330 minutes formats as UTC-05:30, and
        // Locale.US keeps the digits ASCII.
        int minutes = TimeZone.getDefault().getRawOffset() / 60000;
        return String.format(Locale.US, "UTC%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    public static boolean isEmulator(Context context) {
        // Decided from the build fingerprint and model strings alone.
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("emulator")
                || Build.MODEL.contains("Android SDK built for");
    }

    public static boolean isIntentCanParse(Intent intent) {
        // True when some activity can handle the intent, resolved through the package manager of
        // the NetWorkUtils main context.
        return intent.resolveActivity(NetWorkUtils.getInstence().getMain().getPackageManager()) != null;
    }

    public static boolean isLoginCloudAccount() {
        // A null and an empty user name both count as logged out.
        return !TextUtils.isEmpty(NetWorkUtils.getInstence().getUserName());
    }

    /** forgets the cloud account */
    public static void clearLoginData() {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "");
        // The stored account and password become empty and the in-memory name becomes null, so
        // isLoginCloudAccount then returns false.
        NetWorkUtils.getInstence().setUserName(null);
    }

    public static boolean isWifiConnect(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        // Looks only at the active network: with no active network, or another network active
        // while Wi-Fi is up, this is false; isUseMobileData applies the same test to the mobile
        // type.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isUseMobileData(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }
}
