/*
 * Pairs the family access screen with its presenter. The presenter reads or writes the whole
 * family group, and the view receives either the rule list or an error code from a failed load or
 * save.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyContract {

    interface familyPresenter extends BasePresenter{

        void setFamilyGroup(Family.familyGroup status);

        void getFamilyGroup();

    }

    interface familyView extends BaseView<familyPresenter>{

        void showFamilyGroup(List<Family.familyRule> familyRuleList);
        void showGroupError(int code);
        void showSetFailed(int code);


    }
}
