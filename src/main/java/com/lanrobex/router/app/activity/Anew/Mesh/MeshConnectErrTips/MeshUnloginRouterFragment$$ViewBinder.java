/*
 * Binds three views of the fragment's layout to its fields and releases them again: bind looks up
 * each view by resource id in the source through the finder, casts it to the field's widget type
 * and stores it on the target. unbind nulls the same three fields so the target no longer holds
 * the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class MeshUnloginRouterFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.MeshUnloginRouterFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The description string names the field, so a missing id can be reported by field name rather
    // than only by number.
    view = (View) finder.findRequiredView(source, R.id.id_bind_router_ssid, "field 'ssid'");
    target.ssid = (TextView) finder.castView(view, R.id.id_bind_router_ssid, "field 'ssid'");
    view = (View) finder.findRequiredView(source, R.id.id_dialogplus_ok, "field 'btnOk'");
    target.btnOk = (Button) finder.castView(view, R.id.id_dialogplus_ok, "field 'btnOk'");
    view = (View) finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.ivRouterIcon = (ImageView) finder.castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
  }

  @Override
  public void unbind(T target) {
    target.ssid = null;
    target.btnOk = null;
    target.ivRouterIcon = null;
  }
}
