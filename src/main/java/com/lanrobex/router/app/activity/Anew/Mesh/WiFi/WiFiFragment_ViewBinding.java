package com.lanrobex.router.app.activity.Anew.Mesh.WiFi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Links the WiFiFragment fields to views in its inflated layout. The fragment's ButterKnife.bind
 * call creates it.
 */
public class WiFiFragment_ViewBinding implements Unbinder {
  private WiFiFragment target;

  @UiThread
  public WiFiFragment_ViewBinding(WiFiFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view has another type, so the
    // layout and the field types must match.
    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.tvSupport = Utils.findRequiredViewAsType(source, R.id.tv_support, "field 'tvSupport'", TextView.class);
    target.btManualConnec = Utils.findRequiredViewAsType(source, R.id.bt_manual_connec, "field 'btManualConnec'", Button.class);
    target.btSweepConnec = Utils.findRequiredViewAsType(source, R.id.bt_sweep_connec, "field 'btSweepConnec'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WiFiFragment target = this.target;
    // A second unbind call throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are released.
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
  }
}
