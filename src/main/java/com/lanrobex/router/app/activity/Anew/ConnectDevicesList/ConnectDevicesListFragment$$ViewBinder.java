/*
 * Connects a ConnectDevicesListFragment's widget fields to views in its layout and later releases
 * them. bind looks up seven views by resource id through the Finder, casts each to its field's
 * type and stores it on the target. unbind sets the same seven fields back to null, so bind must
 * run before the fragment reads these fields.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectDevicesListFragment$$ViewBinder<T extends ConnectDevicesListFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source; the
    // quoted field name only labels that error.
    view = finder.findRequiredView(source, R.id.id_connect_devices_number, "field 'devicesNumbers'");
    // castView raises an error naming the field if the found view is not the declared widget type.
    target.devicesNumbers = (TextView) finder.castView(view, R.id.id_connect_devices_number, "field 'devicesNumbers'");
    view = finder.findRequiredView(source, R.id.id_main_wan_up_speed, "field 'wanUp'");
    target.wanUp = (TextView) finder.castView(view, R.id.id_main_wan_up_speed, "field 'wanUp'");
    view = finder.findRequiredView(source, R.id.id_main_wan_down_speed, "field 'wanDown'");
    target.wanDown = (TextView) finder.castView(view, R.id.id_main_wan_down_speed, "field 'wanDown'");
    view = finder.findRequiredView(source, R.id.id_connect_host_list, "field 'devicesList'");
    target.devicesList = (RecyclerView) finder.castView(view, R.id.id_connect_host_list, "field 'devicesList'");
    view = finder.findRequiredView(source, R.id.id_devices_refresh, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.id_devices_refresh, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'");
    target.noDevicesTips = (LinearLayout) finder.castView(view, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'");
    view = finder.findRequiredView(source, R.id.speed_layout, "field 'speedLayout'");
    target.speedLayout = (LinearLayout) finder.castView(view, R.id.speed_layout, "field 'speedLayout'");
  }

  /**
   * Clearing every bound field stops the fragment holding views that are gone; later reads see
   * null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.devicesNumbers = null;
    target.wanUp = null;
    target.wanDown = null;
    target.devicesList = null;
    target.swipeRefreshLayout = null;
    target.noDevicesTips = null;
    target.speedLayout = null;
  }
}
