/*
 * Looks up the widgets of the Wi-Fi settings screen by resource id, stores each in a field of the
 * target activity, and wires their events back into the target. Four clickable views go to the
 * single onClick, six text fields to the single afterTextChanged, and three compound buttons to
 * onCheckedChanged. bind must run once the layout holding these ids is in place, because every
 * lookup is required and fails otherwise. unbind clears the same twenty-one fields that bind sets,
 * so the pair must be kept in step when a view is added or removed.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * The type bound T extends WiFiSettingActivity lets bind write directly into the activity's view
 * fields and call its handler methods without reflection.
 */
public class WiFiSettingActivity$$ViewBinder<T extends WiFiSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener must be attached right after its own
    // findRequiredView and before view is reassigned.
    View view;
    // findRequiredView throws when the id is absent, and the quoted text names the field and
    // handler in that error; castView likewise reports a wrong widget type for the field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a fast double tap on back reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Save, back, add and share all funnel into the same onClick, so the activity has to tell them
    // apart by the view's id.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The header title gets only a field and no listener.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The SSID and password fields each get a watcher, but only afterTextChanged forwards
    // anything; the other two callbacks are empty.
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = finder.castView(view, R.id.mesh_setting_wifi_ssid, "field 'mWifiSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // Left empty because the activity only reacts to the finished text.
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // Only the Editable is passed on, not the view it came from, so the activity cannot learn
        // from this call which of the six text fields changed.
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd' and method 'afterTextChanged'");
    target.mWifiPwd = finder.castView(view, R.id.mesh_setting_wifi_pwd, "field 'mWifiPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The field is named btnWiFiSave but bound to the share id; the id, not the name, decides
    // which widget it holds.
    view = finder.findRequiredView(source, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave' and method 'onClick'");
    target.btnWiFiSave = finder.castView(view, R.id.mesh_setting_wifi_share, "field 'btnWiFiSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Toggle buttons report through onCheckedChanged with the button itself, so unlike the text
    // watchers the activity can tell which one switched.
    view = finder.findRequiredView(source, R.id.tlb_dual_btn, "field 'tlbDualBtn' and method 'onCheckedChanged'");
    target.tlbDualBtn = finder.castView(view, R.id.tlb_dual_btn, "field 'tlbDualBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        // The new checked state is passed as the second argument, so the handler does not need to
        // read the button again.
        target.onCheckedChanged(p0,p1);
      }
    });
    // These layouts have no listener; the activity uses the fields only to show or hide groups of
    // controls.
    view = finder.findRequiredView(source, R.id.dual_frequency_layout, "field 'dualFrequencyLayout'");
    target.dualFrequencyLayout = finder.castView(view, R.id.dual_frequency_layout, "field 'dualFrequencyLayout'");
    view = finder.findRequiredView(source, R.id.old_wifi_layout, "field 'oldWifiLayout'");
    target.oldWifiLayout = finder.castView(view, R.id.old_wifi_layout, "field 'oldWifiLayout'");
    // The 2.4 GHz group repeats the same pattern as the 5 GHz group below: a toggle, its switch
    // layout, an SSID, a password and a content layout.
    view = finder.findRequiredView(source, R.id.tlb_24g_btn, "field 'tlb24gBtn' and method 'onCheckedChanged'");
    target.tlb24gBtn = finder.castView(view, R.id.tlb_24g_btn, "field 'tlb24gBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = finder.findRequiredView(source, R.id.wifi24g_switch_layout, "field 'wifi24gSwitchLayout'");
    target.wifi24gSwitchLayout = finder.castView(view, R.id.wifi24g_switch_layout, "field 'wifi24gSwitchLayout'");
    view = finder.findRequiredView(source, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid' and method 'afterTextChanged'");
    target.meshWifi24gSsid = finder.castView(view, R.id.mesh_wifi_24g_ssid, "field 'meshWifi24gSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd' and method 'afterTextChanged'");
    target.meshWifi24gPwd = finder.castView(view, R.id.mesh_wifi_24g_pwd, "field 'meshWifi24gPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The content layout is bound after its inputs; the order has no effect on behaviour because
    // each lookup is independent.
    view = finder.findRequiredView(source, R.id.wifi_24g_content_layout, "field 'wifi24gContentLayout'");
    target.wifi24gContentLayout = finder.castView(view, R.id.wifi_24g_content_layout, "field 'wifi24gContentLayout'");
    view = finder.findRequiredView(source, R.id.tlb_5g_btn, "field 'tlb5gBtn' and method 'onCheckedChanged'");
    target.tlb5gBtn = finder.castView(view, R.id.tlb_5g_btn, "field 'tlb5gBtn'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0,p1);
      }
    });
    view = finder.findRequiredView(source, R.id.wifi5g_switch_layout, "field 'wifi5gSwitchLayout'");
    target.wifi5gSwitchLayout = finder.castView(view, R.id.wifi5g_switch_layout, "field 'wifi5gSwitchLayout'");
    view = finder.findRequiredView(source, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid' and method 'afterTextChanged'");
    target.meshWifi5gSsid = finder.castView(view, R.id.mesh_wifi_5g_ssid, "field 'meshWifi5gSsid'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd' and method 'afterTextChanged'");
    target.meshWifi5gPwd = finder.castView(view, R.id.mesh_wifi_5g_pwd, "field 'meshWifi5gPwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.wifi_5g_content_layout, "field 'wifi5gContentLayout'");
    target.wifi5gContentLayout = finder.castView(view, R.id.wifi_5g_content_layout, "field 'wifi5gContentLayout'");
    // The last required lookup; if any earlier id was missing, bind threw before this point and
    // left the fields only partly set.
    view = finder.findRequiredView(source, R.id.new_wifi_layout, "field 'newWifiLayout'");
    target.newWifiLayout = finder.castView(view, R.id.new_wifi_layout, "field 'newWifiLayout'");
  }

  /**
   * Drops the activity's view references so they are not used after the views go away; the
   * listeners attached in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here in the same order, so a field added to bind
    // needs a matching line here.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.btnAdd = null;
    target.mWifiSsid = null;
    target.mWifiPwd = null;
    target.btnWiFiSave = null;
    target.tlbDualBtn = null;
    target.dualFrequencyLayout = null;
    target.oldWifiLayout = null;
    target.tlb24gBtn = null;
    target.wifi24gSwitchLayout = null;
    target.meshWifi24gSsid = null;
    target.meshWifi24gPwd = null;
    target.wifi24gContentLayout = null;
    target.tlb5gBtn = null;
    target.wifi5gSwitchLayout = null;
    target.meshWifi5gSsid = null;
    target.meshWifi5gPwd = null;
    target.wifi5gContentLayout = null;
    target.newWifiLayout = null;
  }
}
