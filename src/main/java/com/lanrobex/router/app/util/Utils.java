package com.lanrobex.router.app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Environment;
import android.provider.Settings;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanrobex.router.app.BuildConfig;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

/**
 * The app's shared helpers, on top of the network classes' ones (module support, dip2px, the
 * language, the cloud sign-in and the phone's network state): sizes and units, text limits, the router's module support, product
 * types, device logos, phone network state, and the input checks of the internet and Wi-Fi
 * screens (each check shows its own toast when it fails).
 */
public class Utils extends com.lanrobex.router.network.net.Utils {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private static final Pattern CHINESE = Pattern.compile("[\\u4e00-\\u9fa5]");

    // ---------------------------------------------------------------- units

    public static int px2dip(Context context, float pxValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * Bytes as "0.00KB"-style text: B under 1 KB, then KB, MB, GB.
     */
    public static String formatSize(double size) {
        DecimalFormat df = new DecimalFormat("0.00");
        if (size < 1024) {
            return df.format(size) + "B";
        } else if (size < 1024 * 1024) {
            return df.format(size / 1024) + "KB";
        } else if (size < 1024 * 1024 * 1024) {
            return df.format(size / 1024 / 1024) + "MB";
        }
        return df.format(size / 1024 / 1024 / 1024) + "GB";
    }

    public static String FormatFileSize(long size) {
        return formatSize(size);
    }

    /**
     * Rounds half up to two decimals.
     */
    public static float getValidFloat(float f) {
        return new BigDecimal(Float.toString(f)).setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * Rounds half up to one decimal: 1.25 gives 1.3.
     */
    public static float getValidFloatOneDecimal(float f) {
        return new BigDecimal(Float.toString(f)).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
    }

    /**
     * A time the router gives in seconds since the epoch, in the phone's time zone: the start as
     * "MM-dd HH:mm", the end as "HH:mm".
     */
    public static String getAppTimeFormat(int time, boolean isStart) {
        return new SimpleDateFormat(isStart ? "MM-dd HH:mm" : "HH:mm", Locale.getDefault()).format(new Date(time * 1000L));
    }

    // ---------------------------------------------------------------- text

    public static boolean isChinese(String str) {
        return str != null && CHINESE.matcher(str).find();
    }

    /**
     * The index at which s must be cut so that its UTF-8 form is at most max bytes (s.length()
     * when it fits).
     */
    public static int editTextFilter(int max, String s) {
        int bytes = 0;
        for (int i = 0; i < s.length(); i++) {
            bytes += String.valueOf(s.charAt(i)).getBytes(UTF8).length;
            if (bytes > max) {
                return i;
            }
        }
        return s.length();
    }

    /**
     * An InputFilter body that keeps the field's UTF-8 form within max bytes: null keeps the input,
     * otherwise the part of it that still fits.
     */
    public static CharSequence editTextFilter(int max, CharSequence source, int start, int end, Spanned dest) {
        int keep = max - dest.toString().getBytes(UTF8).length;
        if (keep <= 0) {
            return "";
        }
        String input = source.subSequence(start, end).toString();
        if (input.getBytes(UTF8).length <= keep) {
            return null;
        }
        return input.substring(0, editTextFilter(keep, input));
    }

    /**
     * Cuts the text in the field back to max UTF-8 bytes after each change.
     */
    public static class EditChangedListener implements TextWatcher {
        private final int max;

        public EditChangedListener(int max) {
            this.max = max;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            int index = editTextFilter(max, s.toString());
            if (index < s.length()) {
                s.delete(index, s.length());
            }
        }
    }

    /**
     * The first six characters of a name, for the label shown in place of a device logo.
     */
    public static String getSixFormatName(String name) {
        if (name == null) {
            return "";
        }
        return name.length() > 6 ? name.substring(0, 6) : name;
    }

    /**
     * The router's description for the app's language (the first row is Chinese, the second
     * English), its entries joined by split.
     */
    public static String convertStringArrayToString(String[][] description, char split) {
        if (description == null || description.length == 0) {
            return "";
        }
        return TextUtils.join(String.valueOf(split), converStringArrToList(description));
    }

    public static ArrayList<String> converStringArrToList(String[][] description) {
        ArrayList<String> list = new ArrayList<>();
        if (description == null || description.length == 0) {
            return list;
        }
        int row = getLanguageForPlugin().equals("zh") || description.length < 2 ? 0 : 1;
        for (String s : description[row]) {
            if (s != null) {
                list.add(s);
            }
        }
        return list;
    }

    public static String getExtFromFileName(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    /**
     * A form body: key=value pairs, URL-encoded, joined by '&'.
     */
    public static String map2Form(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, String> e : map.entrySet()) {
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(e.getValue() == null ? "" : e.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }

    /**
     * The cloud account's password as it is sent and stored: the MD5 of the password salted with
     * the (lower-case) account name, so the plain password is never kept.
     */
    public static String encryptAccountPassword(String username, String password) {
        return convertToMd5String(username + password);
    }

    // ---------------------------------------------------------------- router and products

    /**
     * The USB module's commands, on the router now managed.
     */
    public static boolean IsUsbModleCmdAlive(int cmd) {
        return IsModleCmdAlive(cmd);
    }

    /**
     * A mesh device supports the mesh module's command 1501.
     */
    public static boolean isMeshDevices(Protocal0100Parser basicInfo) {
        return basicInfo != null && IsModleCmdAlive(basicInfo.modes, 1501);
    }

    /**
     * The product type from the product (model or firm) name, as TopologicalView numbers them:
     * 0 nova or mesh3, 1 mesh5s / mesh3s, 2 mesh3f, 3 nova v20; -1 when the name is unknown.
     */
    public static int getTypeByProduct(String product) {
        if (TextUtils.isEmpty(product)) {
            return -1;
        }
        String p = product.toLowerCase(Locale.US).replaceAll("[^a-z0-9]", "");
        if (p.contains("mesh5s") || p.contains("mesh3s")) {
            return 1;
        } else if (p.contains("mesh3f")) {
            return 2;
        } else if (p.contains("novav20")) {
            return 3;
        } else if (p.contains("nova") || p.contains("mesh3")) {
            return 0;
        }
        return -1;
    }

    /**
     * The product type when only the serial number is known: a device with a serial number is of
     * the first type (0), none gives -1.
     */
    public static int getProductType(String sn) {
        return TextUtils.isEmpty(sn) ? -1 : 0;
    }

    /**
     * The logo key of a host: its factory name as the router reported it.
     */
    public static String getDeviceLogoKey(OlHostDev host) {
        return host.getDeviceFactoryName();
    }

    /**
     * The factory name of a device known only by its MAC: the maker the "MAC" preferences (the
     * mac.txt asset) list for its first six hex digits, "unknown" for a MAC not there.
     */
    public static String getDevTypeNmae(String mac) {
        String oui = mac.toUpperCase(Locale.US).replaceAll("[^0-9A-F]", "");
        String name = SharedPreferencesUtils.getSharedPrefrences("MAC", oui.substring(0, Math.min(6, oui.length())));
        return TextUtils.isEmpty(name) ? "unknown" : name;
    }

    /**
     * The mipmap "device_logo_" + factory name, 0 when there is none.
     */
    public static int getDeviceLogId(String mac) {
        return getMipmap("device_logo_" + getDevTypeNmae(mac));
    }

    public static int getDeviceLogNoShadowId(String mac) {
        return getMipmap("device_logo_" + getDevTypeNmae(mac) + "_no_shadow");
    }

    /**
     * The mipmap "device_bg_" + factory name, device_bg_other when there is none.
     */
    public static int getDeviceBg(String mac) {
        int id = getMipmap("device_bg_" + getDevTypeNmae(mac));
        return id == 0 ? R.mipmap.device_bg_other : id;
    }

    private static int getMipmap(String name) {
        TenApplication app = TenApplication.getApplication();
        return app.getResources().getIdentifier(name, "mipmap", app.getPackageName());
    }

    /**
     * The setting-guide error page belongs to the router whose guide was last finished (its sn is
     * kept under "SettingGuide"/"sn").
     */
    public static boolean isShowSettingGuideErr(String sn) {
        return !TextUtils.isEmpty(sn) && sn.equals(SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn"));
    }

    /**
     * Points the local link at the Wi-Fi gateway again (after the router's WAN settings changed).
     */
    public static void resetLocalIP() {
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(TenApplication.getApplication()));
    }

    // ---------------------------------------------------------------- cloud account

    /**
     * The account's routers as last fetched from the cloud; an empty list when none are kept.
     */
    public static List<RouterData> getRouterCache() {
        String json = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudRoutersCache);
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return new Gson().fromJson(json, new TypeToken<List<RouterData>>() {
        }.getType());
    }

    public static void saveRouterCache(List<RouterData> routers) {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudRoutersCache, new Gson().toJson(routers));
    }

    public static void clearRouterCache() {
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudRoutersCache, "");
    }

    // ---------------------------------------------------------------- locale and app

    /**
     * The language as the plugins and screens name it: its ISO code ("zh", "en", "ru", "uk"...),
     * "tw" for the Chinese of Taiwan, Hong Kong and Macao.
     */
    public static String getLanguageForPlugin() {
        Locale locale = Locale.getDefault();
        if ("zh".equals(locale.getLanguage()) && Arrays.asList("TW", "HK", "MO").contains(locale.getCountry())) {
            return "tw";
        }
        return locale.getLanguage();
    }

    public static String getLocation() {
        return Locale.getDefault().getCountry();
    }

    /**
     * The offset of the phone's time zone from UTC, as "+08:00".
     */
    public static String getOffsetTime() {
        int minutes = TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000;
        return String.format(Locale.US, "%s%02d:%02d", minutes < 0 ? "-" : "+", Math.abs(minutes) / 60, Math.abs(minutes) % 60);
    }

    /**
     * The phone's time zone id, as "Asia/Shanghai".
     */
    public static String getCurrentTimeZone() {
        return TimeZone.getDefault().getID();
    }

    public static String getPackageVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The version name of the installed package ("1.2.3.0412" style), "" when it can't be read.
     */
    public static String getPackageVersionName2() {
        TenApplication app = TenApplication.getApplication();
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static boolean isApkDebugable(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Whether the app still has tasks (it may have been killed and restored with only the
     * activity tag asking).
     */
    public static boolean isAppAlive(Context context, String tag) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasks = am.getRunningTasks(100);
        boolean alive = ActivityStackManager.getActivityCount() > 0;
        for (ActivityManager.RunningTaskInfo info : tasks) {
            if (info.baseActivity != null && context.getPackageName().equals(info.baseActivity.getPackageName())) {
                alive = true;
            }
        }
        LogUtil.i(tag, "isAppAlive " + alive);
        return alive;
    }

    /**
     * The screen in front is one of the app's screens that can reload after a reconnect.
     */
    public static boolean isNeedFresh() {
        return ActivityStackManager.getTheLastActvity() instanceof BaseActivity;
    }

    public static boolean isQQClientAvailable(Context context) {
        try {
            context.getPackageManager().getPackageInfo("com.tencent.mobileqq", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isHasSD() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * Opens the app's page of the system settings, to grant a permission by hand.
     */
    public static void toSystemSettingPermission(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    // ---------------------------------------------------------------- keyboard

    public static void hideSoftInput(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSofe(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            hideSoftInput(view);
        }
    }

    public static void toggleInputMehtod(Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    // ---------------------------------------------------------------- phone network

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The phone's IPv4 address on its Wi-Fi interface, "" when it has none.
     */
    public static String getWlanCurrentIp() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.getName().startsWith("wlan")) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (address instanceof Inet4Address && !address.isLoopbackAddress()) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            LogUtil.e("Utils", "getWlanCurrentIp " + e);
        }
        return "";
    }

    /**
     * The phone's own Wi-Fi MAC (of wlan0), as "aa:bb:cc:dd:ee:ff"; "" when it can't be read.
     */
    public static String getMacAddr() {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.getName().equalsIgnoreCase("wlan0")) {
                    continue;
                }
                byte[] mac = ni.getHardwareAddress();
                if (mac == null) {
                    return "";
                }
                StringBuilder sb = new StringBuilder();
                for (byte b : mac) {
                    sb.append(String.format("%02x:", b & 0xff));
                }
                return sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "";
            }
        } catch (Exception e) {
            LogUtil.e("Utils", "getMacAddr " + e);
        }
        return "";
    }

    public static String getMAc() {
        return getMacAddr();
    }

    /**
     * The phone's Wi-Fi MAC: from the Wi-Fi service, or from wlan0 where the service hides it.
     */
    public static String getLocalMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String mac = info == null ? null : info.getMacAddress();
        if (mac == null || "02:00:00:00:00:00".equals(mac)) {
            mac = getMacAddr();
        }
        return mac;
    }

