/*
 * Wires UpdateControlActivity's views to its fields for ButterKnife. bind looks up each required
 * view by id in the source and casts it into the matching field. It also routes clicks on the back
 * icon and the upgrade button to target.onClick. unbind nulls the same five fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class UpdateControlActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description if the id is absent from the layout, so every
    // binding here needs the view to exist.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener filters repeated rapid clicks before forwarding one to onClick.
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
    view = finder.findRequiredView(source, R.id.rv_dev_version_list, "field 'rvDevVersionList'");
    target.rvDevVersionList = finder.castView(view, R.id.rv_dev_version_list, "field 'rvDevVersionList'");
    view = finder.findRequiredView(source, R.id.btn_upgrade, "field 'btnUpgrade' and method 'onClick'");
    target.btnUpgrade = finder.castView(view, R.id.btn_upgrade, "field 'btnUpgrade'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // After unbinding, any code that reads these fields sees null.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.rvDevVersionList = null;
    target.btnUpgrade = null;
  }
}
