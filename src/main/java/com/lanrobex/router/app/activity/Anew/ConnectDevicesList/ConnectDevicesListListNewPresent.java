/*
 * Polls the router for its host list. initInfo combines WAN speed, online hosts, the blacklist and
 * the MAC-control mode, drops blacklisted hosts, sorts the rest and pushes the list, the count and
 * the speed to the view. After each result it schedules the next poll 18 seconds later through
 * delayInitInfo, which acts only while running is set. On errors it retries after 3 seconds, and
 * it falls back to reconnecting or to showing the router as offline.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import com.lanrobex.router.app.R;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.protocal.body.BaseProtoBufParser;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0602Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0905Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0907Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1001Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func4;

public class ConnectDevicesListListNewPresent extends ConnectDevicesListBasePresente implements ConnectDevicesListContract.ContractPrenter {
    public ConnectDevicesListListNewPresent(ConnectDevicesListContract.ContractView mView) {
        super(mView);
        // Registers with the view; the fragment keeps this object as its pending presenter until
        // onResume.
        view.setPresenter(this);
    }

    /**
     * Number of hosts marked OFFLINE in the last result; the remaining hosts count as online.
     */
    int offlineCount;

    /**
     * Waits seconds, then runs initInfo. running is checked both here and when the timer fires,
     * and the view must still be visible, so a stopped or hidden screen ends the polling.
     */
    private void delayInitInfo(int seconds) {
        if (running) {
            Observable.timer(seconds, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
                @Override
                public void onCompleted() {

                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onNext(Long aLong) {
                    if (running)
                        if (isVisible()) initInfo();
                }

                // onStart runs when the timer is subscribed, before it fires: it cancels any
                // earlier pending timer and records this one, so each new schedule replaces the
                // previous one.
                @Override
                public void onStart() {
                    super.onStart();
                    if (subscriber != null && !subscriber.isUnsubscribed()) {
                        subscriber.unsubscribe();
                    }
                    subscriber = this;
                }
            });
        }
    }

    @Override
    public void stopGetHosts() {
        if (subscriber != null && !subscriber.isUnsubscribed()) {
            subscriber.unsubscribe();
        }

    }

    @Override
    public void start() {
        super.start();
        // Fetches right away on every start, even when polling was already running.
        initInfo();
    }


    @Override
    public void pause() {
        super.pause();

    }

    @Override
    public void initInfo() {
        // combineLatest emits only after all four sources have produced a value, and emits again
        // whenever any of them emits later.
        Observable.combineLatest(createWanSpeedObservable(), mergeRequestService.getOnlineHost(), mergeRequestService.getBlackList(), mergeRequestService.getGlobleMacControl(), new Func4<Protocal0602Parser, BaseProtoBufParser, Protocal0905Parser, Protocal0907Parser, ArrayList<OlHostDev>>() {
            @Override
            public ArrayList<OlHostDev> call(Protocal0602Parser parser, BaseProtoBufParser hosts, Protocal0905Parser blackListParser, Protocal0907Parser macControlParser) {
                speedParser = parser;
                ArrayList<OlHostDev> olHostDevArray;
                // The online-host result must be a Protocal1000Parser or a Protocal1001Parser; any
                // other type fails the cast and the error reaches onError.
                if (hosts instanceof Protocal1000Parser) {
                    olHostDevArray = ((Protocal1000Parser) hosts).olHostDevArray;
                } else {
                    olHostDevArray = ((Protocal1001Parser) hosts).allBaseInfoHosts;
                }
                // Blacklisted hosts are removed when there is no MAC-control result or its mode is
                // 1. Each blacklist key removes at most the first host whose MAC matches it,
                // ignoring case, and the break stops iterating the list right after it is
                // modified. The parser's own list is changed in place.
                if(macControlParser==null||macControlParser.getMacMode()==1) {
                    for (Map.Entry<String, OlHostDev> stringOlHostDevEntry : blackListParser.blackListHash.entrySet()) {
                        for (OlHostDev olHostDev : olHostDevArray) {
                            if (olHostDev.mac.equalsIgnoreCase(stringOlHostDevEntry.getKey())) {
                                olHostDevArray.remove(olHostDev);
                                break;
                            }
                        }
                    }
                }
                return olHostDevArray;
            }
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<ArrayList<OlHostDev>>() {
            @Override
            public void onCompleted() {
                // Schedules the next poll 18 seconds later.
                delayInitInfo(3*6);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // The error message carries the numeric code set in createWanSpeedObservable.
                    // A router-offline code or 4097 stops retrying: on a local link it tries
                    // another router, otherwise it shows the offline notice. A null or non-numeric
                    // message throws inside the try and falls through to the retry path.
                    if (Integer.valueOf(e.getMessage().toString()) == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()||Integer.valueOf(e.getMessage().toString()) == 4097) {
                        if (NetWorkUtils.getInstence().getmLinkType() == Constants.LinkType.LOCAL_LINK) {//路由器离线
                            view.retryConnectOtherRouter();
                        } else
                            view.showRouterOffline();
                        return;
                    }
                } catch (Exception exp) {
                    exp.printStackTrace();
                }
                // Trace from retryCount 1: the first failure retries after 3 seconds and sets the
                // count to 2. The second failure retries again, reaches 3, resets the count to 1
                // and also triggers the reconnect or the offline notice.
                if (retryCount <= 3) delayInitInfo(3);
                retryCount++;
                if (retryCount >= 3) {
                    retryCount = 1;
                    if (NetWorkUtils.getInstence().getmLinkType() == Constants.LinkType.LOCAL_LINK) {//路由器离线
                        view.retryConnectOtherRouter();
                    } else
                        view.showRouterOffline();
                }
            }

            @Override
            public void onNext(ArrayList<OlHostDev> olHostDevs) {
                // Sorts by OlHostDev's natural ordering before display.
                Collections.sort(olHostDevs);
                offlineCount = 0;
                for (OlHostDev olHostDev : olHostDevs) {
                    if (olHostDev.getState() == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
                        offlineCount++;
                    }
                }
                view.refreshRecycleListView(olHostDevs);
                // Example: with 5 hosts of which 2 are offline, the count string is formatted with
                // 3 and 5.
                view.setDeviceCount(mApp.getResources().getString(R.string.connected_devices_count, olHostDevs.size() - offlineCount, olHostDevs.size()));
                if (speedParser != null) view.setWanSpeed(speedParser.getAllUpRate(), speedParser.getAllDownRate());
                // Calls its own onCompleted after each result to schedule the next poll;
                // createWanSpeedObservable never completes, so the combined stream would not reach
                // onCompleted by itself.
                onCompleted();
                // A successful result resets the failure counter.
                retryCount = 1;
            }
        });
    }

    /**
     * Counter of consecutive failures used by onError; it starts at 1.
     */
    int retryCount = 1;

    @Override
    public void refreshDatas() {
        // Delegates to the base reFreshDatas, which cancels the pending poll and then fetches now.
        reFreshDatas();
    }

}
