/*
 * Copies ten widgets from an inflated parent-control layout into fields of a
 * ParentControlUpFragment, and later releases them. bind works in pairs of calls: findRequiredView
 * fetches the view for a resource id from source, and castView narrows it to the field's declared
 * type. The quoted text names the field in the error raised when the id is absent or the widget
 * has another type. The layout must be in place before bind runs, and unbind sets every field
 * bound here back to null.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ParentControlUpFragment$$ViewBinder<T extends ParentControlUpFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // One View local is reused for every lookup, so each pair must finish its cast before the next
    // lookup overwrites it.
    View view = (View)finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = ((ImageButton)finder.castView(view, R.id.btn_back, "field 'btnBack'"));
    view = (View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = ((TextView)finder.castView(view, R.id.header_title, "field 'headerTitle'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_device_image, "field 'mDeviceImage'");
    target.mDeviceImage = ((ImageView)finder.castView(view, R.id.id_parent_control_device_image, "field 'mDeviceImage'"));
    // The id names stand as written. A field renamed in the fragment must be renamed here and in
    // unbind too, or this class stops compiling.
    view = (View)finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'");
    target.mTimeHourDisplay = ((TextView)finder.castView(view, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'"));
    view = (View)finder.findRequiredView(source, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'");
    target.mTimeDayDisplay = ((TextView)finder.castView(view, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'"));
    view = (View)finder.findRequiredView(source, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'");
    target.mTimeMinuteDisplay = ((TextView)finder.castView(view, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'"));
    view = (View)finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'");
    target.upView = ((LinearLayout)finder.castView(view, R.id.id_device_one_up_view, "field 'upView'"));
    view = (View)finder.findRequiredView(source, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'");
    target.mDayUnit = ((TextView)finder.castView(view, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'"));
    view = (View)finder.findRequiredView(source, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'");
    target.mHourUnit = ((TextView)finder.castView(view, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_access_type, "field 'typeText'");
    target.typeText = ((TextView)finder.castView(view, R.id.id_parent_control_access_type, "field 'typeText'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Clears the same ten fields that bind filled. Any field added to bind needs its own null
    // here, or the fragment keeps old views after unbind.
    target.btnBack = null;
    target.headerTitle = null;
    target.mDeviceImage = null;
    target.mTimeHourDisplay = null;
    target.mTimeDayDisplay = null;
    target.mTimeMinuteDisplay = null;
    target.upView = null;
    target.mDayUnit = null;
    target.mHourUnit = null;
    target.typeText = null;
  }
}
