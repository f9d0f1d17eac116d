/*
 * Binds FamilyNewGroupActivity's four view fields by id through the ButterKnife finder, each
 * lookup required and cast to the field's type. The group-name field also gets a TextWatcher that
 * forwards each finished edit to the activity's afterTextChanged. unbind nulls the same four
 * fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;

public class FamilyNewGroupActivity$$ViewBinder<T extends FamilyNewGroupActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // This view backs both a field and a method, so its description names both.
    view = finder.findRequiredView(source, R.id.et_new_group_name, "field 'mGroupName' and method 'afterTextChanged'");
    target.mGroupName = (CleanableEditText) finder.castView(view, R.id.et_new_group_name, "field 'mGroupName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback is used. The activity edits this same Editable and may
        // reset the text, which calls this watcher again.
        target.afterTextChanged(s);
      }
    });
  }

  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.ivGrayBack = null;
    target.tvBarMenu = null;
    target.mGroupName = null;
  }
}
