/*
 * Copies views from a layout source into the twelve annotated view fields of a MoreInfoActivity,
 * and clears them again. bind must run before the activity touches any of those fields. unbind
 * drops every reference so the views can be released once the activity is done with them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class MoreInfoActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.MoreInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls looks up one id in source and then casts the view to the target field's
   * type. findRequiredView throws, naming the quoted field, when the layout has no view with that
   * id, so each id here must exist in the inflated layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.more_info_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.more_info_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.more_info_software_version, "field 'mSoftwareVersion'");
    target.mSoftwareVersion = finder.castView(view, R.id.more_info_software_version, "field 'mSoftwareVersion'");
    view = finder.findRequiredView(source, R.id.more_info_ip_address, "field 'mIpAddress'");
    target.mIpAddress = finder.castView(view, R.id.more_info_ip_address, "field 'mIpAddress'");
    view = finder.findRequiredView(source, R.id.more_info_mac_address, "field 'mMacAddress'");
    target.mMacAddress = finder.castView(view, R.id.more_info_mac_address, "field 'mMacAddress'");
    view = finder.findRequiredView(source, R.id.more_info_2G_wifi, "field 'm2GWifi'");
    target.m2GWifi = finder.castView(view, R.id.more_info_2G_wifi, "field 'm2GWifi'");
    view = finder.findRequiredView(source, R.id.more_info_5G_wifi, "field 'm5GWifi'");
    target.m5GWifi = finder.castView(view, R.id.more_info_5G_wifi, "field 'm5GWifi'");
    // The title bar views (back arrow, title text, menu) are bound like the rest; the activity
    // writes to all three in initValues, so the layout must contain them.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.more_info_lan_address, "field 'mLanAddress'");
    target.mLanAddress = finder.castView(view, R.id.more_info_lan_address, "field 'mLanAddress'");
    view = finder.findRequiredView(source, R.id.tv_serial_num, "field 'tvSerialNum'");
    target.tvSerialNum = finder.castView(view, R.id.tv_serial_num, "field 'tvSerialNum'");
    view = finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'");
    target.tvNovaLocation = finder.castView(view, R.id.tv_nova_location, "field 'tvNovaLocation'");
  }

  /**
   * Nulls exactly the twelve fields set in bind; any use of them in the activity after this point
   * would throw NullPointerException.
   */
  @Override public void unbind(T target) {
    target.mTitle = null;
    target.mSoftwareVersion = null;
    target.mIpAddress = null;
    target.mMacAddress = null;
    target.m2GWifi = null;
    target.m5GWifi = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.mLanAddress = null;
    target.tvSerialNum = null;
    target.tvNovaLocation = null;
  }
}
