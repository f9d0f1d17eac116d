/*
 * Decides, while the splash screen shows, which main screen to open and whether the router is
 * reached over the cloud or the local network. start() checks connectivity and loads the stored
 * cloud account, asks for the latest app version, and on failure goes to autoLoginCloud(). That
 * either falls back to a local scan at once or logs in to the cloud, fetches the router list and
 * binds one device through handle() and bindDevice(). Every path ends in mView.toNextActivity(),
 * and the chosen link type is kept in NetWorkUtils. saveRouteType() separately loads the
 * supported-model texts for the current language into mApp.
 */
package com.lanrobex.router.app.activity.Anew.Splash;

import android.text.TextUtils;
import android.util.Log;

import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.Bean.SupportTypeBean;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.HttpResponseListener;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.AuthAssignServerManager.AuthMode;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.google.gson.Gson;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Presenter for the splash view; network calls go through mRequestService and app-wide state
 * through mApp, both inherited from BaseModel.
 */
public class SplashPresenter extends BaseModel implements SplashContract.Presenter {
    private final SplashContract.View mView;

    private static final String TAG = "SplashPresenter";
    /**
     * Cloud account read by initNetWork (username lowercased) and used by initUpdateInfo and
     * autoLoginCloud to decide whether a cloud login is attempted; language is set by
     * saveRouteType and read by both supported-model callbacks.
     */
    String username;
    String password;
    String language;

    /**
     * These are final and initialised with literals, so they are compile-time constants, which is
     * what lets them serve as case labels in the language switches.
     */
    private final String ZH = "zh";
    private final String TW = "tw";
    private final String EN = "en";
    private final String UK = "uk";
    private final String RU = "ru";
    private final String DE = "de";

    public SplashPresenter(SplashContract.View view) {
        mView = view;
    }


