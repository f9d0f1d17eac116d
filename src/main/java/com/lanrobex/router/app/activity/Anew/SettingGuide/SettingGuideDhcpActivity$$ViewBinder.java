/*
 * Binds the DHCP setup screen's back button, save label, header title, next button, other-mode
 * link and tip text. Clicks on the back button, next button and other-mode link go through
 * debouncing listeners to the target's onClick. unbind clears all six fields.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class SettingGuideDhcpActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideDhcpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The activity hides this button, but its click is still wired to onClick.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Debouncing drops a second tap on next in the same instant. Taps made later, while the WAN
    // request is still pending, are blocked by the activity's isNext flag.
    view = finder.findRequiredView(source, R.id.id_setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.id_setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_setting_guide_other_mode, "field 'mOtherMode' and method 'onClick'");
    target.mOtherMode = finder.castView(view, R.id.id_setting_guide_other_mode, "field 'mOtherMode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity fills this text from its "hand" extra.
    view = finder.findRequiredView(source, R.id.id_setting_guide_mode_tip, "field 'tips'");
    target.tips = finder.castView(view, R.id.id_setting_guide_mode_tip, "field 'tips'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.tips = null;
  }
}
