/*
 * Sends one node's remark change to the router. setMarks wraps the MAC and name in a DevicMarks
 * message, puts that single entry in a DeviceMarkList stamped with the current time in
 * milliseconds, and sends it through mRequestService, which is inherited from BaseModel. The
 * completion callback is routed back to the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

public class RemarksPresenter extends BaseModel implements RemarksConstract.remarksPresenter {

    RemarksConstract.remarksView mView;

    private Onhosts.DevicMarks devicMarks;
    private Onhosts.DeviceMarkList deviceMarkList;

    public RemarksPresenter(RemarksConstract.remarksView mView){
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public  void setMarks(String mac  , String name){

        devicMarks = Onhosts.DevicMarks.newBuilder()
                .setEthaddr(mac)
                .setRemark(name)
                .build();
        // The list always carries exactly one entry here. The timestamp is
        // System.currentTimeMillis at build time.
        deviceMarkList = Onhosts.DeviceMarkList.newBuilder()
                .addMarks(devicMarks)
                .setTimestamp(System.currentTimeMillis())
                .build();

        mRequestService.SetHostMarks(deviceMarkList, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // RemarksActivity's setSuccess hides the saving popup and schedules finish.
                mView.setSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // The response code is passed through unchanged.
                mView.setFaild(responseCode);
            }
        });

    }
}
