/*
 * Wires the four view fields of the unmanaged-router row holder (itemIvNew, itemIvIcon,
 * itemTvName, itemBtnManage) to views found by id in source. unbind clears those same fields
 * again.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RouterListAdapter$UnmanageRouterHolder$$ViewBinder<T extends RouterListAdapter.UnmanageRouterHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Any id that is missing from source makes findRequiredView fail. A view whose type does not
   * match its field makes castView fail. Fields bound before the failing one stay set.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'");
    target.itemIvNew = finder.castView(view, R.id.item_iv_new, "field 'itemIvNew'");
    view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
    target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
    view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
    target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
    view = finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'");
    target.itemBtnManage = finder.castView(view, R.id.item_btn_manage, "field 'itemBtnManage'");
  }

  /**
   * Sets all four fields to null, matching what bind assigned.
   */
  @Override public void unbind(T target) {
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
