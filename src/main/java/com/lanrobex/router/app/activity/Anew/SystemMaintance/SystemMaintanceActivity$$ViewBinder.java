/*
 * Wires the system maintenance screen's views into the activity's fields and sends clicks to its
 * onClick. bind looks up each view by resource id in the source, casts it to the field's widget
 * type and stores it on the target. The back button and the close-time row also get a listener
 * that passes the clicked view to target.onClick, which switches on the view id. unbind clears the
 * same four fields.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class SystemMaintanceActivity$$ViewBinder<T extends SystemMaintanceActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted description when the layout lacks the id, so the
    // layout must contain all four ids.
    View  view =(View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = (View)finder.findRequiredView(source, R.id.tb_reboot_btn, "field 'tbRebootBtn'");
    target.tbRebootBtn = (ToggleButton)finder.castView(view, R.id.tb_reboot_btn, "field 'tbRebootBtn'");
    view = (View)finder.findRequiredView(source, R.id.tv_time_limit, "field 'tvTimeLimit'");
    target.tvTimeLimit = (TextView)finder.castView(view, R.id.tv_time_limit, "field 'tvTimeLimit'");
    view = (View)finder.findRequiredView(source, R.id.layout_close_time, "field 'layoutCloseTime' and method 'onClick'");
    target.layoutCloseTime = (RelativeLayout)finder.castView(view, R.id.layout_close_time, "field 'layoutCloseTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tbRebootBtn = null;
    target.tvTimeLimit = null;
    target.layoutCloseTime = null;
  }
}
