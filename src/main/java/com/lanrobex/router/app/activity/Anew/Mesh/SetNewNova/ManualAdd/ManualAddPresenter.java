/*
 * Drives a manual mesh-node add through three requests on the inherited mRequestService. AddNote
 * submits the serial, QuerryNodeRslt is polled until it returns resp_code 0, and then
 * GetNodeStatus is polled until the node list shows the serial as joined. Each retry is a 3 s
 * RxJava timer delivered on the main thread, bounded by its own counter, and each timer checks the
 * isContinue flag that start sets and pause clears. Outcomes go to the view: showAddFailed when
 * AddNote fails, checkConnectOk on a match, and checkConnectFailed when a limit is hit, the flag
 * is off, or the status request fails.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1705Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ManualAddPresenter extends BaseModel implements ManualAddContract.manualAddPresenter {
    ManualAddContract.manualAddView mView;
    private String mSN = "";
    /**
     * Counts the result queries issued since the last reset; delayQuerryResult allows at most 5.
     * For example, the ticks at counts 0 to 4 each send a query, and the tick that sees 5 reports
     * failure and resets the count to 0.
     */
    private int mCheckCount = 0;
    /**
     * Uses the same scheme for status checks, capped at 30, which gives about 30 × 3 s = 90 s of
     * polling plus request time before giving up.
     */
    private int mCheckStatusCount = 0;
    /**
     * Stays false until start() runs; while it is false, a successful AddNote is ignored and any
     * pending timer reports failure instead of retrying.
     */
    private boolean isContinue = false;
    private Node.MeshNodeList meshNodeList; // Mesh节点列表
    private List<Node.MxpInfo> nodeList; // Mesh节点列表中的节点

    public ManualAddPresenter(ManualAddContract.manualAddView mView) {
        this.mView = mView;
    }


    @Override
    public void start() {
        isContinue = true;
    }

    @Override
    public void pause() {
        isContinue = false;
    }
    /**
     * 延时查询节点添加结果
     */
    private void delayQuerryResult(){
        Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The flag is checked after the 3 s wait, so calling pause() during the
                        // wait still ends the poll with a failure.
                        if (!isContinue||mCheckCount>=5){
                            mCheckCount = 0;
                            mView.checkConnectFailed();
                            return;
                        }
                        querryNodeResult();
                        // Incremented after the request is sent; the response arrives later in its
                        // callback, which may schedule the next tick.
                        mCheckCount++;
                    }
                });
    }

    /**
     * 循环检测是否加入成功
     */
    private void delayCheckStatus(){
        Observable.timer(3000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (!isContinue||mCheckStatusCount>=30){
                            mCheckStatusCount = 0;
                            mView.checkConnectFailed();
                            return;
                        }
                        checkNodeBySN(mSN);
                        mCheckStatusCount++;
                    }
                });
    }
    @Override
    public void manualAddNova(String sn) {
        mSN = sn;
        // The given serial goes into the SerialNumMd5 field unchanged, stamped with the current
        // time in milliseconds.
        Node.ManualNodeInfo manualNodeInfo = Node.ManualNodeInfo.newBuilder().setSerialNumMd5(mSN).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.AddNote(manualNodeInfo, new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                // When isContinue is false, the view gets no callback at all for a successful add.
                if (isContinue){
                    mView.showAddSuccess();
                    delayQuerryResult();
                }

            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.v("kamisama","手动添加节点失败 code="+responseCode);
                // Reported regardless of isContinue, unlike the success path.
                mView.showAddFailed();
            }
        });
    }

    /**
     * 查询节点添加结果
     */
    public void querryNodeResult(){
        // The query asks about the serial with role 2 and a single empty AssocNodeInfo entry.
        Node.MxpInfo mxpInfo = Node.MxpInfo.newBuilder()
                .setSerialNum(mSN)
                .setRole(2)
                .addAssocList(Node.AssocNodeInfo.newBuilder().build())
                .build();
        mRequestService.QuerryNodeRslt(mxpInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes this request yields a Protocal1705Parser; any other result type
                // throws ClassCastException.
                Protocal1705Parser body = (Protocal1705Parser) result;
                final int resp_code = body.resp_code;
                LogUtil.v("kamisama","检测节点添加状态成功，resp_code="+resp_code);
                // resp_code 0 moves on to the node-list check; any other code, or a request
                // failure, retries after 3 s and counts toward the limit of 5.
                if (resp_code ==0){
                    checkNodeBySN(mSN);
                }else {
                    delayQuerryResult();
                }

            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.v("kamisama","检测添加节点异常 code="+responseCode);
                delayQuerryResult();
            }
        });
    }

    //查询节点状态，检查所查SN码为空 说明未添加成功
    public void checkNodeBySN(final String sn) {
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser body = (Protocal1700Parser) result;
                if (body != null) {
                    meshNodeList = body.getMeshNodeList();
                    if (meshNodeList != null) {
                        nodeList = meshNodeList.getNodeList();
                        if (nodeList != null && nodeList.size() > 0) {
                            for (Node.MxpInfo node : nodeList) {
                                // A match needs the same serial, a role other than the 2 sent in
                                // the query, and status 1; the first match ends the scan.
                                if (node.getSerialNum().equals(sn) && node.getRole() != 2 && node.getStatus() == 1) {
                                    mView.checkConnectOk();
                                    return;
                                }
                            }
                        }
                    }
                }
               // A missing match, null body, null list or empty list all lead to a retry; when
               // isContinue is false, no retry is scheduled and the view is not notified here.
               if (isContinue){
                   delayCheckStatus();
               }
            }

            @Override
            public void onFailure(int responseCode) {
                // A single failed status request ends the flow at once, with no retry.
                mView.checkConnectFailed();
            }
        });
    }
}
