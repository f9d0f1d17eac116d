/*
 * Wires the views of WifiAcclerateActivity's layout into its fields in ButterKnife's generated
 * binder form, and releases them again. bind looks up each layout id in source through the Finder
 * and stores the result, cast to the field's declared type, on the target. unbind clears the same
 * fields. bind runs from the activity's ButterKnife.bind(this) call, which comes after
 * setContentView, so the layout must already be inflated when it runs.
 */
package com.lanrobex.router.app.activity.Anew.WifiAcclerate;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class WifiAcclerateActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.WifiAcclerate.WifiAcclerateActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines resolves one id. findRequiredView throws an exception naming the quoted
   * field if the id is not in source, so a layout missing any of these twenty-one views fails at
   * bind time instead of leaving a null field. castView then casts the view to the field's type,
   * for example RadarView for mRadarView, and a view of the wrong type also fails here.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is only used in the error message for a missing or mistyped view. The
    // field that receives the view is chosen by the assignment on the next line.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_radar_view, "field 'mRadarView'");
    target.mRadarView = finder.castView(view, R.id.wifi_acclerate_radar_view, "field 'mRadarView'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_radar_wheel_view, "field 'mRaderWheelView'");
    target.mRaderWheelView = finder.castView(view, R.id.wifi_acclerate_radar_wheel_view, "field 'mRaderWheelView'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_score, "field 'scoreTv'");
    target.scoreTv = finder.castView(view, R.id.wifi_acclerate_tv_score, "field 'scoreTv'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_tip, "field 'tipTv'");
    target.tipTv = finder.castView(view, R.id.wifi_acclerate_tv_tip, "field 'tipTv'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_top, "field 'topLayout'");
    target.topLayout = finder.castView(view, R.id.wifi_acclerate_layout_top, "field 'topLayout'");
    // top1Layout and top2Layout are declared as plain View, so the found view is stored with no
    // castView step. The activity only changes their alpha and background colour.
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_top_1, "field 'top1Layout'");
    target.top1Layout = view;
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_top_2, "field 'top2Layout'");
    target.top2Layout = view;
    view = finder.findRequiredView(source, R.id.wifi_acclerate_lv, "field 'wifiAcclerateLv'");
    target.wifiAcclerateLv = finder.castView(view, R.id.wifi_acclerate_lv, "field 'wifiAcclerateLv'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_btn, "field 'acclerateBtn'");
    target.acclerateBtn = finder.castView(view, R.id.wifi_acclerate_btn, "field 'acclerateBtn'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    target.header = finder.castView(view, R.id.header, "field 'header'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_animator, "field 'wifiAcclerateLayoutAnimator'");
    target.wifiAcclerateLayoutAnimator = finder.castView(view, R.id.wifi_acclerate_layout_animator, "field 'wifiAcclerateLayoutAnimator'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_acclerate, "field 'wifiAcclerateLayoutAcclerate'");
    target.wifiAcclerateLayoutAcclerate = finder.castView(view, R.id.wifi_acclerate_layout_acclerate, "field 'wifiAcclerateLayoutAcclerate'");
    view = finder.findRequiredView(source, R.id.image1, "field 'image1'");
    target.image1 = finder.castView(view, R.id.image1, "field 'image1'");
    view = finder.findRequiredView(source, R.id.image2, "field 'image2'");
    target.image2 = finder.castView(view, R.id.image2, "field 'image2'");
    view = finder.findRequiredView(source, R.id.image3, "field 'image3'");
    target.image3 = finder.castView(view, R.id.image3, "field 'image3'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_optimze_core, "field 'optimzeCore'");
    target.optimzeCore = finder.castView(view, R.id.wifi_acclerate_tv_optimze_core, "field 'optimzeCore'");
    view = finder.findRequiredView(source, R.id.wifi_optimize_tv_tip, "field 'wifiOptimizeTvTip'");
    target.wifiOptimizeTvTip = finder.castView(view, R.id.wifi_optimize_tv_tip, "field 'wifiOptimizeTvTip'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_layout_optimize, "field 'wifiAcclerateLayoutOptimize'");
    target.wifiAcclerateLayoutOptimize = finder.castView(view, R.id.wifi_acclerate_layout_optimize, "field 'wifiAcclerateLayoutOptimize'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_check, "field 'mCheckTips'");
    target.mCheckTips = finder.castView(view, R.id.wifi_acclerate_tv_check, "field 'mCheckTips'");
  }

  /**
   * Nulls each of the twenty-one fields that bind assigned, dropping the activity's references to
   * the layout's views. After this call the activity's view fields can no longer be used.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mRadarView = null;
    target.mRaderWheelView = null;
    target.scoreTv = null;
    target.tipTv = null;
    target.topLayout = null;
    target.top1Layout = null;
    target.top2Layout = null;
    target.wifiAcclerateLv = null;
    target.acclerateBtn = null;
    target.header = null;
    target.wifiAcclerateLayoutAnimator = null;
    target.wifiAcclerateLayoutAcclerate = null;
    target.image1 = null;
    target.image2 = null;
    target.image3 = null;
    target.optimzeCore = null;
    target.wifiOptimizeTvTip = null;
    target.wifiAcclerateLayoutOptimize = null;
    target.mCheckTips = null;
  }
}
