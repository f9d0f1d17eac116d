/*
 * Wires a GuideWiFiActivity's header views, Wi-Fi name and password fields and finish button onto
 * the activity's fields, and sends text edits in both fields to the activity's afterTextChanged.
 * The constructor looks up each view by id under a root view and throws if a required view is
 * absent or of the wrong type. It keeps both edit views and their watchers in fields so that
 * unbind can detach exactly those listeners. unbind clears the activity's view fields and must be
 * called only once.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class GuideWiFiActivity_ViewBinding implements Unbinder {
  private GuideWiFiActivity target;

  private View view2131297225;

  private TextWatcher view2131297225TextWatcher;

  private View view2131297226;

  private TextWatcher view2131297226TextWatcher;

  @UiThread
  public GuideWiFiActivity_ViewBinding(GuideWiFiActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required-view lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GuideWiFiActivity_ViewBinding(final GuideWiFiActivity target, View source) {
    this.target = target;

    View view;
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The view is looked up once and then cast, because it is both stored in mWifiSsid and given a
    // watcher.
    view = Utils.findRequiredView(source, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid' and method 'afterTextChanged'");
    target.mWifiSsid = Utils.castView(view, R.id.mesh_guide_wifi_ssid, "field 'mWifiSsid'", CleanableEditText.class);
    view2131297226 = view;
    // Of the three TextWatcher callbacks, only afterTextChanged forwards anything.
    view2131297226TextWatcher = new TextWatcher() {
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
    };
    ((TextView) view).addTextChangedListener(view2131297226TextWatcher);
    // Both fields call the same target.afterTextChanged, which receives only the Editable and not
    // which field changed.
    view = Utils.findRequiredView(source, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw' and method 'afterTextChanged'");
    target.mWifiPaw = Utils.castView(view, R.id.mesh_guide_wifi_pwd, "field 'mWifiPaw'", DisplayPasswordEditText.class);
    view2131297225 = view;
    view2131297225TextWatcher = new TextWatcher() {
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
    };
    ((TextView) view).addTextChangedListener(view2131297225TextWatcher);
    target.mCompleteButton = Utils.findRequiredViewAsType(source, R.id.setting_guide_finish_btn, "field 'mCompleteButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GuideWiFiActivity target = this.target;
    // Since target is nulled right after this check, a second unbind throws instead of clearing
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mWifiSsid = null;
    target.mWifiPaw = null;
    target.mCompleteButton = null;

    ((TextView) view2131297226).removeTextChangedListener(view2131297226TextWatcher);
    // Each watcher is removed before its view reference is dropped, because removal needs both the
    // view and the watcher instance.
    view2131297226TextWatcher = null;
    view2131297226 = null;
    ((TextView) view2131297225).removeTextChangedListener(view2131297225TextWatcher);
    view2131297225TextWatcher = null;
    view2131297225 = null;
  }
}
