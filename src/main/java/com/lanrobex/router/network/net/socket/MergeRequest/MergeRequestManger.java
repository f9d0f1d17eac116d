/*
 * Wraps the callback-based router requests of a shared IRequestService in RxJava 1 Observables so
 * callers can combine them. Each method returns Observable.create, and its call() runs on
 * subscription: many methods first check Utils.IsModleCmdAlive with the command number that
 * matches the parser type (1201 for Protocal1201Parser). When that check fails they emit a default
 * (an empty parser or null) without contacting the router. Otherwise they send one request whose
 * listener turns onSuccess into onNext and onFailure into onError or a null value. Nothing is sent
 * until subscription, and each new subscription sends the request again.
 */
package com.lanrobex.router.network.net.socket.MergeRequest;

import android.content.Context;

import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.ErrorHandle;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.PluginAllUnitGson;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0502Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0509Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0510Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0902Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0908Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0909Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1001Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1101Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1200Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1201Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

import java.util.ArrayList;

import rx.Observable;
import rx.Subscriber;

/**
 * Most success paths call onNext without a following onCompleted; only getAllHosts completes on
 * success. Operators that wait for completion therefore do not finish on those paths.
 */
public class MergeRequestManger implements IMergeRequestService {
    /**
     * Created lazily by getInstance on the first call and reused for every call after that.
     */
    private static MergeRequestManger mergeRequestManger;

    /**
     * Taken once, when the instance is constructed, from the NetWorkUtils singleton; nothing in
     * this class assigns it again, so every method uses that same request manager.
     */
    IRequestService requestManager = NetWorkUtils.getInstence().getmRequestManager();


    /**
     * Returns the single shared instance, constructing it on the first call; later calls get the
     * same object and its requestManager.
     */
    public static MergeRequestManger getInstance(){
        if(mergeRequestManger == null){
            mergeRequestManger = new MergeRequestManger();
        }
        return mergeRequestManger;
    }

