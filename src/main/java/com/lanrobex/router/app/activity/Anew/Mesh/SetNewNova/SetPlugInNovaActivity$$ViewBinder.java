/*
 * Looks up each view by its resource id in the source, then casts it into the matching field of
 * the target activity. The quoted field name travels with each id, so a failed lookup or cast can
 * name the field. unbind clears the same four fields, so the activity must not use them after
 * that.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Fills four view fields. A missing id or a wrong type throws while binding.
 */
public class SetPlugInNovaActivity$$ViewBinder<T extends SetPlugInNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'");
    target.plugInNext = finder.castView(view, R.id.plug_in_next, "field 'plugInNext'");
  }

  /**
   * Clears exactly the fields that bind sets, in the same order. A field added to bind needs a
   * matching line here.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.plugInNext = null;
  }
}
