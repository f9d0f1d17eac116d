/*
 * Binds the login screen's eight views to the activity's fields in bind, and sets the same eight
 * to null in unbind. Each lookup goes through findRequiredView and then castView to the field's
 * declared type, so the layout must contain every id used. R.id.tv_save lands in the field named
 * saveBtn, a TextView that the activity uses as its register link.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class CloudAccountLoginActivity$$ViewBinder<T extends CloudAccountLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_username, "field 'usernameEt'");
    target.usernameEt = finder.castView(view, R.id.cloud_account_login_et_username, "field 'usernameEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_et_password, "field 'passwordEt'");
    target.passwordEt = finder.castView(view, R.id.cloud_account_login_et_password, "field 'passwordEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    target.loginBtn = finder.castView(view, R.id.cloud_account_login_btn_login, "field 'loginBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    target.forgetPasswordTv = finder.castView(view, R.id.cloud_account_login_tv_forget_password, "field 'forgetPasswordTv'");
    view = finder.findRequiredView(source, R.id.cloud_account_login_tv_register, "field 'registerTv'");
    target.registerTv = finder.castView(view, R.id.cloud_account_login_tv_register, "field 'registerTv'");
  }

  /**
   * Keep this list in step with bind, because a field bound there but not cleared here keeps its
   * view referenced after unbinding.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.usernameEt = null;
    target.passwordEt = null;
    target.loginBtn = null;
    target.forgetPasswordTv = null;
    target.registerTv = null;
  }
}
