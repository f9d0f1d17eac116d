/*
 * Binds seven fields of the internet-settings activity to views found by resource id in the given
 * source. It gives the back icon, the save text and the connection-type row debounced click
 * listeners that all call the activity's one onClick method. unbind sets the same seven fields
 * back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class InternetSettingNewActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the description
    // string names the field and method in that failure message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The three clickable views share this pattern and one handler, and onClick tells them apart
    // by view id, so a new clickable view needs its id added to that switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_connect_type, "field 'tvType'");
    target.tvType = finder.castView(view, R.id.tv_connect_type, "field 'tvType'");
    view = finder.findRequiredView(source, R.id.tv_no_setting_tips, "field 'mNoSetting'");
    target.mNoSetting = finder.castView(view, R.id.tv_no_setting_tips, "field 'mNoSetting'");
    view = finder.findRequiredView(source, R.id.net_type_Layout, "field 'netTypeLayout' and method 'onClick'");
    target.netTypeLayout = finder.castView(view, R.id.net_type_Layout, "field 'netTypeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.type_content_layout, "field 'typeContentLayout'");
    target.typeContentLayout = finder.castView(view, R.id.type_content_layout, "field 'typeContentLayout'");
  }

  @Override
  public void unbind(T target) {
    // After unbind every bound field is null, so activity code that runs after this point must not
    // touch them.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvType = null;
    target.mNoSetting = null;
    target.netTypeLayout = null;
    target.typeContentLayout = null;
  }
}
