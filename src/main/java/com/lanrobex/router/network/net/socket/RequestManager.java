/*
 * Sends router and cloud commands by turning each call into a BaseRequestData that carries a
 * numeric type, a subtype and a body, and posting it to the one Handler this singleton owns. The
 * handler's callback takes an id from NetWorkUtils' id queue, registers the caller's listener
 * under that id, and offers the request to NetWorkUtils' send deque. A type 213 request on an
 * unauthenticated cloud direct link is the exception, unless its listener is a local or cloud
 * listener: it is parked as a wrapper listener while one bind attempt runs. That attempt fetches
 * the cloud router list, picks the matching router, points the device-server socket at it and
 * binds. The cached wrappers are replayed when the bind succeeds, failed when it fails, and
 * dropped after 15 seconds. Cloud commands first pass an assign-server or device-server doAuth and
 * are posted only when it succeeds; the cache list, the retry and removal flags and the bind token
 * are shared by the callback, the bind methods and their listeners.
 */
package com.lanrobex.router.network.net.socket;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.protobuf.Descriptors;
import com.google.protobuf.AbstractMessage;
import com.google.protobuf.InvalidProtocolBufferException;
import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.AuthDeviceServerManager;
import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Device;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcDev;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMCloudManage;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHistoryApp;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLogin;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMLoveControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMPlugin;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import rx.Observable;
import rx.functions.Action1;

/**
 * Process-wide singleton. It owns the single request handler and the state of the device-server
 * bind retry. All request traffic from RequestService instances ends up in this class's handler
 * callback.
 */
public class RequestManager {

    /**
     * Holds the single instance. It is created on the first getRequestManager() call and is never
     * replaced afterwards.
     */
    private static RequestManager mInstance = null;
    /**
     * Static flag that is true while a bind attempt started by directBindDevice is in progress. It
     * is cleared by a successful bind, by failRetryConnect, or by the 15-second timer of the
     * current attempt.
     */
    private static boolean retryDevicesServers = false;
    private static boolean removeCatcheListener = false;
    /**
     * Wrapper listeners for held-back type 213 requests, kept in arrival order. A successful bind
     * replays them in that same order, so their requests reach the send deque in the order they
     * were first posted. Every exit path of a bind attempt empties the list.
     */
    private ArrayList<ICompletionListener> mCatcheListener = new ArrayList<>();
    /**
     * Identifies the current bind attempt. The expiry timer compares by reference, so a timer left
     * over from an earlier attempt cannot clear a later one. For example, attempt A starts at t=0
     * and fails at t=3, and attempt B starts at t=5 with a new token. A's timer fires at t=15,
     * sees a different token and does nothing; B's timer fires at t=20.
     */
    private Object mBindToken;
    /**
     * Sent as the OS or os value in the auth, encrypt, version and third-party login cloud bodies.
     */
    private static final String ANDROID = "android";
    static int progressPercent, status;
    Timer checkupdate;
    int wait_time;
    int wait_pos, next_ask_time;

    /**
     * Returns the shared manager and creates it lazily on first use. Because the constructor
     * builds a Handler, the thread that makes the first call decides which thread runs every
     * request callback.
     */
    public static RequestManager getRequestManager() {
        if (mInstance == null) {
            synchronized (RequestService.class) {
                mInstance = new RequestManager();
            }
        }
        // Any later call returns the same instance, so there is only one handler, one listener
        // cache and one bind token.
        return mInstance;
    }

