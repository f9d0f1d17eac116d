/*
 * Copies views from a layout into fields of a ConnectedOneDeviceSpeedFragment and later clears
 * them. The constructor looks up each id under source and assigns the matching fragment field.
 * unbind then nulls those fields and the stored target. The constructor must run first, and unbind
 * may run only once afterwards.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceSpeedFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields. A null value marks the bindings as already
   * cleared.
   */
  private ConnectedOneDeviceSpeedFragment target;

  /**
   * Writes the target's fields directly from another class, so those fields cannot be private.
   */
  @UiThread
  public ConnectedOneDeviceSpeedFragment_ViewBinding(ConnectedOneDeviceSpeedFragment target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from source or the view has a different type. Every
    // field listed here must exist in the layout.
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.deviceLogo = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_image, "field 'deviceLogo'", ImageView.class);
    target.otherName = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_other_name, "field 'otherName'", TextView.class);
    target.deviceUpRate = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_up_rate, "field 'deviceUpRate'", TextView.class);
    target.deviceDownRate = Utils.findRequiredViewAsType(source, R.id.id_connect_one_device_down_rate, "field 'deviceDownRate'", TextView.class);
    // upView is the one field bound as a LinearLayout, so its view in the layout must be a
    // LinearLayout or a subclass of it.
    target.upView = Utils.findRequiredViewAsType(source, R.id.id_device_one_up_view, "field 'upView'", LinearLayout.class);
    target.wifiType = Utils.findRequiredViewAsType(source, R.id.id_device_one_wifi_type, "field 'wifiType'", TextView.class);
    target.mUpunit = Utils.findRequiredViewAsType(source, R.id.id_connect_one_upunit, "field 'mUpunit'", TextView.class);
    target.mDownunit = Utils.findRequiredViewAsType(source, R.id.id_connect_one_downunit, "field 'mDownunit'", TextView.class);
  }

  /**
   * Subclasses that override unbind must call this version.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable for the field clearing below, after the stored
    // reference is dropped.
    ConnectedOneDeviceSpeedFragment target = this.target;
    // Bindings can be cleared only once. A second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before clearing the fields makes any later call hit the check above.
    this.target = null;

    // After this runs, fragment callbacks that null-check headerTitle, wifiType or deviceDownRate
    // skip their updates.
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
