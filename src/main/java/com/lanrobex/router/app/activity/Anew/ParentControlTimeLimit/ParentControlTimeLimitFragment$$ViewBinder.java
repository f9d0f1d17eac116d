/*
 * Connects a ParentControlTimeLimitFragment's view fields to views in its layout: bind looks up
 * nine ids in the source and stores each view in the matching field, and unbind clears the same
 * nine fields. bind has to run before the fragment reads any of these fields.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;

public class ParentControlTimeLimitFragment$$ViewBinder<T extends ParentControlTimeLimitFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, which fails with the quoted field description when the id
   * is absent, then castView turns the view into the field's declared type, so a layout view of
   * the wrong kind also fails here.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
    target.startHourPicker = finder.castView(view, R.id.id_time_limit_start_hour, "field 'startHourPicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
    target.startMinutePicker = finder.castView(view, R.id.id_time_limit_start_minute, "field 'startMinutePicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
    target.endHourPicker = finder.castView(view, R.id.id_time_limit_end_hour, "field 'endHourPicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
    target.endMinutePicker = finder.castView(view, R.id.id_time_limit_end_minute, "field 'endMinutePicker'");
    view = finder.findRequiredView(source, R.id.id_time_limit_days_text, "field 'daysText'");
    target.daysText = finder.castView(view, R.id.id_time_limit_days_text, "field 'daysText'");
    view = finder.findRequiredView(source, R.id.id_time_limit_item, "field 'daysItem'");
    target.daysItem = finder.castView(view, R.id.id_time_limit_item, "field 'daysItem'");
    // The save field takes the tv_save id, so the layout must hold a view with that id even though
    // the field is named btn_save.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'btn_save'");
    target.btn_save = finder.castView(view, R.id.tv_save, "field 'btn_save'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
  }

  /**
   * Sets every field that bind filled to null, so the fragment keeps no views afterwards; the
   * fields must not be used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.startHourPicker = null;
    target.startMinutePicker = null;
    target.endHourPicker = null;
    target.endMinutePicker = null;
    target.daysText = null;
    target.daysItem = null;
    target.btn_save = null;
    target.backBtn = null;
    target.mHeaderTitle = null;
  }
}
