/*
 * Declares the view and presenter interfaces for the port forwarding list. The presenter loads the
 * rules and device remarks. The view receives the rule list, the remark list, or an error code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

/**
 * Description:Mesh 端口转发 Contact
 */
public class PortListContract {
    /**
     * Implemented by PortListActivity, where showRemarks refreshes the device names in the rule
     * rows.
     */
    interface portView extends BaseView<portPresenter> {
        void showPortList(List<Advance.PortFwdCfg> portList);

        void showError(int code);

        void showRemarks(List<Onhosts.DevicMarks> marksList);

        void showRemarksFailed(int code);
    }

    interface portPresenter extends BasePresenter {
        void getPortList();
        void getRemarks();
    }
}
