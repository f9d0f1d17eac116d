/*
 * Looks up the five parent-control views in a source by resource id, casts each to its field's
 * type and stores it on the target activity, then clears all five fields on unbind. bind must run
 * before the activity touches these fields, and after unbind they are null, which is why the
 * activity's network callbacks check the switch for null first.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ParentControlActivity$$ViewBinder<T extends ParentControlActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife throws if the id is missing or the view has another type,
   * and the quoted text names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    target.parentControlSwitch = (ToggleButton) finder.castView(view, R.id.id_parent_control_switch, "field 'parentControlSwitch'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_text, "field 'timeState'");
    target.timeState = (TextView) finder.castView(view, R.id.id_parent_control_time_text, "field 'timeState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    target.urlState = (TextView) finder.castView(view, R.id.id_parent_control_url_limit_text, "field 'urlState'");
    view = finder.findRequiredView(source, R.id.id_parent_control_time_item, "field 'timeItem'");
    target.timeItem = (RelativeLayout) finder.castView(view, R.id.id_parent_control_time_item, "field 'timeItem'");
    view = finder.findRequiredView(source, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
    target.urlItem = (RelativeLayout) finder.castView(view, R.id.id_parent_control_url_limit_item, "field 'urlItem'");
  }

  @Override public void unbind(T target) {
    target.parentControlSwitch = null;
    target.timeState = null;
    target.urlState = null;
    target.timeItem = null;
    target.urlItem = null;
  }
}
