/*
 * Declares the main screen contract: mainView holds the callbacks MainActivity implements, and
 * mainPresenter holds the connect, ssid and login calls the activity makes.
 */
package com.lanrobex.router.app.activity.Anew.Main;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class MainContract {
    interface mainView extends BaseView<MainContract.mainPresenter> {
        /**
         * Takes a View visibility constant. In MainActivity, GONE also returns to the first page.
         */
        void isShowRadioGroup(int index);

        void initWanState();

        /**
         * True only while the login dialog shows after its login button was pressed.
         */
        boolean getLoginDialogVisibile();

        void showNoLoginTips(String ssid);

        void updateSsid(String ssid);

        void showNoLoginRouterTips();

        void reConnectRouter();

        void refreshToolBox();

        void dissmissLoginDialog();

        void dissmissTips();

        void goToMeshMain(int meshStatus);

        void showNodevices();

        void showBridgeModeTips(String tip);

        void showRouterOfflineTips();

        void showTryConnectWifi();

        void showSetupWizardTips(boolean isNonwan);
    }

    interface mainPresenter extends BasePresenter {
    void initConnectRouter();
        String getSsid();

        void loginRoute(String pwd);
    }
}
