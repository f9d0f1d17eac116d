/*
 * Lets the user choose the Wi-Fi name and password during mesh setup, saves them to the router,
 * rejoins the phone to the new network and then opens the next setup screen. A finish press calls
 * setGuideDone on the presenter. Its success builds the band configs and calls createWiFi, whose
 * success waits 5.5 s and starts a reconnect through WiFiUtil. The reconnect listener either moves
 * on at once or falls back to polling getBaseInfo every 2 s until the reported mesh id matches the
 * MESH_ID extra. The flags isBtnCanClick, isConnect and isContinueSend are shared by these
 * callbacks and the lifecycle methods to gate resubmits and the polling loop.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.PlugInNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideWiFiActivity extends BaseActivity<GuideWiFiContract.guideWiFiPresenter> implements View.OnClickListener, GuideWiFiContract.guideWiFiView {

    @Bind(R.id.mesh_guide_wifi_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_wifi_pwd)
    DisplayPasswordEditText mWifiPaw;//wifi密码

    @Bind(R.id.setting_guide_finish_btn)
    Button mCompleteButton;


    /**
     * Filled from the router's first WLAN entry in showInfo, then replaced with the typed values
     * in submitData; the ssid is what onResume passes to WiFiUtil.isWifiConnected.
     */
    String ssid = "";
    String password = "";
    /**
     * Router WLAN list from showInfo; it stays null until that info arrives, and submitData reads
     * the band of entries 0 and 1, so it must then hold at least two entries.
     */
    private List<Wlan.WlanCfg> mWlans;

    private boolean isConnect = false;
    private boolean isSuite = false;
    private boolean isShow = false;
    /**
     * Cleared by onPause and by either dialog's connect button before the system Wi-Fi settings
     * open; onResume sets it again after a reconnect attempt, so polling pauses while the user is
     * away.
     */
    private boolean isContinueSend = true;//是否允许发送请求
    /**
     * Mesh id taken from the intent; getMeshId compares each id the router reports with it to
     * decide whether the phone has reached the right network.
     */
    private String currMeshid = "";
    private String realMeshid = "";

    private Wlan.WlanCfg wlanCfg2;
    private Wlan.WlanCfg wlanCfg5;
    private List<Wlan.WlanCfg> wlanCfgList;
    private Wlan.WlanCfgAll wlanCfgAll;
    /**
     * The one pending delayCheck timer: each new timer cancels this one in its onStart before
     * taking its place, and onPause cancels it.
     */
    private Subscriber mSubscriber;
    private boolean isBtnCanClick;
    private Subscription subscribe;
    private Subscription mSuiteRetry;
    private int circle;
    /**
     * Shared by showDialogWiFi and showBreakDialog, so only the most recent of their dialogs is
     * tracked; getMeshId dismisses it on a match.
     */
    private DialogPlus mBreak;
    private WiFiUtil mWiFi;
    /**
     * From the "hand" extra; back leaves the screen only when it is true, otherwise a toast is
     * shown.
     */
    private boolean hand;
    /**
     * Captured on each finish press and used for the reconnect and the credentials dialog, so they
     * hold what was submitted even if the fields change afterwards.
     */
    private String mSsid = "";
    private String mPassword = "";

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Override
    public void ErrorHandle(int err_code) {

    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_setting_wifi_title);
        isBtnCanClick = true;

        btnBack.setVisibility(View.GONE);
        tvSave.setVisibility(View.GONE);
        mCompleteButton.setOnClickListener(this);
        currMeshid = getIntent().getStringExtra("MESH_ID");
        hand = getIntent().getBooleanExtra("hand", false);
        mWiFi = new WiFiUtil(this);
        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mWifiPaw.setTypeface(Typeface.DEFAULT);
        mWifiPaw.setFilters(new InputFilter[]{pwdFilter});
        // Both requests go out together: showIsSuite stores the flag that delay() uses to pick the
        // next screen, and showInfo stores the WLAN list that submitData needs.
        presenter.getIsSuit();

        presenter.requestWiFiInfo();


    }

    /**
     * An empty return rejects the whole inserted chunk when Utils.isChinese flags it; otherwise
     * Utils.editTextFilter with 63 decides what is kept, and its result replaces the insertion as
     * with any InputFilter.
     */
    InputFilter pwdFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString()))
                return "";
            return Utils.editTextFilter(63, source, start, end, dest);
        }
    };


    @OnTextChanged(value = {R.id.mesh_guide_wifi_pwd, R.id.mesh_guide_wifi_ssid},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable editable) {
        isBtnEnable();
    }

    /**
     * Both outcomes set isConnect, which tells onResume that a reconnect attempt has ended and
     * that the mesh id check may be restarted.
     */
    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void failure(int i) {
            isConnect = true;
            isBtnCanClick = true;
            // A code of -1 shows the credentials dialog so the user can join by hand; any other
            // code hides the popup, starts mesh id polling if allowed and shows the disconnect
            // dialog 1.2 s later through disconnectWiFi.
            if (-1 == i) {
                if (!isFinishing()) {
                    PopUtil.hideSavePop(true, R.string.normal_pop_added_connected);
                }
                showDialogWiFi();
            } else {
                if (!isFinishing()) {
                    PopUtil.hideSavePop();


                    if (isContinueSend) {
                        delayCheck();
                    }
                    disconnectWiFi();
                }
            }
        }

        @Override
        public void success() {
            isConnect = true;
            PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
            delay();
        }
    };


    @Override
    public void setPresenter(GuideWiFiContract.guideWiFiPresenter presenter) {

    }

    @Override
    public void showInfo(List<Wlan.WlanCfg> wlanCfgs) {
        // The list is copied into a new ArrayList; get(0) needs at least one entry.
        mWlans = new ArrayList<>();
        mWlans.addAll(wlanCfgs);
        Wlan.WlanCfg wlanCfg = mWlans.get(0);
        ssid = wlanCfg.getSsid();
        password = wlanCfg.getPasswd();
    }

    @Override
    public void showInfoError(int errCode) {

    }

    @Override
    public void showCreateOk() {
        LogUtil.i("GuideWiFiActivity", "设置wifi成功，开始尝试重连wifi");
        PopUtil.changPopContent(true, R.string.mesh_setting_wifi_reconnect);
        // Waits 5500 ms after the save succeeds before reconnecting, and delivers on the main
        // thread because the reconnect listener updates views.
        Observable.timer(5500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        reconnectWiFi();
                    }
                });

    }

    public void reconnectWiFi() {
        // A fresh WiFiUtil is built for each attempt: the network for mSsid and mPassword is added
        // first, retries are set with 3000L and 5, and the outcome goes to mReconnectListener.
        WiFiUtil wiFiUtil = new WiFiUtil(mContext);
        wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(mSsid, mPassword, 3));
        wiFiUtil.setRetryConfig(3000L, 5);
        wiFiUtil.reconnectWiFiAsync(Collections.singletonList(mSsid), Collections.singletonList(mPassword), mReconnectListener);
    }

    @Override
    public void showCreateError(int errCode) {
        PopUtil.hideSavePop();
        isBtnCanClick = true;
        LogUtil.i("------------快速设置创建wifi", "Error_code:" + errCode);
    }

    @Override
    public void reFreshActivity(boolean set) {

    }

    @Override
    public void setGuideDoneSuccess() {
        LogUtil.i("------", "success");
        submitData();
    }

    /**
     * Both configs carry the same typed SSID and password and differ only in band, copied from
     * mWlans entries 0 and 1; the bundle is marked fromApp and stamped with the current time
     * before createWiFi. If the router info never arrived, it only hides the popup and sends
     * nothing.
     */
    private void submitData() {
        if (mWlans != null) {

            ssid = mWifiSsid.getText().toString();
            password = mWifiPaw.getText().toString();
            wlanCfg2 = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(mWlans.get(0).getBand()).build();
            wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(ssid).setPasswd(password).setBand(mWlans.get(1).getBand()).build();
            wlanCfgList = new ArrayList<>();
            wlanCfgList.add(wlanCfg2);
            wlanCfgList.add(wlanCfg5);
            wlanCfgAll = Wlan.WlanCfgAll.newBuilder().addAllWlan(wlanCfgList).setFromApp(true).setTimestamp(System.currentTimeMillis()).build();
            presenter.createWiFi(wlanCfgAll);

        } else {
            PopUtil.hideSavePop();
        }
    }


    @Override
    public void setGuideDoneError(int errorCode) {
        PopUtil.hideSavePop();
        isBtnCanClick = true;
    }


    /**
     * Enables finish only with a non-empty SSID and a password of at least 8 bytes in the default
     * encoding, UTF-8 on Android; e.g. "abcdefg" (7 bytes) keeps it off, while four Cyrillic
     * letters (2 bytes each) turn it on.
     */
    private void isBtnEnable() {
        Boolean isEnable = !TextUtils.isEmpty(mWifiSsid.getText().toString()) && mWifiPaw.getText().toString().getBytes().length >= 8;
        if (isEnable) {
            mCompleteButton.setEnabled(true);
        } else {
            mCompleteButton.setEnabled(false);
        }
    }

    @Override
    public void showIsSuite(boolean isSuite) {

        LogUtil.i("-------isSuite-------", "" + isSuite);

        this.isSuite = isSuite;
    }

    /**
     * Retries every second with no limit until the screen closes. If no answer ever arrives,
     * isSuite stays false and delay() opens PlugInNovaActivity.
     */
    @Override
    public void suiteError(int errCode) {
        LogUtil.i("----------获取套装失败：", "" + errCode);
        if (isFinishing()) {
            return;
        }
        mSuiteRetry = Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                presenter.getIsSuit();
            }
        });
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWiFiPresenter(this);
    }

    @Override
    public void onClick(View view) {
        View v = GuideWiFiActivity.this.getCurrentFocus();
        if (v != null) {
            InputMethodManager im = (InputMethodManager) GuideWiFiActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE);
            im.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }

        switch (view.getId()) {
            case R.id.setting_guide_finish_btn:

                mSsid = mWifiSsid.getText().toString();
                mPassword = mWifiPaw.getText().toString();
                // Blocks a second submit while one is running. It is set true again by a failed
                // save, a reconnect failure or by delay().
                if (isBtnCanClick) {
                    isConnect = false;
                    isBtnCanClick = false;
                    PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_create_wifi);
                    // Only setGuideDone is sent here; the Wi-Fi settings themselves go out later,
                    // from setGuideDoneSuccess through submitData.
                    presenter.setGuideDone();
                }
                break;
        }
    }

    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(GuideWiFiActivity.this, cls));
    }



    private void showDialogWiFi() {
        // A new dialog is built unless one is already showing; its connect button clears
        // isContinueSend and opens the system Wi-Fi settings, and onResume restarts polling when
        // the user returns.
        if (mBreak == null || !mBreak.isShowing()) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect_wifi, null);
            TextView tvWiFiSSID = headerView.findViewById(R.id.tv_wifi_ssid);
            TextView tvWiFiPwd = headerView.findViewById(R.id.tv_wifi_pwd);
            tvWiFiSSID.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, mSsid));
            tvWiFiPwd.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, mPassword));
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(headerView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    isContinueSend = false;
                                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                    break;
                            }
                        }
                    })
                    .create();

        }
        mBreak.show();
    }

    @Override
    public void getMeshId(String meshId) {
        realMeshid = meshId;
        if (currMeshid.equals(meshId)) {
            LogUtil.i("------获取成功", "即将跳转");
            if (mBreak != null && mBreak.isShowing()) {
                mBreak.dismiss();
            }
            delay();
        } else {
            if (isContinueSend) {
                delayCheck();
            }
        }
    }

    @Override
    public void getErroId(int errCode) {
        if (isContinueSend) {
            delayCheck();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isConnect) {
            delayCheck();
            isContinueSend = true;
            if (WiFiUtil.isWifiConnected(mContext, ssid)) {//是否连接上wifi
                LogUtil.i("---------wifi连接成功", "请求meshid");
                isShow = true;
            }
        }
    }

    /**
     * Marks the guide as done in the app's basic info when that is present, opens the screen
     * chosen by isSuite and re-enables the finish button; it does not finish this activity.
     */
    private void delay() {
        if (!isFinishing()) {
            if (mApp.getBasicInfo() != null) {
                mApp.getBasicInfo().guide_done = 1;
            }
            toNextActivity(isSuite ? AddOtherNovaActivity.class : PlugInNovaActivity.class);
            isBtnCanClick = true;
        }
    }

    /**
     * Each call replaces the pending check, because onStart unsubscribes the previous subscriber
     * before recording itself; only the latest call leads to a getBaseInfo, 2 s after it was made.
     */
    private void delayCheck() {

        Observable.timer(2000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        LogUtil.i("------------获取meshid", "start");
                        presenter.getBaseInfo();

                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
                            mSubscriber.unsubscribe();
                        }
                        mSubscriber = this;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    private void delayRequest() {
        LogUtil.i("--------", "开始查询wifi是否连接");
        circle = 0;
        subscribe = Observable.interval(0, 3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (circle < 8) {
                            if (WiFiUtil.isWifiConnected(mContext, ssid)) {
                                isConnect = true;
                                PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                delay();
                                subscribe.unsubscribe();
                            }
                        } else {
                            isConnect = true;
                            PopUtil.hideSavePop();
                            subscribe.unsubscribe();
                            Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    if (isContinueSend) {
                                        delayCheck();
                                    }
                                    showBreakDialog();
                                }
                            });
                        }
                        circle++;
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * Shows the disconnect dialog after 1200 ms; nothing is scheduled if the activity is already
     * finishing when this is called.
     */
    public void disconnectWiFi() {
        if (!isFinishing()) {
            Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    showBreakDialog();
                }
            });
        }
    }

    /**
     * The dialog shows the SSID currently in the text field; the null check on tv_dialog_name lets
     * the dialog build even when the layout lacks that view.
     */
    private void showBreakDialog() {
        if (mBreak == null || !mBreak.isShowing()) {
            View headerView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tvDialogName = headerView.findViewById(R.id.tv_dialog_name);
            String s = mWifiSsid.getText().toString();
            if (tvDialogName != null) {
                tvDialogName.setText(s);
            }
            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(headerView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    isContinueSend = false;
                                    startActivity(new Intent(android.provider.Settings.ACTION_WIFI_SETTINGS));
                                    break;
                            }
                        }
                    })
                    .create();

        }
        mBreak.show();
    }

    @Override
    protected void onPause() {
        // Cancels the pending check and stops further polling until onResume re-arms it after a
        // reconnect attempt.
        super.onPause();
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()) {
            mSubscriber.unsubscribe();
        }
        isContinueSend = false;
    }

    @Override
    protected void onDestroy() {
        // Stops the retry loop that suiteError starts; it is the only subscription cancelled here.
        if (mSuiteRetry != null && !mSuiteRetry.isUnsubscribed()) {
            mSuiteRetry.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Views must be bound before initValues, which reads them and attaches listeners.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_wifi);
        ButterKnife.bind(this);
        initValues();

    }

}
