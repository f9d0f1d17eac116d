/*
 * Finds the header back button, save label and title in the activity's view tree and stores them
 * in the activity's fields, then clears those fields on unbind; calling unbind twice throws.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceInfoActivity_ViewBinding implements Unbinder {
  private ConnectedOneDeviceInfoActivity target;

  @UiThread
  public ConnectedOneDeviceInfoActivity_ViewBinding(ConnectedOneDeviceInfoActivity target) {
    // Searches the window's decor view, so all three ids may sit anywhere in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConnectedOneDeviceInfoActivity_ViewBinding(ConnectedOneDeviceInfoActivity target,
      View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectedOneDeviceInfoActivity target = this.target;
    // A second unbind sees the already-nulled target and throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
