/*
 * Binds the view with id safe_check_up_contain to SafeActivity's safeCheckUpContain field and
 * clears that field again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SafeActivity$$ViewBinder<T extends SafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is not found in source.
    view = finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    target.safeCheckUpContain = finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
  }

  @Override public void unbind(T target) {
    target.safeCheckUpContain = null;
  }
}
