package com.lanrobex.router.app.activity.Anew.CloudAccountRegister;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;

/**
 * Presenter of the registration screen. The contract gives it nothing to do beyond its base
 * interface: the phone and e-mail fragments register through their own presenters.
 */
public class CloudAccountRegisterPresenter extends BaseModel implements CloudAccountRegisterContract.Presenter {
    CloudAccountRegisterContract.View mView;

    public CloudAccountRegisterPresenter(CloudAccountRegisterContract.View view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
}
