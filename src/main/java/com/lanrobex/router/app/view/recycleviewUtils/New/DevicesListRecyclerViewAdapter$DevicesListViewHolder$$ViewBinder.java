/*
 * Binds the seven row views that DevicesListViewHolder uses, looking each one up in the inflated
 * row by its resource id, and clears them again on unbind. The bind step must run before any row
 * data is shown, because the adapter sets text and images directly on these fields.
 * ButterKnife.bind in the holder's constructor calls into this class.
 */
package com.lanrobex.router.app.view.recycleviewUtils.New;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class DevicesListRecyclerViewAdapter$DevicesListViewHolder$$ViewBinder<T extends DevicesListRecyclerViewAdapter.DevicesListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so an id missing from the row layout makes the lookup fail during
    // binding instead of leaving a null field. The quoted field name is used only in that failure
    // message.
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    target.deviceLogo = finder.castView(view, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    target.netAccessType = finder.castView(view, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    view = finder.findRequiredView(source, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    target.lastConnectTime = finder.castView(view, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    target.downSpeed = finder.castView(view, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
    target.yoursafeMac = finder.castView(view, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
  }

  /**
   * Sets every bound field back to null so the holder no longer keeps references to the old views.
   */
  @Override
  public void unbind(T target) {
    target.deviceLogo = null;
    target.otherName = null;
    target.netAccessType = null;
    target.lastConnectTime = null;
    target.downSpeed = null;
    target.deviceName = null;
    target.yoursafeMac = null;
  }
}
