/*
 * Connects the remote-wake screen's views to its fields for ButterKnife. bind looks up the header
 * views and, from the body, the working layout, the sleeping layout and the awake button by id,
 * then casts each one to its field's type. unbind clears all six fields again.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FarAwakeActivity$$ViewBinder<T extends FarAwakeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout has no such id.
    // castView uses the same description if the view is of another type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_work, "field 'workLayout'");
    target.workLayout = finder.castView(view, R.id.far_awake_layout_work, "field 'workLayout'");
    view = finder.findRequiredView(source, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    target.awakeBtn = finder.castView(view, R.id.far_awake_btn_awake, "field 'awakeBtn'");
    view = finder.findRequiredView(source, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
    target.sleepLayout = finder.castView(view, R.id.far_awake_layout_sleep, "field 'sleepLayout'");
  }

  /**
   * Clears exactly the six fields set in bind.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.workLayout = null;
    target.awakeBtn = null;
    target.sleepLayout = null;
  }
}
