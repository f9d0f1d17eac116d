/*
 * Declares the view and presenter interfaces used between the device-selection screen and its
 * presenter.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class SelecteDevContract {
    /**
     * The view receives the filtered host list, the online-count text, the existing user-group
     * devices, and the results of the save and fetch requests.
     */
    interface selectDevView extends BaseView<selecetDevPresenter> {
        void showHostList(List<Onhosts.hostInfo> hostsList);
        void showOnlineNum(String s);

        void showSetSuccess();
        void showSetFailed(int code);
        void showHostError(int code);
        void showUserGroup(List<Family.DeviceInfo> devList);
    }

    /**
     * The presenter loads hosts together with the user group, and sends the family and user
     * groups.
     */
    interface selecetDevPresenter extends BasePresenter {
        void getMainDev();
        void setFamilyGroup(Family.familyGroup familyGroup);
        void setUserGroup(Family.UserGroup userGroup);
    }
}
