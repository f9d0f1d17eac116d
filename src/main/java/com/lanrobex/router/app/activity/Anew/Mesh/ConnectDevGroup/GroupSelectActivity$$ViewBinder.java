/*
 * Wires the seven views of GroupSelectActivity's layout into its fields, and clears them again.
 * bind looks up each id in the source through the ButterKnife finder and casts the view to the
 * field's widget type. unbind nulls the same seven fields, so the activity no longer holds them
 * after teardown.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class GroupSelectActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.ConnectDevGroup.GroupSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_group_add, "field 'btnGroupAdd'");
    target.btnGroupAdd = (Button) finder.castView(view, R.id.btn_group_add, "field 'btnGroupAdd'");
    view = (View) finder.findRequiredView(source, R.id.no_group_layout, "field 'noGroupLayout'");
    target.noGroupLayout = (LinearLayout) finder.castView(view, R.id.no_group_layout, "field 'noGroupLayout'");
    view = (View) finder.findRequiredView(source, R.id.select_group_list, "field 'selectGroupList'");
    target.selectGroupList = (ListView) finder.castView(view, R.id.select_group_list, "field 'selectGroupList'");
    view = (View) finder.findRequiredView(source, R.id.select_group_layout, "field 'mGroupLayout'");
    target.mGroupLayout = (LinearLayout) finder.castView(view, R.id.select_group_layout, "field 'mGroupLayout'");
    view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = (View) finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = (ImageView) finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
  }

  @Override
  public void unbind(T target) {
    target.btnGroupAdd = null;
    target.noGroupLayout = null;
    target.selectGroupList = null;
    target.mGroupLayout = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
  }
}
