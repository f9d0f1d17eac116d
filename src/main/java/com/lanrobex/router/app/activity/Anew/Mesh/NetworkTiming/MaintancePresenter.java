/*
 * Presenter for the scheduled-maintenance screen. It forwards config reads and writes, node-status
 * queries and reboot requests to the inherited mRequestService, then reports each result to the
 * view. start and pause do nothing, and the calls do not depend on one another.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MaintancePresenter extends BaseModel implements MaintanceContract.maintancePresenter {
    MaintanceContract.maintanceView view;
    private Node.MxpInfo mInfo;
    public MaintancePresenter(MaintanceContract.maintanceView view) {
        this.view=view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setMaintance(Advance.AutoMaint timing) {
        // On success the config is read back through getMaintance so the view shows what the
        // router stored. On failure only showFailed is called, and the error code is dropped.
        mRequestService.SetAutoMaintainCfg(timing, new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                view.showFailed();
            }

            @Override
            public void onSuccess(BaseResult result) {
                getMaintance();
                view.showSetSuccess();
            }
        });
    }

    @Override
    public void getMasterDev(final String sn) {
        // Failures are ignored, so the view gets no node count.
        mRequestService.GetNodeStatus(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {

            }

            @Override
            public void onSuccess(BaseResult result) {
                Protocal1700Parser parser=(Protocal1700Parser)result;
                List<Node.MxpInfo> infoList=parser.getMeshNodeList().getNodeList();
                // A null or empty list produces no callback. Otherwise the node whose serial
                // equals sn goes into mInfo, and nodes whose role is not 2 are counted; roles 1,
                // 2, 1 give 2. sn must not be null.
                if (infoList!=null&&infoList.size()>0) {
                    int count=0;
                    for (Node.MxpInfo nodeInfo : infoList) {
                        if (sn.equals(nodeInfo.getSerialNum())) mInfo = nodeInfo;
                        if (nodeInfo.getRole()!=2) count++;
                    }
                    view.showNodeCount(count);
                }
            }
        });
    }

    @Override
    public void getMaintance() {
     mRequestService.GetAutoMaintainCfg(new ICompletionListener() {
         @Override
         public void onFailure(int errorCode) {
             view.showGetFailed(errorCode);
         }

         @Override
         public void onSuccess(BaseResult result) {
             Protocal2304Parser parser=(Protocal2304Parser)result;
             // The parser is passed on whole; the view takes the AutoMaint from it.
             view.showGetSuccess(parser);
         }
     });
    }

    @Override
    public void setReboot() {
        // A failure is logged and passed to showSetFailed with its code; a success calls
        // showSuccess.
        mRequestService.setRebootFunction(new ICompletionListener() {
            @Override
            public void onFailure(int errorCode) {
                LogUtil.d("hyhyhy","res="+errorCode);
                view.showSetFailed(errorCode);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.showSuccess();
            }
        });
    }
}
