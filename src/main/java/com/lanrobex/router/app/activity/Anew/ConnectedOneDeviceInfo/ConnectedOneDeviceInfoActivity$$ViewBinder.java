/*
 * Finds the back button, save label and header title in the source view tree and stores each in
 * the matching field of a ConnectedOneDeviceInfoActivity through ButterKnife's Finder; unbind
 * clears those same fields.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectedOneDeviceInfoActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent, so the layout
    // must hold all three ids; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
  }
}
