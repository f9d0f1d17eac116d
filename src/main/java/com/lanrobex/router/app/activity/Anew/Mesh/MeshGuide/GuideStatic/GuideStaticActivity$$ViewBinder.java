/*
 * Connects GuideStaticActivity's annotated fields and handlers to the views of its inflated
 * layout. bind looks up each required view by id in source, casts it into the matching field on
 * target, and attaches listeners. The back and next buttons forward clicks to target.onClick. The
 * IP, mask, gateway and first DNS fields forward each finished text edit to
 * target.afterTextChanged. unbind clears the same fields after the activity is done with its
 * views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class GuideStaticActivity$$ViewBinder<T extends GuideStaticActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails with the quoted description if the id is absent from the
   * layout, so every id bound here must exist in the activity's layout. The local view is reused
   * for each lookup, so each listener must be attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // Clicks pass through ButterKnife's debouncing listener before reaching onClick, which filters
    // rapid repeated taps on top of the activity's own mDoubleCheck guard.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvSave, headerTitle, mOtherMode and mStaticTip get no listeners; the activity only sets
    // their text, visibility or span behaviour.
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp' and method 'afterTextChanged'");
    target.mSettingGuideStaticIp = finder.castView(view, R.id.mesh_guide_static_ip, "field 'mSettingGuideStaticIp'");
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
    view = finder.findRequiredView(source, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask' and method 'afterTextChanged'");
    target.mSettingGuideStaticMask = finder.castView(view, R.id.mesh_guide_static_mask, "field 'mSettingGuideStaticMask'");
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
    view = finder.findRequiredView(source, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway' and method 'afterTextChanged'");
    target.mSettingGuideStaticGateway = finder.castView(view, R.id.mesh_guide_static_gateway, "field 'mSettingGuideStaticGateway'");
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
    view = finder.findRequiredView(source, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1' and method 'afterTextChanged'");
    target.mSettingGuideStaticDns1 = finder.castView(view, R.id.mesh_guide_static_dns1, "field 'mSettingGuideStaticDns1'");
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
    // The second DNS field has no watcher, which matches the activity treating it as optional when
    // enabling the next button.
    view = finder.findRequiredView(source, R.id.mesh_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    target.mSettingGuideStaticDns2 = finder.castView(view, R.id.mesh_guide_static_dns2, "field 'mSettingGuideStaticDns2'");
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn' and method 'onClick'");
    target.mSeetingGuideNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mSeetingGuideNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view = finder.findRequiredView(source, R.id.mesh_guide_staticip_tip, "field 'mStaticTip'");
    target.mStaticTip = finder.castView(view, R.id.mesh_guide_staticip_tip, "field 'mStaticTip'");
  }

  /**
   * Nulls every field set in bind, so the activity no longer refers to the views once unbound.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mSettingGuideStaticIp = null;
    target.mSettingGuideStaticMask = null;
    target.mSettingGuideStaticGateway = null;
    target.mSettingGuideStaticDns1 = null;
    target.mSettingGuideStaticDns2 = null;
    target.mSeetingGuideNextBtn = null;
    target.mOtherMode = null;
    target.mStaticTip = null;
  }
}
