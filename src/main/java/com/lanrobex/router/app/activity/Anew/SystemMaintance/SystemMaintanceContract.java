/*
 * Declares both sides of the schedule-reboot screen: the presenter reads or writes the setting,
 * and the view receives the fetched setting or the outcome of each call.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceContract {

    interface systemMaintancePresenter extends BasePresenter {
        void getRebootInfo();
        void setRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo);
    }

    interface systemMaintanceView extends BaseView<systemMaintancePresenter> {
        void showRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo);
        void showSetSuccess();
        void showSetFailure();
        void showGetFailure();
    }
}
