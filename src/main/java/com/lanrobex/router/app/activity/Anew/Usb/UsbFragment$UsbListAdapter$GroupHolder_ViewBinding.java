/*
 * Puts the remove button and USB name label of a group row into the holder's fields, and nulls
 * them on unbind; as with the child rows, bind once and unbind at most once.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class UsbFragment$UsbListAdapter$GroupHolder_ViewBinding implements Unbinder {
  private UsbFragment.UsbListAdapter.GroupHolder target;

  @UiThread
  public UsbFragment$UsbListAdapter$GroupHolder_ViewBinding(UsbFragment.UsbListAdapter.GroupHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes this throw, naming the field.
    target.removeBtn = Utils.findRequiredViewAsType(source, R.id.usb_header_popup_item_btn_remove, "field 'removeBtn'", Button.class);
    target.usbName = Utils.findRequiredViewAsType(source, R.id.usb_header_popup_item_tv_usb_name, "field 'usbName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsbFragment.UsbListAdapter.GroupHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes any later unbind hit the exception above.
    this.target = null;

    target.removeBtn = null;
    target.usbName = null;
  }
}
