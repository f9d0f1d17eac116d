/*
 * Wires UsbFragment's view fields to the views in its layout and detaches them again. bind looks
 * up nineteen views by resource id in the given source and stores each one, cast to the field's
 * type, in the matching field of the fragment. unbind sets the same nineteen fields back to null.
 * The fields are valid only between the two calls, so bind has to run on an inflated layout before
 * any of them is read.
 */
package com.lanrobex.router.app.activity.Anew.Usb;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The bound T extends UsbFragment, so the same binder also serves subclasses, which inherit these
 * fields.
 */
public class UsbFragment$$ViewBinder<T extends UsbFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled by a find-then-cast pair, and the quoted text names the field in the
   * error raised when either step fails. The finder decides how source is searched, so the same
   * code works whether source is a view, an activity or a dialog.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws IllegalStateException when the id is absent. A layout missing any of
    // these ids therefore stops bind part way: fields assigned before it stay set and the rest are
    // untouched.
    view = finder.findRequiredView(source, R.id.header, "field 'usbHeaderLayout'");
    // castView casts to the declared type of the target field. A view of another class makes it
    // throw IllegalStateException carrying this description rather than a bare ClassCastException.
    target.usbHeaderLayout = finder.castView(view, R.id.header, "field 'usbHeaderLayout'");
    view = finder.findRequiredView(source, R.id.id_layout_no_usb_rela, "field 'noUsbLayout'");
    target.noUsbLayout = finder.castView(view, R.id.id_layout_no_usb_rela, "field 'noUsbLayout'");
    view = finder.findRequiredView(source, R.id.choose_header, "field 'usbChooseHeaderLayout'");
    target.usbChooseHeaderLayout = finder.castView(view, R.id.choose_header, "field 'usbChooseHeaderLayout'");
    view = finder.findRequiredView(source, R.id.usb_choose_tv_cancel, "field 'chooseHeaderCancelTv'");
    target.chooseHeaderCancelTv = finder.castView(view, R.id.usb_choose_tv_cancel, "field 'chooseHeaderCancelTv'");
    view = finder.findRequiredView(source, R.id.usb_choose_tv_choose, "field 'chooseHeaderAllTv'");
    target.chooseHeaderAllTv = finder.castView(view, R.id.usb_choose_tv_choose, "field 'chooseHeaderAllTv'");
    view = finder.findRequiredView(source, R.id.usb_choose_tv_title, "field 'chooseHeaderTitleTv'");
    target.chooseHeaderTitleTv = finder.castView(view, R.id.usb_choose_tv_title, "field 'chooseHeaderTitleTv'");
    view = finder.findRequiredView(source, R.id.usb_rg, "field 'usbRg'");
    target.usbRg = finder.castView(view, R.id.usb_rg, "field 'usbRg'");
    view = finder.findRequiredView(source, R.id.usb_rb_all, "field 'allRb'");
    target.allRb = finder.castView(view, R.id.usb_rb_all, "field 'allRb'");
    view = finder.findRequiredView(source, R.id.usb_rb_picture, "field 'pictureRb'");
    target.pictureRb = finder.castView(view, R.id.usb_rb_picture, "field 'pictureRb'");
    view = finder.findRequiredView(source, R.id.usb_rb_video, "field 'videoRb'");
    target.videoRb = finder.castView(view, R.id.usb_rb_video, "field 'videoRb'");
    view = finder.findRequiredView(source, R.id.usb_rb_music, "field 'musicRb'");
    target.musicRb = finder.castView(view, R.id.usb_rb_music, "field 'musicRb'");
    view = finder.findRequiredView(source, R.id.usb_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.usb_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.usb_loading_layout, "field 'usbLoadingLayout'");
    target.usbLoadingLayout = finder.castView(view, R.id.usb_loading_layout, "field 'usbLoadingLayout'");
    view = finder.findRequiredView(source, R.id.no_support_usb_layout, "field 'noSupportUsbLayout'");
    target.noSupportUsbLayout = finder.castView(view, R.id.no_support_usb_layout, "field 'noSupportUsbLayout'");
    view = finder.findRequiredView(source, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'");
    target.noUsbDeviceLayout = finder.castView(view, R.id.no_usb_device_layout, "field 'noUsbDeviceLayout'");
    // The field keeps its spelling usbCloudLyayout, and this assignment must match the fragment's
    // field exactly or the class stops compiling.
    view = finder.findRequiredView(source, R.id.usb_cloud_layout, "field 'usbCloudLyayout'");
    target.usbCloudLyayout = finder.castView(view, R.id.usb_cloud_layout, "field 'usbCloudLyayout'");
    view = finder.findRequiredView(source, R.id.usb_header_iv_explode, "field 'explodeIv'");
    target.explodeIv = finder.castView(view, R.id.usb_header_iv_explode, "field 'explodeIv'");
    view = finder.findRequiredView(source, R.id.usb_btn_buy, "field 'buyBtn'");
    target.buyBtn = finder.castView(view, R.id.usb_btn_buy, "field 'buyBtn'");
    view = finder.findRequiredView(source, R.id.usb_header_title, "field 'usbHeaderTitle'");
    target.usbHeaderTitle = finder.castView(view, R.id.usb_header_title, "field 'usbHeaderTitle'");
  }

  /**
   * Clears only the fragment's references, the same set bind filled, and leaves the views
   * themselves unchanged. Any later read of these fields gets null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.usbHeaderLayout = null;
    target.noUsbLayout = null;
    target.usbChooseHeaderLayout = null;
    target.chooseHeaderCancelTv = null;
    target.chooseHeaderAllTv = null;
    target.chooseHeaderTitleTv = null;
    target.usbRg = null;
    target.allRb = null;
    target.pictureRb = null;
    target.videoRb = null;
    target.musicRb = null;
    target.mViewPager = null;
    target.usbLoadingLayout = null;
    target.noSupportUsbLayout = null;
    target.noUsbDeviceLayout = null;
    target.usbCloudLyayout = null;
    target.explodeIv = null;
    target.buyBtn = null;
    target.usbHeaderTitle = null;
  }
}
