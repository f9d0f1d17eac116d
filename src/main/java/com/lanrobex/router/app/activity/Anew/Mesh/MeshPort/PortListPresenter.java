/*
 * Fetches the router's port forwarding rules and device remarks through the inherited
 * mRequestService and hands each outcome to the view. Each public method sends one asynchronous
 * request whose listener casts the result to its parser and calls a show method. Failure codes go
 * to showError for rules and to showRemarksFailed for remarks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2300Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * Presenter for the port list screen: fetches port forwarding rules and device remarks, and passes
 * each result or error code to the view.
 */
public class PortListPresenter extends BaseModel implements PortListContract.portPresenter {
    /**
     * Set once in the constructor; the callbacks call it with no null check whenever a response
     * arrives.
     */
    PortListContract.portView mView;

    public PortListPresenter(PortListContract.portView view) {
        this.mView = view;
    }
    /**
     * start and pause do nothing here.
     */
    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    @Override
    public void getPortList() {
        mRequestService.GetPortFwdCfg(new ICompletionListener() {
            // Each getPortList call builds a new listener, so this field holds only that request's
            // rules.
            private List<Advance.PortFwdCfg> portList;

            @Override
            public void onSuccess(BaseResult result) {
                // Assumes GetPortFwdCfg always completes with a Protocal2300Parser; any other
                // result type throws ClassCastException here.
                Protocal2300Parser parser = (Protocal2300Parser) result;
                portList = parser.getPortFwdList().getRuleList();
                mView.showPortList(portList);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showError(responseCode);
            }
        });
    }

    @Override
    public void getRemarks() {
        mRequestService.GetRemarklist(new ICompletionListener() {
            private List<Onhosts.DevicMarks> marksList;

            @Override
            public void onSuccess(BaseResult result) {
                // Like getPortList, this relies on the result type; any other type throws
                // ClassCastException.
                Protocal2002Parser parser = (Protocal2002Parser) result;
                Onhosts.DeviceMarkList deviceMarkList = parser.getDeviceMarkList();
                // When the mark list is missing, the view gets showRemarksFailed(-1) instead of
                // showRemarks.
                if (deviceMarkList != null) {
                    marksList = deviceMarkList.getMarksList();
                    mView.showRemarks(marksList);
                } else {
                    // -1 goes to the same method as real failure codes, so the view handles both
                    // alike.
                    mView.showRemarksFailed(-1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showRemarksFailed(responseCode);

            }
        });
    }
}
