/*
 * Pairs the e-mail registration screen with its presenter: the presenter registers an address and
 * password and offers entry points for third-party logins, and the view answers by toggling the
 * sign-up button, opening the next screen, and showing or hiding separate registering and login
 * progress dialogs.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterMailContract {
    interface Presenter extends BasePresenter {
        void registerAccount(String emial, String pass);

        void mTwitterLogin();

        void mThirdLogin(String name, String pass);

        void mFacebookLogin();

        void mQQLogin();

        void mSinaLogin();

        void mWeixinLogin();
    }

    interface View extends BaseView<Presenter> {
        void setSignBtnEnable(boolean enable);

        void toNextActivityAndFinish(Class activity);  //跳转

        void showRegisterDialog(); //注册加载

        void dismissRegisterDialog();

        void showLoadingDialog();  //登录加载

        void dismissLoadingDialog();
    }
}
