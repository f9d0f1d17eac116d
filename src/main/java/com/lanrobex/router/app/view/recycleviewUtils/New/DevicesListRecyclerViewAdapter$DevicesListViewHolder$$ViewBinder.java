package com.lanrobex.router.app.view.recycleviewUtils.New;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * ButterKnife finds this class by the holder's name, so the holder's name and package must match
 * it. It writes the holder's fields directly.
 */
public class DevicesListRecyclerViewAdapter$DevicesListViewHolder$$ViewBinder<T extends DevicesListRecyclerViewAdapter.DevicesListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if the id is absent from the layout. castView
    // fails if the view is not the declared type.
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    target.deviceLogo = (ImageView) finder.castView(view, R.id.id_item_connect_devices_log, "field 'deviceLogo'");
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    target.otherName = (TextView) finder.castView(view, R.id.id_item_connect_devices_other_name, "field 'otherName'");
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    target.netAccessType = (TextView) finder.castView(view, R.id.id_item_connect_devices_connect_type, "field 'netAccessType'");
    view = (View) finder.findRequiredView(source, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    target.lastConnectTime = (TextView) finder.castView(view, R.id.id_item_devices_list_last_connected_time, "field 'lastConnectTime'");
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    target.downSpeed = (TextView) finder.castView(view, R.id.id_item_connect_devices_down_rate, "field 'downSpeed'");
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    target.deviceName = (TextView) finder.castView(view, R.id.id_item_connect_devices_alias, "field 'deviceName'");
    view = (View) finder.findRequiredView(source, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
    target.yoursafeMac = (ImageView) finder.castView(view, R.id.id_item_connect_devices_yourself_mac, "field 'yoursafeMac'");
  }

  @Override
  public void unbind(T target) {
    // Nulls every bound view so the holder drops its references after unbind.
    target.deviceLogo = null;
    target.otherName = null;
    target.netAccessType = null;
    target.lastConnectTime = null;
    target.downSpeed = null;
    target.deviceName = null;
    target.yoursafeMac = null;
  }
}
