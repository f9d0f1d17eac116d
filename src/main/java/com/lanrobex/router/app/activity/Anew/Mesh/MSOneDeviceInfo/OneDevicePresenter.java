/*
 * Shows one device's info screen data by forwarding router query results to the view. A host-list
 * poll starts with start(): each successful response goes to showSuccess, then a 5-second timer
 * runs the next request. pause() and each new start() stop that chain. The other get and add
 * methods are one-shot requests, each ending in exactly one view callback. Success calls a show
 * method; failure calls an error method with a response code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2000Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2202Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2204Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class OneDevicePresenter extends BaseModel implements OneDeviceContract.oneDevicePresent{
    OneDeviceContract.oneDeviceView mView;
    /**
     * Set by start() and cleared by pause(). It is checked only after a successful host-list
     * response. A timer already waiting when pause() runs still fires one more request; that
     * request's success then schedules nothing.
     */
    private boolean isContiune;
    /** Incremented by start(); callbacks and timers of an earlier round do not schedule polls. */
    private int pollRound;

    public OneDevicePresenter(OneDeviceContract.oneDeviceView mView) {
        this.mView = mView;
    }

    /**
     * Bumping pollRound ends any chain from an earlier start: with pollRound going 1 to 2, round-1
     * callbacks see 1 != 2 and stop, so a second start() never leaves two polls running.
     */
    @Override
    public void start() {
        isContiune=true;
        pollRound++;
        getHostList();
    }

    @Override
    public void pause() {
        isContiune=false;
    }


    private void getHostList() {
        // The round is captured at request time so this callback can tell whether a later start()
        // has replaced it.
        final int round=pollRound;
        mRequestService.GetHostList(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2000Parser protocal2000Parser= (Protocal2000Parser) result;
                // The view is updated only when the response carries a host list, but polling goes
                // on either way.
                if (protocal2000Parser!=null&&protocal2000Parser.getHostLists()!=null){
                    List<Onhosts.hostInfo> hostsList=protocal2000Parser.getHostLists().getHostsList();
                    mView.showSuccess(hostsList);
                }
                if (isContiune&&round==pollRound){
                    delayInfo();
                }
            }

            // Nothing is scheduled here, so a failed host-list request ends polling until start()
            // is called again.
            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    private void delayInfo() {
        final int round=pollRound;
        // The timer result is delivered on the Android main thread, so the next getHostList and
        // its view calls start from there.
        Observable.timer(5, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                if (round==pollRound){
                    getHostList();
                }
            }
        });
    }

    @Override
    public void getRemarkList() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2002Parser parser= (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList=parser.getDeviceMarkList();
                if (deviceMarkList!=null){
                    marksList=deviceMarkList.getMarksList();
                    mView.showRemarks(marksList);
                }else{
                    // In that case the view gets -1 instead of showRemarks.
                    mView.showGetError(-1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetError(responseCode);
            }
        });
    }

    @Override
    public void addBlackList(Macfilter.mf_lists mf_lists) {
        mRequestService.SetMacfilter(mf_lists, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showAddError();
            }
        });
    }

    @Override
    public void getBlackList() {
        mRequestService.GetMacfilter(new ICompletionListener() {
            private List<Macfilter.mf_rule> rulesList;

            @Override
            public void onSuccess(BaseResult result) {
                Protocal2100Parser parser= (Protocal2100Parser) result;
                // A missing mf_lists collapses to null, so the view gets showBlackError(2100)
                // rather than an empty list.
                rulesList = parser.getMf_lists()!=null ? parser.getMf_lists().getRulesList() : null;
                if (rulesList!=null){
                    mView.showBlackList(rulesList);
                }else{
                    mView.showBlackError(2100);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showBlackError(responseCode);
            }
        });
    }

    @Override
    public void getFamilyGroup() {
        mRequestService.GetFmlyGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2204Parser parser= (Protocal2204Parser) result;
                // A null parser or a missing family group is reported through showGetError(546),
                // the same callback that network failures use with their response code.
                if (parser!=null&&parser.getFamilyGroup()!=null){
                    List<Family.familyRule> familyRuleList = parser.getFamilyGroup().getFamilyRuleList();
                    mView.showFamily(familyRuleList);
                }else{
                    mView.showGetError(546);
                }

            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetError(responseCode);
            }
        });
    }

    @Override
    public void getUserGroup() {
        mRequestService.GetUsrGrp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2202Parser parser= (Protocal2202Parser) result;
                if (parser!=null&&parser.getUserGroup()!=null){
                    List<Family.DeviceInfo> devList=parser.getUserGroup().getDevList();
                    mView.showUser(devList);
                }else{
                    // A missing user group is reported as -1, the same way as a missing remark
                    // list.
                    mView.showGetError(-1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetError(responseCode);
            }
        });
    }
}
