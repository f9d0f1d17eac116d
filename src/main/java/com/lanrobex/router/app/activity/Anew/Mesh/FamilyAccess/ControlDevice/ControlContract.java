/*
 * Pairs a view with a presenter: the presenter fetches and stores the family, user and time
 * groups, and each fetch or store answers through a success or failure callback on the view,
 * except the family fetch, which has only a success callback.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class ControlContract {

    interface controlView extends BaseView<controlPresenter> {

        void getUserSuccess(List<Family.DeviceInfo> devList);

        void getUserFailed(int code);

        void getTimeSuccess(List<Family.TimeRule> tmRuleList);

        void getTimeFailed(int code);

        void getFamilySuccess(List<Family.familyRule> familyRules);

        void setFamilySuccess();

        void setFamilyFailed(int code);

        void setUserSuccess();

        void setUserFailed(int code);

        void setTimeSuccess();

        void setTimeFailed(int code);


    }

    /**
     * Store calls take whole groups, not single entries.
     */
    interface controlPresenter extends BasePresenter {

        void setFamilyGroup(Family.familyGroup fmlyGrp);

        void setUserGroup(Family.UserGroup userGrp);

        void setTimeGroup(Family.TimeGroup tmGrp);

        void getUserGroup();

        void getTimeGroup();

        void getFamilyGroup();

    }

}
