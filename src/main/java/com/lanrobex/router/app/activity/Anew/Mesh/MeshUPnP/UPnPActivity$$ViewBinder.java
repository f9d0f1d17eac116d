/*
 * Binds the four view fields of the UPnP screen from their layout ids and clears them again. bind
 * looks up each view in the source by id, casts it to the field's type and stores it on the
 * target, and unbind sets the same four fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class UPnPActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the source hierarchy, and the quoted field
    // description appears in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_upnp_switch, "field 'upnpSwtich'");
    target.upnpSwtich = finder.castView(view, R.id.mesh_upnp_switch, "field 'upnpSwtich'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.upnpSwtich = null;
  }
}
