/*
 * Connects each view field of WifiSettingsActivity to the view with the matching resource id. bind
 * asks the finder for every id in the source, requiring each one to be present, casts it to the
 * field's type and stores it on the target. unbind sets the same 25 fields back to null. The
 * fields are handled in the order they are declared: the header controls, then the 2.4G controls,
 * then the 5G controls, then the two prefix labels.
 */
package com.lanrobex.router.app.activity.Anew.WifiSettings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * T is bounded by WifiSettingsActivity, so subclasses of the activity can be bound as well. The
 * target fields are package-private, which lets this class assign them directly from the same
 * package.
 */
public class WifiSettingsActivity$$ViewBinder<T extends WifiSettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout that lacks any of these ids fails here instead of
   * leaving a field null. The quoted text names the field for the finder's error reporting. The
   * single local view is reused for each lookup before it is cast into the typed field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    // castView infers its return type from the field being assigned, so each line needs no
    // explicit cast. A view whose real class does not match the field's declared type fails at
    // this step.
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'");
    target.switch24gLayout = finder.castView(view, R.id.wifi_settings_layout_24g_switch, "field 'switch24gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'");
    target.switch24gBtn = finder.castView(view, R.id.wifi_settings_btn_24g_switch, "field 'switch24gBtn'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'");
    target.settings24gLayout = finder.castView(view, R.id.wifi_settings_layout_24g, "field 'settings24gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'");
    target.ssid24gEt = finder.castView(view, R.id.wifi_settings_et_24g_name, "field 'ssid24gEt'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'");
    target.encrypt24gLayout = finder.castView(view, R.id.wifi_settings_layout_24g_encrypt, "field 'encrypt24gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'");
    target.encrypt24gTv = finder.castView(view, R.id.wifi_settings_tv_24g_encrypt, "field 'encrypt24gTv'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'");
    target.pwd24gLayout = finder.castView(view, R.id.wifi_settings_layout_24g_password, "field 'pwd24gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'");
    target.pwd24gEt = finder.castView(view, R.id.wifi_settings_et_24g_password, "field 'pwd24gEt'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'");
    target.hide24gLayout = finder.castView(view, R.id.wifi_settings_layout_24g_hide, "field 'hide24gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'");
    target.hide24gBtn = finder.castView(view, R.id.wifi_settings_btn_hide_24g_switch, "field 'hide24gBtn'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'");
    target.switch5gLayout = finder.castView(view, R.id.wifi_settings_layout_5g_switch, "field 'switch5gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'");
    target.switch5gBtn = finder.castView(view, R.id.wifi_settings_btn_5g_switch, "field 'switch5gBtn'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'");
    target.settings5gLayout = finder.castView(view, R.id.wifi_settings_layout_5g, "field 'settings5gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'");
    target.ssid5gEt = finder.castView(view, R.id.wifi_settings_et_5g_name, "field 'ssid5gEt'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'");
    target.encrypt5gLayout = finder.castView(view, R.id.wifi_settings_layout_5g_encrypt, "field 'encrypt5gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'");
    target.encrypt5gTv = finder.castView(view, R.id.wifi_settings_tv_5g_encrypt, "field 'encrypt5gTv'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'");
    target.pwd5gLayout = finder.castView(view, R.id.wifi_settings_layout_5g_password, "field 'pwd5gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'");
    target.pwd5gEt = finder.castView(view, R.id.wifi_settings_et_5g_password, "field 'pwd5gEt'");
    view = finder.findRequiredView(source, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'");
    target.hide5gLayout = finder.castView(view, R.id.wifi_settings_layout_5g_hide, "field 'hide5gLayout'");
    view = finder.findRequiredView(source, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'");
    target.hide5gBtn = finder.castView(view, R.id.wifi_settings_btn_hide_5g_switch, "field 'hide5gBtn'");
    // The two prefix labels are bound last. handleWifiInfo fills them with the fixed part of each
    // SSID that the user cannot edit.
    view = finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    target.tv24gPrefix = finder.castView(view, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    view = finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
    target.tv5gPrefix = finder.castView(view, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
  }

  /**
   * Clearing the fields drops the activity's references to its views. Code that runs after this
   * sees null, which is why handleWifiInfo returns early when ssid24gEt is null.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.switch24gLayout = null;
    target.switch24gBtn = null;
    target.settings24gLayout = null;
    target.ssid24gEt = null;
    target.encrypt24gLayout = null;
    target.encrypt24gTv = null;
    target.pwd24gLayout = null;
    target.pwd24gEt = null;
    target.hide24gLayout = null;
    target.hide24gBtn = null;
    target.switch5gLayout = null;
    target.switch5gBtn = null;
    target.settings5gLayout = null;
    target.ssid5gEt = null;
    target.encrypt5gLayout = null;
    target.encrypt5gTv = null;
    target.pwd5gLayout = null;
    target.pwd5gEt = null;
    target.hide5gLayout = null;
    target.hide5gBtn = null;
    target.tv24gPrefix = null;
    target.tv5gPrefix = null;
  }
}
