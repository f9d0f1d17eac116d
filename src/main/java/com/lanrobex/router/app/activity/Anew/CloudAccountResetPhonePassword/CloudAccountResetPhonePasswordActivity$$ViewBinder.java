/*
 * Binds the reset-password screen's nine widget fields to views looked up by resource id, and
 * clears them again. bind must run before the activity uses any field, and ButterKnife.bind on the
 * activity is what reaches it. unbind reverses the binding by nulling each of the same fields.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * The binder is generic over any subtype of the activity, so one binder serves subclasses too; it
 * only writes package-visible fields that the activity declares.
 */
public class CloudAccountResetPhonePasswordActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One scratch variable is reused for every lookup. Each pair of lines finds the view in
        // source, then casts it to the field's declared widget type.
        View view;
        // findRequiredView fails if the id is absent from the inflated layout, and its error
        // message reports the quoted field name. A layout missing any of these ids therefore stops
        // binding at that lookup.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
        target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
        target.saveBtn = (TextView) finder.castView(view, R.id.tv_save, "field 'saveBtn'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
        target.authCodeTipTv = (TextView) finder.castView(view, R.id.cloud_account_reset_phone_tv_auth_code, "field 'authCodeTipTv'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
        target.sendCodeBtn = (Button) finder.castView(view, R.id.cloud_account_reset_phone_btn_send_code, "field 'sendCodeBtn'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
        target.authCodeEt = (EditText) finder.castView(view, R.id.cloud_account_reset_phone_password_et_va_code, "field 'authCodeEt'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
        // Both password fields are cast to the app's DisplayPasswordEditText, so the layout must
        // use that widget for these ids or the cast fails.
        target.newPasswordEt = (DisplayPasswordEditText) finder.castView(view, R.id.cloud_account_reset_phone_password_et_new_password, "field 'newPasswordEt'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
        target.confirmPasswordEt = (DisplayPasswordEditText) finder.castView(view, R.id.cloud_account_reset_phone_password_et_confirm_password, "field 'confirmPasswordEt'");
        view = finder.findRequiredView(source, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
        target.confirmBtn = (Button) finder.castView(view, R.id.cloud_account_reset_phone_password_btn_confirm, "field 'confirmBtn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every bound field drops the references to the views once they are unbound. This
        // list has to name the same fields that bind assigns.
        target.backBtn = null;
        target.saveBtn = null;
        target.headerTitle = null;
        target.authCodeTipTv = null;
        target.sendCodeBtn = null;
        target.authCodeEt = null;
        target.newPasswordEt = null;
        target.confirmPasswordEt = null;
        target.confirmBtn = null;
    }
}
