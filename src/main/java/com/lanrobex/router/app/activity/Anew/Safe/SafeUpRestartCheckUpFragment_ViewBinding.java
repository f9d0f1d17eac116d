/*
 * Binds nine view fields of a SafeUpRestartCheckUpFragment in the constructor and clears them in
 * unbind, the same construct-then-unbind-once pattern as the scan screen's binding. The fields are
 * usable only between those two calls.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Connects the re-check fragment's fields to fragment_safe_check_up_restart_cheing. Every id is
 * required and must have the given type, or construction throws.
 */
public class SafeUpRestartCheckUpFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor, nulled by the first unbind. A null here is the only record that
   * unbinding already happened.
   */
  private SafeUpRestartCheckUpFragment target;

  @UiThread
  public SafeUpRestartCheckUpFragment_ViewBinding(SafeUpRestartCheckUpFragment target,
      View source) {
    this.target = target;

    target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
    target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    // The field names here differ from the ids, for example mTipText and
    // id_safe_checking_tip_text, and failure messages name the field.
    target.mTipText = Utils.findRequiredViewAsType(source, R.id.id_safe_checking_tip_text, "field 'mTipText'", TextView.class);
    // Despite its name, this is bound as a TextView, so a progress widget of another type at this
    // id would fail the cast check.
    target.idSafeCheckRestartProgress = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_progress, "field 'idSafeCheckRestartProgress'", TextView.class);
    target.mOptiText = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_text, "field 'mOptiText'", TextView.class);
    target.mOptiButton = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_button, "field 'mOptiButton'", Button.class);
    // Both line containers must be LinearLayout or a subclass of it in the layout.
    target.mOptiLine = Utils.findRequiredViewAsType(source, R.id.id_safe_check_restart_check_opti_line, "field 'mOptiLine'", LinearLayout.class);
    target.mAddMarkLine = Utils.findRequiredViewAsType(source, R.id.id_safe_restart_check_add_mark_line, "field 'mAddMarkLine'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeUpRestartCheckUpFragment target = this.target;
    // Unbinding works once only; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field resets, so the once-only check holds and the local copy still
    // reaches the fragment.
    this.target = null;

    // The fields are null after this. setmProgressbText returns early when mTipText is null.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mTipText = null;
    target.idSafeCheckRestartProgress = null;
    target.mOptiText = null;
    target.mOptiButton = null;
    target.mOptiLine = null;
    // Last reset, after which none of the nine fields holds a view.
    target.mAddMarkLine = null;
  }
}
