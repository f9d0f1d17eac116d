/*
 * Binds and releases the four views of an UnmanageRouterHolder row, using the same
 * bind-then-unbind-once pattern as the RouterHolder binding.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class RouterListAdapter$UnmanageRouterHolder_ViewBinding implements Unbinder {
  private RouterListAdapter.UnmanageRouterHolder target;

  @UiThread
  public RouterListAdapter$UnmanageRouterHolder_ViewBinding(
      RouterListAdapter.UnmanageRouterHolder target, View source) {
    this.target = target;

    // The item_iv_icon and item_tv_name ids are also used by the managed row layout; all four ids
    // must exist in source with matching types, or binding fails here.
    target.itemIvNew = Utils.findRequiredViewAsType(source, R.id.item_iv_new, "field 'itemIvNew'", ImageView.class);
    target.itemIvIcon = Utils.findRequiredViewAsType(source, R.id.item_iv_icon, "field 'itemIvIcon'", ImageView.class);
    target.itemTvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'itemTvName'", TextView.class);
    target.itemBtnManage = Utils.findRequiredViewAsType(source, R.id.item_btn_manage, "field 'itemBtnManage'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterListAdapter.UnmanageRouterHolder target = this.target;
    // A cleared target means unbind has already run, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field stops the holder from keeping this row's views.
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
