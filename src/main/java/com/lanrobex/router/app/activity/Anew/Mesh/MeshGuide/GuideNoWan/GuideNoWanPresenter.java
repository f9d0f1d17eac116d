/*
 * Polls the router for WAN line state until it reports up, then tells the view to move on. A null
 * result, a false status or a failed request schedules another check 2.5 seconds later, and that
 * check runs only while isContinue is set. start sets the flag; pause clears it and cancels the
 * pending timer.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1807Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

/**
 * package: com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan
 * filename: GuideNoWanPresenter
 */

public class GuideNoWanPresenter extends BaseModel implements GuideNoWanContract.guideNoWanPresenter {

    GuideNoWanContract.gudieNoWanView mView;
    private boolean isContinue;
    /**
     * Holds the latest retry timer. Each new timer cancels the previous one in onStart, so at most
     * one retry is pending.
     */
    private Subscriber mSubscrib;

    public GuideNoWanPresenter(GuideNoWanContract.gudieNoWanView view) {
        mView = view;
    }

    @Override
    public void start() {
        isContinue = true;
    }

    @Override
    public void pause() {
        isContinue = false;
        if (mSubscrib != null && !mSubscrib.isUnsubscribed()) {
            mSubscrib.unsubscribe();
        }
    }


    @Override
    public void checkWanStatus() {
        mRequestService.IsWanLineUp(new ICompletionListener() {
            @Override public void onSuccess(BaseResult result) {
                Protocal1807Parser protocal1807Parser = (Protocal1807Parser) result;
                // A null result is treated like a down line and retried.
                if (protocal1807Parser == null) {
                    retryCheckWan();
                } else {
                    boolean status = protocal1807Parser.status;
                    if (status) {
                        mView.jumpToOtherActivity();
                    } else {
                        retryCheckWan();
                    }
                }
            }

            @Override public void onFailure(int responseCode) {
                retryCheckWan();
            }
        });

    }

    private void retryCheckWan() {
        // The tick is delivered on the main thread, so the next checkWanStatus is issued from
        // there.
        Observable.timer(2500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        super.onStart();
                        if (mSubscrib != null && !mSubscrib.isUnsubscribed()){
                            mSubscrib.unsubscribe();
                        }
                        mSubscrib = this;
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Once pause has cleared the flag, a timer that still fires ends the
                        // polling loop instead of sending another request.
                        if (isContinue) {
                            checkWanStatus();
                        }

                    }
                });
    }

}
