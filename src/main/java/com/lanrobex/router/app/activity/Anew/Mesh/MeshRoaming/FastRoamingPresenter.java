/*
 * Connects the fast-roaming screen to the request service inherited from BaseModel:
 * getRoamingStatus asks for the current roaming setting and setRoamingStatus sends a new one. Each
 * request takes a completion listener, and its callbacks report to the view passed to the
 * constructor, with success and failure routed to separate view methods. start and pause do
 * nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1904Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingPresenter extends BaseModel implements FastRoamingContract.fastRoamingPresenter {

     FastRoamingContract.fastRoamingView mView;
    public FastRoamingPresenter( FastRoamingContract.fastRoamingView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void getRoamingStatus() {
        mRequestService.GetWlRoaming(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes this request's result is a Protocal1904Parser; any other type
                // would throw ClassCastException here.
                Protocal1904Parser parser = (Protocal1904Parser) result;
                Wlan.WlanRoaming wlanRoaming = parser.getWlanRoaming();
                if(wlanRoaming!=null) {
                    boolean enable = wlanRoaming.getEnable();
                    mView.showRoamingStatus(enable);
                }else {
                    // A reply without a roaming object is reported as a read error with a fixed
                    // code, not as a status.
                    mView.showRoamingError(546);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showRoamingError(responseCode);
            }
        });
    }

    @Override
    public void setRoamingStatus(Wlan.WlanRoaming wlanRoaming) {
        mRequestService.SetWlRoaming(wlanRoaming, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setResultOk();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.setResultError(responseCode);
            }
        });
    }
}
