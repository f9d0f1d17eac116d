/*
 * Acts as the process-wide hub for a router client, with nearly all state held in static fields so
 * every instance setter writes shared values. It keeps completion listeners keyed by request id,
 * arms a 10-second timer for each, and reports failure on the main thread when the listener is
 * still waiting. It also recycles ids into a pool of 255 nonzero byte-sized values. It caches the
 * link type, credentials and device base info. Mesh UDP broadcasts reach it through
 * NetworkObserver into addRouter, which fills a map of routers keyed by LAN IP. Call getInstence
 * before any listener call, because that is where the id pool is built.
 */
package com.lanrobex.router.network.net;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.view.View;

import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.mesh.udp.NetworkObserver;
import com.lanrobex.router.network.net.mesh.udp.TlvMeshUdp;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.RequestManager;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Holds shared request, credential and discovered-router state; most accessors go through the
 * lazily created instance from getInstence.
 */
public class NetWorkUtils {
    /**
     * 请求任务队列
     */
    public static LinkedBlockingDeque<BaseRequestData> mRequestDeque = new LinkedBlockingDeque<>();

    /**
     * 请求id队列
     */
    public static LinkedBlockingQueue<Integer> mIdQueue;

    /**
     * 任务监听Map
     */
    private static HashMap<Integer, ICompletionListener> mListenerMap = new HashMap<>();
    /**
     * 管理路由器的数据
     */
    private static HashMap<String, RouterData> routerDatas = new HashMap<>();

    /**
     * Never filled here: it changes only through setLocalRouters, and getLocalRouter searches it.
     */
    private static ArrayList<RouterData> localRouters = new ArrayList<>();

    /**
     * 当前的连接方式
     */
    private static Constants.LinkType mLinkType = Constants.LinkType.LOCAL_LINK;

    /**
     * 取出并移除监听，同时归还其id
     */
    public static ICompletionListener getListenerById(int id) {
        // Removing under the lock means only one of the real response or the timeout can take the
        // listener; the other gets null.
        ICompletionListener listener;
        synchronized (mListenerMap) {
            listener = mListenerMap.remove(id);
        }
        // The id goes back to the pool only when a listener was actually removed, so a late
        // timeout for an answered request does not add a duplicate id. This needs mIdQueue to be
        // built first by getInstence or initIdQueue.
        if (listener != null) {
            mIdQueue.add(id);
        }
        return listener;
    }

