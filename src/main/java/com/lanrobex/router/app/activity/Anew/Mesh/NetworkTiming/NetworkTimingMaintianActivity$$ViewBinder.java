/*
 * Binds the views of the network timing maintenance screen to fields of its activity, and releases
 * them again. ButterKnife finds this binder by its class name and calls bind once the activity's
 * layout is set, so every lookup has a view tree to search. bind then looks up each view id in the
 * source and stores the cast view in the matching target field. unbind later sets the same fields
 * to null, so the activity's fields only hold views between the two calls.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

/**
 * The type parameter lets subclasses of the activity reuse this binder, since only the fields
 * declared on NetworkTimingMaintianActivity are touched.
 */
public class NetworkTimingMaintianActivity$$ViewBinder<T extends NetworkTimingMaintianActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if any id is absent from the source tree, binding fails at that
   * lookup with the quoted field description, and the fields after it stay unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for all lookups; each view is kept only until its cast result is stored
    // in the target field.
    View view;
    // castView gives back the type of the receiving field, so a layout element of a different
    // class fails here at bind time rather than at a later use.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_time_mainten, "field 'tvTimeMainten'");
    target.tvTimeMainten = finder.castView(view, R.id.tv_time_mainten, "field 'tvTimeMainten'");
    view = finder.findRequiredView(source, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
    target.tlbMaintenSwitch = finder.castView(view, R.id.tlb_mainten_switch, "field 'tlbMaintenSwitch'");
    view = finder.findRequiredView(source, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
    target.tvDelayedRestart = finder.castView(view, R.id.tv_delayed_restart, "field 'tvDelayedRestart'");
    view = finder.findRequiredView(source, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
    target.tlbDelayedSwitch = finder.castView(view, R.id.tlb_delayed_switch, "field 'tlbDelayedSwitch'");
    // The field name differs from the id, so searching the layout for this save button requires
    // the id, not the field name.
    view = finder.findRequiredView(source, R.id.btn_network_mainten_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_network_mainten_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'");
    target.maintanceList = finder.castView(view, R.id.maintance_list, "field 'maintanceList'");
    view = finder.findRequiredView(source, R.id.reboot_time, "field 'rebootTime'");
    target.rebootTime = finder.castView(view, R.id.reboot_time, "field 'rebootTime'");
    // The description string carries the field name, mSetTime, so an error here names the field
    // rather than the maintance_set_time id.
    view = finder.findRequiredView(source, R.id.maintance_set_time, "field 'mSetTime'");
    target.mSetTime = finder.castView(view, R.id.maintance_set_time, "field 'mSetTime'");
    view = finder.findRequiredView(source, R.id.time_picker_hour, "field 'pickerHour'");
    target.pickerHour = finder.castView(view, R.id.time_picker_hour, "field 'pickerHour'");
    view = finder.findRequiredView(source, R.id.time_picker_minu, "field 'pickerMinu'");
    target.pickerMinu = finder.castView(view, R.id.time_picker_minu, "field 'pickerMinu'");
    view = finder.findRequiredView(source, R.id.picker_layout, "field 'pickerLayout'");
    target.pickerLayout = finder.castView(view, R.id.picker_layout, "field 'pickerLayout'");
    view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
    target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    view = finder.findRequiredView(source, R.id.delay_layout, "field 'delayLayout'");
    target.delayLayout = finder.castView(view, R.id.delay_layout, "field 'delayLayout'");
    // The id and field spellings differ; renaming either side must keep this pair in step.
    view = finder.findRequiredView(source, R.id.rl_reboot, "field 'rlReoot'");
    target.rlReoot = finder.castView(view, R.id.rl_reboot, "field 'rlReoot'");
    view = finder.findRequiredView(source, R.id.bt_reboot, "field 'btReboot'");
    target.btReboot = finder.castView(view, R.id.bt_reboot, "field 'btReboot'");
    view = finder.findRequiredView(source, R.id.tv_yes, "field 'tvYes'");
    target.tvYes = finder.castView(view, R.id.tv_yes, "field 'tvYes'");
    view = finder.findRequiredView(source, R.id.tv_no, "field 'tvNo'");
    target.tvNo = finder.castView(view, R.id.tv_no, "field 'tvNo'");
    view = finder.findRequiredView(source, R.id.iv_cir, "field 'ivCir'");
    target.ivCir = finder.castView(view, R.id.iv_cir, "field 'ivCir'");
    view = finder.findRequiredView(source, R.id.tv_reboot_sys, "field 'tvReboot'");
    target.tvReboot = finder.castView(view, R.id.tv_reboot_sys, "field 'tvReboot'");
    view = finder.findRequiredView(source, R.id.ll_reboot, "field 'llReboot'");
    target.llReboot = finder.castView(view, R.id.ll_reboot, "field 'llReboot'");
  }

  /**
   * Clears every field that bind set, in the same order, so the activity holds no view references
   * after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvTimeMainten = null;
    target.tlbMaintenSwitch = null;
    target.tvDelayedRestart = null;
    target.tlbDelayedSwitch = null;
    target.btnSave = null;
    target.maintanceList = null;
    target.rebootTime = null;
    target.mSetTime = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.pickerLayout = null;
    target.contentLayout = null;
    target.delayLayout = null;
    target.rlReoot = null;
    target.btReboot = null;
    target.tvYes = null;
    target.tvNo = null;
    target.ivCir = null;
    target.tvReboot = null;
    // Any field added to bind needs a matching null assignment here, or it keeps its view after
    // unbind.
    target.llReboot = null;
  }
}
