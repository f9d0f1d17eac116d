/*
 * Connects the admin password screen to its layout. bind looks up six views by id and casts each
 * one into the activity's matching field, and unbind nulls those same fields so the activity no
 * longer holds its view references.
 */
package com.lanrobex.router.app.activity.Anew.AdminPassword;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the views of AdminPasswordActivity; findRequiredView throws if an id is missing from its layout.
 */
public class AdminPasswordActivity$$ViewBinder<T extends AdminPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused. For each field the finder locates the view, then castView checks
    // it against the field's type, and the quoted text names that field in any error message.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.admin_password_old, "field 'oldPassword'");
    target.oldPassword = (DisplayPasswordEditText) finder.castView(view, R.id.admin_password_old, "field 'oldPassword'");
    view = finder.findRequiredView(source, R.id.admin_password_new, "field 'newPassword'");
    target.newPassword = (DisplayPasswordEditText) finder.castView(view, R.id.admin_password_new, "field 'newPassword'");
    view = finder.findRequiredView(source, R.id.admin_password_confirm, "field 'confirmPassword'");
    target.confirmPassword = (DisplayPasswordEditText) finder.castView(view, R.id.admin_password_confirm, "field 'confirmPassword'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity's view fields stay null
   * until bind runs again.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.oldPassword = null;
    target.newPassword = null;
    target.confirmPassword = null;
  }
}
