/*
 * Sends the schedule-reboot read and write requests through mRequestService, inherited from
 * BaseModel, and reports each result to the view given to the constructor. A read that succeeds
 * but carries no setting reaches the view the same way as a failed request. A write reports only
 * success or failure; its result body is not read.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0107Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintancePresenter extends BaseModel implements SystemMaintanceContract.systemMaintancePresenter {

    SystemMaintanceContract.systemMaintanceView mView;

    public SystemMaintancePresenter(SystemMaintanceContract.systemMaintanceView systemMaintanceView) {
        this.mView = systemMaintanceView;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void getRebootInfo() {
        mRequestService.getScheduleReboot(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast relies on the read answering with a Protocal0107Parser; another result
                // type would throw ClassCastException here.
                Protocal0107Parser parser = (Protocal0107Parser) result;
                UcMSystem.proto_schedule_reboot_info rebootInfo = parser.getProto_schedule_reboot_info();
                if (rebootInfo != null) {
                    mView.showRebootInfo(rebootInfo);
                }else{
                    mView.showGetFailure();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetFailure();

            }
        });
    }

    @Override
    public void setRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo) {
        mRequestService.setScheduleReboot(rebootInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                // responseCode is dropped, so the view only learns that the write failed.
                mView.showSetFailure();
            }
        });
    }


}
