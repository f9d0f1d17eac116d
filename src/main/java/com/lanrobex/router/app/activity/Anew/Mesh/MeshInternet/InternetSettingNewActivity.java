/*
 * Loads the router's WAN port settings, shows the current connection type and lets the user change
 * and save it. initView asks the presenter for the config, and showSuccessResult takes the first
 * port entry, records mode and lastMode, and calls setConnectType, which places a fragment for
 * that mode into the content frame. A new type comes back from a selector activity through
 * onActivityResult. On save, DHCP and repeater configs are built here; other modes ask the
 * fragment through NotifyFragment, and it answers through callBack. After a successful save the
 * screen goes home, but a repeater change made over the mesh Wi-Fi first polls every five seconds
 * to drop and rejoin the Wi-Fi.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.pppoeFragment.MeshPPPoeFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.russia.RussiaAccessFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment.MeshStaticFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 网络设置
 */
public class InternetSettingNewActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter> implements InternetSettingContract.internetSettingView, FragmentCallBack {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.net_type_Layout)
    RelativeLayout netTypeLayout;
    @Bind(R.id.tv_connect_type)
    TextView tvType;
    @Bind(R.id.tv_no_setting_tips)
    TextView mNoSetting;
    @Bind(R.id.type_content_layout)
    FrameLayout typeContentLayout;
    /**
     * The same code is used in toNextActivity and checked in onActivityResult, so the two must
     * stay equal.
     */
    private final int REQUEST_CODE = 1200;
    /**
     * mode is the type currently chosen on screen, lastMode is the type last read from the router,
     * and mExtraMode holds mode from just before the selector opened, so a change can be detected
     * when it returns.
     */
    private int mode = 0;
    private int lastMode = 0;
    private int mExtraMode = 0;
    /**
     * Counts the five-second ticks of waiteNovaReboot and is reset to 0 on every save tap.
     */
    private int checkCount = 0;
    private final String MODE = "mode";
    private String mType="";//当前WAN口连接方式的显示文字

    /**
     * These values are compared directly with the mode field of the router's port config and with
     * the int that the selector activity returns.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int REPEATER = 16;
    //俄罗斯连接方式
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;

    private Wan.WanPortCfg wanPortCfg;//当前电路路由器的接入方式
    private List<Wan.WanPortCfg> mWanList;//设置的时候需要的list
    private Wan.WanDnsCfg dnsCfg;
    private Wan.DynamicCfg mDhcp;
    private Wan.WanCfg mWanCfg;//设置的时候需要的Wancfg
    private Wan.WanPortCfg mWanPortCfg; //查询时需要的

    private NotifyFragment mNotify;//fragment得到更新的接口
    private WiFiUtil mWiFiUtil;//wifi信息
    private DialogPlus mDialog;
    private String mWiFiName = "";
    private int networkId;//wifiID
    private DialogPlus mBreak;//无法连接wifi
    private Subscription subscribe;
    /**
     * Set on each save tap; true when the phone is on the Wi-Fi whose name was captured in
     * initView.
     */
    private boolean isLocalConnect = false;
    @Override
    protected void initPresenter() {
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_setting_new);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.mesh_internet_setting);
        tvBarMenu.setText(R.string.save);
        // The SSID and network id are captured once here, and the later disconnect and reconnect
        // act on this networkId.
        mWiFiName = mApp.getmSsid();
        mWiFiUtil = new WiFiUtil(mContext);
        networkId = mWiFiUtil.getNetworkId();
        // Starts disabled; isSaveBtnEnable also needs mWanPortCfg, which stays null until
        // showSuccessResult loads it.
        isSaveBtnEnable(false);
        presenter.getWanCfg();
        showLoadingDialog();
    }

    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter persenter) {
    }

    @OnClick({ R.id.iv_gray_back, R.id.tv_bar_menu, R.id.net_type_Layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.net_type_Layout:
                // Remembered so that onActivityResult can skip rebuilding the fragment when the
                // user picks the same type again.
                mExtraMode = mode;
                toNextActivity(InternetTypeSelecteActivity.class);
                break;
            case R.id.tv_bar_menu:
                checkCount = 0;
                isLocalConnect = WiFiUtil.isWifiConnected(mContext,mWiFiName);
                // When the phone is on the mesh Wi-Fi and either the new mode or the router's
                // current mode is repeater, a confirmation dialog comes first, and its confirm
                // button runs the same submit branch as below.
                if(isLocalConnect&&(mode==REPEATER||lastMode==REPEATER)){
                    showBreakWiFiDialog();
                }else {
                // DHCP and repeater need no extra fields, so the config is built here. Other modes
                // ask the shown fragment for its values, and those come back through callBack.
                if (mode==DHCP||mode==REPEATER){
                    submitWanCfg();
                }else {
                    // mNotify is set only when a fragment calls setmNotify. If it is null, the
                    // exception is caught and logged and nothing is submitted.
                    try {
                        mNotify.getData();
                    } catch (NullPointerException e) {
                        LogUtil.e("kami", "InternetSettingNewActivity is NullPointer");
                    }
                }
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE && resultCode == RESULT_OK) {
            // A missing extra gives 0, which is DHCP.
            mode = data.getIntExtra(MODE, 0);
            //接入方式有变化时才刷新
            if (mode != mExtraMode) {
                setConnectType(mode);
            }
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(mContext, activity);
        // Passes the current mode so the selector can show it as the starting choice.
        intent.putExtra(MODE, mode);
        startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    public void showWlanInfo(String name) {

    }

    @Override
    public void showSuccessResult(Protocal1802Parser protocal1802Parser) {
        // Only the first port entry is used. A null or empty list leaves the loading dialog up and
        // the save button disabled.
        List<Wan.WanPortCfg> wanList = protocal1802Parser.getWanCfg().getWanList();
        if(wanList!=null&&wanList.size()!=0){
            mWanPortCfg = wanList.get(0);
            mode = mWanPortCfg.getMode();
            // lastMode keeps the router's actual mode. It decides the repeater confirmation,
            // whether DHCP gets a fresh DNS block, and it is passed to the PPPoE and Russia
            // fragments.
            lastMode=mode;
            setConnectType(mode);
            hideLoadingDialog();
        }

    }
    /**
     * 重启后前往首页
     */
    private void gotoMain(){
        Intent intent  =new Intent(mContext,MeshMainActivity.class);
        intent.putExtra("PAGE",0);
        startActivity(intent);
    }
    @Override
    public void showSetFailed(int code) {
        // A failed save only hides the saving popup, and the page stays open so the user can try
        // again.
        PopUtil.hideSavePop();
    }
    @Override
    public void ErrorHandle(int errorCode) {
        
    }

    /**
     * 得到fragment设置的参数后提交
     */
    @Override
    public void callBack(Wan.WanCfg wanCfg) {
        // Reached after mNotify.getData() when a fragment has built the full WanCfg itself.
        presenter.setWanCfg(wanCfg);
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);

    }

    /**
     * 提交路由器WAN配置
     */
    private void submitWanCfg() {
        if (mode == DHCP) {
            // When switching into DHCP, for example from lastMode 2 to mode 0, the DNS is reset to
            // automatic with empty servers. When the router is already on DHCP, its existing dhcp
            // section is kept and only the mode is set.
            if(lastMode!=mode){
                dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(true).setDns1("").setDns2("").build();
                mDhcp = Wan.DynamicCfg.newBuilder().setDns(dnsCfg).build();
                // Starting from mWanPortCfg keeps every other field of the router's port config as
                // it was.
                wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).setDhcp(mDhcp).build();
            }else {
                wanPortCfg = mWanPortCfg.toBuilder().setMode(DHCP).build();
            }
        } else if (mode == REPEATER){
            wanPortCfg = mWanPortCfg.toBuilder().setMode(REPEATER).build();
        }
        // wanPortCfg is a field, so it keeps the value from any earlier call; this check only
        // skips the submit while nothing has been built yet.
        if(wanPortCfg!=null){
            mWanList = new ArrayList<>();
            mWanList.add(wanPortCfg);
            // Wraps the single port config in a list, with the current time in milliseconds as the
            // timestamp.
            mWanCfg = Wan.WanCfg.newBuilder().addAllWan(mWanList).setTimestamp(System.currentTimeMillis()).build();
            presenter.setWanCfg(mWanCfg);
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
        }
    }

    public void setmNotify(NotifyFragment mNotify) {
        this.mNotify = mNotify;
    }

    public interface NotifyFragment {
        void getData();
    }
    @Override
    public void showStatus(Wan.MESH_CONN_STA status) {

    }

    /**
     * 提交按钮是否可用
     *
     * @param enable
     */
    public void isSaveBtnEnable(boolean enable) {
        if (isFinishing())
            return;
        // Both conditions are needed: a caller passing true before the config has loaded still
        // gets a disabled button.
        boolean isEnable = enable&&mWanPortCfg!=null;
        if (isEnable) {
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
        } else {
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
        }
        tvBarMenu.setEnabled(isEnable);
    }

    /**
     * 设置拨号类型
     * 值为直接读取路由器值
     * @param mode
     */
    private void setConnectType(int mode) {
        // This transaction serves the fragment modes. DHCP and repeater instead remove the current
        // fragment in a separate transaction, and this one is then committed empty.
        FragmentTransaction mTransaction = getSupportFragmentManager().beginTransaction();
        Bundle bundle = new Bundle();
        // Every fragment gets the router's port config under "DATA", so it can fill in its fields.
        bundle.putSerializable("DATA",mWanPortCfg);
        switch (mode) {
            case DHCP:
                // Only DHCP and repeater enable saving here; the fragment modes leave the button
                // state as it already is.
                isSaveBtnEnable(true);
                mType = getString(R.string.mesh_internet_dhcp_desc);
                if (getSupportFragmentManager().findFragmentById(R.id.type_content_layout)!=null){
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.type_content_layout)).commitAllowingStateLoss();
                }
                break;
            case STATIC:
                mType = getString(R.string.mesh_internet_staticip_desc);
                MeshStaticFragment staticFragment = new MeshStaticFragment();
                staticFragment.setArguments(bundle);
                mTransaction.replace(R.id.type_content_layout, staticFragment, "static");
                break;
            case PPPOE:
                mType = getString(R.string.mesh_internet_pppoe_desc);
                MeshPPPoeFragment fragment = new MeshPPPoeFragment();
                // The PPPoE fragment gets the router's previous mode under MODE, while the Russia
                // fragment below gets the chosen mode under MODE and the previous one under
                // "LAST_MODE".
                bundle.putInt(MODE,lastMode);
                fragment.setArguments(bundle);
                mTransaction.replace(R.id.type_content_layout, fragment, "pppoe");
                break;
            case RUSSIA_PPPOE:
            case RUSSIA_PPTP:
            case RUSSIA_L2TP:
                // One fragment covers all three Russia modes, and only the label text differs
                // between them.
                if (mode==RUSSIA_PPPOE){
                    mType=getString(R.string.ms_choose_net_type_ppoe_russia);
                }else if (mode==RUSSIA_PPTP){
                    mType=getString(R.string.ms_choose_net_type_pptp_russia);

                }else {
                    mType=getString(R.string.ms_choose_net_type_l2tp_russia);
                }
                RussiaAccessFragment russiaFragment = new RussiaAccessFragment();
                bundle.putInt(MODE,mode);
                bundle.putInt("LAST_MODE",lastMode);
                russiaFragment.setArguments(bundle);
                mTransaction.replace(R.id.type_content_layout, russiaFragment, "russia");
                break;
            case REPEATER:
                isSaveBtnEnable(true);
                mType =getString(R.string.mesh_internet_repeater_desc);
                if (getSupportFragmentManager().findFragmentById(R.id.type_content_layout)!=null){
                    getSupportFragmentManager().beginTransaction().remove(getSupportFragmentManager().findFragmentById(R.id.type_content_layout)).commitAllowingStateLoss();
                }

                break;
        }
        // commitAllowingStateLoss does not throw if the activity state has already been saved, for
        // example when this runs from onActivityResult.
        mTransaction.commitAllowingStateLoss();
        tvType.setText(mType);

        mNoSetting.setVisibility(View.VISIBLE);

    }
    /**
     * 重连路由器
     */
    private void waiteNovaReboot(){
        // Ticks come every 5 s, and tick n fires about 5·(n+1) s after the start. At checkCount 3
        // (about 20 s) the Wi-Fi is disconnected, at 4 (about 25 s) it is reconnected, checkCount
        // 4 to 7 look for a connection, and at 8 (about 45 s) polling gives up and shows the
        // reconnect dialog.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                .mainThread
                ()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                PopUtil.hideSavePop();
                // An error stops polling, so no further ticks arrive after the popup is hidden.
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                }
            }

            @Override
            public void onNext(Long aLong) {
                LogUtil.i("--------checkCount",""+checkCount);
                // Stops polling once the activity is closing, so no dialogs or navigation start on
                // a finishing screen.
                if (isFinishing()) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    return;
                }
                if (checkCount < 8) {
                    //检测超过3次
                    if (checkCount > 3) {
                        //当wifi重连成功
                        if (WiFiUtil.isWifiConnected(mContext)) {
                            if (null != subscribe && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            //已经连接上当前mesh的wifi
                            if (WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                                PopUtil.hideSavePop(true, R.string.mesh_trouble_network_success);
                                gotoMain();
                            } else {
                                PopUtil.hideSavePop();
                                showBreakDialog();
                            }
                        }
                    }
                    if (checkCount == 3) {
                        mWiFiUtil.disconnectWifi(networkId);
                    }
                    if (checkCount == 4) {
                        mWiFiUtil.reConnectWiFi(networkId);
                    }
                } else {
                    //检测8次后还没观测到重连成功
                    //说明重连失败
                    if (null != subscribe && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    PopUtil.hideSavePop();
                    showBreakDialog();
                }
                // The counter still increases on the tick that unsubscribes, which has no further
                // effect.
                checkCount++;
            }
        });
    }

    /**
     * show dialog
     */
    private void showBreakWiFiDialog(){
        View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte,null);
        TextView headerTitle = (TextView) mView.findViewById(R.id.dialog_title);
        LogUtil.i("------接入模式","上一次："+lastMode +"--当前:"+mode);
        // The dialog title depends on whether the change involves repeater mode on either side.
        if (mode==REPEATER||lastMode==REPEATER){
            headerTitle.setText(R.string.mesh_dhcp_modify_dialog_content);
        }else {
            headerTitle.setText(R.string.mesh_internet_setting_dialog_content);
        }
        TextView mConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        mConfirm.setText(R.string.mesh_internet_setting_dialog_confirm);
        mDialog        = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView)).setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                // Confirming repeats the same submit choice as the save tap in
                                // onClick.
                                if (mode==DHCP||mode==REPEATER){
                                    submitWanCfg();
                                }else {
                                    try {
                                        mNotify.getData();
                                    } catch (NullPointerException e) {
                                        LogUtil.e("kami", "InternetSettingNewActivity is NullPointer");
                                    }
                                }

                                break;
                        }
                    }
                }).create();
        mDialog.show();
    }

    @Override
    public void showSuccessSetData() {
        // The mode is stored in the app object before the isFinishing check, so it is recorded
        // even when the screen is closing.
        mApp.setMode(mode);
        if (isFinishing())
            return;

        // isLocalConnect comes from the moment of the save tap, not from now.
        if(isLocalConnect&&(lastMode==REPEATER||mode==REPEATER)){
            PopUtil.changPopContent(false, R.string.normal_pop_save_success);
            // After a 1 s pause showing success, the popup changes to the reconnect message and
            // the Wi-Fi polling starts.
            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                    .mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    if (isFinishing()) {
                        return;
                    }else {
                        PopUtil.reconncetPop(mContext,R.string.mesh_setting_wifi_reconnect);
                        waiteNovaReboot();
                    }
                }
            });
        }else{
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            // After 1.2 s the main screen is opened; unlike the branch above, there is no
            // isFinishing check here.
            Observable.timer(1200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                    .mainThread()).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    gotoMain();
                }
            });
        }

    }
    @Override
    public void ShowErrorResult(int errorCode) {
        if (isFinishing())
            return;
        // Hides the loading dialog and shows an error toast; the save button stays as it was.
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    /**
     * 重连路由器
     */
    private void showBreakDialog() {
        // The dialog is built once and reused later, so the SSID text is the one captured on the
        // first build.
        if (mBreak == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect,null);
            TextView tv = (TextView) mView.findViewById(R.id.tv_dialog_name);
            if(tv!=null){
                tv.setText(mWiFiName);
            }
            mBreak = DialogPlus.newDialog(mContext).setCancelable(true).setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(mView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext,38),0,Utils.dip2px(mContext,38),0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()){
                                case R.id.btn_dialog_connect:
                                    // Opens the system Wi-Fi settings screen through its intent
                                    // action string.
                                    startActivity(new Intent(
                                            "android.settings.WIFI_SETTINGS"));
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }

        // Waits 1.2 s and shows the dialog only if the phone is still not on the mesh Wi-Fi; only
        // then does the connection check start.
        Observable.timer(1200L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (isFinishing()) {
                    return;
                }
                if (!WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                    mBreak.show();
                    waiteNovaReConect();
                }
            }
        });

    }

    /**
     * 检测连接
     */
    private void waiteNovaReConect() {
        // Reuses the subscribe field. Both callers reach here only after unsubscribing the
        // waiteNovaReboot subscription.
        subscribe = Observable.interval(5000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers
                .mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                if (subscribe != null && !subscribe.isUnsubscribed()) {
                    subscribe.unsubscribe();
                }
            }

            @Override
            public void onNext(Long aLong) {
                if (isFinishing()) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    return;
                }
                // If the user has closed the dialog, or it was never built, polling stops.
                if (null == mBreak || !mBreak.isShowing()) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    return;
                }
                // Once the phone is back on the mesh SSID, the dialog is dismissed and polling
                // stops, without moving to another screen.
                if (WiFiUtil.isWifiConnected(mContext, mWiFiName)) {
                    if (null != mBreak && mBreak.isShowing()) {
                        mBreak.dismiss();
                    }
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                }
            }
        });
    }
}
