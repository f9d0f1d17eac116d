/*
 * Binds the views of MasterDeviceActivity to its annotated fields and releases them again. bind
 * looks up each field's view in the given source by its resource id, casts it to the field's
 * declared type and stores it on the target. unbind clears the same sixteen fields. Both methods
 * list the fields in the order they are declared in the activity, so a field added there must be
 * added to both methods here to stay in step.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The type parameter lets one binder serve MasterDeviceActivity and any subclass, since every
 * assignment goes through fields that subclasses inherit.
 */
public class MasterDeviceActivity$$ViewBinder<T extends MasterDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls must succeed before the next runs: findRequiredView fails at once when an
   * id is absent from the inflated layout, and castView fails when the view is not the field's
   * type. The quoted text names the field in either error message.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each looked-up view only until it is cast and assigned, so it is reused for
    // every field.
    View view;
    view = finder.findRequiredView(source, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    target.mDeviceStatus = finder.castView(view, R.id.master_device_tv_status, "field 'mDeviceStatus'");
    view = finder.findRequiredView(source, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    target.tvOfflineInfo = finder.castView(view, R.id.tv_offline_info, "field 'tvOfflineInfo'");
    view = finder.findRequiredView(source, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    target.mConnecDetails = finder.castView(view, R.id.master_device_tv_connec_details, "field 'mConnecDetails'");
    view = finder.findRequiredView(source, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    target.ivConnecDetail = finder.castView(view, R.id.iv_connec_detail, "field 'ivConnecDetail'");
    view = finder.findRequiredView(source, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    target.mSerialNum = finder.castView(view, R.id.master_device_tv_serial_num, "field 'mSerialNum'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_location, "field 'tvSetLocation'");
    target.tvSetLocation = finder.castView(view, R.id.tv_set_location, "field 'tvSetLocation'");
    view = finder.findRequiredView(source, R.id.device_location_layout, "field 'locationLayout'");
    target.locationLayout = finder.castView(view, R.id.device_location_layout, "field 'locationLayout'");
    view = finder.findRequiredView(source, R.id.tv_set_switch, "field 'tvSetSwitch'");
    target.tvSetSwitch = finder.castView(view, R.id.tv_set_switch, "field 'tvSetSwitch'");
    view = finder.findRequiredView(source, R.id.switch_layout, "field 'switchLayout'");
    target.switchLayout = finder.castView(view, R.id.switch_layout, "field 'switchLayout'");
    view = finder.findRequiredView(source, R.id.more_info_layout, "field 'moreInfoLayout'");
    target.moreInfoLayout = finder.castView(view, R.id.more_info_layout, "field 'moreInfoLayout'");
    view = finder.findRequiredView(source, R.id.tv_gate_way, "field 'tvGateWay'");
    target.tvGateWay = finder.castView(view, R.id.tv_gate_way, "field 'tvGateWay'");
    view = finder.findRequiredView(source, R.id.tv_help_info, "field 'tvHelpInfo'");
    target.tvHelpInfo = finder.castView(view, R.id.tv_help_info, "field 'tvHelpInfo'");
  }

  /**
   * Sets every bound field back to null so the target no longer holds its views. Touching a bound
   * view after this would throw a NullPointerException.
   */
  @Override
  public void unbind(T target) {
    target.mDeviceStatus = null;
    target.tvOfflineInfo = null;
    target.mConnecDetails = null;
    target.ivConnecDetail = null;
    target.mSerialNum = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.groupLayout = null;
    target.tvSetLocation = null;
    target.locationLayout = null;
    target.tvSetSwitch = null;
    target.switchLayout = null;
    target.moreInfoLayout = null;
    target.tvGateWay = null;
    target.tvHelpInfo = null;
  }
}
