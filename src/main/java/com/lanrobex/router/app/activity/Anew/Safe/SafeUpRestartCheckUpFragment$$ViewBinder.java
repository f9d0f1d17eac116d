/*
 * Binds the nine views of SafeUpRestartCheckUpFragment's layout into its fields and clears them on
 * unbind, using the same find-then-cast pattern as the other binder in this package. Header views
 * come first, then the tip and progress text, then the option text and button, then the two
 * LinearLayout rows.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SafeUpRestartCheckUpFragment$$ViewBinder<T extends SafeUpRestartCheckUpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is missing from source, and castView fails when the view's
   * class does not match the field's declared type; each reports the quoted field name. A failure
   * partway leaves the later fields unassigned.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_safe_checking_tip_text, "field 'mTipText'");
    target.mTipText = (TextView) finder.castView(view, R.id.id_safe_checking_tip_text, "field 'mTipText'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'");
    target.idSafeCheckRestartProgress = (TextView) finder.castView(view, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'");
    target.mOptiText = (TextView) finder.castView(view, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'");
    // mOptiButton is cast to Button, and mOptiLine and mAddMarkLine to LinearLayout, so the layout
    // must keep those types for these ids or castView fails.
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'");
    target.mOptiButton = (Button) finder.castView(view, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'");
    view = finder.findRequiredView(source, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'");
    target.mOptiLine = (LinearLayout) finder.castView(view, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'");
    view = finder.findRequiredView(source, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'");
    target.mAddMarkLine = (LinearLayout) finder.castView(view, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'");
  }

  /**
   * Nulls exactly the nine fields bound above, so after this the fragment must not read them until
   * bind runs again.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mTipText = null;
    target.idSafeCheckRestartProgress = null;
    target.mOptiText = null;
    target.mOptiButton = null;
    target.mOptiLine = null;
    target.mAddMarkLine = null;
  }
}
