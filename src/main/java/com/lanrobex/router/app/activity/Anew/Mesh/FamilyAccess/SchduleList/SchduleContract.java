/*
 * Declares the contract between the SchduleList screen and its presenter. The presenter asks for
 * the family group and the time group. For each request, the view gets either the resulting list
 * or an int error code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class SchduleContract {
    interface schdulePresenter extends BasePresenter {
        //获取时间规则
        void getTimeGroup(List<Integer> timeRuleIds);

        //获取绑定的时间组id
        void getFamilyGroup();
    }

    interface schduleView extends BaseView<schdulePresenter> {
        void showError(int code);

        void showTimeRules(List<Family.TimeRule> timeRules);

        void getFamilySuccess(List<Family.familyRule> familyRules);

        void getFamilyFailed(int code);
    }

}
