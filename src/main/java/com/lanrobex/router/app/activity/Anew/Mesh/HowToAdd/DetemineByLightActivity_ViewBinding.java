/*
 * Binds eight views of a DetemineByLightActivity into its fields and clears them again on unbind.
 * Lookups start from the activity's decor view, or from a root view the caller passes. Each one
 * uses Utils.findRequiredViewAsType, which throws if the id is missing or the view has another
 * type. No click listeners are attached here, so clicks on these views must be wired elsewhere.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class DetemineByLightActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private DetemineByLightActivity target;

  @UiThread
  public DetemineByLightActivity_ViewBinding(DetemineByLightActivity target) {
    // The decor view is the window's top view, so any id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DetemineByLightActivity_ViewBinding(DetemineByLightActivity target, View source) {
    this.target = target;

    target.mNext = Utils.findRequiredViewAsType(source, R.id.mine_by_light_next, "field 'mNext'", Button.class);
    target.animaImg = Utils.findRequiredViewAsType(source, R.id.anima_img, "field 'animaImg'", ImageView.class);
    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.lightBlueLayout = Utils.findRequiredViewAsType(source, R.id.light_blue_layout, "field 'lightBlueLayout'", LinearLayout.class);
    target.lightGreenLayout = Utils.findRequiredViewAsType(source, R.id.light_green_layout, "field 'lightGreenLayout'", LinearLayout.class);
    target.lightMagentaLayout = Utils.findRequiredViewAsType(source, R.id.light_magenta_layout, "field 'lightMagentaLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetemineByLightActivity target = this.target;
    // A second unbind reaches this check with target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they are not held after
    // the layout is gone.
    target.mNext = null;
    target.animaImg = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.lightBlueLayout = null;
    target.lightGreenLayout = null;
    target.lightMagentaLayout = null;
  }
}
