/*
 * Puts the views of the PlaceOtherNovaActivity layout into that activity's fields by resource id
 * through ButterKnife. The back icon and the next button get debounced click listeners that pass
 * the clicked view to the activity's onClick. unbind sets the four bound fields back to null so
 * the activity stops holding the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class PlaceOtherNovaActivity$$ViewBinder<T extends PlaceOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ButterKnife's findRequiredView throws when the id is missing from source, so every id here
    // must exist in the layout; the quoted text only appears in that error message.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener drops a repeat click that arrives before the previous one has been
    // let through, so a quick double tap reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.iv_mesh_guide, "field 'ivMesh'");
    target.ivMesh = finder.castView(view, R.id.iv_mesh_guide, "field 'ivMesh'");
    // The next button gets a listener but no field, so unbind has nothing to clear for it; both
    // listeners call the same onClick, which receives either the back icon or this button.
    view = finder.findRequiredView(source, R.id.btn_place_nova_next, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivMesh = null;
  }
}
