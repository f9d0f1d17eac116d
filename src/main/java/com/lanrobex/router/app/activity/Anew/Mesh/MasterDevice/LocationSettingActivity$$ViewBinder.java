/*
 * Connects LocationSettingActivity's annotated fields to the views in its layout. bind looks up
 * each required view by id and casts it into the matching field, and attaches a text watcher to
 * the location box. unbind later clears those same fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LocationSettingActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.LocationSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the afterTextChanged method, so the error raised
    // when this id is absent reports both bindings that depend on it.
    view = finder.findRequiredView(source, R.id.et_location_set, "field 'etLocationSet' and method 'afterTextChanged'");
    target.etLocationSet = finder.castView(view, R.id.et_location_set, "field 'etLocationSet'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_location_save, "field 'btnLocationSave'");
    target.btnLocationSave = finder.castView(view, R.id.btn_location_save, "field 'btnLocationSave'");
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
  }

  @Override
  public void unbind(T target) {
    // Clears each field assigned in bind, so the activity stops holding references to its views
    // after unbinding.
    target.etLocationSet = null;
    target.btnLocationSave = null;
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
  }
}