    /**
     * The MAC (BSSID) of the Wi-Fi the phone is connected to; needs the location permission.
     */
    public static String getConnectedWifiMacAddress(Context context) {
        WifiManager wm = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    // ---------------------------------------------------------------- input checks

    /**
     * Static WAN settings of the first-time guide and the internet screen: IP, mask, gateway,
     * DNS 1 and the optional DNS 2, each valid, IP and gateway in one subnet and neither its
     * network nor its broadcast address, the DNS servers different.
     */
    public static boolean verifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        if (!DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyMask(mask)) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        return verifyWanAddresses(ip, mask, gateway, dns1, dns2);
    }

    /**
     * As verifyWanIP, with the mesh routers' masks (255.255.255.252 allowed, 128.0.0.0 not).
     */
    public static boolean msVerifyWanIP(Context context, String ip, String mask, String gateway, String dns1, String dns2) {
        if (!DetectedDataValidation.VerifyIP(ip)) {
            CustomToast.ShowCustomToast(R.string.ip_invalid);
            return false;
        }
        if (!DetectedDataValidation.msVerifyMask(mask)) {
            CustomToast.ShowCustomToast(R.string.mask_invalid);
            return false;
        }
        return verifyWanAddresses(ip, mask, gateway, dns1, dns2);
    }

