/*
 * Pairs the UPnP presenter's read and write operations with the view callbacks that receive each
 * outcome: a parsed read result, a successful write, or a failure code for a read or a write.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPContract {
    interface upnpPresenter extends BasePresenter {

        void getUpnp();

        void setUpnp(Advance.UPnPCfg uPnPCfg);
    }

    interface upnpView extends BaseView<upnpPresenter> {

        void showGetSuccess(Protocal2302Parser parser);

        void showSetSuccess();

        void showFailed(int rescode);

        void showSetFailed(int rescode);


    }
}
