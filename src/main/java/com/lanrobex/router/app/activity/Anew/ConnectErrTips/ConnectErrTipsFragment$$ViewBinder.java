/*
 * Looks up the tip text and the action button by resource id in the source view and stores them in
 * the target fragment; unbind clears both fields so the fragment stops holding the views.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectErrTipsFragment$$ViewBinder<T extends ConnectErrTipsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is used only in the error raised when this id is absent from the
    // layout.
    view = finder.findRequiredView(source, R.id.error_tv_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.error_tv_tip, "field 'tips'");
    view = finder.findRequiredView(source, R.id.id_connect_err_tips_action_button, "field 'actionButton'");
    target.actionButton = finder.castView(view, R.id.id_connect_err_tips_action_button, "field 'actionButton'");
  }

  @Override
  public void unbind(T target) {
    target.tips = null;
    target.actionButton = null;
  }
}
