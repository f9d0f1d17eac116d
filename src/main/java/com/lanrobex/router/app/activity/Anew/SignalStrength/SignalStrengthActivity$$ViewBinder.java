/*
 * Connects the views of the signal strength layout to the activity's fields, and clears them
 * again. bind finds each required view in source by its id, casts it to the field's declared type
 * and stores it in target. unbind sets the same fields back to null. ButterKnife.bind(this) in the
 * activity's onCreate is what brings this binder into use.
 */
package com.lanrobex.router.app.activity.Anew.SignalStrength;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The binder is generic over subclasses of the activity, so the same code also fills the fields
 * that a subclass inherits.
 */
public class SignalStrengthActivity$$ViewBinder<T extends SignalStrengthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is missing from source. The
    // quoted field text only names the field in that error message. castView then casts to the
    // declared field type, so a changed widget class fails here, at bind time.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.signal_strength_wheelview, "field 'mWheelview'");
    target.mWheelview = finder.castView(view, R.id.signal_strength_wheelview, "field 'mWheelview'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_mode, "field 'modeTv'");
    target.modeTv = finder.castView(view, R.id.signal_strength_tv_mode, "field 'modeTv'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
    target.modeTipTv = finder.castView(view, R.id.signal_strength_tv_mode_tip, "field 'modeTipTv'");
    view = finder.findRequiredView(source, R.id.wheel_view_layout, "field 'wheelViewLayout'");
    target.wheelViewLayout = finder.castView(view, R.id.wheel_view_layout, "field 'wheelViewLayout'");
    view = finder.findRequiredView(source, R.id.signal_strength_seekBar, "field 'mSeekBar'");
    target.mSeekBar = finder.castView(view, R.id.signal_strength_seekBar, "field 'mSeekBar'");
    view = finder.findRequiredView(source, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
    target.modifyBtn = finder.castView(view, R.id.signal_strength_btn_modify, "field 'modifyBtn'");
    view = finder.findRequiredView(source, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
    target.autoLinkTv = finder.castView(view, R.id.signal_strength_tv_auto_link, "field 'autoLinkTv'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.tips, "field 'tips'");
    target.tips = finder.castView(view, R.id.tips, "field 'tips'");
    view = finder.findRequiredView(source, R.id.power_wrap, "field 'powerWrap'");
    target.powerWrap = finder.castView(view, R.id.power_wrap, "field 'powerWrap'");
    view = finder.findRequiredView(source, R.id.signal_tv_high, "field 'highTv'");
    target.highTv = finder.castView(view, R.id.signal_tv_high, "field 'highTv'");
    view = finder.findRequiredView(source, R.id.signal_tv_medium, "field 'mediumTv'");
    target.mediumTv = finder.castView(view, R.id.signal_tv_medium, "field 'mediumTv'");
    view = finder.findRequiredView(source, R.id.signal_tv_low, "field 'lowTv'");
    target.lowTv = finder.castView(view, R.id.signal_tv_low, "field 'lowTv'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind set is nulled here. After unbind runs, any callback that still reaches
    // the activity will find these fields null.
    target.btnBack = null;
    target.headerTitle = null;
    target.mWheelview = null;
    target.modeTv = null;
    target.modeTipTv = null;
    target.wheelViewLayout = null;
    target.mSeekBar = null;
    target.modifyBtn = null;
    target.autoLinkTv = null;
    target.header = null;
    target.tips = null;
    target.powerWrap = null;
    target.highTv = null;
    target.mediumTv = null;
    target.lowTv = null;
  }
}
