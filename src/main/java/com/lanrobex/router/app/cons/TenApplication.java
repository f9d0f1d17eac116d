/*
 * Sets up the app's libraries when the process starts, then acts as one shared store for router
 * session, setup-wizard, cloud and device state, reached through the static getApplication().
 * onCreate records the instance and picks an image cache limit from Fresco's pool and the device
 * memory. It then configures Fresco, the QR scanner, NoHttp, the NetWorkUtils network layer and a
 * crash handler, and registers network and activity callbacks. Much state sits in plain fields,
 * while the username, password, router id, cloud password and basic info are forwarded to the
 * NetWorkUtils singleton. saveConfig writes selected state to SharedPreferences under memory
 * pressure, and loadConfig reads it back once in onCreate, then clears it.
 */
package com.lanrobex.router.app.cons;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.mob.MobSDK;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScanConfiguration;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.service.JobConnectionService;
import com.lanrobex.router.app.util.DeviceUuidFactory;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.ReadSystemMemory;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.Fresco.ImagePipelineConfigUtils;
import com.lanrobex.router.app.view.dialog.CustomDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.RequestManager;
import com.yanzhenjie.nohttp.Logger;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.OkHttpNetworkExecutor;
import com.yanzhenjie.nohttp.cache.DBCacheStore;
import com.yanzhenjie.nohttp.cookie.DBCookieStore;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

/**
 * Extends MultiDexApplication so the app can span several dex files; attachBaseContext also calls
 * MultiDex.install before onCreate runs.
 */
public class TenApplication extends MultiDexApplication{
    private static final String TAG = "TenApplication";
    public CustomDialog updateDialog;
    /**
     * Assigned at the start of onCreate, so getApplication() returns null if it is called before
     * onCreate has run.
     */
    private static TenApplication mInstance ;
    /**
     * Image cache limit in whole megabytes, set in onCreate; a value of 0 makes getLimitCache
     * compute it again from the Fresco pool.
     */
    private float limitCache;
    private boolean isShared;
    private List<Onhosts.DevicMarks> marksList;
    private Onhosts.hostInfo mCurrDev;
    private List<Family.familyRule>familyRules;
    private List<String>mListQ;
    private List<String>mListA;
    private List<Advance.PortFwdCfg>mRules;
    private CmdAppNewVerAResult cmdAppNewVerAResult;

    public boolean isHighModeOpen() {
        return highModeOpen;
    }

    public void setHighModeOpen(boolean highModeOpen) {
        this.highModeOpen = highModeOpen;
    }

    /**
     * Set by the mesh WiFi screen from the router's WiFi config: whether it can blend both bands,
     * and whether blending is off.
     */
    private boolean hasDual, isCloseDual;

    public void setHasDual(boolean hasDual) {
        this.hasDual = hasDual;
    }

    public void setIsCloseDual(boolean isCloseDual) {
        this.isCloseDual = isCloseDual;
    }

    public String getmProduct() {
        return mProduct;
    }

    public void setmProduct(String mProduct) {
        this.mProduct = mProduct;
    }

    public boolean isShowGuide() {
        return isShowGuide;
    }

    public void setShowGuide(boolean showGuide) {
        isShowGuide = showGuide;
    }

    public boolean isConnectNet() {
        return isConnectNet;
    }

