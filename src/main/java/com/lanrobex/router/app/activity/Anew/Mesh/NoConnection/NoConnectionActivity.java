/*
 * Shows the screen used when the phone is not connected to the router, offering Wi-Fi settings, a
 * QR scan that joins the scanned network, a personal-center link and a support popup.
 * handleQrString parses an SSID and password and swaps the current network for the new one, then
 * delayQuerryWifiResult polls every three seconds; after ten failed retries a dialog shows the
 * name and password for manual joining. mWiFiName, mWiFiPass and querryNum carry that state
 * between those steps. Router reconnection callbacks load basic system info and then open the mesh
 * or standard main screen.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NoConnection;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.ClipboardManager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class NoConnectionActivity extends BaseActivity<NoconnectionPresenter> implements NoconnectionContract.View, OnClickListener {

    @Bind(R.id.tv_support)
    TextView tvSupport;
    @Bind(R.id.bt_manual_connec)
    Button btManualConnec;
    @Bind(R.id.bt_sweep_connec)
    Button btSweepConnec;
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    /**
     * Built on first use by showBreakDialog and reused afterwards.
     */
    private DialogPlus mBreakDialog;
    /**
     * Retries done by the current polling run; reset to zero when the run ends either way.
     */
    private int querryNum;
    /**
     * An empty value makes showSupportPop fall back to the support_type string.
     */
    private String supportText = "";
    /**
     * Name and password from the last parsed QR code, shown in the break dialog and copied to the
     * clipboard; both stay empty until a scan parses.
     */
    private String mWiFiName = "";
    private String mWiFiPass = "";
    /**
     * Views inside mBreakDialog, assigned when it is built and refreshed on every show.
     */
    TextView tvName;
    TextView tvPass;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_noconnection);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.app_name);
        ivMenu.setVisibility(View.GONE);
        supportText = mApp.getmSupport();
    }

    @Override
    protected void initPresenter() {
        presenter = new NoconnectionPresenter(this);
    }

    @Override
    public void jumpToWifiSettings() {
        Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        startActivity(mIntent);
    }

    /**
     * Does nothing once this activity is finishing, so a late callback cannot open a screen from a
     * closing one; isFinsh then closes this screen after starting the next.
     */
    @Override
    public void toNextActivity(Class Activity, boolean isFinsh) {
        if (!isFinishing()) {
            toNextActivity(Activity);
            if (isFinsh) finish();
        }

    }

    @Override
    public void setPresenter(NoconnectionContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent(this, Activity);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * Restarts the presenter only when network info is present; false leaves the screen unchanged.
     */
    @Override
    public void reFreshActivity(boolean hasNetworkInfo) {
        if (hasNetworkInfo) {
            presenter.start();
        }
    }


    @OnClick({R.id.bt_manual_connec, R.id.bt_sweep_connec, R.id.iv_personal,R.id.tv_support})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.bt_manual_connec://手动连接
                jumpToWifiSettings();
                break;
            case R.id.bt_sweep_connec:
                // Wi-Fi is switched on before scanning; handleQrString checks again and waits if
                // it is still off.
                WiFiUtil wiFiUtil = new WiFiUtil(mContext);
                if (!wiFiUtil.mWifiManager.isWifiEnabled()){
                    wiFiUtil.openWifi();
                }
                QrScan.getInstance().launchScan(this, new IScanModuleCallBack() {
                    @Override
                    public void OnReceiveDecodeResult(Context context, String ipString) {
                        handleQrString(ipString);
                    }
                },0);
                break;
            case R.id.iv_personal:
                toNextActivity(PersonalCenterActivity.class);
                break;
            case R.id.tv_support:
                showSupportPop();
                break;
        }
    }

    /**
     * Builds a new full-screen popup on each call; outside touches do not close it, so the close
     * icon is the way out.
     */
    private void showSupportPop(){
        View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_pop_support_type,null);
        TextView tv = (TextView) mView.findViewById(R.id.tv_support_type);
        ImageView iv = (ImageView) mView.findViewById(R.id.support_close);
        if (supportText.equals("")){
            supportText = getString(R.string.support_type);
        }
        tv.setText(supportText);
        final PopupWindow window = new PopupWindow(mView,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setOutsideTouchable(false);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER,0,0);
    }

    /**
     * Sets the name and password on every call, so a reused dialog still shows the latest scan.
     */
    private void showBreakDialog(){
        if (mBreakDialog == null){
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_wifi_layout,null);
            tvName = (TextView) mView.findViewById(R.id.tv_dialog_name);
            tvPass = (TextView) mView.findViewById(R.id.tv_dialog_pass);
            mBreakDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(mView)).setCancelable(false).setGravity(Gravity.CENTER).setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext,38),0,Utils.dip2px(mContext,38),0).setOnClickListener(this)
                    .create();
        }
        tvName.setText(mWiFiName);
        tvPass.setText(mWiFiPass);
        mBreakDialog.show();
    }

    @Override
    public void retryConnectRouterFailed() {
        hideLoadingDialog();
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                mApp.setBasicInfo(protocal0100Parser);
                Class nextActivity = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                finish();
                toNextActivity(nextActivity);
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });

    }

    /**
     * Runs the base handling first, then takes the same basic-info path as the failure case.
     */
    @Override
    public void retryConnectRouterSuccess() {
        super.retryConnectRouterSuccess();
        retryConnectRouterFailed();
    }

    /**
     * Shows a progress popup, then parses the scanned text on the main thread after a timer of
     * zero seconds, or two when Wi-Fi had to be switched on first.
     */
    public void handleQrString(final String result) {
        PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.scan_connect_text);
        final WiFiUtil wiFiUtil = new WiFiUtil(mContext);
        long delay = 0;
        if (!wiFiUtil.mWifiManager.isWifiEnabled()){
            delay = 2;
            wiFiUtil.openWifi();
        }

        Observable.timer(delay, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                try {
                    // For "WIFI:S:net;P:pw;;" the S: match at 5 gives start 7 and the next ";" is
                    // at 10, so ssid is "net"; P: at 11 gives start 13 and end 15, so pwd is "pw".
                    int start = result.indexOf("S:")+2;
                    int end = result.indexOf(";", start);
                    String ssid = result.substring(start, end);
                    mWiFiName = ssid;
                    start = result.indexOf("P:");
                    String pwd = "";
                    if (start >= 0) {
                        start += 2;
                        end = result.indexOf(";", start);
                        pwd = result.substring(start, end);
                    }
                    mWiFiPass = pwd;
                    wiFiUtil.startScan();
                    // Drops the current network only when getWifiInfo reports one; null or "NULL"
                    // skips the disconnect.
                    if (wiFiUtil.getWifiInfo() != null && !wiFiUtil.getWifiInfo().equals("NULL")) {
                        wiFiUtil.disconnectWifi(wiFiUtil.getNetworkId());
                    }

                    // Type 3 when a password was found, 1 when it is empty.
                    int type = pwd.length() > 0 ? 3 : 1;
                    wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(ssid, pwd, type));
                    Log.d("devtag", "ssid = " + ssid);
                    delayQuerryWifiResult();
                }catch (Exception e){
                    PopUtil.hideSavePop();
                    CustomToast.ShowCustomToast(getString(R.string.no_conncet_data_error));
                }
            }
        });

    }

    @Override
    public String getToken() {
        return RegisterManager.getToken(mContext);
    }

    @Override
    public void showUpdateInfo(CmdAppNewVerAResult info) {
        // Declining or cancelling the update both go on to cloud login with false.
        CustomDialogPlus.showAppUpdateDialog(mContext,info, new CustomDialogPlus.OnClickListener() {
            @Override
            public void onPositiveClick() {
            }

            @Override
            public void onNegativeClick() {
                // 不更新
                presenter.autoLoginCloud(false);
            }

            @Override
            public void onCancel() {
                // 不更新
                presenter.autoLoginCloud(false);
            }
        });
    }

    /**
     * Checks Wi-Fi once per call and reschedules itself three seconds later; with querryNum
     * starting at 0, the eleventh unconnected check, about thirty seconds in, sees 10, hides the
     * progress popup and opens the break dialog. A connection ends polling at any step, and
     * isFinishing stops it once the screen closes.
     */
    public void delayQuerryWifiResult(){
        if (isFinishing())return;
        if (!Utils.isWifiConnect(mContext)){
            if (querryNum >=10){
                PopUtil.hideSavePop();
                showBreakDialog();
                querryNum = 0;
            }else {
                querryNum ++;
                Observable.timer(3,TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        delayQuerryWifiResult();
                    }
                });
            }
        }else {
            querryNum = 0;
            PopUtil.hideSavePop();
        }
    }

    /**
     * Handles mBreakDialog's buttons: cancel closes it, copy puts mWiFiPass on the clipboard and
     * leaves it open, and connect opens Wi-Fi settings before closing it.
     */
    @Override
    public void onClick(DialogPlus dialog, View view) {
        switch (view.getId()){
            case R.id.iv_dialog_cancle:
                dialog.dismiss();
                break;
            case R.id.tv_dialog_copy:
                ClipboardManager cm = (ClipboardManager)getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(mWiFiPass);
                CustomToast.ShowCustomToast(getString(R.string.no_conncet_copied));
                break;
            case R.id.btn_connect_wifi:
                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                dialog.dismiss();
                break;
        }
    }
}
