/*
 * Attaches the four view fields of a ChildHolder in UsbFragment's list adapter to views found by
 * id in the row's source, and clears them on unbind. A row whose layout lacks any of these ids
 * fails to bind with an IllegalStateException.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class UsbFragment$UsbListAdapter$ChildHolder$$ViewBinder<T extends UsbFragment.UsbListAdapter.ChildHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_usb_header_popup_child_iv_check, "field 'checkIcon'");
    target.checkIcon = finder.castView(view, R.id.item_usb_header_popup_child_iv_check, "field 'checkIcon'");
    view = finder.findRequiredView(source, R.id.item_usb_header_popup_child_tv_part_size, "field 'partSize'");
    target.partSize = finder.castView(view, R.id.item_usb_header_popup_child_tv_part_size, "field 'partSize'");
    view = finder.findRequiredView(source, R.id.item_usb_header_popup_child_tv_part_name, "field 'partName'");
    target.partName = finder.castView(view, R.id.item_usb_header_popup_child_tv_part_name, "field 'partName'");
    view = finder.findRequiredView(source, R.id.item_usb_header_child_progressbar, "field 'progressbar'");
    target.progressbar = finder.castView(view, R.id.item_usb_header_child_progressbar, "field 'progressbar'");
  }

  /**
   * Nulls the same four fields that bind set, so a holder used after unbind must be bound again
   * before its fields are read.
   */
  @Override public void unbind(T target) {
    target.checkIcon = null;
    target.partSize = null;
    target.partName = null;
    target.progressbar = null;
  }
}
