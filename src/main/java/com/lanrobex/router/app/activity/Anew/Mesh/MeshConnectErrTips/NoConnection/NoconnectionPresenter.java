/*
 * Keeps trying to restore the router connection while the no-connection screen is visible. start
 * begins a loop in which each round asks the view to reconnect when a network is available, then
 * waits 6 seconds before the next round. pause clears continueSend and cancels the waiting timer,
 * and the loop also ends once the view reports it is destroyed. One static instance is shared, and
 * getInstence binds it to the latest view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class NoconnectionPresenter extends BaseModel implements NoconnectionContract.Presenter {


    private NoconnectionContract.View mView;
    /**
     * Set by start and cleared by pause. It is checked both before a timer is set and when the
     * timer fires, so pausing between the two skips the next round.
     */
    boolean continueSend;
    Subscriber timerSubscription;

    private void initNetWork(){

        LogUtil.e("jiang3","isCuntinueSend = " + continueSend + " isDestroyView = " +mView.isDestroyView());
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
        if(mView.isDestroyView()){
            return;
        }

        // Without a network the reconnect is skipped, but the next round is still scheduled.
        if(Utils.isNetworkAvailable(mApp)){
            mView.reConnectRouter();
        }

        delayTime();

    }


    private void delayTime(){
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
        if(continueSend) {
            // Observable.timer emits on RxJava's computation scheduler by default, so the next
            // round and its view calls run off the main thread.
            Observable.timer(6, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (continueSend)
                        initNetWork();
                }

                @Override
                public void onStart() {
                    super.onStart();
                    // The subscriber is saved in onStart so that a new round or pause can
                    // unsubscribe it, which keeps at most one timer waiting.
                    timerSubscription = this;
                }
            });
        }


    }

    public static NoconnectionPresenter instence;

    public static NoconnectionPresenter getInstence(NoconnectionContract.View view){
        if(instence == null){
            instence = new NoconnectionPresenter();
        }
        instence.mView = view;
        return instence;
    }

    @Override
    public void pause() {
        continueSend = false;
        if(timerSubscription != null && !timerSubscription.isUnsubscribed()){
            timerSubscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        continueSend = true;
        initNetWork();
    }

}
