/*
 * Connects the required next button in the activity's layout to the activity's onClick and passes
 * the clicked view along.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class AddOtherNovaActivity$$ViewBinder<T extends AddOtherNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the source has no view with this id, so binding fails at once
    // instead of later.
    view = finder.findRequiredView(source, R.id.btn_add_nova_next, "method 'onClick'");
    // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * There is nothing to clear, because bind stores no view on the target.
   */
  @Override public void unbind(T target) {
  }
}
