/*
 * Looks up each view field of the setup guide's password screen by its resource id, casts it to
 * the field's type and assigns it on the activity, then clears the same ten fields on unbind.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * Binder class matched by ButterKnife to SettingGuideSetPasswordActivity, so
 * ButterKnife.bind(this) in the activity runs bind with the activity as target.
 */
public class SettingGuideSetPasswordActivity$$ViewBinder<T extends SettingGuideSetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup, because each view is cast and stored on the
    // target right after it is found.
    View view;
    // The lookup is required: if the layout has no view with this id, ButterKnife fails and names
    // the quoted field in its error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    // castView converts the found view to the declared field type, so a mismatch between layout
    // and field fails here instead of later.
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_wifi_ssid, "field 'mWifiSsid'");
    target.mWifiSsid = finder.castView(view, R.id.id_setting_guide_wifi_ssid, "field 'mWifiSsid'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_wifi_paw, "field 'mWifiPaw'");
    target.mWifiPaw = finder.castView(view, R.id.id_setting_guide_wifi_paw, "field 'mWifiPaw'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_manage_paw, "field 'mManagePaw'");
    target.mManagePaw = finder.castView(view, R.id.id_setting_guide_manage_paw, "field 'mManagePaw'");
    view = finder.findRequiredView(source, R.id.id_seeting_guide_complete, "field 'mCompleteButton'");
    target.mCompleteButton = finder.castView(view, R.id.id_seeting_guide_complete, "field 'mCompleteButton'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_magnager_password_item, "field 'mMagnagerPasswordItem'");
    target.mMagnagerPasswordItem = finder.castView(view, R.id.id_setting_guide_magnager_password_item, "field 'mMagnagerPasswordItem'");
    view = finder.findRequiredView(source, R.id.id_password_same_check, "field 'mSameCheckButton'");
    target.mSameCheckButton = finder.castView(view, R.id.id_password_same_check, "field 'mSameCheckButton'");
    view = finder.findRequiredView(source, R.id.tv_prefix, "field 'tvPrefix'");
    target.tvPrefix = finder.castView(view, R.id.tv_prefix, "field 'tvPrefix'");
  }

  /**
   * Drops every view reference set in bind, so the activity holds no views after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mManagePaw = null;
    target.mCompleteButton = null;
    target.mMagnagerPasswordItem = null;
    target.mSameCheckButton = null;
    target.tvPrefix = null;
  }
}
