/*
 * Binds the plugInNext button and the mSingleNova image of a PlugInNovaActivity, with no click
 * listeners, and nulls both fields on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class PlugInNovaActivity_ViewBinding implements Unbinder {
  private PlugInNovaActivity target;

  @UiThread
  public PlugInNovaActivity_ViewBinding(PlugInNovaActivity target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlugInNovaActivity_ViewBinding(PlugInNovaActivity target, View source) {
    this.target = target;

    target.plugInNext = Utils.findRequiredViewAsType(source, R.id.plug_in_next, "field 'plugInNext'", Button.class);
    target.mSingleNova = Utils.findRequiredViewAsType(source, R.id.single_nova, "field 'mSingleNova'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlugInNovaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call throw at the check above.
    this.target = null;

    target.plugInNext = null;
    target.mSingleNova = null;
  }
}
