/*
 * Binds the network-mode screen: the back button, save label and header title, plus a check-mark
 * ImageView and its enclosing row for each of five modes (PPPoE, DHCP, static, PPTP, L2TP). Each
 * of the five rows gets a debouncing click listener that forwards the clicked view to the target's
 * onClick, so the target tells rows apart by view id. The back button gets no listener here.
 * unbind clears all thirteen fields.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class SettingGuideChooseNetModeActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideChooseNetModeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The back button is only stored here; the activity sets its click handler itself in onCreate.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Lookups come in pairs, the check-mark image first and then the row that carries the click
    // listener.
    view = finder.findRequiredView(source, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
    target.mChoosePppoeStae = finder.castView(view, R.id.id_choose_pppoe, "field 'mChoosePppoeStae'");
    view = finder.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
    target.mPpoeItem = finder.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'");
    // The debouncing listener ignores a click that arrives before the re-enable it posts has run,
    // so a quick double tap on a row calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
    target.mChooseDhcpState = finder.castView(view, R.id.id_choose_dhcp, "field 'mChooseDhcpState'");
    view = finder.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
    target.mDhcpItem = finder.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'");
    // Like the PPPoE row, the DHCP row passes itself to onClick, where its id selects the DHCP
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_choose_static, "field 'mChooseStaticState'");
    target.mChooseStaticState = finder.castView(view, R.id.id_choose_static, "field 'mChooseStaticState'");
    view = finder.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
    target.mStaticItem = finder.castView(view, R.id.id_static_item, "field 'mStaticItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_choose_pptp, "field 'mChoosePptpState'");
    target.mChoosePptpState = finder.castView(view, R.id.id_choose_pptp, "field 'mChoosePptpState'");
    view = finder.findRequiredView(source, R.id.id_pptp_item, "field 'mPptpItem' and method 'onClick'");
    target.mPptpItem = finder.castView(view, R.id.id_pptp_item, "field 'mPptpItem'");
    // The PPTP and L2TP rows are wired the same way as the others; what a click does is decided
    // entirely by the target's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
    target.mChooseL2TPState = finder.castView(view, R.id.id_choose_L2TP, "field 'mChooseL2TPState'");
    view = finder.findRequiredView(source, R.id.id_l2tp_item, "field 'mL2tpItem' and method 'onClick'");
    target.mL2tpItem = finder.castView(view, R.id.id_l2tp_item, "field 'mL2tpItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Drops the target's references to all thirteen bound views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mChoosePppoeStae = null;
    target.mPpoeItem = null;
    target.mChooseDhcpState = null;
    target.mDhcpItem = null;
    target.mChooseStaticState = null;
    target.mStaticItem = null;
    target.mChoosePptpState = null;
    target.mPptpItem = null;
    target.mChooseL2TPState = null;
    target.mL2tpItem = null;
  }
}
