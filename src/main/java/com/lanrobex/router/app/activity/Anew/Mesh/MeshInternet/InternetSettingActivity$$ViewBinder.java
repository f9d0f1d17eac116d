/*
 * Connects the screen's layout to the fields of InternetSettingActivity and routes widget events
 * back into it. bind looks up each view by id, casts it to its field's type and stores it on the
 * target. Where a view has a handler, it attaches a listener that forwards clicks to onClick,
 * checked-state changes to onCheckedChanged and finished text edits to afterTextChanged. unbind
 * later clears every stored field, so bind must run before any field is read and unbind only after
 * the views are no longer used.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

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
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * The type parameter accepts InternetSettingActivity or any subclass, so the same binder fills the
 * inherited fields of a subclass instance.
 */
public class InternetSettingActivity$$ViewBinder<T extends InternetSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * One local view variable is reused for every lookup. Each block finds the view, casts it into
   * the target field, then attaches its listener, so every listener is already in place when the
   * activity later calls setChecked or setText.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the source. The quoted description names
    // the field and method that needed it, so the failure points at the right binding.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    // ButterKnife's debouncing listener drops a click that arrives while an earlier debounced
    // click is still waiting for its reset on the main thread. This guards the save action against
    // a rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_item_child_pppoe, "field 'pppoeWrap'");
    target.pppoeWrap = finder.castView(view, R.id.mesh_internet_item_child_pppoe, "field 'pppoeWrap'");
    view = finder.findRequiredView(source, R.id.mesh_internet_item_child_staticip, "field 'staticWrap'");
    target.staticWrap = finder.castView(view, R.id.mesh_internet_item_child_staticip, "field 'staticWrap'");
    view = finder.findRequiredView(source, R.id.mesh_item_internet_icon_static, "field 'staticRadio' and method 'onCheckedChanged'");
    target.staticRadio = finder.castView(view, R.id.mesh_item_internet_icon_static, "field 'staticRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // The DHCP, PPPoE and repeater radios below are wired the same way, so all four mode buttons
    // share one handler.
    view = finder.findRequiredView(source, R.id.mesh_item_internet_icon_dhcp, "field 'dhcpRadio' and method 'onCheckedChanged'");
    target.dhcpRadio = finder.castView(view, R.id.mesh_item_internet_icon_dhcp, "field 'dhcpRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_item_internet_icon_pppoe, "field 'pppoeRadio' and method 'onCheckedChanged'");
    target.pppoeRadio = finder.castView(view, R.id.mesh_item_internet_icon_pppoe, "field 'pppoeRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_item_internet_icon_repeater, "field 'repeaterRadio' and method 'onCheckedChanged'");
    target.repeaterRadio = finder.castView(view, R.id.mesh_item_internet_icon_repeater, "field 'repeaterRadio'");
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_name, "field 'mPppoeAccount' and method 'afterTextChanged'");
    target.mPppoeAccount = finder.castView(view, R.id.mesh_internet_pppoe_name, "field 'mPppoeAccount'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    // The password field and the static IP, mask, gateway and first DNS fields below all report
    // into the same afterTextChanged handler.
    view = finder.findRequiredView(source, R.id.mesh_internet_pppoe_pwd, "field 'mPppoePwd' and method 'afterTextChanged'");
    target.mPppoePwd = finder.castView(view, R.id.mesh_internet_pppoe_pwd, "field 'mPppoePwd'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_ip, "field 'mStaticIP' and method 'afterTextChanged'");
    target.mStaticIP = finder.castView(view, R.id.mesh_internet_static_ip, "field 'mStaticIP'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_mask, "field 'mStaticMask' and method 'afterTextChanged'");
    target.mStaticMask = finder.castView(view, R.id.mesh_internet_static_mask, "field 'mStaticMask'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_gateway, "field 'mStaticGateway' and method 'afterTextChanged'");
    target.mStaticGateway = finder.castView(view, R.id.mesh_internet_static_gateway, "field 'mStaticGateway'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    view = finder.findRequiredView(source, R.id.mesh_internet_static_dns1, "field 'mStaticDns1' and method 'afterTextChanged'");
    target.mStaticDns1 = finder.castView(view, R.id.mesh_internet_static_dns1, "field 'mStaticDns1'");
    ((TextView) view).addTextChangedListener(new TextWatcher() {
      @Override public void afterTextChanged(Editable p0) {
        target.afterTextChanged(p0);
      }
      @Override public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
      @Override public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }
    });
    // The second DNS field is bound without a text watcher, so editing it never changes whether
    // saving is allowed.
    view = finder.findRequiredView(source, R.id.mesh_internet_static_dns2, "field 'mStaticDns2'");
    target.mStaticDns2 = finder.castView(view, R.id.mesh_internet_static_dns2, "field 'mStaticDns2'");
    // Each mode row forwards its click to onClick, which checks the row's radio button. Tapping
    // anywhere on the row therefore selects that mode.
    view = finder.findRequiredView(source, R.id.pppoe_layout, "field 'pppoe_layout' and method 'onClick'");
    target.pppoe_layout = finder.castView(view, R.id.pppoe_layout, "field 'pppoe_layout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.dhcp_layout, "field 'dhcpLayout' and method 'onClick'");
    target.dhcpLayout = finder.castView(view, R.id.dhcp_layout, "field 'dhcpLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.static_layout, "field 'staticLayout' and method 'onClick'");
    target.staticLayout = finder.castView(view, R.id.static_layout, "field 'staticLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.repeater_layout, "field 'repeaterLayout' and method 'onClick'");
    target.repeaterLayout = finder.castView(view, R.id.repeater_layout, "field 'repeaterLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The repeater detail button gets a click listener but no field, which is why unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.mesh_internet_repeater_detail_btn, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Setting each field to null lets the activity stop holding the views. The listeners attached in
   * bind stay on the view objects themselves.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.tvSave = null;
    target.btnBack = null;
    target.pppoeWrap = null;
    target.staticWrap = null;
    target.staticRadio = null;
    target.dhcpRadio = null;
    target.pppoeRadio = null;
    target.repeaterRadio = null;
    target.mPppoeAccount = null;
    target.mPppoePwd = null;
    target.mStaticIP = null;
    target.mStaticMask = null;
    target.mStaticGateway = null;
    target.mStaticDns1 = null;
    target.mStaticDns2 = null;
    target.pppoe_layout = null;
    target.dhcpLayout = null;
    target.staticLayout = null;
    target.repeaterLayout = null;
  }
}
