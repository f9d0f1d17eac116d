/*
 * Runs the static-WAN step of the mesh setup guide. It sends a WAN config, then polls the WAN
 * diagnostic until the link reports CONNECTED, then polls the mesh id and password every 3 s until
 * both are non-empty, and then tells the view to move on. Each polling stage has its own counter
 * that caps its retries, and reaching a cap or a diagnostic failure calls reset. The subscribe
 * field holds the mesh-id interval. Either a complete mesh-id reply or the interval's own ninth
 * tick cancels it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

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

public class GuideStaticPresenter extends BaseModel implements GuideStaticContract.guideStaticPresenter {
    /**
     * Interval created by delayRequest; stays null until the first CONNECTED diagnostic, and each
     * later CONNECTED overwrites it.
     */
    private Subscription subscribe;
    GuideStaticContract.guideStaticView mView;
    private Wan.MESH_CONN_ERR errcode;
    private Wan.MESH_CONN_STA mStatus;
    /**
     * Last config passed to setWanCfg, kept so retrySubmit can resend it.
     */
    private Wan.WanCfg mWanCfg;
    private int mErrorCount = 0;
    /**
     * Mesh-id polls made by the interval, counting 0 to 8.
     */
    private int count = 0;
    /**
     * Delayed diagnostic rechecks made while the link is still coming up, counting 0 to 10.
     */
    private int circle = 0;
    /**
     * Immediate diagnostic re-requests after a non-SUCCESS error code, counting 0 to 5.
     */
    private int mIgonre = 0;

    public GuideStaticPresenter(GuideStaticContract.guideStaticView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Zeroes every retry budget so the next setWanCfg starts fresh, and closes the view's pop
     * window; it leaves the subscribe field as it is.
     */
    private void reset() {
        mErrorCount = 0;
        count = 0;
        circle = 0;
        mIgonre = 0;
        mView.hidePopWindow();
    }

    /**
     * Waits 1.5 s on an io thread, then resubmits the stored config, or resets if no config has
     * been set yet.
     */
    private void retrySubmit() {
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if(mWanCfg != null) {
                            setWanCfg(mWanCfg);
                        }
                        else {
                            reset();
                        }
                    }
                });
    }

    /**
     * One-shot 3 s delay delivered on the main thread. The diagnostic is requested from both the
     * tick and the error path, so polling continues either way.
     */
    private void circleRequest() {
        Observable.timer(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                               @Override
                               public void call(Long aLong) {
                                   getWanDiag();
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                getWanDiag();
                            }
                        });
    }

    /**
     * Ticks every 3 s, first at 3 s. Ticks 1 to 8 each poll the mesh id, and the ninth tick (count
     * == 8, about 27 s in) cancels the interval and resets.
     */
    private void delayRequest() {
        subscribe = Observable.interval(3, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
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
                            if (subscribe != null) {
                                if (!subscribe.isUnsubscribed()) {
                                    subscribe.unsubscribe();
                                }
                            }
                            reset();
                        }
                    }
                });

    }

    /**
     * Storing the config first keeps it available for a resend. A successful submit starts the
     * diagnostic chain, while a failure only shows the code and does not reset the counters.
     */
    @Override
    public void setWanCfg(final Wan.WanCfg wanCfg) {
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(final BaseResult result) {
                getWanDiag();
            }

            @Override
            public void onFailure(final int responseCode) {
                mView.showErroCode(responseCode);
            }
        });
    }

    private void getWanDiag() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser protocal1804Parser = (Protocal1804Parser) result;
                // Reads only the first diagnostic entry, so the reply must contain at least one.
                Wan.WanDiag diags = protocal1804Parser.getnWanDiag().getDiags(0);
                mStatus = diags.getStatus();
                errcode = diags.getErrcode();
                // On any error code the status is ignored and the request repeats at once with no
                // delay. Five such repeats are allowed since the last reset, and the sixth error
                // resets.
                if(errcode != Wan.MESH_CONN_ERR.SUCCESS){
                    if(mIgonre < 5){
                        getWanDiag();
                        mIgonre++;
                    }else {
                        reset();
                    }
                }else {
                    // For example, a reply that keeps reporting CONNECTING is rechecked 10 times
                    // at 3 s intervals. The 11th such reply resets and shows trouble type (0, 3).
                    switch (mStatus) {
                        case CONNECTED:
                            delayRequest();
                            break;
                        case UNPLUGED:
                            reset();
                            mView.showTroubleType(0, 0);
                            break;
                        case CONNECTING:
                        case DIALING:
                        case DISCONNECT:
                            if (circle < 10) {
                                circleRequest();
                                circle++;
                            } else {
                                reset();
                                mView.showTroubleType(0, 3);
                            }
                            break;
                        // Any other status ends the flow without telling the view.
                        default:
                            reset();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {
              // A failed diagnostic request ends the flow without showing an error.
              reset();
            }
        });
    }

    /**
     * Succeeds only when both the id and the password are non-empty. An empty value or a failure
     * is ignored, and the next interval tick tries again.
     */
    public void getMeshId() {
        LogUtil.i("---------", "正在获取meshId");
        mRequestService.GetMeshIdInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1605Parser mResult = (Protocal1605Parser) result;
                BasicInfo.MeshIdInfo meshIdInfo = mResult.getMeshIdInfo();
                String meshId = meshIdInfo.getMeshId();
                if (meshId.length() > 0 && meshIdInfo.getMeshPwd().length() > 0) {
                    if (subscribe != null) {
                        // If the interval is already cancelled, an earlier reply has finished this
                        // step, so returning here keeps binding and showNextStep from running
                        // twice.
                        if (subscribe.isUnsubscribed()) {
                            return;
                        }
                        subscribe.unsubscribe();
                    }
                    // The cloud steps run in the background; showNextStep does not wait for them.
                    bindCloudAccount();
                    mView.showNextStep(meshId);
                }
            }

            @Override
            public void onFailure(int responseCode) {
            }
        });
    }

    /**
     * Sends nothing unless the app is logged into a cloud account. If it is, it enables cloud mode
     * (1) and then pushes the account whether or not the enable succeeded.
     */
    private void bindCloudAccount() {
        boolean loginCloudAccount = Utils.isLoginCloudAccount();
        if(loginCloudAccount){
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
        // Pushes the app's username to the router; both outcomes are ignored.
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
