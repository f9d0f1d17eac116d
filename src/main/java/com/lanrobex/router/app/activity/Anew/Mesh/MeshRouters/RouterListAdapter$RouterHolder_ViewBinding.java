/*
 * Binds a RouterHolder's view fields to the child views of a list row and releases them later. The
 * constructor resolves seven ids against the row's root view, and unbind clears the holder and
 * each field exactly once.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class RouterListAdapter$RouterHolder_ViewBinding implements Unbinder {
  private RouterListAdapter.RouterHolder target;

  @UiThread
  public RouterListAdapter$RouterHolder_ViewBinding(RouterListAdapter.RouterHolder target,
      View source) {
    this.target = target;

    // Each lookup fails right away, with a message naming the field, if the id is missing from
    // source or the view is not of the requested class, so the layout and the field types must
    // agree.
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemMenu = Utils.findRequiredViewAsType(source, R.id.iv_item_menu, "field 'itemMenu'", ImageView.class);
    target.itemTvStatus = Utils.findRequiredViewAsType(source, R.id.item_tv_status, "field 'itemTvStatus'", TextView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemGuideLayout = Utils.findRequiredViewAsType(source, R.id.item_guide_layout, "field 'itemGuideLayout'", LinearLayout.class);
    target.iconLayout = Utils.findRequiredViewAsType(source, R.id.icon_layout, "field 'iconLayout'", FrameLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_item_remark, "field 'tvRemark'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterListAdapter.RouterHolder target = this.target;
    // The first unbind nulls target, so a second call throws here instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view references lets the holder outlive its row without holding on to those
    // views.
    target.itemIvIcon = null;
    target.itemMenu = null;
    target.itemTvStatus = null;
    target.itemTvName = null;
    target.itemGuideLayout = null;
    target.iconLayout = null;
    target.tvRemark = null;
  }
}
