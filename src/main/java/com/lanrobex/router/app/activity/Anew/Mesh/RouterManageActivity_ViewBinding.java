/*
 * Wires a router management screen's views into its fields and sends clicks on the back icon, the
 * forget link and the manage button to the screen's onClick. The one-argument constructor searches
 * the window's decor view. The two-argument constructor looks up each required view by id, keeps
 * the three clickable ones in fields and gives each a debouncing listener. unbind clears the
 * screen's fields and removes those listeners, and it may run only once per binding.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class RouterManageActivity_ViewBinding implements Unbinder {
  private RouterManageActivity target;

  /**
   * This field and the two below keep the clickable views so unbind can remove their listeners
   * after the screen's own fields are cleared.
   */
  private View view7f090337;

  private View view7f0905ba;

  private View view7f090077;

  @UiThread
  public RouterManageActivity_ViewBinding(RouterManageActivity target) {
    // Searching the decor view means the activity's content view must already be set, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RouterManageActivity_ViewBinding(final RouterManageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    view7f090337 = view;
    // The debouncing listener drops clicks that come in quick succession, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three listeners call the same onClick, which has to tell the views apart by the view
        // it is given.
        target.onClick(v);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.ivRouterIcon = Utils.findRequiredViewAsType(source, R.id.iv_router_icon, "field 'ivRouterIcon'", ImageView.class);
    target.tvRouterName = Utils.findRequiredViewAsType(source, R.id.tv_router_name, "field 'tvRouterName'", TextView.class);
    target.tvErrorTip = Utils.findRequiredViewAsType(source, R.id.tv_error_tip, "field 'tvErrorTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onClick'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    view7f0905ba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_manager, "field 'btnManager' and method 'onClick'");
    target.btnManager = Utils.castView(view, R.id.btn_manager, "field 'btnManager'", Button.class);
    view7f090077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The password field is expected to be the app's DisplayPasswordEditText, and the type check
    // throws if the layout holds a plain edit text.
    target.dpePassword = Utils.findRequiredViewAsType(source, R.id.dpe_password, "field 'dpePassword'", DisplayPasswordEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RouterManageActivity target = this.target;
    // A second call throws, since the screen reference was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivRouterIcon = null;
    target.tvRouterName = null;
    target.tvErrorTip = null;
    target.tvForget = null;
    target.btnManager = null;
    target.dpePassword = null;

    // Removing the listeners drops the views' hold on the screen, because each anonymous listener
    // keeps a reference to it.
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f0905ba.setOnClickListener(null);
    view7f0905ba = null;
    view7f090077.setOnClickListener(null);
    view7f090077 = null;
  }
}