    /**
     * Deletes the parent control rule of one MAC with PARENT_CONTROL_OPT_SET_DELETE. When command
     * 1201 is not alive, it emits an empty Protocal1201Parser and sends nothing. A failure becomes
     * an error with the fixed message "ParentFail", so the router's errCode does not reach the
     * subscriber.
     */
    @Override
    public Observable<Protocal1201Parser> delectSingleParentRule(String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1201Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1201Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(1201)){
                    subscriber.onNext(new Protocal1201Parser());
                    return;
                }
                // Fills an OlHostDev with the MAC and fixed schedule values: all seven days as
                // "1#2#3#4#5#6#7", the window "19:00-21:00", empty URL text and zero flags.
                OlHostDev olHostDev = new OlHostDev(7);
                olHostDev.days = "1#2#3#4#5#6#7";
                olHostDev.restricted = 0;
                olHostDev.urls = "";
                olHostDev.mac = mac;
                olHostDev.pc_flag = 0;
                olHostDev.time_desc = "19:00-21:00";
                olHostDev.url_limit_type = 0;
                olHostDev.host_alias = "unKonw";
                // The days and time strings passed here are the same literals as the OlHostDev
                // fields above, given as separate arguments after the opt, a 0 and the MAC.
                requestManager.setParentControl(UcMParentControl.parent_control_set_param_opt.PARENT_CONTROL_OPT_SET_DELETE,
                        0,mac,"1#2#3#4#5#6#7","19:00-21:00",0,"",0, new ICompletionListener() {
                            @Override
                            public void onFailure(int errCode) {
                                subscriber.onError(new Throwable("ParentFail"));
                            }

                            @Override
                            public void onSuccess(BaseResult result) {
                                // The cast assumes the success result is a Protocal1201Parser; any
                                // other BaseResult type would throw ClassCastException inside the
                                // callback and would not reach onError.
                                subscriber.onNext((Protocal1201Parser)result);
                            }
                        });
            }
        });
    }

    /**
     * Deletes the hand QoS rule of one MAC with HAND_QOS_OPT_SET_DELETE, passing 0 and 0.0F for
     * the other values. When command 1101 is off, it emits an empty Protocal1101Parser without a
     * request. A failure is logged and becomes an error with the fixed text "QosFail".
     */
    @Override
    public Observable<Protocal1101Parser> delectSingleQosRule(String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1101Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1101Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(1101)){
                    subscriber.onNext(new Protocal1101Parser());
                    return;
                }
                requestManager.setHandQos(UcMHandQos.hand_qos_set_param_opt.HAND_QOS_OPT_SET_DELETE, 0, mac, 0.0F, 0.0F,
                        new ICompletionListener() {
                            @Override
                            public void onFailure(int errCode) {
                                LogUtil.v("verbose", "Qos删除失败");
                                subscriber.onError(new Throwable("QosFail"));
                            }
                            @Override
                            public void onSuccess(BaseResult result) {
                                subscriber.onNext((Protocal1101Parser) result);
                            }
                        });
            }
        });
    }

    /**
     * Removes dst_mac from the trust list with RUB_NET_OPT_RM_FROM_TRUSTLIST. When command 902 is
     * off, it emits an empty parser and completes. On success the router's result is dropped and a
     * new empty Protocal0902Parser is emitted, so subscribers learn only that the call succeeded.
     */
    @Override
    public Observable<Protocal0902Parser> delectSingleTrustRule(String dst_mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal0902Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0902Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(902)) {
                    subscriber.onNext(new Protocal0902Parser());
                    subscriber.onCompleted();
                    return;
                }
                requestManager.SetRubNetAccessUserOperate(dst_mac,
                        UcMRubNet.rub_net_opt.RUB_NET_OPT_RM_FROM_TRUSTLIST,
                        new ICompletionListener() {
                            @Override
                            public void onFailure(int errCode) {
                                subscriber.onError(new Throwable("TrustFail"));
                            }
                            @Override
                            public void onSuccess(BaseResult result) {
                                subscriber.onNext(new Protocal0902Parser());
                            }
                        });
            }
        });
    }

    /**
     * Requests the full host list without any command check. This is the only success path in the
     * class that calls onCompleted after onNext. A failure becomes an error whose message is the
     * code as text; for example, errCode 3 gives "3".
     */
    @Override
    public Observable<Protocal1001Parser> getAllHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal1001Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1001Parser> subscriber) {
                requestManager.getAllHosts(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1001Parser)result);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    @Override
    public Observable<PluginAllUnitGson> getAllPlugInList(Context mContext , String user_id, String wanip, String mac) {
        return Observable.create(new Observable.OnSubscribe<PluginAllUnitGson>() {
            @Override
            public void call(Subscriber<? super PluginAllUnitGson> subscriber) {
                // Only reads the stored plugin server address; nothing is emitted
                mContext.getSharedPreferences("PluginIP",
                        Context.MODE_PRIVATE).getString("ip",
                        "https://plugin.cloud.example");
            }
        });
    }

    /**
     * Fetches the cloud router list. When Utils.isLoginCloudAccount() is false, it emits null and
     * contacts nothing. Otherwise it resets the SocketManagerAssignServer socket, then sends
     * cloudRouterList in CLOUD_ACCOUNT_AUTH mode. No path calls onError: the offline case and the
     * failure case both emit null, so subscribers must check for null.
     */
    @Override
    public Observable<CmdRouterListAResult> getAssignCloudListInfo() {
        // A lambda passed to Observable.create is the same OnSubscribe as the anonymous classes
        // elsewhere; only the syntax differs.
        return Observable.create(subscriber -> {
            // 离线状态不请求云控列表
            if(!Utils.isLoginCloudAccount()){
                // 默认返回空
                subscriber.onNext(null);
                return;
            }
             // The reset runs inside every subscription and before the request, so each subscriber
             // resets the shared assign-server socket again.
             SocketManagerAssignServer.getInstance().resetSocket();

            // new ArrayList().toArray() yields an empty Object[], so the request carries no extra
            // arguments.
            requestManager.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
                @Override
                public void onFailure(int errCode) {
                    // The error code goes to ErrorHandle together with the activity from
                    // ActivityStackManager.getTheLastActvity() before null is emitted.
                    ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(),errCode);
                    subscriber.onNext(null);
                }

                @Override
                public void onSuccess(BaseResult result) {
                    // Logs the current push token from NetWorkUtils on each successful list fetch,
                    // before the result reaches the subscriber.
                    LogUtil.e(" NetWorkUtils.getInstence().getPushToken()", NetWorkUtils.getInstence().getPushToken());
                    subscriber.onNext((CmdRouterListAResult) result);
                }
            });
        });
    }

    /**
     * Reads the auto safe state. When command 1302 is off it emits null, not an empty parser. Both
     * callbacks check isUnsubscribed first, so a reply that arrives after the subscriber has
     * unsubscribed is dropped.
     */
    @Override
    public Observable<Protocal1302Parser> getAutoSafeState() {
        return Observable.create(new Observable.OnSubscribe<Protocal1302Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1302Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(1302)){
                    subscriber.onNext(null);
                } else {

                    requestManager.getAutoSafeStates(new ICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                subscriber.onError(new Throwable(errCode+""));
                            }
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if (subscriber != null && !subscriber.isUnsubscribed()) {
                                subscriber.onNext((Protocal1302Parser)result);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches the blacklist. When command 905 is off, it emits an empty Protocal0905Parser. A
     * failure is logged and becomes an error carrying the code as text.
     */
    @Override
    public Observable<Protocal0905Parser> getBlackList() {
        return Observable.create(new Observable.OnSubscribe<Protocal0905Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0905Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(905)){
                    subscriber.onNext(new Protocal0905Parser());
                    return;
                }


                requestManager.requestRubBlackList(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        LogUtil.i("----------","获取黑名单失败");
                        subscriber.onError(new Throwable(errCode + ""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0905Parser)result);
                    }
                });
            }
        });
    }

    /**
     * Reads the global MAC filter setting, and no branch calls onError. Whether command 907 is off
     * or the request fails, the subscriber receives null, so downstream code must treat null as
     * having no data.
     */
    @Override
    public Observable<Protocal0907Parser> getGlobleMacControl() {
        return Observable.create(subscriber -> {
            if(Utils.IsModleCmdAlive(907)) {
                requestManager.getGlobleMacControl( new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onNext(null);
                    }
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext( (Protocal0907Parser) result);
                    }
                });
            } else {
                subscriber.onNext(null);
            }
        });
    }

    /**
     * Calls getHideTotalAndRemainTime. When command 510 is off, it emits null and completes.
     * Otherwise success emits the Protocal0510Parser without completing, and failure errors with
     * the code text.
     */
    @Override
    public Observable<Protocal0510Parser> getGuestHideInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0510Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0510Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(510)){
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                requestManager.getHideTotalAndRemainTime(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0510Parser)result );

                    }
                });
            }
        });
    }

    /**
     * Requests guest Wi-Fi data without a command check. Like getMainWifiInfo and
     * getSafeCheckInfo, it emits only while the subscriber is still subscribed.
     */
    @Override
    public Observable<Protocal0503Parser> getGuestInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0503Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0503Parser> subscriber) {
                requestManager.getWifiGuestNet(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable(errCode+""));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0503Parser)result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests the installed plugin list without a command check; a failure becomes an error
     * carrying the code as text.
     */
    @Override
    public Observable<Protocal1700Parser> getInstalledPluginList() {
        return Observable.create(new Observable.OnSubscribe<Protocal1700Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1700Parser> subscriber) {
                requestManager.getInstallPlugins(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1700Parser)result);
                    }
                });
            }
        });
    }

    /**
     * Asks the router for basic system information only over a local link. The request is sent
     * only when Utils.isWifiConnect is true and Utils.isUseMobileData is false. In every other
     * case, and on failure, null is emitted, never an error; for example, on Wi-Fi with mobile
     * data on, nothing is sent and the subscriber receives null.
     */
    @Override
    public Observable<Protocal0100Parser> getLocalSystemInfo(Context mContext) {
        return Observable.create(new Observable.OnSubscribe<Protocal0100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0100Parser> subscriber) {

                if (Utils.isWifiConnect(mContext) && !Utils.isUseMobileData(mContext)) {

                    // This is the only LocalICompletionListener in this class; the cloud list uses
                    // CloudICompletionListener and every other request uses ICompletionListener.
                    requestManager.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            subscriber.onNext(null);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal0100Parser)result);
                        }
                    });
                }else {
                    subscriber.onNext(null);
                }
            }
        });
    }

    /**
     * Requests the main Wi-Fi basics without a command check; replies that arrive after
     * unsubscription are ignored.
     */
    @Override
    public Observable<Protocal0501Parser> getMainWifiInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal0501Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0501Parser> subscriber) {
                requestManager.getWifiBasic(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {

                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable(errCode+""));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal0501Parser)result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Gets online hosts through a fallback chain. If command 1000 is alive, getOlHosts emits a
     * Protocal1000Parser; otherwise, if 1001 is alive, getAllHosts emits a Protocal1001Parser.
     * With neither, it emits an empty Protocal1000Parser and completes. The Observable is typed
     * BaseProtoBufParser so both types can pass, and consumers must check the concrete type to
     * tell them apart.
     */
    @Override
    public Observable<BaseProtoBufParser> getOnlineHost() {
        return Observable.create(new Observable.OnSubscribe<BaseProtoBufParser>() {
            @Override
            public void call(Subscriber<? super BaseProtoBufParser> subscriber) {
                if(Utils.IsModleCmdAlive(1000)) {
                    requestManager.getOlHosts( new ICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            LogUtil.i("----------","获取设备失败");
                            subscriber.onError(new Throwable(String.valueOf(errCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            // The instanceof test guards emission: a success result of any other
                            // type produces neither a value nor an error.
                            if(result instanceof Protocal1000Parser) {
                                subscriber.onNext((Protocal1000Parser) result);
                            }
                        }
                    });
                } else if(Utils.IsModleCmdAlive(1001)){
                    requestManager.getAllHosts(new ICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            subscriber.onError(new Throwable(String.valueOf(errCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            if(result instanceof Protocal1001Parser) {
                                subscriber.onNext((Protocal1001Parser) result);
                            }
                        }
                    });
                } else {
                    subscriber.onNext(new Protocal1000Parser());
                    subscriber.onCompleted();
                }
            }
        });
    }

    /**
     * Fetches all parent control rules with PARENT_CONTROL_OPT_GET_ALL; when command 1200 is off
     * it emits an empty Protocal1200Parser. getSingleOldParent uses the same command with GET_SPEC
     * and a MAC.
     */
    @Override
    public Observable<Protocal1200Parser> getParentsRules() {
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1200Parser> subscriber) {
                if(Utils.IsModleCmdAlive(1200)) {
                    requestManager.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_ALL,
                            new ICompletionListener() {
                                @Override
                                public void onFailure(int errCode) {
                                    subscriber.onError(new Throwable(String.valueOf(errCode)));
                                }

                                @Override
                                public void onSuccess(BaseResult result) {
                                    subscriber.onNext((Protocal1200Parser)result);
                                }
                            });
                }else{
                    subscriber.onNext(new Protocal1200Parser());
                }
            }
        });
    }

    /**
     * Fetches every QoS rule by passing null as the MAC to getHandQos, where getSingleOldQos
     * passes a specific MAC. When command 1100 is off, it emits an empty Protocal1100Parser.
     */
    @Override
    public Observable<Protocal1100Parser> getQosRules() {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1100Parser> subscriber) {
                if(Utils.IsModleCmdAlive(1100)) {
                    requestManager.getHandQos(null, new ICompletionListener() {
                        @Override
                        public void onFailure(int errCode) {
                            subscriber.onError(new Throwable(String.valueOf(errCode)));
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                            subscriber.onNext((Protocal1100Parser)result);
                        }
                    });
                }else{
                    subscriber.onNext(new Protocal1100Parser());
                }
            }
        });
    }

    /**
     * Requests the safe check status without a command check; it emits only to a subscriber that
     * is still subscribed.
     */
    @Override
    public Observable<Protocal1300Parser> getSafeCheckInfo() {
        return Observable.create(new Observable.OnSubscribe<Protocal1300Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1300Parser> subscriber) {
                requestManager.getSafeCheckStatus(new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onError(new Throwable(errCode+""));
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        if (subscriber != null && !subscriber.isUnsubscribed()) {
                            subscriber.onNext((Protocal1300Parser)result);
                        }
                    }
                });
            }
        });
    }

    /**
     * Reads the parent control rule of one MAC with PARENT_CONTROL_OPT_GET_SPEC. It uses the same
     * command 1200 check and empty fallback as getParentsRules.
     */
    @Override
    public Observable<Protocal1200Parser> getSingleOldParent(String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1200Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1200Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(1200)) {
                    subscriber.onNext(new Protocal1200Parser());
                    return;
                }

                requestManager.getParentControl(UcMParentControl.parent_control_get_param_opt.PARENT_CONTROL_OPT_GET_SPEC, mac, new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1200Parser) result);
                    }
                });
            }
        });
    }

    /**
     * Reads the QoS rule of one MAC. When command 1100 is off, it emits an empty
     * Protocal1100Parser without a request.
     */
    @Override
    public Observable<Protocal1100Parser> getSingleOldQos(String mac) {
        return Observable.create(new Observable.OnSubscribe<Protocal1100Parser>() {
            @Override
            public void call(Subscriber<? super Protocal1100Parser> subscriber) {
                if (!Utils.IsModleCmdAlive(1100)) {
                    subscriber.onNext(new Protocal1100Parser());
                    return;
                }
                requestManager.getHandQos(mac, new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal1100Parser) result);
                    }
                });
            }
        });
    }

    /**
     * Fetches the whitelist without a command check. Success emits the reply as a
     * Protocal0909Parser, and a failure errors with the code text.
     */
    @Override
    public Observable<Protocal0909Parser> getWhiteList() {
        return Observable.create(subscriber -> {
            requestManager.requestRubWitheList(new ICompletionListener() {

                @Override
                public void onFailure(int errCode) {
                    subscriber.onError(new Throwable(errCode+""));
                }

                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal0909Parser)result);
                }
            });
        });
    }

    /**
     * Sends the given guest info through setWifiGuestNet without a command check. Errors carry the
     * code as text, and success emits the Protocal0502Parser reply.
     */
    @Override
    public Observable<Protocal0502Parser> setGestInfo(UcMWifi.proto_guest_info proto_guest_info) {
        return Observable.create(new Observable.OnSubscribe<Protocal0502Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0502Parser> subscriber) {
                requestManager.setWifiGuestNet(proto_guest_info, new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0502Parser)result);
                    }
                });
            }
        });
    }

    /**
     * Writes the global MAC filter. Unlike getGlobleMacControl, it has no command check and
     * reports failure through onError rather than by emitting null.
     */
    @Override
    public Observable<Protocal0908Parser> setGlobleMacControl(UcMRubNet.globel_mac_filter globel_mac_filter) {
        return Observable.create(subscriber -> {
            requestManager.setGlobleMacControl(globel_mac_filter, new ICompletionListener() {
                @Override
                public void onFailure(int errCode) {
                    subscriber.onError(new Throwable(errCode+""));
                }

                @Override
                public void onSuccess(BaseResult result) {
                    subscriber.onNext((Protocal0908Parser) result);
                }
            });
        });
    }

    /**
     * Writes the guest SSID hide time through setHideTotalTime. When command 509 is off, it emits
     * null and completes without sending, matching how getGuestHideInfo handles command 510.
     */
    @Override
    public Observable<Protocal0509Parser> setGuestHideInfo(UcMWifi.proto_ssid_hide_info mGuestSSIDHideInfo) {
        return Observable.create(new Observable.OnSubscribe<Protocal0509Parser>() {
            @Override
            public void call(Subscriber<? super Protocal0509Parser> subscriber) {
                if(!Utils.IsModleCmdAlive(509)){
                    subscriber.onNext(null);
                    subscriber.onCompleted();
                    return;
                }
                requestManager.setHideTotalTime(mGuestSSIDHideInfo, new ICompletionListener() {
                    @Override
                    public void onFailure(int errCode) {
                        subscriber.onError(new Throwable(errCode+""));
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal0509Parser)result);
                    }
                });
            }
        });
    }
}
