package com.lanrobex.router.app.activity.Anew.About;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;

/**
 * 关于我们、固件更新
 */

public interface AboutContract {
    interface View extends BaseView<Presenter> {

        void showAppNewVersion();

        /**
         * id indexes the attention arrays; launcherClass is a launcher class name or empty.
         */
        void showOpenAppDialog(int id, String launcherClass);


        void showUpdateDialog(CmdAppNewVerAResult mResult);

    }

    interface Presenter extends BasePresenter {

        void requestUpdate();

        void checkApp(int id, String packages);
    }
}
