/*
 * Connects an `AddNewNovaActivity` to the views in its layout and clears those links again. `bind`
 * finds each view by id, casts it, and stores it in the activity's matching field; the back arrow
 * and the support text also get click handlers that call the activity's `onClick`. `unbind` sets
 * every bound field back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class AddNewNovaActivity$$ViewBinder<T extends AddNewNovaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout without one of these ids fails when it is bound. The text
   * passed along names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // The debouncing listener passes taps through to `target.onClick`, with the view as the
    // argument; the activity tells the two buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = finder.castView(view, R.id.tv_tips, "field 'tvTips'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onClick'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.router_tip_layout, "field 'routerTipLayout'");
    target.routerTipLayout = finder.castView(view, R.id.router_tip_layout, "field 'routerTipLayout'");
    view = finder.findRequiredView(source, R.id.iv_connect_help, "field 'ivConnectHelp'");
    target.ivConnectHelp = finder.castView(view, R.id.iv_connect_help, "field 'ivConnectHelp'");
  }

  /**
   * Nulling the fields drops the activity's links to the views after the layout is gone.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvTips = null;
    target.tvSupport = null;
    target.routerTipLayout = null;
    target.ivConnectHelp = null;
  }
}
