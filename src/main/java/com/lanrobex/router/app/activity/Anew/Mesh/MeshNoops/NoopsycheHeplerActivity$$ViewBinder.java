/*
 * Connects the activity's fields to views found by resource id, and routes clicks on the back icon
 * and the helper button to its onClick through debouncing listeners that drop rapid repeat clicks.
 * unbind clears the same five fields, so bind must run first and the activity must not use them
 * after unbinding.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class NoopsycheHeplerActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the layout lacks this id, so every
    // listed view must exist in the inflated layout.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The clicked view is passed on so that onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.btn_helper, "field 'btnHelper' and method 'onClick'");
    target.btnHelper = finder.castView(view, R.id.btn_helper, "field 'btnHelper'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_access_tip, "field 'tvAccessTip'");
    target.tvAccessTip = finder.castView(view, R.id.tv_access_tip, "field 'tvAccessTip'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the activity's references to the layout's views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.btnHelper = null;
    target.tvAccessTip = null;
  }
}
