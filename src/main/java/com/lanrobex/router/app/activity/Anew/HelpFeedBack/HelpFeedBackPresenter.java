/*
 * Presenter for the help and feedback screen. It keeps its view, and start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.HelpFeedBack;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;

public class HelpFeedBackPresenter extends BaseModel implements HelpFeedBackContract.Presenter{

    private final HelpFeedBackContract.View mView;

    /**
     * Stores the view only. Unlike other presenters, it does not register itself through
     * setPresenter.
     */
    public HelpFeedBackPresenter(HelpFeedBackContract.View mView) {
        this.mView = mView;

    }

    @Override
    public void start() {

    }



    @Override
    public void pause() {

    }

}