    /**
     * Fires two GET requests one after the other without waiting for either: the supported-router
     * list here and the cloud-managed list in getCloudSupport(). language must be set first
     * because both response callbacks switch on it.
     */
    @Override
    public void saveRouteType() {
        language = Utils.getLanguageForPlugin();
        //获取支持机型
        String url = "http://api1.cloud-service.example/app/display_document/" +
                "supported_router/v1";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        // Both connect and read timeouts are 20 seconds, given in milliseconds.
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        request.add("ver", "3.2.0");
        //请求
        NoHttp.getRequestQueueInstance().add(0, request,
                new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        try {
                            // The whole JSON body is mapped onto SupportTypeBean, which holds one
                            // text per language; only the one matching the current language is
                            // kept.
                            SupportTypeBean supportTypeBean = new Gson().fromJson(response.get().toString(),
                                    SupportTypeBean.class);
                            // Example: language "tw" stores getCht(), "zh" stores getCh(); any
                            // code not listed, such as "fr", falls to the default and stores the
                            // English text.
                            switch (language) {
                                case ZH:
                                    mApp.setmSupport(supportTypeBean.getCh());
                                    break;
                                case EN:
                                    mApp.setmSupport(supportTypeBean.getEn());
                                    break;
                                case RU:
                                    mApp.setmSupport(supportTypeBean.getRu());
                                    break;
                                case TW:
                                    mApp.setmSupport(supportTypeBean.getCht());
                                    break;
                                case UK:
                                    mApp.setmSupport(supportTypeBean.getUk());
                                    break;
                                case DE:
                                    mApp.setmSupport(supportTypeBean.getDe());
                                    break;
                                default:
                                    mApp.setmSupport(supportTypeBean.getEn());
                                    break;
                            }

                        } catch (Exception e) {
                            mApp.setmSupport("");
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        mApp.setmSupport("");
                    }
                }));

        // Started straight after queuing the first request, so the two responses may arrive in
        // either order.
        getCloudSupport();
    }

    /**
     * Entry point of the startup flow; it also clears the "sn" entry of the "SettingGuide"
     * preferences on each call.
     */
    @Override
    public void start() {
        Log.i(TAG, "resume");
        initNetWork();
        SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "sn", "");
    }


    @Override
    public void pause() {
    }


    /**
     * 解析云端的支持机型
     */
    private void getCloudSupport() {
        // Same request shape and language mapping as saveRouteType(), but the result goes to
        // mApp.setmCloudSupport and no version parameter is sent.
        String url = "http://api1.cloud-service.example/app/display_document/" +
                "supported_cloud_manage_router/v1";
        Request<JSONObject> request = NoHttp.createJsonObjectRequest(url, RequestMethod.GET);
        request.setConnectTimeout(20 * 1000);
        request.setReadTimeout(20 * 1000);
        //请求
        NoHttp.getRequestQueueInstance().add(0, request,
                new HttpResponseListener<JSONObject>(new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        try {
                            SupportTypeBean supportTypeBean = new Gson().fromJson(response.get().toString(),
                                    SupportTypeBean.class);
                            switch (language) {
                                case ZH:
                                    mApp.setmCloudSupport(supportTypeBean.getCh());
                                    break;
                                case EN:
                                    mApp.setmCloudSupport(supportTypeBean.getEn());
                                    break;
                                case RU:
                                    mApp.setmCloudSupport(supportTypeBean.getRu());
                                    break;
                                case TW:
                                    mApp.setmCloudSupport(supportTypeBean.getCht());
                                    break;
                                case UK:
                                    mApp.setmCloudSupport(supportTypeBean.getUk());
                                    break;
                                case DE:
                                    mApp.setmCloudSupport(supportTypeBean.getDe());
                                    break;
                                default:
                                    mApp.setmCloudSupport(supportTypeBean.getEn());
                                    break;
                            }
                        } catch (Exception e) {
                            // Parsing failures and HTTP failures both store an empty string, as in
                            // saveRouteType().
                            mApp.setmCloudSupport("");
                        }
                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        mApp.setmCloudSupport("");
                    }
                }));
    }

    /**
     * Without a network connection it goes straight to the mesh main screen with argument 1 and
     * returns, so no version check or login happens.
     */
    private void initNetWork() {
        if (Utils.isNetworkAvailable(mApp)) {
            username = SharedPreferencesUtils.getSharedPrefrences(
                    CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount).toLowerCase();
            password = SharedPreferencesUtils.getSharedPrefrences(
                    CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
            // The stored account is also handed to NetWorkUtils so that later cloud requests can
            // use it.
            NetWorkUtils.getInstence().setUserName(username).setPassWord(password);
        } else {
            mView.toNextActivity(MeshMainActivity.class, 1);
            return;
        }
        initUpdateInfo();
    }

    /**
     * A cloud login is only considered when both username and password are non-empty; otherwise
     * the version query uses version authentication.
     */
    private void initUpdateInfo() {
        boolean isCloudLogin = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
        mRequestService.cloudAppNewVerQ(
                isCloudLogin ? AuthMode.CLOUD_ACCOUNT_AUTH : AuthMode.VERSION_AUTH,
                new ICompletionListener() {
                    @Override
                    public void onFailure(int what) {
                        Log.i(TAG, "initUpdateInfo  responseCode=" + what);
                        // Only response code 9016 leads to a cloud login attempt, and it also
                        // clears the stored "UpdateInfo" entry; every other failure code calls
                        // autoLoginCloud(true), which skips the cloud and scans locally.
                        if (what == 9016) {
                            autoLoginCloud(false);
                            SharedPreferencesUtils.saveSharedPrefrences("UpdateInfo", "app", null);
                            Log.i(TAG, "updateFail");
                        } else {
                            autoLoginCloud(true);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        CmdAppNewVerAResult temp = (CmdAppNewVerAResult) baseResult;
                        mApp.setCmdAppNewVerAResult(temp);
                        mView.showUpdateInfo(temp);
                        Log.i(TAG, "initUpdateInfo updatesuccess");
                    }
                });

    }

    /**
     * Writes the global link type only when it differs from the current one.
     */
    private void setmLinkType(Constants.LinkType type) {
        if (NetWorkUtils.getmLinkType() != type) {
            NetWorkUtils.setmLinkType(type);
        }
    }

    /**
     * A true argument, or an empty password, sends the flow to a local-only start. Otherwise it
     * authenticates with the cloud account, fetches the router list and passes it to handle();
     * each failure along the way falls back to LOCAL_LINK and jumpTomain().
     */
    @Override
    public void autoLoginCloud(boolean isToken) {
        if (TextUtils.isEmpty(password) || isToken) {
            // The assign-server socket is reset on both paths before anything else is sent.
            SocketManagerAssignServer.getInstance().resetSocket();
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            jumpTomain();
            return;
        }
        SocketManagerAssignServer.getInstance().resetSocket();

        AuthAssignServerManager.getInstance().doAuth(AuthMode.CLOUD_ACCOUNT_AUTH, true, new
                AuthAssignServerManager.OnAuthSuccessListener() {
                    @Override
                    public void onAuthFailed(int respCode) {
                        LogUtil.e(TAG, "onAuthFailed respCode=" + respCode);
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                        SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                        jumpTomain();
                    }

                    @Override
                    public void onAuthSuccess() {
                        LogUtil.i(TAG, "onAuthSuccess");
                        // An empty argument array, so the router-list query is sent without extra
                        // parameters.
                        final Object[] objs = new ArrayList().toArray();
                        mRequestService.cloudRouterList(AuthMode.CLOUD_ACCOUNT_AUTH, objs, new CloudICompletionListener() {
                            @Override
                            public void onFailure(int what) {
                                Log.e(TAG, "listFail+" + what);
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                                jumpTomain();
                            }

                            @Override
                            public void onSuccess(BaseResult baseResult) {
                                final CmdRouterListAResult result = (CmdRouterListAResult) baseResult;
                                // The view's push token decides whether to register for push
                                // first; in both the push success and failure cases handle() still
                                // runs with the same router list, so a failed push registration
                                // never blocks startup.
                                String token = mView.getToken();
                                LogUtil.e(TAG, "token length=" + token.length());
                                if (token.isEmpty()) {
                                    SplashPresenter.this.handle(result);
                                } else {
                                    LogUtil.e(TAG, (RegisterManager.getToken(mContext) != null) + "haha");
                                    Log.i(TAG, "listSuccess");
                                    // The username comes from mApp rather than the username field
                                    // and is lowercased here.
                                    mRequestService.pushRegister(AuthMode.VERSION_AUTH, mApp.getUsername().toLowerCase(), token,
                                            "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                                @Override
                                                public void onFailure(int what) {
                                                    Log.i(TAG, "pushFail");
                                                    SplashPresenter.this.handle(result);
                                                }

                                                @Override
                                                public void onSuccess(BaseResult baseResult) {
                                                    SplashPresenter.this.handle(result);
                                                    Log.i(TAG, "pushSuccess");
                                                }
                                            });
                                }
                            }
                        });
                    }
                });


    }

    /**
     * Picks the device to manage from the cloud list, using the serial number and mesh id of the
     * last managed router saved in preferences. A device counts as online when it has an address
     * and is either reported ONLINE or has a non-empty mesh id. The first online device that
     * matches the saved serial or mesh id is bound through the cloud. If no device matches, it
     * falls back to a local scan.
     */
    private void handle(CmdRouterListAResult result) {
        String manageSn = SharedPreferencesUtils.getSharedPrefrences(
                CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        String manageMeshId = SharedPreferencesUtils.getSharedPrefrences(
                CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);

        List<CmdRouterListAResult.DevInfo> devlist = result.devs;
        boolean isManage = false;
        for (int j = 0; j < devlist.size(); j++) {
            // Example: devs = [A offline with no mesh, B online with an address]; A is skipped,
            // and B is checked against the saved ids.
            boolean isOnline = (devlist.get(j).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ||
                    !TextUtils.isEmpty(devlist.get(j).mesh)) && devlist.get(j).addr != null;
            if (isOnline) {
                // When no serial was saved, the first online device matches unconditionally.
                // Example: saved sn "Y" and device B has sn "Y", so B is bound; with saved sn "Z"
                // and no mesh id, B does not match.
                if (devlist.get(j).sn.equals(manageSn) || (!TextUtils.isEmpty(devlist.get(j).mesh) && devlist.get(j).mesh.equals(manageMeshId)) || TextUtils.isEmpty(manageSn)) {
                    LogUtil.e("sn", devlist.get(j).sn);
                    LogUtil.e("state", String.valueOf(devlist.get(j).state));
                    // The device's cloud address becomes the devices-server host and port before
                    // binding, since bindDevice sends its requests through that connection.
                    SocketManagerDevicesServer.getInstance().setCloudHost(devlist.get(j).addr.ip);
                    SocketManagerDevicesServer.getInstance().setCloudPort(devlist.get(j).addr.port);
                    SocketManagerAssignServer.getInstance().resetSocket();
                    bindDevice(devlist.get(j));
                    isManage = true;
                    break;
                } else {
                    // Only the first unmatched online device is recorded, because the field
                    // changes only while it still holds -1.
                    if (firstOnlineDevIndex == -1) {
                        firstOnlineDevIndex = j;
                    }
                    continue;
                }
            }

        }

        // Reached when no online device matched or the list was empty; the local scan then decides
        // the screen.
        if (!isManage) {
            getAllLocalRouter(new Subscriber<ArrayList<RouterData>>() {
                @Override
                public void onCompleted() {
                }

                @Override
                public void onError(Throwable e) {
                    mView.toNextActivity(MeshMainActivity.class, 1);
                }

                @Override
                public void onNext(ArrayList<RouterData> list) {
                    NetWorkUtils.getInstence().setLocalRouters(list);
                    // Unlike the default subscriber in getAllLocalRouter, this one treats "no
                    // saved target" as an empty serial only, even if a mesh id was saved.
                    if (TextUtils.isEmpty(manageSn)) {
                        // With nothing saved: no local routers gives the mesh screen with 1,
                        // several give it with 2, and exactly one is connected to directly and
                        // opens the mesh or plain main screen depending on whether it has a mesh
                        // id.
                        if (list.isEmpty()) {
                            mView.toNextActivity(MeshMainActivity.class, 1);
                        } else if (list.size() > 1) {
                            mView.toNextActivity(MeshMainActivity.class, 2);
                        } else {
                            RouterData mRouterData;
                            mRouterData = list.get(0);
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(mRouterData.getAddr().ip);
                            if (TextUtils.isEmpty(mRouterData.getMesh())) {
                                mView.toNextActivity(MainActivity.class);
                            } else {
                                mView.toNextActivity(MeshMainActivity.class);
                            }
                        }
                    } else {
                        // A saved target found on the LAN is connected to locally; if it is not
                        // found, the saved mesh id, read again from preferences, chooses the mesh
                        // or plain main screen without connecting.
                        RouterData mRouterData = chooseRouterData(list, manageSn, manageMeshId);
                        if (mRouterData != null) {
                            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                            SocketManagerLocal.getInstance().resetSocket(mRouterData.getAddr().ip);
                            if (!TextUtils.isEmpty(mRouterData.getMesh())) {
                                mView.toNextActivity(MeshMainActivity.class);
                            } else {
                                mView.toNextActivity(MainActivity.class);
                            }
                        } else {
                            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                                    CommonKeyValue.lastManageMeshIdkey))) {
                                mView.toNextActivity(MeshMainActivity.class);
                            } else {
                                mView.toNextActivity(MainActivity.class);
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Holds -1 until handle() records the index of the first online, unmatched device; nothing in
     * this class resets it.
     */
    int firstOnlineDevIndex = -1;

    /**
     * Runs the local router scan through MainPresenterUtils. A null subscriber is replaced by a
     * default one that first stores the found routers in NetWorkUtils and then picks the screen.
     */
    public void getAllLocalRouter(Subscriber<ArrayList<RouterData>> subscriber) {
        subscriber = subscriber == null ? new Subscriber<ArrayList<RouterData>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                mView.toNextActivity(MeshMainActivity.class, 1);
            }

            @Override
            public void onNext(ArrayList<RouterData> list) {
                NetWorkUtils.getInstence().setLocalRouters(list);
                String manageSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageSnkey);
                String manageMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir,
                        CommonKeyValue.lastManageMeshIdkey);
                // No saved target here means both the saved serial and the saved mesh id are
                // empty; in that case the number of routers found decides the screen, as in
                // handle().
                if (TextUtils.isEmpty(manageSn) && TextUtils.isEmpty(manageMeshId)) {
                    if (list.isEmpty()) {
                        mView.toNextActivity(MeshMainActivity.class, 1);
                    } else if (list.size() > 1) {
                        mView.toNextActivity(MeshMainActivity.class, 2);
                    } else {
                        RouterData mRouterData;
                        mRouterData = list.get(0);
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(mRouterData.getAddr().ip);
                        if (TextUtils.isEmpty(mRouterData.getMesh())) {
                            mView.toNextActivity(MainActivity.class);
                        } else {
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    }
                } else {
                    RouterData mRouterData = chooseRouterData(list, manageSn, manageMeshId);
                    if (mRouterData != null) {
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                        SocketManagerLocal.getInstance().resetSocket(mRouterData.getAddr().ip);
                        if (!TextUtils.isEmpty(mRouterData.getMesh())) {
                            mView.toNextActivity(MeshMainActivity.class);
                        } else {
                            mView.toNextActivity(MainActivity.class);
                        }
                    } else {
                        // When the saved router was not found, a saved mesh id alone selects the
                        // mesh main screen; no local socket is opened on this path.
                        if (!TextUtils.isEmpty(manageMeshId)) {
                            mView.toNextActivity(MeshMainActivity.class);
                        } else {
                            mView.toNextActivity(MainActivity.class);
                        }
                    }
                }
            }
        } : subscriber;
        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber);
    }

    /**
     * Returns the first router, in list order, whose serial equals sn or whose mesh id equals a
     * non-empty mesh; sn must not be null. Example: list [R1 sn "A" mesh "M", R2 sn "B"] with sn
     * "B" and mesh "M" returns R1, because R1 matches the mesh before R2 is reached.
     */
    private RouterData chooseRouterData(ArrayList<RouterData> list, String sn, String mesh) {
        if (list.isEmpty()) {
            return null;
        }
        for (RouterData item : list) {
            if (sn.equals(item.getSn())) {
                return item;
            } else if (!TextUtils.isEmpty(mesh) && mesh.equals(item.getMesh())) {
                return item;
            }
        }
        return null;
    }

    /**
     * 绑定路由器 ，保持与路由器通信的长连接
     */
    private void bindDevice(CmdRouterListAResult.DevInfo devInfo) {
        // The serial is stored as the router id before either bind request, and the bind callbacks
        // log it.
        mApp.setRouterId(devInfo.sn);
        if (!TextUtils.isEmpty(devInfo.mesh)) {
            // Mesh devices are bound by mesh id and serial. On success it uses the cloud direct
            // link and opens the mesh main screen; on failure it falls back to the local path.
            mRequestService.cloudBindMeshRouteQ(devInfo.mesh, devInfo.sn,
                    new DevicesICompletionListener() {
                        @Override
                        public void onFailure(int what) {
                            // The expected code is the ordinal of ERR_OLD_APP_MANAGE offset by
                            // 9000; when it matches, a static flag is set for OfflineNovaFragment
                            // before falling back.
                            if (what == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
                                OfflineNovaFragment.isOldAccountManage = true;
                            }
                            setmLinkType(Constants.LinkType.LOCAL_LINK);
                            jumpTomain();
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            mApp.setShared(devInfo.isShared);
                            mView.toNextActivity(MeshMainActivity.class);
                        }
                    });
        } else {
            // Non-mesh devices are bound by serial only; on success it also tries to reach the
            // router on the local network, so that a local link can be used when possible.
            mRequestService.cloudBindRouteQ(devInfo.sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int what) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }

                @Override
                public void onSuccess(BaseResult baseResult) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    //连接主机
                    String host = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                    SocketManagerLocal.getInstance().resetSocket(host);
                    //获取基本信息
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int responseCode) {
                            // If the gateway does not answer, the cloud binding is used and the
                            // plain main screen still opens.
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            mView.toNextActivity(MainActivity.class);
                            Log.v("time1234", "fail");
                        }

                        @Override
                        public void onSuccess(BaseResult baseResult) {
                            Protocal0100Parser temp = (Protocal0100Parser) baseResult;
                            //扫描到的信息和绑定后返回的信息相同，才将获取到的信息赋值给对象
                            if (devInfo.sn.equals(temp.sn)) {
                                setmLinkType(Constants.LinkType.LOCAL_LINK);
                                mApp.setBasicInfo(temp);
                                NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
                            } else {
                                // The gateway answered but reported another serial, so the cloud
                                // link is kept and its basic info is not stored.
                                setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            }
                            mView.toNextActivity(MainActivity.class);
                        }
                    });
                }
            });
        }
    }

    /**
     * With LOCAL_LINK it scans the LAN. If NetWorkUtils has no router data yet, it starts the
     * network observer and runs the scan 500 ms later; errors from that timer are only printed.
     * Any other link type goes to jumpTomain2().
     */
    @Override
    public void jumpTomain() {
        if (NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
            if (NetWorkUtils.getInstence().getRouterDatas().isEmpty()) {
                NetWorkUtils.getInstence().initNetWorkObserver();
                Observable.timer(500, TimeUnit.MILLISECONDS).subscribe(aLong ->
                        getAllLocalRouter(null), e -> e.printStackTrace());
            } else {
                getAllLocalRouter(null);
            }
        } else {
            jumpTomain2();
        }
    }

    /**
     * 获取基本信息后跳转到对应的主页，失败则跳转到网格主页
     */
    private void jumpTomain2() {
        // Used for non-local links. On success the basic info is stored in mApp and passed to the
        // view, which is cast to BaseActivity and so must be one. Any failure opens the mesh main
        // screen with argument 1.
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                mView.toNextActivity(MeshMainActivity.class, 1);
                LogUtil.e("dev", "goMain onFailure ，" + " type =" + NetWorkUtils.getmLinkType().ordinal()
                        + "responseCode=" + responseCode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal0100Parser temp = (Protocal0100Parser) baseResult;
                mApp.setBasicInfo(temp);
                ((BaseActivity) mView).setMainActivity(temp);
                // The choice between the mesh and plain main screen comes from
                // NetWorkUtils.isMeshDevices(), not from the basic info just received.
                Class nextActivity = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class :
                        MainActivity.class;
                mView.toNextActivity(nextActivity);
            }
        });
    }
}