    public void setConnectNet(boolean connectNet) {
        isConnectNet = connectNet;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public Protocal1800Parser.WanPortStatus getWanPortStatus() {
        return wanPortStatus;
    }

    public void setWanPortStatus(Protocal1800Parser.WanPortStatus wanPortStatus) {
        this.wanPortStatus = wanPortStatus;
    }

    private Protocal1800Parser.WanPortStatus wanPortStatus;


    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    private int mode=-1;
    private String loginSn;
    public String getmCloudSupport() {
        return mCloudSupport;
    }

    public void setmCloudSupport(String mCloudSupport) {
        this.mCloudSupport = mCloudSupport;
    }

    private int pwdIsNone = -101;

    public List<Onhosts.DevicMarks> getMarksList() {
        return marksList;
    }

    public void setMarksList(List<Onhosts.DevicMarks> marksList) {
        this.marksList = marksList;
    }

    public int getmConnectType() {
        return mConnectType;
    }

    public void setmConnectType(int mConnectType) {
        this.mConnectType = mConnectType;
    }

    public List<Family.DeviceInfo> getAllDev() {
        return allDev;
    }

    public void setAllDev(List<Family.DeviceInfo> allDev) {
        this.allDev = allDev;
    }

    private List<Family.DeviceInfo> allDev;
    public Onhosts.hostInfo getmCurrDev() {
        return mCurrDev;
    }

    public void setmCurrDev(Onhosts.hostInfo mCurrDev) {
        this.mCurrDev = mCurrDev;
    }

    public int getFamilyId() {
        return familyId;
    }

    public void setFamilyId(int familyId) {
        this.familyId = familyId;
    }

    private int familyId;
    public List<Family.familyRule> getFamilyRules() {
        return familyRules;
    }

    public void setFamilyRules(List<Family.familyRule> familyRules) {
        this.familyRules = familyRules;
    }

    public String getmSupport() {
        return mSupport;
    }

    public void setmSupport(String mSupport) {
        this.mSupport = mSupport;
    }

    private int mConnectType = -1;
    public List<String> getmListQ() {
        return mListQ;
    }

    public void setmListQ(List<String> mListQ) {
        this.mListQ = mListQ;
    }

    public List<String> getmListA() {
        return mListA;
    }

    public void setmListA(List<String> mListA) {
        this.mListA = mListA;
    }

    public List<Advance.PortFwdCfg> getmRules() {
        return mRules;
    }

    public void setmRules(List<Advance.PortFwdCfg> mRules) {
        this.mRules = mRules;
    }

    /**
     * Both start as empty strings, so their getters return "" rather than null until a setter is
     * called.
     */
    private String mSupport="";
    private String mCloudSupport="";

    //执行后台任务
    public void execRunnable(Runnable runnable) {
        // If the executor has been shut down, the runnable is dropped without running and without
        // any error; otherwise it goes to the shared pool.
        if (!es.isShutdown()) {
            es.execute(runnable);
        }
    }

    /**
     * A fixed pool of three threads, created with the instance. Up to three submitted tasks run at
     * once and the rest wait in the pool's queue, so callers must not rely on tasks running in
     * order.
     */
    private ExecutorService es = Executors.newFixedThreadPool(3);

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that any code run later, inside or outside onCreate, can reach this
        // instance through getApplication().
        mInstance = this;
        //初始化Fresco
        ImagePipelineConfig config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
        // Takes the pool's "hard_cap" stat, divides it by 1024 twice and then keeps two thirds,
        // all in integer arithmetic. For example, 100663296 becomes 96, then 32 after dividing by
        // 3, then 64. A small value such as 4 becomes 4/3 = 1, then 2.
        limitCache=config.getPoolFactory().getFlexByteArrayPool().getStats().get("hard_cap").intValue() / 1024 / 1024/3*2;
        String totalMemory= ReadSystemMemory.getTotalMemory();
        float memoryEstimate=0;
        try {
            // The reading is divided by 1024 three times and scaled by 10, so a reading of
            // 4294967296 gives 4 * 10 = 40. If the string is null or not a number, the exception
            // is only logged and memoryEstimate stays 0, so the pool-based value wins below.
            memoryEstimate = Float.valueOf(totalMemory)/1024/1024/1024*10;
            LogUtil.v("ecatche", memoryEstimate+"");
        }catch (Exception e){
            LogUtil.v("e",e.toString());
        }

        // Keeps the larger of the two estimates. With a pool value of 64 and a memory reading
        // giving 40, the limit stays 64. If the memory reading failed, its 0 never wins.
        limitCache=limitCache>memoryEstimate?limitCache:memoryEstimate;

        // Initialized with the same config whose pool stats were read above, so the limit matches
        // the pool that Fresco actually uses.
        Fresco.initialize(this, config);

        //初始化二维码扫描
        QrScanConfiguration configuration = new QrScanConfiguration.Builder(this)
                //标题栏高度
                .setTitleHeight(53)
                //标题文字
                .setTitleText("QR")
                //标题文字大小
                .setTitleTextSize(18)
                //标题文字颜色
                .setTitleTextColor(R.color.white)
                //提示文字
                .setTipText("")
                //提示文字大小
                .setTipTextSize(14)
                //提示文字margin top
                .setTipMarginTop(40)
                //提示文字颜色
                .setTipTextColor(R.color.white)
                //扫描线
                .setSlideIcon(R.drawable.ic_capture_scanning)
                //扫描框颜色
                .setAngleColor(R.color.white)
                //背景蒙版颜色
                .setMaskColor(R.color.grey_translation)
                //扫描框大小比例
                .setScanFrameRectRate(0.7f).build();


        // Passes the built configuration to the QrScan singleton, so the scanner uses these title,
        // tip, colour and frame settings.
        QrScan.getInstance().init(configuration);

        NoHttp.initialize(this, new NoHttp.Config()
                .setCookieStore(new DBCookieStore(this).setEnable(false))                   // 不维护cookie
                .setCacheStore(new DBCacheStore(this).setEnable(false))                     // 不使用弱网缓存
                .setNetworkExecutor(new OkHttpNetworkExecutor()));                   // 使用OkHttp做请求框架

        Logger.setDebug(true);// 开启NoHttp的调试模式, 配置后可看到请求过程、日志和错误信息。
        Logger.setTag("nohttp");// 设置NoHttp打印Log的TAG。


        // 初始化ShareSDK
        MobSDK.init(this, "YOUR_MOB_APP_KEY", "YOUR_MOB_APP_SECRET");

        // Stores the RequestManager singleton; getRequestService dereferences this field, so it
        // only works once onCreate has reached this point.
        mRequestManager = RequestManager.getRequestManager();

        // LogUtil logs verbosely only when the installed APK is debuggable.
        LogUtil.setDebugMode(Utils.isApkDebugable(this));

        /************** 云相关参数设置 *********************/
        NetWorkUtils.getInstence()
                .bindApplication(this)
                .addloginActivity(CloudAccountLoginActivity.class)
                .addPersonnelActivity(PersonalCenterActivity.class)
                .addSplashActivity(SplashActivity.class)
                .setForgetPasswordActivity(CloudAccountForgetPasswordActivity.class)//设置忘记密码的界面

                .setMeshRoutersActivity(MeshRoutersActivity.class)//设置mesh路由器列表
                .addConnectClass(ConnectionService.class)
                .setMainActivity(MainActivity.class)
                .setDerbugMode(Utils.isApkDebugable(this))
                .setPushToken(RegisterManager.getToken(this))
                .setDeviceId(new DeviceUuidFactory(this).getUUID())
                .setConnectOneActivity(ConnectedOneDeviceActivity.class)
        ;


        // Restores session, wizard, link-type, remote-router and device-info state saved by an
        // earlier saveConfig, after the network layer above has been configured.
        loadConfig();
        // Stores the phone's local MAC address in a shared static for the network code.
        Constants.PhoneMac = Utils.getLocalMacAddress(this);

        // Installs the crash handler with this application as its context.
        CrashHandler crashHandler = CrashHandler.getInstance();
// 注册crashHandler
        crashHandler.init(this);

        // NetworkRequest and registerNetworkCallback exist only from API 21, so older devices get
        // no network callback at all.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.LOLLIPOP){
        final ConnectivityManager connectivityManager = ( ConnectivityManager ) getSystemService ( Context.CONNECTIVITY_SERVICE );
        if(connectivityManager!=null){
            // The INTERNET capability is required, and the two transport types are alternatives,
            // so both Wi-Fi and cellular networks with internet match.
            NetworkRequest request = new NetworkRequest.Builder()
                    .addCapability ( NetworkCapabilities.NET_CAPABILITY_INTERNET )
                    .addTransportType ( NetworkCapabilities.TRANSPORT_WIFI )
                    .addTransportType ( NetworkCapabilities.TRANSPORT_CELLULAR )
                    .build();
            //网络改变状态监听
            connectivityManager.registerNetworkCallback ( request, new ConnectivityManager.NetworkCallback (){
                @Override
                public void onAvailable( Network network ) {
                    super.onAvailable ( network );
                    LogUtil.e ( TAG,"onAvailable ==>"+network.toString () );
                }

                @Override
                public void onLosing ( Network network , int maxMsToLive ) {
                    super.onLosing ( network , maxMsToLive );
                    // getNetworkInfo can return null for a network that is going away; here the
                    // result is only logged.
                    NetworkInfo info = connectivityManager.getNetworkInfo ( network );
                    LogUtil.i ( "TenApplication","NetworkInfo->"+info );
                    LogUtil.e ( TAG,"onLosing ==>"+network.toString ()+" max==>"+maxMsToLive );
                }

                @Override
                public void onLost ( Network network ) {
                    super.onLost ( network );
                    NetworkInfo info = connectivityManager.getNetworkInfo ( network );
                    LogUtil.i ( "TenApplication","NetworkInfo->"+info );
                    LogUtil.e ( TAG,"onLost ==>"+network.toString () );
                }

                @Override
                public void onUnavailable () {
                    super.onUnavailable ();
                    LogUtil.e ( TAG,"onUnavailable ==>" );
                }

                @Override
                public void onCapabilitiesChanged ( Network network , NetworkCapabilities networkCapabilities ) {
                    super.onCapabilitiesChanged ( network , networkCapabilities );
                    NetworkInfo info = connectivityManager.getNetworkInfo ( network );
                    LogUtil.i ( "TenApplication","NetworkInfo->"+info );
                    LogUtil.e ( TAG,"onCapabilitiesChanged ==>"+networkCapabilities.toString () );
                    // Acts only when the network reports CONNECTED. The top activity is refreshed
                    // only if one exists and Utils.isNeedFresh() agrees, and the cast requires
                    // that top activity to be a BaseActivity.
                    if(info!=null&&info.getState ().equals ( NetworkInfo.State.CONNECTED )) {
                        LogUtil.e ( "WiFiReceiver",info.toString () );
                        //判断系统是否需要刷新
                        if(ActivityStackManager.getTheLastActvity ()!=null&& Utils.isNeedFresh ())
                            ((BaseActivity)ActivityStackManager.getTheLastActvity ()).reFreshActivity(true);
                    }
                }

                @Override
                public void onLinkPropertiesChanged ( Network network , LinkProperties linkProperties ) {
                    super.onLinkPropertiesChanged ( network , linkProperties );
                    LogUtil.e ( TAG,"onLinkPropertiesChanged ==>"+linkProperties.toString () );
                }
            });
        }}


