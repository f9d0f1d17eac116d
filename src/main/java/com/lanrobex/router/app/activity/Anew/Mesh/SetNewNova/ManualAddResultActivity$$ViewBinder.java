/*
 * bind fills the eighteen view fields of ManualAddResultActivity one by one from the source the
 * Finder searches, and unbind sets the same eighteen back to null. The six clickable views all
 * forward to the single target.onClick, so that method has to tell them apart by view id. bind has
 * to run after the layout is in place, because every lookup is required and the first absent id
 * stops the rest.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * Links the layout views to ManualAddResultActivity's fields and sends clicks on six views to its
 * onClick. A missing id or a wrong view type throws during bind.
 */
public class ManualAddResultActivity$$ViewBinder<T extends ManualAddResultActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final because the anonymous click listeners capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; every listener is attached to the view just found.
    View view;
    // The text names the field and method, and appears in the exception if the view is missing.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    // castView converts to the field's declared type, and a mismatch is reported with the field
    // name given here.
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // A DebouncingOnClickListener ignores a second tap that comes before the next frame. This
    // holds across all debounced views, so two quick taps start only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The not-found return and retry views both go through the same debounced forwarding as the
    // back arrow.
    view = finder.findRequiredView(source, R.id.not_found_return, "field 'notFoundReturn' and method 'onClick'");
    target.notFoundReturn = finder.castView(view, R.id.not_found_return, "field 'notFoundReturn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.not_found_retry, "field 'notFoundRetry' and method 'onClick'");
    target.notFoundRetry = finder.castView(view, R.id.not_found_retry, "field 'notFoundRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_manual_result, "field 'ivManualResult'");
    target.ivManualResult = finder.castView(view, R.id.iv_manual_result, "field 'ivManualResult'");
    // Add-again, complete and add-retry below are the remaining three clickable views.
    view = finder.findRequiredView(source, R.id.btn_add_again, "field 'btnAddAgain' and method 'onClick'");
    target.btnAddAgain = finder.castView(view, R.id.btn_add_again, "field 'btnAddAgain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = finder.castView(view, R.id.btn_complete, "field 'btnComplete'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_success_layout, "field 'addSuccessLayout'");
    target.addSuccessLayout = finder.castView(view, R.id.add_success_layout, "field 'addSuccessLayout'");
    view = finder.findRequiredView(source, R.id.btn_add_retry, "field 'btnAddRetry' and method 'onClick'");
    target.btnAddRetry = finder.castView(view, R.id.btn_add_retry, "field 'btnAddRetry'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_failed_layout, "field 'addFailedLayout'");
    target.addFailedLayout = finder.castView(view, R.id.add_failed_layout, "field 'addFailedLayout'");
    view = finder.findRequiredView(source, R.id.tv_auto_title, "field 'tvAutoTitle'");
    target.tvAutoTitle = finder.castView(view, R.id.tv_auto_title, "field 'tvAutoTitle'");
    view = finder.findRequiredView(source, R.id.manual_result_layout, "field 'manualResultLayout'");
    target.manualResultLayout = finder.castView(view, R.id.manual_result_layout, "field 'manualResultLayout'");
    // Typed as a plain View, so there is no cast check for this one.
    target.viewOccupied = finder.findRequiredView(source, R.id.view_occupied, "field 'viewOccupied'");
    view = finder.findRequiredView(source, R.id.tv_add_failed, "field 'tvAddFailed'");
    target.tvAddFailed = finder.castView(view, R.id.tv_add_failed, "field 'tvAddFailed'");
    view = finder.findRequiredView(source, R.id.ll_tip1, "field 'llTip1'");
    target.llTip1 = finder.castView(view, R.id.ll_tip1, "field 'llTip1'");
    view = finder.findRequiredView(source, R.id.ll_tip2, "field 'llTip2'");
    target.llTip2 = finder.castView(view, R.id.ll_tip2, "field 'llTip2'");
    // The field name differs from the id, and only the field name appears in an error message.
    view = finder.findRequiredView(source, R.id.tv_already_added, "field 'tvAdded'");
    target.tvAdded = finder.castView(view, R.id.tv_already_added, "field 'tvAdded'");
  }

  /**
   * Only the fields are cleared; the listeners stay on the views and still hold the target.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.notFoundReturn = null;
    target.notFoundRetry = null;
    target.ivManualResult = null;
    target.btnAddAgain = null;
    target.btnComplete = null;
    target.addSuccessLayout = null;
    target.btnAddRetry = null;
    target.addFailedLayout = null;
    target.tvAutoTitle = null;
    target.manualResultLayout = null;
    target.viewOccupied = null;
    target.tvAddFailed = null;
    target.llTip1 = null;
    target.llTip2 = null;
    target.tvAdded = null;
  }
}
