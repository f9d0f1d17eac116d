/*
 * Binds ten views from an inflated layout to fields of the speed fragment through ButterKnife's
 * Finder, and clears them again. bind looks up each view by resource id and casts it to the
 * field's type, and unbind sets the same ten fields back to null. The fragment's fields are only
 * usable between these two calls.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The type bound lets the same binder serve the fragment or any subclass of it, since every field
 * it writes is declared on the fragment.
 */
public class ConnectedOneDeviceSpeedFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceSpeedFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps: findRequiredView locates the view under source by id, then
   * castView converts it to the field's declared type.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and the quoted field
    // name is the description used in that failure.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    target.deviceLogo = finder.castView(view, R.id.id_connect_one_device_image, "field 'deviceLogo'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_other_name, "field 'otherName'");
    target.otherName = finder.castView(view, R.id.id_connect_one_device_other_name, "field 'otherName'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    target.deviceUpRate = finder.castView(view, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'");
    view = finder.findRequiredView(source, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    target.deviceDownRate = finder.castView(view, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'");
    view = finder.findRequiredView(source, R.id.id_device_one_up_view, "field 'upView'");
    target.upView = finder.castView(view, R.id.id_device_one_up_view, "field 'upView'");
    view = finder.findRequiredView(source, R.id.id_device_one_wifi_type, "field 'wifiType'");
    target.wifiType = finder.castView(view, R.id.id_device_one_wifi_type, "field 'wifiType'");
    view = finder.findRequiredView(source, R.id.id_connect_one_upunit, "field 'mUpunit'");
    target.mUpunit = finder.castView(view, R.id.id_connect_one_upunit, "field 'mUpunit'");
    view = finder.findRequiredView(source, R.id.id_connect_one_downunit, "field 'mDownunit'");
    target.mDownunit = finder.castView(view, R.id.id_connect_one_downunit, "field 'mDownunit'");
  }

  /**
   * unbind must list exactly the fields bind assigns, so a field added above also needs nulling
   * here, or the fragment keeps that view after unbinding.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.btnBack = null;
    target.deviceLogo = null;
    target.otherName = null;
    target.deviceUpRate = null;
    target.deviceDownRate = null;
    target.upView = null;
    target.wifiType = null;
    target.mUpunit = null;
    target.mDownunit = null;
  }
}