        // Each callback only logs the activity's local class name; no state is kept.
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                LogUtil.i("TenApplication", "onActivityCreated -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityStarted(Activity activity) {
                LogUtil.i("TenApplication", "Started -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityResumed(Activity activity) {
                LogUtil.i("TenApplication", "resumed -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityPaused(Activity activity) {
                LogUtil.i("TenApplication", "paused  -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivityStopped(Activity activity) {
                LogUtil.i("TenApplication", "Stopped  -->" + activity.getLocalClassName());
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                LogUtil.i("TenApplication", "onActivityDestroyed  -->" + activity.getLocalClassName());
            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        // Only TRIM_MEMORY_COMPLETE saves state, because at that level the process may be killed
        // soon. Every other level just goes on to the superclass.
        switch (level) {
            case TRIM_MEMORY_COMPLETE:
                //进程即将被系统回收，先保存配置
                saveConfig();
                break;
            default:
                break;
        }
        super.onTrimMemory(level);
    }

    @Override
    public void onLowMemory() {
        // Saves state on low memory as well, for the same reason as the complete trim level.
        saveConfig();
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    /**
     * Each group of keys is restored only if its marker key exists, and the group is cleared right
     * after reading. A single save is therefore restored once, and later starts use the field
     * defaults until saveConfig runs again.
     */
    private void loadConfig() {
        SharedPreferences sp_router_connection = getSharedPreferences("router_connection", Activity.MODE_PRIVATE);
        // "session" is the marker for the connection group; connection_type falls back to -1 and
        // identifier to "" if those keys are missing.
        if (sp_router_connection.contains("session")) {
            mSession = sp_router_connection.getString("session", "");
            connectionType = sp_router_connection.getInt("connection_type", -1);
            mIdentifier = sp_router_connection.getString("identifier", "");

            sp_router_connection.edit().clear().apply();
        }

        SharedPreferences sp_static_ip = getSharedPreferences("static_ip", Activity.MODE_PRIVATE);
        // The "ip" key is the marker for all five static-IP fields; the others default to "" if
        // they are absent.
        if (sp_static_ip.contains("ip")) {
            wizardIP = sp_static_ip.getString("ip", "");
            wizardMask = sp_static_ip.getString("mask", "");
            wizardGateway = sp_static_ip.getString("gateway", "");
            wizardDns1 = sp_static_ip.getString("dns1", "");
            wizardDns2 = sp_static_ip.getString("dns2", "");

            sp_static_ip.edit().clear().apply();
        }

        SharedPreferences sp_pppoe = getSharedPreferences("pppoe", Activity.MODE_PRIVATE);
        // The "username" key is the marker for the PPPoE username and password.
        if (sp_pppoe.contains("username")) {
            wizardUsername = sp_pppoe.getString("username", "");
            wizardPassword = sp_pppoe.getString("password", "");

            sp_pppoe.edit().clear().apply();
        }

        // load link type
        SharedPreferences sp_link = getSharedPreferences("link", Activity.MODE_PRIVATE);
        if (sp_link.contains("link_type")) {
            int linkType = sp_link.getInt("link_type", 0);
            // The stored number is an enum ordinal written by saveConfig, so it must match the
            // order of the Constants.LinkType constants when it is read back.
            NetWorkUtils.setmLinkType(Constants.LinkType.values()[linkType]);
            sp_link.edit().clear().apply();
        }

        // remote router
        SharedPreferences sp_remote_router = getSharedPreferences("remote_router", Activity.MODE_PRIVATE);
        if (sp_remote_router.contains("router_id")) {
            // The remote router id and cloud password go straight into the NetWorkUtils singleton
            // rather than into fields of this class.
            NetWorkUtils.getInstence().setmRouterId(sp_remote_router.getString("router_id", ""));
            NetWorkUtils.getInstence().setmRouterCloudPsw(sp_remote_router.getString("router_psw", ""));
            sp_remote_router.edit().clear().apply();
        }

        // device info
        SharedPreferences sp_device_info = getSharedPreferences("device_info", Activity.MODE_PRIVATE);
        // deviceInfo is created only when a saved copy exists; otherwise it keeps its current
        // value, which is null at startup.
        if (sp_device_info.contains("api_level")) {
            deviceInfo = new Protocal1Parser();
            deviceInfo.api_level = sp_device_info.getInt("api_level", 1);
            deviceInfo.vendor  = sp_device_info.getString("vendor", "");
            deviceInfo.product_name = sp_device_info.getString("product_name", "");
            deviceInfo.fw_version = sp_device_info.getString("fw_version", "");
            sp_device_info.edit().clear().apply();
        }

    }

    /**
     * Writes state to the same preference files and keys that loadConfig reads, using asynchronous
     * apply() calls.
     */
    private void saveConfig() {
        SharedPreferences sp_router_connection = getSharedPreferences("router_connection", Activity.MODE_PRIVATE);
        // Written unconditionally, even when the values are empty strings, so the "session" marker
        // always exists afterwards and the next loadConfig restores this group.
        sp_router_connection.edit()
                .putString("session", mSession)
                .putInt("connection_type", connectionType)
                .putString("identifier", mIdentifier)
                .apply();

        SharedPreferences sp_static_ip = getSharedPreferences("static_ip", Activity.MODE_PRIVATE);
        sp_static_ip.edit().putString("ip", wizardIP)
                .putString("mask", wizardMask)
                .putString("gateway", wizardGateway)
                .putString("dns1", wizardDns1)
                .putString("dns2", wizardDns2)
                .apply();

        SharedPreferences sp_pppoe = getSharedPreferences("pppoe", Activity.MODE_PRIVATE);
        sp_pppoe.edit().putString("username", wizardUsername)
                .putString("password", wizardPassword)
                .apply();

        // save link type
        if (NetWorkUtils.getmLinkType() != null) {
            // Written only when a link type is set; its ordinal is what loadConfig maps back
            // through Constants.LinkType.values().
            SharedPreferences sp_link = getSharedPreferences("link", Activity.MODE_PRIVATE);
            sp_link.edit().putInt("link_type", NetWorkUtils.getmLinkType().ordinal()).apply();
        }

        // remote router
        SharedPreferences sp_remote_router = getSharedPreferences("remote_router", Activity.MODE_PRIVATE);
        // Reads the router id and cloud password from NetWorkUtils, the same place loadConfig puts
        // them back.
        sp_remote_router.edit().putString("router_id", NetWorkUtils.getInstence().getmRouterId())
                .putString("router_psw", NetWorkUtils.getInstence().getmRouterCloudPsw())
                .apply();

        // device info
        if (deviceInfo != null) {
            // Skipped when deviceInfo is null, so no "api_level" marker is written and loadConfig
            // leaves deviceInfo null.
            SharedPreferences sp_device_info = getSharedPreferences("device_info", Activity.MODE_PRIVATE);
            sp_device_info.edit().putInt("api_level", deviceInfo.api_level)
                    .putString("vendor", deviceInfo.vendor)
                    .putString("product_name", deviceInfo.product_name)
                    .putString("fw_version", deviceInfo.fw_version)
                    .apply();
        }

        if(NetWorkUtils.getInstence().getBaseInfo() != null) {
            // Saves the vendor, model and software version of the basic info held in NetWorkUtils
            // under the "basic_info" file; loadConfig here does not read this file.
            SharedPreferences sp_basic_info = getSharedPreferences("basic_info", Activity.MODE_PRIVATE);
            sp_basic_info.edit().putString("firm", NetWorkUtils.getInstence().getBaseInfo().firm)//返回本产品对应的厂商名
                    .putString("product_name", NetWorkUtils.getInstence().getBaseInfo().model)
                    .putString("soft_ver", NetWorkUtils.getInstence().getBaseInfo().soft_ver)
                    .apply();
        }

    }

    /**
     * The job service that runs the connection work from API 21 (BasePopupPushActivity hands it
     * to JobConnectionService.invoke).
     */
    public ComponentName getJobConnectionService() {
        return new ComponentName(this, JobConnectionService.class);
    }

    // 获取请求服务接口
    public IRequestService getRequestService() {
        // Delegates to the RequestManager fetched in onCreate, so it depends on that step having
        // run.
        return mRequestManager.getRequestService();
    }
    private RequestManager mRequestManager = null;
    private RequestManager mRequestManagerPush = null;

    public static TenApplication getApplication() {
        // Returns the instance recorded in onCreate; every screen and service shares the same
        // object and fields.
        return mInstance;
    }

    /**
     * Defaults that apply until a setter or loadConfig changes them: empty session and identifier,
     * and connection type -1.
     */
    private String mSession = "";
    private int connectionType = -1;
    private String mIdentifier = "";
    private Protocal1Parser deviceInfo;

    private boolean isConnectNet=false;

    private boolean isShowGuide=true;

    private String version="N/A";

    private boolean highModeOpen = false;

    public void setSession(String session) {
        this.mSession = session;
    }

    public String getSession() {
        return mSession;
    }

    public String getIdentifier() {
        return mIdentifier;
    }

    public void setIdentifier(String identifier) {
        this.mIdentifier = identifier;
    }

    public void setConnectionType(int nettyp) {
        this.connectionType = nettyp;
    }

    public int getConnectionType() {
        return connectionType;
    }

    public Protocal1Parser getDeviceInfo() {
        return deviceInfo;
    }

    /**
     * Basic info is kept in NetWorkUtils, not here, so this getter and setBasicInfo share that
     * singleton's copy.
     */
    public Protocal0100Parser getBasicInfo() {
        return NetWorkUtils.getInstence().getBaseInfo();
    }

    public void setDeviceInfo(Protocal1Parser deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setBasicInfo(Protocal0100Parser basicInfo) {
        // Besides storing the info, this chooses the main screen. If the modes do not include
        // command 1501 and mesh_id is null or empty, MainActivity is used, so modes without 1501
        // and mesh_id "" give MainActivity. Otherwise, for example with a non-empty mesh_id,
        // MeshMainActivity is used.
        NetWorkUtils.getInstence().setBaseInfo(basicInfo);
        // 不支持1501且没有mesh_id时进入普通主界面，否则进入mesh主界面
        NetWorkUtils.getInstence().setMainActivity(!Utils.IsModleCmdAlive(basicInfo.modes, 1501)
                && TextUtils.isEmpty(basicInfo.mesh_id) ?
                MainActivity.class : MeshMainActivity.class);
        // Keeps the serial number of the basic info as the login serial.
        if (basicInfo != null) {
            loginSn = basicInfo.sn;
        }
    }

    public boolean isShared() {
        return isShared;
    }

    public void setShared(boolean shared) {
        isShared = shared;
    }

    public void setPwdIsNone(int isNone) {
        pwdIsNone = isNone;
    }

    public int getPwdIsNone() {
        return pwdIsNone;
    }

    // WIZARD SETTINGS
    private String wizardIP = "";
    private String wizardMask = "";
    private String wizardGateway = "";
    private String wizardDns1 = "";
    private String wizardDns2 = "";

    private String wizardUsername = "";
    private String wizardPassword = "";

    public String getWizardIP() {
        return wizardIP;
    }

    public String getWizardMask() {
        return wizardMask;
    }

    public String getWizardGateway() {
        return wizardGateway;
    }

    public String getWizardDns1() {
        return wizardDns1;
    }

    public String getWizardDns2() {
        return wizardDns2;
    }

    public String getWizardUsername() {
        return wizardUsername;
    }

    public String getWizardPassword() {
        return wizardPassword;
    }

    public void SetWizardPppoe(String username, String password) {
        this.wizardUsername = username;
        this.wizardPassword = password;
    }

    public void SetWizardStatic(String ip, String mask, String gateway, String dns1, String dns2) {
        this.wizardIP = ip;
        this.wizardMask = mask;
        this.wizardGateway = gateway;
        this.wizardDns1 = dns1;
        this.wizardDns2 = dns2;
    }

    public String getUsername() {
        // Username, password, router id and router cloud password live in the NetWorkUtils
        // singleton; these accessors only forward to it.
        return NetWorkUtils.getInstence().getUserName();
    }

    public void setUsername(String username) {
        NetWorkUtils.getInstence().setUserName(username);
    }

    public String getPassword() {
        return NetWorkUtils.getInstence().getPassWord();
    }

    public void setPassword(String password) {
        NetWorkUtils.getInstence().setPassWord(password);
    }

    public String getRouterId() {
        return NetWorkUtils.getInstence().getmRouterId();
    }

    public void setRouterId(String routerId) {
        NetWorkUtils.getInstence().setmRouterId(routerId);
    }

    public String getRouterCloudPassword() {
        return NetWorkUtils.getInstence().getmRouterCloudPsw();
    }

    public void setRouterCloudPassword(String routerCloudPsw) {
        NetWorkUtils.getInstence().setmRouterCloudPsw(routerCloudPsw);
    }

    // 保存用户名对应的发送短信时间
    private HashMap<String, Long> mUserSendSMSTime = new HashMap<String, Long>();

    // 保存短信发送验证码时间
    public void saveSendSMSTime(String username) {
        // One timestamp per username; sending again for the same name replaces the earlier time.
        mUserSendSMSTime.put(username, System.currentTimeMillis());
    }

    /**
     * 验证是否在 一个小时内 发送过短信验证码
     */
    public boolean isSMSSendInOneHour(String username) {
        // A username that has never been saved returns false.
        boolean ret = false;
        if (mUserSendSMSTime.containsKey(username)) {
            long lastTime = mUserSendSMSTime.get(username);
            // 60 * 60 * 1000 is 3600000 ms. If a send was saved at time t, a check at t plus 59
            // minutes returns true and one at t plus 61 minutes returns false. It uses the wall
            // clock, so a change to the system time shifts the result.
            if (System.currentTimeMillis() - lastTime < 60 * 60 * 1000) {
                ret = true;
            }
        }
        return ret;
    }

    // 云认证KEY
    private String cloudAuthKey = "";
    // 本地认证KEY
    private String localAuthKey = "";

    /**
     * 获取认证KEY
     */
    public String getAuthKey() {
        // On a local link the literal string "local" is returned, and on any other link type,
        // including null, the key set through setAuthKey is returned.
        return NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK ? "local" : cloudAuthKey;
    }

    public void setLocalAuthKey(String key) {
        localAuthKey = key;
    }

    /**
     * 设置认证KEY
     */
    public void setAuthKey(String key) {
        // Only the cloud key is set here; getAuthKey returns it for every link type other than
        // LOCAL_LINK.
        cloudAuthKey = key;
    }

    private String mFeedbackSession;

    public String getmFeedbackSession() {
        return mFeedbackSession;
    }

    public void setmFeedbackSession(String mFeedbackSession) {
        this.mFeedbackSession = mFeedbackSession;
    }

    /**
     * 当前路由器Ssid
     */
    private String mSsid = "";

    public String getmSsid() {
        return mSsid;
    }

    public void setmSsid(String mSsid) {
        this.mSsid = mSsid;
    }

    private JSONObject jsonObject;

    private String mProduct="";

    public JSONObject getJsonObject() {
        return jsonObject;
    }

    public void setJsonObject(JSONObject jsonObject) {
        this.jsonObject = jsonObject;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before onCreate, so classes in secondary dex files can load during start-up.
        MultiDex.install(this);
    }

    private JSONObject fbJsonObject;

    public JSONObject getFbJsonObject() {
        return fbJsonObject;
    }

    public void setFbJsonObject(JSONObject fbJsonObject) {
        this.fbJsonObject = fbJsonObject;
    }

    public CmdAppNewVerAResult getCmdAppNewVerAResult() {
        return cmdAppNewVerAResult;
    }

    public void setCmdAppNewVerAResult(CmdAppNewVerAResult cmdAppNewVerAResult) {
        this.cmdAppNewVerAResult = cmdAppNewVerAResult;
    }

    public float getLimitCache() {
        // Recomputed only from the Fresco pool, using the same integer steps as onCreate, without
        // the memory-based estimate. A pool value of 96 therefore gives 64.
        if (limitCache==0){
            ImagePipelineConfig config = ImagePipelineConfigUtils.getDefaultImagePipelineConfig(this);
            limitCache = config.getPoolFactory().getFlexByteArrayPool().getStats().get("hard_cap").intValue() / 1024 / 1024/3*2;

        }

        return limitCache;
    }

    /**
     * Accepts an int and stores it in the float field; passing 0 makes the next getLimitCache call
     * recompute the value.
     */
    public void setLimitCache(int limitCache) {
        this.limitCache = limitCache;
    }
}
