/*
 * Pairs the presenter and view roles of the group-selection screen. The presenter sends the
 * family-rule group and the user group, and the view hears when each send succeeds.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

public class GroupSelecteContract {
    interface groupPresenter extends BasePresenter{
        void setFamilGroup(Family.familyGroup familGroup);
        void setUserGroup(Family.UserGroup userGroup);
    }
    interface groupContract extends BaseView<groupPresenter>{
        void setUserSuccess();
        void setFamilySuccess();
    }
}
