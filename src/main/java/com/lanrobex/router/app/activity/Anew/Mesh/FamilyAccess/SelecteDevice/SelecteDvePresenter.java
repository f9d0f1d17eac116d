/*
 * Presenter for the device-selection screen; it combines two router requests into one filtered
 * host list. getHosts and getUserGroup wrap the callback requests in Observables that emit a
 * parsed reply, or an error together with showHostError. getMainDev joins the two replies with
 * combineLatest. It keeps hosts whose MAC address is not already in the user group, passes them to
 * the view on the main thread, and follows them with the online-count text. setFamilyGroup reports
 * success or failure to the view, while setUserGroup only logs failures.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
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

public class SelecteDvePresenter extends BaseModel implements SelecteDevContract.selecetDevPresenter {
    SelecteDevContract.selectDevView mView;

    public SelecteDvePresenter(SelecteDevContract.selectDevView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * This list is rebuilt inside the combiner on every combination, so each emission starts from
     * a fresh list.
     */
    private List<Onhosts.hostInfo> newHosts;

    // Lists hosts with access below 3 that are not yet in the user group
    @Override
    public void getMainDev() {
        // combineLatest waits until both requests have emitted once before it runs the combiner,
        // and observeOn then moves delivery to the main thread. For example, take hosts A with
        // access 0, B with access 3, and C with access 1, where C's MAC is in the user group. The
        // result is just A.
        Observable.combineLatest(getHosts(), getUserGroup(), (protocal2000Parser, protocal2202Parse) -> {
            List<Onhosts.hostInfo> hostsList = protocal2000Parser.getHostLists().getHostsList();
            List<Family.DeviceInfo> devList = protocal2202Parse.getUserGroup().getDevList();
            newHosts = new ArrayList<Onhosts.hostInfo>();
            for (Onhosts.hostInfo info : hostsList) {
                if(info.getAccess()<3){
                    newHosts.add(info);
                }
            }

            // An Iterator is used so hosts can be removed while walking the list; the break stops
            // after the first matching device.
            Iterator<Onhosts.hostInfo> it = newHosts.iterator();
            while (it.hasNext()) {
                Onhosts.hostInfo next = it.next();
                for (Family.DeviceInfo info : devList) {
                    if(next.getEthaddr().equals(info.getEthaddr())){
                        it.remove();
                        break;
                    }
                }
            }
            return newHosts;
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<List<Onhosts.hostInfo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {


                    }

                    @Override
                    public void onNext(List<Onhosts.hostInfo> hostInfos) {

                        mView.showHostList(hostInfos);
                        // For example, if 2 of 5 listed hosts are online, the formatted string
                        // receives 2 and 5.
                        int onlineNum = 0x00;
                        for (Onhosts.hostInfo info : hostInfos) {
                            if (info.getOnline()) {
                                onlineNum++;
                            }
                        }
                        String onlineStr = mContext.getString(R.string.connect_dev_equipment, onlineNum, hostInfos.size());
                        mView.showOnlineNum(onlineStr);

                    }
                });
    }

    /**
     * Each subscription starts a new host-list request. On success the parser is emitted once and
     * onCompleted is never called.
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
                        // On failure the view is told directly, and the error is also passed into
                        // the combined stream.
                        subscriber.onError(new Throwable("" + responseCode));
                        mView.showHostError(responseCode);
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
                        Protocal2202Parser parser = (Protocal2202Parser) result;
                        // After emitting, the device list is also handed straight to the view.
                        // That way the activity's free user ids come from the same reply that was
                        // used to filter the hosts.
                        subscriber.onNext(parser);
                        List<Family.DeviceInfo> devList = parser.getUserGroup().getDevList();
                        mView.showUserGroup(devList);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        subscriber.onError(new Throwable("" + responseCode));
                        mView.showHostError(responseCode);
                    }
                });
            }
        });
    }

    @Override
    public void setFamilyGroup(Family.familyGroup familyGroup) {
        // A successful reply is what moves the screen to FamilyAccessActivity.
        mRequestService.SetFmlyGrp(familyGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("----------","###: "+responseCode);
                mView.showSetFailed(responseCode);
            }
        });
    }

    @Override
    public void setUserGroup(Family.UserGroup userGroup) {
        // The reply only affects the log; the screen's next step depends solely on setFamilyGroup.
        mRequestService.SetUsrGrp(userGroup, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("----------","***: "+responseCode);
            }
        });
    }
}
