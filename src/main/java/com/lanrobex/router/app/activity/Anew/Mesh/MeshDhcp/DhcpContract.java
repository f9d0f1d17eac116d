/*
 * Pairs a DHCP view with its presenter: the presenter reads and writes the DHCP configuration and
 * reads the wireless configuration, and the view receives the results and error codes. Both
 * interfaces are package-private, so only classes in this package can implement them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class DhcpContract {
    interface dhcpView extends BaseView<dhcpPresenter>{
        void getSuccess(Protocal1901Parser protocal1901Parser);
        /**
         * Receives the failure code of a read, while showFailed receives the failure code of a
         * write.
         */
        void getFaild(int resultCode);
        void showSetSuccess();
        void showFailed(int code);

        void showGetSuccess(Protocal2306Parser protocal2306Parser);
    }

    interface dhcpPresenter extends BasePresenter{
        void getDhcp();
        /**
         * Takes a complete Advance.DhcpCfg; callers build the whole configuration rather than
         * single fields.
         */
        void setDhcp(Advance.DhcpCfg dhcpCfg);
        void getWlanCfg();
    }
}
