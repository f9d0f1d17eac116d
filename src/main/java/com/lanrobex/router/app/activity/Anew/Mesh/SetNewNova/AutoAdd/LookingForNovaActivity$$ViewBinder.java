/*
 * Binds the activity's four view fields to their layout views through ButterKnife and clears them
 * again. This lets the activity use the fields after ButterKnife.bind and drop the references on
 * unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LookingForNovaActivity$$ViewBinder<T extends LookingForNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is looked up in source by id and cast to the field's type; the quoted text names
    // the field in the error raised when a required view is missing.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.look_for_wheel, "field 'lookForWheel'");
    target.lookForWheel = finder.castView(view, R.id.look_for_wheel, "field 'lookForWheel'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.lookForWheel = null;
  }
}
