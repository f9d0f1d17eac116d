/*
 * Runs as a background service that drains the shared request queue in NetWorkUtils and sends each
 * request over one of three socket managers: the assign server, the device server or the local
 * connection. onStartCommand fetches the socket singletons and starts two consumer threads. The
 * first thread routes every request and hands local ones to a second queue, which the other thread
 * sends. When a socket cannot connect, the request is kept for a retry and the listener's
 * onFailure is called through resultErrHandler. A connectivity receiver registered in onCreate
 * resets all three sockets when mobile data drops or the Wi-Fi SSID changes, and onDestroy
 * unregisters it and interrupts both threads.
 */
package com.lanrobex.router.app.service;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.text.TextUtils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.About.AboutActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.lanrobex.router.app.activity.Anew.MobilePhotoAlbumBackupActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.SignalAmplifierActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.dialog.CustomDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.NotificationUtils;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.lang.ref.SoftReference;
import java.util.concurrent.LinkedBlockingDeque;

public class ConnectionService extends Service {

    /**
     * Kept so that a later successful send can dismiss it, and so that no second dialog is built
     * while one is showing.
     */
    private CustomDialog mConnectFailedDialog;
    /**
     * Holds the last request that failed to connect, softly, so the garbage collector may reclaim
     * it; the retry button resends whatever it still holds.
     */
    private SoftReference<BaseRequestData> mTmpReqData;
    private TenApplication mApp;

    private ConnectionReceiver mReceiver;

    /**
     * These singletons stay null until onStartCommand fetches them, which is why the connectivity
     * receiver checks them before resetting.
     */
    private SocketManagerAssignServer mSoMgr;
    private SocketManagerDevicesServer mSoMgrCloudRouter;
    private SocketManagerLocal mSoMgrLocal;

    private Thread mSendThread;//处理NetWorkUtils请求队列的发送线程
    private Thread mLocalSendThread;//处理连接local的发送线程
    /**
     * 处理连接local的发送的数据结构
     */
    private LinkedBlockingDeque<BaseRequestData> mLocalRequestDeque = new LinkedBlockingDeque<>();

    public ConnectionService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Sets up the id queue in NetWorkUtils as soon as the service is created.
        initIdQueue();

        mApp = (TenApplication) getApplication();

