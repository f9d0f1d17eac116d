/*
 * Binds the fragment's tip label and action button from the inflated layout, then clears them on
 * unbind. The constructor must run before unbind, and unbind works only once.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectErrTipsFragment_ViewBinding implements Unbinder {
  private ConnectErrTipsFragment target;

  @UiThread
  public ConnectErrTipsFragment_ViewBinding(ConnectErrTipsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.tips = Utils.findRequiredViewAsType(source, R.id.error_tv_tip, "field 'tips'", TextView.class);
    target.actionButton = Utils.findRequiredViewAsType(source, R.id.id_connect_err_tips_action_button, "field 'actionButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectErrTipsFragment target = this.target;
    // A second unbind gets here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tips = null;
    target.actionButton = null;
  }
}
