/*
 * Connects the seven view fields of SelectDeviceActivity to the views in its layout for
 * ButterKnife. bind looks up each layout id in the source and assigns the cast view to the
 * matching field. unbind sets those same fields back to null, so the activity keeps no view
 * references after it is unbound.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SelectDeviceActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SelecteDevice.SelectDeviceActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.select_dev_list, "field 'selectDevList'");
    target.selectDevList = finder.castView(view, R.id.select_dev_list, "field 'selectDevList'");
    view = finder.findRequiredView(source, R.id.select_dev_layout, "field 'selectDevLayout'");
    target.selectDevLayout = finder.castView(view, R.id.select_dev_layout, "field 'selectDevLayout'");
    view = finder.findRequiredView(source, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
    target.selectNoDevLayout = finder.castView(view, R.id.select_no_dev_layout, "field 'selectNoDevLayout'");
    view = finder.findRequiredView(source, R.id.select_online_num, "field 'selectOnlineNum'");
    target.selectOnlineNum = finder.castView(view, R.id.select_online_num, "field 'selectOnlineNum'");
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.selectDevList = null;
    target.selectDevLayout = null;
    target.selectNoDevLayout = null;
    target.selectOnlineNum = null;
  }
}
