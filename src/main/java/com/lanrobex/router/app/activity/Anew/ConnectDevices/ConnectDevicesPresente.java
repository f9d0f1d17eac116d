/*
 * Drives the router-management screen: it lists the cloud-bound routers, connects to a chosen
 * router over the local gateway or the cloud, binds and unbinds routers to the cloud account,
 * polls WAN state, and runs third-party login. Each public method sends a request through
 * mRequestService, and the callbacks report to mView or to the FragmentListener. The shared fields
 * carry state between these flows: the in-flight guards, the auto-binding flag, the retry counters
 * and the SSID and serial of the local router. checkNewRouter fills localSn and localSsid, which
 * loginAndBindNewRouter and the dialogs read later. WAN polling runs only between start() and
 * pause().
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevices;

import android.text.TextUtils;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.lanrobex.router.app.R;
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
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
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
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Presenter for the connect-devices contract. It uses mRequestService and mApp from BaseModel for
 * router and cloud requests and for the app-wide basic router info.
 */
public class ConnectDevicesPresente extends BaseModel implements ConnectDevicesContract.ContractPrenter {

    ConnectDevicesContract.ContractView mView;
    /**
     * Set through setFragmentListener. Some paths null-check it, but loginAndBindNewRouter,
     * unbindRouters and the third WAN failure in initWanInfo call it directly, so it must be set
     * before those run.
     */
    private FragmentListener fragmentListener;
    /**
     * Set to true only by autoConnnectRouter. getCloudList, connectCloudRouter and unbindRouters
     * clear it, so a cloud-list reply that selectCloudRouter receives after another action has
     * started is ignored.
     */
    boolean isAutoBinding;
    /**
     * Holds the last 2.4G SSID read by getSsid. It starts as the default title string until that
     * reply arrives.
     */
    String ssid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * SSID of the router on the current network, shown in the add, login and found dialogs.
     * getAllRouters and checkNewRouter reset it to the default title, and checkMeshNewRouter or
     * checkOldNewRouter overwrite it with the real name.
     */
    String localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
    /**
     * Serial of the local router, captured by checkNewRouter. loginAndBindNewRouter uses it as the
     * preference key for the router password, so checkNewRouter must run first.
     */
    String localSn = "";
    /**
     * Retry counter shared by loginAndBindNewRouter, unbindRouters and upAccount for code 19; each
     * of them resets it to 1. A retry fires while it is at most 3 and is counted after the
     * re-request: failures at 1, 2 and 3 retry, and at 4 they stop, which gives three retries
     * after the first attempt.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each code-19 retry.
     */
    private int intervalsTime =3000;
    /**
     * Filled from the router's cloud_enable flag (1 means true) during loginAndBindNewRouter and
     * cleared by checkNewRouter. upCloudAcount skips the enable request when it is true.
     */
    boolean isOpenCloudEnable =false;
    /**
     * In-flight guard for getCloudList. Both callbacks clear it, so a failed request does not
     * block the next refresh.
     */
    boolean isGetRouteListing = false;
    boolean isGetLocalRouteListing = true;

    /**
     * The pending 6-second WAN poll timer, captured in its onStart. It is cancelled before every
     * new poll, in pause and in autoConnnectRouter, so at most one timer is pending.
     */
    Subscriber mGetWanSubscriber;
    Constants.LinkType mLastType;
    /**
     * Gate for WAN polling. start sets it and pause clears it. delayTime checks it when scheduling
     * and again when the timer fires, so a pause during the wait also stops the poll.
     */
    boolean isCuntinueSend;

    /**
     * Registers this presenter with the view at construction, so the view can call back into it
     * straight away.
     */
    public ConnectDevicesPresente(ConnectDevicesContract.ContractView view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        // Only allows polling; the first WAN request still has to come from initWanInfo.
        isCuntinueSend = true;
    }

    @Override
    public void pause() {
        // Stopping here and cancelling the timer below keeps a paused screen from firing further
        // WAN requests.
        isCuntinueSend = false;
        if (mGetWanSubscriber!= null && !mGetWanSubscriber.isUnsubscribed()) {
            mGetWanSubscriber.unsubscribe();
        }
    }

    @Override
    public void getAllRouters() {
        //先显示空列表，再加载云列表
        showRouters(new ArrayList<RouterData>(), true);

        // The default SSID is restored, and getCloudList gets null, so no local-router entry is
        // appended and every cloud device is listed as it is.
        localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
        getCloudList(null);
    }

