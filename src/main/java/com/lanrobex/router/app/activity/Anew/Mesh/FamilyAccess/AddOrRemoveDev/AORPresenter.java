/*
 * Builds the list of devices that can still be added to a family user group. getMainDevice
 * requests the router's host list and the group's user-group data in parallel, then merges the two
 * results. It keeps hosts whose access value is below 3 and whose MAC address is not already in
 * the group. Each remaining host is then paired with a free numeric id taken from the group's
 * unused ids. The result goes to the view through showDevices. Failures reach the view through
 * showError with a numeric code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class AORPresenter extends BaseModel implements AORContract.aorPresenter {

    /**
     * Receives results on the main thread; the presenter never replaces it after construction.
     */
    AORContract.aorView mView;

    /**
     * Filtered host list built inside the combine function; getMainDevice replaces it on each
     * call.
     */
    private List<Onhosts.hostInfo> newHosts;
    private List<Family.DeviceInfo> devs;

    /**
     * Ids in the range 0 to 199 that no group device uses yet, in ascending order. The user-group
     * success callback fills it, and onNext reads it.
     */
    private List<Integer> mCanUseUserId;
    /**
     * Every id found on the group's devices. Only start resets these two lists, so a second
     * user-group response appends to what the first one left.
     */
    private List<Integer> mAllUserId;

    public AORPresenter(AORContract.aorView view) {
        mView = view;
    }

    /**
     * Must run before the user-group response arrives, because that callback adds to both lists
     * without checking them for null.
     */
    @Override
    public void start() {
        mCanUseUserId = new ArrayList<>();
        mAllUserId = new ArrayList<>();
    }

    @Override
    public void pause() {

    }

    @Override
    public void getMainDevice() {
        // combineLatest calls the merge function only after both sources have emitted. Each source
        // here emits at most once, so the merge runs at most once per call.
        Observable.combineLatest(getHosts(), getUserGroup(), (protocal2000Parser, protocal2202Parse) -> {
            List<Onhosts.hostInfo> hostsList = protocal2000Parser.getHostLists().getHostsList();
            List<Family.DeviceInfo> devList = protocal2202Parse.getUserGroup().getDevList();
            newHosts = new ArrayList<>();
            for (Onhosts.hostInfo info : hostsList) {
                if (info.getAccess() < 3) {
                    newHosts.add(info);
                }
            }
            // Drops hosts already in the group by comparing MAC strings exactly. For example, with
            // hosts A, B and C and group devices B and D, only A and C are left.
            Iterator<Onhosts.hostInfo> it = newHosts.iterator();
            while (it.hasNext()) {
                Onhosts.hostInfo next = it.next();
                for (Family.DeviceInfo info : devList) {
                    if (next.getEthaddr().equals(info.getEthaddr())) {
                        it.remove();
                        break;
                    }
                }
            }
            return newHosts;
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // The failure callbacks put the response code into the Throwable message. Any
                // message that does not parse as an integer, a null one included, falls back to
                // -10068.
                int code;
                try {
                    code = Integer.parseInt(e.getMessage());
                } catch (NumberFormatException ex) {
                    code = -10068;
                }
                mView.showError(code);
            }

            @Override
            public void onNext(List<Onhosts.hostInfo> hostInfos) {
                devs = new ArrayList<>();
                // Pairs the i-th remaining host with the i-th free id. For example, if the group
                // uses ids 0 and 2, the free list starts 1, 3, 4, so the first host gets id 1 and
                // the second gets id 3.
                for (int i = 0; i < hostInfos.size(); i++) {
                    Onhosts.hostInfo hostInfo = hostInfos.get(i);
                    Family.DeviceInfo deviceInfo = Family.DeviceInfo.newBuilder().setId(mCanUseUserId.get(i)).setName(hostInfo.getName()).setEthaddr(hostInfo.getEthaddr()).build();
                    devs.add(deviceInfo);
                }
                mView.showDevices(devs);
            }
        });

    }

    /**
     * Wraps the callback-based host-list request in an Observable. It emits the parser once on
     * success and does not call onCompleted.
     */
    Observable<Protocal2000Parser> getHosts() {
        return Observable.create(new Observable.OnSubscribe<Protocal2000Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2000Parser> subscriber) {
                mRequestService.GetHostList(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        Protocal2000Parser parser = (Protocal2000Parser) result;
                        subscriber.onNext(parser);

                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // The response code is carried only as the Throwable message; onError
                        // above reads it back from there.
                        subscriber.onError(new Throwable("" + responseCode));

                    }
                });

            }
        });
    }

    Observable<Protocal2202Parser> getUserGroup() {
        return Observable.create(new Observable.OnSubscribe<Protocal2202Parser>() {
            @Override
            public void call(Subscriber<? super Protocal2202Parser> subscriber) {
                mRequestService.GetUsrGrp(new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // On a null result the error goes straight to the view and the subscriber
                        // never emits, so combineLatest never runs the merge function.
                        if (result == null) {
                            mView.showError(-10068);
                            return;
                        }
                        Protocal2202Parser parser = (Protocal2202Parser) result;
                        List<Family.DeviceInfo> devList = parser.getUserGroup().getDevList();
                        for (Family.DeviceInfo info : devList) {
                            int id = info.getId();
                            mAllUserId.add(id);
                        }
                        // collect the ids from 0 to 199 that no device uses yet
                        for (int i = 0; i < 200; i++) {
                            if (!mAllUserId.contains(i)) {
                                mCanUseUserId.add(i);
                            }
                        }
                        subscriber.onNext(parser);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onError(new Throwable("" + responseCode));
                    }
                });

            }
        });
    }
}
