/*
 * Splits the notification settings screen into a view and a presenter. The presenter reads or
 * writes the warning, time, offline and news flags (1 on, 0 off) plus the start and end times. The
 * view shows them or closes its save dialog.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface NotificationSwitchContract {

    interface View extends BaseView<NotificationSwitchContract.Presenter> {
        //显示通知开关
        void showSwitch(int warning, int notify, int offline, int news, String startTime, String endTime);
        //隐藏等待框
        void hideSaveingDialog();
    }

    interface Presenter extends BasePresenter {
        //获取通知开关
        void getNotificationSwitch();
        //设置通知开关
        void setNotificationSwitch(int warning, int notify, int offline, int news, String startTime, String endTime);
    }

}
