/*
 * Binds three views of a PlugInOtherNovaActivity and forwards clicks on the back image and on
 * btn_plug_nova_next to target.onClick. Both listeners are DebouncingOnClickListener wrappers that
 * filter rapid repeated clicks. The two clickable views are kept in private fields until unbind,
 * which nulls the three activity fields and then detaches both listeners. Unbind can run only
 * once.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class PlugInOtherNovaActivity_ViewBinding implements Unbinder {
  private PlugInOtherNovaActivity target;

  /**
   * Stored so unbind can remove the back image's listener.
   */
  private View view7f090337;

  /**
   * Stored so unbind can remove the next button's listener; the button is never assigned to the
   * activity.
   */
  private View view7f09007b;

  @UiThread
  public PlugInOtherNovaActivity_ViewBinding(PlugInOtherNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlugInOtherNovaActivity_ViewBinding(final PlugInOtherNovaActivity target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the onClick binding, so a missing id reports both uses.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    // Only a listener is attached here; the next button is not stored on the activity.
    view = Utils.findRequiredView(source, R.id.btn_plug_nova_next, "method 'onClick'");
    view7f09007b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PlugInOtherNovaActivity target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;

    // Without this the listeners, which capture target, could still call onClick after the fields
    // were cleared.
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f09007b.setOnClickListener(null);
    view7f09007b = null;
  }
}
