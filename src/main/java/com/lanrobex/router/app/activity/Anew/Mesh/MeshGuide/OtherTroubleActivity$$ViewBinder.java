/*
 * Binds the six views of OtherTroubleActivity's layout to its fields and clears them again in
 * unbind. No listeners are attached here; the activity sets its own click handler on the back icon
 * and the try button after binding. Each lookup fails with its description text when the id is
 * absent from the layout.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class OtherTroubleActivity$$ViewBinder<T extends OtherTroubleActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.mesh_static_trouble_title, "field 'meshStaticTroubleTitle'");
    target.meshStaticTroubleTitle = finder.castView(view, R.id.mesh_static_trouble_title, "field 'meshStaticTroubleTitle'");
    view = finder.findRequiredView(source, R.id.static_trouble_reason, "field 'staticTroubleReason'");
    target.staticTroubleReason = finder.castView(view, R.id.static_trouble_reason, "field 'staticTroubleReason'");
    // The try button is bound under the field name mTry; its click is wired by the activity, not
    // here.
    view = finder.findRequiredView(source, R.id.mesh_static_trouble_try, "field 'mTry'");
    target.mTry = finder.castView(view, R.id.mesh_static_trouble_try, "field 'mTry'");
  }

  /**
   * Nulls the same six fields. Listeners set by the activity stay on the views.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.meshStaticTroubleTitle = null;
    target.staticTroubleReason = null;
    target.mTry = null;
  }
}
