/*
 * Pairs a Wi-Fi channel screen with its presenter. The presenter asks for the channel status and
 * for a channel optimisation. The view receives the parsed status and shows progress, background
 * and animation from int values.
 */
package com.lanrobex.router.app.activity.Anew.WifiAcclerate;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0505Parser;

public interface WifiAcclerateContract {

    interface View extends BaseView<Presenter> {
        void handleWifiStatus(Protocal0505Parser protocal0505Parser);

        void showCheckProcess(int process);

        void showBackground(int wifiSta);

        void showOptimzeAnimator(int wifiSta);
    }

    interface Presenter extends BasePresenter {
        void getWifiChanelStatus();

        void optimzeChanel();
    }
}
