/*
 * Binds the views of GuideCheckingWanActivity onto its fields and, for the back, check-again and
 * other-mode views, also installs click handlers that forward to the activity's onClick. Each
 * lookup goes through findRequiredView, so a missing id throws with a message naming the field
 * and, where one is wired, the method. The three forwarding listeners are ButterKnife's debouncing
 * kind, which drops rapid repeated clicks, so a double tap on check again does not start two
 * requests. unbind only nulls the fields and leaves the listeners attached to the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class GuideCheckingWanActivity$$ViewBinder<T extends GuideCheckingWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This description names both the field and the click method, so the error makes clear that
    // onClick also depends on this view.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Captures the final target so the click is passed on to whichever activity instance was
    // bound.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Reassigning the local does not detach the listener already set on the back button's view.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.img_guide_checking_wan, "field 'mCheckWan'");
    target.mCheckWan = finder.castView(view, R.id.img_guide_checking_wan, "field 'mCheckWan'");
    view = finder.findRequiredView(source, R.id.iv_rotate, "field 'ivRotate'");
    target.ivRotate = finder.castView(view, R.id.iv_rotate, "field 'ivRotate'");
    view = finder.findRequiredView(source, R.id.iv_net_break, "field 'ivNetBreak'");
    target.ivNetBreak = finder.castView(view, R.id.iv_net_break, "field 'ivNetBreak'");
    view = finder.findRequiredView(source, R.id.text_checking_type, "field 'textCheckingType'");
    target.textCheckingType = finder.castView(view, R.id.text_checking_type, "field 'textCheckingType'");
    view = finder.findRequiredView(source, R.id.tv_help_tip, "field 'tvHelpTip'");
    target.tvHelpTip = finder.castView(view, R.id.tv_help_tip, "field 'tvHelpTip'");
    view = finder.findRequiredView(source, R.id.btn_check_again, "field 'btnCheckAgain' and method 'onClick'");
    target.btnCheckAgain = finder.castView(view, R.id.btn_check_again, "field 'btnCheckAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_other_mode, "field 'tvOtherMode' and method 'onClick'");
    target.tvOtherMode = finder.castView(view, R.id.tv_other_mode, "field 'tvOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only references are cleared here; the click listeners set in bind stay on their views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mCheckWan = null;
    target.ivRotate = null;
    target.ivNetBreak = null;
    target.textCheckingType = null;
    target.tvHelpTip = null;
    target.btnCheckAgain = null;
    target.tvOtherMode = null;
  }
}
