/*
 * Pairs the timed Wi-Fi shutdown screen with its presenter: the view exposes the day dialog and
 * the time and day-mask conversions, and the presenter saves a Protocal0702Parser.
 */
package com.lanrobex.router.app.activity.Anew.WifiCloseTime;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;

public interface WifiCloseTimeContract {

    interface View extends BaseView<Presenter> {
        void showChooseDayDialog();

        int[] initTime(int time);

        String initDay(int day);

        void initCheckDays(int day);

        int TwoToTen(int[] days);

    }

    interface Presenter extends BasePresenter {
        void saveWifiCloseTime(Protocal0702Parser protocal0702Parser);
    }
}
