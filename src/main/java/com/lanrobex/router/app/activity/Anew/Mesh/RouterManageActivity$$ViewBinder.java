/*
 * Binds the router-management screen by finding nine required views in source, casting each into
 * the matching activity field, and attaching click handling to three of them. The back icon, the
 * forget text and the manager button all forward to the activity's single onClick, which must tell
 * them apart by the view it receives. bind must run before the activity reads these fields. unbind
 * sets all nine fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class RouterManageActivity$$ViewBinder<T extends RouterManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the onClick method, so the error raised for a
    // missing id points to both uses of this view.
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener ignores clicks that arrive again straight after one it has just
    // passed on, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was tapped, which lets onClick branch on its id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.ivRouterIcon = finder.castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
    view = finder.findRequiredView(source, R.id.tv_router_name, "field 'tvRouterName'");
    target.tvRouterName = finder.castView(view, R.id.tv_router_name, "field 'tvRouterName'");
    view = finder.findRequiredView(source, R.id.tv_error_tip, "field 'tvErrorTip'");
    target.tvErrorTip = finder.castView(view, R.id.tv_error_tip, "field 'tvErrorTip'");
    view = finder.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = finder.castView(view, R.id.tv_forget, "field 'tvForget'");
    // The forget text has its own listener object that forwards to the same onClick as the back
    // icon.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Clicks on the manager button are forwarded to onClick through the same kind of debouncing
    // listener.
    view = finder.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
    target.btnManager = finder.castView(view, R.id.btn_manager, "field 'btnManager'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The password field is only stored and gets no listener here.
    view = finder.findRequiredView(source, R.id.dpe_password, "field 'dpePassword'");
    target.dpePassword = finder.castView(view, R.id.dpe_password, "field 'dpePassword'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay on their views and still
    // refer to target.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivRouterIcon = null;
    target.tvRouterName = null;
    target.tvErrorTip = null;
    target.tvForget = null;
    target.btnManager = null;
    target.dpePassword = null;
  }
}
