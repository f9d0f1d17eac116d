/*
 * Connects the rule-list screen's views to its fields and events. Each view is found by id, which
 * fails if it is absent, then cast and stored on the target. Three buttons route to the target's
 * onClick, which switches on the view id: back, the header add button and the empty-state add
 * button. Taps on the rule list pass their position to onItemClick. unbind nulls the six fields
 * that bind set.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class PortListActivity$$ViewBinder<T extends PortListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shared View variable is reassigned for each lookup, so each listener is attached before
    // the next lookup replaces it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    // The empty-state add button uses the same onClick as the header add button, so both paths go
    // through the same eight-rule limit check.
    view = finder.findRequiredView(source, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd' and method 'onClick'");
    target.btnNoRuleAdd = finder.castView(view, R.id.mesh_port_add_rule_btn, "field 'btnNoRuleAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'");
    target.mNoRuleWrap = finder.castView(view, R.id.mesh_port_norule_wrap, "field 'mNoRuleWrap'");
    view = finder.findRequiredView(source, R.id.mesh_port_rule_list, "field 'mRuleList' and method 'onItemClick'");
    target.mRuleList = finder.castView(view, R.id.mesh_port_rule_list, "field 'mRuleList'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p2);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind assigned, so the screen holds no views after unbinding.
    target.btnBack = null;
    target.btnAdd = null;
    target.mHeaderTitle = null;
    target.btnNoRuleAdd = null;
    target.mNoRuleWrap = null;
    target.mRuleList = null;
  }
}
