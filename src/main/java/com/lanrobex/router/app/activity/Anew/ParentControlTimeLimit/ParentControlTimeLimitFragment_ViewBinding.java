/*
 * Binds nine views from a fragment's layout into that fragment's fields and releases them again.
 * The constructor looks up each view by resource id inside the source view and casts it to the
 * field's type. Unbind then sets every one of those fields to null, so the fragment no longer
 * holds the views.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;

public class ParentControlTimeLimitFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so null here means the bindings are already
   * released.
   */
  private ParentControlTimeLimitFragment target;

  @UiThread
  public ParentControlTimeLimitFragment_ViewBinding(ParentControlTimeLimitFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the source or the view is not of the
    // given class; the quoted text names the field in that error.
    target.startHourPicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_start_hour, "field 'startHourPicker'", NumberPicker.class);
    target.startMinutePicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_start_minute, "field 'startMinutePicker'", NumberPicker.class);
    target.endHourPicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_end_hour, "field 'endHourPicker'", NumberPicker.class);
    target.endMinutePicker = Utils.findRequiredViewAsType(source, R.id.id_time_limit_end_minute, "field 'endMinutePicker'", NumberPicker.class);
    target.daysText = Utils.findRequiredViewAsType(source, R.id.id_time_limit_days_text, "field 'daysText'", TextView.class);
    target.daysItem = Utils.findRequiredViewAsType(source, R.id.id_time_limit_item, "field 'daysItem'", RelativeLayout.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'btn_save'", TextView.class);
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.mHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParentControlTimeLimitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a repeated unbind call reaches the exception
    // above.
    this.target = null;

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
