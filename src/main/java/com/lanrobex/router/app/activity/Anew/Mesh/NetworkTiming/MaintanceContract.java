/*
 * Declares the view and presenter interfaces of the scheduled-maintenance screen. The presenter
 * reads and writes the auto-maintenance config, counts mesh nodes and triggers a reboot, and the
 * view receives each outcome.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2304Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class MaintanceContract {
    interface maintanceView extends BaseView<MaintanceContract.maintancePresenter>{
        void showSuccess();

        void showFbDialog();

        void showFailed();

        /**
         * Receives the number of mesh nodes whose role is not 2.
         */
        void showNodeCount(int count);

        void showGetSuccess(Protocal2304Parser parser);

        void showGetFailed(int errorCode);

        void showSetFailed(int errorCode);

        void showSetSuccess();
    }
    interface  maintancePresenter extends BasePresenter{
        /**
         * Sends a complete AutoMaint config to the router.
         */
        void setMaintance(Advance.AutoMaint timing) ;
        void getMasterDev(String sn);
        void getMaintance();
        void setReboot();
    }
}
