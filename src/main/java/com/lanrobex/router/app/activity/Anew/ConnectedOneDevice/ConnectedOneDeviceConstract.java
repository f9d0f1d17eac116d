/*
 * Groups the view and presenter interfaces for the one-device screen: an upper view that shows
 * device info, title, online-tip switch and speed rates, and a bottom view for the action list.
 * The action-list presenter carries the user operations (parental switch, QoS, online tips,
 * blacklist, alias, rate limit). Each view is bound to its presenter through `BaseView`'s type
 * parameter.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceConstract {
    interface ConnectedOneDevUpView extends BaseView<ConnectedOneDevPresente>{
        void showDeviceInfo(String name, String ipaddress, int deviceType, int accessType);
        void showTitle(String title);
        void showOnlineTipsSwitch(boolean init, int accessType);
        /**
         * `unit` travels as an int alongside the already formatted speed strings.
         */
        void showSpeedRate(String upSpeed,String downSpeed,int unit);
    }

    interface ConnectedOneDevPresente extends BasePresenter{

    }

    interface ConnectedOneDevBottomView extends BaseView<ConnectedOneDevActionListPresente>{
        void setTitle(String accessType);
        void initBlackItem(boolean isInBlackList);
        void showQosInfo(int accessType,float uploadRate,float downloadRate);
        void showOnlineTipsSwitch(boolean result);
        void modifyNameSuc();
        void invisibleAddTrusrt(int visibility);
        void showLimitRateInfo(float upLimit, float downLimit);//显示限速回显信息
        void showSpeedStateVisible(int visibility);
        void showPcStateVisible(int visibility);
        void finish();
        /**
         * `bsFinish` is passed through to the view, which decides what to do with the dialog.
         */
        void hideLoadingDialog(boolean bsFinish);
        void dissmissDialogPlus();
    }

    interface ConnectedOneDevActionListPresente extends BasePresenter {

        void initParentSwitch();

        void initQosInfo();

        void initOnlineTipSwitch(boolean isChecked);

        void addBlackList();

        void modifyAlias(String alias, boolean isHand);

        /**
         * Takes one int and two raw user-typed strings, so parsing and checking the inputs belongs
         * to the implementation.
         */
        void setLimit(int upLimitRate, String inputUpLimitRate, String inputDownLimitRate);
    }
}
