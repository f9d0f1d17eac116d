/*
 * Finds four views of a USB partition row in the given root view, stores them in the holder's
 * fields, and nulls those fields again when unbind is called. Build one per holder with its row
 * view, then call unbind at most once.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class UsbFragment$UsbListAdapter$ChildHolder_ViewBinding implements Unbinder {
  private UsbFragment.UsbListAdapter.ChildHolder target;

  @UiThread
  public UsbFragment$UsbListAdapter$ChildHolder_ViewBinding(UsbFragment.UsbListAdapter.ChildHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not of
    // the requested class.
    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_iv_check, "field 'checkIcon'", ImageView.class);
    target.partSize = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_tv_part_size, "field 'partSize'", TextView.class);
    target.partName = Utils.findRequiredViewAsType(source, R.id.item_usb_header_popup_child_tv_part_name, "field 'partName'", TextView.class);
    target.progressbar = Utils.findRequiredViewAsType(source, R.id.item_usb_header_child_progressbar, "field 'progressbar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbFragment.UsbListAdapter.ChildHolder target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIcon = null;
    target.partSize = null;
    target.partName = null;
    target.progressbar = null;
  }
}
