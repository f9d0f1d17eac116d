/*
 * Fills four view fields of an UnloginRouterFragment, an icon, an ssid text, an OK button and a
 * title, from views under the given root, and unbind clears them again.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class UnloginRouterFragment_ViewBinding implements Unbinder {
  private UnloginRouterFragment target;

  @UiThread
  public UnloginRouterFragment_ViewBinding(UnloginRouterFragment target, View source) {
    // The target is kept so unbind can reach the same fields later.
    this.target = target;

    target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
    target.ssid = Utils.findRequiredViewAsType(source, R.id.id_bind_router_ssid, "field 'ssid'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.id_dialogplus_ok, "field 'btnOk'", Button.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnloginRouterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is nulled before the fields are cleared, so any repeat call is caught by the
    // check above and throws.
    this.target = null;

    // With these fields nulled, the fragment no longer refers to the views once they are released.
    target.ivRouterIcon = null;
    target.ssid = null;
    target.btnOk = null;
    target.mTitle = null;
  }
}
