/*
 * Binds a fragment's device-detail text views and two row layouts by finding each id under a
 * caller-supplied root view and writing it into the fragment's field. With no single-argument
 * constructor, the caller must pass the fragment's inflated view. unbind nulls the same seven
 * fields and the stored target.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceInfoFragment_ViewBinding implements Unbinder {
  private ConnectedOneDeviceInfoFragment target;

  @UiThread
  public ConnectedOneDeviceInfoFragment_ViewBinding(ConnectedOneDeviceInfoFragment target,
      View source) {
    // The target is the only state kept, so that unbind can later reach the same fragment.
    this.target = target;

    target.mConnectType = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_connect_type, "field 'mConnectType'", TextView.class);
    target.mOnlineTime = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time, "field 'mOnlineTime'", TextView.class);
    target.deviceMac = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_mac, "field 'deviceMac'", TextView.class);
    target.deviceIP = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_ip, "field 'deviceIP'", TextView.class);
    // The online-time and IP rows are requested as RelativeLayout, so those ids must name
    // RelativeLayout views or the lookup fails.
    target.onlineTimeItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time_item, "field 'onlineTimeItem'", RelativeLayout.class);
    target.ipItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_ip_item, "field 'ipItem'", RelativeLayout.class);
    target.timeDes = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_info_online_time_text, "field 'timeDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceInfoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail the null check above.
    this.target = null;

    target.mConnectType = null;
    target.mOnlineTime = null;
    target.deviceMac = null;
    target.deviceIP = null;
    target.onlineTimeItem = null;
    target.ipItem = null;
    target.timeDes = null;
  }
}
