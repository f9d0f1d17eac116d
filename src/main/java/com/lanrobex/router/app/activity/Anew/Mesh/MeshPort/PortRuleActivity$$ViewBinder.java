/*
 * Connects PortRuleActivity's layout views to its fields and forwards their events to the
 * activity. bind looks up each required view in source by id, casts it into the matching field of
 * target, and attaches click listeners or text watchers that call target.onClick or
 * target.afterTextChanged. unbind nulls the same fields again. The activity's fields are only
 * usable after bind has run.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshPort;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;

/**
 * The type parameter lets the same binder fill any subclass of PortRuleActivity, since only fields
 * and methods declared there are touched.
 */
public class PortRuleActivity$$ViewBinder<T extends PortRuleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error if the id is absent from source, and the quoted text
    // names the field or method in that error message; castView does the same when the view's type
    // does not match the field.
    view = finder.findRequiredView(source, R.id.header_title, "field 'mHeaderTitle'");
    target.mHeaderTitle = finder.castView(view, R.id.header_title, "field 'mHeaderTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener lets only one click through at a time, so a fast double tap on back,
    // save, more or modify reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'onClick'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.port_rule_modify, "field 'btnModify' and method 'onClick'");
    target.btnModify = finder.castView(view, R.id.port_rule_modify, "field 'btnModify'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.port_rule_add_desc, "field 'portAddDesc'");
    target.portAddDesc = finder.castView(view, R.id.port_rule_add_desc, "field 'portAddDesc'");
    view = finder.findRequiredView(source, R.id.port_device_type, "field 'deviceType'");
    target.deviceType = finder.castView(view, R.id.port_device_type, "field 'deviceType'");
    view = finder.findRequiredView(source, R.id.port_device_name, "field 'deviceName'");
    target.deviceName = finder.castView(view, R.id.port_device_name, "field 'deviceName'");
    view = finder.findRequiredView(source, R.id.port_device_ip, "field 'deviceIP'");
    target.deviceIP = finder.castView(view, R.id.port_device_ip, "field 'deviceIP'");
    view = finder.findRequiredView(source, R.id.mesh_port_protocal_select, "field 'protocalSelect'");
    target.protocalSelect = finder.castView(view, R.id.mesh_port_protocal_select, "field 'protocalSelect'");
    // The inner and outer port fields share one handler, and only afterTextChanged forwards; the
    // before and during callbacks are empty on purpose, since the activity re-checks both fields
    // after every edit.
    view = finder.findRequiredView(source, R.id.mesh_port_inner, "field 'innerPort' and method 'afterTextChanged'");
    target.innerPort = finder.castView(view, R.id.mesh_port_inner, "field 'innerPort'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_port_outer, "field 'outerPort' and method 'afterTextChanged'");
    target.outerPort = finder.castView(view, R.id.mesh_port_outer, "field 'outerPort'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
    });
    // The radio group is only stored here; its checked-change listener is registered by the
    // activity itself in initView.
    view = finder.findRequiredView(source, R.id.mesh_port_protocal_group, "field 'protocalGroup'");
    target.protocalGroup = finder.castView(view, R.id.mesh_port_protocal_group, "field 'protocalGroup'");
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
    // This wrapper row is bound only for its click, with no field assigned, so unbind has nothing
    // to clear for it.
    view = finder.findRequiredView(source, R.id.port_normal_protocal_wrap, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind clears every field that bind assigned so the target no longer holds the views; the
    // listeners attached in bind stay on the views themselves.
    target.mHeaderTitle = null;
    target.btnBack = null;
    target.tvSave = null;
    target.btnMore = null;
    target.btnModify = null;
    target.portAddDesc = null;
    target.deviceType = null;
    target.deviceName = null;
    target.deviceIP = null;
    target.protocalSelect = null;
    target.innerPort = null;
    target.outerPort = null;
    target.protocalGroup = null;
    target.mOtherName = null;
  }
}
