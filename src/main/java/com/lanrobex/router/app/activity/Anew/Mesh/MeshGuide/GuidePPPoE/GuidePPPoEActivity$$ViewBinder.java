/*
 * Binds GuidePPPoEActivity's views and event handlers for the layout it is given. bind runs once
 * per binding. For each id it finds the view, casts it into the matching package-private field of
 * the target, and for some views attaches a listener that calls back into the activity. Three
 * click sources feed onClick and four text fields feed afterTextChanged. unbind later clears the
 * same eighteen fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * T is bounded by GuidePPPoEActivity so bind and unbind can write that class's package-private
 * fields directly, which requires this binder to sit in the same package.
 */
public class GuidePPPoEActivity$$ViewBinder<T extends GuidePPPoEActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single view variable is reused for every lookup, so each listener below attaches to
    // whatever the preceding findRequiredView returned; keep each find, cast and listener group
    // together when reordering.
    View view;
    // findRequiredView fails, using the quoted description in its message, when the id is not in
    // the bound layout, so every id listed here must exist there.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    // DebouncingOnClickListener is ButterKnife's click wrapper that suppresses repeated clicks
    // arriving together; doClick passes the clicked view on so the activity's onClick can switch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.mesh_guide_adsl_account, "field 'mAccout' and method 'afterTextChanged'");
    target.mAccout = finder.castView(view, R.id.mesh_guide_adsl_account, "field 'mAccout'");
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
    view = finder.findRequiredView(source, R.id.mesh_guide_adsl_pwd, "field 'mPwd' and method 'afterTextChanged'");
    target.mPwd = finder.castView(view, R.id.mesh_guide_adsl_pwd, "field 'mPwd'");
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
    // Next shares onClick with the back button and the advanced header; the double-submit guard on
    // Next lives in the activity, on top of this debounce.
    view = finder.findRequiredView(source, R.id.setting_guide_next_btn, "field 'mNextBtn' and method 'onClick'");
    target.mNextBtn = finder.castView(view, R.id.setting_guide_next_btn, "field 'mNextBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    target.mOtherMode = finder.castView(view, R.id.setting_guide_other_mode, "field 'mOtherMode'");
    view = finder.findRequiredView(source, R.id.setting_guide_other_mode2, "field 'mOtherMode2'");
    target.mOtherMode2 = finder.castView(view, R.id.setting_guide_other_mode2, "field 'mOtherMode2'");
    view = finder.findRequiredView(source, R.id.pppoe_tips, "field 'mTips'");
    target.mTips = finder.castView(view, R.id.pppoe_tips, "field 'mTips'");
    view = finder.findRequiredView(source, R.id.mesh_guide_adsl_error, "field 'mAdslError'");
    target.mAdslError = finder.castView(view, R.id.mesh_guide_adsl_error, "field 'mAdslError'");
    view = finder.findRequiredView(source, R.id.advance_layout, "field 'mAdvaceLayout' and method 'onClick'");
    target.mAdvaceLayout = finder.castView(view, R.id.advance_layout, "field 'mAdvaceLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.advance_item_layout, "field 'mAdvaceItem'");
    target.mAdvaceItem = finder.castView(view, R.id.advance_item_layout, "field 'mAdvaceItem'");
    view = finder.findRequiredView(source, R.id.iv_advance, "field 'mIvAdvance'");
    target.mIvAdvance = finder.castView(view, R.id.iv_advance, "field 'mIvAdvance'");
    // Both MTU fields are watched because the activity decides by language which of them Next
    // depends on: etPppoeMtu for en and uk, etPppoeMtu2 otherwise.
    view = finder.findRequiredView(source, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2' and method 'afterTextChanged'");
    target.etPppoeMtu2 = finder.castView(view, R.id.et_pppoe_mtu2, "field 'etPppoeMtu2'");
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
    view = finder.findRequiredView(source, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
    target.pppoeRussiaMtuLayout = finder.castView(view, R.id.pppoe_russia_mtu_layout, "field 'pppoeRussiaMtuLayout'");
    view = finder.findRequiredView(source, R.id.et_pppoe_mtu, "field 'etPppoeMtu' and method 'afterTextChanged'");
    target.etPppoeMtu = finder.castView(view, R.id.et_pppoe_mtu, "field 'etPppoeMtu'");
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
    // The service and server name fields get no listener here; the activity adds its own watchers
    // that trim and clean their text.
    view = finder.findRequiredView(source, R.id.et_pppoe_service_name, "field 'etPppoeServiceName'");
    target.etPppoeServiceName = finder.castView(view, R.id.et_pppoe_service_name, "field 'etPppoeServiceName'");
    view = finder.findRequiredView(source, R.id.et_pppoe_server_name, "field 'etPppoeServerName'");
    target.etPppoeServerName = finder.castView(view, R.id.et_pppoe_server_name, "field 'etPppoeServerName'");
  }

  /**
   * Nulls each field that bind assigned, in the same order. The listeners attached in bind remain
   * on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mAccout = null;
    target.mPwd = null;
    target.mNextBtn = null;
    target.mOtherMode = null;
    target.mOtherMode2 = null;
    target.mTips = null;
    target.mAdslError = null;
    target.mAdvaceLayout = null;
    target.mAdvaceItem = null;
    target.mIvAdvance = null;
    target.etPppoeMtu2 = null;
    target.pppoeRussiaMtuLayout = null;
    target.etPppoeMtu = null;
    target.etPppoeServiceName = null;
    target.etPppoeServerName = null;
  }
}