    /**
     * Every request funnels through this callback. It takes the next id from the shared id queue,
     * registers the caller's listener under that id, and then either puts the request on the send
     * deque or holds it back until a device-server bind finishes.
     */
    private Handler.Callback mRequestCallback = new Handler.Callback() {
        // Runs on the handler's Looper thread for every message any RequestService posts. All id
        // assignment and queueing therefore happens on that one thread, in posting order.
        @Override
        public boolean handleMessage(Message msg) {
            // Every sender in this file puts a BaseRequestData in msg.obj. Any other object would
            // fail this cast.
            final BaseRequestData reqData = (BaseRequestData) msg.obj;
            // The returned instance is not kept. The call comes before the static id queue and the
            // listener map are touched.
            NetWorkUtils.getInstence();
            // The id queue must hold an id when a request arrives, because poll() returns null on
            // an empty queue and unboxing that null into an int throws.
            int id = NetWorkUtils.mIdQueue.poll();
            // The id stored on the request is the same key the listener is registered under just
            // below. The held-back wrapper later reads it again through reqData.getId().
            reqData.setId(id);
            // Logs the request after the id is set, so the id appears in the log text if
            // BaseRequestData's toString includes it.
            LogUtil.d("debug", "request: " + reqData.toString());
            // The listener is registered before the deferral check. That is what lets the deferred
            // wrapper's onFailure find it again through reqData.getId().
            NetWorkUtils.putListener(id, reqData.getListener());
            // Device requests over an unauthenticated cloud link wait until the device server is bound
            if (AuthDeviceServerManager.getInstance().getAuthState() != AuthDeviceServerManager.AuthState.AUTH_SUCCESS
                    && NetWorkUtils.getmLinkType() == Constants.LinkType.CLOUD_DIRECT_LINK && !(reqData.getListener() instanceof LocalICompletionListener) &&
                    !(reqData.getListener() instanceof CloudICompletionListener) && reqData.getMessageType() == 213) {
                // This wrapper stands in for a held-back request. On success it queues the
                // original request unchanged, keeping its id and registered listener. On failure
                // it reports to that registered listener.
                ICompletionListener listener = new ICompletionListener() {
                    // Reached when the bind succeeds, either from connectDeviceSevice's bind
                    // listener or from the local-reply branch of the three-argument
                    // tryConnectDevice.
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The request does not pass through the callback again. It takes no second
                        // id and is not checked for deferral a second time. It goes to the back of
                        // the deque, behind anything queued while it waited.
                        NetWorkUtils.mRequestDeque.offer(reqData);
                    }

                    // Reached from failRetryConnect, or at once when a request arrives while the
                    // cache is being failed.
                    @Override
                    public void onFailure(int code) {
                        LogUtil.i("Error", "RequestManager 4098");
                        // Looks up whatever listener is registered under the held-back request's
                        // id. That is normally the caller's own listener, put there before the
                        // request was parked.
                        ICompletionListener listener = NetWorkUtils.getListenerById(reqData.getId());
                        // When nothing is registered under the id, the failure is dropped and
                        // nobody is told.
                        if (listener != null) {
                            // The code handed to this wrapper is not used. The registered listener
                            // always sees 4098, whatever failRetryConnect or the early reject
                            // passed in.
                            listener.onFailure(4098);

                        }
                    }
                };
                // removeCatcheListener is true only while failRetryConnect is looping over
                // mCatcheListener. A request arriving in that window is failed right away rather
                // than added to a list that is being iterated.
                if (!removeCatcheListener) {
                    // The wrapper joins the cache and waits for the result of the current or
                    // about-to-start bind attempt.
                    mCatcheListener.add(listener);
                } else {
                    // The wrapper fails at once, so its caller's registered listener gets 4098
                    // right away.
                    listener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
                }
                // This runs even after the early reject. directBindDevice does nothing while
                // retryDevicesServers is set, so only the first held-back request starts a bind
                // and the rest just wait in mCatcheListener.
                directBindDevice(listener);
            } else {
                // Reached for local and cloud listeners, for any type other than 213, for an
                // authenticated device server, and for any link type other than cloud direct. Each
                // such request is queued in the order its message was handled.
                NetWorkUtils.mRequestDeque.offer(reqData);
            }
            // Returning false lets the Handler fall through to its own handleMessage, which does
            // nothing for a plain Handler.
            return false;
        }
    };

    /**
     * Every RequestService method posts here. That makes the callback the single point where ids
     * are handed out and deferral is decided.
     */
    private Handler mRequestHandler;

    /**
     * Private, so instances come only from getRequestManager().
     */
    private RequestManager() {
        // Handler(Callback) binds to the Looper of the constructing thread. The first
        // getRequestManager() call must therefore come from a thread that has a Looper, and every
        // callback here runs on that thread.
        mRequestHandler = new Handler(mRequestCallback);
    }

    /**
     * Callers can keep the returned service or ask for a new one each time. Either way every
     * request lands in this manager's handler.
     */
    public IRequestService getRequestService() {
        return new RequestService();
    }

    /**
     * Starts at most one bind attempt at a time. The flag is cleared by the 15-second timer, by a
     * successful bind, or by failRetryConnect. After 15 s the timer also drops any listeners still
     * cached, without calling them.
     */
    private void directBindDevice(ICompletionListener listener) {
        // A second held-back request that arrives while an attempt is running skips all of this.
        // It only waits in mCatcheListener.
        if (!retryDevicesServers) {
            // The flag is set before any asynchronous work starts, so requests that arrive before
            // the router list comes back do not start a second bind.
            retryDevicesServers = true;
            // A fresh Object per attempt gives each attempt an identity that no other attempt's
            // timer can match.
            final Object bindToken = new Object();
            mBindToken = bindToken;
            // The Rx timer fires on an Rx scheduler thread. The post below moves the expiry onto
            // the handler's thread, where the callback also reads and writes the flag and the
            // cache.
            Observable.timer(15, TimeUnit.SECONDS)
                    .subscribe(aLong -> mRequestHandler.post(() -> {
                                // Only the timer of the attempt that is still current may reset
                                // state. Timers from attempts that have already been replaced fall
                                // through.
                                if (mBindToken == bindToken) {
                                    retryDevicesServers = false;
                                    // Wrappers cleared here never get onSuccess or onFailure.
                                    // Their requests stay registered under their ids and are never
                                    // queued.
                                    mCatcheListener.clear();
                                }
                            }),
                            throwable -> LogUtil.v("retryDevicesServers", throwable.toString()));
            // The assign-server socket is reset before the router list is fetched, so the list
            // request starts on a fresh connection.
            SocketManagerAssignServer.getInstance().resetSocket();
            // An empty array makes cloudRouterList send a null body with no DEV_SN filter, so the
            // full router list is requested.
            getRequestService().cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(),
                    new CloudICompletionListener() {
                        // The anonymous listener is a CloudICompletionListener, so Java picks the
                        // CloudICompletionListener overload of cloudRouterList. That request is
                        // type 201, so the callback never holds it back.
                        @Override
                        public void onSuccess(BaseResult result) {
                            // The cast assumes the type 201 reply arrives as a
                            // CmdRouterListAResult. Any other BaseResult subtype would throw
                            // ClassCastException here.
                            CmdRouterListAResult routerResult = (CmdRouterListAResult) result;
                            // Hands the list to the one-argument tryConnectDevice, which matches
                            // by sn or mesh id.
                            tryConnectDevice(routerResult);
                        }

                        @Override
                        public void onFailure(int code) {
                            // A failed list request is handled like a missing list:
                            // tryConnectDevice(null) goes straight to failRetryConnect.
                            tryConnectDevice(null);
                        }
                    });
        }
    }

    /**
     * Finds the router list entry for the router in the current base info and connects to it. A
     * match is either the same sn or, when the local mesh id is non-empty, the same mesh id. Only
     * the first match is used. Reaching the last entry without a match, an empty list, or a null
     * list all end in failRetryConnect.
     */
    private void tryConnectDevice(CmdRouterListAResult result) {
        // Reads the sn of the router the app currently knows. getBaseInfo() must return non-null
        // here, or this line throws.
        String sn = NetWorkUtils.getInstence().getBaseInfo().sn;
        // The mesh id may be null or empty. TextUtils.isEmpty below treats both the same.
        String mesh = NetWorkUtils.getInstence().getBaseInfo().mesh_id;
        if (result != null) {
            // Walks the list in server order. An entry earlier in the list wins over a later one
            // that also matches.
            for (CmdRouterListAResult.DevInfo devInfo : result.devs) {
                // sn from the base info must be non-null here, since equals is called on it. An
                // empty local mesh id never matches, so an entry with a blank mesh cannot be
                // picked by mesh alone.
                if (sn.equals(devInfo.sn) || (!TextUtils.isEmpty(mesh) && mesh.equals(devInfo.mesh))) {
                    // Starts the socket redirect and bind for the matched router. For an offline
                    // router without a mesh id, connectDeviceSevice shows a toast and fails the
                    // cache instead.
                    connectDeviceSevice(devInfo);


                    // The offline tip is shown only for an offline router with no mesh id. Such a
                    // router is refused by connectDeviceSevice, while mesh routers are connected
                    // even when offline.
                    if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) && TextUtils.isEmpty(devInfo.mesh)
                            && NetWorkUtils.getInstence().getOfflineTips() != null) {
                        // Passes a null argument to the offline-tip handler's onClick. That
                        // handler must accept null.
                        NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                    }
                    // Stops after the first match, so the last-index failure check below cannot
                    // fire on a later entry.
                    break;
                } else {
                    // This fires only when the unmatched entry sits at the last index, so every
                    // entry has been checked without a hit before failing.
                    if (result.devs.indexOf(devInfo) == result.devs.size() - 1) {
                        // The test is by position. indexOf returns the first index of an equal
                        // entry, so it equals size()-1 only when the last entry is not equal to an
                        // earlier one. Example with three entries and no match: index 0 is
                        // skipped, index 1 is skipped, and at index 2 the check 2 == 3-1 holds, so
                        // the cache is failed once.
                        failRetryConnect();
                    }
                }
            }

            // With an empty list the loop body never runs and the last-index check cannot fire, so
            // this check covers that case.
            if (result.devs.size() == 0) {
                // Reached only when the list exists but is empty. A non-empty list has already
                // been handled inside the loop.
                failRetryConnect();
            }

        } else {
            // A null list comes from the onFailure path of the router list request.
            failRetryConnect();
        }
    }


    /**
     * Chooses between a local answer and the cloud router list. A local 0100 reply whose sn equals
     * the given sn wins: the link switches to LOCAL_LINK and the cached listeners complete with
     * that reply. Otherwise cloud entries are matched by sn only, with no mesh fallback, and a
     * toast explains each failure.
     */
    private void tryConnectDevice(CmdRouterListAResult routerListAResult, Protocal0100Parser result, String sn) {
        // The method fails only when both the cloud list and the local reply are missing. If
        // either is present, it goes on to try it.
        if (routerListAResult != null || result != null) {
            // A local reply with a different sn does not count and falls through to the cloud
            // list.
            if (result != null && result.sn.equals(sn)) {
                // The link is switched before the replay. A held-back request then sits in the
                // send deque while the link type is LOCAL_LINK, so the callback's cloud-direct
                // condition is false for anything posted after this.
                NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.LOCAL_LINK);
                // Cached wrappers queue their held-back requests on success, so the replay must
                // happen before the list is cleared.
                for (ICompletionListener completionListener : mCatcheListener) {
                    // The local 0100 parser object is what every cached wrapper receives as its
                    // result. The wrappers ignore it and only queue their own requests.
                    completionListener.onSuccess(result);
                }
                // Clearing comes after the loop, so every wrapper present when the loop started
                // has been run.
                mCatcheListener.clear();
                // From here a new held-back request can start a new bind attempt. The earlier
                // attempt's timer still fires later, but its token no longer matches once a new
                // attempt exists.
                retryDevicesServers = false;
            } else {
                // The local reply was absent or named another sn, so only the cloud list can
                // supply the router.
                if (routerListAResult != null) {
                    for (CmdRouterListAResult.DevInfo devInfo : routerListAResult.devs) {
                        // sn must be non-null, because equals is called on it. Entries are matched
                        // by sn alone. A mesh-only match that the one-argument variant would
                        // accept fails here.
                        if (sn.equals(devInfo.sn)) {
                            // Same connect path as the one-argument variant, including the refusal
                            // of offline routers that have no mesh id.
                            connectDeviceSevice(devInfo);

                            // Shows the offline tip under the same condition as the one-argument
                            // variant.
                            if (devInfo.state.equals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) && TextUtils.isEmpty(devInfo.mesh)
                                    && NetWorkUtils.getInstence().getOfflineTips() != null) {
                                NetWorkUtils.getInstence().getOfflineTips().onClick(null);
                            }

                            // Uses only the first entry whose sn matches.
                            break;
                        } else {
                            // Example: with two entries and no sn match, index 0 falls through,
                            // and at index 1 the check 1 == 2-1 holds. The bind tip toast and the
                            // failure then happen once.
                            if (routerListAResult.devs.indexOf(devInfo) == routerListAResult.devs.size() - 1) {
                                // No entry matched the sn, so the bind tip is shown before
                                // failing.
                                CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.aconnect_one_push_tip_no_bind));
                                // The toast is shown first, then the assign socket is reset and
                                // every cached wrapper is failed.
                                failRetryConnect();
                            }
                        }
                    }
                    // An empty list skips the loop entirely, so this is the only place that
                    // handles it.
                    if (routerListAResult.devs.size() == 0) {
                        // An empty cloud list shows the offline tip instead of the bind tip.
                        CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.network_tip_routeroffline));
                        // Same cache failure as the unmatched case, but after a different toast.
                        failRetryConnect();
                    }
                } else {
                    // A local reply with a different sn and a null cloud list ends here, with no
                    // toast.
                    failRetryConnect();
                }
            }
        } else {
            // Both inputs null means nothing to connect to. No toast is shown on this path.
            failRetryConnect();
        }

    }

    /**
     * Points the device-server socket at the router's cloud address and binds to it. This happens
     * only when the router is online or has a mesh id; otherwise the offline toast is shown and
     * the attempt fails. devInfo.addr must be non-null on the connect path, since its ip and port
     * are read.
     */
    private void connectDeviceSevice(CmdRouterListAResult.DevInfo devInfo) {
        // Online routers and mesh routers proceed. An offline router without a mesh id goes to the
        // else branch.
        if (devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE || !TextUtils.isEmpty(devInfo.mesh)) {
            // The assign-server socket is reset before the device-server socket is redirected, so
            // both sockets start fresh for this bind.
            SocketManagerAssignServer.getInstance().resetSocket();
            // The device-server socket now targets the ip and port from the router list entry. The
            // bind request below goes over that socket.
            SocketManagerDevicesServer.getInstance().resetSocket(devInfo.addr.ip, devInfo.addr.port);
            // A non-empty mesh id selects the mesh bind, type 299. Otherwise the single-router
            // bind, type 211, is used.
            if (TextUtils.isEmpty(devInfo.mesh)){
                // The bind request is type 211, not 213, and is posted through the same handler.
                // The deferral check matches only 213, so the bind itself is never held back
                // behind the bind it is waiting for.
                getRequestService().cloudBindRouteQ(devInfo.sn, new DevicesICompletionListener() {
                    // Runs when the type 211 bind reports success. That happens only after the
                    // device-server doAuth inside cloudBindRouteQ succeeded and the bind request
                    // was posted.
                    @Override
                    public void onSuccess(BaseResult result) {
                        // The link type is set before the cached wrappers run. From then on,
                        // requests that reach the callback with an authenticated device server go
                        // straight to the send deque.
                        NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        for (ICompletionListener completionListener : mCatcheListener) {
                            // Each wrapper offers its held-back request to the send deque. The
                            // deque ends up holding them in cache order.
                            completionListener.onSuccess(result);
                        }
                        // Replay and clear happen in the same callback, so a request arriving
                        // afterwards cannot be replayed twice.
                        mCatcheListener.clear();
                        // The flag is cleared only after the cache is emptied, so a new held-back
                        // request starts a fresh bind instead of joining the finished one.
                        retryDevicesServers = false;
                    }

                    // Covers both a failed device-server auth and a failed bind reply. Both fail
                    // every cached request.
                    @Override
                    public void onFailure(int code) {
                        failRetryConnect();
                    }
                });
            }else {
                // Mesh routers bind with command 299 and send both mesh id and sn. The success
                // path matches the non-mesh bind.
                getRequestService().cloudBindMeshRouteQ(devInfo.mesh, devInfo.sn, new DevicesICompletionListener() {
                    // Mesh bind success runs the same link switch, replay, clear and flag reset as
                    // the single-router bind.
                    @Override
                    public void onSuccess(BaseResult result) {
                        NetWorkUtils.getInstence().setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        // The result passed to the wrappers is the mesh bind reply. The wrappers
                        // do not look at it.
                        for (ICompletionListener completionListener : mCatcheListener) {
                            completionListener.onSuccess(result);
                        }
                        // The cache is emptied before the flag is lowered, as on the non-mesh
                        // path.
                        mCatcheListener.clear();
                        // Lets the next held-back request start a new attempt.
                        retryDevicesServers = false;
                    }

                    // Any mesh bind failure ends the attempt the same way as a failure of the
                    // single-router bind.
                    @Override
                    public void onFailure(int code) {
                        failRetryConnect();
                    }
                });
            }
        } else {
            // Reached for an offline router without a mesh id. No socket is reset before this
            // point.
            CustomToast.ShowCustomToast(NetWorkUtils.getInstence().getMain().getString(R.string.network_tip_routeroffline));
            // Ends the attempt and fails every request still waiting.
            failRetryConnect();
        }
    }

    /**
     * Fails every held-back request and resets the bind state. The order matters:
     * removeCatcheListener is raised before the loop so new arrivals are rejected rather than
     * appended mid-iteration. It is lowered after the loop, then the retry flag and list are
     * reset.
     */
    private void failRetryConnect() {
        // The assign-server socket is reset on every failure path. The next router list request
        // therefore starts on a new connection.
        SocketManagerAssignServer.getInstance().resetSocket();
        removeCatcheListener = true;
        // Each wrapper reports 4098 to the listener registered under its request's id.
        for (ICompletionListener completionListener : mCatcheListener) {
            // The code passed is the enum's ordinal, so reordering Constants.ResponseCode changes
            // the number sent. The wrapper's onFailure replaces it with 4098 anyway.
            completionListener.onFailure(Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal());
        }
        // Lowered right after the loop, so requests arriving after failRetryConnect returns are
        // cached again and may start a new attempt.
        removeCatcheListener = false;
        // Clearing the flag here lets the next held-back request start a fresh bind at once,
        // instead of waiting for the 15-second timer.
        retryDevicesServers = false;
        // The list is emptied only after every wrapper in it has been failed.
        mCatcheListener.clear();
    }

    /**
     * Builds each command as BaseRequestData(type, subtype, body, listener) and posts it to the
     * manager's handler. Cloud commands use subtype -1 and a map body. Type 213 commands carry a
     * subtype and a protobuf byte body, or null when nothing is sent. Instances hold no state, so
     * the new one made by every getRequestService() call is interchangeable with any other.
     */
    class RequestService implements IRequestService {

        /**
         * Type 14 with a cloud listener. It is posted without a doAuth step. The body map holds
         * the fixed version string under VERSION and "android" under OS.
         */
        @Override
        public void cloudAppCloudAuthQ(final CloudICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("VERSION", "lanrobex_1.0.4.0");
            m.put("OS", ANDROID);
            final BaseRequestData reqData = new BaseRequestData((short) 14,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Type 16. The caller's randomCode array is passed as the body as it is, with no map
         * around it.
         */
        @Override
        public void cloudAppCloudAuthK(byte[] randomCode, final CloudICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 16,
                    (short) -1, randomCode, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Builds the same type 14 request as the cloud-listener overload. Only the listener type
         * differs, and a type 14 request is never held back by the callback whatever its listener.
         */
        @Override
        public void cloudAppCloudAuthQ(final DevicesICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("VERSION", "lanrobex_1.0.4.0");
            m.put("OS", ANDROID);
            final BaseRequestData reqData = new BaseRequestData((short) 14,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same type 16 request as the cloud-listener overload, but with a devices listener.
         */
        @Override
        public void cloudAppCloudAuthK(byte[] randomCode, final DevicesICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 16,
                    (short) -1, randomCode, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Type 201 router list for a plain ICompletionListener. A null devSnArry throws at .length
         * before anything is built. A non-empty array goes under DEV_SN as the array object
         * itself.
         */
        @Override
        public void cloudRouterList(AuthAssignServerManager.AuthMode mode, Object[] devSnArry, final ICompletionListener listener) {
            HashMap<String, Object> m = null;
            if (devSnArry.length > 0) {
                m = new HashMap<>();
                m.put("DEV_SN", devSnArry);
            }
            // Subtype -1, like every map-bodied cloud command in this class.
            final BaseRequestData reqData = new BaseRequestData((short) 201,
                    (short) -1, m, listener);

            // The request is posted only after assign-server auth succeeds. On auth failure the
            // listener is called directly, and since no id is taken and nothing is registered, the
            // callback never sees this request.
            AuthAssignServerManager.getInstance().doAuth(mode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * CloudICompletionListener overload of the type 201 router list. directBindDevice sends
         * its list request through this overload.
         */
        @Override
        public void cloudRouterList(AuthAssignServerManager.AuthMode mode, Object[] devSnArry, final CloudICompletionListener listener) {
            HashMap<String, Object> m = null;
            if (devSnArry.length > 0) {
                m = new HashMap<>();
                m.put("DEV_SN", devSnArry);
            }
            final BaseRequestData reqData = new BaseRequestData((short) 201,
                    (short) -1, m, listener);

            // The second doAuth argument is true here, as in most cloud commands. The request is
            // posted from onAuthSuccess, so nothing is queued until assign-server auth has
            // finished.
            AuthAssignServerManager.getInstance().doAuth(mode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudRouterList" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * When devInfo.addr is set, the listener is called at once on the caller's thread with
         * that address as the result. No request is built and no id is used.
         */
        @Override
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode, CmdRouterListAResult.DevInfo devInfo, final ICompletionListener listener) {
            // An address already carried by the router list entry is returned at once. Only when
            // it is missing does this fall back to a 232 query by sn.
            CmdWhereRouteAResult cloudAddrInfo = devInfo.addr;
            if (cloudAddrInfo != null) {
                listener.onSuccess(cloudAddrInfo);
            } else {
                cloudWhereRouterQ(mode, devInfo.sn, listener);
            }
        }

        /**
         * Type 232 with the router sn under DEV_SN. Posted only after assign-server auth succeeds
         * in the caller's mode.
         */
        @Override
        public void cloudWhereRouterQ(AuthAssignServerManager.AuthMode mode, String devSn, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_SN", devSn);
            final BaseRequestData reqData = new BaseRequestData((short) 232,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(mode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudWhereRouterQ" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 211 with the router sn under DEV_SN. connectDeviceSevice uses this to bind a router
         * that has no mesh id.
         */
        @Override
        public void cloudBindRouteQ(String devSn, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_SN", devSn);
            final BaseRequestData reqData = new BaseRequestData((short) 211,
                    (short) -1, m, listener);

            // Binding authenticates against the device server rather than the assign server. Once
            // this auth succeeds, type 213 requests are no longer held back.
            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudBindRouteQ" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 18 encrypt query with the same VERSION and OS map as the auth query. It is posted
         * directly, with a cloud listener.
         */
        @Override
        public void cloudAppEncryptQ(final CloudICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("VERSION", "lanrobex_1.0.4.0");
            m.put("OS", ANDROID);
            final BaseRequestData reqData = new BaseRequestData((short) 18,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Type 20. The randomCode array is the whole body.
         */
        @Override
        public void cloudAppEncryptK(byte[] randomCode, final CloudICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 20,
                    (short) -1, randomCode, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Devices-listener copy of the type 18 request. It is not held back, because its type is
         * not 213.
         */
        @Override
        public void cloudAppEncryptQ(final DevicesICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("VERSION", "lanrobex_1.0.4.0");
            m.put("OS", ANDROID);
            final BaseRequestData reqData = new BaseRequestData((short) 18,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Devices-listener copy of the type 20 request.
         */
        @Override
        public void cloudAppEncryptK(byte[] randomCode, final DevicesICompletionListener listener) {
            final BaseRequestData reqData = new BaseRequestData((short) 20,
                    (short) -1, randomCode, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Type 236 SMS request. The body holds the phone number and the op code as given.
         * Authentication uses VERSION_AUTH rather than the account mode.
         */
        @Override
        public void cloudVaSmsReq(String phone, int op, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("PHONE", phone);
            m.put("OP", op);
            final BaseRequestData reqData = new BaseRequestData((short) 236,
                    (short) -1, m, listener);

            AuthAssignServerManager authAssignServerManager = AuthAssignServerManager.getInstance();
            // The socket is reset only in an auth state that is neither AUTH_SUCCESS nor NOT_AUTH.
            // A session that already succeeded, or one never started, keeps its connection.
            if (authAssignServerManager.getAuthState() != AuthAssignServerManager.AuthState.AUTH_SUCCESS
                    && authAssignServerManager.getAuthState() != AuthAssignServerManager.AuthState.NOT_AUTH) {
                SocketManagerAssignServer.getInstance().resetSocket();
            }

            // The request is posted only after the version auth succeeds. On failure the listener
            // gets the auth code directly.
            authAssignServerManager.doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsReq" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 238. The body holds phone, password, verification code and op.
         */
        @Override
        public void cloudVaSmsMatchReq(String phone, String password, String va_code, int op, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("PHONE", phone);
            m.put("PASSWORD", password);
            m.put("VERIFY_CODE", va_code);
            m.put("OP", op);
            final BaseRequestData reqData = new BaseRequestData((short) 238,
                    (short) -1, m, listener);

            // Unlike most cloud commands, this one uses the four-argument doAuth.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("onAuthFailed", "cloudVaSmsMatchReq" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 234. The body holds the router sn and password. Auth is VERSION_AUTH, and an auth
         * failure goes to the listener without being logged.
         */
        @Override
        public void cloudAppDirectAuthQ(String dev_sn, String password, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_SN", dev_sn);
            m.put("PASSWORD", password);

            final BaseRequestData reqData = new BaseRequestData((short) 234,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 242. The account goes under the PHONE key, together with both passwords.
         * Authentication uses CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudVaUpdatePasswordReq(String account, String old_password, String new_password, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("PHONE", account);
            m.put("OLD_PASSWORD", old_password);
            m.put("NEW_PASSWORD", new_password);
            // OP is fixed at 5 for a password change, whatever the caller passes to the SMS and
            // email requests.
            m.put("OP", 5);
            final BaseRequestData reqData = new BaseRequestData((short) 242,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 240. The body holds email, password, op and LANGUAGE exactly as passed.
         * Authentication uses VERSION_AUTH.
         */
        @Override
        public void cloudVaEmailReq(String email, String password, int op, String Language, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("EMAIL", email);
            m.put("PASSWORD", password);
            m.put("OP", op);
            m.put("LANGUAGE", Language);

            final BaseRequestData reqData = new BaseRequestData((short) 240,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 246. The body holds the sn array and the mesh array under DEV_SN and DEV_MESH.
         * Nothing here checks that the two arrays have the same length.
         */
        @Override
        public void cloudSnListDelQ(String[] devMesh, String[] devSN, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_SN", devSN);
            m.put("DEV_MESH", devMesh);
            final BaseRequestData reqData = new BaseRequestData((short) 246,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    //回传code
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 244. The body holds sn, mesh id and the new name. Authentication uses
         * CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudDevRename(String devSn, String devMesh, String name, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_SN", devSn);
            m.put("DEV_MESH", devMesh);
            m.put("DEV_NAME", name);
            final BaseRequestData reqData = new BaseRequestData((short) 244,
                    (short) -1, m, listener);

            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 261 version query. The auth mode comes from the caller, unlike most cloud commands
         * here.
         */
        @Override
        public void cloudAppNewVerQ(AuthAssignServerManager.AuthMode authMode, final ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("SOFT_VER", "lanrobex_1.0.4.0");
            m.put("OS_TYPE", ANDROID);
            // The OS version is sent as the SDK level in decimal text, for example "30" on API 30.
            m.put("OS_VER", Integer.toString(Build.VERSION.SDK_INT));
            // LANGUAGE is whatever Utils.getLanguageAndLocation() returns, the same value
            // setAppLangugeToRouter compares with "zh-CN".
            m.put("LANGUAGE", Utils.getLanguageAndLocation());

            final BaseRequestData reqData = new BaseRequestData((short) 261,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(authMode, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    //回传code
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Subtype 256 under type 213. With a plain ICompletionListener, this request is held back
         * while the cloud link is unauthenticated.
         */
        @Override
        public void getSysBaisicInfo(final ICompletionListener listener) {
            // Getters send a null body and the subtype alone selects the query. A null body is not
            // the same as the zero-length body an empty protobuf message serializes to.
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 256, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * With a LocalICompletionListener the callback never holds this request back, even on an
         * unauthenticated cloud direct link.
         */
        @Override
        public void getSysBaisicInfo(final LocalICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 256, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * With isLink the network observer is started first, and the request goes out 500 ms
         * later. Without it the delay is 0, but the post still goes through the Rx timer, so it is
         * never synchronous. The handler then carries the request back to its own thread.
         */
        @Override
        public void getSysBaisicInfo(final LocalICompletionListener listener, boolean isLink) {
            // Example: isLink false gives delay 0, and isLink true gives delay 500 with the
            // observer set up first.
            long delay = 0;
            if (isLink) {
                delay = 500;
                NetWorkUtils.getInstence().initNetWorkObserver();
            }
            // The callback runs on the Rx timer's thread. sendMessage moves the request onto the
            // handler thread, where it gets its id.
            Observable.timer(delay, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                @Override
                public void call(Long aLong) {
                    byte[] m = null;
                    final BaseRequestData reqData = new BaseRequestData((short) 213,
                            (short) 256, m, listener);
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }
            } , throwable -> {
                // A timer error is only printed. The request is then never sent and the listener
                // is never called.
                throwable.printStackTrace();
            });
        }

        /**
         * Subtype 257, null body.
         */
        @Override
        public void getSysAdvanceInfo(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 257, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 258, null body. The request carries no confirmation data.
         */
        @Override
        public void requestSysReset(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 258, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 259, null body.
         */
        @Override
        public void requestSysReBoot(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 259, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 262. The body is the caller's schedule message, serialized.
         */
        @Override
        public void setScheduleReboot(UcMSystem.proto_schedule_reboot_info info, final ICompletionListener listener) {
            // Only the serialized bytes are sent. Later changes to the caller's builder have no
            // effect, since a built protobuf message is immutable.
            byte[] m = info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 262, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 263 reads back what subtype 262 sets.
         */
        @Override
        public void getScheduleReboot(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 263, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 260. The zone string is sent as it is. Generated protobuf setters throw
         * NullPointerException on null, so a null zone fails before posting.
         */
        @Override
        public void setSysTimeZome(String timeZome, final ICompletionListener listener) {
            UcMSystem.proto_sys_time_zone info = UcMSystem.proto_sys_time_zone.newBuilder().setTimeZone(timeZome).build();
            byte[] m = info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 260, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 261 under type 213. It does not clash with the cloud version query, which is
         * type 261.
         */
        @Override
        public void getRouterAuthKey(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 261, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 512. The mac address goes in the id field of the name pair and the alias in its
         * nickname field.
         */
        @Override
        public void setNickname(String macaddr, String alias, ICompletionListener listener) {
            UcDev.name_pair_t name_pair_t = UcDev.name_pair_t.newBuilder().setId(macaddr).setNickname(alias).build();
            // cnt is set to 1 to match the single name pair. Both must change together if more
            // pairs are added.
            UcDev.nickname_info_t nickname_info_t = UcDev.nickname_info_t.newBuilder().setCnt(1).addNamePairs(name_pair_t).build();
            byte[] m = nickname_info_t.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 512, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 786, null body.
         */
        @Override
        public void requestCloudAccount(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 786, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 788. The body is a cloud_account whose account field holds the email argument.
         */
        @Override
        public void requestUpdateCloudAccount(String email, ICompletionListener listener) {
            try {
                UcMCloudManage.cloud_account cloud_account = UcMCloudManage.cloud_account.newBuilder().setAccount(email).build();
                byte[] m = cloud_account.toByteArray();
                final BaseRequestData reqData = new BaseRequestData((short) 213,
                        (short) 788, m, listener);
                Message msg = new Message();
                msg.obj = reqData;
                mRequestHandler.sendMessage(msg);
            } catch(NullPointerException npe) {
                npe.printStackTrace();
                UcMCloudManage.cloud_account cloud_account = UcMCloudManage.cloud_account.newBuilder().setAccount(email).build();
                byte[] m = cloud_account.toByteArray();
                final BaseRequestData reqData = new BaseRequestData((short) 213,
                        (short) 788, m, listener);
                Message msg = new Message();
                msg.obj = reqData;
                mRequestHandler.sendMessage(msg);
            }
        }

        /**
         * Subtype 792, null body.
         */
        @Override
        public void getUpdateInfo(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 792, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 796, null body.
         */
        @Override
        public void getUpdateStatus(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 796, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 821, null body.
         */
        @Override
        public void getTestSpeed(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 821, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 822, null body.
         */
        @Override
        public void getTestSpeedInfo(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 822, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 856. The caller's fw_upgrade_info_t is the whole body.
         */
        @Override
        public void getMultiVersionInfo(UcMOlUpgrade.fw_upgrade_info_t fw_upgrade_info_t, ICompletionListener listener) {
            byte[] m = fw_upgrade_info_t.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 856, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1024. The username and password go into the login message. Null for either
         * throws in the protobuf setter before posting.
         */
        @Override
        public void requestLoginRouter(String username, String password, ICompletionListener listener) {
            UcMLogin.login login = UcMLogin.login.newBuilder().setUsername(username).setPassword(password).build();
            byte[] m = login.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1024, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1025. Only the username is logged, and the passwords go only into the body.
         */
        @Override
        public void requestUpdatePwd(String username, String old_pwd, String new_pwd, ICompletionListener listener) {
            UcMLogin.update_pwd info = UcMLogin.update_pwd.newBuilder().setUsername(username).setOldPwd(old_pwd).setNewPwd(new_pwd).build();
            byte[] m = info.toByteArray();
            LogUtil.v("密码修改", "username: " + username);
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1025, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1026, null body.
         */
        @Override
        public void requestPwdSta(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1026, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setWifiBasic(UcMWifi.proto_wifi_basic wifi_basic, final ICompletionListener listener) {
            // Serialized first, so the parse check below works on exactly the bytes that are sent.
            byte[] m = wifi_basic.toByteArray();
            try {
                // The bytes are parsed back only to log them. A parse error is printed and the
                // original bytes are still sent.
                UcMWifi.proto_wifi_basic test = UcMWifi.proto_wifi_basic.parseFrom(m);
                LogUtil.v("verbose", test.toString());
            } catch (InvalidProtocolBufferException e) {
                e.printStackTrace();
            }
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1280, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1281 reads what subtype 1280 sets.
         */
        @Override
        public void getWifiBasic(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1281, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1282, built from separate 2G and 5G SSIDs that share one enable flag and one
         * password.
         */
        @Override
        public void setWifiGuestNet(int guest_enable, String guest_2g_ssid, String guest_5g_ssid, String guest_pwd, ICompletionListener listener) {
            // The 2G and 5G guest entries share the enable flag and password and differ only in
            // type and SSID. They are added in that order, 2G then 5G.
            UcMWifi.proto_guest_detail guest_infoDetail = UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G).setGuestEnable(guest_enable)
                    .setGuestSsid(guest_2g_ssid).setGuestPasswd(guest_pwd).build();
            UcMWifi.proto_guest_detail guest_infoDetail_5g = UcMWifi.proto_guest_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_5G).setGuestEnable(guest_enable)
                    .setGuestSsid(guest_5g_ssid).setGuestPasswd(guest_pwd).build();
            // Both guest entries go into one proto_guest_info, so a single request updates both
            // bands.
            UcMWifi.proto_guest_info guest_info = UcMWifi.proto_guest_info.newBuilder().addGuestDetail(guest_infoDetail).addGuestDetail(guest_infoDetail_5g).build();
            LogUtil.v("verbose", "guest enable: " + guest_enable + ", ssid: " + guest_2g_ssid + " / " + guest_5g_ssid);
            byte[] m = guest_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1282, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same subtype 1282, but the caller supplies the whole guest_info, so entry count and band
         * order are the caller's.
         */
        @Override
        public void setWifiGuestNet(UcMWifi.proto_guest_info guest_info, ICompletionListener listener) {
            LogUtil.v("verbose", guest_info.toString());
            byte[] m = guest_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1282, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1283, null body.
         */
        @Override
        public void getWifiGuestNet(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1283, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1284, null body.
         */
        @Override
        public void requestWifiChannelOpti(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1284, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1285, null body.
         */
        @Override
        public void getWifiChannelStatus(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1285, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setWifiPower(int power, ICompletionListener listener) {
            // Only the 2G power field is set. Any other fields of proto_wifi_power are left at
            // their protobuf defaults.
            UcMWifi.proto_wifi_power proto_wifi_power = UcMWifi.proto_wifi_power.newBuilder().setWifi2GPower(power).build();
            byte[] m = proto_wifi_power.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1286, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1287, null body.
         */
        @Override
        public void getWifiPower(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1287, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1289. The caller's SSID hide message is sent as it is.
         */
        @Override
        public void setHideTotalTime(UcMWifi.proto_ssid_hide_info info, ICompletionListener listener) {
            byte[] m = info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1289, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1290, null body.
         */
        @Override
        public void getHideTotalAndRemainTime(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1290, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setWanConnectType(int set_wan_succeed, UcMWan.proto_wan_basic_detail[] wan_list, ICompletionListener listener) {
            // Each toBuilder().build() round copies the message, so the WAN entries end up in
            // array order. An empty array sends no WAN entries, and a null array throws.
            UcMWan.proto_wan_basic_info wan_info = UcMWan.proto_wan_basic_info.newBuilder().build();
            // Example: a two-entry list goes through two toBuilder rounds and yields a message
            // with two wan entries, first then second.
            for (UcMWan.proto_wan_basic_detail re : wan_list) {
                wan_info = wan_info.toBuilder().addWan(re).build();
            }
            // set_wan_succeed is written to skipSetup after all entries are added, overwriting
            // nothing else.
            wan_info = wan_info.toBuilder().setSkipSetup(set_wan_succeed).build();
            // The body holds the wan entries plus skipSetup, subtype 1536.
            byte[] m = wan_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1536, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1537, null body.
         */
        @Override
        public void getWanConnectType(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1537, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1538, null body.
         */
        @Override
        public void getWanSpeedRate(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1538, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1539, null body.
         */
        @Override
        public void getwanDetetctType(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1539, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setAppLangugeToRouter(ICompletionListener listener) {
            UcMWan.proto_language_message languge;
            // Only an exact "zh-CN" maps to "zh_cn". Every other value, including other Chinese
            // locales, is sent as "other".
            if (Utils.getLanguageAndLocation().equals("zh-CN")) {
                languge = UcMWan.proto_language_message.newBuilder().setLanguageMessage("zh_cn").build();
            } else {
                languge = UcMWan.proto_language_message.newBuilder().setLanguageMessage("other").build();
            }
            // The body holds only the language string, subtype 1540.
            byte[] m = languge.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1540, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1541, null body.
         */
        @Override
        public void getConflictIPInfo(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1541, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1792, null body.
         */
        @Override
        public void getLedStatus(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1792, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLedStatus(boolean status, ICompletionListener listener) {
            // The boolean goes on the wire as 1 for on and 0 for off. setWirelessTimer encodes its
            // status flag the same way.
            UcMEnergy.energy_led proto_energy_led = UcMEnergy.energy_led.newBuilder().setStatus(status ? 1 : 0).build();
            byte[] m = proto_energy_led.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1793, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1794, null body.
         */
        @Override
        public void getWirelessTimer(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1794, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setWirelessTimer(boolean status, int start_time, int end_time, int day, ICompletionListener listener) {
            // Start, end and day values are sent unchanged. Their units and ranges are whatever
            // the caller passes.
            UcMEnergy.energy_timer proto_energy_timer = UcMEnergy.energy_timer.newBuilder().setStatus(status ? 1 : 0)
                    .setStartTime(start_time).setEndTime(end_time).setDay(day).build();
            LogUtil.v("verbose", "sendSocket:" + proto_energy_timer.toString());
            // Subtype 1795. The logged text is the same message that is serialized.
            byte[] m = proto_energy_timer.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1795, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Subtype 1796, null body.
         */
        @Override
        public void getEnergyMode(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1796, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 1797. The mode argument goes into the message's status field.
         */
        @Override
        public void setEnergyMode(int mode, ICompletionListener listener) {
            UcMEnergy.energy_mode proto_energy_mode = UcMEnergy.energy_mode.newBuilder().setStatus(mode).build();
            byte[] m = proto_energy_mode.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 1797, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2054, null body.
         */
        @Override
        public void getCloudEnable(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2054, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2055. The int status goes into the enable field unchanged, with no mapping from
         * boolean.
         */
        @Override
        public void setCloudEnable(int status, ICompletionListener listener) {
            UcMCloudManage.cloud_manage cloud_manage = UcMCloudManage.cloud_manage.newBuilder().setEnable(status).build();
            byte[] m = cloud_manage.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2055, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2304. The body holds the mac address and the operation enum value.
         */
        @Override
        public void SetRubNetAccessUserOperate(String macAddr, UcMRubNet.rub_net_opt opt, final ICompletionListener listener) {
            UcMRubNet.access_user access_user = UcMRubNet.access_user.newBuilder().setMac(macAddr).setOp(opt).build();
            byte[] m = access_user.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2304, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2305, null body.
         */
        @Override
        public void getRubNetStatus(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2305, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2306. The int status is sent unchanged.
         */
        @Override
        public void setRubNetStatus(int status, final ICompletionListener listener) {
            UcMRubNet.rub_net_status proto_rub_net_status = UcMRubNet.rub_net_status.newBuilder().setStatus(status).build();
            byte[] m = proto_rub_net_status.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2306, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2307, null body.
         */
        @Override
        public void getRubNetHistoryList(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2307, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2308, null body.
         */
        @Override
        public void requestRubNetHistoryListClear(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2308, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2309, null body.
         */
        @Override
        public void requestRubBlackList(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2309, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2310, null body.
         */
        @Override
        public void deleteAllRubBlackList(final ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2310, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2311, null body.
         */
        @Override
        public void getGlobleMacControl(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2311, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2312. The caller's global mac filter message is the body.
         */
        @Override
        public void setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter, ICompletionListener listener) {
            byte[] m = globel_mac_filter.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2312, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2313, null body.
         */
        @Override
        public void requestRubWitheList(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2313, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2314. The body is an access_list_set holding the one mac address given.
         */
        @Override
        public void addRubWitheList(String macAddr, ICompletionListener listener) {
            UcMRubNet.access_list_set access_list_set = UcMRubNet.access_list_set.newBuilder().addMac(macAddr).build();
            byte[] m = access_list_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2314, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2315 uses the same single-mac access_list_set body as the add call. Only the
         * subtype differs.
         */
        @Override
        public void removeRubWitheList(String macAddr, final ICompletionListener listener) {
            UcMRubNet.access_list_set access_list_set = UcMRubNet.access_list_set.newBuilder().addMac(macAddr).build();
            byte[] m = access_list_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2315, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2316, sent with a null body.
         */
        @Override
        public void removeAllRubWitheList(String macAddr, ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2316, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2560, null body.
         */
        @Override
        public void getOlHosts(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2560, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2561, null body.
         */
        @Override
        public void getAllHosts(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2561, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2562. The body is a single_mac_info_msg holding one mac address.
         */
        @Override
        public void getSingleHost(String macAddr, ICompletionListener listener) {
            UcMOlHost.single_mac_info_msg macInfoMsg = UcMOlHost.single_mac_info_msg.newBuilder().addMac(macAddr).build();
            byte[] m = macInfoMsg.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2562, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2563. The body has the same shape as subtype 2562.
         */
        @Override
        public void delectedSingleHostAllRules(String macAddr, ICompletionListener listener) {
            UcMOlHost.single_mac_info_msg macInfoMsg = UcMOlHost.single_mac_info_msg.newBuilder().addMac(macAddr).build();
            byte[] m = macInfoMsg.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2563, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void getHandQos(String macAddr, ICompletionListener listener) {
            UcMHandQos.hand_qos_get_param hand_qos_get_param;
            // A null mac asks for all QoS rules. Any non-null mac, even an empty string, asks for
            // that one mac.
            if (macAddr == null) {
                hand_qos_get_param = UcMHandQos.hand_qos_get_param.newBuilder().setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_ALL).build();
            } else {
                hand_qos_get_param = UcMHandQos.hand_qos_get_param.newBuilder().setOpt(UcMHandQos.hand_qos_get_param_opt.HAND_QOS_OPT_GET_SPEC).setMac(macAddr).build();
            }
            // Serialized after the opt branch, so the body shape depends only on whether macAddr
            // was null.
            byte[] m = hand_qos_get_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2816, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setHandQosEnable(int status, String macAddr, ICompletionListener listener) {
            // The enable toggle always uses the UPDATE option and shares subtype 2817 with both
            // setHandQos overloads.
            UcMHandQos.hand_qos_rule rule = UcMHandQos.hand_qos_rule.newBuilder().setEnable(status).setMacAddr(macAddr).build();
            // Wraps the rule in a set_param with the UPDATE option, then in a set_info with
            // exactly one entry.
            UcMHandQos.hand_qos_set_param qos_set_param = UcMHandQos.hand_qos_set_param.newBuilder().setOpt(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_UPDATE).setRule(rule).build();
            UcMHandQos.hand_qos_set_info qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(qos_set_param).build();
            LogUtil.v("verbose", qos_set_param.toString());
            byte[] m = qos_set_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2817, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Subtype 2817. The option comes from the caller, and the rule carries enable, mac address
         * and both float rates.
         */
        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt hand_qos_set_param_opt, int status, String macAddr, float uRate, float dRate, ICompletionListener listener) {
            UcMHandQos.hand_qos_rule rule = UcMHandQos.hand_qos_rule.newBuilder().setEnable(status).setMacAddr(macAddr).setURate(uRate).setDRate(dRate).build();
            UcMHandQos.hand_qos_set_param qos_set_param = UcMHandQos.hand_qos_set_param.newBuilder().setOpt(hand_qos_set_param_opt).setRule(rule).build();
            UcMHandQos.hand_qos_set_info qos_set_info = UcMHandQos.hand_qos_set_info.newBuilder().addSetRule(qos_set_param).build();
            LogUtil.v("verbose", qos_set_param.toString());
            byte[] m = qos_set_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2817, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2817 again, with a whole qos_rules message as the body instead of a set_info.
         */
        @Override
        public void setHandQos(UcMHandQos.hand_qos_set_param_opt hand_qos_set_param_opt, UcMHandQos.qos_rules qos_rules, ICompletionListener listener) {
            // The option is set on a copy of the caller's rules. toBuilder() copies, so the passed
            // qos_rules is left unchanged.
            UcMHandQos.qos_rules.Builder builder = qos_rules.toBuilder().setOpt(hand_qos_set_param_opt);
            byte[] m = builder.build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2817, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2818, null body.
         */
        @Override
        public void getSpeedControlGlobal(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2818, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2819. The status int goes into global_en.
         */
        @Override
        public void setSpeedControlGlobal(int status, ICompletionListener listener) {
            UcMHandQos.hand_qos_global_en hand_qos_global_en = UcMHandQos.hand_qos_global_en.newBuilder().setGlobalEn(status).build();
            byte[] m = hand_qos_global_en.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2819, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2820, null body.
         */
        @Override
        public void getQosSpeedMax(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2820, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Subtype 2821, null body.
         */
        @Override
        public void getQosGlobleInfo(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2821, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 2822. The caller's globle_qos_info is the body.
         */
        @Override
        public void setQosGlobleInfo(UcMHandQos.globle_qos_info globle_qos_info, ICompletionListener listener) {
            byte[] m = globle_qos_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 2822, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3072. The body carries only the get option, with no mac address.
         */
        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt parent_control_get_param_opt, ICompletionListener listener) {
            UcMParentControl.parent_control_get_param parent_control_get_param = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(parent_control_get_param_opt).build();
            byte[] m = parent_control_get_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3072, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same subtype 3072, with a mac address added to the get parameters.
         */
        @Override
        public void getParentControl(UcMParentControl.parent_control_get_param_opt parent_control_get_param_opt, String mac, ICompletionListener listener) {
            UcMParentControl.parent_control_get_param parent_control_get_param = UcMParentControl.parent_control_get_param.newBuilder()
                    .setOpt(parent_control_get_param_opt).setMac(mac).build();
            byte[] m = parent_control_get_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3072, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setParentControl(UcMParentControl.parent_control_rule rule, ICompletionListener listener) {
            // This overload always sends PARENT_CONTROL_OPT_SET_UPDATE. The other overloads take
            // the option from the caller.
            UcMParentControl.parent_control_set_param set_param = UcMParentControl.parent_control_set_param.newBuilder().setOpt(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_UPDATE)
                    .setRule(rule).build();
            byte[] m = set_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3073, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);

        }

        /**
         * Subtype 3073. It builds the rule from its separate fields, with the option chosen by the
         * caller.
         */
        @Override
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pC_Flag, String mac, String days, String time_desc, int restricted, String urls, ICompletionListener listener) {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder().setPcFlag(pC_Flag).setMac(mac).setDays(days).setTimeDesc(time_desc).setRestricted(restricted).setUrls(urls).build();
            UcMParentControl.parent_control_set_param set_param = UcMParentControl.parent_control_set_param.newBuilder().setOpt(opt).setRule(rule).build();
            byte[] m = set_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3073, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Like the previous overload, but it also sets url_limit_type on the rule.
         */
        @Override
        public void setParentControl(UcMParentControl.parent_control_set_param_opt opt, int pC_Flag, String mac, String days, String time_desc, int restricted, String urls, int url_limit_type, ICompletionListener listener) {
            UcMParentControl.parent_control_rule rule = UcMParentControl.parent_control_rule.newBuilder().setPcFlag(pC_Flag).setMac(mac).setDays(days)
                    .setTimeDesc(time_desc).setRestricted(restricted).setUrls(urls).setUrlLimitType(url_limit_type).build();
            UcMParentControl.parent_control_set_param set_param = UcMParentControl.parent_control_set_param.newBuilder().setOpt(opt).setRule(rule).build();
            byte[] m = set_param.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3073, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3074, null body.
         */
        @Override
        public void getWhiteOrBlackListType(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3074, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3328, null body.
         */
        @Override
        public void getSafeCheckStatus(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3328, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3329 is sent with a null body. The request itself is the trigger.
         */
        @Override
        public void setDnsOptimize(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3329, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3330, null body.
         */
        @Override
        public void getAutoSafeStates(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3330, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3331. The caller's guard_info is the body.
         */
        @Override
        public void setAutoSafeStates(UcMSafeCheck.guard_info guard_info, ICompletionListener listener) {
            byte[] m = guard_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3331, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3840, null body.
         */
        @Override
        public void getLoveControlAllRull(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3840, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3841. The body is an app_info holding name, switch state and id.
         */
        @Override
        public void setLoveControlAppSwitch(String name, int switch_on, int id, ICompletionListener listener) {
            UcMLoveControl.app_info app_info = UcMLoveControl.app_info.newBuilder().setName(name).setSwitchOn(switch_on).setId(id).build();
            byte[] m = app_info.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3841, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3842. The body is a url_group holding id, switch state and is_static.
         */
        @Override
        public void setLoveControlLibrarySwitch(int id, int switch_on, int is_static, ICompletionListener listener) {
            UcMLoveControl.url_group url_group = UcMLoveControl.url_group.newBuilder().setId(id).setSwitchOn(switch_on).setIsStatic(is_static).build();
            byte[] m = url_group.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3842, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void setLoveControlTime(String timeDescription, String days, ICompletionListener listener) {
            UcMLoveControl.time_info timeInfo = UcMLoveControl.time_info.newBuilder().setTimeDesc(timeDescription).setDays(days).build();
            // A single time range is wrapped in an effect_time with one entry. It uses the same
            // subtype 3843 as setLoveControlTimeList.
            byte[] m = UcMLoveControl.effect_time.newBuilder().addTime(timeInfo).build().toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3843, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3843, with a caller-built effect_time that may hold any number of time ranges.
         */
        @Override
        public void setLoveControlTimeList(UcMLoveControl.effect_time effect_time, ICompletionListener listener) {
            byte[] m = effect_time.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3843, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3844. The url is wrapped in a url_info with only its path set.
         */
        @Override
        public void setLoveControlCustomUrl(int id, String url, int op, ICompletionListener listener) {
            UcMLoveControl.url_set url_set;
            url_set = UcMLoveControl.url_set.newBuilder().setId(id).setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(url).build()).setOp(op).build();
            byte[] m = url_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3844, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Same subtype 3844, but the url_info also carries a name.
         */
        @Override
        public void setLoveControlCustomUrl(int id, String url, String name, int op, ICompletionListener listener) {
            UcMLoveControl.url_set url_set;
            url_set = UcMLoveControl.url_set.newBuilder().setId(id).setUrl(UcMLoveControl.url_info.newBuilder().setUrlPath(url).setUrlName(name).build()).setOp(op).build();
            byte[] m = url_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3844, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 3845. The body holds a mac address and its switch state.
         */
        @Override
        public void setLoveControlMacSwitch(String mac, int switch_on, ICompletionListener listener) {
            UcMLoveControl.mac_set mac_set = UcMLoveControl.mac_set.newBuilder().setMac(mac).setSwitchOn(switch_on).build();
            byte[] m = mac_set.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 3845, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * A null mac_array throws when the loop starts, before anything is posted.
         */
        @Override
        public void getAppInfo(ArrayList<String> mac_array, ICompletionListener listener) {
            UcMHistoryApp.history_app_mac history_app_mac = UcMHistoryApp.history_app_mac.newBuilder().build();
            // MACs are added in list order. An empty list serializes to a zero-length body, not
            // null.
            for (String mac : mac_array) {
                history_app_mac = history_app_mac.toBuilder().addMac(mac).build();
            }
            byte[] m = history_app_mac.toByteArray();
            // Subtype 4096 under type 213 is also used by GetIsSuilt. That path goes through
            // sendMeshMessage, which also attaches the message object to the request.
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 4096, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 4352 under type 213. GetNodeStatus sends the same type and subtype through
         * sendMeshMessage, also with a null body.
         */
        @Override
        public void getInstallPlugins(ICompletionListener listener) {
            byte[] m = null;
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 4352, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 4353, the same pair as GrantNodeAdd. The localTime argument goes into the opt
         * field and plugins into pkgName, inside a one-entry list.
         */
        @Override
        public void setPluginsCommon(String plugins, int localTime, ICompletionListener listener) {
            UcMPlugin.plugin_opt plugin_opt = UcMPlugin.plugin_opt.newBuilder().setOpt(localTime).setPkgName(plugins).build();
            UcMPlugin.proto_plugin_opt proto_plugin_opt = UcMPlugin.proto_plugin_opt.newBuilder().addPluginOpt(plugin_opt).build();
            byte[] m = proto_plugin_opt.toByteArray();
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 4353, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        @Override
        public void pushRegister(AuthAssignServerManager.AuthMode mode, String UserID, String DevID, String OS, String LANGUAGE, String AutoLogin, ICompletionListener listener) {
            // This overload posts without any doAuth step, and the mode argument is not read.
            HashMap<String, Object> m = new HashMap<>();
            m.put("UserID", UserID);
            // The DevID argument is sent as DevToken, and DevID is filled from NetWorkUtils'
            // device id. The overload without a mode sends the argument as DevID instead.
            m.put("DevToken", DevID);
            m.put("DevID", NetWorkUtils.getInstence().getDeviceId());
            m.put("OS", OS);
            m.put("LANGUAGE", LANGUAGE);
            // AutoLogin must be decimal integer text. Integer.valueOf throws NumberFormatException
            // for null or non-numeric input before anything is sent.
            m.put("AutoLogin", Integer.valueOf(AutoLogin));
            // The time zone and push OS values come from Utils, not from the caller.
            m.put("TimeZone", Utils.getUTCtimeZone());
            m.put("PushOs", Utils.getPushOS());
            // Type 265. With no auth step, the post relies on whatever connection state already
            // exists.
            final BaseRequestData reqData = new BaseRequestData((short) 265,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
            // The map is logged after posting, so the log shows what was handed to the request.
            LogUtil.e("registe", m.toString());
        }

        /**
         * 取消推送注册
         *
         * @param mode
         * @param UserID
         * @param DevID
         * @param OS
         * @param LANGUAGE
         * @param listener
         */
        @Override
        public void pushUnRegister(AuthAssignServerManager.AuthMode mode, String UserID, String DevID, String OS, String LANGUAGE, ICompletionListener listener) {
            // Type 267. The DevID argument goes under DevID, the same as in the overload of
            // pushRegister that takes no mode.
            HashMap<String, Object> m = new HashMap<>();
            m.put("UserID", UserID);
            m.put("DevID", DevID);
            m.put("OS", OS);
            m.put("LANGUAGE", LANGUAGE);
            m.put("PushOs", Utils.getPushOS());
            final BaseRequestData reqData = new BaseRequestData((short) 267,
                    (short) -1, m, listener);
            // Unregistering uses the four-argument doAuth with the caller's mode, unlike
            // registering.
            AuthAssignServerManager.getInstance().doAuth(mode, true, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                    // Logged only after the message has been posted.
                    LogUtil.e("wuwuuwu", "认证陈工");
                }

                @Override
                public void onAuthFailed(int code) {
                    // The failure is logged and then passed to the listener unchanged.
                    LogUtil.e("wuwuuwu", "认证失败" + code);
                    listener.onFailure(code);
                }
            });
        }

        /**
         * 查询提醒设置
         *
         * @param listener
         */
        @Override
        public void requestNotification(ICompletionListener listener) {
            // The body is an empty map, not null, so an empty parameter set is sent rather than
            // none.
            HashMap<String, Object> m = new HashMap<>();
            // Type 282, sent after CLOUD_ACCOUNT_AUTH.
            final BaseRequestData reqData = new BaseRequestData((short) 282,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        @Override
        public void setNotification(int Notifications, int DontDisturb, int NodeNotice, int AdNotice, String Start, String End, ICompletionListener listener) {
            // Type 284. All four flags and both time strings go into the map as given.
            HashMap<String, Object> m = new HashMap<>();

            m.put("Notifications", Notifications);
            m.put("DontDisturb", DontDisturb);
            m.put("NodeNotice", NodeNotice);
            m.put("AdNotice", AdNotice);
            m.put("Start", Start);
            m.put("End", End);
            // Logged before authentication, so this line appears even if auth later fails.
            LogUtil.i("notifyTag", "setNotificationSwitch  onSuccess" + m);
            final BaseRequestData reqData = new BaseRequestData((short) 284,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }


        //第三方登录请求
        @Override
        public void cloudPartyLogin(String type, JSONObject jsonObject, CloudICompletionListener cloudICompletionListener) {
            // Type 297. The JSONObject goes into the map under "data" as an object, not as text.
            HashMap<String, Object> m = new HashMap<>();
            m.put("type", type);
            m.put("os", ANDROID);
            m.put("data", jsonObject);
            final BaseRequestData reqData = new BaseRequestData((short) 297,
                    (short) -1, m, cloudICompletionListener);
            // Third-party login authenticates in VERSION_AUTH mode, with false as the second
            // doAuth argument, unlike the account commands.
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.VERSION_AUTH, false, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    cloudICompletionListener.onFailure(code);
                }
            });
        }


        /**
         * Subtype 4096, null body, through the mesh helper. The helper also stores a null message
         * on the request.
         */
        @Override
        public void GetIsSuilt(ICompletionListener listener) {
            // The mesh commands below all go through sendMeshMessage with type 213. Getters pass a
            // null message, and setters pass the protobuf message, which may be sent with a
            // timestamp prefix.
            sendMeshMessage((short) 213, (short) 4096, null, listener);
        }

        /**
         * Subtype 4097. The helper adds the timestamp prefix if MeshTimeZone declares a timestamp
         * field.
         */
        @Override
        public void SetSysTimeZone(BasicInfo.MeshTimeZone meshTimeZone, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4097, meshTimeZone, listener);
        }

        /**
         * Subtype 4098. The TimeInfo body follows the same timestamp rule.
         */
        @Override
        public void SetSysTime(BasicInfo.TimeInfo timeInfo, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4098, timeInfo, listener);
        }

        /**
         * Subtype 4099, carrying the APPLang message.
         */
        @Override
        public void SetLang(BasicInfo.APPLang aPPLang, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4099, aPPLang, listener);
        }

        /**
         * Subtype 4100, null body.
         */
        @Override
        public void SetGuideDone(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4100, null, listener);
        }

        /**
         * Subtype 4101, null body.
         */
        @Override
        public void GetMeshIdInfo(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4101, null, listener);
        }

        /**
         * Subtype 4102, null body.
         */
        @Override
        public void GetDiagLogUpload(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4102, null, listener);
        }



        /**
         * Subtype 4352, null body.
         */
        @Override
        public void GetNodeStatus(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4352, null, listener);
        }

        /**
         * Subtype 4353, carrying the manage list. It shares its type and subtype with
         * setPluginsCommon.
         */
        @Override
        public void GrantNodeAdd(Node.MxpManageList mxpManageList, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4353, mxpManageList, listener);
        }

        /**
         * Subtype 4354. The body message type is the same as for GrantNodeAdd; only the subtype
         * differs.
         */
        @Override
        public void GrantNodeDel(Node.MxpManageList mxpManageList, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4354, mxpManageList, listener);
        }

        /**
         * Subtype 4355, carrying the node location message.
         */
        @Override
        public void SetNodeLocation(Node.NodeLocation nodeLocation, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4355, nodeLocation, listener);
        }

        /**
         * Subtype 4356. It is separate from the older setLedStatus, which uses subtype 1793.
         */
        @Override
        public void SetLedStatus(Node.NodeLedStatus nodeLedStatus, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4356, nodeLedStatus, listener);
        }

        /**
         * Subtype 4357, carrying the MxpInfo message.
         */
        @Override
        public void QuerryNodeRslt(Node.MxpInfo MxpInfo, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4357, MxpInfo, listener);
        }

        /**
         * Subtype 4358, carrying the multi-upgrade message.
         */
        @Override
        public void MultiUpgrade(UcMOlUpgrade.fw_multi_upgrade_info_t fw_multi_upgrade_info, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4358, fw_multi_upgrade_info, listener);
        }

        /**
         * Subtype 4359, carrying the manual node info.
         */
        @Override
        public void AddNote(Node.ManualNodeInfo manualNodeInfo, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4359, manualNodeInfo, listener);
        }

        /**
         * Subtype 4608, null body.
         */
        @Override
        public void GetWanStatus(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4608, null, listener);
        }

        /**
         * Subtype 4609, carrying a WanCfg.
         */
        @Override
        public void SetWanCfg(Wan.WanCfg wanCfg, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4609, wanCfg, listener);
        }

        /**
         * Subtype 4610, null body.
         */
        @Override
        public void GetWanCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4610, null, listener);
        }

        /**
         * Subtype 4611, null body.
         */
        @Override
        public void GetWanDetect(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4611, null, listener);
        }

        /**
         * Subtype 4612, null body.
         */
        @Override
        public void GetWanDiag(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4612, null, listener);
        }

        /**
         * Subtype 4613, null body.
         */
        @Override
        public void GetDnsCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4613, null, listener);
        }

        /**
         * Subtype 4614 takes the same WanCfg message type as SetWanCfg.
         */
        @Override
        public void SetDnsCfg(Wan.WanCfg wanCfg, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4614, wanCfg, listener);
        }

        /**
         * Subtype 4615, null body.
         */
        @Override
        public void IsWanLineUp(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4615, null, listener);
        }

        /**
         * Subtype 4616, null body.
         */
        @Override
        public void GetTrafficInfo(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4616, null, listener);
        }

        /**
         * Subtype 4864, carrying a WlanCfgAll.
         */
        @Override
        public void SetWlanCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4864, wlanCfgAll, listener);
        }

        /**
         * Subtype 4865, null body.
         */
        @Override
        public void GetWlanCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4865, null, listener);
        }

        /**
         * Subtype 4866 uses the same WlanCfgAll message type as SetWlanCfg.
         */
        @Override
        public void SetGuestCfg(Wlan.WlanCfgAll wlanCfgAll, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4866, wlanCfgAll, listener);
        }

        /**
         * Subtype 4867, null body.
         */
        @Override
        public void GetGuestCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4867, null, listener);
        }

        /**
         * Subtype 4868, null body.
         */
        @Override
        public void GetWlRoaming(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4868, null, listener);
        }

        /**
         * Subtype 4869, carrying the roaming message.
         */
        @Override
        public void SetWlRoaming(Wlan.WlanRoaming wlanRoaming, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 4869, wlanRoaming, listener);
        }

        /**
         * Subtype 5120, null body.
         */
        @Override
        public void GetHostList(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5120, null, listener);
        }

        /**
         * Subtype 5121, carrying the device mark list.
         */
        @Override
        public void SetHostMarks(Onhosts.DeviceMarkList deviceMarkList, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5121, deviceMarkList, listener);
        }

        /**
         * Subtype 5122, null body.
         */
        @Override
        public void GetRemarklist(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5122, null, listener);
        }

        /**
         * Subtype 5376, null body.
         */
        @Override
        public void GetMacfilter(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5376, null, listener);
        }

        /**
         * Subtype 5377, carrying the mf_lists message.
         */
        @Override
        public void SetMacfilter(Macfilter.mf_lists mf_lists, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5377, mf_lists, listener);
        }

        /**
         * Subtype 5632, null body.
         */
        @Override
        public void GetTimeGrp(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5632, null, listener);
        }

        /**
         * Subtype 5633, carrying the time group.
         */
        @Override
        public void SetTimeGrp(Family.TimeGroup timeGroup, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5633, timeGroup, listener);
        }

        /**
         * Subtype 5634, null body.
         */
        @Override
        public void GetUsrGrp(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5634, null, listener);
        }

        /**
         * Subtype 5635, carrying the user group.
         */
        @Override
        public void SetUsrGrp(Family.UserGroup userGroup, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5635, userGroup, listener);
        }

        /**
         * Subtype 5636, null body.
         */
        @Override
        public void GetFmlyGrp(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5636, null, listener);
        }

        /**
         * Subtype 5637, carrying the family group.
         */
        @Override
        public void SetFmlyGrp(Family.familyGroup familyGroup, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5637, familyGroup, listener);
        }

        /**
         * Subtype 5888, null body.
         */
        @Override
        public void GetPortFwdCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5888, null, listener);
        }

        /**
         * Subtype 5889, carrying the port forward list.
         */
        @Override
        public void SetPortFwdCfg(Advance.PortFwdList portFwdList, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5889, portFwdList, listener);
        }

        /**
         * Subtype 5890, null body.
         */
        @Override
        public void GetUPnPCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5890, null, listener);
        }

        /**
         * Subtype 5891, carrying the UPnP config.
         */
        @Override
        public void SetUPnPCfg(Advance.UPnPCfg uPnPCfg, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5891, uPnPCfg, listener);
        }

        /**
         * Subtype 5892, null body.
         */
        @Override
        public void GetAutoMaintainCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5892, null, listener);
        }

        /**
         * Subtype 5893, carrying the auto-maintain config.
         */
        @Override
        public void SetAutoMaintainCfg(Advance.AutoMaint autoMaint, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5893, autoMaint, listener);
        }

        /**
         * Subtype 5894, null body.
         */
        @Override
        public void GetDhcpsCfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5894, null, listener);
        }

        /**
         * Subtype 5895, carrying the DHCP server config.
         */
        @Override
        public void SetDhcpsCfg(Advance.DhcpCfg dhcpCfg, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5895, dhcpCfg, listener);
        }

        /**
         * Subtype 5896, null body.
         */
        @Override
        public void GetQOS(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5896, null, listener);
        }

        /**
         * Subtype 5897, carrying the QoS rule.
         */
        @Override
        public void SetQOS(Advance.QosRule qosRule, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5897, qosRule, listener);
        }

        /**
         * Subtype 5898. Unlike the other mesh getters, this one sends the caller's message as its
         * body, prefixed with the current time.
         */
        @Override
        public void GetDevAssistantCfg(Advance.DeviceAssistant deviceAssistant, ICompletionListener listener) {
            // The prefix is the current wall-clock time in milliseconds, not a field of the
            // message. The body is the BytesUtils.longToByte output followed by the serialized
            // message.
            long timestamp = System.currentTimeMillis();
            // Serialized on its own, so the prefix and the message bytes stay separate until they
            // are joined.
            byte[] realMessageBody = deviceAssistant.toByteArray();
            byte[] m = BytesUtils.byteArrayJoin(BytesUtils.longToByte(timestamp), realMessageBody);

            // Unlike sendMeshMessage, this path does not attach the message object to the request.
            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 5898, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 5899. The body uses the same current-time prefix as subtype 5898.
         */
        @Override
        public void SetDevAssistantCfg(Advance.DeviceAssistant cfg, ICompletionListener listener) {
            long timestamp = System.currentTimeMillis();
            byte[] realMessageBody = cfg.toByteArray();
            // The prefix comes from the clock, not from any field of cfg.
            byte[] m = BytesUtils.byteArrayJoin(BytesUtils.longToByte(timestamp), realMessageBody);

            final BaseRequestData reqData = new BaseRequestData((short) 213,
                    (short) 5899, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }

        /**
         * Subtype 5901, null body.
         */
        @Override
        public void GetElink(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5901, null, listener);
        }

        /**
         * Subtype 5902, carrying the Elink config.
         */
        @Override
        public void SetElink(Advance.ElinkConfig elinkConfig, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5902, elinkConfig, listener);
        }

        /**
         * Subtype 5903, null body.
         */
        @Override
        public void GetHighDeviceConfig(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5903, null, listener);

        }

        /**
         * Subtype 5904, carrying the high-device config.
         */
        @Override
        public void SetHighDeviceConfig(Advance.HighDeviceConfig highDeviceConfig, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5904, highDeviceConfig, listener);
        }

        /**
         * Subtype 5909, null body.
         */
        @Override
        public void GetDaylightConfig(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5909, null, listener);
        }

        /**
         * Subtype 5910, carrying the daylight-saving message.
         */
        @Override
        public void SetDaylightConfig(Advance.DaylightSaving daylightSaving, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5910, daylightSaving, listener);
        }

        /**
         * Subtype 5915, null body.
         */
        @Override
        public void GetTr069Cfg(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5915, null, listener);
        }

        /**
         * Subtype 5916, carrying the TR-069 config.
         */
        @Override
        public void SetTr069Cfg(Advance.Tr069Cfg tr069Cfg, ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 5916, tr069Cfg, listener);
        }

        /**
         * Subtype 5921, null body. It is separate from requestSysReBoot, which uses subtype 259.
         */
        @Override
        public void setRebootFunction(ICompletionListener listener){
            sendMeshMessage((short) 213, (short) 5921, null, listener);
        }

        /**
         * Subtype 6144, null body.
         */
        @Override
        public void requestMeshPwdSta(ICompletionListener listener) {
            sendMeshMessage((short) 213, (short) 6144, null, listener);
        }

        @Override
        public void requestMeshLoginRouter(String username, String password, ICompletionListener listener) {
            // The password goes in the Qrmsg field of the login message.
            Device.LoginMsg loginMsg = Device.LoginMsg.newBuilder().setAccount(username).setQrmsg(password).build();
            // Subtype 6145. It goes through the mesh helper, so the login message is stored on the
            // request as well as serialized.
            sendMeshMessage((short) 213, (short) 6145, loginMsg, listener);
        }

        /**
         * Type 299 with mesh id and sn. Device-server auth runs first, as in the single-router
         * bind.
         */
        @Override
        public void cloudBindMeshRouteQ(String mesh, String devSn, ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("DEV_MESH", mesh);
            m.put("DEV_SN", devSn);
            final BaseRequestData reqData = new BaseRequestData((short) 299,
                    (short) -1, m, listener);

            AuthDeviceServerManager.getInstance().doAuth(AuthDeviceServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new AuthDeviceServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                    LogUtil.i("meshBind", "cloudBindMeshRouteQ onAuthSuccess");
                }

                @Override
                public void onAuthFailed(int code) {
                    LogUtil.i("meshBind", "cloudBindRouteQ" + code);
                    // The failure goes back to the bind listener, which runs failRetryConnect when
                    // called from connectDeviceSevice.
                    listener.onFailure(code);
                }
            });
        }

        /**
         * This overload sends the DevID argument as DevID and adds no DevToken. It posts without a
         * doAuth step.
         */
        @Override
        public void pushRegister(String UserID, String DevID, String OS, String LANGUAGE, String AutoLogin, ICompletionListener listener) {
            // Type 265, the same as the mode-taking overload. AutoLogin is parsed with
            // Integer.valueOf, which throws on null or non-numeric text.
            HashMap<String, Object> m = new HashMap<>();
            m.put("UserID", UserID);
            m.put("DevID", DevID);
            m.put("OS", OS);
            m.put("LANGUAGE", LANGUAGE);
            m.put("AutoLogin", Integer.valueOf(AutoLogin));
            m.put("TimeZone", Utils.getUTCtimeZone());
            m.put("PushOs", Utils.getPushOS());
            final BaseRequestData reqData = new BaseRequestData((short) 265,
                    (short) -1, m, listener);
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
            // Logged after posting, as in the other overload.
            LogUtil.e("registe", m.toString());
        }

        /**
         * Type 332, carrying only the mesh id. Authentication uses CLOUD_ACCOUNT_AUTH.
         */
        @Override
        public void cloudShareAccounts(String mesh, ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("mesh", mesh);
            // These share-account commands use lowercase keys "mesh" and "name", unlike the
            // upper-case keys of the other cloud commands.
            final BaseRequestData reqData = new BaseRequestData((short) 332,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 334, carrying the mesh id and the share name.
         */
        @Override
        public void addCloudShareAccount(String mesh, String name, ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("mesh", mesh);
            m.put("name", name);
            final BaseRequestData reqData = new BaseRequestData((short) 334,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        /**
         * Type 336 uses the same two keys as the add call.
         */
        @Override
        public void delCloudShareAccount(String mesh, String name, ICompletionListener listener) {
            HashMap<String, Object> m = new HashMap<>();
            m.put("mesh", mesh);
            m.put("name", name);
            final BaseRequestData reqData = new BaseRequestData((short) 336,
                    (short) -1, m, listener);
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    Message msg = new Message();
                    msg.obj = reqData;
                    mRequestHandler.sendMessage(msg);
                }

                @Override
                public void onAuthFailed(int code) {
                    listener.onFailure(code);
                }
            });
        }

        // Messages carrying a "timestamp" field get that value prepended to the serialized body
        private void sendMeshMessage(short mainType, short subType, AbstractMessage realMessageBody, ICompletionListener listener) {
            // A null message leaves the body null, the same as the plain getters.
            byte[] m = null;
            // Both the message and its descriptor are needed here, which is why the parameter is
            // an AbstractMessage rather than raw bytes.
            if (realMessageBody != null) {
                // The field is looked up by name on the message's descriptor, so any message type
                // that declares a "timestamp" field gets the prefix.
                Descriptors.FieldDescriptor timestampField = realMessageBody.getDescriptorForType().findFieldByName("timestamp");
                // findFieldByName returns null when the message type has no such field. That case
                // takes the plain branch.
                if (timestampField != null) {
                    // The cast assumes the field holds a Java long, meaning a 64-bit integer
                    // field; any other field type makes it throw. An unset field reads as its
                    // default 0, and that 0 is still prepended.
                    long timestamp = (long) realMessageBody.getField(timestampField);
                    // The full message, timestamp field included, is serialized after the value
                    // has been read.
                    byte[] serializedBody = realMessageBody.toByteArray();
                    // The body is the longToByte output for the timestamp followed by the full
                    // serialized message. The timestamp therefore appears twice, once in the
                    // prefix and once inside the message.
                    m = BytesUtils.byteArrayJoin(BytesUtils.longToByte(timestamp), serializedBody);

                } else {
                    // A message without a timestamp field is sent as its plain serialized bytes,
                    // with no prefix.
                    m = realMessageBody.toByteArray();
                }
            }

            // The type is always 213 for the callers shown, so these requests are subject to the
            // deferral check.
            final BaseRequestData reqData = new BaseRequestData(mainType,
                    subType, m, listener);
            // The unserialized message travels with the request alongside its bytes.
            reqData.setMessage(realMessageBody);
            // The request is posted like every other command, so it gets its id on the handler
            // thread.
            Message msg = new Message();
            msg.obj = reqData;
            mRequestHandler.sendMessage(msg);
        }
    }

}
