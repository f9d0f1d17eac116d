/*
 * Connects the nine views of the close-time screen to the matching fields of WifiCloseTimeActivity
 * by resource id, and disconnects them again. ButterKnife.bind(this) in the activity's onCreate
 * runs bind, which is why those fields must not be private. For every id that bind looks up,
 * unbind clears the same field, so the two lists must change together.
 */
package com.lanrobex.router.app.activity.Anew.WifiCloseTime;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;

public class WifiCloseTimeActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the layout lacks the id, and the quoted field text is used in
   * that error message; castView turns the found view into the field's declared type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.start_hour, "field 'mStartHour'");
    target.mStartHour = finder.castView(view, R.id.start_hour, "field 'mStartHour'");
    view = finder.findRequiredView(source, R.id.start_minute, "field 'mStartMinute'");
    target.mStartMinute = finder.castView(view, R.id.start_minute, "field 'mStartMinute'");
    view = finder.findRequiredView(source, R.id.end_hour, "field 'mEndHour'");
    target.mEndHour = finder.castView(view, R.id.end_hour, "field 'mEndHour'");
    view = finder.findRequiredView(source, R.id.end_minute, "field 'mEndMinute'");
    target.mEndMinute = finder.castView(view, R.id.end_minute, "field 'mEndMinute'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    target.dayLayout = finder.castView(view, R.id.wifi_close_time_layout_day, "field 'dayLayout'");
    view = finder.findRequiredView(source, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
    target.dayLimitTv = finder.castView(view, R.id.wifi_close_time_tv_day_limit, "field 'dayLimitTv'");
  }

  /**
   * Sets all nine bound fields to null, so the views can't be used through them after this call.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.mStartHour = null;
    target.mStartMinute = null;
    target.mEndHour = null;
    target.mEndMinute = null;
    target.dayLayout = null;
    target.dayLimitTv = null;
  }
}
