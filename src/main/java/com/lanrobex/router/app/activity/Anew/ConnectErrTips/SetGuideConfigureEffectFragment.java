/*
 * Waits for the router's new settings to take effect after setup, then rejoins the phone to the
 * saved Wi-Fi and returns to the main screen. onStart starts two timers. At 45 seconds the saved
 * SSID and password become a Wi-Fi configuration, and a reconnect starts with mListener as its
 * callback. At 50 seconds the host activity's connectedRouter is called. mListener either moves on
 * after a short delay or opens one of two dialogs, depending on the failure code. onStop cancels
 * both timers, so each start begins the countdown again from zero.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.net.wifi.WifiConfiguration;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 路由器设置完成后配置生效
 */
public class SetGuideConfigureEffectFragment extends BaseFragment {
    /**
     * Each dialog is created on first use and then reused, so its texts keep mWifi and mPassword
     * as they were when it was first built.
     */
    private DialogPlus mBreak, mWifiDialog;
    /**
     * Kept so that onStop can cancel the two timers started in onStart.
     */
    private Subscription mReconnectSub, mRouterSub;
    /**
     * Written by the 45-second timer and later read by the dialogs. They stay null until that
     * timer has run.
     */
    private String mWifi, mPassword;
    /**
     * Static, so it outlives this fragment; every exit path in this class sets it back to true.
     */
    public static boolean isCompleteAutoConnected = true;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_set_guide_configure_effect;
    }

    @Override
    public void onStop() {
        // Cancelling here means a screen stopped before 45 or 50 seconds makes no reconnect
        // attempt and does not switch to the main screen.
        if (mReconnectSub != null) {
            mReconnectSub.unsubscribe();
        }
        if (mRouterSub != null) {
            mRouterSub.unsubscribe();
        }
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Resets the shared flag even if neither timer has fired yet.
        isCompleteAutoConnected = true;
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs 45 s after every onStart on Rx's default timer scheduler, off the main thread.
        // Errors are swallowed, so a failed reconnect leaves no trace here.
        mReconnectSub = Observable.timer(45000, TimeUnit.MILLISECONDS)
                .subscribe(interval -> {
                    // The catch covers only NullPointerException. Any other exception in this
                    // block goes to the empty error handler below, which also ends this timer.
                    try {
                        WiFiUtil wiFiUtil = new WiFiUtil(mContext);
                        wiFiUtil.startScan();// 重新扫描wifi获取最新扫描信息
                        // SSID and password come from the "wifi" preferences. A null password
                        // fails at length() below, and the catch then skips the reconnect
                        // entirely.
                        mWifi = SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid");
                        mPassword = SharedPreferencesUtils.getSharedPrefrences("wifi", "password");
                        LogUtil.i("miyako", String.format("ssid:%s", mWifi));
                        // 将ssid密码等信息包成WifiConfiguration信息
                        WifiConfiguration wifiConfiguration = wiFiUtil.createWifiInfo(mWifi,
                                mPassword, mPassword.length() > 0 ? 3 : 1);
                        // The configuration is added before the reconnect call, and that call gets
                        // the same SSID and password as one-element lists.
                        wiFiUtil.addNetWork(wifiConfiguration);
                        wiFiUtil.setDelay(1000);
                        wiFiUtil.setRetryConfig(1000, 5);
                        // 重新连接手机至原先的wifi
                        wiFiUtil.reconnectWiFiAsync(Collections.singletonList(mWifi),
                                Collections.singletonList(mPassword), mListener);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }, error -> {
                });
        // Fires 5 s after the reconnect attempt starts. It moves to MainActivity whatever the
        // reconnect result was, as long as the activity is still alive.
        mRouterSub = Observable.timer(50000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Guards against a detached fragment or a closing activity. The cast that
                        // follows requires the host to be MainActivity.
                        if (getActivity() != null && !(getActivity().isFinishing())) {
                            ((MainActivity) getActivity()).connectedRouter();
                            isCompleteAutoConnected = true;
                        }
                    }
                }, error -> isCompleteAutoConnected = true);
    }


    /**
     * 自动重新连接wifi结果回调
     */
    private WiFiUtil.ReconnectListener mListener = new WiFiUtil.ReconnectListener() {
        // The shared flag is set first, so it is reset even when the fragment has already left its
        // activity. A code of -1 opens the dialog that lists the SSID and password. Any other code
        // opens the break dialog.
        @Override
        public void failure(int code) {
            isCompleteAutoConnected = true;
            // Returns before any dialog is built or shown when there is no live activity to show
            // it on.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }
            LogUtil.d("miyako", "wifi生效");
            if (-1 == code) {
                showDialogWiFi();
            } else {
                showBreakDialog();
            }
        }

        @Override
        public void success() {// 连接成功跳转页面
            LogUtil.d("miyako", "wifi生效");
            isCompleteAutoConnected = true;
            // Waits 500 ms, then switches to the main thread before touching the activity. The 50
            // s timer in onStart can still call connectedRouter separately.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        // Checked again after the delay, because the activity may have gone during
                        // those 500 ms.
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        ((MainActivity) getActivity()).connectedRouter();
                    });
        }
    };

    /**
     * 自动连接不上弹框
     */
    private void showBreakDialog() {
        // mBreak is used only here; showDialogWiFi keeps its own dialog in mWifiDialog.
        if (mBreak == null) {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
            TextView text = (TextView) dialogView.findViewById(R.id.tv_dialog_name);
            // Guards against a layout without the name view.
            if (text != null) {
                text.setText(mWifi);
            }
            // The dialog width comes from 38 dp side margins, converted to pixels for the current
            // screen.
            mBreak = DialogPlus.newDialog(mContext).setCancelable(true).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(dialogView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(mContext, 38), 0,
                            Utils.dip2px(mContext, 38), 0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    // Only the connect button acts: it opens the system Wi-Fi settings and then
                    // dismisses the dialog. Clicks on any other view do nothing.
                    if (view.getId() == R.id.btn_dialog_connect) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        dialog.dismiss();
                    }
                }
            }).create();
        }
        mBreak.show();
    }

    /**
     * 自动重新连接wifi失败，显示正确wifi密码
     */
    private void showDialogWiFi() {
        // Built only on the first failure with code -1, so mWifi and mPassword have already been
        // read by then.
        if (mWifiDialog == null) {
            View dialogView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView textSsid = (TextView) dialogView.findViewById(R.id.tv_wifi_ssid);
            TextView textPassword = (TextView) dialogView.findViewById(R.id.tv_wifi_pwd);
            textSsid.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, mWifi));
            textPassword.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, mPassword));
            // Same style and click handling as the break dialog, but held in its own field so that
            // each kind of dialog is built once.
            mWifiDialog = DialogPlus.newDialog(mContext).setCancelable(true).setGravity(Gravity.CENTER).setContentHolder(new ViewHolder(dialogView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg).setMargin(Utils.dip2px(mContext, 38), 0,
                            Utils.dip2px(mContext, 38), 0).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(DialogPlus dialog, View view) {
                    if (view.getId() == R.id.btn_dialog_connect) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                        dialog.dismiss();
                    }
                }
            }).create();
        }
        mWifiDialog.show();
    }
}
