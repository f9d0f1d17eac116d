/*
 * Polls the router for connected hosts, drops those whose MAC appears in the MAC filter rules, and
 * passes the rest and an online count to the view. getHostList runs one host-list request and one
 * filter request together, filters the hosts, and on success calls delayInfo to start another
 * round four seconds later while isCountinue is set. start turns that rescheduling on; pause turns
 * it off and cancels the waiting timer. getRemarks is a separate one-shot request for device
 * aliases.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class MSConnectDevPresent extends BaseModel implements MSConnectDevContract.msConnectDevPresenter {
    MSConnectDevContract.msConnectDevView mView;
    private List<Onhosts.hostInfo> newHosts;
    private List<Onhosts.DevicMarks> marksList;

    /**
     * Shared by the loop in the combine function and reset before each host is checked, so a match
     * only excludes that one host.
     */
    private boolean isBlacklisted;

    public MSConnectDevPresent(MSConnectDevContract.msConnectDevView view) {
        mView = view;

    }

    /**
     * Holds the waiting poll timer so pause and the next delayInfo can cancel it.
     */
    private Subscriber mSubscriber;
    /**
     * Read after each successful round; false stops the loop but does not cancel a request that is
     * already running.
     */
    private boolean isCountinue;

    @Override
    public void start() {
        isCountinue = true;
    }

    @Override
    public void pause() {
        isCountinue = false;
        if (mSubscriber != null && !mSubscriber.isUnsubscribed())
            mSubscriber.unsubscribe();
    }

    private void delayInfo(int second) {
        Observable.timer(second, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onStart() {
                        // Cancels any earlier timer before taking its place, so at most one poll
                        // waits at a time.
                        if (mSubscriber != null && !mSubscriber.isUnsubscribed())
                            mSubscriber.unsubscribe();
                        mSubscriber = this;
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Long aLong) {
                        // Each tick starts a new round; the loop goes on only through the success
                        // path below.
                        getHostList();
                    }
                });
    }

    /**
     * 获取在线设备
     */
    @Override
    public void getHostList() {
        // combineLatest waits until both requests have emitted; each wraps a single callback, so
        // the function runs once per call.
        Observable.combineLatest(getHosts(), getMacs(), (dataParser, filterListParser) -> {
            // 获取所有连接设备
            List<Onhosts.hostInfo> lists = dataParser.getHostLists().getHostsList();
            Macfilter.mf_lists filterLists = filterListParser.getMf_lists();
            // 所有在线设备
            newHosts = new ArrayList<>();
            // 获取黑名单数据
            if (filterLists != null) {
                List<Macfilter.mf_rule> filterList = filterLists.getRulesList();
                // 判断 已连接是否在非黑名单
                for (Onhosts.hostInfo info : lists) {
                    String mac = info.getEthaddr();
                    isBlacklisted = false;
                    for (Macfilter.mf_rule rule : filterList) {
                        // Comparison ignores case, so a rule written in lowercase still matches a
                        // host address in uppercase.
                        if (mac.equalsIgnoreCase(rule.getEthaddr())) {
                            isBlacklisted = true;
                        }
                    }
                    if (isBlacklisted == false)
                        newHosts.add(info);
                }
            } else {
                // With no filter list every host is kept; an empty rule list keeps every host too.
                newHosts.addAll(lists);
            }
            return newHosts;
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error from either request ends this round with a count of zero, and
                        // nothing is rescheduled, so polling stops until getHostList is called
                        // again.
                        mView.showOnlineNum(String.format(TenApplication.getApplication().getString(R.string.connect_dev_equipment), 0, 0));
                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> hostBeans) {
                        mView.showHostList(hostBeans);
                        int onNum = 0;
                        for (Onhosts.hostInfo bean : hostBeans) {
                            if (bean.getOnline()) onNum++;
                        }
                        // Example: five kept hosts with three online format the string with 3 and
                        // 5; an empty list formats it with 0 and 0.
                        if (hostBeans.size() > 0)
                            mView.showOnlineNum(String.format(mContext.getString(R.string.connect_dev_equipment), onNum, hostBeans.size()));
                        else
                            mView.showOnlineNum(String.format(mContext.getString(R.string.connect_dev_equipment), 0, 0));
                        if (isCountinue)
                            delayInfo(4);
                    }
                });
    }

    /**
     * 获得所有别名
     */
    @Override
    public void getRemarks() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult resultMsg) {
                // A null mark list is reported as -1, so the view can tell an empty reply apart
                // from the error codes the request passes to onFailure.
                Protocal2002Parser protocolParse = (Protocal2002Parser) resultMsg;
                Onhosts.DeviceMarkList remarkList = protocolParse.getDeviceMarkList();
                if (remarkList != null) {
                    marksList = remarkList.getMarksList();
                    mView.showRemarks(marksList);
                } else {
                    mView.showRemarksFailed(-1);
                }
            }

            @Override
            public void onFailure(int httpErrorCode) {
                mView.showRemarksFailed(httpErrorCode);
            }
        });
    }

    // 获得已连接设备
    Observable<Protocal2000Parser> getHosts() {
        // Wraps the callback request so it emits one parser and never completes; showError is
        // called directly as well, so the view gets it even when the combined stream has already
        // failed on the other request.
        return Observable.create(subscriber -> mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult resultMsg) {
                subscriber.onNext((Protocal2000Parser) resultMsg);
            }

            @Override
            public void onFailure(int httpErrorCode) {
                subscriber.onError(new Throwable("" + httpErrorCode));
                mView.showError(httpErrorCode);
            }
        }));
    }

    // 获取黑名单
    Observable<Protocal2100Parser> getMacs() {
        // Same pattern as getHosts for the filter list: one emission, no completion, and a direct
        // showError on failure besides the stream error.
        return Observable.create(subscriber -> {
            mRequestService.GetMacfilter(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult resultMsg) {
                    subscriber.onNext((Protocal2100Parser) resultMsg);
                }

                @Override
                public void onFailure(int httpErrorCode) {
                    subscriber.onError(new Throwable("" + httpErrorCode));
                    mView.showError(httpErrorCode);
                }
            });
        });
    }
}
