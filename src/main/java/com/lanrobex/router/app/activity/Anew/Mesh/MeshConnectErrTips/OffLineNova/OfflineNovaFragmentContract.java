/*
 * Pairs the offline view with its presenter: the presenter starts an automatic router connection,
 * and the view supplies the retry flag and the callbacks the presenter ends on.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.RouterData;

public class OfflineNovaFragmentContract {

    interface OfflineNovaView extends BaseView<OfflineNovaPresenter> {
        boolean isCuntinueSend();
        void goToOldMain(RouterData routerData);
        void connectedRouter();
        void showLocalRouters();
    }

    interface OfflineNovaPresenter extends BasePresenter {
        void autoConnnectRouter();
    }
}
