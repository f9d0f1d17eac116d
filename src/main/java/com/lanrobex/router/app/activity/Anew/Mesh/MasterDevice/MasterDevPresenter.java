/*
 * Fetches mesh node status and removal results through the request service and hands them to the
 * view. getMasterDev scans the returned node list for the given serial, counts nodes and reports
 * both to the view. delMasterDev forwards a removal request and relays its success or failure.
 * Between calls the presenter holds only the view and the last matched node.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MasterDevPresenter extends BaseModel implements MasterDevContract.masterDevPresenter {
    MasterDevContract.masterDevView mView;
    /**
     * Reset on each response: if a response has no matching serial, null is shown.
     */
    private Node.MxpInfo mInfo;

    public MasterDevPresenter(MasterDevContract.masterDevView view){
        this.mView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getMasterDev(final String sn) {

        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser = (Protocal1700Parser) result;
                List<Node.MxpInfo> mxpInfoList = parser.getMeshNodeList().getNodeList();
                // count tallies every node whose role is not 2, the matched node included; for
                // example, roles [1, 2, 1] give 2.
                int count = 0;
                // A null or empty list is reported as error 546, and then neither showMasterDev
                // nor showNodeCount is called.
                if (mxpInfoList != null && mxpInfoList.size() > 0) {
                    mInfo = null;
                    for (Node.MxpInfo mxpInfo : mxpInfoList) {
                        // The loop does not stop at a match, so if several nodes share the serial,
                        // the last one is kept.
                        if (sn.equals(mxpInfo.getSerialNum())) {
                            mInfo = mxpInfo;
                        }
                        if (mxpInfo.getRole() != 2) {
                            count++;
                        }
                    }
                    mView.showMasterDev(mInfo);
                    mView.showNodeCount(count);
                } else {
                    mView.showError(546);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showError(responseCode);
            }
        });
    }

    @Override
    public void delMasterDev(Node.MxpManageList mxpManageList) {
        mRequestService.GrantNodeDel(mxpManageList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showDelSuccess();
            }
            @Override
            public void onFailure(int responseCode) {
                mView.showDelFailed(responseCode);
            }
        });
    }
}
