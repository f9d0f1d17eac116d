/*
 * Binds the forgot-password screen's five views to the activity's annotated fields, and clears
 * them again. bind looks up each required view by its resource id in the source and casts it to
 * the field's declared type. unbind sets the same five fields to null, so the activity keeps no
 * view references afterwards.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;

public class CloudAccountForgetPasswordActivity$$ViewBinder<T extends CloudAccountForgetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, so every id
   * used here must exist in the layout that the activity inflates.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.cloud_account_forget_password_et_account, "field 'accountEt'");
    target.accountEt = finder.castView(view, R.id.cloud_account_forget_password_et_account, "field 'accountEt'");
    view = finder.findRequiredView(source, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'");
    target.nextBtn = finder.castView(view, R.id.cloud_account_account_forget_password_btn_next, "field 'nextBtn'");
  }

  @Override public void unbind(T target) {
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.accountEt = null;
    target.nextBtn = null;
  }
}
