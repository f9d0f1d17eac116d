/*
 * Pairs the period screen's view and presenter: the view triggers setNotificationPeriod with the
 * chosen times, and the presenter answers through hideSavingDialog, then either saveSuccess or the
 * inherited ErrorHandle.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface PeriodSettingContract {
    interface Presenter extends BasePresenter {

        void setNotificationPeriod(int module_enable, int mode, int note_enable, int news_enable, String
                disable_time, String enable_time);
    }

    interface View extends BaseView<Presenter> {

        void saveSuccess();

        void hideSavingDialog();
    }
}
