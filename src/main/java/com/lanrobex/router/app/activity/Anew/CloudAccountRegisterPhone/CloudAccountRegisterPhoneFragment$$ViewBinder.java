/*
 * Connects six view fields of the phone-registration fragment to views in its layout through
 * ButterKnife, and later clears them. bind looks up each required view in the source by resource
 * id, casts it to the field's type and assigns it to the target. unbind sets the same six fields
 * back to null. The fields stay null until bind runs and are null again after unbind.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterPhoneFragment$$ViewBinder<T extends CloudAccountRegisterPhoneFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails when the id is absent from the source, and the error names the
        // field with the quoted text.
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
        // castView raises an error naming this field if the found view is not a CleanableEditText.
        target.mobileEt = (CleanableEditText) finder.castView(view, R.id.cloud_account_register_et_mobile, "field 'mobileEt'");
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_et_password, "field 'passwordEt'");
        target.passwordEt = (DisplayPasswordEditText) finder.castView(view, R.id.cloud_account_register_et_password, "field 'passwordEt'");
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
        target.vaCodeEt = (EditText) finder.castView(view, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'");
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
        target.sendCodeBtn = (Button) finder.castView(view, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'");
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
        target.signBtn = (Button) finder.castView(view, R.id.cloud_account_register_btn_sign, "field 'signBtn'");
        view = (View) finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'loginTv'");
        target.loginTv = (TextView) finder.castView(view, R.id.cloud_account_register_tv_login, "field 'loginTv'");
    }

    @Override
    public void unbind(T target) {
        // Only the target's references are cleared, because bind registers no listeners that would
        // need removing.
        target.mobileEt = null;
        target.passwordEt = null;
        target.vaCodeEt = null;
        target.sendCodeBtn = null;
        target.signBtn = null;
        target.loginTv = null;
    }
}
