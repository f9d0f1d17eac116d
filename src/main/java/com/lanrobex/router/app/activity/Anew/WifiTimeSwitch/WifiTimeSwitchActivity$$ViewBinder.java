/*
 * Fills the five view fields of WifiTimeSwitchActivity for ButterKnife.bind, and sets them all
 * back to null in unbind. Each field is found by its id and then cast to its declared widget type.
 * The description string passed with each call names the field in the error ButterKnife raises
 * when the view has another type.
 */
package com.lanrobex.router.app.activity.Anew.WifiTimeSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the views of WifiTimeSwitchActivity; findRequiredView throws if an id is missing from its layout.
 */
public class WifiTimeSwitchActivity$$ViewBinder<T extends WifiTimeSwitchActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_btn, "field 'switchBtn'");
    target.switchBtn = (ToggleButton) finder.castView(view, R.id.wifi_time_switch_btn, "field 'switchBtn'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_period_layout, "field 'periodLayout'");
    target.periodLayout = (RelativeLayout) finder.castView(view, R.id.wifi_time_switch_period_layout, "field 'periodLayout'");
    view = finder.findRequiredView(source, R.id.wifi_time_switch_period, "field 'periodTv'");
    target.periodTv = (TextView) finder.castView(view, R.id.wifi_time_switch_period, "field 'periodTv'");
  }

  @Override public void unbind(T target) {
    // The fields are null after unbind; the activity's save callback tests switchBtn for null
    // before it touches the views.
    target.btnBack = null;
    target.headerTitle = null;
    target.switchBtn = null;
    target.periodLayout = null;
    target.periodTv = null;
  }
}
