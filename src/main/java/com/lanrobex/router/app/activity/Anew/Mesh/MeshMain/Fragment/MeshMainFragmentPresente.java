/*
 * Presents the mesh main screen. It lists the routers bound to the cloud account, connects to a
 * chosen router over the local socket or the cloud device server, binds a newly found local router
 * to the signed-in cloud account, unbinds routers, and keeps polling node status, the online host
 * count, WAN diagnosis and traffic. Every result goes to the ContractView mView, and
 * FragmentListener.connectedRouter() signals that a router connection is ready. start() and
 * pause() toggle isCuntinueSend, which gates the self-rescheduling 2-second timers. Fields such as
 * localSsid, localSn, sendNumber and isAutoBinding carry state between the asynchronous callbacks
 * of separate flows.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.HttpResponseListener;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1808Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshMainFragmentPresente extends BaseModel implements MeshMainFragmentContract.ContractPrenter {

    /**
     * Starts as the default title string. getSsid() overwrites it with the first WLAN's SSID once
     * that WLAN config is read, then pushes it to the application object and the view.
     */
    String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);

    /**
     * Receives every result of this presenter. The constructor registers this presenter with it,
     * so the view can call back in at once.
     */
    MeshMainFragmentContract.ContractView mView;
    /**
     * Set through setFragmentListener. Most call sites null-check it, but the mesh branch of
     * connectCloudRouter calls it directly, so it must be set before that bind can succeed.
     * getAllLocalRouter casts it to MeshMainActivity when more than one local router is found.
     */
    private FragmentListener fragmentListener;
    /**
     * The pending single-shot refresh timer, captured in delayTime's onStart. pause(),
     * initWanInfo(), delayTime() and autoConnnectRouter() cancel it so at most one refresh cycle
     * stays queued.
     */
    Subscriber mGetWanSubscriber;
    Constants.LinkType mLastType;
    /**
     * Holds the last WLAN config reply. checkMeshNewRouter, getSsid and fristTipBind each
     * overwrite it.
     */
    Protocal1901Parser protocal1901Parser;
    /**
     * The pending diagnosis timer from delayCheckWanDiag. pause() cancels it.
     */
    private Subscriber mDiagSubscriber;
    /**
     * isCuntinueSend gates both polling loops and is re-checked when each timer fires.
     * isAutoBinding is true only while autoConnnectRouter's cloud-list request is outstanding;
     * getCloudList, connectCloudRouter and unbindRouters clear it so a late selectCloudRouter
     * reply is dropped.
     */
    boolean isCuntinueSend, isAutoBinding;

    //本地路由器的SSID
    String localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    //本地路由器的SN
    String localSn = "";
    /**
     * Retry counter shared by the requestCloudAccount, cloudSnListDelQ and
     * requestUpdateCloudAccount retries, and reset to 1 when each of those flows starts. A code-19
     * failure retries while it is <= 3 and then increments it, so a request is sent at most four
     * times. Example: failures at 1, 2 and 3 each retry, and the fourth failure sees 4 and stops.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each code-19 retry.
     */
    private int intervalsTime = 3000;
    //是否打开了云管理
    boolean isOpenCloudEnable = false;
    //是否正在获取路由列表
    boolean isGetRouteListing = false;

    //是否获取到了SSID
    boolean getSsidSuccess = false;
    /**
     * Counts node-status failures in initWanInfo. Values 1 and 2 reschedule polling, and the third
     * consecutive failure calls connectedRouter instead. It is reset to 1 only when GetWanStatus
     * succeeds.
     */
    int retryWanNumber = 1;
    boolean isGetLocalRouteListing = true;
    private final int BRIGE = 16;

    /**
     * The view is stored before setPresenter so that any callback made during registration already
     * finds mView set.
     */
    public MeshMainFragmentPresente(MeshMainFragmentContract.ContractView mView) {
        this.mView = mView;
        this.mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Only arms the polling flag. Polling itself begins when the view calls initWanInfo() or
        // GetWanDiag().
        isCuntinueSend = true;

    }

    @Override
    public void pause() {
        // Cleared before the timers are cancelled. A timer that has already fired re-checks this
        // flag in onNext and skips the next request.
        isCuntinueSend = false;
        if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()) {
            mGetWanSubscriber.unsubscribe();
        }
        if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
            mDiagSubscriber.unsubscribe();
        }
    }


    @Override
    public void getAllRouters() {
        // Shows an empty list with isCreateDialog true so the dialog opens immediately; the
        // asynchronous cloud reply then refills it.
        showRouters(new ArrayList<RouterData>(), true);
        localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        // Passing null means no local router is merged into the list, so every cloud device is
        // listed as-is.
        getCloudList(null);
    }

    /**
     * Only one list request runs at a time: while isGetRouteListing is set, further calls return
     * without effect until the reply or failure clears it. When a local basic-info parser is
     * given, the cloud entry with the same SN is left out and the local router is appended
     * instead, flagged as also cloud-bound.
     */
    private void getCloudList(final Protocal0100Parser protocal0100Parser) {
        if (!isGetRouteListing) {
            isGetRouteListing = true;
            final ArrayList<RouterData> datas = new ArrayList<>();
            // Any pending auto-connect reply in selectCloudRouter is ignored from here on.
            isAutoBinding = false;

            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                    boolean localIsCloud = false;
                    if (cmdRouterListAResult != null) {
                        for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                            if (protocal0100Parser != null) {
                                // Example: the cloud lists SNs A and B and the local router
                                // reports A. A is skipped and localIsCloud becomes true, so only B
                                // and the local entry appear.
                                if (devInfo.sn.equals(protocal0100Parser.sn)) {
                                    localIsCloud = true;
                                    continue;
                                }
                            }

                            RouterData data = new RouterData();

                            // Guarantees a non-null basic info with an empty SN so the selection
                            // test below cannot dereference null. With that empty SN, selection
                            // then depends on the mesh id match.
                            if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null) {
                                mApp.setBasicInfo(new Protocal0100Parser());
                                mApp.getBasicInfo().sn = "";
                            }

                            // A device is marked selected when its SN is the current router's SN,
                            // or when its non-empty mesh id equals the current mesh_id.
                            data.setFirm(devInfo.product).setSn(devInfo.sn).setShared(devInfo.isShared)
                                    .setOnline(devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)

                                    .setSelected(devInfo.sn.equals(mApp.getBasicInfo().sn) || (!TextUtils.isEmpty(devInfo.mesh) && devInfo.mesh.equals(mApp.getBasicInfo().mesh_id)));


                            // The SSID comes from the "wifi" feature when present, otherwise from
                            // "wifi-5g". With neither, the RouterData keeps no SSID.
                            if (devInfo.features != null) {
                                if (devInfo.features.containsKey("wifi")) {
                                    Protocal1Parser.WifiInfo wifiInfo = (Protocal1Parser.WifiInfo) devInfo.features.get("wifi");
                                    data.setSsid(wifiInfo.ssid);
                                } else if (devInfo.features.containsKey("wifi-5g")) {
                                    Protocal1Parser.WifiInfo wifiInfo = (Protocal1Parser.WifiInfo) devInfo.features.get("wifi-5g");
                                    data.setSsid(wifiInfo.ssid);
                                }
                            }
                            data.setBindtime(devInfo.bindtime)
                                    .setMesh(devInfo.mesh)
                                    .setAddr(devInfo.addr);
                            datas.add(data);
                        }
                    }

                    if (protocal0100Parser != null) {
                        // The local entry uses localSsid, which the caller resets to the default
                        // title, and is always reported online.
                        RouterData localRouter = new RouterData();
                        localRouter.setFirm(protocal0100Parser.model)
                                .setOnline(true)
                                .setSsid(localSsid)
                                .setSelected(protocal0100Parser.sn.equals(mApp.getBasicInfo().sn)
                                        || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id)))
                                .setSn(protocal0100Parser.sn).setLocal(true).setLocalIsCloudBind(localIsCloud);

                        localRouter.setMesh(protocal0100Parser.mesh_id);
                        datas.add(localRouter);
                    }
                    // Position in the list does not matter here, because showRouters sorts it
                    // before display.
                    showRouters(datas, false);
                    isGetRouteListing = false;
                }

                @Override
                public void onFailure(int responseCode) {
                    // The flag is cleared on failure too, so a later getAllRouters can try again;
                    // the view keeps the empty list shown earlier.
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), responseCode);
                    isGetRouteListing = false;
                    LogUtil.e("获取云管理列表失败", responseCode + "");
                }
            });
        }
    }

    /**
     * On a network that is available and not mobile data, for a non-mesh target, the gateway is
     * probed first. The local socket is pointed at the gateway and asked for basic info. If the
     * gateway's SN equals the target's, the old local main screen opens. Otherwise the previous
     * host is restored and the router is reached through the cloud. Mesh targets and mobile data
     * go straight to the cloud.
     */
    @Override
    public void switchRouters(final RouterData data, final boolean isAuto) {
        //返回的是当前登录设备的sn
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity())
                && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())
                && TextUtils.isEmpty(data.getMesh())) {
            // Saved so the local socket can be pointed back at its previous host when the gateway
            // turns out not to be the target.
            final String nowHost = SocketManagerLocal.getInstance().getSocketHost();
            String oldHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(oldHost);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // Example: the target SN is X and the gateway replies with SN X, so a fresh
                    // RouterData with only the local flag set is passed to goToOldMain.
                    if (((Protocal0100Parser) result).sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                        //去到老界面
                        RouterData localData = new RouterData();
                        localData.setLocal(true);
                        mView.goToOldMain(localData);
                    } else {
                        SocketManagerLocal.getInstance().resetSocket(nowHost);
                        connectCloudRouter(data, isAuto);
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // A failed probe is treated like a mismatch: the local socket is restored and
                    // the cloud path is used.
                    SocketManagerLocal.getInstance().resetSocket(nowHost);
                    connectCloudRouter(data, isAuto);
                }
            });
        } else {
            //连云端设备
            connectCloudRouter(data, isAuto);
        }
    }

    /**
     * Requires the server address that the cloud list attached to the RouterData. The
     * device-server socket is pointed at that ip and port and the assign-server socket is reset
     * before binding. Non-mesh routers use cloudBindRouteQ and open the old main screen. Mesh
     * routers use cloudBindMeshRouteQ, then switch the link type to cloud-direct and notify the
     * listener. Without an address, only a log line is written and the view gets no callback.
     */
    private void connectCloudRouter(final RouterData data, final boolean isAuto) {
        final CmdWhereRouteAResult routeAResult = data.getAddr();
        if (routeAResult != null && !TextUtils.isEmpty(routeAResult.ip)) {
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);

            SocketManagerAssignServer.getInstance().resetSocket();
            // Cleared so a still-pending selectCloudRouter reply cannot start a second connection.
            isAutoBinding = false;
            if (TextUtils.isEmpty(data.getMesh())) {
                mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        mView.goToOldMain(data);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        mView.ErrorHandle(responseCode);
                        // Code 4097 gets the timeout toast on top of the view's generic error
                        // handling.
                        if (responseCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        // During automatic connection (isAuto from selectCloudRouter), a failure
                        // also shows the no-device view, because no user choice is pending.
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        // Resets the assign-server socket again after a failed bind.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        isAutoBinding = false;
                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        // Records whether this router is shared with the account before the
                        // listener moves on to the connected screen.
                        mApp.setShared(data.isShared);
                        fragmentListener.connectedRouter();
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        if (responseCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        mView.ErrorHandle(responseCode);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        isAutoBinding = false;
                    }
                });
            }

        } else {
            LogUtil.e("jiang", "routeAResult =" + routeAResult);
        }
    }


    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override
    public void loginAndBindNewRouter(final String account, final String paw, final boolean autoLogin, final boolean autoBind) {
        // Does nothing unless a cloud account is signed in.
        if (Utils.isLoginCloudAccount()) {
            // Resets the shared retry counter for the requestCloudAccount retries below.
            sendNumber = 1;
            // Logs in to the router with the given credentials. All binding steps run only after
            // that login succeeds.
            mRequestService.requestMeshLoginRouter(account,
                    paw,
                    new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            //获取是否开启过云管理
                            mRequestService.getCloudEnable(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    Protocal0806Parser protocal0806Parser = (Protocal0806Parser) result;
                                    isOpenCloudEnable = protocal0806Parser.cloud_enable == 1;
                                }

                                @Override
                                public void onFailure(int responseCode) {

                                }
                            });
                            // Stores the password under the router SN that checkNewRouter saved in
                            // localSn, which is where fristTipBind reads it back.
                            SharedPreferencesUtils.saveSharedPrefrences("login",
                                    localSn,
                                    paw);
                            SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", paw);

                            // A manual login (neither auto flag) is treated as an established
                            // connection right away.
                            if (!autoBind && !autoLogin) {
                                if (fragmentListener != null) {
                                    fragmentListener.connectedRouter();
                                }
                            }
                            // Without autoBind, the add-router dialog is shown directly. With
                            // autoBind, the router's current cloud account is queried first, and
                            // the dialog appears only if no account is set.
                            if (!autoBind) {
                                //先弹出进入首页的dialog
                                mView.dismissBindToast();
                                mView.addNewRouteDialog(localSsid);
                                mView.dismissLoginDialog();
                            } else {
                                //获取当前云管理的主账号
                                mRequestService.requestCloudAccount(new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        Protocal0318Parser protocal0318Parser = (Protocal0318Parser) result;
                                        mView.dismissBindToast();
                                        // An empty account string is taken to mean the router has
                                        // no cloud owner yet, so binding is offered. With any
                                        // other account, only the bind toast is dismissed.
                                        if (protocal0318Parser.account.equals("")) {
                                            //弹出进入home的界面
                                            mView.addNewRouteDialog(localSsid);
                                            mView.dismissLoginDialog();
                                        }
                                    }

                                    @Override
                                    public void onFailure(int responseCode) {
                                        // The saved USB login password is cleared on any failure
                                        // of the account query.
                                        SharedPreferencesUtils.saveSharedPrefrences("usblogin",
                                                "pwd",
                                                "");
                                        // Code 15 is handled exactly like an empty account: the
                                        // add-router dialog is offered.
                                        if (responseCode == 15) {
                                            //弹出进入home的界面
                                            mView.addNewRouteDialog(localSsid);
                                            mView.dismissLoginDialog();
                                        } else {
                                            mView.ErrorHandle(responseCode);
                                            // Code 19 is retried after intervalsTime with the same
                                            // listener, so the retry's failures come back here.
                                            // With sendNumber starting at 1, at most three retries
                                            // follow.
                                            if (responseCode == 19 && sendNumber <= 3) {
                                                // Captured because `this` inside the lambda would
                                                // refer to the presenter, not to the listener.
                                                final LocalICompletionListener self = this;
                                                Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                                        .subscribe(aLong -> {
                                                            mRequestService.requestCloudAccount(self);
                                                            sendNumber++;
                                                        }, throwable -> {

                                                        });

                                            }
                                        }
                                    }
                                });
                            }
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            mView.ErrorHandle(responseCode);
                            mView.dismissBindToast();
                            CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                        }
                    }
            );
        }
    }

    @Override
    public void checkNewRouter() {
        // Reset so the cloud-enable state is re-read for this router in loginAndBindNewRouter
        // rather than kept from an earlier router.
        isOpenCloudEnable = false;
        // Binding needs a signed-in cloud account, so the user is told to sign in first.
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
            return;
        }
        mView.showBindToast();
        // Reset to the default title so the dialog still has a name if the SSID lookup below
        // fails.
        localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                //查询默认的ssid
                mView.dismissBindToast();
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                // Saved for loginAndBindNewRouter, which stores the password under this SN.
                localSn = protocal0100Parser.sn;
                // Mesh devices read their SSID from the WLAN config and check the password state.
                // Other devices read it from the basic Wi-Fi info.
                if (Utils.isMeshDevices(protocal0100Parser)) {
                    checkMeshNewRouter(protocal0100Parser);
                } else {
                    checkOldNewRouter(protocal0100Parser);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.dismissBindToast();
                // A router that cannot report basic info is presented as not supported.
                mView.showNotSupportDialog();
                mView.ErrorHandle(responseCode);
            }
        });
    }

    /**
     * Takes the SSID from the first WLAN entry when one exists. The password-state check runs
     * whether or not the WLAN request succeeds, so the flow always continues.
     */
    public void checkMeshNewRouter(final Protocal0100Parser protocal0100Parser) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    localSsid = wlanCfgAll.getWlan(0).getSsid();
                }
                requestMeshPwdSta(protocal0100Parser);
            }

            @Override
            public void onFailure(int responseCode) {
                requestMeshPwdSta(protocal0100Parser);
                mView.ErrorHandle(responseCode);
            }
        });
    }

    /**
     * Takes the SSID from the first wifiDetail entry. On failure, the found dialog still opens
     * with the default title.
     */
    public void checkOldNewRouter(final Protocal0100Parser protocal0100Parser) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                localSsid = protocal0501Parser.wifiDetail[0].ssid;
                mView.showFoundNewNova(protocal0100Parser, localSsid);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showFoundNewNova(protocal0100Parser, localSsid);
            }
        });
    }

    /**
     * Status 0 or 3 lets the user add the router through the found dialog. Status 2, every other
     * value and a failed request all show the not-supported dialog instead.
     */
    private void requestMeshPwdSta(final Protocal0100Parser protocal0100Parser) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                switch (protocal2400Parser.sta) {
                    case 3:
                    case 0:
                        mView.showFoundNewNova(protocal0100Parser, localSsid);
                        break;
                    case 2:
                        mView.showNotSupportDialog();
                        break;
                    default:
                        mView.showNotSupportDialog();
                        break;
                }
            }

            @Override
            public void onFailure(int i) {
                mView.showNotSupportDialog();
            }
        });
    }

    /**
     * If the router already had cloud management on (read during loginAndBindNewRouter), the
     * account is uploaded directly. Otherwise cloud management is enabled first. The upload also
     * runs after a failed enable, once the error has been reported.
     */
    @Override
    public void upCloudAcount() {
        if (isOpenCloudEnable) {
            upAccount();
            return;
        }
        mRequestService.setCloudEnable(1, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                upAccount();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
                upAccount();
            }
        });
    }

    @Override
    public void autoConnnectRouter() {

        // Without a cloud account, only the local network is searched.
        if (Utils.isLoginCloudAccount()) {
            if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()) {
                //关闭获取信息Subscribe
                mGetWanSubscriber.unsubscribe();
            }
            // Marks the auto-connect as in progress. Any later bind, unbind or list refresh clears
            // it, and selectCloudRouter's callbacks then do nothing.
            isAutoBinding = true;
            selectCloudRouter();
        } else {
            toMain();
        }
    }

    private void toMain() {
        // Local-network search, also used as the fallback of the cloud auto-connect.
        getAllLocalRouter();
    }

    private void selectCloudRouter() {
        // Picks the first acceptable cloud router and connects to it through switchRouters with
        // isAuto true. It falls back to the local search when the list is empty, when the last
        // device is rejected, or when the request fails.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                if (!isAutoBinding) return;
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                // An empty device list starts the local search. The loop below then has no
                // entries.
                if (cmdRouterListAResult.devs.size() == 0) {
                    //没有绑定设备时查找局域网路由
                    toMain();
                }
                // The SN and mesh id of the router managed last time, used to prefer that router.
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                    // Java binds && before ||, so a device is rejected when (offline and not
                    // mesh), or when a last SN is stored, differs from this SN, and the mesh id
                    // does not match the stored one. Example: last SN X, devices [Y online
                    // non-mesh, X offline mesh]. Y is rejected by the second part, and X passes
                    // both parts, so X is connected.
                    if (!devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                            && (TextUtils.isEmpty(devInfo.mesh))
                            || (!TextUtils.isEmpty(lastSn) && !lastSn.equals(devInfo.sn) && (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(devInfo.mesh)))) {
                        // Only a rejection of the device in the final position triggers the local
                        // search, so the search starts after every device has been turned down.
                        if (cmdRouterListAResult.devs.indexOf(devInfo) == cmdRouterListAResult.devs.size() - 1) {
                            //没有可连接的云路由时查找局域网路由
                            getAllLocalRouter();
                        }
                    } else {
                        RouterData routerData = new RouterData();
                        routerData.setLocal(false).setSn(devInfo.sn)
                                .setShared(devInfo.isShared)
                                .setMesh(devInfo.mesh)
                                .setAddr(devInfo.addr);
                        //选择并连接云路由
                        switchRouters(routerData, true);
                        // Stops at the first acceptable device, so only one connection is started.
                        return;
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                if (!isAutoBinding) return;
                //已有其他客户端在线
                if (responseCode == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) {
                    mView.ErrorHandle(responseCode);
                }
                toMain();
            }
        });
    }

    public void getAllLocalRouter() {
        // MainPresenterUtils performs the scan and delivers the found routers in onNext. Errors
        // and completion are ignored here.
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                // The scanned list is stored in NetWorkUtils before any choice is made, so later
                // screens can read it.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                //上次登录设备的SN
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // With no remembered router: none found shows the no-device view (once), several
                // found let the activity list them, and exactly one is connected directly.
                if (TextUtils.isEmpty(lastSn) && TextUtils.isEmpty(lastMeshId)) {
                    //显示局域网搜索到的所有路由器设备信息
                    if (routerDatas.isEmpty()) {
                        if (!mView.isNoconnectShown()) {
                            mView.showNodevice();
                        }
                    } else if (routerDatas.size() > 1) {
                        if (fragmentListener != null) {
                            ((MeshMainActivity) fragmentListener).showLocalRouters();
                        }
                    } else {
                        RouterData data = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // The local socket is pointed at the chosen router's address before
                        // navigating. Non-mesh routers open MainActivity, and mesh routers notify
                        // the listener.
                        SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                        if (TextUtils.isEmpty(data.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                } else {
                    // With a remembered router, it is reconnected when it is among the scanned
                    // ones.
                    RouterData lastRouterData = chooseRouterData(routerDatas,
                            lastSn, lastMeshId);
                    if (lastRouterData == null) {
                        LogUtil.d("jiang", "can not connect the last device");
                        // Otherwise the first router with guide_done == 0 is remembered as the new
                        // last router and connected. If no router qualifies, nothing further
                        // happens.
                        for (RouterData data : routerDatas
                                ) {
                            if (data.guide_done == 0) {
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey,
                                        data.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey,
                                        data.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(data.getAddr().ip);
                                if (TextUtils.isEmpty(data.getMesh())) {
                                    mView.toNextActivity(MainActivity.class);
                                } else {
                                    if (fragmentListener != null) {
                                        fragmentListener.connectedRouter();
                                    }
                                }
                                break;
                            }
                        }
                    } else {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(lastRouterData.getAddr().ip);
                        if (TextUtils.isEmpty(lastRouterData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Returns the first router whose SN equals sn, or whose mesh id equals a non-empty lastMeshId;
     * otherwise null. sn is dereferenced, so it must not be null.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, String sn, String lastMeshId) {
        if (!routerDatas.isEmpty()) {
            for (RouterData data : routerDatas) {
                if (sn.equals(data.getSn()) || (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(data.getMesh()))) {
                    return data;
                }
            }
            return null;
        } else {
            return null;
        }
    }

    @Override
    public void unbindRouters(ArrayList<RouterData> routerSns, final boolean isUnbindSelectLocalCloud) {
        // An empty selection sends nothing.
        if (routerSns.size() == 0) {
            return;
        }
        // Host polling is stopped, the assign socket is reset and auto-connect is cancelled before
        // the unbind request.
        mView.stopGetHosts();
        sendNumber = 1;
        SocketManagerAssignServer.getInstance().resetSocket();
        isAutoBinding = false;
        boolean isUnbindMySelf = false;
        // The first pass only counts, so both arrays can be sized exactly. Example: [A without
        // mesh, B with mesh m1, C with mesh m2] gives dev_ids ["A"] and mesh_ids ["m1", "m2"].
        int devSize = 0;
        int meshSize = 0;
        for (RouterData data : routerSns) {
            if (TextUtils.isEmpty(data.getMesh())) {
                devSize += 1;
            } else {
                meshSize += 1;
            }
        }
        int devindex = 0;
        int meshindex = 0;
        final String[] dev_ids = new String[devSize];
        final String[] mesh_ids = new String[meshSize];

        for (RouterData data : routerSns) {
            if (TextUtils.isEmpty(data.getMesh())) {
                // Routers without a mesh are unbound by SN, and mesh routers by their mesh id.
                dev_ids[devindex++] = data.getSn();
            } else {
                mesh_ids[meshindex++] = data.getMesh();
            }
            // Detects whether the router currently being managed is among those unbound.
            if (data.getSn().equals(mApp.getBasicInfo().sn)) {
                isUnbindMySelf = true;
            }
        }
        final boolean finalIsUnbindMySelf = isUnbindMySelf;
        // One request carries both lists, and its retries reuse the same arrays.
        mRequestService.cloudSnListDelQ(mesh_ids, dev_ids, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.dismissAllRouterDialog();
                CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                // Unbinding the current router forces a switch. With isUnbindSelectLocalCloud the
                // app stays on the local link and the listener is notified. Otherwise the
                // device-server socket is reset and another router is auto-connected.
                if (finalIsUnbindMySelf) {
                    if (isUnbindSelectLocalCloud) {
                        //切换到本地信息
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        autoConnnectRouter();
                        mView.stopGetHosts();
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Code 19 is retried up to three times after intervalsTime with the same listener
                // and arrays.
                if (responseCode == 19 && sendNumber <= 3) {
                    final ICompletionListener self = this;
                    Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                            .subscribe(aLong -> {
                                mRequestService.cloudSnListDelQ(mesh_ids, dev_ids, self);
                                sendNumber++;
                            }, throwable -> {

                            });
                } else {
                    // After the retries are used up (sendNumber 4) the timeout toast is shown; any
                    // other failure shows the unbind-failed toast.
                    if (sendNumber > 3) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        mView.ErrorHandle(responseCode);
                    } else {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindfailed);
                        mView.ErrorHandle(responseCode);
                    }
                }
            }
        });
    }

    @Override
    public void getSsid() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getSsidSuccess = true;
                protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    // With no WLAN entries, the previous ssid value is kept and shown again.
                    ssid = wlanCfgAll.getWlan(0).getSsid();
                }
                mApp.setmSsid(ssid);
                mView.showSsid(ssid);
                //添加缓存
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // The SSID is cached only when the current router is the remembered one, matched
                // by SN or by a non-empty mesh id. lastSn is dereferenced here, so the stored
                // value must not be null.
                if (lastSn.equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                } else if (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // Cleared so the next initWanInfo cycle asks again.
                getSsidSuccess = false;
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void initWanInfo() {
        // Cancels any queued cycle so two loops cannot run side by side.
        if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()) {
            mGetWanSubscriber.unsubscribe();
        }

        // When the view reports nothing needs refreshing, only the next check is scheduled, with
        // no requests sent.
        if (!mView.isShouldRefeshData()) {
            delayTime();
        } else {
            mRequestService.GetNodeStatus(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal1700Parser protocal1700Parser = (Protocal1700Parser) result;
                    mView.setMeshNodeList(protocal1700Parser);
                    // An empty node list on a cloud-direct link triggers a new auto-connect to
                    // another router.
                    if (protocal1700Parser.getMeshNodeList() == null
                            || protocal1700Parser.getMeshNodeList().getNodeCount() == 0) {
                        if (NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK) {
                            autoConnnectRouter();
                        }
                    }
                    delayTime();
                }

                @Override
                public void onFailure(int responseCode) {
                    mView.setMeshNodeList(null);
                    // Failures 1 and 2 keep polling. The third consecutive failure hands control
                    // to the listener and no new cycle is scheduled.
                    if (retryWanNumber <= 2) {
                        delayTime();
                        retryWanNumber++;
                    } else {
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }
                    mView.ErrorHandle(responseCode);
                }
            });
            // These requests run alongside the node-status request and do not wait for it.
            getHostList();
            if (!getSsidSuccess) {
                getSsid();
            }
            // The high-mode query runs only when command 2315 is reported as available.
            if (Utils.IsModleCmdAlive(2315)) {
                getHighMode();
            }
        }
    }

    @Override
    public void GetWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                Wan.nWanDiag nWanDiag = protocal1804Parser.getnWanDiag();
                if (nWanDiag != null) {
                    for (int i = 0; i < nWanDiag.getDiagsCount(); i++) {
                        // Any entry that is both SUCCESS and CONNECTED reports no error, with the
                        // literal values 0 and 4, and ends the scan.
                        if (nWanDiag.getDiags(i).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS && nWanDiag.getDiags(i).getStatus() == Wan.MESH_CONN_STA.CONNECTED) {
                            mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_ERROR, 0, 4);
                            break;
                        } else if (nWanDiag.getDiagsCount() - 1 == i) {
                            // Errcode SUCCESS maps by status: UNPLUGED gives NO_WAN, DISCONNECT
                            // and DIALING give CONNECTING, CONNECTING gives NO_REMOTE_RESPONSE.
                            // Other statuses and unlisted errcodes make no view call.
                            if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SUCCESS) {
                                if (nWanDiag.getDiags(0).getStatus() == Wan.MESH_CONN_STA.UNPLUGED) {
                                    mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_WAN, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                } else if (nWanDiag.getDiags(0).getStatus() == Wan.MESH_CONN_STA.DISCONNECT) {
                                    mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                } else if (nWanDiag.getDiags(0).getStatus() == Wan.MESH_CONN_STA.DIALING) {
                                    mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.CONNECTING, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                } else if (nWanDiag.getDiags(0).getStatus() == Wan.MESH_CONN_STA.CONNECTING) {
                                    mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                                }
                            } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.VALIDATION_FAILS, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                            } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.SERVER_ERROR) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                            } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.NORESP) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.NO_REMOTE_RESPONSE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                            } else if (nWanDiag.getDiags(0).getErrcode() == Wan.MESH_CONN_ERR.CLOUD_OFFLINE) {
                                mView.wanErrHandle(MeshMainFragment.TROUBLETYPE.CLOUD_OFFLINE, nWanDiag.getDiags(0).getErrcode().ordinal(), nWanDiag.getDiags(0).getStatus().ordinal());
                            }

                        }
                    }
                }
                // An empty or missing diagnosis list calls no view method, but polling continues.
                delayCheckWanDiag();
            }

            @Override
            public void onFailure(int responseCode) {
                delayCheckWanDiag();
            }
        });
    }

    /**
     * Status 1 marks high mode as open and any other status as closed. A missing config or a
     * failed request leaves the stored value unchanged.
     */
    public void getHighMode() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2315Parser parser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = parser.getHighDeviceConfig();
                if (highDeviceConfig != null) {
                    mApp.setHighModeOpen(highDeviceConfig.getStatus() == 1);
                }
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    /**
     * 因为路由器状态会变化，每2秒钟刷新一次
     */
    private void delayTime() {
        // Cancels any previous timer so only one refresh stays queued. The single-shot timer calls
        // initWanInfo, which calls this again, forming the loop.
        if (mGetWanSubscriber != null && !mGetWanSubscriber.isUnsubscribed()) {
            mGetWanSubscriber.unsubscribe();
        }
        // When polling is off, the loop ends here until initWanInfo is called again.
        if (isCuntinueSend) {
            Observable.timer(2, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Captured in onStart, before the timer fires, so pause() can cancel a cycle
                    // that is still waiting.
                    mGetWanSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    // Re-checked because pause() may have run during the 2-second wait.
                    if (isCuntinueSend) {
                        initWanInfo();
                    }
                }
            });
        }
    }

    private void delayCheckWanDiag() {
        // Same loop as delayTime for diagnosis, except the previous timer is cancelled in onStart.
        // Each tick runs GetWanDiag, which reschedules, and GetWanStatus, so WAN mode and traffic
        // refresh at the diagnosis pace.
        if (isCuntinueSend) {
            Observable.timer(2000, TimeUnit.MILLISECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    if (mDiagSubscriber != null && !mDiagSubscriber.isUnsubscribed()) {
                        mDiagSubscriber.unsubscribe();
                    }
                    mDiagSubscriber = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (isCuntinueSend) {
                        GetWanDiag();
                        GetWanStatus();
                    }
                }
            });
        }
    }

    /**
     * 上传用户名
     */
    private void upAccount() {
        // Uploads the app account name to the router and resets the shared retry counter. The try
        // only covers exceptions thrown while the request is being issued, since the callbacks run
        // later.
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
                }

                @Override
                public void onFailure(int responseCode) {
                    // Code 21 shows the bind-limit toast and skips ErrorHandle. Every other
                    // failure, retried ones included, also reaches ErrorHandle.
                    if (responseCode == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                    } else {
                        // Code 19 is retried up to three times after intervalsTime with the same
                        // listener.
                        if (responseCode == 19 && sendNumber <= 3) {
                            final LocalICompletionListener self = this;
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS)
                                    .subscribe(aLong -> {
                                        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), self);
                                        sendNumber++;
                                    }, throwable -> {

                                    });

                        } else {
                            // Example: after three retries sendNumber is 4, so the timeout toast
                            // appears. Code 4097 also gets the timeout toast, and any other
                            // failure before then gets the update-failed toast.
                            if (sendNumber <= 3 && responseCode != 4097) {
                                CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
                            } else {
                                CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                            }
                        }
                        mView.ErrorHandle(responseCode);
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }
    }

    private void showRouters(ArrayList<RouterData> datas, boolean isCreateDialog) {
        // Sorts the caller's list in place by RouterData's natural ordering before display.
        Collections.sort(datas);
        mView.showAllrouters(datas, isCreateDialog);
    }

    public Observable<Protocal0501Parser> getMainWifiInfo() {
        // Sends a request for each subscriber and emits exactly one item without completing. It
        // emits null when Wi-Fi is not connected or the request fails, and the parser otherwise.
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0501Parser> subscriber) {
                if (!Utils.isWifiConnect(mContext)) {
                    subscriber.onNext(null);
                } else {
                    mRequestService.getWifiBasic(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                            // Exactly two wifiDetail entries set HAS_5G to true, and any other
                            // count sets it to false.
                            Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                            subscriber.onNext(protocal0501Parser);
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            subscriber.onNext(null);
                            mView.ErrorHandle(responseCode);
                        }
                    });
                }
            }
        });

    }


    public void getHostList() {
        // Pairs the latest host list with the latest MAC filter and counts hosts that are online
        // and not in the filter. An error from either request reports code 0 to the view.
        Observable.combineLatest(getHosts(), getMacs(),
                (protocal2000Parser, protocal2100Parser) -> {
                    List<Onhosts.hostInfo> hostInfos =
                            protocal2000Parser.getHostLists().getHostsList();
                    Macfilter.mf_lists mf_lists = protocal2100Parser.getMf_lists();
                    int count = 0;
                    // Example: online hosts A, B and C with B in the filter give a count of 2.
                    // Offline hosts are never counted.
                    for (Onhosts.hostInfo info : hostInfos) {
                        if (info.getOnline()) {
                            String mac = info.getEthaddr();
                            boolean isBlack = false;
                            // A missing filter list means no host is excluded.
                            if (mf_lists != null) {
                                List<Macfilter.mf_rule> rulesList = mf_lists.getRulesList();
                                for (Macfilter.mf_rule mf : rulesList) {
                                    if (mac.equals(mf.getEthaddr())) {
                                        isBlack = true;
                                        break;
                                    }
                                }
                            }
                            if (!isBlack) {
                                count++;
                            }
                        }
                    }
                    mView.setDevNum(count);
                    // The combined value is not used; the empty string only satisfies the
                    // combiner's return type.
                    return "";
                }).observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {

        }, throwable -> {
            mView.ErrorHandle(0);
        });
    }

    //获取在线用户
    Observable<Protocal2000Parser> getHosts() {
        // Turns the callback request into an Observable, sending one request for each
        // subscription. A failure code becomes the message of the Throwable passed to onError.
        return Observable.create(subscriber ->
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2000Parser) result);
                    }


                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable("" + i));
                    }
                }));
    }

    //获取黑名单
    Observable<Protocal2100Parser> getMacs() {
        // Same wrapping as getHosts, for the MAC filter list.
        return Observable.create(subscriber ->
                mRequestService.GetMacfilter(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2100Parser) result);
                    }


                    @Override
                    public void onFailure(int i) {
                        subscriber.onError(new Throwable("" + i));
                    }
                }));
    }

    //用于远程连接绑定
    private void fristTipBind() {
        // Runs at most once per router SN: the "FristTipBind" flag is stored as "true" before the
        // requests, so a failed attempt is not repeated. It acts only on a local link while signed
        // in to the cloud.
        if (Utils.isLoginCloudAccount() && !SharedPreferencesUtils.getSharedPrefrences
                ("FristTipBind",
                        mApp.getBasicInfo().sn).equals("true")) {
            if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                SharedPreferencesUtils.saveSharedPrefrences("FristTipBind",
                        mApp.getBasicInfo().sn,
                        "true");
                String acount = NetWorkUtils.getInstence().getUserName();
                // Reads the router password that loginAndBindNewRouter saved under this SN.
                final String pwd = SharedPreferencesUtils.getSharedPrefrences(
                        "login",
                        mApp.getBasicInfo().sn);
                mRequestService.GetWlanCfg(new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        protocal1901Parser = (Protocal1901Parser) result;
                        Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                        if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                            localSsid = wlanCfgAll.getWlan(0).getSsid();
                        }
                        // The login-and-bind runs with both auto flags whether or not the WLAN
                        // request succeeds. Only localSsid differs between the two paths.
                        loginAndBindNewRouter(Utils.convertToMd5String(acount),
                                pwd, true, true);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        loginAndBindNewRouter(Utils.convertToMd5String(acount),
                                pwd, true, true);
                        mView.ErrorHandle(responseCode);
                    }
                });
            }
        }
    }

    @Override
    public void addNova(Node.MxpManageList mxpManageList) {
        // Requests permission for the nodes in the list to join. The view hears only success or
        // failure; querryNodeResult reports the actual result.
        mRequestService.GrantNodeAdd(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }


            @Override
            public void onFailure(int responseCode) {
                mView.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo mxpInfo) {
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser parser = (Protocal1705Parser) result;
                final int resp_code = parser.resp_code;
                // A response code of 0 means the node was added. Any other code, or the transport
                // failure code, is passed to the view.
                if (resp_code == 0) {
                    mView.showRealAdd();
                } else {
                    mView.showRealFailed(resp_code);
                }
            }


            @Override
            public void onFailure(int responseCode) {
                mView.showRealFailed(responseCode);
            }
        });
    }

    public void GetWanStatus() {
        // A successful read resets the node-status failure counter. The first WAN port's mode is
        // stored. Mode 16 reports zero speeds without a traffic request, and any other mode
        // fetches traffic tagged with that mode.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                retryWanNumber = 1;
                Protocal1802Parser parser = (Protocal1802Parser) result;
                if (parser.getWanCfg() != null && parser.getWanCfg().getWanList() != null
                        && parser.getWanCfg().getWanCount() != 0) {
                    List<Wan.WanPortCfg> wanList = parser.getWanCfg().getWanList();
                    final Wan.WanPortCfg wanPortCfg = wanList.get(0);
                    final int mode = wanPortCfg.getMode();
                    mApp.setMode(mode);
                    if (mode == 16) {
                        mView.setWanSpeed(mode, 0, 0);
                    } else {
                        GetTrafficInfo(mode);
                    }
                } else {
                    // With no WAN ports, or on a failed request, traffic is still fetched, tagged
                    // with mode -1.
                    GetTrafficInfo(-1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                GetTrafficInfo(-1);
            }
        });
    }

    public void GetTrafficInfo(final int mode) {
        // Sums the upload and download rates over all WAN ports. Example: ports uploading 100 and
        // 50 report 150. A missing rate or a failed request leaves the view unchanged.
        mRequestService.GetTrafficInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1808Parser protocal1808Parser = (Protocal1808Parser) result;
                if (protocal1808Parser.getWanRate() != null) {
                    int uprate = 0;
                    int downrate = 0;
                    for (Wan.WanPortRate wanPortRate : protocal1808Parser.getWanRate().getWanList()) {
                        uprate += wanPortRate.getUprate();
                        downrate += wanPortRate.getDownrate();
                    }
                    mView.setWanSpeed(mode, uprate, downrate);
                }
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    /**
     * The pending 200 ms show-loading timer from delayShow.
     */
    private Subscription mDelayShowSubscription;

    private void dismissLoading() {
        // Cancelling the pending show means a reply within 200 ms never opens the loading dialog.
        if (mDelayShowSubscription != null) {
            mDelayShowSubscription.unsubscribe();
        }
        mView.dismissLoadingDialog();
    }

    private void delayShow() {
        // The dialog is shown on the main thread and only if the login takes longer than 200 ms.
        mDelayShowSubscription = Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.showLoadingDialog();
            }
        });
    }

    @Override
    public void mThirdLogin(String platform, final String type) {
        Platform mPlatform = ShareSDK.getPlatform(platform);
        // Only the Wechat platform is checked for an installed client; other platforms go straight
        // to authorization.
        if (platform.equals(Wechat.NAME) && !mPlatform.isClientValid()) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
            return;
        } else {
            mPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                    // The exported platform data becomes the JSON body of the party login. If it
                    // fails to parse, null is sent.
                    String s = platform.getDb().exportData();
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(s);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    delayShow();
                    mRequestService.cloudPartyLogin(type, jsonObject, new CloudICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            CmdAppPartyLoginAuthResult loginAuthResult = (CmdAppPartyLoginAuthResult) result;
                            String name = "";
                            try {
                                // The account name is the "name" field of the login reply; if it
                                // is missing, an empty name is stored.
                                name = new JSONObject(loginAuthResult.getJson()).getString("name");
                                LogUtil.i("----------平台名称", name);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            NetWorkUtils.getInstence().setUserName(name);
                            // Third-party logins store "1" as the password in memory and in
                            // preferences, together with the account name, nickname and icon.
                            NetWorkUtils.getInstence().setPassWord("1");
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, name);
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                            SocketManagerAssignServer.getInstance().resetSocket();
                            // The assign socket is reset before authenticating again under the new
                            // account. The loading dialog is dismissed whatever the outcome.
                            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                @Override
                                public void onAuthSuccess() {
                                    dismissLoading();
                                }

                                @Override
                                public void onAuthFailed(int respCode) {
                                    LogUtil.i("-----------code", respCode + "");
                                    dismissLoading();
                                    mView.ErrorHandle(respCode);
                                }
                            });

                        }

                        @Override
                        public void onFailure(int responseCode) {
                            dismissLoading();
                            mView.ErrorHandle(responseCode);
                        }
                    });
                }

                @Override
                public void onError(Platform platform, int i, Throwable throwable) {

                }

                @Override
                public void onCancel(Platform platform, int i) {

                }
            });
            // Called only after the listener is registered, so onComplete cannot be missed.
            mPlatform.authorize();
        }
    }

    @Override
    public void getSupportType() {
        // The current router's model, matched against the published list of supported models.
        final String type = mApp.getBasicInfo().model;
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://api1.cloud.vendor.example/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    // Any parse or lookup error is swallowed, so the tip simply does not appear.
                    // Failed requests are ignored too.
                    SupportTypeBean mSupport = new Gson().fromJson(response.get().toString(), SupportTypeBean.class);
                    String en = mSupport.getEn();
                    // Case-insensitive substring test: model "M3" and list "m3,m5" match, so the
                    // cloud tip is shown.
                    if (en.toLowerCase().contains(type.toLowerCase())) {
                        mView.showCloudTip();
                    }
                } catch (Exception e) {
                }

            }

            @Override
            public void onFailed(int what, Response<JSONObject> response) {

            }
        }));
    }


    /**
     * Notified when a router connection is ready and the screen should move on.
     */
    public interface FragmentListener {
        void connectedRouter();
    }
}
