/*
 * Base activity for the router screens. onCreate registers the activity on the shared stack,
 * reconnects the static Huawei push client, builds two loading dialogs and then calls
 * initPresenter; the presenter is started in onResume and paused in onPause. Loading dialogs
 * appear after a 200 ms delay and are force-closed after 15 seconds. reFreshActivity checks by
 * serial or mesh id that the router answering locally is still the known one, otherwise going
 * through the cloud router list, socket reset and bind. Each path ends in
 * retryConnectRouterSuccess or retryConnectRouterFailed, which returns to the screen chosen by
 * setMainActivity.
 */
package com.lanrobex.router.app.activity.Anew.base;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;

import butterknife.ButterKnife;

import com.huawei.hms.api.HuaweiApiClient;
import com.huawei.hms.support.api.push.HuaweiPush;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.cons.CrashHandler;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.CustomDialogPlus;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.SharedPreferencesUtils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity {
    /**
     * Read by the delayed show in showLoadingDialog; hideLoadingDialog clears it, so a hide that
     * comes before the 200 ms timer fires stops the dialog from appearing.
     */
    public boolean isShowLoading = true;
    protected TenApplication mApp;
    protected Dialog mLoadingDialog;
    protected Dialog mSaveDialog;
    protected Context mContext;
    protected IRequestService mRequestService;
    protected T presenter;
    /**
     * Static, so every activity shares one push client; each onCreate replaces the previous
     * activity's client.
     */
    public static HuaweiApiClient huaweiApiClient;
    /**
     * True only between onResume and onPause.
     */
    protected boolean isContinueSend;
    /**
     * Last basic-info reply received in reFreshActivity, kept whether or not it matched the known
     * router.
     */
    Protocal0100Parser retryprotocal0100Parser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The crash log is collected only in debug mode and only if storage permission was already
        // granted; the permission request below does not help this first call.
        isNeedSaveLog();
        requestPermission();
        // Disconnect the client left by the previous activity before building a new one tied to
        // this activity.
        if (huaweiApiClient != null) {
            huaweiApiClient.disconnect();
        }
        huaweiApiClient = new HuaweiApiClient.Builder(this)
                .addApi(HuaweiPush.PUSH_API)
                .build();
        huaweiApiClient.connect();
        ActivityStackManager.add(this);
        mApp = (TenApplication) getApplication();
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
        mContext = this;
        mLoadingDialog = LoadingDialog.CreateLoadingDialog(mContext,
                getString(R.string.wifi_set_tip_loading_wait));
        mSaveDialog = LoadingDialog.CreateLoadingDialog(mContext,
                getString(R.string.saving_wait));
        boolean isSplashActivity = toString().equals("com.lanrobex.router.app.activity.Anew.Splash.SplashActivity");
        if (mApp.getBasicInfo() == null && isSplashActivity) {
            Intent intent = new Intent(this, SplashActivity.class);
            startActivity(intent);
            BaseActivity.this.finish();
        }
        // Runs last, so a subclass's presenter can already use mContext, mRequestService and both
        // dialogs.
        initPresenter();
    }

    private void requestPermission() {
        // Only the screens listed in isRequestPermission ask; the request fires if either write
        // storage or coarse location is missing, and it asks for all three permissions with
        // request code 10.
        if (isRequestPermission()) {
            if (!PermissionUtil.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") ||
                    !PermissionUtil.hasPermission(this, "android.permission.ACCESS_COARSE_LOCATION")) {
                String[] permission = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION"};
                // Runtime permission requests exist only from API 23; older versions grant them at
                // install.
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermissions(permission, 10);
                }
            }
        }
    }

    private boolean isRequestPermission() {
        return this instanceof MainActivity
                || this instanceof MeshMainActivity
                || this instanceof SettingGuideSetPasswordActivity
                || this instanceof DhcpNewActivity
                || this instanceof InternetSettingNewActivity
                || this instanceof WiFiSettingActivity
                || this instanceof UpdateControlActivity;
    }

    private void isNeedSaveLog() {
        if (CrashHandler.getInstance().getIsDebug()) {
            if (PermissionUtil.hasPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                CrashHandler.getInstance().getAllLog();
            }
        }
    }

    public void showLoadingDialog() {
        isShowLoading = true;
        // The dialog shows only if, 200 ms later, the activity is not finishing, the dialog is not
        // already visible and no hide has cleared isShowLoading. Example: show at 0 ms and hide at
        // 100 ms means the dialog never appears.
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (!isFinishing() && mLoadingDialog != null && !mLoadingDialog.isShowing() && isShowLoading) {
                    mLoadingDialog.show();
                }
            }
        });
        // Each call starts its own 15-second timer, so a dialog left open is closed even if no
        // hide call arrives.
        delayDissmis();
    }

    public void hideLoadingDialog() {
        isShowLoading = false;
        if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing()) {
            try {
                mLoadingDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    public void showSaveDialog() {
        // Unlike the loading dialog, the save dialog shows at once and starts its 15-second
        // fallback only when it was actually shown.
        if (!isFinishing() && mSaveDialog != null && !mSaveDialog.isShowing()) {
            mSaveDialog.show();
            delayDissmis();
        }
    }

    public void hideSaveDialog() {
        if (mSaveDialog != null && mSaveDialog.isShowing() && !isFinishing()) {
            try {
                mSaveDialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    // Dismiss any loading/saving dialog that is still showing after 15 seconds
    private void delayDissmis(){
        // When it fires, it closes both dialogs, whichever call started it.
        Observable.timer(15, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong ->{
            if (!isFinishing()){
                hideSaveDialog();
                hideLoadingDialog();
            }
        },throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the presenter, then installs the offline-tip click handler for this activity.
        isContinueSend = true;
        if (presenter != null) {
            presenter.start();
        }
        setRouterOfflineTips();
    }

    // Keep the font size fixed regardless of the system font scale
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        Configuration config = new Configuration();
        // Forces a font scale of 1.0 into the resources on every call, so text sizes ignore the
        // system setting.
        config.fontScale = 1.0f;
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isContinueSend = false;
        if (presenter != null) {
            presenter.pause();
        }
        // Clears the static login-dialog listeners so they do not keep calling into a paused
        // activity.
        CustomDialogPlus.setShowLoginDialogListener(null);
        CustomDialogPlus.setReDissmissLoginDialogListener(null);
        CustomDialogPlus.dissmissLoginDialog();
    }

    @Override
    protected void onDestroy() {
        LogUtil.d("jiang", getClass().getName() + "onDestroy");
        super.onDestroy();
        // The hide methods skip work while the activity is finishing, so dismissIfShowing then
        // closes both dialogs regardless of that state.
        hideLoadingDialog();
        hideSaveDialog();
        dismissIfShowing(mLoadingDialog);
        dismissIfShowing(mSaveDialog);
        ActivityStackManager.remove(this);
        ButterKnife.unbind(this);
    }


    /**
     * Dismisses without checking whether the activity is finishing; an IllegalArgumentException
     * from dismiss is swallowed.
     */
    private void dismissIfShowing(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
            }
        }
    }

    /**
     * Called at the end of onCreate; the subclass should assign presenter here.
     */
    protected abstract void initPresenter();

    public void tryConnectCloudRouter() {
        // Without a cloud account login there is no cloud path, so failure is reported at once.
        if (!Utils.isLoginCloudAccount()){
            retryConnectRouterFailed();
            return;
        }
        // Asks for the account's router list with an empty argument array, then looks for the
        // router whose serial matches the one in the app's basic info.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult)result;
                tryConnectCloudRouter(mApp.getBasicInfo().sn,cmdRouterListAResult);
            }

            @Override
            public void onFailure(int responseCode) {
                retryConnectRouterFailed();
            }
        });
    }

    public void reFreshActivity(boolean hasNetworkInfo){
        // Only the topmost activity on the stack runs the check, so hidden screens do not start
        // their own reconnects.
        if (!ActivityStackManager.getTheLastActvity().equals(this)){
            return;
        }
        // Needs network info plus a known router serial; otherwise nothing is done.
        if (hasNetworkInfo && mApp.getBasicInfo() != null && !TextUtils.isEmpty(mApp.getBasicInfo().sn)){
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser)result;
                    retryprotocal0100Parser = protocal0100Parser;
                    if (mApp.getBasicInfo() != null && mApp.getBasicInfo().sn != null) {
                        // The same router is accepted by matching serial, or by matching mesh id
                        // when both sides have one; if neither matches, a cloud direct link fails
                        // at once, while any other link type falls back to the cloud lookup.
                        if (mApp.getBasicInfo().sn.equals(protocal0100Parser.sn)) {
                            retryConnectRouterSuccess();
                        }else if (protocal0100Parser.mesh_id != null && mApp.getBasicInfo().mesh_id != null && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id)) {
                            retryConnectRouterSuccess();
                        }else if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                            retryConnectRouterFailed();
                        }else {
                            tryConnectCloudRouter();
                        }
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    tryConnectCloudRouter();
                }
            });
        }
    }

    private void tryConnectCloudRouter(String sn, CmdRouterListAResult cmdRouterListAResult) {
        // Example: devs [A (other serial), B (matching serial, online)] reaches B, connects and
        // breaks; if B were offline with no mesh, the loop would hit the last element and report
        // failure.
        if (cmdRouterListAResult.devs.size() == 0) {
            retryConnectRouterFailed();
        }
        for (CmdRouterListAResult.DevInfo d : cmdRouterListAResult.devs) {
            if (d.sn.equals(sn)) {
                // A matching device qualifies when it is online or has a mesh id.
                if (d.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(d.mesh)) {
                    connectDeviceSevice(d,sn);
                    break;
                }
            }
            if (cmdRouterListAResult.devs.indexOf(d) == (cmdRouterListAResult.devs.size() - 1))
                retryConnectRouterFailed();
        }
    }

    private void connectDeviceSevice(CmdRouterListAResult.DevInfo devInfo, String sn){
        // Points the device socket at the cloud-provided address before binding.
        SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip, devInfo.addr.port);
        // A device without a mesh id is bound by serial alone; one with a mesh id is bound by mesh
        // id plus serial. Either success switches the link type to cloud direct link.
        if (TextUtils.isEmpty(devInfo.mesh)) {
            mRequestService.cloudBindRouteQ(sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    retryConnectRouterSuccess();
                }

                @Override
                public void onFailure(int responseCode) {
                    retryConnectRouterFailed();
                }
            });
        }else{
            mRequestService.cloudBindMeshRouteQ(devInfo.mesh,sn, new DevicesICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    retryConnectRouterSuccess();
                }

                @Override
                public void onFailure(int responseCode) {
                    retryConnectRouterFailed();
                }
            });
        }
    }

    public void setRouterOfflineTips() {
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.ShowCustomToast(getResources().getString(R.string.network_tip_routeroffline));
            }
        });
    }

    public void retryConnectRouterFailed() {
        // Does nothing if no main screen class has been registered through setMainActivity.
        if (NetWorkUtils.getInstence().getMainActivity() != null) {
            Intent intent = new Intent();
            intent.setClass(this, NetWorkUtils.getInstence().getMainActivity());
            // CLEAR_TOP with SINGLE_TOP drops the activities above the main screen and reuses its
            // instance.
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Flags the main screen to switch its fragment when it comes back.
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "true");
            startActivity(intent);
        }
    }

    public void retryConnectRouterSuccess() {
        // Only logs here; a subclass can override it to reload its data.
        LogUtil.d("jiang", "retryConnectRouterSuccess");
    }

    public void setMainActivity(Protocal0100Parser protocal0100Parser) {
        // MainActivity is chosen only when mode 1501 is not alive in the reply and the stored base
        // info has no mesh id; otherwise MeshMainActivity.
        NetWorkUtils.getInstence().setMainActivity(!Utils.IsModleCmdAlive(protocal0100Parser.modes, 1501) && TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id) ? MainActivity.class : MeshMainActivity.class);
    }
}
