/*
 * Registers a switch callback on MeshMainActivity. On each onChange it shows items by supported
 * command numbers, applies the mode through setEnableItems, and starts the connect-mode,
 * WLAN-config and mark-list requests. onResume and the WAN status reply apply the mode again.
 * showWlanCfg fills mName, mPass and isLocal, which the upgrade flow later reads. The upgrade
 * views share one lazily built download dialog: showStartUpdateDialog drives a timer over it that
 * ends in showUpgradeSuccess, and the static MeshMainActivity.isNoJupm flag is raised for that run
 * and lowered as the dialog closes.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SettingBox;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshElink.ElinkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime.DayLightTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069.MeshTr069Activity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Settings tab of the mesh main screen. It hides items the device or its mode cannot use, opens
 * each settings screen, and drives the router upgrade dialogs reported by the presenter. The host
 * activity must be a MeshMainActivity, which is cast to in several places.
 */
public class SettingBoxFragment extends BaseFragment implements
        View.OnClickListener,CatcheContract.catcheView {

    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_wifi_setting)
    TextView tvWifiSetting;
    @Bind(R.id.iv_guess_access)
    ImageView ivGuessAccess;
    @Bind(R.id.tv_guess_access)
    TextView tvGuessAccess;
    @Bind(R.id.iv_family_access)
    ImageView ivFamilyAccess;
    @Bind(R.id.tv_family_access)
    TextView tvFamilyAccess;
    @Bind(R.id.iv_add_nova)
    ImageView ivAddNova;
    @Bind(R.id.tv_add_nova)
    TextView tvAddNova;
    @Bind(R.id.iv_port_forwarding)
    ImageView ivPortForwarding;
    @Bind(R.id.tv_port_forwarding)
    TextView tvPortForwarding;
    @Bind(R.id.iv_upnp)
    ImageView ivUpnp;
    @Bind(R.id.tv_upnp)
    TextView tvUpnp;
    @Bind(R.id.iv_system_main)
    ImageView ivSystemMain;
    @Bind(R.id.tv_system_main)
    TextView tvSystemMain;
    @Bind(R.id.iv_internet_connec)
    ImageView ivInternetConnec;
    @Bind(R.id.tv_internet_connec)
    TextView tvInternetConnec;
    @Bind(R.id.iv_dns)
    ImageView ivDns;
    @Bind(R.id.tv_dns)
    TextView tvDns;
    @Bind(R.id.iv_dhcp_server)
    ImageView ivDhcpServer;
    @Bind(R.id.tv_dhcp_server)
    TextView tvDhcpServer;
    @Bind(R.id.iv_roaming)
    ImageView ivRoaming;
    @Bind(R.id.tv_roaming)
    TextView tvRoaming;
    @Bind(R.id.tr069_info_layout)
    RelativeLayout trInfoLayout;

    /**
     * Reconnect button inside the download dialog, found along with the dialog's other views. It
     * gets a click listener only in the local branch of showUpgradeSuccess.
     */
    private Button btnConnect;
    @Bind(R.id.up_grade_layout)
    RelativeLayout upGradeLayout;

    @Bind(R.id.iv_menu)
    ImageView ivMenu;
    @Bind(R.id.iv_personal)
    ImageView ivPersonal;
    @Bind(R.id.account_share_layout)
    RelativeLayout accountShareLayout;
    @Bind(R.id.noopsyche_layout)
    RelativeLayout noopsycheLayout;

    @Bind(R.id.noops_helper_layout)
    RelativeLayout noopsHelperLayout;
    @Bind(R.id.high_device_layout)
    RelativeLayout highDeviceLayout;
    @Bind(R.id.elink_layout)
    RelativeLayout elinkLayout;

    @Bind(R.id.setting_layout)
    RelativeLayout mWiFiSetting;
    @Bind(R.id.guess_access_layout)
    RelativeLayout mGuessAccess;
    @Bind(R.id.family_access_layout)
    RelativeLayout mFamilyAccess;
    @Bind(R.id.add_nova_layout)
    RelativeLayout mAddNova;
    @Bind(R.id.port_forwarding_layout)
    RelativeLayout mPort;
    @Bind(R.id.upnp_layout)
    RelativeLayout mUpnp;
    @Bind(R.id.system_main_layout)
    RelativeLayout mSysMain;
    @Bind(R.id.internet_connec_layout)
    RelativeLayout mInterConnec;
    @Bind(R.id.dns_layout)
    RelativeLayout mDns;
    @Bind(R.id.dhcp_server_layout)
    RelativeLayout mDhcp;
    @Bind(R.id.time_zone_layout)
    RelativeLayout mTimeZone;
    @Bind(R.id.roaming_layout)
    RelativeLayout mRoaming;


    /**
     * Either injected through setPresenter or created in onActivityCreated. The switch callback,
     * onResume and tick 101 of the upgrade timer all call it, so it must be set before any of them
     * runs.
     */
    private CatcheContract.catchePresenter presenter;

    // 下载/升级进度
    private TextView mPercent;
    /**
     * Percent shown during the timed upgrade run. The timer raises it by one per tick and resets
     * it to 0 when the run ends.
     */
    private int mProgress = 0;

    private String version = "";
    /**
     * Status image in the download dialog, switched to the upgrade icon when showStartUpdateDialog
     * starts the timer.
     */
    private ImageView ivStatus;
    // 下载状态图标
    private ImageView DownImg;
    /**
     * Description view of versionDialog, looked up once when that dialog is built.
     */
    TextView versionDialogContent;
    /**
     * Built on the first showRouterUpdateDialog call and reused afterwards.
     */
    DialogPlus versionDialog;
    /**
     * One dialog serves showDownLoadDialog, showDownLoadDialogProgress and the timed run, which
     * all use the views found when it was built. showUpgradeSuccess sets it back to null after
     * closing it, while dismissDownLoadDialog and the timer's error branch keep it.
     */
    DialogPlus downloadDialog;

    // 本地网络
    private boolean isLocal;
    // 是否显示断网
    private boolean isShowBreak;
    /**
     * Created in initValues. The timer uses it at tick 70 to scan and to add a network built from
     * mName and mPass.
     */
    private WiFiUtil wiFiUtil;

    // 升级进度计时
    private Subscription subscription;
    /**
     * Shows mName in the reconnect prompt after a local upgrade.
     */
    private TextView tvWiFiName;
    /**
     * Hidden part of the download dialog, made visible only in the local branch of
     * showUpgradeSuccess.
     */
    private LinearLayout reconnectLayout;
    // 模式
    private Protocal0100Parser.mode[] modes;
    /**
     * Mode value compared against mApp.getMode() in setEnableItems.
     */
    private final int BRIGE = 0x10;
    /**
     * Refreshed from mApp.getMode() by the switch callback, onResume and the WAN status reply,
     * each time before setEnableItems reads it.
     */
    private int mode;
    /**
     * Set in onPause and cleared in onResume, so WAN status and connect mode are re-requested once
     * per return to the screen.
     */
    private boolean isRequest = true;
    /**
     * SSID from the last showWlanCfg call. It stays empty until then, and an empty value keeps
     * showUpgradeSuccess from offering the reconnect prompt.
     */
    private String mName = "";
    /**
     * Password paired with mName, read only when the timer builds the network config at tick 70.
     */
    private String mPass = "";
    /**
     * Confirmation text in the download dialog, made visible by showUpgradeSuccess.
     */
    private TextView tvOK;
    // mark列表
    private List<Onhosts.DevicMarks> marksList;

    // TR069命令
    private final int CMD_TR069 = 2327;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_setting_box_layout;
    }

    @Override
    public void setPresenter(CatcheContract.catchePresenter presenter) {
            this.presenter = presenter;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A presenter set through setPresenter is kept. This must run before initValues, because
        // the switch callback calls the presenter.
        if (presenter == null) {
            presenter = new CatchePresenter(this);
        }
        initValues();
    }
    @Override
    public void ErrorHandle(int error_code) {
    }

    /**
     * Sets the title and listeners right away, but leaves item visibility and all requests to the
     * onChange callback. Those run only when MeshMainActivity calls it, not when the fragment is
     * created.
     */
    private void initValues(){
        ivPersonal.setVisibility(View.GONE);
        ivMenu.setVisibility(View.GONE);
        tvTitleName.setText(R.string.main_box_setting);
        wiFiUtil = new WiFiUtil(mActivity);
        setListener();
        ((MeshMainActivity)getActivity()).setmSwitch(new MeshMainActivity.ISwitchFragment() {
            @Override
            public void onChange() {
                // 根据设备支持的命令显示对应设置项
                trInfoLayout.setVisibility(Utils.IsModleCmdAlive(CMD_TR069) ? View.VISIBLE : View.GONE);
                // Each item here follows one rule: it is visible only while the device reports
                // that command number as supported, and it is set back to GONE on a later onChange
                // if support is gone.
                mRoaming.setVisibility(Utils.IsModleCmdAlive(1904) ? View.VISIBLE : View.GONE);
                noopsHelperLayout.setVisibility(Utils.IsModleCmdAlive(2310) ? View.VISIBLE : View.GONE);
                elinkLayout.setVisibility(Utils.IsModleCmdAlive(2313) ? View.VISIBLE : View.GONE);
                highDeviceLayout.setVisibility(Utils.IsModleCmdAlive(2315) ? View.VISIBLE : View.GONE);
                mTimeZone.setVisibility(Utils.IsModleCmdAlive(2321) ? View.VISIBLE : View.GONE);
                // Keyed by the mesh_id of the current basic info, so each mesh has its own stored
                // value.
                String info = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageShareDir, mApp.getBasicInfo().mesh_id);
                // Account sharing needs all three: a cloud login, the stored value for this
                // mesh_id being exactly "0", and command 2312 supported.
                if(Utils.isLoginCloudAccount() && info.equals("0") && Utils.IsModleCmdAlive(2312)){
                    accountShareLayout.setVisibility(View.VISIBLE);
                } else {
                    accountShareLayout.setVisibility(View.GONE);
                }

                // 得到模式
                mode = mApp.getMode();

                // With mode -1 the items keep their current visibility.
                if(mode != - 1){
                    setEnableItems();
                }
                // 根据wifi名判断是否本地
                isLocal = WiFiUtil.isWifiConnected(mActivity,mName);
                // 请求协议
                presenter.getConnectMode();
                // If the WLAN reply reaches showWlanCfg, that method sets mName and mPass and
                // recomputes isLocal. The isLocal check above used the name held before this call,
                // which is empty the first time.
                presenter.getWlanCfg();
                // 得到MARK
                getRemarks();
            }
        });
    }

    /**
     *
     * 桥模式下隐藏部分设置项
     */
    private void setEnableItems(){
        // True only when the mode equals BRIGE. In that mode the guest, family, port, UPnP, DNS
        // and DHCP items are hidden.
        boolean isRouter = mode == BRIGE;

        // Each line sets visibility both ways. With mode 16 (0x10) all six become GONE, and with
        // any other mode, such as 0, they become VISIBLE again, undoing an earlier hide.
        mGuessAccess.setVisibility(isRouter ? View.GONE : View.VISIBLE);
        mFamilyAccess.setVisibility(isRouter ? View.GONE : View.VISIBLE);
        mPort.setVisibility(isRouter ? View.GONE : View.VISIBLE);
        mUpnp.setVisibility(isRouter ? View.GONE : View.VISIBLE);
        mDns.setVisibility(isRouter ? View.GONE : View.VISIBLE);
        mDhcp.setVisibility(isRouter ? View.GONE : View.VISIBLE);

        // QoS needs command 2308 support and a mode other than BRIGE. Either one failing hides it.
        noopsycheLayout.setVisibility(!Utils.IsModleCmdAlive(2308) || isRouter ? View.GONE : View.VISIBLE);
    }


    /**
     * 设置点击监听
     */
    private void setListener() {
        // All 19 views registered here have a matching case in onClick. A view added here without
        // a case falls to the default branch.
        mWiFiSetting.setOnClickListener(this);
        mGuessAccess.setOnClickListener(this);
        mFamilyAccess.setOnClickListener(this);
        mAddNova.setOnClickListener(this);
        mPort.setOnClickListener(this);
        mUpnp.setOnClickListener(this);
        mSysMain.setOnClickListener(this);
        mInterConnec.setOnClickListener(this);
        mDns.setOnClickListener(this);
        mTimeZone.setOnClickListener(this);
        mDhcp.setOnClickListener(this);
        mRoaming.setOnClickListener(this);
        upGradeLayout.setOnClickListener(this);
        noopsycheLayout.setOnClickListener(this);
        noopsHelperLayout.setOnClickListener(this);
        accountShareLayout.setOnClickListener(this);
        elinkLayout.setOnClickListener(this);
        highDeviceLayout.setOnClickListener(this);
        trInfoLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Each case only picks the target class, so the single toNextActivity call after the
        // switch starts it. add_nova returns early because it also applies a slide transition.
        Class nextActivity ;
        switch (view.getId()){
            case R.id.setting_layout:
                // 设置wifi
                nextActivity = WiFiSettingActivity.class;
                break;
            case R.id.family_access_layout:
                // 家长控制
                nextActivity = FamilyAccessActivity.class;
                break;
            case R.id.guess_access_layout:
                // 访客网络
                nextActivity = GuestNetworkActivity.class;
                break;
            case R.id.add_nova_layout:
                // 添加nova
                toNextActivity(SetPlaceOtherNovaActivity.class);
                // Applies to the launch just made inside toNextActivity, so it must stay right
                // after that call.
                mActivity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                return;
            case R.id.tr069_info_layout:
                // TR069
                nextActivity = MeshTr069Activity.class;
                break;
            case R.id.port_forwarding_layout:
                // 端口转发
                nextActivity = PortListActivity.class;
                break;
            case R.id.upnp_layout:
                // upNp
                nextActivity = UPnPActivity.class;
                break;
            case R.id.dhcp_server_layout:
                // dhcp服务器
                nextActivity = DhcpNewActivity.class;
                break;
            case R.id.dns_layout:
                // dns
                nextActivity = DnsActivity.class;
                break;
            case R.id.internet_connec_layout:
                // 上网连接
                nextActivity = InternetSettingNewActivity.class;
                break;
            case R.id.system_main_layout:
                // 系统维护
                nextActivity = NetworkTimingMaintianActivity.class;
                break;
            case R.id.roaming_layout:
                // 快速漫游
                nextActivity = FastRoamingActivity.class;
                break;
            case R.id.time_zone_layout:
                //亮灯时间
                nextActivity = DayLightTimeActivity.class;
                break;
            case R.id.up_grade_layout:
                // 路由升级
                nextActivity = UpdateControlActivity.class;
                break;

            case R.id.noopsyche_layout:
                // noopsyche qos
                nextActivity = NoopsycheSettingActivity.class;
                break;

            case R.id.account_share_layout:
                // 账号及设备共享
                nextActivity = ShareAccountsActivity.class;
                break;

            case R.id.noops_helper_layout:
                // noopsyche 测速
                nextActivity = NoopsycheHeplerActivity.class;
                break;

            case R.id.elink_layout:
                // E-Link
                nextActivity = ElinkActivity.class;
                break;

            case R.id.high_device_layout:
                // 高端设备
                nextActivity = HighDeviceModelActivity.class;
                break;

            default:
                // Clicks on any other view start nothing.
                return;
        }
        toNextActivity(nextActivity);
    }

    /**
     * 下次恢复时重新请求
     */
    @Override
    public void onPause() {
        super.onPause();
        isRequest = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // isRequest starts true, so the first resume also sends these requests. onActivityCreated
        // has already run by then, so the presenter exists.
        if(isRequest) {
            // The WAN reply also re-applies the mode through setEnableItems, so items can change
            // once more after this resume returns.
            getWanPortStatus();
            presenter.getConnectMode();
            isRequest = false;
        }

        // 得到模式
        mode = mApp.getMode();

        // Runs on every resume, not only when isRequest is set, so item visibility follows the
        // current mode each time the screen returns.
        if(mode != - 1){
            setEnableItems();
        }
    }

    @Override
    public void onDestroy() {
        // Stops the upgrade timer so its ticks no longer touch the dialog views once the fragment
        // is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * 得到wanPort状态
     * 1800 协议
     */
    public void getWanPortStatus(){
        // Only the success path updates anything. A failure is ignored and leaves the stored WAN
        // status, the mode and the visible items as they were.
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                Protocal1800Parser parser = (Protocal1800Parser) result;
                if (parser != null) {
                    List<Protocal1800Parser.WanPortStatus> wanPortStatusList = parser.getWan();
                    // Only the first WAN entry is stored. A null or empty list leaves the stored
                    // status as it was.
                    if (wanPortStatusList != null && wanPortStatusList.size() > 0) {
                        Protocal1800Parser.WanPortStatus wanPortStatus = wanPortStatusList.get(0);
                        mApp.setWanPortStatus(wanPortStatus);
                    } 
                }
                // Mode is re-read and the items re-laid out even when the parser is null. This
                // step is skipped once the activity is finishing.
                mode = mApp.getMode();
                if(getActivity() != null && !getActivity().isFinishing()) {
                    setEnableItems();
                }
            }

            @Override
            public void onFailure(int errorcode) {
            }
        });
    }

    /**
     * 页面跳转
     * @param next 目标页面
     */
    @Override
    public void toNextActivity(Class next) {
        // A plain start with no extras. Target screens get their data elsewhere.
        Intent intent = new Intent(mContext, next);
        startActivity(intent);
    }

    /**
     * Keeps the SSID and password for the tick 70 reconnect step and the success prompt, and
     * re-checks isLocal against the new SSID.
     */
    @Override
    public void showWlanCfg(Wlan.WlanCfg wlanCfg) {
        mName = wlanCfg.getSsid();
        mPass = wlanCfg.getPasswd();
        isLocal = WiFiUtil.isWifiConnected(mActivity,mName);
    }

    @Override
    public void showWlanError() {

    }

    @Override
    public void showUpdateState(int status) {
        getActivity();
    }

    @Override
    public void showStartUpdateDialog() {
        // Reset here so a new run counts from 0. The label then reads 0%, and the first tick after
        // 1800 ms shows 1.
        mProgress = 0;
        // Only acts on a download dialog that showDownLoadDialog or showDownLoadDialogProgress
        // already built and showed. Before that, the progress views are null and nothing starts.
        if(downloadDialog != null && downloadDialog.isShowing()){
            if (null != mPercent && null != DownImg && null != mTips) {
                ivStatus.setImageResource(R.mipmap.ic_up_grade);
                mTips.setVisibility(View.VISIBLE);
                mTips.setText(R.string.mesh_down_up_rade_waite);
                MeshMainActivity activity = (MeshMainActivity)getActivity();
                // Raised for the timed run. The end branch, the error branch,
                // dismissDownLoadDialog and showUpgradeSuccess set it back to false.
                MeshMainActivity.isNoJupm = true;
                mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                // Counts one percent every 1800 ms, so 100 ticks take 180 s (three minutes) before
                // the bar reads 100%. Tick 101 comes at about 181.8 s and tick 102 at about 183.6
                // s.
                subscription = Observable.interval(1800, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            // Ticks are delivered on the main thread through observeOn, so the
                            // view updates in this lambda run on the UI thread.
                            mProgress++;
                            // The text stops updating past 100, so the label never shows a value
                            // above 100%.
                            if(mProgress <= 100 && null != mPercent ){
                                mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                            }
                            // Tick 70 falls about 126 s in (70 × 1800 ms). On a local network a
                            // scan is started, and a network config built from mName and mPass
                            // with the argument 3 is added. Both happen before the connectivity
                            // check at tick 95, about 171 s in.
                            if(mProgress == 70) {
                                if (isLocal) { //本地网络
                                    wiFiUtil.startScan();
                                    wiFiUtil.addNetWork(wiFiUtil.createWifiInfo(mName, mPass, 3));
                                }
                            } else if(mProgress == 95) {
                                if (isLocal) { //本地网络
                                    // 当前断网
                                    isShowBreak = WiFiUtil.isWifiConnected(mActivity, mName);
                                }
                            }
                            else if(mProgress == 101) {
                                // Tick 101 only asks for update info. The run ends on tick 102,
                                // which reaches the branch below because 102 > 100 and no earlier
                                // case matches.
                                presenter.requestRouterUpdateInfo();
                            }
                            else if(mProgress > 100 || null == mPercent) {
                                // 断开连接或者到达错误位置
                                mProgress = 0;
                                MeshMainActivity mainActivity = (MeshMainActivity) getActivity();
                                MeshMainActivity.isNoJupm = false;
                                DownImg.clearAnimation();
                                // Called before unsubscribe, while the dialog is still up, because
                                // showUpgradeSuccess only changes a dialog that is showing.
                                showUpgradeSuccess();
                                // 注销掉
                                subscription.unsubscribe();
                            }
                        }, throwable -> {
                            // Errors from the timer are ignored unless the dialog is still up, so
                            // a dialog that is already gone is not touched.
                            if(downloadDialog != null && downloadDialog.isShowing()) {
                                // 出错时关闭进度
                                MeshMainActivity mainActivity = (MeshMainActivity) getActivity();
                                MeshMainActivity.isNoJupm = false;
                                DownImg.clearAnimation();
                                // dismiss leaves downloadDialog set, so a later show reuses these
                                // views with the rotation already cleared.
                                downloadDialog.dismiss();
                            }
                        });
            }
        }
    }

    /**
     * Shared tip line of the download dialog. showDownLoadDialogProgress writes the remaining time
     * into it, and showStartUpdateDialog writes the waiting text.
     */
    private TextView mTips;

    /**
     * 展示下载升级dialog
     * @param newVersion
     */
    @Override
    public void showDownLoadDialog(String newVersion) {
        // The dialog and its views are built once and reused. showDownLoadDialogProgress builds
        // the same layout, so whichever runs first creates it. setCancelable(false) keeps back and
        // outside taps from closing it mid-upgrade.
        if (null == downloadDialog) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(R.id.down_load_status_icon);
            ivStatus = view.findViewById(R.id.iv_load_status);
            tvOK =  view.findViewById(R.id.tv_grade_ok);
            mPercent = view.findViewById(R.id.down_load_percent);
            mTips = view.findViewById(R.id.down_load_tips);
            reconnectLayout = view.findViewById(R.id.reconnect_layout);
            tvWiFiName = view.findViewById(R.id.tv_dialog_name);
            btnConnect = view.findViewById(R.id.btn_dialog_connect);
            Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            // The rotation starts when the views are built, before the dialog is shown. It stops
            // only at the end of the timed run or on an error in it.
            DownImg.startAnimation(operatingAnim);

            downloadDialog = DialogPlus.newDialog(mActivity)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mActivity, 38), 0, Utils.dip2px(mActivity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }
        // Shows the dialog after 300 ms on the main thread. Errors from this timer are swallowed.
        Observable.timer(300,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {downloadDialog.show();},throwable -> {});
    }

    /**
     * 展示下载升级dialog,带进度和时间
     */
    @Override
    public void showDownLoadDialogProgress(int percent, int estimated_time) {
        // Builds the same layout and fills the same fields as showDownLoadDialog, so a change to
        // the dialog views must be made in both.
        if (null == downloadDialog) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = view.findViewById(R.id.down_load_status_icon);
            ivStatus = view.findViewById(R.id.iv_load_status);
            tvOK =  view.findViewById(R.id.tv_grade_ok);
            mPercent = view.findViewById(R.id.down_load_percent);
            mTips = view.findViewById(R.id.down_load_tips);
            reconnectLayout = view.findViewById(R.id.reconnect_layout);
            tvWiFiName = view.findViewById(R.id.tv_dialog_name);
            btnConnect = view.findViewById(R.id.btn_dialog_connect);
            Animation operatingAnim = AnimationUtils.loadAnimation(mActivity, R.anim.ms_rotate_anime);
            operatingAnim.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(operatingAnim);

            downloadDialog = DialogPlus.newDialog(mActivity)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mActivity, 38), 0, Utils.dip2px(mActivity, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset","reboot_reset");
        }
        // Splits seconds into minutes and seconds, for example 135 gives 2 min 15 s. Below 60 s
        // the seconds-only string is used.
        int mins =  estimated_time/60;
        int seconds = estimated_time%60;
        // Text is only filled in on a dialog that is already showing. The first call that builds
        // the dialog only shows it, and labels appear from the next call.
        if(downloadDialog.isShowing()) {
            if (null != mPercent && null != mTips) {
                // The percent passed in is shown as given. It is separate from the mProgress
                // counter of the timed run.
                mPercent.setText(getString(R.string.mesh_down_load_progress, percent));
                // When both percent and estimated_time are 0, the remaining-time tip is hidden
                // rather than reading "0 s".
                if (percent  == 0 && estimated_time == 0) {
                    mTips.setVisibility(View.GONE);
                } else {
                    mTips.setVisibility(View.VISIBLE);
                    String remaining;
                    if (mins == 0) {
                        remaining = getString(R.string.mesh_down_load_remain_second, seconds);
                    } else {
                        remaining = getString(R.string.mesh_down_load_remain, mins, seconds);
                    }
                    mTips.setText(remaining);
                }
            }
        }
        // Shown at once, without the 300 ms delay that showDownLoadDialog uses.
        downloadDialog.show();
    }

    @Override
    public void dismissDownLoadDialog() {
        // downloadDialog is kept here, so the next showDownLoadDialog reuses the same views. New
        // views are inflated only after a success close sets it to null.
        if(downloadDialog != null && downloadDialog.isShowing()) {
            // Not dismissed once the host activity is finishing.
            if(!getActivity().isFinishing()){
                MeshMainActivity activity = (MeshMainActivity) getActivity();
                MeshMainActivity.isNoJupm = false;
                downloadDialog.dismiss();
            }
        }
    }

    @Override
    public void showRouterUpdateDialog(Protocal0324Parser routerUpdateInfo) {
        // Without an activity the dialog cannot be inflated, so the call returns before touching
        // versionDialog.
        if(mActivity == null){
            return;
        }
        // Built once. Later calls replace the description text and show it again. Both buttons just
        // dismiss the dialog.
        if (null == versionDialog) {

            View view = LayoutInflater.from(mActivity).inflate(R.layout.ms_dialog_found_new_version, null);
            versionDialogContent = view.findViewById(R.id.version_dialog_content);
            // setCancelable(true) lets back or an outside tap close this dialog, unlike the
            // download dialog.
            versionDialog = DialogPlus.newDialog(mActivity)
                    .setContentHolder(new com.orhanobut.dialogplus.ViewHolder(view))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(mActivity, 38), 0, Utils.dip2px(mActivity, 38), 0)
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            // Both ids lead to the same dismiss. The OK button starts no upgrade
                            // from here.
                            int id = view.getId();
                            if (id == R.id.version_dialog_cancel) {
                                dialog.dismiss();
                            } else if (id == R.id.version_dialog_ok) {
                                dialog.dismiss();
                            }
                        }
                    }).create();
        }
        LogUtil.v("verbose", "new_ver:" + routerUpdateInfo.new_fw_ver);
        // The description array is joined with single spaces into one line of text.
        String description = Utils.convertStringArrayToString(routerUpdateInfo.description,' ');
        if (versionDialogContent != null) {
            versionDialogContent.setText(description);
        }
        versionDialog.show();
    }

    /**
     * 路由器升级成功
     */
    private void showUpgradeSuccess() {
        // Reached only from the timer's end branch. For example, with mName set, isLocal true at
        // the start and the phone off that SSID at tick 95 (isShowBreak false), the reconnect
        // prompt shows. If the phone was still on it, or was never local, the dialog closes by
        // itself.
        MeshMainActivity activity = (MeshMainActivity) getActivity();
        MeshMainActivity.isNoJupm = false;
        // If the dialog is no longer showing, none of this runs and downloadDialog is not cleared.
        if (downloadDialog != null && downloadDialog.isShowing() && null != mPercent && null != DownImg && null != mTips) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);

            // 本地提示
            if (isLocal && !isShowBreak && !"".equals(mName)) {
                // The prompt takes the place of the percent and tip lines hidden just above.
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                // A tap closes and clears downloadDialog first, then opens the system Wi-Fi
                // settings so the user can join mName again.
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (downloadDialog != null && downloadDialog.isShowing()) {
                            MeshMainActivity activity = (MeshMainActivity) getActivity();
                            MeshMainActivity.isNoJupm = false;
                            downloadDialog.dismiss();
                            downloadDialog = null;
                        }
                        // 跳转wifi
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });

            } else {
                // Closes 1.5 s after the success icon. Clearing downloadDialog makes the next
                // upgrade inflate fresh views.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                MeshMainActivity activity = (MeshMainActivity) getActivity();
                                MeshMainActivity.isNoJupm = false;
                                downloadDialog.dismiss();
                                downloadDialog = null;
                            }
                        });
            }
        }
    }

    /**
     * 得到设备的mark列表, 然后保存到mainactivity中
     */
    public void getRemarks() {
        // Runs on every onChange of the switch callback, so the list held in mApp is replaced on
        // each switch.
        mRequestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser = (Protocal2002Parser) result;
                // A missing mark list and a failed request both store an empty list in mApp, so
                // readers of the marks list get a list from this method in either case.
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();
                if(deviceMarkList != null) {
                    // The list from the reply is stored as is, both in the field and in mApp.
                    marksList = deviceMarkList.getMarksList();
                } else {
                    marksList = new ArrayList<>();
                }
                mApp.setMarksList(marksList);
            }

            @Override
            public void onFailure(int errorcode) {
                // 得到失败
                marksList = new ArrayList<>();
                mApp.setMarksList(marksList);
            }
        });
    }
}
