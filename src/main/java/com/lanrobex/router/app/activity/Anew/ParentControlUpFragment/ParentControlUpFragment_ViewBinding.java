/*
 * Fills the view fields of a ParentControlUpFragment from a root view and later clears them again.
 * The constructor resolves all ten ids at once, so a missing or mistyped view fails during binding
 * rather than at first use. unbind reverses the binding exactly once, dropping both the fragment's
 * view references and this binder's own reference to the fragment.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Looks up each view of ParentControlUpFragment by id and stores it in the matching field.
 */
public class ParentControlUpFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value here marks the bindings as already
   * cleared.
   */
  private ParentControlUpFragment target;

  /**
   * Meant to run on the UI thread; every id below is searched for under source.
   */
  @UiThread
  public ParentControlUpFragment_ViewBinding(ParentControlUpFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is not found under source or the view is not of the given
    // class; the quoted field text only appears in that error message.
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.mDeviceImage = Utils.findRequiredViewAsType(source, R.id.id_parent_control_device_image, "field 'mDeviceImage'", ImageView.class);
    // The three time displays and their unit labels are looked up separately, so each must exist
    // in the layout even if it is hidden.
    target.mTimeHourDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_hour_display, "field 'mTimeHourDisplay'", TextView.class);
    target.mTimeDayDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_day_display, "field 'mTimeDayDisplay'", TextView.class);
    target.mTimeMinuteDisplay = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_minute_display, "field 'mTimeMinuteDisplay'", TextView.class);
    target.upView = Utils.findRequiredViewAsType(source, R.id.id_device_one_up_view, "field 'upView'", LinearLayout.class);
    target.mDayUnit = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_day_unit, "field 'mDayUnit'", TextView.class);
    target.mHourUnit = Utils.findRequiredViewAsType(source, R.id.id_id_parent_control_time_hour_unit, "field 'mHourUnit'", TextView.class);
    target.typeText = Utils.findRequiredViewAsType(source, R.id.id_parent_control_access_type, "field 'typeText'", TextView.class);
  }

  /**
   * A subclass overriding this must call super so these fields are still cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    ParentControlUpFragment target = this.target;
    // A repeat call ends here, because the reference below is cleared before any field is
    // released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field lets the fragment outlive its view hierarchy without keeping the
    // old views reachable.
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
