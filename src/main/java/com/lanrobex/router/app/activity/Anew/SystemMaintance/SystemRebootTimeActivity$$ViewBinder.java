/*
 * Wires the reboot-time screen's views into SystemRebootTimeActivity's fields. bind looks up five
 * views by id and casts each to its field's type. The back button and the save text also get a
 * listener that passes clicks to target.onClick, where the view id chooses between leaving and
 * saving. The two wheels and the title get no listener here, because the activity attaches its own
 * selection listeners. unbind nulls all five fields.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

public class SystemRebootTimeActivity$$ViewBinder<T extends SystemRebootTimeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Any id missing from the layout makes findRequiredView fail, naming the field in its message.
    View view = (View)finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageButton)finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
      view = (View)finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = (TextView)finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.picker_hour, "field 'pickerHour'");
    target.pickerHour = (WheelView)finder.castView(view, R.id.picker_hour, "field 'pickerHour'");
    view = (View)finder.findRequiredView(source, R.id.picker_minu, "field 'pickerMinu'");
    target.pickerMinu = (WheelView)finder.castView(view, R.id.picker_minu, "field 'pickerMinu'");
    view = (View)finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView)finder.castView(view, R.id.header_title, "field 'headerTitle'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.pickerHour = null;
    target.pickerMinu = null;
    target.headerTitle = null;
  }
}
