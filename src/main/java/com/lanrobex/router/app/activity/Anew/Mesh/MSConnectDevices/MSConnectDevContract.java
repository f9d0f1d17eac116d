/*
 * Pairs a view interface and a presenter interface for the connected-devices screen. The presenter
 * loads hosts and device remarks. The view receives the host list, an online-count string, remark
 * lists, or the failure code of a request.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class MSConnectDevContract {
    interface msConnectDevView extends BaseView<msConnectDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> hostLists);

        /**
         * Gets the failure code of a host-list or filter-list request; remark failures go to
         * showRemarksFailed instead.
         */
        void showError(int response);

        void showOnlineNum(String onNum);

        void showRemarks(List<Onhosts.DevicMarks> remarkList);

        void showRemarksFailed(int response);

    }

    interface msConnectDevPresenter extends BasePresenter {
        void getHostList();

        void getRemarks();

    }

}
