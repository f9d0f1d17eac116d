/*
 * Shows the screen for one device connected to a router, opened either normally with a MAC address
 * in the intent or from a push notification whose JSON is held by the application. In the push
 * case it checks for a user name, then `initPushInit`, `autoBindRoute`, `switchPushRouter` and
 * `bindDevice` make sure the phone is linked to the router whose SN the push names. They use the
 * local link, or else a cloud direct link found through the cloud router list. Once linked,
 * `initFragment` adds the upper speed fragment. `setBottomViewFragment` then adds either the
 * device info fragment or the action list fragment, depending on the device's access type. `mac`
 * and `sn` are lazily filled caches shared by `getMac` and `getSN`, and every failure path leaves
 * through `onBackPressed`, which returns to `MainActivity`.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.gson.Gson;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.CustomDialogPlus;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.gson.XgJson;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.tencent.android.tpush.XGPushManager;

import java.util.ArrayList;
import java.util.List;

public class ConnectedOneDeviceActivity extends BaseActivity<ConnectedOneDeviceSpeedPresente>{
    ConnectedOneDeviceSpeedFragment speedFragment;
    ConnectedOneDeviceInfoFragment connectedOneDeviceInfoFragment;
    ConnectedOneDeviceActionListFragment actionListFragment;
    /**
     * Filled lazily by `getMac`/`getSN`; `getSN` treats the initial empty string as "not yet
     * known".
     */
    String mac = "";
    String sn = "";
    int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_connect_one_device);
        LogUtil.i("ConnectedOneDeviceActivity", "onCreate");
        // On a restore the system re-creates the old fragments, and `initFragment` adds new ones
        // with the same tags, so the restored ones are removed first to avoid stacking duplicates
        // in the containers.
        if (savedInstanceState == null) {
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState= null");
        } else {
            //清空fragment的所有缓存
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
            for (Fragment fragment : fragmentList) {
                fragmentTransaction.remove(fragment);
            }
            fragmentTransaction.commit();
            LogUtil.i("ConnectedOneDeviceActivity", "savedInstanceState" + savedInstanceState.get("mac"));
        }
        // The loading dialog stays up until `setBottomViewFragment` adds the info fragment, or
        // until this SSID-change callback fires.
        showLoadingDialog();
        CustomDialogPlus.setShowLoginDialogListener(new CustomDialogPlus.ReFreshSsid() {
            @Override
            public void changeSsid(String ssid) {
                hideLoadingDialog();

            }
        });
        // Non-null push JSON means the screen was opened from a push. Without a logged-in user
        // name, the app's launcher activity is restarted with `CLEAR_TOP` instead of binding a
        // router.
        if (mApp.getJsonObject() != null) {
            if (NetWorkUtils.getInstence().getUserName() == null) {
                Intent i = getPackageManager()
                        .getLaunchIntentForPackage(getPackageName());
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(i);
            } else {
                initPushInit();
            }
        }else{
            initFragment();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports activity start/stop to the XG push SDK; these two calls are paired across
        // `onResume`/`onPause`.
        XGPushManager.onActivityStarted(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        XGPushManager.onActivityStoped(this);
    }

    private void initPushInit(){
        // Basic info is fetched only when the cached SN is non-null and empty; a null or non-empty
        // SN goes straight to `autoBindRoute`. Without that info, the SN comparison in
        // `autoBindRoute` would have nothing to match.
        if(mApp.getBasicInfo().sn!=null && mApp.getBasicInfo().sn.equals("")){
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                    mApp.setBasicInfo(protocal0100Parser);
                    autoBindRoute();
                }

                @Override
                public void onFailure(int responseCode) {
                    CustomToast.ShowCustomToast(R.string.network_not_available);
                    onBackPressed();
                }
            });
        }else{
            autoBindRoute();
        }
    }

    @Override
    protected void initPresenter() {

    }

    private void autoBindRoute(){
        //判断是否登陆
        if(!Utils.isLoginCloudAccount()){
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_firstlogin);
            if(!SharedPreferencesUtils.getSharedPrefrences("log_out", "username").equals("")){
                mRequestService.pushUnRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, SharedPreferencesUtils.getSharedPrefrences("log_out", "username"), RegisterManager.getToken(mContext), "android", Utils.getLanguageAndLocation(), new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        LogUtil.e("wuwuwu","解绑成功");
                        SharedPreferencesUtils.saveSharedPrefrences("log_out","username", "");
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        LogUtil.e("呵呵呵哒","反注册失败");
                    }
                });
            }
            Intent intent = new Intent(this, PersonalCenterActivity.class);
            startActivity(intent);
            mApp.setJsonObject(null);
        }else{
            LogUtil.v("cloudRouterList","cloudRouterList1");
            // If the push's SN equals the router the app already knows, no relinking is needed.
            // Otherwise the local router is asked for its SN; a match switches to `LOCAL_LINK`,
            // and a mismatch or failure falls back to the cloud.
            if(getSN().equals(mApp.getBasicInfo().sn)){
                initFragment();
            }else{
                mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                        if(getSN().equals(protocal0100Parser.sn)){
                            NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                            initFragment();
                        }else{
                            switchPushRouter();
                        }
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        switchPushRouter();
                    }


                });
            }
        }

    }

    private void switchPushRouter(){
        // The assign-server socket is reset before the cloud list request, and an empty SN array
        // is passed as the filter argument.
        SocketManagerAssignServer.getInstance().resetSocket();
        List<String> stringList = new ArrayList<String>();
        LogUtil.v("cloudRouterList","cloudRouterList2");
        //拉取云端的设备
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,stringList.toArray(),new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                List<CmdRouterListAResult.DevInfo> devInfos = cmdRouterListAResult.devs;
                // For each entry: a matching SN that is online with an address stores that address
                // as the cloud host/port and binds, and a matching SN that is offline leaves the
                // screen. Reaching the last index without either ends in the "not bound" exit.
                // Example: devs [A, B], push SN B offline: i=0 skips A, i=1 hits the offline
                // branch. A matching entry with a null `addr` on the last index takes the "not
                // bound" branch.
                for(int i = 0 ; i < cmdRouterListAResult.sn_count ; i ++){
                    if (devInfos.get(i).sn.equals(getSN()) && devInfos.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE && devInfos.get(i).addr != null) {
                        LogUtil.e("sn", devInfos.get(i).sn);
                        LogUtil.e("state", devInfos.get(i).state+"");
                        SocketManagerDevicesServer.getInstance().setCloudHost(devInfos.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(devInfos.get(i).addr.port);
                        bindDevice(getSN());
                        break;
                    }if (devInfos.get(i).sn.equals(getSN()) && devInfos.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE){
                        CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                        onBackPressed();
                        break;
                    }if(i == cmdRouterListAResult.devs.size()-1){
                        CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        SocketManagerAssignServer.getInstance().resetSocket();
                        onBackPressed();
                    }
                }if( cmdRouterListAResult.devs.size() == 0 ){
                    CustomToast.ShowCustomToast(R.string.aconnect_one_push_tip_no_bind);
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    SocketManagerAssignServer.getInstance().resetSocket();
                    onBackPressed();
                }

            }

            @Override
            public void onFailure(int responseCode) {
                // When `handleRespCode` returns false, only codes 9004 and 9018 show the
                // other-login dialog; when it returns true, `handleErrorCode` runs. In both cases
                // a toast follows, chosen by comparing the code with the ordinal of
                // `ERR_ROUTER_CONN_FAILED`, and the screen is left.
                if(!ErrorHandle.handleRespCode((Activity)mContext,responseCode )){
                    if(responseCode == 9004 || responseCode == 9018){
                        com.lanrobex.router.app.view.CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }else{
                    ErrorHandle.handleErrorCode(responseCode);
                }
                if(responseCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()){
                    CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                }else{
                    CustomToast.ShowCustomToast(R.string.connect_by_id_failed);
                }
                onBackPressed();
            }
        });
    }

    private void bindDevice(final String sn){
        // The router id is set and the device socket reset before binding, so `cloudBindRouteQ`
        // works against the new cloud host/port set in `switchPushRouter`.
        mApp.setRouterId(sn);
        SocketManagerDevicesServer.getInstance().resetSocket();
        mRequestService.cloudBindRouteQ(sn,new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The bind answer is asynchronous; if the activity is already finishing, no
                // fragments are added.
                if(!ConnectedOneDeviceActivity.this.isFinishing()){
                    initFragment();
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    // The cached basic info belongs to the previous router when the SNs differ, so
                    // it is refreshed; a failed refresh is ignored.
                    if (!sn.equals(mApp.getBasicInfo().sn)){
                        mRequestService.getSysBaisicInfo(new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                mApp.setBasicInfo(protocal0100Parser);
                            }

                            @Override
                            public void onFailure(int responseCode) {

                            }
                        });


                    }

                }

            }

            @Override
            public void onFailure(int responseCode) {
                if(!ErrorHandle.handleRespCode((Activity)mContext,responseCode )){
                    if(responseCode == 9004 || responseCode == 9018){
                        com.lanrobex.router.app.view.CustomDialogPlus.showOtherLoginDialog(mContext);
                    }
                }else{
                    ErrorHandle.handleErrorCode(responseCode);
                }
                if(responseCode == Constants.ResponseCode.ERR_ROUTER_CONN_FAILED.ordinal()){
                    CustomToast.ShowCustomToast(R.string.direct_auth_failed);
                }else{
                    CustomToast.ShowCustomToast(R.string.connect_by_id_failed);
                }
                onBackPressed();
            }
        });

    }




    private void initFragment() {
        // Fragments are added only while this activity is on top of the stack.
        // `commitAllowingStateLoss` is used because this runs from network callbacks, possibly
        // after the state has been saved.
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            speedFragment = new ConnectedOneDeviceSpeedFragment();
            ConnectedOneDeviceSpeedPresente upPresente = new ConnectedOneDeviceSpeedPresente(speedFragment,getMac());
            fragmentTransaction.add(R.id.id_connect_one_device_up_contain, speedFragment, "up").commitAllowingStateLoss();
        }
        // -100 marks a missing "access" extra: the access type is then looked up among the
        // router's online hosts by MAC, otherwise the passed value is used directly.
        int access = getIntent().getIntExtra("access",-100);
        if(access == -100){
            mRequestService.getOlHosts(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1000Parser protocal1000Parser = (Protocal1000Parser) result;
                    for(OlHostDev onLineDevInfo:protocal1000Parser.olHostDevArray){
                        if(onLineDevInfo.getMac().equals(getMac())){
                            setBottomViewFragment(onLineDevInfo.access_type);
                            break;
                        } if(protocal1000Parser.olHostDevArray.indexOf(onLineDevInfo) == protocal1000Parser.olHostDevArray.size()-1){
                            setBottomViewFragment(10);//没有找到设备则移除信息展示页面
                        }
                    }
                    if(protocal1000Parser.olHostDevArray.size() == 0){
                        setBottomViewFragment(10);//没有找到设备则移除信息展示页面
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    setBottomViewFragment(10);//没有找到设备则移除信息展示页面
                }
            });
        }else{
            setBottomViewFragment(access);
        }

    }

    /**
     * 12 and 13 select the info fragment and are the only branch that hides the loading dialog;
     * any other value selects the action list. The tag lookups keep a second call from adding the
     * same fragment twice.
     */
    public void setBottomViewFragment(int access) {
        if (ActivityStackManager.getTheLastActvity() instanceof ConnectedOneDeviceActivity) {
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            switch (access) {
                case 12:
                case 13:
                    if(getSupportFragmentManager().findFragmentByTag("downInfo") == null){
                        connectedOneDeviceInfoFragment = new ConnectedOneDeviceInfoFragment();
                        fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain,connectedOneDeviceInfoFragment,"downInfo").commitAllowingStateLoss();
                        hideLoadingDialog();
                    }

                    break;
                default:
                    if(getSupportFragmentManager().findFragmentByTag("downActionList") == null){
                        actionListFragment = new ConnectedOneDeviceActionListFragment();
                        ConnectedOneDeviceActionListPresente presente = new ConnectedOneDeviceActionListPresente(actionListFragment,getMac());
                        fragmentTransaction.add(R.id.id_connect_one_device_bottom_contain, actionListFragment,"downActionList").commitAllowingStateLoss();
                    }
                    break;
            }
        }

    }

    /**
     * Source order: the cached value first, then the push JSON parsed with Gson into `XgJson`
     * (which also fills `sn`), then the intent's "mac" extra. With none of these, the screen is
     * left and "" is returned.
     */
    protected String getMac() {
        if (mac != null && mac != "") {
        } else if (TenApplication.getApplication().getJsonObject() != null) {
            Gson gson = new Gson();
            XgJson xgJson = gson.fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
            mac = xgJson.mac;
            LogUtil.v("macfrom", "json" + mac);
            sn = xgJson.sn;
        } else {
            mac = getIntent().getStringExtra("mac");
            LogUtil.v("macfrom", "intent" + mac);
            if (mac == null) {
                onBackPressed();
                return "";
            }
        }
        return mac;

    }

    /**
     * Returns the cached SN, else reads it (and `mac`) from the push JSON. Without push JSON, `sn`
     * stays as it was and `mac` is set from the intent.
     */
    protected String getSN() {

        if(sn != ""){
            return sn;
        }
        mac = getIntent().getStringExtra("mac");
        if (TenApplication.getApplication().getJsonObject() != null) {
            Gson gson = new Gson();
            XgJson xgJson = gson.fromJson(TenApplication.getApplication().getJsonObject().toString(), XgJson.class);
            mac = xgJson.mac;
            sn = xgJson.sn;
        }
        return sn;
    }

    protected int getAccessType() {
        // `speedFragment` is only assigned in `initFragment`, so this must not be called before
        // that has run.
        return speedFragment.getType();
    }

    @Override
    public void onBackPressed() {
        // The push JSON is cleared so a later `MainActivity` or `autoBindRoute` pass does not act
        // on this push again.
        mApp.setJsonObject(null); //将推送的数据置null
        Intent intent = new Intent(mContext,MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity and removes activities above
        // it in the task; a screen opened from a push has none below it, so it finishes itself.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
        // A left/right slide replaces the default exit animation; it must come after
        // `startActivity`/`finish` to apply to this transition.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
