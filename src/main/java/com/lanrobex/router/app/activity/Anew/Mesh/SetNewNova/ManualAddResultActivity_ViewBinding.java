package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Links the layout views to ManualAddResultActivity's fields and sends clicks on six views to its
 * onClick. A missing id or a wrong view type throws during construction.
 */
public class ManualAddResultActivity_ViewBinding implements Unbinder {
  private ManualAddResultActivity target;

  /**
   * Kept only so unbind can remove the listeners again.
   */
  private View ivGrayBackView;
  private View notFoundReturnView;
  private View notFoundRetryView;
  private View btnAddAgainView;
  private View btnCompleteView;
  private View btnAddRetryView;

  /**
   * Uses the window's decor view as root, so any id inside the content view can be found.
   */
  @UiThread
  public ManualAddResultActivity_ViewBinding(ManualAddResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ManualAddResultActivity_ViewBinding(final ManualAddResultActivity target, View source) {
    this.target = target;

    View view;
    // The text names the field and method, and appears in the exception if the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    ivGrayBackView = view;
    // A DebouncingOnClickListener ignores a second tap that comes before the next frame. This
    // holds across all debounced views, so two quick taps start only one navigation.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.not_found_return, "field 'notFoundReturn' and method 'onClick'");
    target.notFoundReturn = Utils.castView(view, R.id.not_found_return, "field 'notFoundReturn'", Button.class);
    notFoundReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.not_found_retry, "field 'notFoundRetry' and method 'onClick'");
    target.notFoundRetry = Utils.castView(view, R.id.not_found_retry, "field 'notFoundRetry'", Button.class);
    notFoundRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivManualResult = Utils.findRequiredViewAsType(source, R.id.iv_manual_result, "field 'ivManualResult'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_add_again, "field 'btnAddAgain' and method 'onClick'");
    target.btnAddAgain = Utils.castView(view, R.id.btn_add_again, "field 'btnAddAgain'", Button.class);
    btnAddAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_complete, "field 'btnComplete' and method 'onClick'");
    target.btnComplete = Utils.castView(view, R.id.btn_complete, "field 'btnComplete'", Button.class);
    btnCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addSuccessLayout = Utils.findRequiredViewAsType(source, R.id.add_success_layout, "field 'addSuccessLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add_retry, "field 'btnAddRetry' and method 'onClick'");
    target.btnAddRetry = Utils.castView(view, R.id.btn_add_retry, "field 'btnAddRetry'", Button.class);
    btnAddRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.addFailedLayout = Utils.findRequiredViewAsType(source, R.id.add_failed_layout, "field 'addFailedLayout'", LinearLayout.class);
    target.tvAutoTitle = Utils.findRequiredViewAsType(source, R.id.tv_auto_title, "field 'tvAutoTitle'", TextView.class);
    target.manualResultLayout = Utils.findRequiredViewAsType(source, R.id.manual_result_layout, "field 'manualResultLayout'", RelativeLayout.class);
    // Typed as a plain View, so there is no cast check for this one.
    target.viewOccupied = Utils.findRequiredView(source, R.id.view_occupied, "field 'viewOccupied'");
    target.tvAddFailed = Utils.findRequiredViewAsType(source, R.id.tv_add_failed, "field 'tvAddFailed'", TextView.class);
    target.llTip1 = Utils.findRequiredViewAsType(source, R.id.ll_tip1, "field 'llTip1'", LinearLayout.class);
    target.llTip2 = Utils.findRequiredViewAsType(source, R.id.ll_tip2, "field 'llTip2'", LinearLayout.class);
    target.tvAdded = Utils.findRequiredViewAsType(source, R.id.tv_already_added, "field 'tvAdded'", TextView.class);
  }

  /**
   * May be called once per binding. It clears the activity's view fields and detaches the six
   * click listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    ManualAddResultActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Removing the listener stops a later click from reaching onClick on an unbound activity.
    ivGrayBackView.setOnClickListener(null);
    ivGrayBackView = null;
    notFoundReturnView.setOnClickListener(null);
    notFoundReturnView = null;
    notFoundRetryView.setOnClickListener(null);
    notFoundRetryView = null;
    btnAddAgainView.setOnClickListener(null);
    btnAddAgainView = null;
    btnCompleteView.setOnClickListener(null);
    btnCompleteView = null;
    btnAddRetryView.setOnClickListener(null);
    btnAddRetryView = null;
  }
}
