/*
 * Pairs the router-list screen with its presenter. The presenter methods start work (ad info,
 * local scan, cloud list, switching, connecting, unbinding, renaming), and results come back
 * through the view methods. Each side depends only on these two interfaces.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.RouterData;

import java.util.List;

import rx.Subscriber;

public class MeshRoutersContract {

    interface meshRouterView extends BaseView<meshRouterPresenter> {
        void addCloudRouters(List<RouterData> routerList);
        /**
         * The router list screen names isTips isClickAdd; when it is true and no local-only router
         * is found, the manual-add dialog is shown.
         */
        void addLocalRouters(List<RouterData> routerList, boolean isTips);
        void showNoRouter();
        void showRouters(List<RouterData> routerList);
        void showHandDialog();
        void showFindingPop();
        void hidePop();
        void showWeb(String url, String description, String id);
        void toMain(RouterData router);
        void showNoLoginRouterTips(RouterData routerData);
        /**
         * After a rename (1) or an unbind (2) the cloud accepted.
         */
        void refreshRouterList(int type);

    }
    interface meshRouterPresenter extends BasePresenter {
        void getWebInfo();
        /**
         * The router list screen passes true from its add button and false for the scan at
         * startup, with a null Subscriber both times.
         */
        void getAllLocalRouter(Subscriber sub, boolean flag);
        void getCloudList();
        void switchRouter(RouterData routerData);
        void connectCloudRouter(RouterData routerData);
        void unbindRouter(RouterData router);
        void renameRouter(RouterData router, String rename);
    }

}
