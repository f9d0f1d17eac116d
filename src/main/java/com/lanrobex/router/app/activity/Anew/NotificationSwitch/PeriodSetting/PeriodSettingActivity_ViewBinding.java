/*
 * Attaches the period-setting screen's views to fields of PeriodSettingActivity and later detaches
 * them. Construction looks up each view by resource id under a root view and assigns it to the
 * activity. The unbind method nulls those same fields and may run only once per binding. As a
 * Butter Knife Unbinder, it is released through that interface.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

public class PeriodSettingActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the activity; null after unbind marks the bindings as cleared.
   */
  private PeriodSettingActivity target;

  @UiThread
  public PeriodSettingActivity_ViewBinding(PeriodSettingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set or
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PeriodSettingActivity_ViewBinding(PeriodSettingActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent or the view has another
    // type, so a layout missing any of these fourteen ids fails here.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.start_time_tv, "field 'tvStartTime'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.end_time_tv, "field 'tvEndTime'", TextView.class);
    target.starHour = Utils.findRequiredViewAsType(source, R.id.start_picker_hour, "field 'starHour'", WheelView.class);
    target.startMinu = Utils.findRequiredViewAsType(source, R.id.start_picker_minu, "field 'startMinu'", WheelView.class);
    target.startPickerLayout = Utils.findRequiredViewAsType(source, R.id.start_picker_layout, "field 'startPickerLayout'", LinearLayout.class);
    target.endHour = Utils.findRequiredViewAsType(source, R.id.end_picker_hour, "field 'endHour'", WheelView.class);
    target.endMinu = Utils.findRequiredViewAsType(source, R.id.end_picker_minu, "field 'endMinu'", WheelView.class);
    target.endPickerLayout = Utils.findRequiredViewAsType(source, R.id.end_picker_layout, "field 'endPickerLayout'", LinearLayout.class);
    target.btnSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btnSave'", Button.class);
    target.startLayout = Utils.findRequiredViewAsType(source, R.id.start_layout, "field 'startLayout'", LinearLayout.class);
    target.endLayout = Utils.findRequiredViewAsType(source, R.id.end_layout, "field 'endLayout'", LinearLayout.class);
  }

  /**
   * CallSuper obliges overriding subclasses to call this method so these fields still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    PeriodSettingActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so a repeated call trips the check above.
    this.target = null;

    // Dropping these references lets the views be released even while the activity lives on.
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.tvStartTime = null;
    target.tvEndTime = null;
    target.starHour = null;
    target.startMinu = null;
    target.startPickerLayout = null;
    target.endHour = null;
    target.endMinu = null;
    target.endPickerLayout = null;
    target.btnSave = null;
    target.startLayout = null;
    target.endLayout = null;
  }
}
