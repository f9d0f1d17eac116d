/*
 * Butter Knife view binding for a phone registration fragment. The constructor finds six views
 * under the given root view and stores each one in a field of the fragment, and unbind sets those
 * fields back to null. Create it once the layout is inflated. Unbind works only once: a second
 * call finds the target already cleared and throws.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class CloudAccountRegisterPhoneFragment_ViewBinding implements Unbinder {
  private CloudAccountRegisterPhoneFragment target;

  @UiThread
  public CloudAccountRegisterPhoneFragment_ViewBinding(CloudAccountRegisterPhoneFragment target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.mobileEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_mobile, "field 'mobileEt'", CleanableEditText.class);
    target.passwordEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_password, "field 'passwordEt'", DisplayPasswordEditText.class);
    target.vaCodeEt = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_et_va_code, "field 'vaCodeEt'", EditText.class);
    target.sendCodeBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_send_code, "field 'sendCodeBtn'", Button.class);
    target.signBtn = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_btn_sign, "field 'signBtn'", Button.class);
    target.loginTv = Utils.findRequiredViewAsType(source, R.id.cloud_account_register_tv_login, "field 'loginTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CloudAccountRegisterPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.mobileEt = null;
    target.passwordEt = null;
    target.vaCodeEt = null;
    target.sendCodeBtn = null;
    target.signBtn = null;
    target.loginTv = null;
  }
}
