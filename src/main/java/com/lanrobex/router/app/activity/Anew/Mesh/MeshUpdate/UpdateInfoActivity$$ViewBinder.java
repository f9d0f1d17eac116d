/*
 * Binds UpdateInfoActivity's view fields to the views in a layout source, and clears them again.
 * bind looks up each of six views by resource id, casts it into the target's matching field and
 * gives the back image a click listener that forwards to the target's onClick. unbind sets the
 * same six fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class UpdateInfoActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source; the quoted text names the field and
    // method for that error message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The listener is attached before view is reassigned, so it lands on the back image; the
    // debouncing base class drops rapid repeat clicks before doClick runs.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_new_version, "field 'tvNewVersion'");
    target.tvNewVersion = finder.castView(view, R.id.tv_new_version, "field 'tvNewVersion'");
    view = finder.findRequiredView(source, R.id.tv_version_time, "field 'tvVersionTime'");
    target.tvVersionTime = finder.castView(view, R.id.tv_version_time, "field 'tvVersionTime'");
    view = finder.findRequiredView(source, R.id.lv_description, "field 'lvDescription'");
    target.lvDescription = finder.castView(view, R.id.lv_description, "field 'lvDescription'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field drops the target's references to views, so any use of these fields after
    // unbind sees null.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvNewVersion = null;
    target.tvVersionTime = null;
    target.lvDescription = null;
  }
}
