package com.lanrobex.router.app.util;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import com.lanrobex.router.network.net.data.netutil.WifiClient;

import java.util.List;

/**
 * The phone's Wi-Fi: scan, add and join networks, and join the router's Wi-Fi again after its
 * settings changed (reconnectWiFiAsync).
 */
public class WiFiUtil {
    public WifiManager mWifiManager;
    private final Context mContext;
    private long mDelay;
    private long mRetryInterval = 1000;
    private int mRetryTimes = 5;

    /**
     * Outcome of reconnectWiFiAsync: failure(-1) when the phone did not take the network (the
     * user has to join it by hand), failure(1) when it was not joined within the retries.
     */
    public interface ReconnectListener {
        void success();

        void failure(int code);
    }

    public WiFiUtil(Context context) {
        mContext = context.getApplicationContext();
        mWifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
    }

    public static boolean isWifiConnected(Context context) {
        return WifiClient.isWifiConnected(context);
    }

    /**
     * Connected to the Wi-Fi named ssid.
     */
    public static boolean isWifiConnected(Context context, String ssid) {
        return ssid != null && WifiClient.isWifiConnected(context) && ssid.equals(WifiClient.getSSID(context));
    }

    public void openWifi() {
        if (!mWifiManager.isWifiEnabled()) {
            mWifiManager.setWifiEnabled(true);
        }
    }

    public void startScan() {
        mWifiManager.startScan();
    }

    public int getNetworkId() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? -1 : info.getNetworkId();
    }

    /**
     * The connection as text, "NULL" when there is none.
     */
    public String getWifiInfo() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        return info == null ? "NULL" : info.toString();
    }

    /**
     * The band of the connection: 0 for 2.4 GHz, 1 for 5 GHz, -1 when not known.
     */
    public int getWiFiGHz() {
        WifiInfo info = mWifiManager.getConnectionInfo();
        if (info == null || info.getFrequency() <= 0) {
            return -1;
        }
        return info.getFrequency() < 3000 ? 0 : 1;
    }

    /**
     * type 1: open, 2: WEP, 3: WPA/WPA2 with a pass phrase.
     */
    public WifiConfiguration createWifiInfo(String ssid, String password, int type) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = "\"" + ssid + "\"";
        if (type == 1) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else if (type == 2) {
            config.wepKeys[0] = "\"" + password + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
            config.allowedAuthAlgorithms.set(WifiConfiguration.AuthAlgorithm.SHARED);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return config;
    }

    /**
     * Adds the network and joins it; false when the phone refused it.
     */
    public boolean addNetWork(WifiConfiguration config) {
        int netId = mWifiManager.addNetwork(config);
        return netId != -1 && mWifiManager.enableNetwork(netId, true);
    }

    public void connectConfiguration(int networkId) {
        mWifiManager.enableNetwork(networkId, true);
    }

    public void reConnectWiFi(int networkId) {
        mWifiManager.enableNetwork(networkId, true);
        mWifiManager.reconnect();
    }

    public void disconnectWifi(int networkId) {
        mWifiManager.disableNetwork(networkId);
        mWifiManager.disconnect();
    }

    /**
     * Time to wait before the first check of reconnectWiFiAsync.
     */
    public void setDelay(long delay) {
        mDelay = delay;
    }

    public void setRetryConfig(long interval, int times) {
        mRetryInterval = interval;
        mRetryTimes = times;
    }

    /**
     * Joins the named network again (ssids[i] with passwords[i], an empty password meaning an
     * open network), checking every retry interval; the listener hears the outcome on the main
     * thread.
     */
    public void reconnectWiFiAsync(final List<String> ssids, final List<String> passwords, final ReconnectListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                int code = 1;
                try {
                    Thread.sleep(mDelay);
                    for (int i = 0; i < ssids.size(); i++) {
                        String password = passwords.get(i);
                        if (!ssids.contains(WifiClient.getSSID(mContext))
                                && !addNetWork(createWifiInfo(ssids.get(i), password, password.isEmpty() ? 1 : 3))) {
                            code = -1;
                        }
                    }
                    for (int i = 0; code != -1 && i < mRetryTimes; i++) {
                        if (ssids.contains(WifiClient.getSSID(mContext))) {
                            code = 0;
                            break;
                        }
                        Thread.sleep(mRetryInterval);
                    }
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
                final int result = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (result == 0) {
                            listener.success();
                        } else {
                            listener.failure(result);
                        }
                    }
                });
            }
        }).start();
    }
}
