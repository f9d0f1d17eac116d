/*
 * Pairs the login view, which shows a message, with a presenter offering QQ and Sina Weibo login;
 * both extend the shared base view and presenter types.
 */
package com.lanrobex.router.app.activity.Anew.ThirdPartyLogin;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ThirdPartyLoginContract {

    interface ThirdPartyLoginView extends BaseView<ThirdPartyLoginPresenter> {
        void showThirdPartyLoginInfo(String msg);
    }

    interface ThirdPartyLoginPresenter extends BasePresenter {
        void QQlogin();

        void sinaWeiboLogin();//新浪微博登录
    }
}
