/*
 * Reports the phone's Wi-Fi state through Android system services: the DHCP gateway address, the
 * connected network's SSID, and whether the active network is Wi-Fi. On an emulator the gateway
 * and connection checks return fixed answers instead of asking the system, while the SSID lookup
 * has no such shortcut.
 */
package com.lanrobex.router.network.net.data.netutil;

import android.annotation.TargetApi;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.format.Formatter;

import com.lanrobex.router.network.net.Utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 手机Wifi客户端信息
 */
public class WifiClient {
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public static String getGayway(Context context) {
		if(Utils.isEmulator(context)) {
			return "192.168.0.1";//If it is emulator, return gateway ip
		}
		WifiManager mManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		DhcpInfo dhcpInfo = mManager.getDhcpInfo();
		if (dhcpInfo == null) {
			return null;
		}

		// DhcpInfo holds the address as an int, which Formatter.formatIpAddress turns into dotted
		// form.
		int ipAddress = dhcpInfo.gateway;
		return Formatter.formatIpAddress(ipAddress);
	}
	
	public static String getSSID(final Context context) {
		final WifiManager mManager = (WifiManager) context
				.getSystemService(Context.WIFI_SERVICE);
		WifiInfo mWifiInfo = mManager.getConnectionInfo();
		String SSID = null;
		
		if (mWifiInfo == null) {
			return null;
		} else {
			SSID = mWifiInfo.getSSID();
		}
		
		//去除SSID的双引号
		if (SSID != null) {
			// Android returns a UTF-8 SSID wrapped in double quotes; the pattern removes one
			// surrounding pair, so "Home" in quotes becomes Home, and it leaves an unquoted name
			// as is.
			Pattern pattern = Pattern.compile("^\"(.*)\"$");
			Matcher matcher = pattern.matcher(SSID);
			if (matcher.find()) {
				SSID = matcher.group(1);
			}
		}
		
		return SSID;
	}
	/**
	 * 判断手机WIFI是否已连接
	 */
	public static boolean isWifiConnected(Context context) {
		if(Utils.isEmulator(context)) {
			return true;//If it is emulator, return true
		}
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (cm != null) {

			NetworkInfo net = cm.getActiveNetworkInfo();
			// Only an active Wi-Fi network counts, so mobile data or no network gives false.
			if (net != null && net.getType() == ConnectivityManager.TYPE_WIFI) {

				return true;
			}
		}
		return false;
	}

}
