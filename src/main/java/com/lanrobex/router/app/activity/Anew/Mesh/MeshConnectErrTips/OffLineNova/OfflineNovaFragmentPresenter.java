/*
 * Chooses and connects a router automatically for the offline screen. autoConnnectRouter asks for
 * the cloud router list when a cloud account is logged in, and otherwise scans local routers. The
 * cloud path falls back to the local scan on failure, on an empty list, or when no listed device
 * matches. Both paths match devices against the last managed SN and mesh id kept in shared
 * preferences. Successful connections finish on the view: routers without a mesh id end in
 * MainActivity or goToOldMain, and mesh routers end in connectedRouter. The local scan does
 * nothing once the view reports that sending has stopped.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.text.TextUtils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;

import rx.Subscriber;

public class OfflineNovaFragmentPresenter extends BaseModel implements OfflineNovaFragmentContract.OfflineNovaPresenter {

    OfflineNovaFragmentContract.OfflineNovaView mView;

    public OfflineNovaFragmentPresenter(OfflineNovaFragmentContract.OfflineNovaView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void autoConnnectRouter() {
        LogUtil.d("jiang8", "offline autoConnnectRouter");

        if (Utils.isLoginCloudAccount()) {
            selectCloudRouter();
        } else {
            getAllLocalRouter();
        }
    }

    /**
     * Returns at once after the fragment pauses, so rounds already queued do not navigate. Errors
     * and completion from the scan are ignored.
     */
    public void getAllLocalRouter() {
        if (!mView.isCuntinueSend())
            return;
        MainPresenterUtils.getInstence().getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(ArrayList<RouterData> routerDatas) {

                // The scanned list is stored before any choice, even when nothing ends up
                // connected.
                NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                String lastRouterSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastRouterMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
                // With no remembered router: finding none does nothing, finding several lets the
                // user choose, and exactly one is connected over the local link.
                if (TextUtils.isEmpty(lastRouterSn) && TextUtils.isEmpty(lastRouterMesh)) {
                    if (!routerDatas.isEmpty()) {
                        if (routerDatas.size() > 1) {
                            mView.showLocalRouters();
                        } else {
                            RouterData routerData = routerDatas.get(0);
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                            // An empty mesh id opens MainActivity; a mesh router goes to
                            // connectedRouter instead. Every local connection below uses the same
                            // split.
                            if (TextUtils.isEmpty(routerData.getMesh())) {
                                mView.toNextActivity(MainActivity.class);
                            } else {
                                mView.connectedRouter();
                            }
                        }
                    }
                } else {
                    // Example: saved SN empty, saved mesh m1, routers [s1 with no mesh, s2 with
                    // mesh m1] gives s2, which has a mesh, so connectedRouter runs.
                    RouterData chooserouterdata = chooseRouterData(routerDatas, lastRouterSn, lastRouterMesh);
                    if (chooserouterdata == null) {
                        // 可连接列表中没有上次登录的设备，改连第一台未完成向导的设备
                        LogUtil.d("jiang", "can not connect the last device");
                        // Only the first router with guide_done 0 is taken and saved as the new
                        // last router. If none has guide_done 0, nothing happens.
                        for (RouterData routerData : routerDatas) {
                            if (routerData.guide_done == 0) {
                                // 存到私有数据中
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, routerData.getSn());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, routerData.getMesh());
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                SocketManagerLocal.getInstance().resetSocket(routerData.getAddr().ip);
                                if (TextUtils.isEmpty(routerData.getMesh())) {
                                    mView.toNextActivity(MainActivity.class);
                                } else {
                                    mView.connectedRouter();
                                }
                                break;
                            }
                        }
                    } else {
                        // 如果有，本地直连登录
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(chooserouterdata.getAddr().ip);
                        if (TextUtils.isEmpty(chooserouterdata.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.connectedRouter();
                        }
                    }
                }
            }
        });
    }

    private void selectCloudRouter() {
        // The list request is sent with no arguments.
        Object[] objs = new ArrayList<>().toArray();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, objs, new CloudICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                CmdRouterListAResult routerListAResult = (CmdRouterListAResult) result;
                // An empty list starts the local scan, and the loop below then has nothing to
                // visit.
                if (routerListAResult.devs.size() == 0)
                    getAllLocalRouter();
                String lastRouterSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
                String lastRouterMesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);

                for (CmdRouterListAResult.DevInfo devInfo : routerListAResult.devs) {
                    // A device qualifies when it is online or has a mesh id. Among those, an empty
                    // saved SN accepts the first one; otherwise the SN or a non-empty mesh id must
                    // match. Example: saved SN s2 with devices [s1 online, s2 offline with mesh m]
                    // picks s2.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.ONLINE) || !TextUtils.isEmpty(devInfo.mesh)) {
                        if (TextUtils.isEmpty(lastRouterSn) || lastRouterSn.equals(devInfo.sn) || (!TextUtils.isEmpty(lastRouterMesh) && lastRouterMesh.equals(devInfo.mesh))) {
                            RouterData data = new RouterData();
                            data.setLocal(false)
                                    .setSn(devInfo.sn)
                                    .setShared(devInfo.isShared)
                                    .setMesh(devInfo.mesh)
                                    .setAddr(devInfo.addr);
                            switchRouters(data, true);
                            break;
                        }
                    }
                    // Reached only while no device has matched, since a match breaks out first; on
                    // the last device it starts the local scan. A match on the last device itself
                    // breaks before this check, so no scan follows.
                    if (routerListAResult.devs.indexOf(devInfo) == routerListAResult.devs.size() - 1) {
                        getAllLocalRouter();
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {
                // Only the other-app-online code is passed to the view, and every failure then
                // falls back to the local scan.
                if (errorCode == 9000 + Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
                    mView.ErrorHandle(errorCode);
                }
                getAllLocalRouter();
            }
        });
    }

    /**
     * Returns the first router whose sn equals lastRouterSn or whose mesh equals a non-empty
     * lastRouterMesh. Returns null for an empty list or no match.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> routerDatas, String lastRouterSn, String lastRouterMesh) {
        if (!routerDatas.isEmpty()) {
            for (RouterData r : routerDatas) {
                if (lastRouterSn.equals(r.getSn()) || (!TextUtils.isEmpty(lastRouterMesh) && lastRouterMesh.equals(r.getMesh())))
                    return r;
            }
        }
        return null;
    }

    /**
     * Tries a direct LAN login before the cloud for routers without a mesh id, when a network is
     * available and it is not mobile data. It points the local socket at the Wi-Fi gateway and
     * asks for basic info. If the reported SN is the router's, goToOldMain gets a new local
     * RouterData. Otherwise, or on failure, the previous local host is restored and the cloud path
     * runs. Mesh routers and mobile data go straight to the cloud.
     */
    public void switchRouters(final RouterData data, final boolean isAuto) {

        if (!Utils.isUseMobileData(ActivityStackManager.getTheLastActvity()) &&
                Utils.isNetworkAvailable(ActivityStackManager.getTheLastActvity()) && TextUtils.isEmpty(data.getMesh())) {
            // Saved so the local socket can be put back when the gateway turns out not to be the
            // wanted router.
            final String previousHost = SocketManagerLocal.getInstance().getSocketHost();
            String gatewayIp = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
            SocketManagerLocal.getInstance().resetSocket(gatewayIp);
            mRequestService.getSysBaisicInfo(new LocalICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                    if (basicInfo.sn.equals(data.getSn()) && TextUtils.isEmpty(data.getMesh())) {
                        RouterData nowdata = new RouterData();
                        nowdata.setLocal(true);
                        mView.goToOldMain(nowdata);
                    } else {
                        SocketManagerLocal.getInstance().resetSocket(previousHost);
                        connectCloudRouter(data, isAuto);
                    }
                }

                @Override
                public void onFailure(int errorCode) {
                    SocketManagerLocal.getInstance().resetSocket(previousHost);
                    connectCloudRouter(data, isAuto);
                }
            });
        } else {
            connectCloudRouter(data, isAuto);
        }
    }

    /**
     * Needs a cloud address with an ip; without one it logs and returns, with no callback to the
     * view. It points the devices-server socket at that address and resets the assign-server
     * socket before binding.
     */
    private void connectCloudRouter(final RouterData data, final boolean isAuto) {

        CmdWhereRouteAResult result = data.getAddr();
        if (result == null || TextUtils.isEmpty(result.ip)) {
            LogUtil.e("jiang", "routeAResult =" + result);
            return;

        }

        SocketManagerDevicesServer.getInstance().resetSocket(result.ip, result.port);
        SocketManagerAssignServer.getInstance().resetSocket();
        // Routers without a mesh bind by SN and go to goToOldMain; mesh routers bind by mesh id
        // and SN.
        if (TextUtils.isEmpty(data.getMesh())) {
            mRequestService.cloudBindRouteQ(data.getSn(), new DevicesICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    //跳转到旧页面
                    mView.goToOldMain(data);
                }

                @Override
                public void onFailure(int errorCode) {
                    mView.ErrorHandle(errorCode);
                    // Error 0x1001 also shows the connectdevices_tip_timeout toast, after the view
                    // has handled the code.
                    if (errorCode == 0x1001)
                        CustomToast.ShowCustomToast(R.string.connectdevices_tip_timeout);
                    SocketManagerAssignServer.getInstance().resetSocket();
                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(data.getMesh(), data.getSn(), new DevicesICompletionListener() {

                @Override
                public void onSuccess(BaseResult result) {
                    // On success the link type becomes cloud direct, and the app's shared flag
                    // takes the device's value before connectedRouter runs.
                    NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                    mApp.setShared(data.isShared);
                    //跳转到新页面
                    mView.connectedRouter();
                }

                @Override
                public void onFailure(int errorCode) {
                    mView.ErrorHandle(errorCode);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    // A failed mesh bind falls back to the local scan; the non-mesh failure above
                    // does not.
                    getAllLocalRouter();

                }
            });
        }
    }

}
