/*
 * Fills the four annotated view fields of MeshMoreNovaActivity from the layout by resource id when
 * ButterKnife.bind runs, and clears them again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MoreNova;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class MeshMoreNovaActivity$$ViewBinder<T extends MeshMoreNovaActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, naming the field from this
    // description; castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.rv_more_nova_list, "field 'rvMoreNovaList'");
    target.rvMoreNovaList = finder.castView(view, R.id.rv_more_nova_list, "field 'rvMoreNovaList'");
  }

  @Override public void unbind(T target) {
    // Nulls every bound field so the activity holds no view references after unbinding.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.rvMoreNovaList = null;
  }
}
