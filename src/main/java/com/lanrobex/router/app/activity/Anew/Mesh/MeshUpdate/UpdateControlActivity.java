/*
 * Drives a firmware version check and upgrade for mesh devices. On creation it shows a loading
 * dialog and asks the presenter for all nodes; showAllNode turns the reply into a device list of
 * serial number, product and firmware version for the adapter. The upgrade button switches between
 * checking and upgrading through isUpgrade, which the presenter's replies set, and
 * IsModleCmdAlive(388) chooses between the newer and older protocol calls. Download and upgrade
 * progress share one DialogPlus dialog held in mDialog and built on demand. Upgrade progress is a
 * timer that also tries to restore the phone's Wi-Fi and then reloads the nodes.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class UpdateControlActivity extends BaseActivity<UpdateContract.updatePresenter> implements UpdateContract.updataView {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.rv_dev_version_list)
    RecyclerView rvDevVersionList;
    @Bind(R.id.btn_upgrade)
    Button btnUpgrade;
    /**
     * Filled only by initVersionListData. It stays null until a reply with nodes arrives, and it
     * keeps the previous list when a later reply is null or empty.
     */
    private List<Node.MxpInfo> nodeList;               //全部的
    private UpdateVersionAdapter mAdapter;
    /**
     * Extra key under which a version_info_t is passed to UpdateInfoActivity.
     */
    private final String DATA = "upgrade_info";

    /**
     * Rebuilt from nodeList on every node reply; showUpdateInfo and showNewVersionInfo both match
     * against it by serial number.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mDevInfos;         //设备信息
    /**
     * Devices from mDevInfos whose serial numbers appear in the last version reply; passed to
     * presenter.getUpgradeInfo when the button upgrades.
     */
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mUpgradeInfos;
    private List<UcMOlUpgrade.fw_mesh_device_info_t> mNewDevInfos;      //最新的设备信息（不管需不需要升级）
    private List<UcMOlUpgrade.version_info_t> versionInfos;             //可升级的信息列表

    /**
     * 下载对话框相关
     **/

    private ImageView DownImg;
    private ImageView ivStatus;
    private TextView tvOK;

    private TextView mPercent;
    private TextView mTips;
    private DialogPlus mDialog;
    /**
     * Set only by the presenter reply callbacks, and set back to false by showUpgradeSuccess.
     */
    private boolean isUpgrade = false;              //判断是检查，还是升级        false  表示检查，true表示升级
    private Subscription subscription;              //升级进度使用
    /**
     * Counts timer ticks in showUpgrade rather than reported device progress; values past 100
     * trigger the reload and success steps.
     */
    private int mProgress;                             //升级进度
    private Protocal0324Parser mUpdateInfo;  //老版本升级信息
    private WiFiUtil mWiFiUtil;
    /**
     * Captured once at start so reConnectWiFi can rejoin the same network during the upgrade.
     */
    private int networkId;
    private String mName = "";
    /**
     * True when WiFiUtil reported the phone on the Wi-Fi named mName at start; it gates every
     * reconnect and connection check.
     */
    private boolean isLocal;
    private boolean isShowBreak;  //升级后是否仍连接着原 Wi-Fi
    private LinearLayout reconnectLayout;
    private TextView tvWiFiName;
    private Button btnConnect;
    private Protocal1700Parser parser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_updata_control);
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        // Stops the upgrade timer, so its callback cannot touch views or the presenter after the
        // activity is gone.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }


    private void initView() {
        tvTitleName.setText(R.string.version_upgrade);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The loading dialog stays up until showAllNode hides it.
        showLoadingDialog();
        presenter.getAllNode();
        initValues();
    }

    /**
     * Records the current network id and SSID and sets up the list. The adapter is created before
     * any node reply and later receives data through setNodes and upData.
     */
    private void initValues() {
        mWiFiUtil = new WiFiUtil(mContext);
        networkId = mWiFiUtil.getNetworkId();
        mName = mApp.getmSsid();
        isLocal = WiFiUtil.isWifiConnected(mContext, mName);
        mAdapter = new UpdateVersionAdapter(mDevInfos);
        rvDevVersionList.setAdapter(mAdapter);
        rvDevVersionList.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter.setmRecyclerItem(new UpdateVersionAdapter.MyRecyclerItem() {
            @Override
            public void onClick(UcMOlUpgrade.version_info_t versionInfo) {
                // Under the newer protocol a tap opens details for the tapped version_info_t;
                // otherwise it opens details from the old reply's version and description. Nothing
                // opens when the needed data is null.
                if (Utils.IsModleCmdAlive(388)) {
                    if (versionInfo != null) {
                        Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                        intent.putExtra("isOld", false);
                        intent.putExtra(DATA, versionInfo);
                        startActivity(intent);
                    }
                } else {
                    if (mUpdateInfo != null) {
                        Intent intent = new Intent(mContext, UpdateInfoActivity.class);
                        intent.putExtra("isOld", true);
                        intent.putExtra("new_ver", mUpdateInfo.new_fw_ver);
                        intent.putStringArrayListExtra("desc", Utils.converStringArrToList(mUpdateInfo.description));
                        startActivity(intent);
                    }
                }
            }
        });
    }


    /**
     * Keeps nodes whose role is not 2 and maps each to a device entry built from its serial
     * number, mode and firmware version. The upgrade button is enabled only when at least one
     * device remains, so nodes with roles 1, 2, 1 give two devices and an enabled button.
     */
    private void initVersionListData(Protocal1700Parser parser) {
        if (parser != null) {
            Node.MeshNodeList meshNodeList = parser.getMeshNodeList();
            if (meshNodeList != null) {
                List<Node.MxpInfo> mNodes = meshNodeList.getNodeList();
                if (mNodes != null && !mNodes.isEmpty()) {
                    nodeList = new ArrayList<>();
                    for (int i = 0; i < mNodes.size(); i++) {
                        Node.MxpInfo info = mNodes.get(i);
                        if (info.getRole() != 2) {
                            nodeList.add(info);
                        }
                    }
                }
            }
        }
        // A new list is built on every call, from a nodeList that may still hold an earlier
        // reply's nodes when this reply was null or empty.
        mDevInfos = new ArrayList<>();
        if (nodeList != null) {
            for (int i = 0; i < nodeList.size(); i++) {
                Node.MxpInfo info = nodeList.get(i);
                UcMOlUpgrade.fw_mesh_device_info_t deviceInfoT = UcMOlUpgrade.fw_mesh_device_info_t.newBuilder()
                        .setSn(info.getSerialNum()).setProduct(info.getMode()).setVersion(info.getFwversion()).build();
                mDevInfos.add(deviceInfoT);
            }

        }
        mAdapter.setNodes(nodeList);
        mAdapter.upData(mDevInfos);
        if (mDevInfos.isEmpty()) {
            btnUpgrade.setEnabled(false);
        } else {
            btnUpgrade.setEnabled(true);
        }
    }


    @OnClick({R.id.iv_gray_back, R.id.btn_upgrade})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back://返回
                onBackPressed();
                break;
            case R.id.btn_upgrade://检测或升级
                // isUpgrade comes from the last check reply, so the first tap checks and a tap
                // after a non-empty reply starts the upgrade.
                if (Utils.IsModleCmdAlive(388)) {    //新版升级协议
                    if (isUpgrade) {
                        presenter.getUpgradeInfo(mUpgradeInfos);
                    } else {
                        presenter.requestUpdateInfo(mDevInfos);
                    }
                } else {                        //旧版升级协议
                    if (isUpgrade) {
                        presenter.download();
                    } else {
                        presenter.requestOldUpdateInfo();
                    }
                }
                break;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new UpdateControlPresenter(this);
    }

    @Override
    public void showCheckingPop() {
        // Presenter replies can arrive after finish(), so these UI callbacks return early in that
        // case.
        if (isFinishing()) {
            return;
        }
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.ms_upgrade_text_checking);
    }

    @Override
    public void hideCheckingPop() {
        if (isFinishing()) {
            return;
        }
        PopUtil.hideSavePop();
    }

    @Override
    public void setPresenter(UpdateContract.updatePresenter persenter) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void dismissDialog() {
        // Nulling mDialog makes the next preparDownload or showDownloadInfo inflate a new dialog
        // and rebind every dialog view field.
        if (mDialog != null && mDialog.isShowing() && !isFinishing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void showAllNode(Protocal1700Parser parser) {
        if (isFinishing()) {
            return;
        }
        hideLoadingDialog();
        initVersionListData(parser);
    }

    @Override
    public void showUpdateInfo(List<UcMOlUpgrade.version_info_t> newVerList) {
        if (isFinishing()) {
            return;
        }
        // A null or empty reply puts the screen back in check mode after the adapter receives it.
        versionInfos = newVerList;
        mAdapter.setVersionInfos(versionInfos);        //通知列表显示升级内容
        if (newVerList != null && newVerList.size() > 0) {
            isUpgrade = true;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
        } else {
            isUpgrade = false;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
        }
        /**组合需要升级的设备的信息**/

        if (versionInfos == null || versionInfos.isEmpty()) {
            return;
        }
        // Reached only with a non-empty reply, so showNewVersionInfo never sees an empty list.
        showNewVersionInfo(versionInfos);
        mUpgradeInfos = new ArrayList<>();
        // Pairs each version entry with the device that has the same serial number and skips
        // entries with no match, keeping the version list's order. For example, versions for B
        // then A against devices A, B, C give B, A.
        for (int i = 0; i < versionInfos.size(); i++) {
            UcMOlUpgrade.version_info_t versionInfo = versionInfos.get(i);
            for (int j = 0; j < mDevInfos.size(); j++) {
                UcMOlUpgrade.fw_mesh_device_info_t devInfo = mDevInfos.get(j);
                if (versionInfo.getSn().equals(devInfo.getSn())) {
                    mUpgradeInfos.add(devInfo);
                    break;
                }
            }
        }
    }

    @Override
    public void showOldUpdateInfo(Protocal0324Parser updateInfo) {
        if (isFinishing()) {
            return;
        }

        // A non-null old-protocol reply is kept for the item tap handler and marks the list as
        // new. A null reply leaves the previous mUpdateInfo in place.
        if (updateInfo != null) {
            isUpgrade = true;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_update);
            mUpdateInfo = updateInfo;
            mAdapter.setIsNew(true);
        } else {
            isUpgrade = false;
            mAdapter.setIsNew(false);
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
        }
    }

    @Override
    public void preparDownload(String tip) {

        // Builds the shared progress dialog on first use as a non-cancelable DialogPlus dialog,
        // and stores its views in fields so later progress calls can update them.
        if (mDialog == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) mView.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) mView.findViewById(R.id.iv_load_status);
            tvOK = (TextView) mView.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) mView.findViewById(R.id.down_load_percent);
            mTips = (TextView) mView.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) mView.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) mView.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) mView.findViewById(R.id.btn_dialog_connect);

            // The rotating icon animation starts once per built dialog. It is cleared only at the
            // success tick or on a timer error in showUpgrade.
            Animation anima = AnimationUtils.loadAnimation(mContext, R.anim.ms_rotate_anime);
            anima.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(anima);
            // The 38 dp horizontal margins are converted to pixels for the current screen density.
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(mView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        // Before a download the percentage is hidden and only the tip text shows.
        if (mPercent != null && mTips != null) {
            mPercent.setVisibility(View.INVISIBLE);
            mTips.setText(tip);
        }
        LogUtil.i("----------preparDownload", "tip =");
        mDialog.show();
    }

    @Override
    public void showDownloadInfo(int progress, int left) {
        LogUtil.i("--------showDownloadInfo", "progress=" + progress + " left=" + left);
        // This can also build the dialog if preparDownload was not called first. Text updates only
        // when the dialog is already showing, so the first call on a new dialog just shows it with
        // the layout's default text.
        if (mDialog == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_downloading, null);
            DownImg = (ImageView) mView.findViewById(R.id.down_load_status_icon);
            ivStatus = (ImageView) mView.findViewById(R.id.iv_load_status);
            tvOK = (TextView) mView.findViewById(R.id.tv_grade_ok);
            mPercent = (TextView) mView.findViewById(R.id.down_load_percent);
            mTips = (TextView) mView.findViewById(R.id.down_load_tips);
            reconnectLayout = (LinearLayout) mView.findViewById(R.id.reconnect_layout);
            tvWiFiName = (TextView) mView.findViewById(R.id.tv_dialog_name);
            btnConnect = (Button) mView.findViewById(R.id.btn_dialog_connect);

            Animation anima = AnimationUtils.loadAnimation(mContext, R.anim.ms_rotate_anime);
            anima.setInterpolator(new AccelerateDecelerateInterpolator());
            DownImg.startAnimation(anima);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(mView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
        }
        // left is in seconds: 125 gives minu 2 and sec 5 and the text with minutes and seconds,
        // while 45 gives minu 0 and the seconds-only text.
        int minu = left / 60;
        int sec = left % 60;
        if (mDialog.isShowing()) {
            if (mPercent != null && mTips != null) {
                mPercent.setVisibility(View.VISIBLE);
                mPercent.setText(getString(R.string.mesh_down_load_progress, progress));
                // Zero progress together with zero time left hides the tip line entirely.
                if (progress == 0 && left == 0) {
                    mTips.setVisibility(View.GONE);
                } else {
                    mTips.setVisibility(View.VISIBLE);
                    if (minu == 0) {
                        mTips.setText(getString(R.string.mesh_down_load_remain_second, sec));
                    } else {
                        mTips.setText(getString(R.string.mesh_down_load_remain, minu, sec));
                    }
                }
            }
        }
        mDialog.show();
    }

    @Override
    public void showUpgrade() {
        mProgress = 0;
        // Runs only while the download dialog is showing with its views bound; otherwise no timer
        // starts.
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            ivStatus.setImageResource(R.mipmap.ic_up_grade);
            mTips.setVisibility(View.VISIBLE);
            mTips.setText(R.string.mesh_down_up_rade_waite);
            mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
            // Each 2200 ms tick adds one to mProgress, so 100 is reached after about 220 s. Tick
            // 101 reloads the nodes, and tick 102 shows success and stops the timer. Ticks are
            // delivered on the main thread so the views can be updated directly.
            subscription = Observable.interval(2200, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bLong -> {
                                mProgress++;
                                if (mProgress <= 100) {
                                    if (mPercent != null) {
                                        mPercent.setText(getString(R.string.mesh_down_up_rade_progress, mProgress));
                                        // Only at 70 and 75 does a session that began on mName ask
                                        // WiFiUtil to rejoin networkId.
                                        if (mProgress >= 70 && mProgress < 80 && mProgress % 5 == 0) {
                                            if (isLocal) {
                                                mWiFiUtil.reConnectWiFi(networkId);
                                            }

                                        }

                                        // At 80, 90 and 100 isShowBreak records whether the phone
                                        // is back on mName; the check at 100 decides whether
                                        // showUpgradeSuccess offers the reconnect prompt.
                                        if (mProgress >= 80 && mProgress % 10 == 0) {
                                            if (isLocal) {
                                                isShowBreak = WiFiUtil.isWifiConnected(mContext, mName);
                                            }
                                        }

                                    }
                                } else if (mProgress == 101) {
                                    // Reloading nodes leads to showAllNode, which rebuilds
                                    // mDevInfos, so the success step can show refreshed versions
                                    // if that reply arrives within the next tick.
                                    presenter.getAllNode();
                                } else {
                                    mProgress = 0;
                                    DownImg.clearAnimation();
                                    showUpgradeSuccess();
                                    subscription.unsubscribe();
                                }
                            }

                            , throwable -> {
                                if (mDialog != null && mDialog.isShowing()) {
                                    DownImg.clearAnimation();
                                    mDialog.dismiss();
                                    mDialog = null;
                                }
                            });
        }

    }

    /**
     * Clears the version details, redraws the devices and turns the dialog into a success panel.
     * If the session began on mName and the last check found the phone disconnected, it offers a
     * button to Wi-Fi settings; otherwise the dialog closes after 1.5 s.
     */
    private void showUpgradeSuccess() {
        mAdapter.setVersionInfos(null);        //清除列表中的升级内容
        mAdapter.upData(mDevInfos);
        if (mDialog != null && mDialog.isShowing() && mPercent != null && DownImg != null && mTips != null) {
            DownImg.setImageResource(R.mipmap.ic_add_success);
            tvOK.setVisibility(View.VISIBLE);
            mPercent.setVisibility(View.GONE);
            mTips.setVisibility(View.GONE);
            // The reconnect panel needs all three conditions: the session started on mName, no
            // check saw it reconnected, and mName is not empty.
            if (isLocal && !isShowBreak && !TextUtils.isEmpty(mName)) {
                reconnectLayout.setVisibility(View.VISIBLE);
                tvWiFiName.setText(mName);
                btnConnect.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mDialog != null && mDialog.isShowing()) {
                            mDialog.dismiss();
                            mDialog = null;
                        }
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            } else {
                // The timer callback both dismisses and discards the dialog, so the next download
                // builds a new one.
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mDialog.dismiss();
                                mDialog = null;
                            }
                        });
            }

            // The button goes back to check mode only when the dialog was showing; otherwise
            // isUpgrade stays true.
            isUpgrade = false;
            btnUpgrade.setText(R.string.ms_upgrade_btn_text_check);
        }

    }

    /**
     * Builds mNewDevInfos with one entry per device, in mDevInfos order. A device whose serial
     * number is in the list takes that entry's newest firmware version, and other devices are
     * copied unchanged. For example, devices A at 1.0 and B at 1.0, with a list naming only B at
     * 2.0, give A 1.0 and B 2.0.
     */
    public void showNewVersionInfo(List<UcMOlUpgrade.version_info_t> newVersionList) {
        if (isFinishing()) {
            return;
        }
        mNewDevInfos = new ArrayList<>();
        for (int i = 0; i < mDevInfos.size(); i++) {
            UcMOlUpgrade.fw_mesh_device_info_t mOld = mDevInfos.get(i);
            UcMOlUpgrade.fw_mesh_device_info_t mNew = null;
            boolean isHave = false;
            for (int j = 0; j < newVersionList.size(); j++) {
                UcMOlUpgrade.version_info_t infoT = newVersionList.get(j);
                if (mOld.getSn().equals(infoT.getSn())) {
                    isHave = true;
                    mNew = mOld.toBuilder().setSn(infoT.getSn()).setVersion(infoT.getNewestFwVer()).build();
                    mNewDevInfos.add(mNew);
                    break;
                }
            }
            if (!isHave) {
                mNewDevInfos.add(mOld);
            }
        }
    }


}
