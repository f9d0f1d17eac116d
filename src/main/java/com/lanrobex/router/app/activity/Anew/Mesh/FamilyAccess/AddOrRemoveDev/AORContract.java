/*
 * Declares the view and presenter interfaces that the add-or-remove device screen and its
 * presenter use to talk to each other about family-access devices.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AORContract {

    interface aorView extends BaseView<aorPresenter> {

        void showDevices(List<Family.DeviceInfo> devs);

        void showError(int code);
    }

    interface aorPresenter extends BasePresenter {

        void getMainDevice();
    }
}
