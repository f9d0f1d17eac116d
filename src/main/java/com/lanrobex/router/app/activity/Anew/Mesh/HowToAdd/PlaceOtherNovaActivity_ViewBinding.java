/*
 * Binds four views of a PlaceOtherNovaActivity and sends clicks on the back image and the next
 * button to target.onClick. Both listeners are DebouncingOnClickListener wrappers, which filter
 * rapid repeated clicks. The two clickable views are also kept in private fields so unbind can
 * detach their listeners. The next button is found only to get a listener and is not stored on the
 * activity.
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

public class PlaceOtherNovaActivity_ViewBinding implements Unbinder {
  private PlaceOtherNovaActivity target;

  /**
   * Kept only so unbind can detach the back image's listener.
   */
  private View view7f090337;

  private View view7f09007a;

  @UiThread
  public PlaceOtherNovaActivity_ViewBinding(PlaceOtherNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlaceOtherNovaActivity_ViewBinding(final PlaceOtherNovaActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the listener; the message names both uses for the error
    // thrown when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    view7f090337 = view;
    // The anonymous listener captures target, so the activity stays reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.ivMesh = Utils.findRequiredViewAsType(source, R.id.iv_mesh_guide, "field 'ivMesh'", ImageView.class);
    // This view is looked up only as a click source; a missing id still throws because the lookup
    // is required.
    view = Utils.findRequiredView(source, R.id.btn_place_nova_next, "method 'onClick'");
    view7f09007a = view;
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
    PlaceOtherNovaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.ivMesh = null;

    // Removing the listeners stops clicks from reaching onClick on an activity whose fields are
    // now null.
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
    view7f09007a.setOnClickListener(null);
    view7f09007a = null;
  }
}
