/*
 * Submits the WAN config and then drives a chain of timed polls until the router is online and
 * reports a mesh id. A failed submit resets the local IP and is retried. A successful one starts
 * polling WAN diagnostics every 3 s, and once the status reads CONNECTED, a 3 s interval polls the
 * mesh id. A mesh id with a non-empty password stops the interval, binds the cloud account when
 * one is logged in, and hands the id to the view. Every give-up path goes through reset, which
 * zeroes the three counters and hides the view's popup.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuideDHCPPresenter extends BaseModel implements GuideDHCPContract.guideDhcpPresenter {

    private Wan.MESH_CONN_ERR errcode;
    private Wan.MESH_CONN_STA mStatus;
    /**
     * Retry counters: mErrorCount for failed submits, count for mesh id polls, circle for WAN
     * diagnostic re-polls; only reset() zeroes them.
     */
    private int mErrorCount = 0;
    private int count = 0;
    private int circle = 0;

    //设置联网信息
    private Wan.WanCfg mWanCfg;

    GuideDHCPContract.guideDhcpView mView;

    /**
     * The mesh id polling interval; null or unsubscribed means no poll is running.
     */
    private Subscription subscribe;
    private boolean mPollPaused = false;

    public GuideDHCPPresenter(GuideDHCPContract.guideDhcpView view) {
        mView = view;
    }

    @Override
    public void start() {
        // Restarts mesh id polling only if pause cancelled a running poll; count is not zeroed
        // here, so a resumed poll keeps only its remaining tries.
        if (mPollPaused) {
            mPollPaused = false;
            delayRequest();
        }
    }

    @Override
    public void pause() {
        // Marks the poll as paused only when one was actually cancelled, so start does nothing if
        // polling had not begun or had already ended.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
            subscribe = null;
            mPollPaused = true;
        }
    }

    private void reset() {
        //失败重置
        mErrorCount = 0;
        count = 0;
        circle = 0;
        mView.hidePopWindow();
    }

    private void retrySubmit() {
        // Waits 1.5 s on an io thread and resubmits the last config; mWanCfg is set at the top of
        // setWanCfg, so the null branch only gives up.
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (mWanCfg != null) {
                    setWanCfg(mWanCfg);
                } else {
                    reset();
                }
            }
        });
    }

    //循环获取连接状态
    private void circleRequest() {
        // One-shot 3 s delay with the result delivered on the main thread; an error in the timer
        // still triggers the next diagnostic request.
        Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                getWanDiag();
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                getWanDiag();
            }
        });
    }

    //延迟3秒后请求meshId和pwd
    private void delayRequest() {
        // Ticks every 3 s, the first one 3 s in. With count starting at zero, ticks 1 to 8 each
        // ask for the mesh id, and the ninth, at about 27 s, cancels the interval and resets.
        subscribe = Observable.interval(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (count < 8){
                    getMeshId();
                    count++;
                }else {
                    if (subscribe != null && !subscribe.isUnsubscribed()){
                        subscribe.unsubscribe();
                        subscribe = null;
                    }
                    reset();
                }

            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg cfg) {

        mWanCfg = cfg;
        mRequestService.SetWanCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int respcode) {

                LogUtil.v("kamisama", "-------------resetIP");
                Utils.resetLocalIP();
                // Failures with mErrorCount 0 to 4 each schedule one retry, so the sixth failure
                // since the last reset gives up.
                if (mErrorCount < 5) {
                    retrySubmit();
                    mErrorCount++;
                } else {
                    reset();
                }
            }
        });
    }

    //获取wan口连接状态
    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                // Only the first diagnostic entry is read; its status and error code decide the
                // next step.
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                Wan.WanDiag diags = protocal1804Parser.getnWanDiag().getDiags(0);
                mStatus = diags.getStatus();
                errcode = diags.getErrcode();
                // A non-SUCCESS errcode re-polls after the same delay, counting toward the
                // circle limit.
                if (errcode != Wan.MESH_CONN_ERR.SUCCESS) {
                    if (circle < 10) {
                        circleRequest();
                        circle++;
                    } else {
                        reset();
                    }
                } else {


                    switch (mStatus) {
                        case CONNECTED:
                            // The WAN is up, so diagnostic polling gives way to mesh id polling.
                            delayRequest();
                            break;
                        case DIALING:
                        case DISCONNECT:
                        case CONNECTING:
                            // circle counts re-polls across both the error and status branches, so
                            // at most ten re-polls follow the first request, about 30 s.
                            if (circle < 10) {
                                //每隔3秒获取连接状态
                                circleRequest();
                                circle++;
                            } else {
                                //超过10次获取连接状态失败，提示错误
                                reset();
                                mView.showTroubleType(0, 3);
                            }
                            break;
                        case UNPLUGED:
                            //网线拔出,提示去连接
                            reset();
                            mView.showTroubleType(0, 0);
                            break;
                        // Any other status gives up without showing a trouble screen.
                        default:
                            reset();
                            break;
                    }

                }

            }

            @Override
            public void onFailure(int respcode) {
                // A failed diagnostic request ends the flow at once, without retry.
                reset();

            }
        });

    }

    /**
     * 获取meshId
     */
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1605Parser parser = (Protocal1605Parser) result;
                BasicInfo.MeshIdInfo meshIdInfo = parser.getMeshIdInfo();
                String meshId = meshIdInfo.getMeshId();
                // An empty id or password leaves the interval running, so the next tick asks
                // again; request failures below are likewise left to the next tick.
                if (meshId.length() > 0) {
                    if (meshIdInfo.getMeshPwd().length() > 0) {
                        // A response that arrives after polling was paused or cancelled, or after
                        // an earlier tick already succeeded, is dropped so the next step runs only
                        // once.
                        if (subscribe == null || subscribe.isUnsubscribed()) {
                            return;
                        }
                        subscribe.unsubscribe();
                        bindCloudAccount();
                        mView.showNextStep(meshId);
                    }
                }
            }

            @Override
            public void onFailure(int respcode) {

            }
        });

    }

    /**
     * Only for a logged-in cloud account: enables cloud with 1, then updates the account name
     * whether or not enabling succeeded; the update's result is ignored.
     */
    private void bindCloudAccount() {
        boolean loginCloudAccount = Utils.isLoginCloudAccount();
        if (loginCloudAccount){
            mRequestService.setCloudEnable(1,new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount();
                }

                @Override
                public void onFailure(int respcode) {
                    upAccount();
                }
            });
        }
    }

    private void upAccount() {
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }

            @Override
            public void onFailure(int respcode) {
            }
        });
    }
}
