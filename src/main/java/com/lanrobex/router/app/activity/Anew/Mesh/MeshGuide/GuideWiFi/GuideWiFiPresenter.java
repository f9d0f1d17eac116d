/*
 * Drives the mesh setup Wi-Fi step by passing requests from the view to mRequestService and
 * handing each reply back to a view callback. start fetches the mesh node list and stores the mode
 * of the first node whose role is 1 in mApp. Reading Wi-Fi settings, writing them, the suit status
 * and basic info are each one request mapped to a success or an error callback. setGuideDone
 * retries itself through delayRequest after a one-second timer, with count and mSubscriber as
 * shared retry state, and pause cancels a pending timer.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1600Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.schedulers.Schedulers;

public class GuideWiFiPresenter extends BaseModel implements GuideWiFiContract.guideWiFiPresenter{

    GuideWiFiContract.guideWiFiView mView;
    /**
     * Number of setGuideDone retries already scheduled. It is reset to 0 on success or when the retries run out.
     */
    private int count = 0;
    /**
     * The subscriber of the pending retry timer, if any; delayRequest replaces it and pause
     * cancels it.
     */
    private Subscriber mSubscriber;

    public GuideWiFiPresenter(GuideWiFiContract.guideWiFiView view){
        this.mView = view;
    }

    @Override
    public void start() {
        getMasterDev();
    }

    @Override
    public void pause() {
        // Unsubscribing stops a queued setGuideDone retry from firing; a request already sent is
        // not touched here.
        if (mSubscriber != null && !mSubscriber.isUnsubscribed())
            mSubscriber.unsubscribe();
    }

    @Override
    public void requestWiFiInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser)result;
                // The whole Wlan list from the reply goes to the view unfiltered.
                List<Wlan.WlanCfg> list = protocal1901Parser.getWlanCfgAll().getWlanList();
                mView.showInfo(list);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showInfoError(responseCode);
            }
        });
    }

    @Override
    public void createWiFi(Wlan.WlanCfgAll wlanCfgAll) {
        mRequestService.SetWlanCfg(wlanCfgAll, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("---------", "设置wifi成功");
                mView.showCreateOk();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showCreateError(responseCode);
            }
        });
    }

    @Override
    public void getIsSuit() {
        mRequestService.GetIsSuilt(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1600Parser parse = (Protocal1600Parser) result;
                boolean status = parse.getIsSuit().getStatus();
                mView.showIsSuite(status);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.suiteError(responseCode);
            }
        });
    }

    @Override
    public void setGuideDone() {
        mRequestService.SetGuideDone(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Resetting count gives a later setGuideDone call its full set of retries.
                count = 0;
                mView.setGuideDoneSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // Failures seen with count 0 to 6 schedule a retry, so one call can lead to 8
                // requests in all, the first plus 7 retries; the eighth failure resets count and
                // reports its code to the view.
                if (count < 7) {
                    // delayRequest only starts a timer, so count is raised before the retry
                    // actually runs.
                    delayRequest();
                    count ++;
                } else {
                    count = 0;
                    mView.setGuideDoneError(responseCode);
                }
                LogUtil.i("--------", "failed");
            }
        });
    }

    @Override
    public void getBaseInfo() {
        mRequestService.getSysBaisicInfo(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser parser = (Protocal0100Parser) result;
                String mesh_id = parser.mesh_id;
                // A missing mesh_id is passed on as an empty string, so the view never receives
                // null.
                if (mesh_id != null)
                    mView.getMeshId(mesh_id);
                else
                    mView.getMeshId("");
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getErroId(responseCode);
            }
        });
    }

    /*
     * 延迟发送请求
     * */
    private void delayRequest() {
        // Waits 1000 ms and then calls setGuideDone again from the timer's callback rather than
        // from the thread that failed.
        Observable.timer(1000, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io()).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                // Only one retry timer is kept: an older one still pending is cancelled before
                // this one is stored, so pause always reaches the latest.
                if (mSubscriber != null && !mSubscriber.isUnsubscribed())
                    mSubscriber.unsubscribe();
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error from the timer is treated like a tick, so the retry still happens.
                setGuideDone();
            }

            @Override
            public void onNext(Long aLong) {
                setGuideDone();
            }
        });
    }

    public void getMasterDev(){
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> nodes = parser.getMeshNodeList().getNodeList();
                // A null or empty list leaves the product unchanged; otherwise only the first node
                // with role 1 sets it.
                if (nodes != null && nodes.size()>0){
                    for (Node.MxpInfo node : nodes){
                        if (node.getRole()==1){
                            mApp.setmProduct(node.getMode());
                            break;
                        }
                    }
                }
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

}
