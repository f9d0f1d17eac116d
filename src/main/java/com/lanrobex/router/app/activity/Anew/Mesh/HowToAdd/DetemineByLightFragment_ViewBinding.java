package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Assigns the fragment's two fields from the given root view; both ids are required in that
 * layout.
 */
public class DetemineByLightFragment_ViewBinding implements Unbinder {
  private DetemineByLightFragment target;

  @UiThread
  public DetemineByLightFragment_ViewBinding(DetemineByLightFragment target, View source) {
    this.target = target;

    target.animaImg = Utils.findRequiredViewAsType(source, R.id.anima_img, "field 'animaImg'", ImageView.class);
    target.mNext = Utils.findRequiredViewAsType(source, R.id.mine_by_light_next, "field 'mNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DetemineByLightFragment target = this.target;
    // Clearing target before the fields makes a repeated unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.animaImg = null;
    target.mNext = null;
  }
}
