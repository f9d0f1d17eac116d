/*
 * Pairs a view with a presenter: the presenter fetches and stores the time group and the family
 * group, and the view receives the rule lists from fetches or a bare confirmation after each
 * store.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class AddSchduleContract {

    interface addSchduleView extends BaseView<addSchdulePresenter> {

        /**
         * Receives only the rules inside the group, not the group itself.
         */
        void getTimeGroupSuccess(List<Family.TimeRule> tmRuleList);

        void getFamilyGroupSuccess(List<Family.familyRule> familyRuleList);

        void setFamliyGroupSuccess();

        void setTimeGroupSuccess();
    }

    interface addSchdulePresenter extends BasePresenter {

        void getTimeGroup();

        void getFamliyGroup();

        void setFamliyGroup(Family.familyGroup fmlyGrp);

        void setTimeGroup(Family.TimeGroup tmGrp);

    }
}
