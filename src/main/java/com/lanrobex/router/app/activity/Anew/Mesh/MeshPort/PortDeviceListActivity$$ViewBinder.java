/*
 * Connects the device-selection screen's views to its fields and events. Each view is looked up by
 * id, which fails if the view is absent, then cast and stored on the target. Taps on back and next
 * are forwarded to the target's onClick, and list item taps go to its onItemClick. unbind clears
 * the same five fields, so the screen stops holding the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class PortDeviceListActivity$$ViewBinder<T extends PortDeviceListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The one View variable is reused for every lookup, so each listener has to be attached right
    // after its lookup, before the variable is pointed at the next view.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores repeat taps that arrive in quick succession, so a fast
    // double tap on back is handled once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = finder.castView(view, R.id.tv_next, "field 'btnNext'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'");
    target.mNoDevWrap = finder.castView(view, R.id.mesh_port_no_device_wrap, "field 'mNoDevWrap'");
    view = finder.findRequiredView(source, R.id.mesh_port_device_select_list, "field 'mListView' and method 'onItemClick'");
    target.mListView = finder.castView(view, R.id.mesh_port_device_select_list, "field 'mListView'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields assigned in bind, so that none of them keeps a view once the
    // screen is unbound.
    target.btnBack = null;
    target.btnNext = null;
    target.mHeaderTitle = null;
    target.mNoDevWrap = null;
    target.mListView = null;
  }
}