    /**
     * 获取云列表
     *
     * @param protocal0100Parser 当前路由器参数
     */
    private void getCloudList(Protocal0100Parser protocal0100Parser) {
        // A call while a list request is in flight returns with no effect.
        if (isGetRouteListing) {
            return;
        }
        isGetRouteListing = true;

        final ArrayList<RouterData> datas = new ArrayList<>();
        // Clears auto binding so that a pending selectCloudRouter reply cannot switch routers
        // under this list refresh.
        isAutoBinding = false;
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) data;
                boolean isCloud = false;
                if (cmdRouterListAResult != null) {
                    // A device whose serial matches the local router is skipped but marks isCloud,
                    // so that router appears once, as the local entry, with its cloud-bind flag.
                    for (CmdRouterListAResult.DevInfo dev : cmdRouterListAResult.devs) {
                        if (protocal0100Parser != null && dev.sn.equals(protocal0100Parser.sn)) {
                            isCloud = true;
                            continue;
                        }
                        RouterData routerData = new RouterData();
                        // Ensures basic info exists with an empty serial, because the selection
                        // test below compares against mApp.getBasicInfo().sn.
                        if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null) {
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn = "";
                        }
                        // An entry is marked selected when its serial equals the current router's,
                        // or when its non-empty mesh id equals the current mesh_id.
                        routerData.setFirm(dev.product).setSn(dev.sn).setShared(dev.isShared).setOnline(dev.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                .setSelected(dev.sn.equals(mApp.getBasicInfo().sn)
                                        || (!TextUtils.isEmpty(dev.mesh) && dev.mesh.equals(mApp.getBasicInfo().mesh_id)));
                        // The 2.4G "wifi" feature wins over "wifi-5g"; with neither key the entry
                        // keeps no SSID.
                        if (dev.features != null) {
                            if (dev.features.containsKey("wifi")) {
                                Protocal1Parser.WifiInfo wifi2400 = (Protocal1Parser.WifiInfo) dev.features.get("wifi");
                                routerData.setSsid(wifi2400.ssid);
                            } else if (dev.features.containsKey("wifi-5g")) {
                                Protocal1Parser.WifiInfo wifi5000 = (Protocal1Parser.WifiInfo) dev.features.get("wifi-5g");
                                routerData.setSsid(wifi5000.ssid);
                            }
                        }
                        routerData.setBindtime(dev.bindtime).setMesh(dev.mesh).setAddr(dev.addr);
                        datas.add(routerData);
                    }
                }
                // The local router is added last, always online, with the SSID read earlier and
                // the flag saying whether the cloud list also contained it.
                if (protocal0100Parser != null) {
                    RouterData routerData1 = new RouterData();
                    routerData1.setFirm(protocal0100Parser.model)
                            .setOnline(true).setSsid(localSsid).
                            setSelected(protocal0100Parser.sn.equals(mApp.getBasicInfo().sn) ||
                                    (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id))).
                            setSn(protocal0100Parser.sn).
                            setLocal(true).setLocalIsCloudBind(isCloud);
                    routerData1.setMesh(protocal0100Parser.mesh_id);
                    datas.add(routerData1);
                }
                // The guard is cleared only after the list is shown, so a refresh requested from
                // inside showAllrouters is still dropped.
                showRouters(datas, false);
                isGetRouteListing=false;

            }

            @Override
            public void onFailure(int code) {
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                isGetRouteListing = false;
                LogUtil.e("获取云管理列表失败", "" + code);
            }
        });

    }

    @Override
    public void switchRouters(final RouterData routerData, final boolean isAuto) {
        // A local attempt is made only on Wi-Fi (not mobile data), with a network available and
        // for a non-mesh router. Every other case goes straight to the cloud.
        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) && Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity())
                && TextUtils.isEmpty(routerData.getMesh())) {
            // Remembers the current local socket host so it can be restored if the gateway turns
            // out to be another router.
            final String oldSocket = SocketManagerLocal.getInstance().getSocketHost();
            // Points the local socket at the Wi-Fi gateway before asking for basic info, so the
            // reply comes from the router on this network.
            String newHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(newHost);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    Protocal0100Parser localInfo = (Protocal0100Parser) data;
                    //判断是哪个路由器
                    if (localInfo.sn.equals(routerData.getSn()) && TextUtils.isEmpty(routerData.getMesh())) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // On a local link the devices-server socket is reset and the listener is
                        // told that the connection is done.
                        SocketManagerDevicesServer.getInstance().resetSocket();
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    } else {
                        // Wrong router: the old host is restored, then the cloud path is tried.
                        SocketManagerLocal.getInstance().resetSocket(oldSocket);
                        connectCloudRouter(routerData, isAuto);
                    }
                }

                @Override
                public void onFailure(int code) {
                    // Without an answer from the gateway, the old host is restored and the cloud
                    // path is used.
                    SocketManagerLocal.getInstance().resetSocket(oldSocket);
                    connectCloudRouter(routerData, isAuto);
                }
            });


        } else {
            connectCloudRouter(routerData, isAuto);
        }
    }

    /**
     * 连接云管理的路由器
     *
     * @param routerData
     */
    private void connectCloudRouter(final RouterData routerData, final boolean isAuto) {
        // Needs the address the cloud list gave for the device. If it is missing or has no ip, the
        // method only logs, and neither the view nor the listener is notified.
        CmdWhereRouteAResult whereRouteAResult = routerData.getAddr();
        if (whereRouteAResult != null && !TextUtils.isEmpty(whereRouteAResult.ip)) {
            // Directs the devices socket to the router's cloud ip and port, and resets the
            // assign-server socket before binding.
            SocketManagerDevicesServer.getInstance().resetSocket(whereRouteAResult.ip, whereRouteAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();
            isAutoBinding = false;


            // Non-mesh routers are bound by serial and mesh networks by mesh id plus serial. Their
            // success handlers differ: listener versus mesh main page 0.
            if (TextUtils.isEmpty(routerData.getMesh())) {
                mRequestService.cloudBindRouteQ(routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        if (fragmentListener != null) {
                            fragmentListener.connectedRouter();
                        }
                    }

                    @Override
                    public void onFailure(int code) {
                        // Code 4097 also shows the timeout toast. During auto connection any
                        // failure falls back to the no-device view.
                        mView.ErrorHandle(code);
                        if (code == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        SocketManagerAssignServer.getInstance().resetSocket();
                        isAutoBinding = false;
                    }
                });
            } else {
                mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult data) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        // Copies the shared flag into app state before the mesh page opens, so
                        // that page knows whether the account owns the network.
                        mApp.setShared(routerData.isShared);
                        mView.goToMeshMain(0);
                    }

                    @Override
                    public void onFailure(int code) {
                        mView.ErrorHandle(code);
                        if (code == 4097) {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        if (isAuto) {
                            mView.showNodevice();
                        }
                        SocketManagerAssignServer.getInstance().resetSocket();
                        isAutoBinding = false;
                    }
                });
            }
        } else {
            LogUtil.e("jiang", "routeAResult =" + whereRouteAResult);
        }
    }

    /**
     * 设置连接路由器后的回调
     *
     * @param fragmentListener
     */
    @Override
    public void setFragmentListener(FragmentListener fragmentListener) {
        this.fragmentListener = fragmentListener;
    }

    @Override//绑定新添加的路由器
    public void loginAndBindNewRouter(final String nowTenadPaw, final boolean isAutoLogin, final boolean isAutoConnect) {
        if (Utils.isLoginCloudAccount()) {
            sendNumber = 1;
            mRequestService.requestLoginRouter("admin", nowTenadPaw, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    // This request is not awaited, so isOpenCloudEnable may still be false when
                    // the dialogs below appear; upCloudAcount reads it later.
                    mRequestService.getCloudEnable(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            Protocal0806Parser protocal0806Parser = (Protocal0806Parser) data;
                            isOpenCloudEnable = protocal0806Parser.cloud_enable == 1;
                        }

                        @Override
                        public void onFailure(int code) {
                        }
                    });
                    // The password is saved under the router's serial and also as the single
                    // "usblogin" password.
                    SharedPreferencesUtils.saveSharedPrefrences("login", localSn, nowTenadPaw);
                    SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", nowTenadPaw);

                    // Only a fully manual login notifies the listener that the router is
                    // connected.
                    if (!isAutoConnect && !isAutoLogin) {
                        fragmentListener.connectedRouter();
                    }
                    // Without auto-connect the add-router dialog opens at once. With it, the
                    // router's bound account is queried first and the dialog is offered only when
                    // none is bound.
                    if (!isAutoConnect) {
                        mView.dismissBindToast();
                        mView.addNewRouteDialog(localSsid);
                        mView.dismissLoginDialog();
                    } else {
                        mRequestService.requestCloudAccount(new LocalICompletionListener() { //查询是否绑定过
                            @Override
                            public void onSuccess(BaseResult data) {
                                Protocal0318Parser protocal0318Parser = (Protocal0318Parser) data;
                                mView.dismissBindToast();
                                // An empty account means the router is unbound. Otherwise only the
                                // bind toast is dismissed, and no dialog follows.
                                if (protocal0318Parser.account.equals("")) {
                                    mView.addNewRouteDialog(localSsid);
                                    mView.dismissLoginDialog();
                                }
                            }

                            @Override
                            public void onFailure(int code) {
                                // Any failure clears the saved "usblogin" password.
                                SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
                                if (code == 15) {//未绑定云账号
                                    mView.addNewRouteDialog(localSsid);
                                    mView.dismissLoginDialog();
                                } else {
                                    mView.ErrorHandle(code);
                                    // Code 19 re-sends the same query with this listener after
                                    // intervalsTime, so each later failure re-enters this branch
                                    // until sendNumber passes 3.
                                    if (code == 19) {
                                        if (sendNumber <= 3) {
                                            final LocalICompletionListener o = this;
                                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    mRequestService.requestCloudAccount(o);
                                                    sendNumber++;
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {

                                                }
                                            });
                                        }

                                    }
                                }
                            }
                        });

                    }
                }

                @Override
                public void onFailure(int code) {
                    // A failed router login shows a toast in manual mode. In auto mode it opens
                    // the login dialog for the local SSID instead.
                    mView.ErrorHandle(code);
                    mView.dismissBindToast();
                    if (!isAutoLogin) {
                        CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                    } else {
                        mView.showLoginRouterDialogPlus(localSsid);
                    }
                }
            });
        }
    }

    @Override
    public void checkNewRouter() {
        // Cleared so that a later upCloudAcount sends the enable request unless
        // loginAndBindNewRouter reads the flag again.
        isOpenCloudEnable = false;
        if (!Utils.isLoginCloudAccount()) {
            CustomToast.ShowCustomToast(R.string.connectdevices_tip_logincloud);
        } else {
            mView.showBindToast();
            localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
            // Reads the local router's basic info, stores its serial, and branches on whether it
            // is a mesh device. A failure shows the not-supported dialog.
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.dismissBindToast();
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) data;
                    localSn = protocal0100Parser.sn;
                    if (Utils.isMeshDevices(protocal0100Parser)) {
                        checkMeshNewRouter(protocal0100Parser);
                    } else {
                        checkOldNewRouter(protocal0100Parser);
                    }
                }

                @Override
                public void onFailure(int code) {
                    mView.dismissBindToast();
                    mView.showNotSupportDialog();
                    mView.ErrorHandle(code);
                }
            });
        }
    }


    /**
     * Mesh path: takes the SSID from the first WLAN config entry, then checks the mesh password
     * state. If reading the config fails, it goes on with the default SSID.
     */
    public void checkMeshNewRouter(final Protocal0100Parser protocal0100Parser) {
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) data;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    localSsid = wlanCfgAll.getWlan(0).getSsid();
                }
                requestMeshPwdSta(protocal0100Parser);
            }

            @Override
            public void onFailure(int code) {
                requestMeshPwdSta(protocal0100Parser);
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * Non-mesh path: takes the SSID from the first wifiDetail entry. Either way the found-router
     * dialog is shown, using the default SSID on failure.
     */
    public void checkOldNewRouter(final Protocal0100Parser protocal0100Parser) {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) data;
                localSsid = protocal0501Parser.wifiDetail[0].ssid;
                mView.showFoundNewNova(protocal0100Parser, localSsid);
            }

            @Override
            public void onFailure(int code) {
                mView.showFoundNewNova(protocal0100Parser, localSsid);
            }
        });
    }

    private void requestMeshPwdSta(final Protocal0100Parser protocal0100Parser) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                // Status 0 and 3 show the found-router dialog. Status 2, any other value and a
                // failed request all show the not-supported dialog.
                switch (protocal2400Parser.sta) {
                    case 0:
                        mView.showFoundNewNova(protocal0100Parser, localSsid);
                        break;

                    case 2:
                        mView.showNotSupportDialog();
                        break;

                    case 3:
                        mView.showFoundNewNova(protocal0100Parser, localSsid);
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
     * Callback the hosting fragment implements to learn that a non-mesh router connection is
     * complete.
     */
    public interface FragmentListener {
        void connectedRouter();
    }

    @Override
    public void upCloudAcount() {
        //云管理未开启时先开启，再绑定账号
        if (isOpenCloudEnable) {
            // Relies on the flag read in loginAndBindNewRouter. If enabling cloud management
            // fails, binding is still attempted after the error is shown.
            upAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    upAccount();
                }

                @Override
                public void onFailure(int code) {
                    mView.ErrorHandle(code);
                    upAccount();
                }
            });
        }

    }

    @Override
    public void autoConnnectRouter() {
        // When logged in, it cancels WAN polling and picks a cloud router. Otherwise it goes
        // straight to local discovery.
        if (Utils.isLoginCloudAccount()) {
            if ((mGetWanSubscriber != null) && (!mGetWanSubscriber.isUnsubscribed())) {
                mGetWanSubscriber.unsubscribe();
            }
            isAutoBinding = true;
            selectCloudRouter();
        } else {
            toMain();
        }
    }

    private void toMain() {
        getAllLocalRouter();
    }


    /**
     * Chooses a router from the locally discovered list and stores the list in NetWorkUtils. With
     * no saved router: none found shows the no-device view, several go to mesh page 2, and exactly
     * one is connected locally. With a saved serial or mesh id, the matching router is connected.
     */
    public void getAllLocalRouter() {
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // Example: no saved serial or mesh and three routers found, so the method goes to
                // goToMeshMain(2) without connecting any of them.
                if (TextUtils.isEmpty(lastSn) && TextUtils.isEmpty(lastMesh)) {
                    if (routerDatas.isEmpty()) {
                        mView.showNodevice();
                    } else if (routerDatas.size() > 1) {
                        mView.goToMeshMain(2);
                    } else {
                        final RouterData tmp = routerDatas.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        // Exactly one router: the local socket is pointed at its ip. A non-mesh
                        // router notifies the listener, while a mesh router opens mesh page 0.
                        SocketManagerLocal.getInstance().resetSocket(tmp.getAddr().ip);
                        if (TextUtils.isEmpty(tmp.getMesh())) {  //old
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        } else {
                            mView.goToMeshMain(0);
                        }
                    }
                } else {
                    final RouterData tmp = chooseRouterData(routerDatas,lastSn,lastMesh);
                    if (tmp != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(tmp.getAddr().ip);
                        // A matched non-mesh router notifies the listener, while a mesh match
                        // opens MeshMainActivity directly.
                        if (TextUtils.isEmpty(tmp.getMesh())) {  //old
                            if (fragmentListener != null) {
                                fragmentListener.connectedRouter();
                            }
                        } else { //mesh
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    } else { // 连接列表中第一个 guide_done 为 0 的路由器
                        LogUtil.d("jiang", "can not connect the last device");
                        // The chosen router is saved as the last managed one, so the next start
                        // matches it through chooseRouterData. If no router has guide_done 0,
                        // nothing is shown.
                        for (RouterData routerData : routerDatas) {
                            if (routerData.guide_done == 0) {
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageSnkey, routerData.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir,
                                        CommonKeyValue.lastManageMeshIdkey, routerData.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                                if (TextUtils.isEmpty(routerData.getMesh())) {  //old
                                    if (fragmentListener != null) {
                                        fragmentListener.connectedRouter();
                                    }
                                } else {
                                    mView.toNextActivity(MeshMainActivity.class);
                                }
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 选择最后连接的路由器
     * @param localDatas
     * @param lastSn
     * @param lastMesh
     */
    private RouterData chooseRouterData(ArrayList<RouterData> localDatas, String lastSn, String lastMesh) {
        // Returns the first router whose serial equals lastSn or whose mesh id equals a non-empty
        // lastMesh. It returns null for an empty list or when nothing matches.
        if(!localDatas.isEmpty())
        {
            for(RouterData localData : localDatas)
            {
               if(lastSn.equals(localData.getSn()) || (! TextUtils.isEmpty(lastMesh) && lastMesh.equals(localData.getMesh()))){
                   return  localData;//找到上一次连接的路由器
               }
            }
            return null;//代表没找到
        }
        return null;
    }

    /**
     * Auto-selects a cloud router. It takes the first device that is online, or has a mesh id, and
     * matches the saved serial or mesh; with no saved serial any such device qualifies. If the
     * last device is reached without a match, it falls back to local discovery.
     */
    private void selectCloudRouter() {
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                if (isAutoBinding) {
                    CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) data;
                    // An empty list goes to local discovery. The loop below then has nothing to
                    // visit, so no second fallback happens.
                    if (cmdRouterListAResult.devs.size() == 0) {
                        toMain();
                    }
                    String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                    String lastMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                    for (CmdRouterListAResult.DevInfo devInfo : cmdRouterListAResult.devs) {
                        // Example: devs [A offline non-mesh, B online with the saved serial]. A
                        // fails and is not the last entry, so the loop moves on; B matches and
                        // switchRouters(B, true) runs.
                        if ((devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) ||
                                !TextUtils.isEmpty(devInfo.mesh)) && (TextUtils.isEmpty(lastSn) || lastSn.equals(devInfo.sn)
                                || (!TextUtils.isEmpty(lastMesh) && lastMesh.equals(devInfo.mesh)))) {
                            RouterData routerData = new RouterData();
                            routerData.setLocal(false).setSn(devInfo.sn).setShared(devInfo.isShared).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                            switchRouters(routerData, true);
                            break;
                        }
                        else if (cmdRouterListAResult.devs.indexOf(devInfo) == cmdRouterListAResult.devs.size() - 1) {
                            getAllLocalRouter();
                        }
                    }
                }
            }

            @Override
            public void onFailure(int code) {
                if (isAutoBinding) {
                    // Only the other-app-online code (its ordinal plus 9000) is shown to the user.
                    // Every failure during auto binding falls back to local discovery.
                    if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal() + 9000) {
                        mView.ErrorHandle(code);
                    }
                    toMain();

                }
            }
        });
    }

    @Override//解绑路由器
    public void unbindRouters(final ArrayList<RouterData> routerSns,
                              final boolean isUnbindSelectLocalCloud) {
        // An empty selection does nothing. Otherwise host polling stops and auto binding is
        // cancelled before the delete request.
        if (routerSns.size() != 0) {
            mView.stopGetHosts();
            sendNumber = 1;
            SocketManagerAssignServer.getInstance().resetSocket();
            isAutoBinding = false;
            boolean isUnbindMySelf = false;
            int devSize = 0;
            int meshSize = 0;
            // The first pass counts the two groups to size the arrays, and the second fills them.
            // Example: [R1 without mesh, R2 with mesh M] gives dev_ids [R1's serial] and mesh_ids
            // [M].
            for (RouterData routerData : routerSns) {
                if (TextUtils.isEmpty(routerData.getMesh()))
                    devSize++;
                else
                    meshSize++;
            }

            final String[] dev_ids = new String[devSize];
            final String[] mesh_ids = new String[meshSize];

            int devindex = 0;
            int meshindex = 0;

            for (RouterData routerData : routerSns) {
                if (TextUtils.isEmpty(routerData.getMesh()))
                    dev_ids[devindex++] = routerData.getSn();
                else
                    mesh_ids[meshindex++] = routerData.getMesh();
                // Records whether the router currently in use is among those removed; the success
                // handler needs this.
                if (routerData.getSn().equals(mApp.getBasicInfo().sn)) {
                    isUnbindMySelf = true;
                }
            }

            final boolean finalIsUnbindMySelf = isUnbindMySelf;
            mRequestService.cloudSnListDelQ(mesh_ids, dev_ids, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    mView.dismissAllRouterDialog();
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindsucess);
                    // Only removing the current router changes the connection. If the local cloud
                    // entry was selected the app switches to a local link; otherwise it reconnects
                    // automatically.
                    if (finalIsUnbindMySelf) {
                        if (isUnbindSelectLocalCloud) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerDevicesServer.getInstance().resetSocket();
                            fragmentListener.connectedRouter();
                        } else {
                            SocketManagerDevicesServer.getInstance().resetSocket();
                            autoConnnectRouter();
                            mView.stopGetHosts();
                        }
                    }
                }

                @Override
                public void onFailure(int code) {
                    // Code 19 retries after intervalsTime with this listener. After three failed
                    // retries sendNumber is 4, so the timeout toast shows; any other code shows
                    // the unbind-failed toast.
                    if (code == 19 && sendNumber <= 3) {
                        final ICompletionListener o = this;
                        Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                mRequestService.cloudSnListDelQ(mesh_ids, dev_ids, o);
                                sendNumber++;
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {

                            }
                        });
                    } else if (sendNumber > 3) {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        mView.ErrorHandle(code);
                    } else {
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindfailed);
                        mView.ErrorHandle(code);
                    }
                }
            });
        }
    }

    @Override
    public void getSsid() { //获取wifi 2.4G ssid
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                // HAS_5G is set only when the router reports exactly two Wi-Fi entries. The first
                // entry is taken as the 2.4G SSID.
                Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
                ssid = protocal0501Parser.wifiDetail[0].ssid;
                mView.showSsid(ssid);
                //保存ssid
                String lastManagerSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                // The SSID is stored only when the last managed serial is the router currently
                // connected, so it is never saved under another router.
                if (lastManagerSn.equals(mApp.getBasicInfo().sn)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid, ssid);
                }
            }

            @Override
            public void onFailure(int code) {
                mView.ErrorHandle(code);
            }
        });
    }

    /**
     * Counts consecutive WAN-query failures and is reset on success. Failures 1 and 2 reschedule
     * the poll; the third notifies the listener and stops polling.
     */
    int retryWanNumber = 1;

    @Override
    public void initWanInfo() {
        //显示wan口链接信息  每6秒请求一次
        if ((mGetWanSubscriber != null) && (!mGetWanSubscriber.isUnsubscribed())) {
            // Any pending timer is cancelled first, so repeated calls never run two polling loops.
            mGetWanSubscriber.unsubscribe();
        }
        // While the view reports that no refresh is needed, the request is skipped but the
        // 6-second timer keeps running.
        if (!mView.isShouldRefeshData()) {
            delayTime();
        } else {
            mRequestService.getWanConnectType(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    retryWanNumber = 1;
                    Protocal0601Parser protocal0601Parser = (Protocal0601Parser) result;
                    // A particular model and software version in wifi_mode 0, with an empty WAN 0
                    // IP, no error and state 1 or 3, shows the AP-mode view. This branch does not
                    // reschedule, so polling stops there.
                    if (mApp.getBasicInfo() != null && mApp.getBasicInfo().soft_ver.equals("V12.01.01.32_cn") && mApp.getBasicInfo().model.equals("F9") && mApp.getBasicInfo().wifi_mode == 0
                            && protocal0601Parser.getWanIp(0).equals("") && protocal0601Parser.getWanState(0).getErr() == 0 && (protocal0601Parser.getWanState(0).getSta() == 1 || protocal0601Parser.getWanState(0).getSta() == 3)) {
                        mView.showF9ApMode();
                    } else {
                        //如果存在已经联机的wan则停止
                        for (int i = 0; i < protocal0601Parser.getWanCount(); i++) {
                            // Any WAN with err 0 and sta 3 counts as online. Only when the last
                            // WAN is reached without one does WAN 0's state choose the message:
                            // sta 0 no WAN, err 549 auth failed, err 547/561/548 no response, sta
                            // 2 connecting, otherwise a network error.
                            if (protocal0601Parser.getWanState(i).getErr() == 0 && protocal0601Parser.getWanState(i).getSta() == 3) {
                                mView.addDeviceList(true);
                                break;
                            } else if (i == protocal0601Parser.getWanCount() - 1) {
                                if (protocal0601Parser.getWanState(0).getSta() == 0) {
                                    mView.addNoWan();
                                } else if (protocal0601Parser.getWanState(0).getErr() == 549) {
                                    mView.addAuthFailed();
                                } else if (protocal0601Parser.getWanState(0).getErr() == 547 || protocal0601Parser.getWanState(0).getErr() == 561 || protocal0601Parser.getWanState(0).getErr() == 548) {
                                    mView.addServicesNoResponse();
                                } else if (protocal0601Parser.getWanState(0).getSta() == 2) {
                                    mView.addNetConnectting();
                                } else {
                                    mView.addNetERR();
                                }
                            }
                        }
                        // Schedules the next poll even when a WAN is online, so the status keeps
                        // refreshing every 6 seconds.
                        delayTime();
                    }
                }

                @Override
                public void onFailure(int code) {
                    if (retryWanNumber <= 2) {
                        delayTime();
                        retryWanNumber++;
                    } else {
                        // After three failures the listener is told that the router is connected.
                        // The poll is not rescheduled.
                        fragmentListener.connectedRouter();
                    }
                    mView.ErrorHandle(code);
                }
            });
        }
    }

    /**
     * Schedules a single initWanInfo call after 6 seconds. The subscriber stores itself in onStart
     * so pause or the next poll can cancel it, and isCuntinueSend is checked again when it fires.
     */
    private void delayTime() {
        if ((mGetWanSubscriber != null) && (!mGetWanSubscriber.isUnsubscribed())) {
            mGetWanSubscriber.unsubscribe();
        }
        if (isCuntinueSend) {
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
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
                    if (isCuntinueSend) {
                        initWanInfo();
                    }
                }
            });
        }
    }


    /**
     * Binds the router to the logged-in cloud username. Code 21 shows the bind-limit toast. Code
     * 19 retries up to three times. Other codes show the update-failed toast, or the timeout toast
     * once retries are exhausted or for 4097. Example: 4097 with sendNumber 1 shows the timeout
     * toast.
     */
    private void upAccount() {
        sendNumber = 1;
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult data) {
                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_bindsuccess);
                }

                @Override
                public void onFailure(int code) {
                    if (code == 21) {
                        CustomToast.ShowCustomToast(R.string.server_bind_reached_to_limit);
                    } else {
                        if (code == 19 && sendNumber <= 3) {
                            final LocalICompletionListener o = this;
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                                @Override
                                public void call(Long aLong) {
                                    mRequestService.requestUpdateCloudAccount(mApp.getUsername(), o);
                                    sendNumber++;
                                }
                            }, new Action1<Throwable>() {
                                @Override
                                public void call(Throwable throwable) {

                                }
                            });
                        } else if (sendNumber <= 3 && (code != 4097)) {
                            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
                        } else {
                            CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                        }
                        mView.ErrorHandle(code);

                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
            CustomToast.ShowCustomToast(R.string.connectdevice_tip_updateaccountfail);
        }
    }

    /**
     * 展示路由列表
     *
     * @param datas
     */
    private void showRouters(ArrayList<RouterData> datas, boolean isToast) {
        // Sorted in RouterData's natural order before display, so the list order does not depend
        // on the reply order.
        Collections.sort(datas);
        mView.showAllrouters(datas, isToast);
    }

    private void isF9ErrVersion(Protocal0601Parser api) {
    }


    @Override
    public void mThirdLogin(String platformName, final String type) {//type (QQ，微信）
        final Platform mPlatform = ShareSDK.getPlatform(platformName);
        if (platformName.equals(Wechat.NAME) && !mPlatform.isClientValid()) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
        } else {
            //设置授权监听
            mPlatform.setPlatformActionListener(new PlatformActionListener() {
                @Override
                public void onComplete(final Platform platform, int i, HashMap<String, Object> hashMap) {
                    // The platform's stored authorization is exported as JSON. If parsing fails,
                    // data stays null and is still sent to the cloud login.
                    String info = platform.getDb().exportData();
                    JSONObject data = null;
                    try {
                        data = new JSONObject(info);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Starts the 200 ms delayed loading dialog. Every outcome below ends with
                    // dismissLoading.
                    delayShow();
                    mRequestService.cloudPartyLogin(type, data, new CloudICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult data) {
                            CmdAppPartyLoginAuthResult mAuthResult = (CmdAppPartyLoginAuthResult) data;
                            String json = mAuthResult.getJson();
                            String username = "";
                            try {
                                JSONObject jsonObject = new JSONObject(json);
                                // The cloud reply's "name" becomes the account name. If parsing
                                // fails, an empty name is stored.
                                username = jsonObject.getString("name");
                                LogUtil.i("----------平台名称", username);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            NetWorkUtils.getInstence().setUserName(username);
                            NetWorkUtils.getInstence().setPassWord("1");  //三方登录时密码固定为 1
                            // Account, nickname, password and avatar are saved to the cloud-info
                            // preferences, so later sessions can use the third-party account.
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, username);
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());
                            // The assign-server socket is reset before authenticating again with
                            // the new credentials.
                            SocketManagerAssignServer.getInstance().resetSocket();
                            AuthAssignServerManager.getInstance().doAuth(
                                    AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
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
                        public void onFailure(int code) {
                            dismissLoading();
                            mView.ErrorHandle(code);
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
            mPlatform.authorize();
        }
    }

    /**
     * The delayed loading-dialog timer. It is kept so dismissLoading can cancel it when the reply
     * comes first.
     */
    private Subscription mDelayShowSubscription;

    /**
     * Cancelling the pending timer keeps the dialog from appearing after a reply that came back
     * within 200 ms.
     */
    private void dismissLoading() {
        if (mDelayShowSubscription != null) {
            mDelayShowSubscription.unsubscribe();
        }
        mView.dismissLoadingDialog();
    }

    /**
     * 延迟显示加载框
     */
    private void delayShow() {
        // Shows the loading dialog on the main thread only if it is not cancelled within 200 ms,
        // so fast replies show no dialog at all.
        mDelayShowSubscription = Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.showLoadingDialog();
                    }
                });
    }


    /**
     * Retry counter for devIsBind's code-19 retries, reset by each getSupportType.
     */
    private int bindQueryNumber = 1;

    @Override
    public void getSupportType() {
        // Reads the current model, fetches the list of models that support cloud management, and
        // checks whether the router is bound only when the "en" text contains that model. Example:
        // model "x1" and an en text containing "X1" match, since both are lower-cased.
        bindQueryNumber = 1;
        final String type = mApp.getBasicInfo().model;
        // The system properties cloud.host and cloud.api.port point the request at another machine.
        Request<JSONObject> request = NoHttp.createJsonObjectRequest("http://" + System.getProperty("cloud.host", "api.cloud.example") + ":"
                + Integer.getInteger("cloud.api.port", 80) + "/app/display_document/supported_cloud_manage_router/v1", RequestMethod.GET);
        // 20-second connect and read timeouts. A failed or unparsable response is ignored without
        // any message.
        request.setConnectTimeout(20000);
        request.setReadTimeout(20000);
        NoHttp.getRequestQueueInstance().add(0, request, new HttpResponseListener<>(new HttpListener<JSONObject>() {
            @Override
            public void onSucceed(int what, Response<JSONObject> response) {
                try {
                    SupportTypeBean mSupport = new Gson().fromJson(response.get().toString(), SupportTypeBean.class);
                    String en = mSupport.getEn();
                    if (en.toLowerCase().contains(type.toLowerCase())) {
                        devIsBind();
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
     * Shows the cloud tip when the router has no bound account. Code 19 retries after 3 seconds
     * while bindQueryNumber is at most 3: it goes 1 to 2, 2 to 3, 3 to 4, then stops, which makes
     * three retries.
     */
    private void devIsBind() {
        mRequestService.requestCloudAccount(new LocalICompletionListener() { //查询是否绑定过
            @Override
            public void onSuccess(BaseResult data) {
                Protocal0318Parser protocal0318Parser = (Protocal0318Parser) data;
                if (TextUtils.isEmpty(protocal0318Parser.account)) {
                    mView.showCloudTip();
                }
            }

            @Override
            public void onFailure(int code) {
                LogUtil.i("--------responseCode", "" + code);
                if (code == 19 && bindQueryNumber <= 3) {
                    bindQueryNumber++;
                    delay();
                }
            }
        });
    }

    /**
     * Re-runs devIsBind after 3 seconds on the main thread, so the retry reaches the view on the
     * UI thread.
     */
    private void delay() {
        Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        devIsBind();
                    }
                });
    }
}
