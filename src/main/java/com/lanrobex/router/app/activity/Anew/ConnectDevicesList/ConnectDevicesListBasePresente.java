/*
 * Shared presenter logic for the connected-devices list. It holds the view, the running flag and
 * the pending delay-timer subscription that a subclass records, and it wraps the router's
 * WAN-speed request as an Observable. start and pause turn the running flag on and off. pause and
 * reFreshDatas cancel the pending timer, and reFreshDatas then calls the subclass's initInfo to
 * fetch again at once.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import android.view.View;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0602Parser;

import rx.Observable;
import rx.Subscriber;

public abstract class  ConnectDevicesListBasePresente  extends BaseModel {
    /**
     * Polling flag: start sets it and pause clears it, and the subclass's delayed polling checks
     * it before and after each wait.
     */
    boolean running;


    /**
     * Defaults to true; delayed polls call initInfo only while it is true.
     */
    boolean visible = true;
    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    ConnectDevicesListContract.ContractView view;
    /**
     * Latest WAN speed result; initInfo's combiner writes it and it is read when results are
     * pushed to the view.
     */
    Protocal0602Parser speedParser;
    /**
     * Pending delay-timer subscription recorded by the subclass; pause, reFreshDatas and
     * stopGetHosts unsubscribe it to cancel the next scheduled poll.
     */
    Subscriber subscriber;

    public ConnectDevicesListBasePresente(ConnectDevicesListContract.ContractView view) {
        this.view = view;
    }


    /**获取路由器连接状态
     */
    private void getWanState(Subscriber subscriber) {
        // Passes the 0601 result on through the subscriber and turns a failure code into an error
        // whose message is that code as text.
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult respone) {

                    Protocal0601Parser st0601= (Protocal0601Parser) respone;

                    subscriber.onNext(st0601);

            }

            @Override
            public void onFailure(int errorcode) {
                subscriber.onError(new Throwable(errorcode+""));
                com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(errorcode);

            }
        });
    }

    /** 获取WAN口速度
     */
    Observable<Protocal0602Parser> createWanSpeedObservable() {
        return Observable.create(subscriber -> {
            // When command 602 is not available, a zero-rate parser is still emitted so initInfo's
            // combineLatest gets a value, and the speed layout is hidden; no request is made.
            if (!Utils.IsModleCmdAlive( 602 )) {
                subscriber.onNext(new Protocal0602Parser(0));
                view.showSpeedLayout(View.GONE);
                return;
            }
            mRequestService.getWanSpeedRate(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult respone) {
                    subscriber.onNext((Protocal0602Parser) respone);
                }

                @Override
                public void onFailure(int errorcode) {
                    LogUtil.i("----------", "获取速度失败");
                    // The error code is carried as message text; initInfo's onError parses it back
                    // with Integer.valueOf to decide between retrying and offline handling.
                    subscriber.onError(new Throwable(errorcode+""));
                    com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(errorcode);
                }
            });
        });
    }

    void pause() {
        running = false;
        if (subscriber!=null&&!subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }
    }


    void start() {
        // A second start leaves the flag as it is; the subclass override still calls initInfo
        // afterwards.
        if (running) return;
        running = true;
    }

    public void reFreshDatas() {

        // Cancels the pending poll first so the immediate fetch does not run alongside a timer
        // that is about to fire.
        if(subscriber!=null&&!subscriber.isUnsubscribed()){
            subscriber.unsubscribe();
        }
        initInfo();

    }


    /**
     * Runs one round of fetching; reFreshDatas calls it here, and the subclass also calls it from
     * start and from its poll timer.
     */
    public abstract void initInfo();
}
