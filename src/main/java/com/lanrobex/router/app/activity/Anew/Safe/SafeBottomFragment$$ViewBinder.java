/*
 * Binds SafeBottomFragment's four toggles and their four state labels from the fragment's layout,
 * and nulls all eight fields on unbind. Each field is looked up as a required view and then cast
 * to the field's type. After unbind, anything still holding the fragment, such as a late network
 * callback, sees null views; SafeBottomFragment's failure handler checks for this.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SafeBottomFragment$$ViewBinder<T extends SafeBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field names are only used in the error message when a required view is missing.
    view = finder.findRequiredView(source, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    target.idSafeCheckManagePassword = finder.castView(view, R.id.id_safe_check_manage_password, "field 'idSafeCheckManagePassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_login_state, "field 'textLoginState'");
    target.textLoginState = finder.castView(view, R.id.id_safe_check_login_state, "field 'textLoginState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    target.idSafeCheckWifiPassword = finder.castView(view, R.id.id_safe_check_wifi_password, "field 'idSafeCheckWifiPassword'");
    view = finder.findRequiredView(source, R.id.id_safe_check_wl_state, "field 'textWlState'");
    target.textWlState = finder.castView(view, R.id.id_safe_check_wl_state, "field 'textWlState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    target.idSafeCheckHijack = finder.castView(view, R.id.id_safe_check_hijack, "field 'idSafeCheckHijack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    target.textHijackState = finder.castView(view, R.id.id_safe_check_hijack_state, "field 'textHijackState'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    target.idSafeCheckAttack = finder.castView(view, R.id.id_safe_check_attack, "field 'idSafeCheckAttack'");
    view = finder.findRequiredView(source, R.id.id_safe_check_attack_state, "field 'textAttackState'");
    target.textAttackState = finder.castView(view, R.id.id_safe_check_attack_state, "field 'textAttackState'");
  }

  /**
   * Fields are nulled in the same order they were bound.
   */
  @Override public void unbind(T target) {
    target.idSafeCheckManagePassword = null;
    target.textLoginState = null;
    target.idSafeCheckWifiPassword = null;
    target.textWlState = null;
    target.idSafeCheckHijack = null;
    target.textHijackState = null;
    target.idSafeCheckAttack = null;
    target.textAttackState = null;
  }
}
