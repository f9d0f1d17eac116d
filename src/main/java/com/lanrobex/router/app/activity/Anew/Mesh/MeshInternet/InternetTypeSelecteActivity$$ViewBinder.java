/*
 * Wires the screen's views into an InternetTypeSelecteActivity and routes their events back to it.
 * bind looks up each view by id in the given source and casts it into the matching field on the
 * target. Option rows and the back and detail icons get a click listener that forwards to
 * target.onClick, and each check box gets a listener that forwards to target.onCheckedChanged.
 * Both handlers switch on the view id, so one method serves many views. unbind clears the same
 * eighteen fields so the target drops its view references.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import android.view.View;
import android.widget.CompoundButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * The binder sits in the activity's package so it can assign the activity's package-private fields
 * directly; T may be the activity or a subclass of it.
 */
public class InternetTypeSelecteActivity$$ViewBinder<T extends InternetTypeSelecteActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for each id. Every lookup is required, so if the layout lacks
   * any of these ids, binding stops at that view. The quoted text names the field and the method
   * for ButterKnife's error message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each block reassigns it before attaching a
    // listener, so the listener always lands on the view just found.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap on this icon or on a row does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    // The cast below is needed because setOnCheckedChangeListener belongs to CompoundButton, and
    // it throws if the layout puts a non-checkable view under this id. Check listeners are not
    // debounced and fire on every state change, including changes made by setChecked in code.
    view = finder.findRequiredView(source, R.id.cb_pppoe, "field 'cbPppoe' and method 'onCheckedChanged'");
    target.cbPppoe = finder.castView(view, R.id.cb_pppoe, "field 'cbPppoe'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        // p1 is the new checked state; the activity acts only when it is true.
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    // Each option has both a check box and the row around it. A row tap goes through onClick,
    // which ticks the box and returns a result, while the box itself reports through
    // onCheckedChanged.
    view = finder.findRequiredView(source, R.id.pppoe_layout, "field 'pppoeLayout' and method 'onClick'");
    target.pppoeLayout = finder.castView(view, R.id.pppoe_layout, "field 'pppoeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_russia_pppoe, "field 'cbRussiaPppoe' and method 'onCheckedChanged'");
    target.cbRussiaPppoe = finder.castView(view, R.id.cb_russia_pppoe, "field 'cbRussiaPppoe'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout' and method 'onClick'");
    target.russiaPppoeLayout = finder.castView(view, R.id.russia_pppoe_layout, "field 'russiaPppoeLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_russia_pptp, "field 'cbRussiaPptp' and method 'onCheckedChanged'");
    target.cbRussiaPptp = finder.castView(view, R.id.cb_russia_pptp, "field 'cbRussiaPptp'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.russia_pptp_layout, "field 'russiaPptpLayout' and method 'onClick'");
    target.russiaPptpLayout = finder.castView(view, R.id.russia_pptp_layout, "field 'russiaPptpLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_russia_l2tp, "field 'cbRussiaL2tp' and method 'onCheckedChanged'");
    target.cbRussiaL2tp = finder.castView(view, R.id.cb_russia_l2tp, "field 'cbRussiaL2tp'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout' and method 'onClick'");
    target.russiaL2tpLayout = finder.castView(view, R.id.russia_l2tp_layout, "field 'russiaL2tpLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_dhcp, "field 'cbDhcp' and method 'onCheckedChanged'");
    target.cbDhcp = finder.castView(view, R.id.cb_dhcp, "field 'cbDhcp'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.dhcp_layout, "field 'dhcpLayout' and method 'onClick'");
    target.dhcpLayout = finder.castView(view, R.id.dhcp_layout, "field 'dhcpLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_static, "field 'cbStatic' and method 'onCheckedChanged'");
    target.cbStatic = finder.castView(view, R.id.cb_static, "field 'cbStatic'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.static_layout, "field 'staticLayout' and method 'onClick'");
    target.staticLayout = finder.castView(view, R.id.static_layout, "field 'staticLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The detail icon forwards to the same onClick; the activity tells it apart by id and opens a
    // tip popup instead of returning a result.
    view = finder.findRequiredView(source, R.id.mesh_internet_repeater_detail_btn, "field 'mRepeaterDetailBtn' and method 'onClick'");
    target.mRepeaterDetailBtn = finder.castView(view, R.id.mesh_internet_repeater_detail_btn, "field 'mRepeaterDetailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cb_briage, "field 'cbBriage' and method 'onCheckedChanged'");
    target.cbBriage = finder.castView(view, R.id.cb_briage, "field 'cbBriage'");
    ((CompoundButton) view).setOnCheckedChangeListener(
      new CompoundButton.OnCheckedChangeListener() {
        @Override public void onCheckedChanged(CompoundButton p0, boolean p1) {
          target.onCheckedChanged(p0, p1);
        }
      });
    view = finder.findRequiredView(source, R.id.repeater_layout, "field 'repeaterLayout' and method 'onClick'");
    target.repeaterLayout = finder.castView(view, R.id.repeater_layout, "field 'repeaterLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears every field that bind set, in the same order. The views keep the listeners that bind
   * attached, and those listeners still reference the target.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.cbPppoe = null;
    target.pppoeLayout = null;
    target.cbRussiaPppoe = null;
    target.russiaPppoeLayout = null;
    target.cbRussiaPptp = null;
    target.russiaPptpLayout = null;
    target.cbRussiaL2tp = null;
    target.russiaL2tpLayout = null;
    target.cbDhcp = null;
    target.dhcpLayout = null;
    target.cbStatic = null;
    target.staticLayout = null;
    target.mRepeaterDetailBtn = null;
    target.cbBriage = null;
    target.repeaterLayout = null;
  }
}
