/*
 * Declares the two sides of the high device mode screen: view callbacks for the outcome of loading
 * and saving the config, and the presenter call that saves a status.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelContract {
    interface highDevModelView extends BaseView<highDevModelPresenter> {
        void setModelSuccess();

        void setModelError(int code);

        void getModelSuccess(Advance.HighDeviceConfig highDeviceConfig);

        void getModelError();
    }

    interface highDevModelPresenter extends BasePresenter {
        void setHighDevModel(int status);
    }
}
