/*
 * Wires the guide pager, its three radio buttons and their radio group from the
 * AddNovaGuideSplashActivity layout into the activity's fields with Butter Knife, and clears them
 * on unbind. Both constructors share one path, and the one-argument form looks views up under the
 * window's decor view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class AddNovaGuideSplashActivity_ViewBinding implements Unbinder {
  private AddNovaGuideSplashActivity target;

  @UiThread
  public AddNovaGuideSplashActivity_ViewBinding(AddNovaGuideSplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddNovaGuideSplashActivity_ViewBinding(AddNovaGuideSplashActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is absent under source or the view is not of the requested
    // class, so the layout must contain all five views.
    target.addNovaPager = Utils.findRequiredViewAsType(source, R.id.add_nova_pager, "field 'addNovaPager'", ViewPager.class);
    target.rbFirst = Utils.findRequiredViewAsType(source, R.id.rb_first, "field 'rbFirst'", RadioButton.class);
    target.rbSecond = Utils.findRequiredViewAsType(source, R.id.rb_second, "field 'rbSecond'", RadioButton.class);
    target.rbThird = Utils.findRequiredViewAsType(source, R.id.rb_third, "field 'rbThird'", RadioButton.class);
    target.addNovaIndicator = Utils.findRequiredViewAsType(source, R.id.add_nova_indicator, "field 'addNovaIndicator'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddNovaGuideSplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind fails at the check above.
    this.target = null;

    target.addNovaPager = null;
    target.rbFirst = null;
    target.rbSecond = null;
    target.rbThird = null;
    target.addNovaIndicator = null;
  }
}
