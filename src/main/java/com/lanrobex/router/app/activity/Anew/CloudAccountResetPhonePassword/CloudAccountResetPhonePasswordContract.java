/*
 * Pairs the reset screen with its presenter. The presenter's getVeryCode and modify drive the flow
 * and report back through the View's enable, dialog, countdown and error callbacks.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountResetPhonePasswordContract {
    interface View extends BaseView<Presenter> {

        void hideModifyDialog();

        void setViewEnable(android.view.View view, boolean enable);

        void showCountDown();

        void showModifyDialog();

        void Errorhandle(int respcode);
    }

    interface Presenter extends BasePresenter {

        void getVeryCode(android.view.View view, String username);

        void modify(android.view.View view, String username, String newPwd, String confirmPwd, String authCode);

    }
}
