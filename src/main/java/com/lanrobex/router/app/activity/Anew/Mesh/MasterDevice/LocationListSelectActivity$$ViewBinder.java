/*
 * Binds the location list screen's back icon, title, menu text and list by resource id into the
 * activity's fields. It clears all four on unbind. Binding fails if the layout lacks any of these
 * ids.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The generic bound on T lets the same binder fill the fields of LocationListSelectActivity or any
 * subclass of it.
 */
public class LocationListSelectActivity$$ViewBinder<T extends LocationListSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.lv_location_list, "field 'mLocationList'");
    target.mLocationList = finder.castView(view, R.id.lv_location_list, "field 'mLocationList'");
  }

  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLocationList = null;
  }
}
