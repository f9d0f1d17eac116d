/*
 * Takes the activity's eight views from the layout by id and stores them in its fields. It sends
 * clicks on four of those views to the activity's single onClick. Each click listener is a
 * DebouncingOnClickListener, so quick repeated taps are dropped before they reach the activity.
 * bind must run before the activity touches any of these fields. unbind sets all eight fields back
 * to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class MeshRoutersActivity$$ViewBinder<T extends MeshRoutersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the error raised when the id is missing from the
    // layout; findRequiredView never returns without a view.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu' and method 'onClick'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rv_router_list, "field 'rvRouterList'");
    target.rvRouterList = finder.castView(view, R.id.rv_router_list, "field 'rvRouterList'");
    view = finder.findRequiredView(source, R.id.wv_ad, "field 'webAd'");
    target.webAd = finder.castView(view, R.id.wv_ad, "field 'webAd'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ad_layout, "field 'adLayout'");
    target.adLayout = finder.castView(view, R.id.ad_layout, "field 'adLayout'");
    view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
    target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    // view_click gets a click handler but no field, so unbind has nothing to clear for it.
    view = finder.findRequiredView(source, R.id.view_click, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only fields are cleared here; the click listeners stay attached to their views.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.rvRouterList = null;
    target.webAd = null;
    target.ivClose = null;
    target.adLayout = null;
    target.emptyLayout = null;
  }
}
