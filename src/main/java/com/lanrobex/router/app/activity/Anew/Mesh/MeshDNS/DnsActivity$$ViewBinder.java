/*
 * Connects DnsActivity's fields and callbacks to the views of its layout. bind looks up each
 * required view by id in source, casts it into the matching field of target, and attaches
 * forwarding listeners. The back and save buttons and the two row layouts get debounced click
 * listeners that call target.onClick. The two radio buttons call onCheckedChanged, and the first
 * manual DNS field calls afterTextChanged. unbind clears the same thirteen fields. bind must run
 * before any of those fields is read, which DnsActivity ensures by calling ButterKnife.bind in
 * onCreate.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;

/**
 * The type bound T extends DnsActivity lets one binder fill the fields of DnsActivity or any
 * subclass of it.
 */
public class DnsActivity$$ViewBinder<T extends DnsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is not in the inflated layout, and the description string
    // names the field and method in that error message.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener ignores further clicks until the first one has been handed off on
    // the main thread, so a fast double tap on back or save reaches onClick once.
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
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Both radios share one onCheckedChanged, which tells them apart by the button's id. The
    // listener also fires on programmatic setChecked calls, so state set from showResult flows
    // through it too.
    view = finder.findRequiredView(source, R.id.mesh_dns_auto_icon, "field 'autoRadio' and method 'onCheckedChanged'");
    target.autoRadio = finder.castView(view, R.id.mesh_dns_auto_icon, "field 'autoRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.mesh_dns_manual_icon, "field 'manualRadio' and method 'onCheckedChanged'");
    target.manualRadio = finder.castView(view, R.id.mesh_dns_manual_icon, "field 'manualRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.mesh_dns_child_auto, "field 'autoWrap'");
    target.autoWrap = finder.castView(view, R.id.mesh_dns_child_auto, "field 'autoWrap'");
    view = finder.findRequiredView(source, R.id.mesh_dns_child_manual, "field 'manualWrap'");
    target.manualWrap = finder.castView(view, R.id.mesh_dns_child_manual, "field 'manualWrap'");
    view = finder.findRequiredView(source, R.id.mesh_auto_dns1, "field 'autoDns1'");
    target.autoDns1 = finder.castView(view, R.id.mesh_auto_dns1, "field 'autoDns1'");
    view = finder.findRequiredView(source, R.id.mesh_auto_dns2, "field 'autoDns2'");
    target.autoDns2 = finder.castView(view, R.id.mesh_auto_dns2, "field 'autoDns2'");
    // Only the first manual DNS field gets a text watcher, so editing manualDns2 alone does not
    // re-evaluate the save button.
    view = finder.findRequiredView(source, R.id.mesh_manual_dns1, "field 'manualDns1' and method 'afterTextChanged'");
    target.manualDns1 = finder.castView(view, R.id.mesh_manual_dns1, "field 'manualDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      // The TextWatcher interface requires all three methods, but only the after-change callback
      // forwards anything.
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
    // The second manual DNS field is only bound to its field, with no listener.
    view = finder.findRequiredView(source, R.id.mesh_manual_dns2, "field 'manualDns2'");
    target.manualDns2 = finder.castView(view, R.id.mesh_manual_dns2, "field 'manualDns2'");
    view = finder.findRequiredView(source, R.id.auto_layout, "field 'autoLayout' and method 'onClick'");
    target.autoLayout = finder.castView(view, R.id.auto_layout, "field 'autoLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.manual_layout, "field 'manualLayout' and method 'onClick'");
    target.manualLayout = finder.castView(view, R.id.manual_layout, "field 'manualLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nulls every field set in bind so the activity stops referencing the views. The listeners
   * attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.autoRadio = null;
    target.manualRadio = null;
    target.autoWrap = null;
    target.manualWrap = null;
    target.autoDns1 = null;
    target.autoDns2 = null;
    target.manualDns1 = null;
    target.manualDns2 = null;
    target.autoLayout = null;
    target.manualLayout = null;
  }
}
