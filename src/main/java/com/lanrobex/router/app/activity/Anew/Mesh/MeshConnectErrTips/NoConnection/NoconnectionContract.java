/*
 * Defines what the no-connection fragment and its presenter offer each other. The view provides
 * the token, navigation, the destroyed state, a reconnect and the Wi-Fi settings jump; the
 * presenter adds nothing to BasePresenter.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface NoconnectionContract {

    interface View extends BaseView<Presenter>{

        String getToken();

        void toNextActivity(Class activity, boolean finish);

        boolean isDestroyView();

        void reConnectRouter();

        void jumpToWifiSettings();

    }

    interface Presenter extends BasePresenter{

    }
}
