/*
 * Wires four views from a fragment's layout into fields of that fragment through ButterKnife, and
 * clears them again. bind looks up each view by its resource id in the source and casts it to the
 * field's type. unbind nulls the same four fields.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterMailFragment$$ViewBinder<T extends CloudAccountRegisterMailFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is missing from the source; the quoted field name only
    // labels that error message.
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email, "field 'emailEt'");
    // castView converts the found view to the field's declared type, here the custom editable text
    // view.
    target.emailEt = (CleanableEditText) finder.castView(view, R.id.cloud_account_register_et_email, "field 'emailEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    target.emailPwdEt = (DisplayPasswordEditText) finder.castView(view, R.id.cloud_account_register_et_email_password, "field 'emailPwdEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    target.emailSignBtn = (Button) finder.castView(view, R.id.cloud_account_register_btn_email_sign, "field 'emailSignBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'");
    target.cloudAccountRegisterTvLogin = (TextView) finder.castView(view, R.id.cloud_account_register_tv_login, "field 'cloudAccountRegisterTvLogin'");
  }

  @Override public void unbind(T target) {
    // Resets every field that bind set, so the fragment holds no references to these views after
    // unbinding.
    target.emailEt = null;
    target.emailPwdEt = null;
    target.emailSignBtn = null;
    target.cloudAccountRegisterTvLogin = null;
  }
}
