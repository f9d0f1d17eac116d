/*
 * Binds the four views of the mail registration layout into fields of
 * CloudAccountRegisterMailFragment and clears them again through ButterKnife's Unbinder contract.
 * The constructor needs the fragment's inflated root as source and must run before the fields are
 * read; unbind may then run once.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterMailFragment_ViewBinding implements Unbinder {
    private CloudAccountRegisterMailFragment target;

    @UiThread
    public CloudAccountRegisterMailFragment_ViewBinding(CloudAccountRegisterMailFragment target, View source) {
        this.target = target;

        // Each lookup searches below source and throws an exception naming the field if the id is
        // missing or the view has another type, so a layout change fails here instead of as a
        // later null field.
        target.emailEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_email, "field 'emailEt'", CleanableEditText.class);
        target.emailPwdEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'", DisplayPasswordEditText.class);
        target.emailSignBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'", Button.class);
        target.cloudAccountRegisterTvLogin = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CloudAccountRegisterMailFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be paired
        // with exactly one unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emailEt = null;
        target.emailPwdEt = null;
        target.emailSignBtn = null;
        target.cloudAccountRegisterTvLogin = null;
    }
}
