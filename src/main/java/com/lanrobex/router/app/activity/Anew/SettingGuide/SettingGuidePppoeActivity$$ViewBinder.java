/*
 * Binds the PPPoE setup screen's header views, account and password inputs, tip text and two
 * action views into the activity. Clicks on the next button and on the other-mode link are both
 * routed to the activity's single onClick, which tells them apart by view id. unbind nulls the
 * same eight fields.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

public class SettingGuidePppoeActivity$$ViewBinder<T extends SettingGuidePppoeActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    target.mAccout = finder.castView(view, R.id.id_setting_guide_net_accout, "field 'mAccout'");
    view = finder.findRequiredView(source, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    target.mNetPaw = finder.castView(view, R.id.id_setting_guide_net_paw, "field 'mNetPaw'");
    // The description names both the field and the method, so a missing view is reported as
    // something the click handler also depends on.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.id_seeting_guide_next_btn, "field 'mNextBtn'");
    // ButterKnife's DebouncingOnClickListener ignores further clicks until it re-enables itself on
    // the main thread, which limits duplicate submissions from fast repeated taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Same pattern as the next button: required lookup, cast, then a debounced listener forwarding
    // to onClick.
    view = finder.findRequiredView(source, R.id.id_seeting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.id_seeting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_settingguide_mode_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.id_settingguide_mode_tip, "field 'tips'");
  }

  /**
   * Listeners set in bind are not removed here; the views keep them after these fields are
   * cleared.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mNetPaw = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;
  }
}
