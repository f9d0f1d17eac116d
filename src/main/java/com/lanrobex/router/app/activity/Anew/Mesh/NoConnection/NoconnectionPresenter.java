/*
 * Drives the no-connection screen's startup flow. While started and online, it reads the saved
 * cloud account and asks the cloud for app version info. It then either logs into the cloud
 * account or falls back to a local link, and finally fetches the router's basic info to open the
 * mesh or standard main screen. Cloud login fetches the account's router list, may register the
 * view's push token, then picks a router matching the last managed serial or mesh id, points the
 * device socket at its address and binds it. When offline, or when the final basic-info request
 * fails, a six-second timer restarts the whole flow; pause cancels that timer and blocks further
 * retries.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NoConnection;

import android.text.TextUtils;
import android.util.Log;

import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {
    /**
     * Cloud account read from preferences on each initNetWork pass and lowercased before use; both
     * fields being non-empty selects account auth in initUpdateInfo.
     */
    String username;
    String password;
    final NoconnectionContract.View mView;
    /**
     * Subscriber of the pending six-second retry, set in its own onStart so that pause,
     * initNetWork and delayTime can cancel it before anything new is scheduled.
     */
    Subscriber retryTimer;
    /**
     * True between start and pause; while false, delayTime schedules nothing and a firing timer
     * does nothing.
     */
    boolean running;

    public NoconnectionPresenter(NoconnectionContract.View view) {
        mView = view;
    }

    @Override
    public void start() {
        // Set before initNetWork so an offline first pass is able to schedule its retry.
        running = true;
        initNetWork();
    }

    @Override
    public void pause() {
        running = false;
        // Only the timer is cancelled; callbacks of requests already sent still run, but a failing
        // one can no longer schedule a retry because running is now false.
        if (retryTimer != null && !retryTimer.isUnsubscribed())
            retryTimer.unsubscribe();
    }

    private void initNetWork() {
        // Drops any queued retry so a direct call and a timer pass are never both pending.
        if (retryTimer != null && !retryTimer.isUnsubscribed())
            retryTimer.unsubscribe();
        if (Utils.isNetworkAvailable(mApp)) {
            username = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount).toLowerCase();
            password = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass);
            // Credentials go to the NetWorkUtils singleton before the version query, which may
            // authenticate with them.
            NetWorkUtils.getInstence().setUserName(username).setPassWord(password);
            initUpdateInfo();
        } else {
            // Offline: try the whole pass again in six seconds.
            delayTime();
        }
    }

    private void initUpdateInfo() {
        // Example: a saved account with an empty password gives auth false, so the query uses
        // VERSION_AUTH.
        boolean auth = !TextUtils.isEmpty(username) && !TextUtils.isEmpty(password);
        mRequestService.cloudAppNewVerQ(auth ? AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH : AuthAssignServerManager.AuthMode.VERSION_AUTH, new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Only code 9016 leads to a cloud login attempt (loginState false) and clears the
                // saved update info; any other failure code passes true, which sends
                // autoLoginCloud down its local-link branch.
                if (responseCode == 9016) {
                    autoLoginCloud(false);
                    SharedPreferencesUtils.saveSharedPrefrences("UpdateInfo", "app", null);
                    Log.v("time1234", "updateFail");
                } else {
                    autoLoginCloud(true);
                }
            }

            @Override
            public void onSuccess(final BaseResult result) {

                // A successful version query only stores and shows the result; no login or
                // navigation starts from this callback.
                final CmdAppNewVerAResult cmdAppNewVerAResult = (CmdAppNewVerAResult) result;
                mApp.setCmdAppNewVerAResult(cmdAppNewVerAResult);
                mView.showUpdateInfo(cmdAppNewVerAResult);
                Log.v("time1234", "updatesuccess");
            }
        });
    }


    /**
     * 自动登录
     */
    @Override
    public void autoLoginCloud(final boolean loginState) {
        // Serial of the last managed router, captured now and matched later in handle.
        final String sn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        // Cloud login runs only with a non-empty saved password and loginState false; for example,
        // autoLoginCloud(true) goes straight to the local-link path below.
        if (!TextUtils.isEmpty(password) && !loginState) {
            //重置socket
            SocketManagerAssignServer.getInstance().resetSocket();
            // Account auth on the freshly reset assign-server socket; every path from here ends in
            // handle or jumpTomain.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                    true, new AuthAssignServerManager.OnAuthSuccessListener() {
                        @Override
                        public void onAuthSuccess() {
                            // Router list request with an empty argument array; on failure the
                            // flow falls back to a local link.
                            mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                                @Override
                                public void onFailure(int error) {
                                    Log.v("time1234", "listFail");
                                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                                    jumpTomain();
                                }

                                @Override
                                public void onSuccess(BaseResult result) {
                                    final CmdRouterListAResult cmdRouterListAResult = (CmdRouterListAResult) result;
                                    String token = mView.getToken();
                                    LogUtil.e("token", token);
                                    // Without a push token the router is chosen at once; otherwise
                                    // the token is registered first, and handle runs whether
                                    // registration succeeds or fails.
                                    if (token.isEmpty()) {
                                        handle(cmdRouterListAResult, sn);
                                    } else {
                                        LogUtil.e("tuisong", RegisterManager.getToken(mContext) + "haha");
                                        Log.v("time1234", "listSuccess");
                                        mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, mApp.getUsername().toLowerCase(),
                                                token, "Android", Utils.getLanguageAndLocation(), "1", new ICompletionListener() {
                                                    @Override
                                                    public void onFailure(int responseCode) {
                                                        Log.v("time1234", "pushFail");
                                                        handle(cmdRouterListAResult, sn);
                                                    }

                                                    @Override
                                                    public void onSuccess(BaseResult result) {
                                                        handle(cmdRouterListAResult, sn);
                                                        Log.v("time1234", "pushSuccess");
                                                    }
                                                });
                                    }
                                }
                            });
                        }

                        @Override
                        public void onAuthFailed(int errorCode) {
                            // Failed account auth clears the stored cloud_login username and
                            // password before falling back to a local link.
                            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", "");
                            SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", "");
                            setmLinkType(Constants.LinkType.LOCAL_LINK);
                            jumpTomain();//进入maninActivity
                        }
                    });

        } else {
            // Local fallback: jumpTomain sends its request first, and the assign-server socket is
            // reset afterwards.
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            jumpTomain();
            SocketManagerAssignServer.getInstance().resetSocket();
        }
    }

    /**
     * Picks the router to bind from the cloud list. A device matches if its serial equals the last
     * managed one or its non-empty mesh id equals the saved one. It qualifies if it is online or
     * has any mesh id, and has an address. Example: saved serial X and mesh M, list [X offline
     * without mesh, Y online with mesh M and an address]: X is skipped as offline, Y matches by
     * mesh and is bound.
     */
    final void handle(CmdRouterListAResult cmdRouterListAResult, String sn) {

        final String mesh = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        boolean isLogin = false;
        for (int i = 0; i < cmdRouterListAResult.devs.size(); i++) {
            //先判读上次登录的 有没有连接上云 返回
            if (cmdRouterListAResult.devs.get(i).sn.equals(sn) || (!TextUtils.isEmpty(cmdRouterListAResult.devs.get(i).mesh) && cmdRouterListAResult.devs.get(i).mesh.equals(mesh))) {
                // Devices with a mesh id pass this check whatever their online state.
                if (cmdRouterListAResult.devs.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || (!TextUtils.isEmpty(cmdRouterListAResult.devs.get(i).mesh)
                )) {
                    if (cmdRouterListAResult.devs.get(i).addr != null) {
                        isLogin = true;
                        LogUtil.e("sn", cmdRouterListAResult.devs.get(i).sn);
                        LogUtil.e("state", String.valueOf(cmdRouterListAResult.devs.get(i).state));
                        // The device socket is pointed at the chosen router's cloud address before
                        // binding, and the loop stops at the first match.
                        SocketManagerDevicesServer.getInstance().setCloudHost(cmdRouterListAResult.devs.get(i).addr.ip);
                        SocketManagerDevicesServer.getInstance().setCloudPort(cmdRouterListAResult.devs.get(i).addr.port);
                        SocketManagerAssignServer.getInstance().resetSocket();
                        bindDevice(cmdRouterListAResult.devs.get(i));
                        break;
                    }
                }
            }
        }
        //未找到路由器
        if (!isLogin) {
            // No match: ask the local network directly for a router's basic info.
            setmLinkType(Constants.LinkType.LOCAL_LINK);
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    // Local query failed. This second pass drops the serial and mesh match and
                    // binds the first device that is online or has a mesh id, and has an address.
                    // If none qualifies, it falls back to jumpTomain.
                    boolean isLogin = false;
                    for (int i = 0; i < cmdRouterListAResult.devs.size(); i++) {
                        if (cmdRouterListAResult.devs.get(i).state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || (!TextUtils.isEmpty(cmdRouterListAResult.devs.get(i).mesh)
                        )) {
                            if (cmdRouterListAResult.devs.get(i).addr != null) {
                                isLogin = true;
                                SocketManagerDevicesServer.getInstance().setCloudHost(cmdRouterListAResult.devs.get(i).addr.ip);
                                SocketManagerDevicesServer.getInstance().setCloudPort(cmdRouterListAResult.devs.get(i).addr.port);
                                SocketManagerAssignServer.getInstance().resetSocket();
                                bindDevice(cmdRouterListAResult.devs.get(i));
                                break;
                            }
                        }
                    }
                    if (!isLogin) {
                        setmLinkType(Constants.LinkType.LOCAL_LINK);
                        jumpTomain();
                    }
                }

                @Override
                public void onSuccess(BaseResult result) {
                    // The local router answered, so its info is stored and the main screen opens
                    // directly. The view must be a BaseActivity for this cast, and this call omits
                    // the extra flag that jumpTomain passes.
                    Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                    //跳转，设置数据
                    mApp.setBasicInfo(protocal0100Parser);
                    ((BaseActivity) mView).setMainActivity(protocal0100Parser);
                    Class nextActivity = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                    mView.toNextActivity(nextActivity);
                }
            });
        }
    }

    /**
     * Binds the chosen router through the cloud: by serial alone when it has no mesh id, otherwise
     * by mesh id plus serial. A failed bind falls back to a local link. After a bind, a local
     * basic-info reply carrying the bound serial gives LOCAL_LINK, while another serial or a
     * failed query gives CLOUD_DIRECT_LINK. Every outcome ends in jumpTomain.
     */
    private void bindDevice(final CmdRouterListAResult.DevInfo dev) {
        // Router id is set before binding, so it is already set on the failure paths too.
        mApp.setRouterId(dev.sn);
        if (TextUtils.isEmpty(dev.mesh)) {
            mRequestService.cloudBindRouteQ(dev.sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                }

                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    // The shared flag is recorded only for non-mesh binds; the mesh branch leaves
                    // it unchanged.
                    mApp.setShared(dev.isShared);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int responseCode) {
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            jumpTomain();
                            Log.v("time1234", "fail");
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser info = (Protocal0100Parser) result;
                            // Example: bound serial A with a local reply of serial A gives
                            // LOCAL_LINK; a reply of serial B gives CLOUD_DIRECT_LINK.
                            setmLinkType(dev.sn.equals(info.sn) ? Constants.LinkType.LOCAL_LINK : Constants.LinkType.CLOUD_DIRECT_LINK);
                            Log.v("time1234", "bindSuccess");
                            jumpTomain();

                        }
                    });


                }
            });
        } else {
            mRequestService.cloudBindMeshRouteQ(dev.mesh, dev.sn, new DevicesICompletionListener() {
                @Override
                public void onFailure(int responseCode) {
                    setmLinkType(Constants.LinkType.LOCAL_LINK);
                    jumpTomain();
                    LogUtil.i("time1234", "responseCode =" + responseCode + " " + dev.mesh + " sn =" + dev.sn);

                }

                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.i("success bind", "bind Success" + mApp.getRouterId());
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int responseCode) {
                            setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            jumpTomain();
                            Log.v("time1234", "fail");
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser info = (Protocal0100Parser) result;
                            setmLinkType(dev.sn.equals(info.sn) ? Constants.LinkType.LOCAL_LINK : Constants.LinkType.CLOUD_DIRECT_LINK);
                            Log.v("time1234", "bindSuccess");
                            jumpTomain();

                        }
                    });


                }
            });
        }
    }

    /**
     * Writes the static link type only when it differs from the current one, so repeating a type
     * is a no-op.
     */
    final void setmLinkType(Constants.LinkType type) {
        if (NetWorkUtils.getmLinkType() != type) {
            NetWorkUtils.setmLinkType(type);

        }

    }

    /**
     * 跳转到mainacitivity
     */
    @Override
    public void jumpTomain() {

        //获取连接类型，拉取基本信息
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onFailure(int responseCode) {
                // Any failure here restarts the flow from initNetWork after six seconds, provided
                // the presenter is still running.
                delayTime();
            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                //跳转，设置数据
                mApp.setBasicInfo(protocal0100Parser);
                // The mesh or standard main screen is chosen from NetWorkUtils after the basic
                // info is stored.
                Class nextActivity = NetWorkUtils.getInstence().isMeshDevices() ? MeshMainActivity.class : MainActivity.class;
                mView.toNextActivity(nextActivity, true);
            }
        });
    }

    /**
     * Schedules one retry of initNetWork after six seconds, replacing any earlier one; nothing is
     * scheduled once pause has cleared running.
     */
    private void delayTime() {
        if (retryTimer != null && !retryTimer.isUnsubscribed())
            retryTimer.unsubscribe();
        if (running)
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onStart() {
                    super.onStart();
                    // Recorded here so the subscription can be cancelled before it fires.
                    retryTimer = this;
                }

                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long tick) {
                    // Checked again because running may have been cleared between scheduling and
                    // firing.
                    if (running)
                        initNetWork();
                }
            });
    }
}
