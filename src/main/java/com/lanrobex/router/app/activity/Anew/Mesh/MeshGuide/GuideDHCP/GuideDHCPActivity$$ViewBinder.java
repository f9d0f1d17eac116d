/*
 * Wires the DHCP guide screen's views into the activity's fields after its layout is inflated, and
 * clears them again on unbind. The back button and the next button both forward taps to the
 * activity's single onClick, which branches on the view id. The other four views are only
 * assigned.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class GuideDHCPActivity$$ViewBinder<T extends GuideDHCPActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails the bind if the id is absent from the inflated layout, so each id
    // here must exist in the layout the activity sets before binding.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // ButterKnife's debouncing listener ignores repeat taps that arrive before the main thread has
    // finished handling the current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view = finder.findRequiredView(source, R.id.dhcp_tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.dhcp_tips, "field 'mTips'");
  }

  /**
   * Nulls every bound field so the activity no longer holds its views; the fields must not be read
   * after this.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.mTips = null;
  }
}
