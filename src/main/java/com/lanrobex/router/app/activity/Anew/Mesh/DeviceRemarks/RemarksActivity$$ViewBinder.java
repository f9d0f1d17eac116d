/*
 * Binds RemarksActivity's annotated view fields to the views in its layout, looking each one up by
 * id through the ButterKnife finder and casting it to the field's type. It also attaches a
 * TextWatcher to the remark edit field, so every finished edit is passed to the activity's
 * afterTextChanged. bind has to run after the activity's content view exists, because each lookup
 * is required. unbind nulls the same six fields so the views are no longer held.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.DeviceRemarks;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

public class RemarksActivity$$ViewBinder<T extends RemarksActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required lookup is followed by a cast to the field's declared type, so a missing id or a
   * view of the wrong class stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = (TextView) finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // One view serves both a field and a method, so its description names both.
    view = finder.findRequiredView(source, R.id.tv_remark_name, "field 'tvRemarkName' and method 'afterTextChanged'");
    target.tvRemarkName = (CleanableEditText) finder.castView(view, R.id.tv_remark_name, "field 'tvRemarkName'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only the after-change callback forwards, and it hands the live Editable to the activity.
        // The activity then truncates it in place and updates the save button.
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.remarks_person_name, "field 'mPersonName'");
    target.mPersonName = (WheelView) finder.castView(view, R.id.remarks_person_name, "field 'mPersonName'");
    view = finder.findRequiredView(source, R.id.remarks_dev_name, "field 'mDevName'");
    target.mDevName = (WheelView) finder.castView(view, R.id.remarks_dev_name, "field 'mDevName'");
  }

  /**
   * Clears exactly the fields that bind assigned. The TextWatcher added in bind is not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvRemarkName = null;
    target.mPersonName = null;
    target.mDevName = null;
  }
}
