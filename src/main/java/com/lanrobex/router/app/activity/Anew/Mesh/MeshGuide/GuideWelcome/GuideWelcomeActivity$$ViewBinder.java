/*
 * Wires the welcome screen's layout to its activity: bind looks up four views by id, casts each
 * into its field and sends start-button taps to onClick, while unbind nulls the same four fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * Binds the header views and the start button's click handler. ButterKnife.bind(this) in onCreate
 * runs it.
 */
public class GuideWelcomeActivity$$ViewBinder<T extends GuideWelcomeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the given field if the id is missing from the
    // layout, so every bound id must exist there.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.guide_welcome_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = finder.castView(view, R.id.guide_welcome_start, "field 'btnStart'");
    // The debouncing listener drops extra taps that arrive before the first one is handled, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.btnStart = null;
  }
}
