/*
 * Wires the views of a USB file-browsing fragment's layout into that fragment's fields, and
 * releases them again. bind looks up each widget by resource id inside the given source (a root
 * view or similar container), casts it to the field's declared type, and stores it directly on the
 * target, so those fields cannot be private. unbind nulls the same eighteen fields. bind must run
 * before the fragment touches any of these fields, and unbind after it stops using them.
 */
package com.lanrobex.router.app.activity.Anew.UsbAll;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

// Generated code from Butter Knife. Do not modify!
public class UsbAllFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.UsbAll.UsbAllFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through the finder, which throws if the id is absent from source or the view
   * has the wrong type. The quoted field description is only used to name the failing field in
   * that error. A layout change that drops or retypes any of these ids therefore fails here, at
   * bind time, rather than later as a null or cast error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is stored on the target right
    // away and is not needed again.
    View view;
    view = finder.findRequiredView(source, R.id.usb_all_swipe_refresh_layout, "field 'refreshLayout'");
    // castView takes its result type from the assignment target, so the cast type follows each
    // field's declaration without being spelled out.
    target.refreshLayout = finder.castView(view, R.id.usb_all_swipe_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.usb_all_lv, "field 'allInfoListView'");
    target.allInfoListView = finder.castView(view, R.id.usb_all_lv, "field 'allInfoListView'");
    view = finder.findRequiredView(source, R.id.usb_all_header_layout, "field 'usbAllHeaderLayout'");
    target.usbAllHeaderLayout = finder.castView(view, R.id.usb_all_header_layout, "field 'usbAllHeaderLayout'");
    view = finder.findRequiredView(source, R.id.header, "field 'usbAllHeaderTitleLayout'");
    target.usbAllHeaderTitleLayout = finder.castView(view, R.id.header, "field 'usbAllHeaderTitleLayout'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'browserTitle'");
    target.browserTitle = finder.castView(view, R.id.header_title, "field 'browserTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'browserBackBtn'");
    target.browserBackBtn = finder.castView(view, R.id.btn_back, "field 'browserBackBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.usb_all_file_name_tx, "field 'usbPartName'");
    target.usbPartName = finder.castView(view, R.id.usb_all_file_name_tx, "field 'usbPartName'");
    view = finder.findRequiredView(source, R.id.scroll_layout, "field 'usbNavigationLayout'");
    target.usbNavigationLayout = finder.castView(view, R.id.scroll_layout, "field 'usbNavigationLayout'");
    view = finder.findRequiredView(source, R.id.path_scrollview, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.path_scrollview, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'");
    target.noUsbDeviceLayout = finder.castView(view, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'");
    view = finder.findRequiredView(source, R.id.usb_all_bottom_layout, "field 'usbAllBottomLayout'");
    target.usbAllBottomLayout = finder.castView(view, R.id.usb_all_bottom_layout, "field 'usbAllBottomLayout'");
    view = finder.findRequiredView(source, R.id.usb_all_btn_download, "field 'downloadBtn'");
    target.downloadBtn = finder.castView(view, R.id.usb_all_btn_download, "field 'downloadBtn'");
    view = finder.findRequiredView(source, R.id.usb_all_btn_move, "field 'moveBtn'");
    target.moveBtn = finder.castView(view, R.id.usb_all_btn_move, "field 'moveBtn'");
    view = finder.findRequiredView(source, R.id.usb_all_btn_copy, "field 'copyBtn'");
    target.copyBtn = finder.castView(view, R.id.usb_all_btn_copy, "field 'copyBtn'");
    view = finder.findRequiredView(source, R.id.usb_all_btn_delete, "field 'deleteBtn'");
    target.deleteBtn = finder.castView(view, R.id.usb_all_btn_delete, "field 'deleteBtn'");
    view = finder.findRequiredView(source, R.id.usb_all_btn_rename, "field 'renameBtn'");
    target.renameBtn = finder.castView(view, R.id.usb_all_btn_rename, "field 'renameBtn'");
    // Unlike the other lookups, emptyView keeps the found view as is, with no castView step, so it
    // stays a plain View.
    view = finder.findRequiredView(source, R.id.usb_empty_view, "field 'emptyView'");
    target.emptyView = view;
  }

  /**
   * Clears exactly the fields bind set, so the target keeps no references into a view hierarchy it
   * no longer owns. After this, any use of those fields sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.allInfoListView = null;
    target.usbAllHeaderLayout = null;
    target.usbAllHeaderTitleLayout = null;
    target.browserTitle = null;
    target.browserBackBtn = null;
    target.tvSave = null;
    target.usbPartName = null;
    target.usbNavigationLayout = null;
    target.mScrollView = null;
    target.noUsbDeviceLayout = null;
    target.usbAllBottomLayout = null;
    target.downloadBtn = null;
    target.moveBtn = null;
    target.copyBtn = null;
    target.deleteBtn = null;
    target.renameBtn = null;
    target.emptyView = null;
  }
}
