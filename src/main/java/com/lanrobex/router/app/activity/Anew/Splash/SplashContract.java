/*
 * Defines the splash screen's two sides: the view shows update info, supplies the push token and
 * opens the next activity, while the presenter jumps to main, saves the route type and auto-logs
 * in to the cloud.
 */
package com.lanrobex.router.app.activity.Anew.Splash;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;

public interface SplashContract {

    interface View extends BaseView<Presenter> {


        void showUpdateInfo(CmdAppNewVerAResult info);

        String getToken();

        void toNextActivity(Class activity,int isNoconnect);

    }

    interface Presenter extends BasePresenter {

        void jumpTomain();
        void saveRouteType();
        void autoLoginCloud(boolean check);

    }
}
