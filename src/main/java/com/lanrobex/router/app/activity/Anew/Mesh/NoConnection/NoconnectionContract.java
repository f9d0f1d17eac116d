/*
 * Pairs the no-connection screen, which opens Wi-Fi settings, navigates and offers app updates,
 * with a presenter that moves to the main screen and logs into the cloud.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NoConnection;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;

/**
 * Describe: NoConnectionActivity的接口
 */

public interface NoconnectionContract {

    interface View extends BaseView<Presenter> {

        void jumpToWifiSettings();

        String getToken();

        void showUpdateInfo(CmdAppNewVerAResult info);

        /**
         * isFinsh closes the calling screen after the next one starts.
         */
        void toNextActivity(Class Activity, boolean isFinsh);

    }

    interface Presenter extends BasePresenter {
        void jumpTomain();

        void autoLoginCloud(boolean hasWifi);
    }

}
