/*
 * Binds a list row holder's four view fields to the views in its row layout, and releases them
 * again. The constructor looks up each view by id and checks its type. unbind clears the holder's
 * fields and may run only once per binding.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class AORDevAdapter$AORHolder_ViewBinding implements Unbinder {
  private AORDevAdapter.AORHolder target;

  @UiThread
  public AORDevAdapter$AORHolder_ViewBinding(AORDevAdapter.AORHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is of
    // another type, so the row layout must hold all four views.
    target.mItemIcon = Utils.findRequiredViewAsType(source, R.id.select_dev_item_icon, "field 'mItemIcon'", ImageView.class);
    target.mItemName = Utils.findRequiredViewAsType(source, R.id.select_dev_item_name, "field 'mItemName'", TextView.class);
    target.mItemCheck = Utils.findRequiredViewAsType(source, R.id.select_dev_item_check, "field 'mItemCheck'", CheckBox.class);
    target.mOtherName = Utils.findRequiredViewAsType(source, R.id.dev_other_name, "field 'mOtherName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AORDevAdapter.AORHolder target = this.target;
    // A second call to unbind throws rather than doing nothing, because the target reference is
    // already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mItemIcon = null;
    target.mItemName = null;
    target.mItemCheck = null;
    target.mOtherName = null;
  }
}
