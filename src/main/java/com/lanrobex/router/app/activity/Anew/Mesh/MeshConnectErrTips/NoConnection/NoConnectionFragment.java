/*
 * Offers ways to recover when the phone cannot reach the router: open the system Wi-Fi settings,
 * scan a QR code to join a network, or open the support and router-label popups. The lifecycle
 * drives the presenter. onActivityCreated gets the shared presenter, onResume starts it and
 * onPause pauses it, while the destroyed flag tells it whether this view still exists. A scanned
 * QR code is split into SSID and password, and the phone drops its current network and adds the
 * new one. It then checks every 3 seconds for a Wi-Fi connection and, if none comes, shows a
 * dialog with the name and password for joining by hand.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.wifi.WifiConfiguration;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoConnectionFragment extends BaseFragment implements NoconnectionContract.View, OnClickListener {
    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.bt_manual_connec)
    Button btManualConnec;
    @Bind(R.id.bt_sweep_connec)
    Button btSweepConnec;
    @Bind(R.id.tv_tips)
    TextView tvTips;
    /**
     * Set either by setPresenter or in onActivityCreated through the presenter's getInstence.
     */
    NoconnectionContract.Presenter presenter;

    /**
     * Views inside the break dialog; they are assigned only when showBreakDialog builds the dialog
     * the first time.
     */
    TextView tvDialogName;
    TextView tvDialogPass;


    private int resId;
    private String support = "";
    /**
     * Filled by the last QR scan and shown in the break dialog; the password is also what the copy
     * button puts on the clipboard.
     */
    private String mWiFiName = "";
    private String mWiFiPass = "";
    private String mLan = "";
    private final String TAG = "jiang3";
    /**
     * True from onDestroyView until the next onCreateView. The presenter reads it through
     * isDestroyView, so its reconnect loop stops once the view is gone.
     */
    boolean destroyed = false;
    private MyClickText mClickText;
    private String tips = "";
    private String clickString = "";
    private int start = 0;
    private int end = 0;
    /**
     * Counts the 3-second connection checks after a QR join; it goes back to 0 on success and
     * after the last retry gives up.
     */
    private int querryNum;
    private DialogPlus mBreakDialog;

    //初始化值
    private void initValues(){
        // May be empty; showSupportPop then falls back to a string resource.
        support = mApp.getmSupport();
        clickString = getActivity().getResources().getString(R.string.no_connect_tips2_click);
        tips = getActivity().getResources().getString(R.string.no_connect_tips2);

        mClickText = new MyClickText(mActivity);
        mClickText.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                showLablePop();
            }
        });
        // Only the clickString part of tips becomes clickable and opens the label popup. tips must
        // contain clickString: otherwise start is -1 and setSpan throws. Example: tips "Check the
        // label" with clickString "label" gives start 10 and end 15.
        start = tips.indexOf(clickString);
        end = start + clickString.length();
        SpannableString spannable = new SpannableString(tips);
        spannable.setSpan(mClickText, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTips.setText(spannable);
        // Without LinkMovementMethod the span's click never fires; the transparent highlight hides
        // the colour shown while the text is pressed.
        tvTips.setMovementMethod(LinkMovementMethod.getInstance());
        tvTips.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Builds the dialog once, with this fragment as its click listener, and reuses it. The name
     * and password are refreshed from the last scan on every show. The dialog is not cancelable,
     * so only onClick closes it.
     */
    private void showBreakDialog(){
        if (mBreakDialog == null) {
            View breakView = LayoutInflater.from(mActivity).inflate(R.layout
                    .ms_dialog_break_wifi_layout, null);
            tvDialogName = (TextView) breakView.findViewById(R.id.tv_dialog_name);
            tvDialogPass = (TextView) breakView.findViewById(R.id.tv_dialog_pass);
            mBreakDialog = DialogPlus.newDialog(mActivity)
                    .setContentHolder(new ViewHolder(breakView))
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mActivity, 38.0F), 0, Utils.dip2px(mActivity, 38.0F), 0)
                    .setOnClickListener(this)
                    .create();
        }
        tvDialogName.setText(mWiFiName);
        tvDialogPass.setText(mWiFiPass);
        mBreakDialog.show();
    }

    //标牌弹窗
    private void showLablePop() {
        View v = LayoutInflater.from(mActivity).inflate(R.layout.ms_pop_lable_layout, null);
        ImageView iv_lable = (ImageView) v.findViewById(R.id.iv_lable);
        ImageView closeView = (ImageView) v.findViewById(R.id.support_close);

        iv_lable.setImageResource(R.mipmap.ic_nova_lable_lanrobex);

        final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);


    }

    //客服弹窗
    private void showSupportPop(){
        View v = LayoutInflater.from(mActivity).inflate(R.layout.ms_pop_support_type, null);
        TextView tv_support = (TextView) v.findViewById(R.id.tv_support_type);
        ImageView closeView = (ImageView) v.findViewById(R.id.support_close);

        // The default is written back into support, so later calls keep showing it without looking
        // it up again.
        if(support.equals("")){
            support = getString(R.string.support_type);
        }
        tv_support.setText(support);

        final PopupWindow popupWindow = new PopupWindow(v, WindowManager.LayoutParams
                .MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.mesh_pop_anime);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });

        popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }


    @Override
    public void ErrorHandle(int resId) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_noconnection;
    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(mActivity);
    }

    @Override
    public void jumpToWifiSettings() {
        Intent intent = new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS); //进入手机中的wifi设置界面
        startActivity(intent);
    }

    @Override
    public boolean isDestroyView() {
        return destroyed;
    }

    /**
     * The presenter calls this when a network is available. It starts ConnectionService and asks
     * the host MeshMainActivity to reconnect, and it is skipped when the fragment has no activity.
     */
    @Override
    public void reConnectRouter() {
        if (mActivity != null) {
            Intent intent = new Intent(mActivity, ConnectionService.class);
            mActivity.startService(intent);
            ((MeshMainActivity) mActivity).reConnectRouter();
        }
    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class activity, boolean finish) {
        if (mActivity.isFinishing())
            return;

        toNextActivity(activity);
        if (finish)
            mActivity.finish();
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(mActivity, activity);
        mActivity.startActivity(intent);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i(TAG, "onActivityCreated");
        // getInstence returns the one shared presenter, now bound to this fragment; initValues
        // needs tvTips, which is already bound at this point.
        presenter = NoconnectionPresenter.getInstence(NoConnectionFragment.this);
        initValues();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i(TAG, "onCreateView");
        ButterKnife.bind(this, super.onCreateView(inflater, container, savedInstanceState));
        // Marks the view as live again, so a presenter loop started after the view is recreated
        // keeps running.
        destroyed = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i(TAG, "onDestroyView");
        super.onDestroyView();
        destroyed = true;
    }

    @Override
    public void onPause() {
        LogUtil.i(TAG, "onPause");
        super.onPause();
        // Pausing stops the presenter's 6-second reconnect loop, so it does not run while the
        // screen is hidden.
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.i(TAG, "onResume");
        if (presenter != null) {
            // Restarts the reconnect loop each time the screen becomes visible.
            presenter.start();
        }
    }

    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()) {
            case R.id.iv_dialog_cancle:
                break;
            case R.id.tv_dialog_copy:
                // copying the password keeps the dialog open
                ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mWiFiPass);
                CustomToast.ShowCustomToast(mActivity.getString(R.string.no_conncet_copied));
                return;
            case R.id.btn_connect_wifi:
                mActivity.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));

                break;
            default:
                return;
        }
        dialog.dismiss();


    }

    @OnClick({R.id.tv_support, R.id.bt_manual_connec, R.id.bt_sweep_connec})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bt_manual_connec: {
                jumpToWifiSettings();
            }
            break;
            case R.id.bt_sweep_connec:
                WiFiUtil wifiUtil = new WiFiUtil(mActivity);
                // Wi-Fi is switched on first if it is off, before the scanner opens; the decoded
                // text goes to handleQrString.
                if (!wifiUtil.mWifiManager.isWifiEnabled()) {
                    wifiUtil.openWifi();
                }

                QrScan.getInstance().launchScan(mActivity, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context context, String result) {
                        handleQrString(result);
                    }
                }, 0);
                break;
            case R.id.tv_support:
                showSupportPop();
                break;
        }
    }

    /**
     * Shows a progress popup and switches Wi-Fi on if it is off, waiting 2 seconds for it (0
     * seconds if it was on). After that it joins the network on the main thread.
     */
    public void handleQrString(final String qrString) {

        PopUtil.showSavePop(mActivity, mActivity.getWindow().getDecorView(), R.string.scan_connect_text);
        final WiFiUtil wifiUtil = new WiFiUtil(mActivity);
        long delay = 0;
        if (!wifiUtil.mWifiManager.isWifiEnabled()) {
            delay = 2;
            wifiUtil.openWifi();
        }
        Observable.timer(delay, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers
                        .mainThread()).subscribeOn(AndroidSchedulers
                .mainThread()).subscribe(new Action1<Long>() {

            @Override
            public void call(Long aLong) {
                try {
                    // QR payload holds "S:<ssid>;" and "P:<password>;"
                    int ssidStart = qrString.indexOf("S:") + 2;
                    // Example: "WIFI:S:Home;P:abc123;;" has "S:" at index 5, so ssidStart is 7;
                    // the next ";" is at 11, which gives "Home".
                    int ssidEnd = qrString.indexOf(";", ssidStart);
                    final String ssid = qrString.substring(ssidStart, ssidEnd);

                    mWiFiName = ssid;

                    int pwdStart = qrString.indexOf("P:") + 2;
                    int pwdEnd = qrString.indexOf(";", pwdStart);
                    // In the example, "P:" is at 12 and ";" at 20, which gives "abc123". With no
                    // "P:", indexOf gives -1, so pwdStart is 1 and the password is empty.
                    final String password = pwdStart < 2 ? "" : qrString.substring(pwdStart, pwdEnd);

                    mWiFiPass = password;
                    wifiUtil.startScan();

                    String wifiInfo = wifiUtil.getWifiInfo();
                    // The current network is dropped first, unless getWifiInfo returns null or the
                    // string "NULL".
                    if (wifiInfo != null && !wifiInfo.equals("NULL")) {
                        int netId = wifiUtil.getNetworkId();
                        wifiUtil.disconnectWifi(netId);
                    }

                    // Type 1 goes to createWifiInfo when the password is empty, and 3 when one is
                    // present.
                    int type = 1;
                    if (password.length() > 0)
                        type = 3;
                    WifiConfiguration mWifiConfig = wifiUtil.createWifiInfo(ssid, password, type);
                    wifiUtil.addNetWork(mWifiConfig);
                    LogUtil.d(TAG, "ssid = " + ssid);

                    delayQuerryWifiResult();
                } catch (Exception e) {
                    PopUtil.hideSavePop();
                    CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                }

            }
        });
    }

    /**
     * Checks the connection on the main thread. It reschedules itself 3 seconds later while
     * querryNum is under 10, so starting from 0 it checks 11 times, at 0, 3, …, 30 seconds. If
     * still not connected, it hides the progress popup and shows the break dialog. It stops at
     * once when the activity is finishing.
     */
    public void delayQuerryWifiResult() {
        if (mActivity.isFinishing()) {
            return;
        }
        if (!Utils.isWifiConnect(mActivity)) {
            if (querryNum < 10) {
                querryNum++;
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers
                        .mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {

                    @Override
                    public void call(Long aLong) {
                        delayQuerryWifiResult();

                    }
                });
            } else {
                PopUtil.hideSavePop();
                showBreakDialog();
                querryNum = 0;
            }

        } else {
            querryNum = 0;
            PopUtil.hideSavePop();

        }

    }

}
