/*
 * Pairs a presenter for the URL black and white list screen with the view it updates. The
 * presenter takes the limit switch, URL adds and removes, and list-mode changes. Both interfaces
 * are package-private, so only classes in this package can implement them.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

import java.util.ArrayList;

public class ParentBlackAndWhiteListContract {
    interface ParentBlackAndWhiteListPresente extends BasePresenter {
        void setUrlLimitSwitch(boolean openLimit);

        void modifyUrls(String url,boolean isRemove);

        ArrayList<String> getUrls();

        void changeParentUrlMode(int mode);

    }

    interface parentBlackAndWhiteListView extends BaseView<ParentBlackAndWhiteListPresente> {

        void showUrlSwitch(boolean show);

        void refreshUrlList(ArrayList<String> urls,boolean iswhite);

        void showSelectMode(int mode, boolean hasBlackMode);

        void finish();
    }
}
