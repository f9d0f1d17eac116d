/*
 * Pairs the registration screen's View and Presenter through the base MVP interfaces, adding no
 * methods of their own.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegister;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface CloudAccountRegisterContract {

    interface View extends BaseView<Presenter> {
    }

    interface Presenter extends BasePresenter {
    }
}
