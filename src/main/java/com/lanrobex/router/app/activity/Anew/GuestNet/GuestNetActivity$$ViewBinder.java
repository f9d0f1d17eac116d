/*
 * Binds the guest network screen's views into the GuestNetActivity fields and releases them. bind
 * looks up eleven views by resource id and casts each to its field's type. unbind sets the same
 * eleven fields to null. The activity relies on that, checking guestSwitch for null so that a late
 * presenter reply arriving after unbinding is ignored.
 */
package com.lanrobex.router.app.activity.Anew.GuestNet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class GuestNetActivity$$ViewBinder<T extends GuestNetActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_switch, "field 'guestSwitch'");
    target.guestSwitch = (ToggleButton) finder.castView(view, R.id.id_guest_net_switch, "field 'guestSwitch'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    target.m24Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_24g_ssid, "field 'm24Gssid'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    target.m5Gssid = (CleanableEditText) finder.castView(view, R.id.id_guest_net_5g_ssid, "field 'm5Gssid'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_password, "field 'mPassword'");
    target.mPassword = (DisplayPasswordEditText) finder.castView(view, R.id.id_guest_net_password, "field 'mPassword'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    target.limitTimeItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_time, "field 'limitTimeItem'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    target.limitTimeState = (TextView) finder.castView(view, R.id.id_guest_net_limit_text, "field 'limitTimeState'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    target.limitSpeedItem = (RelativeLayout) finder.castView(view, R.id.id_guest_net_limit_speed, "field 'limitSpeedItem'");
    view = (View) finder.findRequiredView(source, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    target.limitSpeedState = (TextView) finder.castView(view, R.id.id_guest_net_limit_speed_text, "field 'limitSpeedState'");
    view = (View) finder.findRequiredView(source, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    target.mSettingContatin = (LinearLayout) finder.castView(view, R.id.id_guestnet_setting_contatin, "field 'mSettingContatin'");
    view = (View) finder.findRequiredView(source, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    target.tv24gPrefix = (TextView) finder.castView(view, R.id.tv_24g_prefix, "field 'tv24gPrefix'");
    view = (View) finder.findRequiredView(source, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
    target.tv5gPrefix = (TextView) finder.castView(view, R.id.tv_5g_prefix, "field 'tv5gPrefix'");
  }

  @Override
  public void unbind(T target) {
    target.guestSwitch = null;
    target.m24Gssid = null;
    target.m5Gssid = null;
    target.mPassword = null;
    target.limitTimeItem = null;
    target.limitTimeState = null;
    target.limitSpeedItem = null;
    target.limitSpeedState = null;
    target.mSettingContatin = null;
    target.tv24gPrefix = null;
    target.tv5gPrefix = null;
  }
}
