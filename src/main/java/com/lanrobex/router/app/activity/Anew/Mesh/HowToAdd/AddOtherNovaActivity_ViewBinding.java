package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class AddOtherNovaActivity_ViewBinding implements Unbinder {
  private AddOtherNovaActivity target;

  /**
   * Keeps the button reference so unbind can remove its listener.
   */
  private View view7f090062;

  @UiThread
  public AddOtherNovaActivity_ViewBinding(AddOtherNovaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOtherNovaActivity_ViewBinding(final AddOtherNovaActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_nova_next, "method 'onClick'");
    view7f090062 = view;
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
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
    AddOtherNovaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the listener so the button no longer points at the activity.
    view7f090062.setOnClickListener(null);
    view7f090062 = null;
  }
}
