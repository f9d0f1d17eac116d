/*
 * Butter Knife binder for ParentControlUrlLimitActivity. bind looks up the back button, save text
 * and header title by id in source, casts each view and stores it in the activity's field, and
 * unbind sets the same three fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.lanrobex.router.app.R;

public class ParentControlUrlLimitActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the layout lacks this id.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
