/*
 * Connects the activity's fields to views in the inflated layout and clears them again. bind looks
 * up each view by its resource id, casts it to the field's type and stores it on the target, one
 * field at a time. unbind sets each of those fields back to null. The description strings passed
 * with each lookup are only used to name the field in error messages.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddOrRemoveDev;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class AddOrRemoveActivity$$ViewBinder<T extends AddOrRemoveActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when the layout lacks the id, so every one of these ids must exist in
   * the activity's layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.dev_list, "field 'devList'");
    target.devList = finder.castView(view, R.id.dev_list, "field 'devList'");
    view = finder.findRequiredView(source, R.id.device_layout, "field 'deviceLayout'");
    target.deviceLayout = finder.castView(view, R.id.device_layout, "field 'deviceLayout'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    view = finder.findRequiredView(source, R.id.tv_dev_tips, "field 'devTips'");
    target.devTips = finder.castView(view, R.id.tv_dev_tips, "field 'devTips'");
  }

  /**
   * After this call the target's view fields are null, so no code may touch them until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.devList = null;
    target.deviceLayout = null;
    target.emptyLayout = null;
    target.devTips = null;
  }
}
