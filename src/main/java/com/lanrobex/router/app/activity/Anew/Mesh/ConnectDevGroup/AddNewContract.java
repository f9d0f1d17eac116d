/*
 * Pairs the presenter and view interfaces used to save family and user groups. The presenter sends
 * a group, and the view gets a success call or a failure code for each of the two kinds.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

public class AddNewContract {

    interface addNewPresenter extends BasePresenter {

        void setFamilyGroup(Family.familyGroup group);
        void setUserGroup(Family.UserGroup group);
    }

    interface addNewView extends BaseView<addNewPresenter> {
        void setSuccess();
        void setFailed(int code);
        void setUserSuccess();
        void setUserFailed(int code);
    }
}
