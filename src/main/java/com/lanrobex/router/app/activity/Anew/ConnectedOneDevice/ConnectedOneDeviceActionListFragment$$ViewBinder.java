/*
 * Connects ten views from a fragment's layout to its fields, and later clears them. bind looks up
 * each view by its resource id through the Finder, casts it to the field's declared type, and
 * stores it on the target. unbind sets the same ten fields back to null. Calls are expected in
 * order: bind before the fields are read, and unbind when the views go away.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Generic over subclasses of the fragment, so a subclass declaring no extra bound fields can still
 * use this binder unchanged.
 */
public class ConnectedOneDeviceActionListFragment$$ViewBinder<T extends ConnectedOneDeviceActionListFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup uses findRequiredView, so a missing id stops binding with an error that includes
   * the quoted field description passed alongside it. No view is optional here.
   */
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Reused scratch holder for each lookup before its cast; it is never kept after the cast.
    View view;
    view = finder.findRequiredView(source, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'");
    target.mQosItem = finder.castView(view, R.id.id_connect_one_device_Qos_item, "field 'mQosItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_parent_item, "field 'mParentItem'");
    target.mParentItem = finder.castView(view, R.id.id_connect_one_device_parent_item, "field 'mParentItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'");
    target.mOnlineTipItem = finder.castView(view, R.id.id_connect_one_device_online_tip_item, "field 'mOnlineTipItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'");
    target.mModifyAlias = finder.castView(view, R.id.id_connect_one_device_modify_alias_item, "field 'mModifyAlias'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'");
    target.mInternetInfoItem = finder.castView(view, R.id.id_connect_one_device_internet_info_item, "field 'mInternetInfoItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'");
    target.mAddBlacklistItem = finder.castView(view, R.id.id_connect_one_device_add_black_list_item, "field 'mAddBlacklistItem'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'");
    target.onlineTipSwitch = finder.castView(view, R.id.id_connect_one_device_online_tips_swtich, "field 'onlineTipSwitch'");
    view = finder.findRequiredView(source, R.id.parent_control_state, "field 'pcState'");
    target.pcState = finder.castView(view, R.id.parent_control_state, "field 'pcState'");
    view = finder.findRequiredView(source, R.id.speed_limit_state, "field 'spLimitState'");
    target.spLimitState = finder.castView(view, R.id.speed_limit_state, "field 'spLimitState'");
    view = finder.findRequiredView(source, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
    target.mLimitRateDisplay = finder.castView(view, R.id.id_device_one_limit_rate_display, "field 'mLimitRateDisplay'");
  }

  /**
   * Clears exactly the fields bind assigned, so the fragment stops holding view references.
   * Reading any of them afterwards yields null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.mQosItem = null;
    target.mParentItem = null;
    target.mOnlineTipItem = null;
    target.mModifyAlias = null;
    target.mInternetInfoItem = null;
    target.mAddBlacklistItem = null;
    target.onlineTipSwitch = null;
    target.pcState = null;
    target.spLimitState = null;
    target.mLimitRateDisplay = null;
  }
}
