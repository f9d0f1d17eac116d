/*
 * Connects the Wi-Fi guide screen's views to the fields of a GuideWiFiActivity through
 * ButterKnife's Finder, and clears those fields again. bind finds each required view by resource
 * id and casts it into the matching target field. For the SSID and password inputs it also adds
 * text watchers, so edits to either input reach the same target.afterTextChanged method. unbind
 * nulls the six fields that bind set.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class GuideWiFiActivity$$ViewBinder<T extends GuideWiFiActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and the raw view is kept so listeners can be added
    // after the cast field is stored.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // findRequiredView throws rather than returning null when the id is absent, and the
    // description string names the field and method in that error.
    view = finder.findRequiredView(source, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = finder.castView(view, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Only afterTextChanged forwards to the target, so the two callbacks before it stay empty.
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
    // Password edits call the same target method as SSID edits, so the call alone does not say
    // which input changed.
    view = finder.findRequiredView(source, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw' and method 'afterTextChanged'");
    target.mWifiPaw = finder.castView(view, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw'");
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
    view = finder.findRequiredView(source, R.id.setting_guide_finish_btn, "field 'mCompleteButton'");
    target.mCompleteButton = finder.castView(view, R.id.setting_guide_finish_btn, "field 'mCompleteButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, while the text watchers stay attached to their
    // views.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mCompleteButton = null;
  }
}
