/*
 * Drives the PPPoE setup step from submitting the WAN config to finding the mesh id. setWanCfg
 * submits the config and, on success, starts getWanDiag. getWanDiag rechecks every 3 seconds while
 * the line is dialing or the server does not answer, and reports account, cable or timeout trouble
 * to the view. Once the line is connected, delayRequest polls the mesh id every 3 seconds. A
 * complete id and password stop the polling, bind the cloud account when logged in and hand the id
 * to the view. Four retry counters are shared by the whole attempt, and reset clears them whenever
 * a path gives up.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * package: com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE
 * filename: GuidePPPoEPresenter
 */

public class GuidePPPoEPresenter extends BaseModel implements GuidePPPoEContract.guidePPPoEPresenter {

    GuidePPPoEContract.guidePPPoEView mView;
    private Wan.MESH_CONN_STA mStatus;
    private Wan.MESH_CONN_ERR errcode;
    private Subscription subscribe;
    /**
     * Caps failed submits at five retries, so six SetWanCfg attempts in all before giving up.
     */
    private int mErrorCount = 0;
    /**
     * Caps diagnosis rechecks after a server error or no response at five.
     */
    private int mIgnoreCount = 0;
    /**
     * Counts mesh-id polls; the ninth interval tick stops the polling.
     */
    private int count = 0;
    /**
     * Rechecks while the line is disconnected, connecting or dialing stop after ten.
     */
    private int circle = 0; //重拨重试次数
    private Wan.WanCfg mWanCfg;

    public GuidePPPoEPresenter(GuidePPPoEContract.guidePPPoEView baseView) {
        this.mView = baseView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    /**
     * Zeroing every counter gives the next setWanCfg a full retry budget. Each path that gives up
     * ends here, which also hides the view's popup.
     */
    private void reset() {
        mErrorCount = 0;
        mIgnoreCount = 0;
        count = 0;
        circle = 0;
        mView.hidePopWindow();
    }

    private void retrySubmit() {
        // After 1.5 seconds the stored config is submitted again; with no stored config the
        // attempt ends instead.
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

    private void circleRequest() {
        // The 3-second pause spaces out diagnosis requests. A timer error also triggers the
        // request, so the loop does not stall.
        Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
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

    private void delayRequest() {
        // The interval's first tick comes after 3 seconds. Ticks 1 to 8 request the mesh id with
        // count 0 to 7, and tick 9, about 27 seconds in, cancels the interval and resets. The
        // subscription is kept so getMeshId can cancel it early.
        subscribe = Observable.interval(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                if (count < 8) {
                    getMeshId();
                    count++;
                } else {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    reset();
                }
            }

        });
    }

    @Override
    public void getWanCfg() {
        // Only the first WAN port is shown. A missing config, an empty port list or a failed
        // request all give the view null.
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1802Parser protocal1802Parser = (Protocal1802Parser) result;
                Wan.WanCfg wanCfg = protocal1802Parser.getWanCfg();
                if (wanCfg != null) {
                    List<Wan.WanPortCfg> wanList = wanCfg.getWanList();
                    if (wanList != null && wanList.size() > 0) {
                        Wan.WanPortCfg wanPortCfg = wanList.get(0);
                        mView.showWanPortCfg(wanPortCfg);
                        return;
                    }
                }
                mView.showWanPortCfg(null);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showWanPortCfg(null);
            }
        });
    }

    @Override
    public void setWanCfg(Wan.WanCfg wanCfg) {
        // Stored before sending so retrySubmit can resubmit the same config after a failure.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(int responseCode) {
                // With counts 0 to 4 a failure schedules a retry; the sixth failure since the last
                // reset ends the attempt instead.
                if (mErrorCount < 5) {
                    retrySubmit();
                    mErrorCount++;
                } else {
                    reset();
                }
            }
        });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                // Only the first diagnosis entry is read. Its error code is checked before its
                // status, so an error outranks any status.
                Wan.WanDiag diags = protocal1804Parser.getnWanDiag().getDiags(0);
                mStatus = diags.getStatus();
                errcode = diags.getErrcode();
                if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
                    // An account error resets the counters, so the config submitted again gets
                    // every retry.
                    reset();
                    mView.showAccountError();
                } else if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR || errcode == Wan.MESH_CONN_ERR.NORESP) {
                    //服务异常，只重试5次
                    if (mIgnoreCount < 5) {
                        circleRequest();
                        mIgnoreCount++;
                    } else {
                        // Server error and no response are both reported with the SERVER_ERROR
                        // ordinal and -1 as the second code. This happens after five rechecks,
                        // about 15 seconds.
                        reset();
                        mView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
                    }

                } else {
                    // Reached only when the error code is none of account, server or no-response,
                    // so the line status decides.
                    switch (mStatus) {
                        case UNPLUGED:  //应该提示插网线
                            reset();
                            mView.showTroubleType(0, 0);
                            break;
                        case DISCONNECT:
                        case CONNECTING:
                        case DIALING:
                            // Ten rechecks 3 seconds apart give the line about 30 seconds to come
                            // up before trouble code (0, 3) is shown.
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();
                                mView.showTroubleType(0, 3);
                            }
                            break;
                        case CONNECTED:
                            // A connected line moves on to polling for the mesh id, and the
                            // diagnosis loop ends here.
                            delayRequest();
                            break;
                        // Any other status ends the attempt; the only view call is hiding the
                        // popup.
                        default:
                            reset();
                    }
                }

            }

            @Override
            public void onFailure(int responseCode) {
                // A failed diagnosis request ends the attempt at once, without a retry.
                reset();
            }
        });
    }

    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1605Parser protocal1605Parser = (Protocal1605Parser) result;
                BasicInfo.MeshIdInfo meshIdInfo = protocal1605Parser.getMeshIdInfo();
                String meshId = meshIdInfo.getMeshId();
                // Both the mesh id and its password must be non-empty; otherwise nothing happens
                // and the next interval tick asks again.
                if ((meshId.length() > 0) &&(meshIdInfo.getMeshPwd().length() > 0)) {
                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                        subscribe.unsubscribe();
                    }
                    bindCloudAccount();
                    mView.showNextStep(meshId);

                }
            }

            // A failure is ignored; the interval keeps polling until its ninth tick.
            @Override public void onFailure(int responseCode) {

            }
        });
    }

    private void bindCloudAccount() {
        // Cloud binding runs only for a logged-in cloud account. The account update follows
        // whether enabling the cloud succeeds or fails.
        boolean isLogin = Utils.isLoginCloudAccount();
        if (isLogin) {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    upAccount();
                }

                @Override
                public void onFailure(int responseCode) {
                    upAccount();
                }
            });
        }
    }

    private void upAccount() {
        // The update's outcome is not reported to the view.
        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }
}
