/*
 * Turns the view's requests into calls on mRequestService, inherited from BaseModel, and maps each
 * asynchronous outcome onto a view callback. Node status is fetched by two paths: checkNewNova
 * hands the whole node list to the view, while checkNodeBySN searches that list for one serial
 * number. Adding is a grant request followed by a separate result query, and the query's response
 * code decides between showRealAdd and showRealFailed.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForPresenter extends BaseModel implements LookForContract.lookPresenter {

    LookForContract.lookView mView;
    /**
     * Hold the most recent status response; checkNewNova and checkNodeBySN both overwrite these
     * fields.
     */
    private Node.MeshNodeList meshNodeList;
    private List<Node.MxpInfo> nodeList;

    public LookForPresenter(LookForContract.lookView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void checkNewNova() {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser_1700 = (Protocal1700Parser) result;
                // A null parser or a response without a mesh node list falls through to
                // showNotFound, the same outcome as a failed request.
                if (parser_1700 != null) {
                    meshNodeList = parser_1700.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        mView.showFoundSuccess(nodeList);
                        return;
                    }
                }
                mView.showNotFound();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showNotFound();
            }
        });
    }

    @Override
    public void addNova(Node.MxpManageList mxpList) {
        mRequestService.GrantNodeAdd(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showAddSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showAddFailed();
            }
        });
    }

    @Override
    public void querryNodeResult(Node.MxpInfo nodemode) {
        mRequestService.QuerryNodeRslt(nodemode, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1705Parser parser = (Protocal1705Parser) result;
                int resp_code = parser.resp_code;
                // Only a response code of 0 counts as a completed add; any other code goes to
                // showRealFailed, just as a request failure code does.
                if (resp_code == 0) {
                    mView.showRealAdd();
                } else {
                    mView.showRealFailed(resp_code);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showRealFailed(responseCode);
            }
        });
    }

    @Override
    public void delNode(Node.MxpManageList mxpList) {
        mRequestService.GrantNodeDel(mxpList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    public void checkNodeBySN(final String snList) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser_1700 = (Protocal1700Parser) result;
                if (parser_1700 != null) {
                    meshNodeList = parser_1700.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        // An absent or empty list is reported as error 546, the same code used
                        // when no node matches or the response lacks a list; only a failed request
                        // passes its own code through.
                        if (nodeList == null || nodeList.size() <= 0) {
                            mView.showCheckError(546);
                            return;
                        }
                        // look for a non-role-2 node with the requested serial number
                        for (Node.MxpInfo mode : nodeList) {
                            // The activity offers role-2 nodes for adding, but this check requires
                            // the serial with any other role, and the first match ends the search.
                            if (2 != mode.getRole() && mode.getSerialNum().equals(snList)) {
                                mView.showCheckResult(mode);
                                return;
                            }
                        }
                        mView.showCheckError(546);
                        return;
                    }
                }
                mView.showCheckError(546);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showCheckError(responseCode);
            }
        });
    }
}
