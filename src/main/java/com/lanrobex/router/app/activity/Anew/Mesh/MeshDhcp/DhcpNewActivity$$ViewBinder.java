/*
 * Connects DhcpNewActivity to its layout using ButterKnife. bind looks up each required view by id
 * in the source, casts it to its field's type and stores it on the target. The back and save
 * buttons also get click listeners that call the target's single onClick handler. unbind sets the
 * same eight fields to null, so bind must run before the activity reads any of them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class DhcpNewActivity$$ViewBinder<T extends DhcpNewActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing from the layout, findRequiredView fails, and this description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // The debouncing listener ignores taps that come in while an earlier click is still being
    // handled; both buttons share target.onClick, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    target.dhcpConflictIp = finder.castView(view, R.id.dhcp_conflict_ip, "field 'dhcpConflictIp'");
    // The four wheel views map one to one, in order, to loopWheel1 through loopWheel4.
    view = finder.findRequiredView(source, R.id.loop_wheel1, "field 'loopWheel1'");
    target.loopWheel1 = finder.castView(view, R.id.loop_wheel1, "field 'loopWheel1'");
    view = finder.findRequiredView(source, R.id.loop_wheel2, "field 'loopWheel2'");
    target.loopWheel2 = finder.castView(view, R.id.loop_wheel2, "field 'loopWheel2'");
    view = finder.findRequiredView(source, R.id.loop_wheel3, "field 'loopWheel3'");
    target.loopWheel3 = finder.castView(view, R.id.loop_wheel3, "field 'loopWheel3'");
    view = finder.findRequiredView(source, R.id.loop_wheel4, "field 'loopWheel4'");
    target.loopWheel4 = finder.castView(view, R.id.loop_wheel4, "field 'loopWheel4'");
  }

  @Override
  public void unbind(T target) {
    // After this runs, all eight fields are null, so any later use of them needs a fresh bind.
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.dhcpConflictIp = null;
    target.loopWheel1 = null;
    target.loopWheel2 = null;
    target.loopWheel3 = null;
    target.loopWheel4 = null;
  }
}
