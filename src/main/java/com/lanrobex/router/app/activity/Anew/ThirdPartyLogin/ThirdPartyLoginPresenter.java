/*
 * Implements the login presenter interface by keeping the view handed to its constructor; both
 * login calls and the start and pause calls have empty bodies and change nothing.
 */
package com.lanrobex.router.app.activity.Anew.ThirdPartyLogin;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;

/**
 * Keeps the view it was built with. ThirdPartyLoginActivity creates one in initPresenter.
 */
public class ThirdPartyLoginPresenter extends BaseModel implements ThirdPartyLoginContract.ThirdPartyLoginPresenter {
    ThirdPartyLoginContract.ThirdPartyLoginView view;

    /**
     * Stores the view exactly as given, with no null check.
     */
    public ThirdPartyLoginPresenter(ThirdPartyLoginContract.ThirdPartyLoginView view){
        this.view = view;
    }

    @Override
    public void QQlogin() {

    }

    @Override
    public void sinaWeiboLogin() {

    }



    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
