/*
 * Copies seven views from a fragment's inflated layout into that fragment's fields when
 * constructed, and sets those fields back to null in unbind, following ButterKnife's Unbinder
 * contract. The constructor runs on the UI thread, and unbind works once per instance.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v4.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectDevicesListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind, where null marks the bindings as already cleared.
     */
    private ConnectDevicesListFragment target;

    @UiThread
    public ConnectDevicesListFragment_ViewBinding(ConnectDevicesListFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the quoted text names the
        // field in that error.
        target.devicesNumbers = Utils.findRequiredViewAsType(source, R.id.id_connect_devices_number, "field 'devicesNumbers'", TextView.class);
        target.wanUp = Utils.findRequiredViewAsType(source, R.id.id_main_wan_up_speed, "field 'wanUp'", TextView.class);
        target.wanDown = Utils.findRequiredViewAsType(source, R.id.id_main_wan_down_speed, "field 'wanDown'", TextView.class);
        target.devicesList = Utils.findRequiredViewAsType(source, R.id.id_connect_host_list, "field 'devicesList'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.id_devices_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.noDevicesTips = Utils.findRequiredViewAsType(source, R.id.id_connect_deivices_nodevice_tip, "field 'noDevicesTips'", LinearLayout.class);
        target.speedLayout = Utils.findRequiredViewAsType(source, R.id.speed_layout, "field 'speedLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConnectDevicesListFragment target = this.target;
        // A second unbind fails loudly here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later call trips the check above.
        this.target = null;

        // Dropping these references lets the old view hierarchy be garbage collected.
        target.devicesNumbers = null;
        target.wanUp = null;
        target.wanDown = null;
        target.devicesList = null;
        target.swipeRefreshLayout = null;
        target.noDevicesTips = null;
        target.speedLayout = null;
    }
}
