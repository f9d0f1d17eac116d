/*
 * Pairs the power screen's view and presenter. The presenter sends the get and set requests, and
 * the view receives parsed replies or failure codes and redraws.
 */
package com.lanrobex.router.app.activity.Anew.SignalStrength;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0507Parser;

public interface SignalStrengthContract {


    interface View extends BaseView<Presenter> {//调用自己的函数 时底层判断结果 操作UI

        //需获取和设置 模式：上中下
        void handleSignalStrength(Protocal0507Parser power);

        void initStrengthView();

        void showWheelView(int[] arrays, String title, String Content, int background);

        void handleSetStrengthSuccess();

        void handleSetStrengthFailur(int respcode);

        void handleWifiInfo(Protocal0501Parser parser);
    }

    interface Presenter extends BasePresenter {

        void getSignalStrength();

        /**
         * The int is sent as given. saveStrength builds it with the mode in the upper 16 bits.
         */
        void setSignalStrength(int power);

        void getWifiInfo();

    }
}
