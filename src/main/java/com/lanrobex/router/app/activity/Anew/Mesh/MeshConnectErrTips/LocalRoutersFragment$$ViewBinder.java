/*
 * Binds the routers list view of a LocalRoutersFragment from its layout and clears it on unbind.
 * bind throws if the layout has no rlv_routers view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LocalRoutersFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.LocalRoutersFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rlv_routers, "field 'rlvRouters'");
    target.rlvRouters = finder.castView(view, R.id.rlv_routers, "field 'rlvRouters'");
  }

  /**
   * Drops the reference, so the fragment holds no view after unbind.
   */
  @Override public void unbind(T target) {
    target.rlvRouters = null;
  }
}
