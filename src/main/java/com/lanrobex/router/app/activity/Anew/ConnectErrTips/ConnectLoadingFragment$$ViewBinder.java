/*
 * Binds the one loading image of the target fragment by id on bind and clears it on unbind, so the
 * field refers to the view between the two calls.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectLoadingFragment$$ViewBinder<T extends ConnectLoadingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_connect_loading, "field 'mLoading'");
    target.mLoading = finder.castView(view, R.id.id_connect_loading, "field 'mLoading'");
  }

  @Override
  public void unbind(T target) {
    target.mLoading = null;
  }
}
