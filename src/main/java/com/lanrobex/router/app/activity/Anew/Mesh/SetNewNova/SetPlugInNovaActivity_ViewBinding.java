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
 * Fills four view fields. A missing id or a wrong type throws while binding.
 */
public class SetPlugInNovaActivity_ViewBinding implements Unbinder {
  private SetPlugInNovaActivity target;

  @UiThread
  public SetPlugInNovaActivity_ViewBinding(SetPlugInNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPlugInNovaActivity_ViewBinding(SetPlugInNovaActivity target, View source) {
    this.target = target;

    target.ivGrayBack = Utils.findRequiredViewAsType(source, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.plugInNext = Utils.findRequiredViewAsType(source, R.id.plug_in_next, "field 'plugInNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPlugInNovaActivity target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.plugInNext = null;
  }
}
