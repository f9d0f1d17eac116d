/*
 * Connects the seventeen view fields of OneDeviceInfoActivity to views in its layout through
 * ButterKnife, and clears them again. bind looks up each field's view by resource id and casts it
 * to the field's type. unbind sets those same fields back to null. The field names and ids match
 * the @Bind annotations on the activity, so the two must be changed together whenever a bound view
 * is added, renamed or removed.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Typed on the activity so it can write that activity's package-private view fields directly,
 * without reflection on each bind.
 */
public class OneDeviceInfoActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs when the activity calls ButterKnife.bind(this), which happens after setContentView so the
   * views already exist under source.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local reused for every lookup; each found view is cast and stored before the next lookup
    // overwrites it.
    View view;
    // findRequiredView throws if the id is missing from the layout, and the quoted field
    // description appears in that error, so a layout without any of these ids fails at bind time
    // rather than later with a null field.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    // castView converts the found view to the field's declared type, here TextView; a view of
    // another type in the layout fails here with the same field description.
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.dev_access_mark, "field 'devAccessMark'");
    target.devAccessMark = finder.castView(view, R.id.dev_access_mark, "field 'devAccessMark'");
    view = finder.findRequiredView(source, R.id.tv_dev_upload, "field 'tvDevUpload'");
    target.tvDevUpload = finder.castView(view, R.id.tv_dev_upload, "field 'tvDevUpload'");
    view = finder.findRequiredView(source, R.id.tv_dev_download, "field 'tvDevDownload'");
    target.tvDevDownload = finder.castView(view, R.id.tv_dev_download, "field 'tvDevDownload'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    target.tvOneDevRemark = finder.castView(view, R.id.tv_one_dev_remark, "field 'tvOneDevRemark'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    target.tvOneDevGroup = finder.castView(view, R.id.tv_one_dev_group, "field 'tvOneDevGroup'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    target.tvOneDevDetail = finder.castView(view, R.id.tv_one_dev_detail, "field 'tvOneDevDetail'");
    view = finder.findRequiredView(source, R.id.tv_one_dev_black, "field 'tvOneDevBlack'");
    target.tvOneDevBlack = finder.castView(view, R.id.tv_one_dev_black, "field 'tvOneDevBlack'");
    view = finder.findRequiredView(source, R.id.iv_normal_back, "field 'ivNormalBack'");
    target.ivNormalBack = finder.castView(view, R.id.iv_normal_back, "field 'ivNormalBack'");
    view = finder.findRequiredView(source, R.id.dev_center_line, "field 'devCenterLine'");
    target.devCenterLine = finder.castView(view, R.id.dev_center_line, "field 'devCenterLine'");
    // The up-speed unit view goes into mUpUnit while the down-speed unit view goes into mUnit; the
    // names are not symmetric, so check the id when editing either one.
    view = finder.findRequiredView(source, R.id.tv_speed_up_unit, "field 'mUpUnit'");
    target.mUpUnit = finder.castView(view, R.id.tv_speed_up_unit, "field 'mUpUnit'");
    view = finder.findRequiredView(source, R.id.tv_speed_down_unit, "field 'mUnit'");
    target.mUnit = finder.castView(view, R.id.tv_speed_down_unit, "field 'mUnit'");
    view = finder.findRequiredView(source, R.id.remarks_layout, "field 'remarksLayout'");
    target.remarksLayout = finder.castView(view, R.id.remarks_layout, "field 'remarksLayout'");
    view = finder.findRequiredView(source, R.id.group_layout, "field 'groupLayout'");
    target.groupLayout = finder.castView(view, R.id.group_layout, "field 'groupLayout'");
    view = finder.findRequiredView(source, R.id.upload_speed_layout, "field 'upLoadLayout'");
    target.upLoadLayout = finder.castView(view, R.id.upload_speed_layout, "field 'upLoadLayout'");
    view = finder.findRequiredView(source, R.id.download_speed_layout, "field 'downLoadLayout'");
    target.downLoadLayout = finder.castView(view, R.id.download_speed_layout, "field 'downLoadLayout'");
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity keeps no references to its
   * views after unbinding; any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.tvTitleName = null;
    target.devAccessMark = null;
    target.tvDevUpload = null;
    target.tvDevDownload = null;
    target.tvOneDevRemark = null;
    target.tvOneDevGroup = null;
    target.tvOneDevDetail = null;
    target.tvOneDevBlack = null;
    target.ivNormalBack = null;
    target.devCenterLine = null;
    target.mUpUnit = null;
    target.mUnit = null;
    target.remarksLayout = null;
    target.groupLayout = null;
    target.upLoadLayout = null;
    target.downLoadLayout = null;
    target.mOtherName = null;
  }
}
