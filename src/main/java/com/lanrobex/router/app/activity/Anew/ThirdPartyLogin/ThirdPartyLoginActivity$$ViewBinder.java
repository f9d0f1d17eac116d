/*
 * Fills the two Button fields of a ThirdPartyLoginActivity from its layout through ButterKnife,
 * and clears them in unbind; bind must run before the fields are used.
 */
package com.lanrobex.router.app.activity.Anew.ThirdPartyLogin;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ThirdPartyLoginActivity$$ViewBinder<T extends ThirdPartyLoginActivity> implements ButterKnife.ViewBinder<T> {
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if source has no view with this id, and the quoted text names the
    // field in the error.
    view = finder.findRequiredView(source, R.id.id_qq_login, "field 'mQQLoginBtn'");
    target.mQQLoginBtn = (Button) finder.castView(view, R.id.id_qq_login, "field 'mQQLoginBtn'");
    view = finder.findRequiredView(source, R.id.id_weibo_login, "field 'idWeiboLogin'");
    target.idWeiboLogin = (Button) finder.castView(view, R.id.id_weibo_login, "field 'idWeiboLogin'");
  }

  /**
   * Nulls the same two fields that bind set.
   */
  public void unbind(T target) {
    target.mQQLoginBtn = null;
    target.idWeiboLogin = null;
  }
}
