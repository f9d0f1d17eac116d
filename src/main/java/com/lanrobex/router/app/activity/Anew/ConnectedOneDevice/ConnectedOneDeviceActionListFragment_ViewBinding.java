/*
 * Connects the fragment's view fields to views found under a given root view, and later clears
 * them. The constructor looks up ten views by id and assigns each one straight into a field of the
 * fragment: six RelativeLayout rows, one ToggleButton and three TextViews. unbind undoes this by
 * dropping its own reference first and then setting each of those fields to null. The constructor
 * runs on the UI thread with an already inflated layout, and unbind can succeed only once per
 * instance.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceActionListFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled in; it becomes null after unbind, which is how a repeat
     * call is detected.
     */
    private ConnectedOneDeviceActionListFragment target;

    @UiThread
    public ConnectedOneDeviceActionListFragment_ViewBinding(ConnectedOneDeviceActionListFragment target, View source) {
        // Kept so that unbind later clears the fields of this same fragment.
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        // This stops a bad layout from leaving fields null.
        target.mQosItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'", RelativeLayout.class);
        target.mParentItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_parent_item, "field 'mParentItem'", RelativeLayout.class);
        target.mOnlineTipItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'", RelativeLayout.class);
        target.mModifyAlias = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'", RelativeLayout.class);
        target.mInternetInfoItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'", RelativeLayout.class);
        target.mAddBlacklistItem = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'", RelativeLayout.class);

        // The quoted string names the field and is used in the exception message when the lookup
        // fails.
        target.onlineTipSwitch = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'", ToggleButton.class);
        target.pcState = Utils.findRequiredViewAsType(source, R.id.parent_control_state, "field 'pcState'", TextView.class);
        target.spLimitState = Utils.findRequiredViewAsType(source, R.id.speed_limit_state, "field 'spLimitState'", TextView.class);
        target.mLimitRateDisplay = Utils.findRequiredViewAsType(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the field can be cleared while the fragment's views are still
        // reachable.
        ConnectedOneDeviceActionListFragment target = this.target;
        // Calling unbind a second time throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views so that the guard above trips on any later call.
        this.target = null;

        // The fields are nulled so that the fragment's null checks, such as the one on mQosItem,
        // return early after the views are gone.
        target.mQosItem = null;
        target.mParentItem = null;
        target.mOnlineTipItem = null;
        target.mModifyAlias = null;
        target.mInternetInfoItem = null;
        target.mAddBlacklistItem = null;
        target.onlineTipSwitch = null;
        target.pcState = null;
        target.spLimitState = null;
        // This list must match the constructor's lookups, so any new bound field needs a line in
        // both places.
        target.mLimitRateDisplay = null;
    }
}
