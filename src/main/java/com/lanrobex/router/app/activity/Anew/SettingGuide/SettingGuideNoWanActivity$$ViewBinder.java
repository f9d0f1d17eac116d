/*
 * Binds the four header and skip views of the no-WAN setup screen from a layout source into the
 * activity's package-visible fields, and clears them again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SettingGuideNoWanActivity$$ViewBinder<T extends SettingGuideNoWanActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up as required, so a missing id fails binding with the quoted field
    // description, and castView then assigns it as the declared field type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_settingguide_skip, "field 'mSkipButton'");
    target.mSkipButton = finder.castView(view, R.id.id_settingguide_skip, "field 'mSkipButton'");
  }

  /**
   * Only nulls the references; bind sets no listeners, so there are none to remove.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSkipButton = null;
  }
}
