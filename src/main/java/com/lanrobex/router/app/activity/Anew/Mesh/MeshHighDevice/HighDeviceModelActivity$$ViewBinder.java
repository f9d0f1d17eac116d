/*
 * Connects HighDeviceModelActivity's fields and handlers to its layout through ButterKnife: bind
 * looks up each view by id, stores the title, menu and switch views on the target, and forwards
 * switch changes and back-button clicks to the activity's own methods. unbind clears the three
 * view fields but leaves the listeners on the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class HighDeviceModelActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing from the
    // layout, so a layout change shows up at bind time.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch' and method 'onCheckedChanged'");
    target.meshHighDevSwitch = finder.castView(view, R.id.mesh_high_dev_switch, "field 'meshHighDevSwitch'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(
        CompoundButton p0,
        boolean p1
      ) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that follow too closely on one another, so fast taps
    // on back reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.meshHighDevSwitch = null;
  }
}
