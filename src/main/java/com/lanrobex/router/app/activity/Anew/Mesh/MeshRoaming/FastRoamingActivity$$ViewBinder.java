/*
 * Wires the back button, the title text and the roaming toggle of the fast-roaming screen to the
 * activity's fields by layout id, and clears those fields on unbind. bind must run before the
 * activity touches the fields; if a view is missing, findRequiredView fails with the quoted field
 * name.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FastRoamingActivity$$ViewBinder<T extends FastRoamingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'");
    target.meshRoamingSwitch = finder.castView(view, R.id.mesh_roaming_switch, "field 'meshRoamingSwitch'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the view references, so any use of them after unbind hits null.
    target.btnBack = null;
    target.headerTitle = null;
    target.meshRoamingSwitch = null;
  }
}
