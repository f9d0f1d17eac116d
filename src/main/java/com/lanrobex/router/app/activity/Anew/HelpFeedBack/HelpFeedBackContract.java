/*
 * Presenter and view contracts for the help and feedback screen; neither adds anything to its base
 * type.
 */
package com.lanrobex.router.app.activity.Anew.HelpFeedBack;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public interface HelpFeedBackContract {
    interface Presenter extends BasePresenter {

    }

    interface View extends BaseView<Presenter> {

    }
}
