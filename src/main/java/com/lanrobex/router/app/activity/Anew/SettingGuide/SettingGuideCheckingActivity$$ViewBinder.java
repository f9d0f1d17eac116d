/*
 * Looks up the checking screen's back button, save label and header title in the source by id,
 * casts each into the target's matching field, and routes back-button clicks to the target's
 * onClick through a debouncing listener; unbind clears the same three fields.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class SettingGuideCheckingActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is missing from the
    // source, naming both the field and the click method that depend on it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  /**
   * Drops the target's references to the three views, so the fields hold null until the next bind.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
