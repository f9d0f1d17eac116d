/*
 * Pairs the forgot-password view with its presenter. The presenter checks the account and requests
 * a code, then calls back into the view to toggle the next button or to move to the reset screen
 * with the account.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

import java.lang.reflect.Method;

public interface CloudAccountForgetPasswordContract {
    interface View extends BaseView<Presenter> {
        void showVeryCodeDialog(Method method,String account);
        /**
         * The second argument is the account the presenter forwards, which is either a phone
         * number or an email address.
         */
        void toNextActivity(Class activity, String phonenumber);

        void setNextBtnEnable(boolean isEnable);
    }


    interface Presenter extends BasePresenter {

        void requestRestAccount(String account);

        void getVerifyCode(String account);
    }

}