    /**
     * put listener
     */
    public static void putListener(int id, ICompletionListener listener) {
        // A second put with the same id replaces the earlier listener.
        synchronized (mListenerMap) {
            mListenerMap.put(id, listener);
        }
        try {
            // The timer fires after 10 seconds whatever happens. If the response already removed
            // the listener, occurException finds nothing and does nothing; otherwise the listener
            // gets onFailure(4097).
            Observable.timer(10, TimeUnit.SECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    LogUtil.i("netutil", "SocketManager TIMEOUT 4097" + id);
                    occurException(id, 4097);
                }
            }, throwable -> throwable.printStackTrace());
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("err", e.toString());
        }
    }

    /**
     * Error callbacks are posted to this looper, so onFailure always runs on the main thread.
     */
    public static Looper looper = Looper.getMainLooper();

    /**
     * Reads the listener from msg.obj and the error code from msg.what, as packed by
     * occurException.
     */
    private static Handler errHandler = new Handler(looper) {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            if (listener != null) {
                listener.onFailure(msg.what);
            }
            super.handleMessage(msg);
        }
    };

    private static void occurException(int id, int errorCode) {
        // Taking the listener through getListenerById also returns the id to the pool, so a
        // timed-out id can be reused.
        ICompletionListener listener = getListenerById(id);
        if (listener != null) {
            Message msg = Message.obtain();
            msg.what = errorCode;
            msg.obj = listener;
            errHandler.sendMessage(msg);
        }
    }

    private static Protocal0100Parser baseInfo;

    public Protocal0100Parser getBaseInfo() {
        // Lazily created with sn set to "", so sn comparisons in addRouter and the observer
        // callback never see null. mesh_id may still be null, which TextUtils.isEmpty tolerates.
        if (baseInfo == null) {
            baseInfo = new Protocal0100Parser();
            baseInfo.sn = "";
        }
        return baseInfo;
    }

    public void setBaseInfo(Protocal0100Parser baseInfo) {
        // baseInfo is static, so this replaces the base info seen by every caller.
        this.baseInfo = baseInfo;
    }

    private static String userName;

    private static String passWord;

    public String getPassWord() {
        // Read from shared preferences only while the field is null. After a value is loaded or
        // set, later preference changes are not seen.
        if (passWord == null) {
            passWord = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
        }
        return passWord;
    }

    public NetWorkUtils setPassWord(String passWord) {
        NetWorkUtils.passWord = passWord;
        return this;
    }

    public String getUserName() {
        if (userName == null) {
            userName = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount);
        }
        return userName;
    }

    public NetWorkUtils setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    private static String mRouterCloudPsw;

    private static String mRouterId;

    public String getmRouterCloudPsw() {
        // initInfo fills this only when "remote_router" holds a router_id key. Otherwise it stays
        // null and each call reads the preferences again.
        if (mRouterCloudPsw == null) {
            initInfo();
        }
        return mRouterCloudPsw;
    }

    public void setmRouterCloudPsw(String mRouterCloudPsw) {
        NetWorkUtils.mRouterCloudPsw = mRouterCloudPsw;
    }

    public String getmRouterId() {
        if (mRouterId == null) {
            initInfo();
        }
        return mRouterId;
    }

    public void setmRouterId(String mRouterId) {
        NetWorkUtils.mRouterId = mRouterId;
    }

    private Class connectOneActivity;

    public Class getConnectOneActivity() {
        return connectOneActivity;
    }

    public NetWorkUtils setConnectOneActivity(Class connectOneActivity) {
        this.connectOneActivity = connectOneActivity;
        return this;
    }

    private RequestManager mRequestManager = null;

    /**
     * Delegates to the RequestManager obtained in the constructor.
     */
    public IRequestService getmRequestManager() {
        return mRequestManager.getRequestService();
    }

    public NetWorkUtils() {
        // mRequestManager is an instance field that starts as null, so every construction assigns
        // it from RequestManager.getRequestManager().
        if (mRequestManager == null) {
            mRequestManager = RequestManager.getRequestManager();
        }
    }

    public static NetWorkUtils netWorkUtils;

    /**
     * Creates the shared instance on first use and builds the id pool if absent, which every
     * listener call depends on.
     */
    public static NetWorkUtils getInstence() {
        if (netWorkUtils == null) {
            netWorkUtils = new NetWorkUtils();
        }
        if (mIdQueue == null) {
            initIdQueue();
        }
        return netWorkUtils;
    }

    public static Constants.LinkType getmLinkType() {
        return mLinkType;
    }

    public static boolean isCloudDirectLink() {
        return mLinkType == Constants.LinkType.CLOUD_DIRECT_LINK;
    }

    public static void setmLinkType(Constants.LinkType mLinkType) {
        // Acts only on an actual change. Switching to LOCAL_LINK starts discovery, but the field
        // already starts as LOCAL_LINK, so setting it at startup triggers nothing and
        // initNetWorkObserver must be called directly.
        if (NetWorkUtils.mLinkType != mLinkType) {
            NetWorkUtils.mLinkType = mLinkType;
            if (mLinkType == Constants.LinkType.LOCAL_LINK) {
                NetWorkUtils.getInstence().initNetWorkObserver();
            }
        }
    }

    private static Application main;

    public NetWorkUtils bindApplication(Application main) {
        // Stored statically; initInfo and initNetWorkObserver need it, so bind it before they run.
        this.main = main;
        return this;
    }

    private Class connectService;

    public NetWorkUtils addConnectClass(Class connectService) {
        this.connectService = connectService;
        return this;
    }

    public NetWorkUtils setDerbugMode(boolean isDebugMode) {
        LogUtil.setDebugMode(isDebugMode);
        return this;
    }

    public Class getConnectService() {
        return connectService;
    }

    public Application getMain() {
        return main;
    }

    /**
     * 初始化数据
     */
    private void initInfo() {
        // The values are read once and the preference file is cleared straight away, so they
        // survive only in memory after this.
        SharedPreferences sp_remote_router = main.getSharedPreferences("remote_router", Context.MODE_PRIVATE);
        if (sp_remote_router.contains("router_id")) {
            mRouterId = sp_remote_router.getString("router_id", "");
            mRouterCloudPsw = sp_remote_router.getString("router_psw", "");
            sp_remote_router.edit().clear().apply();
        }
    }

    /**
     * init mIdQueue
     */
    public static void initIdQueue() {
        // Creates a fresh queue, so calling this again discards ids that are currently handed out.
        mIdQueue = new LinkedBlockingQueue<Integer>();
        for (int i = -128; i < 128; i++) {
            // Looping from -128 to 127 and skipping 0 gives 255 ids, each fitting in a signed
            // byte.
            if (i != 0) {
                mIdQueue.offer(i);
            }
        }
    }

    private Class loginActivity;

    public NetWorkUtils addloginActivity(Class loginActivity) {
        this.loginActivity = loginActivity;
        return this;
    }

    private Class personelActivity;

    public NetWorkUtils addPersonnelActivity(Class personelActivity) {
        this.personelActivity = personelActivity;
        return this;
    }

    private Class splashActivity;

    public NetWorkUtils addSplashActivity(Class splashActivity) {
        this.splashActivity = splashActivity;
        return this;
    }

    public Class getLoginActivity() {
        return loginActivity;
    }

    private Class forgetPasswordActivity;


    public Class getForgetPasswordActivity() {
        return forgetPasswordActivity;
    }

    public NetWorkUtils setForgetPasswordActivity(Class forgetPasswordActivity) {
        this.forgetPasswordActivity = forgetPasswordActivity;
        return this;
    }

    private Class meshRoutersActivity;

    public Class getMeshRoutersActivity() {
        return meshRoutersActivity;
    }

    public NetWorkUtils setMeshRoutersActivity(Class meshRoutersActivity) {
        this.meshRoutersActivity = meshRoutersActivity;
        return this;
    }

    private Class mainActivity;

    public Class getMainActivity() {
        return mainActivity;
    }

    public NetWorkUtils setMainActivity(Class mainActivity) {
        this.mainActivity = mainActivity;
        return this;
    }

    public Class getPersonelActivity() {
        return personelActivity;
    }

    public Class getSplashActivity() {
        return splashActivity;
    }

    private String pushToken;

    public String getPushToken() {
        return pushToken;
    }

    public NetWorkUtils setPushToken(String pushToken) {
        this.pushToken = pushToken;
        return this;
    }

    private View.OnClickListener offlineTips;

    public View.OnClickListener getOfflineTips() {
        return offlineTips;
    }

    public void setOfflineTips(View.OnClickListener offlineTips) {
        this.offlineTips = offlineTips;
    }

    /**
     * 局域网获取到局域网的ip
     */
    private NetworkObserver networkObserver = null;

    public NetWorkUtils initNetWorkObserver() {
        // Builds a new observer only when none exists or the current one reports it is no longer
        // alive, so repeated calls do not start duplicates.
        if (networkObserver == null || !networkObserver.isAlive()) {
            networkObserver = new NetworkObserver(main, new NetworkObserver.Listener() {
                @Override
                public void onMesssageReceived(String deviceAddres, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> message) {
                    try {
                        // Every broadcast is recorded first, whatever the mesh and serial checks
                        // below decide.
                        addRouter(message);
                        //如果mesh id相同
                        if (message.get(TlvMeshUdp.TlvType.TYPE_MESHID) != null) {
                            String meshId = new String(message.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
                            String oldMeshId = getBaseInfo().mesh_id;
                            LogUtil.d("NetWorkUtils", "meshId = " + meshId + " oldMeshId = " + oldMeshId);
                            // Continues only when both mesh ids are non-empty and equal, meaning
                            // the broadcast comes from the mesh this client already knows.
                            if (!TextUtils.isEmpty(meshId) && !TextUtils.isEmpty(oldMeshId) && meshId.equals(oldMeshId)) {
                                //但sn不同
                                String oldSn = getBaseInfo().sn;
                                if (message.get(TlvMeshUdp.TlvType.TYPE_SN) != null) {
                                    String sn = new String(message.get(TlvMeshUdp.TlvType.TYPE_SN).getValue());

                                    LogUtil.d("NetWorkUtils", "sn = " + sn + " oldSn = " + oldSn);
                                    // Same mesh but a different non-empty serial means another
                                    // node of that mesh answered.
                                    if (!TextUtils.isEmpty(sn) && !TextUtils.isEmpty(oldSn) && !sn.equals(oldSn)) {
                                        //修改当前连接的ip地址
                                        if (getmLinkType() == Constants.LinkType.LOCAL_LINK) {

                                            // The LAN IP bytes are turned into an int and
                                            // formatted as dotted text by
                                            // Formatter.formatIpAddress.
                                            String ips = Formatter.formatIpAddress(BytesUtils.bytesToInt(message.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue(), false));
                                            SocketManagerLocal.getInstance().setLocalHost(ips);
                                        }
                                        // The management password saved under the old serial is
                                        // copied under the new serial, and only when one exists.
                                        // The old entry is left in place.
                                        String oldPwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, oldSn);
                                        //重新保存新sn和密码
                                        if (!TextUtils.isEmpty(oldPwd)) {
                                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, oldPwd);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onLocalIpGet(String ipAddress) {

                }
            });
            networkObserver.startObserver();
        }
        return this;
    }

    public boolean isMeshDevices() {
        // Treats the device as mesh when command 1501 is supported or the cached base info has a
        // non-empty mesh id.
        return Utils.IsModleCmdAlive(1501) || !TextUtils.isEmpty(NetWorkUtils.getInstence().getBaseInfo().mesh_id);
    }

    public boolean isMeshDevices(Protocal0100Parser protocal0100Parser) {
        // Same test, applied to a given parser instead of the cached base info.
        return Utils.IsModleCmdAlive((protocal0100Parser).modes, 1501) || !TextUtils.isEmpty((protocal0100Parser).mesh_id);
    }

    private String deviceId;

    public String getDeviceId() {
        return deviceId;
    }

    public NetWorkUtils setDeviceId(String deviceId) {
        this.deviceId = deviceId;
        return this;
    }

    public void addRouter(HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> message) {

        // Broadcasts without a LAN IP are ignored, since the map is keyed by that IP.
        if (message.get(TlvMeshUdp.TlvType.TYPE_LANIP) != null) {
            byte[] ip = message.get(TlvMeshUdp.TlvType.TYPE_LANIP).getValue();
            String ips = Formatter.formatIpAddress(BytesUtils.bytesToInt(ip, false));
            // The router address always uses port 9000 with the broadcast IP.
            CmdWhereRouteAResult addr = new CmdWhereRouteAResult(ips, 9000);
            String meshId = "meshId";
            if (message.get(TlvMeshUdp.TlvType.TYPE_MESHID) != null) {
                meshId = new String(message.get(TlvMeshUdp.TlvType.TYPE_MESHID).getValue());
                // A missing or empty mesh id becomes the placeholder "meshId", so the stored mesh
                // is never empty.
                if (TextUtils.isEmpty(meshId)) {
                    meshId = "meshId";
                }
            }
            String sn = "";
            if (message.get(TlvMeshUdp.TlvType.TYPE_SN) != null) {
                sn = new String(message.get(TlvMeshUdp.TlvType.TYPE_SN).getValue());
            }
            String ssid = "";
            if (message.get(TlvMeshUdp.TlvType.TYPE_DEVSSID) != null) {
                ssid = new String(message.get(TlvMeshUdp.TlvType.TYPE_DEVSSID).getValue());
            }
            String firm = "";
            if (message.get(TlvMeshUdp.TlvType.TYPE_MODEL) != null) {
                firm = new String(message.get(TlvMeshUdp.TlvType.TYPE_MODEL).getValue());
            }
            RouterData localData = new RouterData();
            // Marked selected when its serial equals the cached base info serial or its mesh id
            // equals the cached mesh id. For example, with base sn "A", a broadcast with sn "A" is
            // selected whatever its mesh.
            localData.setMesh(meshId).setSn(sn)
                    .setLocal(true).setSsid(ssid)
                    .setFirm(firm).setOnline(true).setSelected(sn.equals(getBaseInfo().sn) || (!TextUtils.isEmpty(meshId) && meshId.equals(getBaseInfo().mesh_id))).setAddr(addr);
            LogUtil.d("netutil5", "[ssid] = " + ssid + "[ips] = " + ips + "[meshId] = " + meshId + "[sn] = " + sn + "[firm] = " + firm);
            // A later broadcast from the same IP replaces the earlier entry.
            routerDatas.put(ips, localData);

        }
    }

    public void delRouter(RouterData data) {

        // data and its address must be non-null, because its IP is read before any check.
        RouterData delData = routerDatas.get(data.getAddr().ip);
        if (delData != null) {
            LogUtil.d("netutil5", "delData = " + delData.getSn() + " data = " + data.getSn());
            // The entry is removed only when the serial under that IP still matches, so a
            // different router that has since taken the IP stays in the map.
            if (data.getSn().equals(delData.getSn())) {
                routerDatas.remove(data.getAddr().ip);
            }
        }

    }

    public HashMap<String, RouterData> getRouterDatas() {
        // HashMap.clone is shallow: callers get their own map, but the RouterData objects are
        // shared with the registry.
        return (HashMap<String, RouterData>) routerDatas.clone();
    }

    public ArrayList<RouterData> getLocalRouters() {
        // Returns the live list, not a copy.
        return localRouters;
    }

    public void setLocalRouters(ArrayList<RouterData> localRouters) {
        // Writes the static field, so the replacement list is shared by all callers.
        this.localRouters = localRouters;
    }

    public RouterData getLocalMeshRouter(String sn) {
        // Linear scan of the discovered routers that returns the first serial match, or null. sn
        // must be non-null because sn.equals is called on it.
        if (!routerDatas.isEmpty()) {

            for (Map.Entry<String, RouterData> entry : routerDatas.entrySet()) {
                RouterData value = entry.getValue();
                if (sn.equals(value.getSn())) {
                    return value;
                }
            }
        }
        return null;
    }

    public RouterData getLocalRouter(String sn) {
        // Same first-match search, but over localRouters. Returns null when the list is empty or
        // nothing matches.
        if (!localRouters.isEmpty()) {

            for (RouterData value : localRouters) {
                if (sn.equals(value.getSn())) {
                    return value;
                }
            }
        }
        return null;
    }
}
