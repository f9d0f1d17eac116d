/*
 * Binds and releases the network-detail activity's views. bind looks up each required view by
 * resource id in the given source, casts it to the field's type and stores it on the target.
 * unbind nulls the same sixteen fields. The quoted field names in each call only label the error
 * raised when a view is missing or has the wrong type.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The type bound lets one binder serve the activity or any subclass of it, since every field is
 * reached through target.
 */
public class NetworkDetailActivity$$ViewBinder<T extends NetworkDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind. source is the object that views are searched in, which here
   * is the activity itself. finder decides how the lookup is done for that source.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for each lookup before its cast.
    View view;
    // findRequiredView fails on a missing id instead of returning null, so if bind completes,
    // every field it sets is non-null.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    // castView checks the view's type, so a layout that puts another widget class under this id
    // fails with the field name in the message.
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.net_detail_status, "field 'netDetailStatus'");
    target.netDetailStatus = (TextView) finder.castView(view, R.id.net_detail_status, "field 'netDetailStatus'");
    view = finder.findRequiredView(source, R.id.tv_version_title, "field 'tvVersionTitle'");
    target.tvVersionTitle = (TextView) finder.castView(view, R.id.tv_version_title, "field 'tvVersionTitle'");
    view = finder.findRequiredView(source, R.id.net_detail_up_speed, "field 'upSpeed'");
    target.upSpeed = (TextView) finder.castView(view, R.id.net_detail_up_speed, "field 'upSpeed'");
    view = finder.findRequiredView(source, R.id.net_detail_unit, "field 'upUnit'");
    target.upUnit = (TextView) finder.castView(view, R.id.net_detail_unit, "field 'upUnit'");
    view = finder.findRequiredView(source, R.id.net_detail_down_speed, "field 'downSpeed'");
    target.downSpeed = (TextView) finder.castView(view, R.id.net_detail_down_speed, "field 'downSpeed'");
    view = finder.findRequiredView(source, R.id.net_detail_down_unit, "field 'downUnit'");
    target.downUnit = (TextView) finder.castView(view, R.id.net_detail_down_unit, "field 'downUnit'");
    view = finder.findRequiredView(source, R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
    target.netDetailInterAccess = (TextView) finder.castView(view, R.id.net_detail_inter_access, "field 'netDetailInterAccess'");
    view = finder.findRequiredView(source, R.id.net_detail_mask, "field 'netDetailMask'");
    target.netDetailMask = (TextView) finder.castView(view, R.id.net_detail_mask, "field 'netDetailMask'");
    view = finder.findRequiredView(source, R.id.net_detail_gateway, "field 'netDetailGateway'");
    target.netDetailGateway = (TextView) finder.castView(view, R.id.net_detail_gateway, "field 'netDetailGateway'");
    view = finder.findRequiredView(source, R.id.net_detail_dns1, "field 'netDetailDns1'");
    target.netDetailDns1 = (TextView) finder.castView(view, R.id.net_detail_dns1, "field 'netDetailDns1'");
    view = finder.findRequiredView(source, R.id.net_detail_dns2, "field 'netDetailDns2'");
    target.netDetailDns2 = (TextView) finder.castView(view, R.id.net_detail_dns2, "field 'netDetailDns2'");
    // mCheckVersion is the only container bound here; every other field is an ImageView or a
    // TextView.
    view = finder.findRequiredView(source, R.id.net_check_version_layout, "field 'mCheckVersion'");
    target.mCheckVersion = (RelativeLayout) finder.castView(view, R.id.net_check_version_layout, "field 'mCheckVersion'");
    view = finder.findRequiredView(source, R.id.net_detail_inter_ip, "field 'mIp'");
    target.mIp = (TextView) finder.castView(view, R.id.net_detail_inter_ip, "field 'mIp'");
  }

  /**
   * Drops every view reference so the target stops holding them; these fields must not be used
   * again until bind runs again.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.netDetailStatus = null;
    target.tvVersionTitle = null;
    target.upSpeed = null;
    target.upUnit = null;
    target.downSpeed = null;
    target.downUnit = null;
    target.netDetailInterAccess = null;
    target.netDetailMask = null;
    target.netDetailGateway = null;
    target.netDetailDns1 = null;
    target.netDetailDns2 = null;
    target.mCheckVersion = null;
    target.mIp = null;
  }
}
