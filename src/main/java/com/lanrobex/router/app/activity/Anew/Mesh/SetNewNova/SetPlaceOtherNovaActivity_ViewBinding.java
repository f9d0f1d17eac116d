package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Only fills the five view fields. Clicks are set in initValues, so unbind has no listeners to
 * clear.
 */
public class SetPlaceOtherNovaActivity_ViewBinding implements Unbinder {
  private SetPlaceOtherNovaActivity target;

  @UiThread
  public SetPlaceOtherNovaActivity_ViewBinding(SetPlaceOtherNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPlaceOtherNovaActivity_ViewBinding(SetPlaceOtherNovaActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.setPlaceNovaNext = Utils.findRequiredViewAsType(source, R.id.set_place_nova_next, "field 'setPlaceNovaNext'", Button.class);
    target.ivPlace = Utils.findRequiredViewAsType(source, R.id.iv_place, "field 'ivPlace'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPlaceOtherNovaActivity target = this.target;
    // Throws when unbind is called twice on the same binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.setPlaceNovaNext = null;
    target.ivPlace = null;
  }
}