    private static boolean verifyWanAddresses(String ip, String mask, String gateway, String dns1, String dns2) {
        if (!DetectedDataValidation.VerifyIpVoildMask(ip, mask)) {
            return false;
        }
        if (!DetectedDataValidation.VerifyIP(gateway)) {
            CustomToast.ShowCustomToast(R.string.gateway_invalid);
            return false;
        }
        if (ip.equals(gateway)) {
            CustomToast.ShowCustomToast(R.string.ip_gateway_same);
            return false;
        }
        switch (DetectedDataValidation.VerifyIPInLan(ip, gateway, mask)) {
            case IP_GATEWAY_NOT_MATCH:
                CustomToast.ShowCustomToast(R.string.ip_gateway_not_match);
                return false;
            case NETWORK_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_error_not_network_address);
                return false;
            case BROADCAST_ADDRESS:
                CustomToast.ShowCustomToast(R.string.ip_error_not_broadcast_address);
                return false;
            default:
                break;
        }
        if (!DetectedDataValidation.VerifyIP(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns1_invalid);
            return false;
        }
        if (!TextUtils.isEmpty(dns2)) {
            if (!DetectedDataValidation.VerifyIP(dns2)) {
                CustomToast.ShowCustomToast(R.string.dns2_invalid);
                return false;
            }
            if (dns2.equals(dns1)) {
                CustomToast.ShowCustomToast(R.string.dns_not_same);
                return false;
            }
        }
        return true;
    }

    /**
     * PPPoE account and password: 1 to 128 ASCII characters without \ ~ ; ' & " % or blanks.
     */
    public static boolean verifyPppoe(Context context, String username, String password) {
        if (!DetectedDataValidation.VerifyPPPOE(username)) {
            CustomToast.ShowCustomToast(R.string.pppoe_name_invalid);
            return false;
        }
        if (!DetectedDataValidation.VerifyPPPOE(password)) {
            CustomToast.ShowCustomToast(R.string.pppoe_pwd_invalid);
            return false;
        }
        return true;
    }

    /**
     * A Wi-Fi name of 1 to maxLength bytes and a password that is empty or 8 to 63 ASCII
     * characters.
     */
    public static boolean verifyWifi(Context context, String ssid, int maxLength, String password) {
        if (!DetectedDataValidation.VerifySSID(ssid, maxLength)) {
            CustomToast.ShowCustomToast(context.getString(R.string.ssid_invalid_add_num, maxLength));
            return false;
        }
        if (!DetectedDataValidation.VerifySSIDPwd(password)) {
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return false;
        }
        return true;
    }

    /**
     * A guest network's name may not be one of the main Wi-Fi names.
     */
    public static boolean verifyWifiSSIDAndGuestSSID(Context context, String ssid24g, String guestSsid24g, String ssid5g, String guestSsid5g) {
        if (guestSsid24g.equals(ssid24g) || guestSsid24g.equals(ssid5g)
                || guestSsid5g.equals(ssid24g) || guestSsid5g.equals(ssid5g)) {
            CustomToast.ShowCustomToast(R.string.guest_ssid_same);
            return false;
        }
        return true;
    }

    /**
     * The first-time guide's Wi-Fi name (1 to ssidMaxLength bytes), Wi-Fi password (empty or 8 to
     * 63 ASCII characters) and, unless it is the Wi-Fi password too, the login password (empty or
     * 8 to 32 ASCII characters).
     */
    public static boolean verifySettingGuidePassword(String ssid, int ssidMaxLength, String wifiPassword, String managePassword, boolean same) {
        if (!DetectedDataValidation.VerifySSID(ssid, ssidMaxLength)) {
            CustomToast.ShowCustomToast(TenApplication.getApplication().getString(R.string.ssid_invalid_add_num, ssidMaxLength));
            return false;
        }
        if (!DetectedDataValidation.VerifySettingGuideWiFiPassword(wifiPassword)) {
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return false;
        }
        if (!same && !DetectedDataValidation.VerifySeetingGuideAllPassword(managePassword)) {
            CustomToast.ShowCustomToast(R.string.manage_pwd_invalid);
            return false;
        }
        return true;
    }
}
