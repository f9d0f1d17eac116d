/*
 * Attaches the period-setting screen's views to the fields of the target activity. bind finds each
 * view by its resource id in the given source and casts it to the field's type. unbind sets the
 * same fourteen fields back to null. The activity's fields stay null until bind has run, and are
 * null again after unbind.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

/**
 * T is bounded by PeriodSettingActivity so the binder can assign the activity's fields directly;
 * those fields therefore cannot be private.
 */
public class PeriodSettingActivity$$ViewBinder<T extends PeriodSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is stored in its field right after the cast,
    // before the next lookup overwrites it.
    View view;
    // findRequiredView fails rather than returning null when the layout lacks this id, and the
    // quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    // castView converts the found view to the field's declared type; a view of a different type in
    // the layout makes binding fail here.
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.start_time_tv, "field 'tvStartTime'");
    target.tvStartTime = finder.castView(view, R.id.start_time_tv, "field 'tvStartTime'");
    view = finder.findRequiredView(source, R.id.end_time_tv, "field 'tvEndTime'");
    target.tvEndTime = finder.castView(view, R.id.end_time_tv, "field 'tvEndTime'");
    // The start and end time pickers are bound as separate hour and minute wheels, each inside its
    // own picker layout.
    view = finder.findRequiredView(source, R.id.start_picker_hour, "field 'starHour'");
    target.starHour = finder.castView(view, R.id.start_picker_hour, "field 'starHour'");
    view = finder.findRequiredView(source, R.id.start_picker_minu, "field 'startMinu'");
    target.startMinu = finder.castView(view, R.id.start_picker_minu, "field 'startMinu'");
    view = finder.findRequiredView(source, R.id.start_picker_layout, "field 'startPickerLayout'");
    target.startPickerLayout = finder.castView(view, R.id.start_picker_layout, "field 'startPickerLayout'");
    view = finder.findRequiredView(source, R.id.end_picker_hour, "field 'endHour'");
    target.endHour = finder.castView(view, R.id.end_picker_hour, "field 'endHour'");
    view = finder.findRequiredView(source, R.id.end_picker_minu, "field 'endMinu'");
    target.endMinu = finder.castView(view, R.id.end_picker_minu, "field 'endMinu'");
    view = finder.findRequiredView(source, R.id.end_picker_layout, "field 'endPickerLayout'");
    target.endPickerLayout = finder.castView(view, R.id.end_picker_layout, "field 'endPickerLayout'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout'");
    target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
    view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout'");
    target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
  }

  /**
   * Clears exactly the fields set in bind, so the activity keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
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
