/*
 * Connects ElinkActivity's three view fields to the layout views with matching ids and clears them
 * again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshElink;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class ElinkActivity$$ViewBinder<T extends ElinkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView looks up each id in source; the description string names the field, and for
    // btn_back also the click method, in the error raised if the view is missing.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Clicks on the back button reach target.onClick through ButterKnife's debouncing listener,
    // which ignores clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_elink_switch, "field 'mElinkSwitch'");
    target.mElinkSwitch = finder.castView(view, R.id.mesh_elink_switch, "field 'mElinkSwitch'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.mElinkSwitch = null;
  }
}
