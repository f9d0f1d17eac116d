/*
 * Wires the no-WAN guide screen's views into its fields and hooks the retry button to the
 * activity's onClick. bind must run before any of these fields is used, and unbind clears the same
 * six fields again.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class GuideNoWanActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the layout lacks the id, so
    // every view bound here must exist in the layout.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.guide_btn_nowan_retry, "field 'mRetryButton' and method 'onClick'");
    target.mRetryButton = finder.castView(view, R.id.guide_btn_nowan_retry, "field 'mRetryButton'");
    // The debouncing listener drops further taps on retry until the main thread has handled the
    // current one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.text_checking_type, "field 'mNoWanInfo'");
    target.mNoWanInfo = finder.castView(view, R.id.text_checking_type, "field 'mNoWanInfo'");
    view = finder.findRequiredView(source, R.id.guide_nowan_sn, "field 'mWanSn'");
    target.mWanSn = finder.castView(view, R.id.guide_nowan_sn, "field 'mWanSn'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields lets the activity drop its view references after unbinding.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mRetryButton = null;
    target.mNoWanInfo = null;
    target.mWanSn = null;
  }
}
