/*
 * Binds the setup wizard's static-address screen to its activity through ButterKnife: bind looks
 * up each view by id, casts it to the field's type and stores it on the target, and unbind clears
 * those fields again. The Next button and the other-mode link both get debouncing listeners that
 * forward to the activity's single onClick, which tells them apart by view id. bind must run after
 * the activity's layout is set, because every lookup is required and throws if the id is absent.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;

/**
 * The type parameter lets the same binder fill in any subclass of the activity, since only fields
 * declared on the base activity are touched.
 */
public class SettingGuideStaticActivity$$ViewBinder<T extends SettingGuideStaticActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each view is cast straight into its field before
    // the next lookup overwrites it.
    View view;
    // The description string is used only in the exception message when the id is not found or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
    target.mSettingGuideStaticIp = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_ip, "field 'mSettingGuideStaticIp'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
    target.mSettingGuideStaticMask = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_mask, "field 'mSettingGuideStaticMask'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
    target.mSettingGuideStaticGateway = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
    target.mSettingGuideStaticDns1 = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    target.mSettingGuideStaticDns2 = (CleanableEditText) finder.castView(view, R.id.id_setting_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    // The description names both the field and the click method because this one lookup serves the
    // field assignment and the listener below.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
    target.mSeetingGuideNextBtn = (Button) finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mSeetingGuideNextBtn'");
    // The debouncing listener drops rapid repeat taps before doClick runs, so one quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode' and method 'onClick'");
    target.mSeetingGuideOtherMode = (TextView) finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mSeetingGuideOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This field has no listener; the activity only changes its text.
    view = finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tip'");
    target.tip = (TextView) finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tip'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every bound field lets the views be collected after unbind; the click listeners
    // stay attached to the views themselves.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSettingGuideStaticIp = null;
    target.mSettingGuideStaticMask = null;
    target.mSettingGuideStaticGateway = null;
    target.mSettingGuideStaticDns1 = null;
    target.mSettingGuideStaticDns2 = null;
    target.mSeetingGuideNextBtn = null;
    target.mSeetingGuideOtherMode = null;
    target.tip = null;
  }
}
