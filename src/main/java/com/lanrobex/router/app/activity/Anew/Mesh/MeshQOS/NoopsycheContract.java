/*
 * Declares the two interfaces that link the QoS screen to its presenter: the presenter loads and
 * saves a rule, and the view receives the loaded result and the outcome of a save.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsycheContract {
    interface noopsPresenter extends BasePresenter{
        void getQos();
        void setQos(Advance.QosRule qos);
    }
    interface noopsView extends BaseView<noopsPresenter>{
        void saveFail(int responseCode);
        void saveSuccess();
        void setView(Protocal2308Parser parser);
    }
}
