/*
 * Finds seven views showing one connected device's connection type, online time, MAC and IP, plus
 * their row containers and a time label, and stores them in a ConnectedOneDeviceInfoFragment. Each
 * lookup pairs findRequiredView with castView on the same id, and unbind nulls the same fields.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceInfoFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Fields are written one after another, so if a lookup fails partway, the fields already
   * assigned stay set while the rest keep their old values.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_connect_type, "field 'mConnectType'");
    target.mConnectType = finder.castView(view, R.id.id_connect_one_device_info_connect_type, "field 'mConnectType'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time, "field 'mOnlineTime'");
    target.mOnlineTime = finder.castView(view, R.id.id_connect_one_device_info_online_time, "field 'mOnlineTime'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_mac, "field 'deviceMac'");
    target.deviceMac = finder.castView(view, R.id.id_connect_one_device_info_mac, "field 'deviceMac'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_ip, "field 'deviceIP'");
    target.deviceIP = finder.castView(view, R.id.id_connect_one_device_info_ip, "field 'deviceIP'");
    // These two ids name row containers, not text values; castView returns the type the target
    // field declares, so a layout whose view type differs fails with a cast error naming the
    // field.
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'");
    target.onlineTimeItem = finder.castView(view, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_ip_item, "field 'ipItem'");
    target.ipItem = finder.castView(view, R.id.id_connect_one_device_ip_item, "field 'ipItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_info_online_time_text, "field 'timeDes'");
    target.timeDes = finder.castView(view, R.id.id_connect_one_device_info_online_time_text, "field 'timeDes'");
  }

  /**
   * After this, every bound field is null until bind runs again, so the fragment no longer holds
   * references to the old view tree.
   */
  @Override public void unbind(T target) {
    target.mConnectType = null;
    target.mOnlineTime = null;
    target.deviceMac = null;
    target.deviceIP = null;
    target.onlineTimeItem = null;
    target.ipItem = null;
    target.timeDes = null;
  }
}
