/*
 * Binds a GroupHolder from UsbFragment's list adapter to its removeBtn and usbName views by id,
 * and nulls both on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class UsbFragment$UsbListAdapter$GroupHolder$$ViewBinder<T extends UsbFragment.UsbListAdapter.GroupHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Both ids are required. If either is missing, or its view type differs from the field, bind
    // throws IllegalStateException naming that field.
    view = finder.findRequiredView(source, R.id.usb_header_popup_item_btn_remove, "field 'removeBtn'");
    target.removeBtn = finder.castView(view, R.id.usb_header_popup_item_btn_remove, "field 'removeBtn'");
    view = finder.findRequiredView(source, R.id.usb_header_popup_item_tv_usb_name, "field 'usbName'");
    target.usbName = finder.castView(view, R.id.usb_header_popup_item_tv_usb_name, "field 'usbName'");
  }

  @Override public void unbind(T target) {
    target.removeBtn = null;
    target.usbName = null;
  }
}
