/*
 * Pairs the login view with its presenter. The presenter receives credentials through
 * loginCloudAccount and answers through the loading-dialog callbacks and toNextActivityAndFinish,
 * which closes the login screen.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountLoginContract {
    interface View extends BaseView<Presenter> {

        void toNextActivityAndFinish(Class cls);

        void showLoadingDialog();

        void dismissLoadingDialog();

    }


    interface Presenter extends BasePresenter {

        void loginCloudAccount(String phonenumber, String password);

        void pushRegister(String token);

        void mThirdLogin(String platformName, String type);
    }

}
