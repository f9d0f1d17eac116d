/*
 * Declares the contract between the mesh home screen and its presenter. mainView lists the screen
 * states and dialogs the presenter can switch to, plus the checks it makes before acting, such as
 * whether to connect and whether the login or unlogin views are visible. mainPresenter exposes
 * login, connection setup and the SSID, and both interfaces extend the shared base view and
 * presenter types.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.RouterData;

public class MeshMainContract {
    interface mainView extends BaseView<mainPresenter> {
        boolean shouldInitConnectRouter();

        void reConnectRouter();

        void showNodevices();

        void showLocalRouters();

        void showMeshHomePage();

        void showBottomLayout();

        void hideBottomLayout();

        void showRouterOfflineTips();

        void showSetupWizardTips(boolean isNoWan);

        void showNoLoginRouterTips();

        boolean getUnLoginFragmentVisibile();

        void showNoLoginTips();

        void dissmissTips();

        void initWanState();

        void dissmissLoginDialog();

        boolean getLoginDialogVisibile();

        void goToOldMain(RouterData routerData);
    }

    interface mainPresenter extends BasePresenter {
        void loginRoute(String sn, int responseCode,String ssid,String mSsid,boolean displayPassword);

        void initLogin(String sn,boolean showLoading);


        void initConnectRouter();

        String getSsid();

    }
}
