/*
 * Declares both sides of the fast-roaming screen: the view receives the status that was read, read
 * errors and the outcome of a write, while the presenter starts a status read and sends a roaming
 * setting.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingContract {
     interface fastRoamingView extends BaseView<fastRoamingPresenter>{
         void showRoamingStatus(boolean enable);

         void showRoamingError(int code);

         void setResultOk();

         void setResultError(int code);
    }
    interface fastRoamingPresenter extends BasePresenter {

        void getRoamingStatus();

        void setRoamingStatus(Wlan.WlanRoaming wlanRoaming);
    }
}
