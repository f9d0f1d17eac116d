/*
 * Connects the guest network screen's annotated fields to the views in its layout and hooks its
 * text callback. bind looks each view up by id in the source, casts it to the field's type and
 * assigns it. It also registers watchers on the SSID and password fields that forward every
 * finished edit to the screen's afterTextChanged. unbind clears the same thirteen fields, so the
 * screen must not touch them afterwards.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class GuestNetworkActivity$$ViewBinder<T extends GuestNetworkActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. findRequiredView fails with the quoted description
    // when the id is absent, so every id here must exist in the bound layout.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    // The description names both the field and the method because this view feeds two bindings;
    // the cast below uses the field-only text.
    view = finder.findRequiredView(source, R.id.mesh_guest_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = finder.castView(view, R.id.mesh_guest_ssid, "field 'mWifiSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    // Same pattern as the SSID: password edits also call afterTextChanged, so the save button's
    // enabled state is recomputed whichever field changes.
    view = finder.findRequiredView(source, R.id.mesh_guest_password, "field 'mWifiPwd' and method 'afterTextChanged'");
    target.mWifiPwd = finder.castView(view, R.id.mesh_guest_password, "field 'mWifiPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_share, "field 'mWiFiShare'");
    target.mWiFiShare = finder.castView(view, R.id.mesh_setting_wifi_share, "field 'mWiFiShare'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field 'mWiFiSwtich'");
    target.mWiFiSwtich = finder.castView(view, R.id.wifi_settings_btn_24g_switch, "field 'mWiFiSwtich'");
    view = finder.findRequiredView(source, R.id.mesh_guest_wifi_content_wrap, "field 'mGuestContentWrap'");
    target.mGuestContentWrap = finder.castView(view, R.id.mesh_guest_wifi_content_wrap, "field 'mGuestContentWrap'");
    view = finder.findRequiredView(source, R.id.mesh_guest_closetime_wrap, "field 'mCloseTimeWrap'");
    target.mCloseTimeWrap = finder.castView(view, R.id.mesh_guest_closetime_wrap, "field 'mCloseTimeWrap'");
    view = finder.findRequiredView(source, R.id.mesh_guest_closetime_desc, "field 'mCloseTimeTip'");
    target.mCloseTimeTip = finder.castView(view, R.id.mesh_guest_closetime_desc, "field 'mCloseTimeTip'");
    view = finder.findRequiredView(source, R.id.mesh_guest_validtime_wrap, "field 'mValidtimeItem'");
    target.mValidtimeItem = finder.castView(view, R.id.mesh_guest_validtime_wrap, "field 'mValidtimeItem'");
    view = finder.findRequiredView(source, R.id.mesh_guest_valid_time, "field 'mGuestValidTime'");
    target.mGuestValidTime = finder.castView(view, R.id.mesh_guest_valid_time, "field 'mGuestValidTime'");
  }

  /**
   * Nulls every field set in bind, in the same order; the text watchers registered on the two edit
   * fields stay attached to their views.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.btnAdd = null;
    target.mWifiSsid = null;
    target.mWifiPwd = null;
    target.mWiFiShare = null;
    target.mWiFiSwtich = null;
    target.mGuestContentWrap = null;
    target.mCloseTimeWrap = null;
    target.mCloseTimeTip = null;
    target.mValidtimeItem = null;
    target.mGuestValidTime = null;
  }
}
