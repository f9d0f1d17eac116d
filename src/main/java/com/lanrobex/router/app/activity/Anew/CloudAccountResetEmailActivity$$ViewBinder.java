/*
 * Connects the reset-email screen's views to its fields for ButterKnife. bind looks up each
 * required view by resource id in the source and casts it to the field's type. unbind nulls the
 * same five fields, so the activity stops holding the views.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class CloudAccountResetEmailActivity$$ViewBinder<T extends CloudAccountResetEmailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no view with this
    // id. castView uses the same description when the view is not of the field's type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_email_btn_to_email, "field 'toEmailBtn'");
    target.toEmailBtn = finder.castView(view, R.id.cloud_account_reset_email_btn_to_email, "field 'toEmailBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_reset_email_btn_send_again, "field 'sendAgainBtn'");
    target.sendAgainBtn = finder.castView(view, R.id.cloud_account_reset_email_btn_send_again, "field 'sendAgainBtn'");
  }

  /**
   * Clears exactly the fields that bind sets, so a field added to bind also needs a matching null
   * here.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.toEmailBtn = null;
    target.sendAgainBtn = null;
  }
}
