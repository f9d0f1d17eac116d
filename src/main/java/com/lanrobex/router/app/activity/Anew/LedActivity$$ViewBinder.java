/*
 * Binds LedActivity's back button, header title, save text and LED toggle from the activity
 * layout, failing if any id is missing or a view has the wrong type, and clears the four fields in
 * unbind. LedActivity's callbacks test switchBtn for null, which is the state unbind leaves.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LedActivity$$ViewBinder<T extends LedActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = (TextView) finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.led_btn_switch, "field 'switchBtn'");
    target.switchBtn = (ToggleButton) finder.castView(view, R.id.led_btn_switch, "field 'switchBtn'");
  }

  /**
   * After this the activity holds no view references until it is bound again.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.saveBtn = null;
    target.switchBtn = null;
  }
}
