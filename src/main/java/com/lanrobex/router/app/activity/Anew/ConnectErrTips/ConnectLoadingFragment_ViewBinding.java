/*
 * Binds the fragment's single loading image from its layout and drops that reference on unbind, so
 * the fragment no longer holds the view.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectLoadingFragment_ViewBinding implements Unbinder {
  private ConnectLoadingFragment target;

  @UiThread
  public ConnectLoadingFragment_ViewBinding(ConnectLoadingFragment target, View source) {
    this.target = target;

    target.mLoading = Utils.findRequiredViewAsType(source, R.id.id_connect_loading, "field 'mLoading'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectLoadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw, so binding is released only once.
    this.target = null;

    target.mLoading = null;
  }
}
