/*
 * Fetches router data for a view through the inherited request service. getHostList filters the
 * host list and pushes it straight to the view. getPorts and getHosts instead wrap the
 * port-forwarding and host-list requests in RxJava Observables, whose request starts anew for each
 * subscription and whose failures are also reported to the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2300Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.Subscriber;

public class PortDevPresenter extends BaseModel implements PortDevContract.portDevPresenter {
    PortDevContract.portDevView mView;

    public PortDevPresenter(PortDevContract.portDevView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getHostList() {
        mRequestService.GetHostList(new ICompletionListener() {
            // Held by the anonymous listener, so it keeps only the latest reply's unfiltered list.
            private List<Onhosts.hostInfo> hostsList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser p2000 = (Protocal2000Parser) result;
                hostsList = p2000.getHostLists().getHostsList();
                List<Onhosts.hostInfo> shownHosts = new ArrayList<>();
                for (Onhosts.hostInfo host : hostsList) {
                    // Keeps hosts that are online and have an access value below 3; for example an
                    // online host with access 2 is shown, while access 3 or any offline host is
                    // dropped.
                    if (host.getOnline() && host.getAccess() < 3) {
                        shownHosts.add(host);
                    }
                }
                // The view always gets a new list, possibly empty, never null.
                mView.showHostList(shownHosts);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showHostError(responseCode);
            }
        });
    }

    Observable<Protocal2300Parser> getPorts() {
        Observable<Protocal2300Parser> basicInfo = Observable.create(new Observable.OnSubscribe<Protocal2300Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2300Parser> subscriber) {
                // Because the request is issued inside call, each subscriber triggers its own
                // request, and onNext fires on whatever thread the service calls back on.
                mRequestService.GetPortFwdCfg(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2300Parser) result);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // The response code travels as the Throwable message, for example code 5
                        // becomes "5", so a subscriber recovers it with
                        // Integer.parseInt(getMessage()).
                        subscriber.onError(new Throwable(responseCode + ""));
                        mView.showError(responseCode);
                    }
                });
            }
        });
        return basicInfo;
    }

    Observable<Protocal2000Parser> getHosts() {
        Observable<Protocal2000Parser> basicInfo = Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(final Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        subscriber.onNext((Protocal2000Parser) result);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // Works like getPorts but casts to Protocal2000Parser and reports failure
                        // through showHostError.
                        subscriber.onError(new Throwable(responseCode + ""));
                        mView.showHostError(responseCode);
                    }
                });
            }
        });
        return basicInfo;
    }
}
