/*
 * Binds the layout's safe_check_up_contain view to SafeReActivity's safeCheckUpContain field,
 * failing on bind if the view is missing, and clears the field on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SafeReActivity$$ViewBinder<T extends SafeReActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
    target.safeCheckUpContain = finder.castView(view, R.id.safe_check_up_contain, "field 'safeCheckUpContain'");
  }

  @Override public void unbind(T target) {
    target.safeCheckUpContain = null;
  }
}