        mReceiver = new ConnectionReceiver();
        // Seeding the last SSID with the current one keeps the first connectivity broadcast from
        // counting as a Wi-Fi change and resetting the sockets.
        mReceiver.mLastSSID = WifiClient.getSSID(getApplicationContext());
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mReceiver, filter);
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind, so the service is driven only by start
        // commands.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The send methods and the receiver rely on these fields, so at least one start command
        // must arrive before any request can be sent.
        mSoMgr = SocketManagerAssignServer.getInstance();
        mSoMgrLocal = SocketManagerLocal.getInstance();
        mSoMgrCloudRouter = SocketManagerDevicesServer.getInstance();

        NetWorkUtils.getInstence().initNetWorkObserver();//初始化网络监听者

        // Threads are recreated only when missing or finished, so repeated start commands do not
        // add more consumers of the same queue.
        if (mSendThread == null || !mSendThread.isAlive()) {
            mSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    // take() blocks until a request arrives; an interruption is logged and ends
                    // the thread.
                    while (true) {
                        try {
                            // Assign-server and device-server sends run synchronously on this
                            // thread; only local requests are passed on to the other thread.
                            sendRequest(NetWorkUtils.mRequestDeque.take());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mSendThread.start();
        }

        // This second consumer serves only the local socket and is fed by sendRequest through
        // mLocalRequestDeque.
        if (mLocalSendThread == null || !mLocalSendThread.isAlive()) {
            mLocalSendThread = new Thread(new Runnable() {
                @Override
                public void run() {
                    while (true) {
                        try {
                            sendMessageLocalServer(mLocalRequestDeque.take());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                }
            });
            mLocalSendThread.start();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered first, then each thread is interrupted. Interrupting makes
        // each blocked take() throw InterruptedException, so both loops return.
        unregisterReceiver(mReceiver);
        if (mSendThread != null) {
            mSendThread.interrupt();
        }
        if (mLocalSendThread != null) {
            mLocalSendThread.interrupt();
        }
        super.onDestroy();
    }

    /**
     * Static delegate that lets the failure paths fetch the listener registered for a request id.
     */
    public static ICompletionListener getListenerById(int reqId) {
        return NetWorkUtils.getListenerById(reqId);
    }

    public void initIdQueue() {
        NetWorkUtils.getInstence().initIdQueue();
    }



    /**
     * Routes by listener type and message type. A LocalICompletionListener always goes to the
     * local queue. A DevicesICompletionListener or type 211 goes to the device server. Type 213
     * goes local on LOCAL_LINK and to the device server otherwise. Every remaining type goes to
     * the assign server. For example, type 213 with a plain listener on a cloud link ends in
     * sendMessageDeviceServer.
     */
    private void sendRequest(BaseRequestData data) {
        try {
            if( data.getListener() instanceof  LocalICompletionListener){
                // offer on this unbounded deque does not block, so this thread moves on while the
                // local thread does the sending.
                mLocalRequestDeque.offer(data);//local 数据请求
            }else if( !(data.getListener() instanceof  DevicesICompletionListener) && data.getMessageType() != 211){
                if(data.getMessageType() != 213){
                    sendAssignServerMessgae(data);
                }else if(NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK){
                    //local链接模式走本地直接请求
                    mLocalRequestDeque.offer(data);
                }else {
                    sendMessageDeviceServer(data);
                }
            }else {
                sendMessageDeviceServer(data);
            }
        }catch (NullPointerException e){
            e.printStackTrace();
        }
    }

    /**
     * 给分配服务器发送消息
     */
    private void sendAssignServerMessgae(BaseRequestData data){
        // connect() decides the path: on success the request is sent and any failure dialog is
        // closed; on failure nothing is sent.
        if (mSoMgr.connect()) {
            if (data != null) {
                mSoMgr.send(data);

                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        } else {
            // Keeps the request for the retry button in connectedFailedDialog; all three send
            // methods write this one field, so only the latest failure is held.
            mTmpReqData = new SoftReference<>(data);
            Message msg = Message.obtain();
            LogUtil.i("Error","ConnectionService 1 4098");
            // handleMessage passes msg.what to onFailure, so 0x1002 reaches the listener as the
            // error code; arg1 and arg2 carry the message type and request type.
            msg.what = 0x1002;
            msg.obj = getListenerById(data.getId());
            LogUtil.i("listener",data.getListener().toString());
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            // Posting through the handler moves the onFailure callback off this sender thread onto
            // the handler's looper thread.
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * 给 Local发送消息
     */
    private void sendMessageLocalServer(BaseRequestData data){
        // Same connect, send and failure flow as the assign server, but it runs on
        // mLocalSendThread against the local socket.
        if (mSoMgrLocal.connect()) {
            if (data != null) {
                mSoMgrLocal.send(data);

                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        } else {
            mTmpReqData = new SoftReference<>(data);
            Message msg = Message.obtain();
            LogUtil.i("Error","ConnectionService 2 4098");
            msg.what = 0x1002;
            msg.obj = getListenerById(data.getId());
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * 给设备服务器发送消息
     */
    private void sendMessageDeviceServer(BaseRequestData data){
        // Same flow again for the device server, running on mSendThread.
        if (mSoMgrCloudRouter.connect()) {
            if (data != null) {
                mSoMgrCloudRouter.send(data);

                if (mConnectFailedDialog != null && mConnectFailedDialog.isShowing()) {
                    mConnectFailedDialog.dismiss();
                }
            }
        } else {
            mTmpReqData = new SoftReference<>(data);
            Message msg = Message.obtain();
            LogUtil.i("Error","ConnectionService 3 4098");
            msg.what = 0x1002;
            msg.obj = getListenerById(data.getId());
            msg.arg1 = data.getMessageType();
            msg.arg2 = data.getRequestType();
            resultErrHandler.sendMessage(msg);
        }
    }

    /**
     * Shows failure UI only when isNeedFresh allows it and act is not finishing. On a local link
     * without Wi-Fi, outside MainActivity and MeshMainActivity, it shows the Wi-Fi failure dialog
     * instead; otherwise it builds a cancel/retry dialog.
     */
    public void connectedFailedDialog(Activity act) {
        if (isNeedFresh() && act != null && !act.isFinishing()) {

            if ((NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) && !WifiClient.isWifiConnected(act) && !(act.getClass().equals(MainActivity.class) || act.getClass().equals(MeshMainActivity.class))) {
                NotificationUtils.showWifiConnectedFailedDialog(act);
            } else {
                int[] btn = new int[]{R.string.cancel, R.string.commom_retry};
                // A new dialog replaces mConnectFailedDialog only when none is showing, so
                // repeated failures do not stack dialogs.
                if (mConnectFailedDialog == null || !mConnectFailedDialog.isShowing() || act == null || act.isFinishing()) {
                    mConnectFailedDialog = new CustomDialog(
                            act, R.string.commom_connect_failed,
                            R.string.commom_problem_on_connection, btn);
                    mConnectFailedDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                            .setOnPositiveClickListener(new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Retry runs sendRequest on a new thread, keeping network work
                                    // off the UI thread, and the held request goes through the
                                    // normal routing again.
                                    new Thread(new Runnable() {

                                        @Override
                                        public void run() {
                                            sendRequest(mTmpReqData.get());
                                        }
                                    }).start();
                                }
                            }).setOnCancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                        }
                    });

                    mConnectFailedDialog.show();
                }
            }
        }
    }

    /**
     * True only when a top activity exists and is none of the listed screens; on those screens
     * connectedFailedDialog shows nothing.
     */
    private boolean isNeedFresh() {
        Activity act = ActivityStackManager.getTheLastActvity();
        return (act != null) && (!(act instanceof AboutActivity))
                && (!(act instanceof CloudAccountForgetPasswordActivity))
                && (!(act instanceof CloudAccountLoginActivity))
                && (!(act instanceof CloudAccountRegisterActivity))
                && (!(act instanceof CloudAccountResetEmailActivity))
                && (!(act instanceof CloudAccountResetPhonePasswordActivity))
                && (!(act instanceof HelpFeedBackActivity))
                && (!(act instanceof PersonalCenterActivity))
                && (!(act instanceof MobilePhotoAlbumBackupActivity))
                && (!(act instanceof SignalAmplifierActivity))
                && (!(act instanceof SplashActivity))
                && (!(act instanceof GuideNoWanActivity))
                && (!(act instanceof NetworkDetailActivity))

                && (!(act instanceof GuideWiFiActivity))
                && (!(act instanceof WiFiSettingActivity))
                && (!(act instanceof DhcpNewActivity))
                && (!(act instanceof InternetSettingNewActivity))
                && (!(act instanceof GuideWelcomeActivity))
                && (!(act instanceof WifiSettingsActivity))
                && (!(act instanceof GuideDHCPActivity))
                && (!(act instanceof GuidePPPoEActivity))
                && (!(act instanceof GuideStaticActivity))
                && (!(act instanceof GuideCheckingWanActivity))
                && (!(act instanceof MainActivity))
                && (!(act instanceof MeshMainActivity))
                && (!(act instanceof MeshRoutersActivity))
                && (!(act instanceof UpdateControlActivity));
    }

    /**
     * Built by a field initializer with no explicit looper, so it binds to the looper of the
     * thread constructing the service, which the framework does on the main thread. Failure
     * callbacks therefore run there.
     */
    private Handler resultErrHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ICompletionListener listener = (ICompletionListener) msg.obj;
            int err = msg.what;
            // When no listener is registered for the request id, the callback is skipped.
            if (listener != null)
                listener.onFailure(err);

            super.handleMessage(msg);
        }
    };

    private class ConnectionReceiver extends BroadcastReceiver {

        /**
         * Null until the first broadcast, so the first event can never count as mobile data being
         * turned off.
         */
        private NetworkInfo mLastNetworkInfo;

        /**
         * Compared with TextUtils.equals, so two null SSIDs count as unchanged.
         */
        private String mLastSSID;



        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo ni = cm.getActiveNetworkInfo();
                String ssid = WifiClient.getSSID(context);

                //不管是Local Socket还是Cloud Socket在Wifi与Mobile切换时都要断开连接重连
                if (isTurnOffMobile(ni) || isWifiChanged(ssid)) {
                    LogUtil.i("Error","ConnectionService isTurnOffMobile(ni)");
                    // Sockets are reset only after onStartCommand has fetched all three managers;
                    // before that, the change is only recorded.
                    if( mSoMgr!=null && mSoMgrLocal!=null && mSoMgrCloudRouter!=null){
                        mSoMgr.resetSocket();
                        mSoMgrLocal.resetSocket();
                        mSoMgrCloudRouter.resetSocket();
                    }
                }

                // Recorded after the check, so each broadcast is compared with the one before it.
                mLastNetworkInfo = ni;
                mLastSSID = ssid;
            }
        }

        /**
         * Example: previous TYPE_MOBILE and current TYPE_WIFI gives true; previous TYPE_WIFI and
         * current TYPE_MOBILE gives false; a null current network gives false.
         */
        private boolean isTurnOffMobile(NetworkInfo networkInfo) {
            //此方法判断是否Mobile关闭，不判断Wifi开启
            return mLastNetworkInfo != null && mLastNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    && networkInfo != null && networkInfo.getType() != ConnectivityManager.TYPE_MOBILE;
        }

        /**
         * Example: previous SSID A and current B, or A and current null, gives true and triggers a
         * socket reset.
         */
        private boolean isWifiChanged(String ssid) {
            return !TextUtils.equals(mLastSSID, ssid);
        }
    }
}
