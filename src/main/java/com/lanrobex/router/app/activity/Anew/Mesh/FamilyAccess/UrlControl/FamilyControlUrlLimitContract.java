/*
 * Groups the two interfaces for the URL limit screen: the presenter owns the URL list and the rule
 * and accepts changes, and the view redraws from the values it is given.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.ArrayList;

public class FamilyControlUrlLimitContract {

    interface FamilyControlUrlLimitPresenter extends BasePresenter {
        /**
         * The activity passes true to remove a URL and false to add one.
         */
        void modifyUrls(String urlstr,boolean isRemove);

        Family.familyRule getFamilyRule();

        void setUrlLimitSwitch(boolean isOpen,int limitType);

        void changeUrlMode(int mode);

        ArrayList<String> getUrls();
    }

     interface FamilyControlUrlLimitView extends BaseView<FamilyControlUrlLimitPresenter> {
        void refreshLayout(Family.familyRule familyRule);

        void refreshUrlList(ArrayList<String> urls,int mode);
    }
}
