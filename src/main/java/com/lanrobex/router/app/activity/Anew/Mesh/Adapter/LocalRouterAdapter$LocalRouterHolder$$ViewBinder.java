/*
 * Fills a LocalRouterHolder's four view fields from its item layout and clears them again. bind
 * finds each id in source, fails if one is missing, casts the view to the field's type and stores
 * it; unbind sets all four fields to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LocalRouterAdapter$LocalRouterHolder$$ViewBinder<T extends LocalRouterAdapter.LocalRouterHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_iv_new, "field 'itemIvNew'");
    target.itemIvNew = finder.castView(view, R.id.item_iv_new, "field 'itemIvNew'");
    view = finder.findRequiredView(source, R.id.item_iv_icon, "field 'itemIvIcon'");
    target.itemIvIcon = finder.castView(view, R.id.item_iv_icon, "field 'itemIvIcon'");
    view = finder.findRequiredView(source, R.id.item_tv_name, "field 'itemTvName'");
    target.itemTvName = finder.castView(view, R.id.item_tv_name, "field 'itemTvName'");
    // itemBtnManage has to be set here before LocalRouterHolder's constructor attaches its click
    // listener, which it does right after ButterKnife.bind returns.
    view = finder.findRequiredView(source, R.id.item_btn_manage, "field 'itemBtnManage'");
    target.itemBtnManage = finder.castView(view, R.id.item_btn_manage, "field 'itemBtnManage'");
  }

  @Override
  public void unbind(T target) {
    target.itemIvNew = null;
    target.itemIvIcon = null;
    target.itemTvName = null;
    target.itemBtnManage = null;
  }
}
