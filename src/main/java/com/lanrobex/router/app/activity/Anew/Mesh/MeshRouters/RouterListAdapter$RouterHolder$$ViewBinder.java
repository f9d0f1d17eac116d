/*
 * Wires the view fields of a router list row's holder to the views of an inflated row, and later
 * clears them. bind looks each view up by resource id in source with findRequiredView, then hands
 * it to castView, which stores it in the matching holder field. unbind sets the same seven fields
 * back to null. A holder's fields should be read only between a call to bind and the next call to
 * unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the managed row's seven views by id. findRequiredView fails if the inflated layout lacks any
 * of these ids. castView fails if a view is not of the field's type.
 */
public class RouterListAdapter$RouterHolder$$ViewBinder<T extends RouterListAdapter.RouterHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The one local view is reused for every lookup. Each field is assigned right after its own
   * lookup, so if one lookup fails partway, the earlier fields are already set and the later ones
   * keep their old values.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
    target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
    view = finder.findRequiredView(source, R.id.iv_item_menu, "field 'itemMenu'");
    target.itemMenu = finder.castView(view, R.id.iv_item_menu, "field 'itemMenu'");
    view = finder.findRequiredView(source, R.id.item_tv_status, "field 'itemTvStatus'");
    target.itemTvStatus = finder.castView(view, R.id.item_tv_status, "field 'itemTvStatus'");
    view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
    target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
    view = finder.findRequiredView(source, R.id.item_guide_layout, "field 'itemGuideLayout'");
    target.itemGuideLayout = finder.castView(view, R.id.item_guide_layout, "field 'itemGuideLayout'");
    view = finder.findRequiredView(source, R.id.icon_layout, "field 'iconLayout'");
    target.iconLayout = finder.castView(view, R.id.icon_layout, "field 'iconLayout'");
    view = finder.findRequiredView(source, R.id.tv_item_remark, "field 'tvRemark'");
    target.tvRemark = finder.castView(view, R.id.tv_item_remark, "field 'tvRemark'");
  }

  /**
   * Nulls exactly the seven fields that bind assigns, so the holder no longer refers to the row's
   * views.
   */
  @Override public void unbind(T target) {
    target.itemIvIcon = null;
    target.itemMenu = null;
    target.itemTvStatus = null;
    target.itemTvName = null;
    target.itemGuideLayout = null;
    target.iconLayout = null;
    target.tvRemark = null;
  }
}
