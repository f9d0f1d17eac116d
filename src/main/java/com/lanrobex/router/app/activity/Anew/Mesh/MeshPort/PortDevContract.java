/*
 * Pairs a presenter that fetches the router's host list with a view that shows the filtered hosts
 * or an error code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class PortDevContract {

    interface portDevPresenter extends BasePresenter  {
        void getHostList();
    }

    interface portDevView extends BaseView<portDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> info);
        /**
         * Host-list failures and other request failures reach the view through separate methods.
         */
        void showHostError(int errorCode);
        void showError(int errorCode);
    }
}
