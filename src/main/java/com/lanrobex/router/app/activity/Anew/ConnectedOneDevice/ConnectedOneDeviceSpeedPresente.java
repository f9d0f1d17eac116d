/*
 * Polls the router's list of online hosts every ten seconds for the device with one MAC address,
 * and pushes its name, speeds, trust flag and connection info into the view. start begins a poll
 * chain and pause ends it. Each finished request schedules the next one with an Rx timer on the
 * main thread. The running flag, the generation counter and the stored timer subscriber together
 * keep at most one chain alive after repeated start and pause calls.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectedOneDeviceSpeedPresente extends BaseModel implements
        ConnectedOneDeviceConstract.ConnectedOneDevPresente {


    ConnectedOneDeviceConstract.ConnectedOneDevUpView view;
    String mac;

    /**
     * True between start and pause; a timer that completes while it is false does not poll again.
     */
    boolean running;

    /**
     * Bumped by each start; a response from an older chain sees a different value and does not
     * schedule a follow-up, so restarting does not double the polling.
     */
    int generation;


    /**
     * Registers itself with the view, so creating the presenter is all that is needed to wire the
     * pair together.
     */
    protected ConnectedOneDeviceSpeedPresente(ConnectedOneDeviceConstract.ConnectedOneDevUpView view, String mac) {
        this.view = view;
        this.mac = mac;
        view.setPresenter(this);
    }

    /**
     * The pending timer's subscriber, saved in onStart so pause can cancel it.
     */
    Subscriber subscription;

    private void initView() {
        final int gen = generation;
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onFailure(int errCode) {
                com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(errCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                ArrayList<OlHostDev> olHostDevArray = ((Protocal1000Parser) result).olHostDevArray;
                for (OlHostDev hostDev : olHostDevArray) {
                    // Builds the view state for the matching host. The tips-switch status is
                    // VISIBLE only when the access type is neither 0 nor 2 and the device is not
                    // OFFLINE. The speed state is 1 only for ONLINE. The device-info type becomes
                    // -1 for OFFLINE and is the access type otherwise.
                    if (hostDev.getMac().equals(mac)) {
                        view.showTitle(hostDev.getHostDeviceName());
                        view.showOnlineTipsSwitch(hostDev.getTrust() == 0,
                                hostDev.getAccess_type() != 0 && hostDev.getAccess_type() != 2 &&
                                        hostDev.getState() != CmdRouterListAResult.DevInfo
                                                .OnlineState.OFFLINE ? View.VISIBLE : View.GONE);
                        view.showSpeedRate("" + hostDev.getCurr_up_rate(), "" +
                                        hostDev.getCurr_down_rate(),
                                hostDev.getState() == CmdRouterListAResult.DevInfo
                                        .OnlineState.ONLINE ? 1 : 0);
                            view.showDeviceInfo(hostDev.getMac(), hostDev.getIp(), hostDev.getState() ==
                                            CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ?
                                            -1 : hostDev.getAccess_type(),
                                    hostDev.getOnline_time());
                        break;
                    } else if (olHostDevArray.indexOf(hostDev) == olHostDevArray.size() - 1) {
                        OlHostDev hostDevOff = new OlHostDev(11);
                        hostDevOff.setMac(mac);
                        hostDevOff.setState(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE);
                        view.showSpeedRate("0", "0", 0);
                        view.showOnlineTipsSwitch(hostDevOff.getTrust() == 0,View.GONE);
                        view.showDeviceInfo(mac, "0.0.0.0", -1, 0);
                    }
                }
                // Checked after the view update, so a stale response still refreshes the screen
                // but does not start a second timer.
                if (gen != generation) {
                    return;
                }
                Observable o = rx.Observable.timer(10, TimeUnit.SECONDS);

                o.subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<Long>() {



                    @Override
                    public void onCompleted() {
                        // Re-polls only while running; pause also unsubscribes, so this check
                        // covers a timer that completes before the unsubscribe takes effect.
                        if (running) {
                            initView();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Long o) {
                    }

                    @Override
                    public void onStart() {
                        subscription = this;
                        super.onStart();
                    }
                });
            }
        });
    }

    @Override
    public void pause() {
        running = false;
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    @Override
    public void start() {
        running = true;
        // The increment comes before initView, so the new request captures the new generation and
        // any request still in flight becomes stale.
        generation++;
        initView();
    }
}
