/*
 * Pairs a presenter that reads or writes the device-assistant setting with a view that receives
 * the read result or plain success and failure signals.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsHelperContract {
    interface noopsHelperPresenter extends BasePresenter {
        /**
         * Takes a MAC address, which the presenter sends as the lookup key of the read request.
         */
        void getConnectInfo(String mac);

        void setConnectInfo(String ip);
    }

    interface noopsHelperView extends BaseView<noopsHelperPresenter> {
        void showConnectInfo(Advance.DeviceAssistant assistant);
        void showGetFailed();
        void setFailed();
        void showSetSuccess();
    }
}
