/*
 * Connects four views in a fragment's layout to its fields. bind looks up each view by resource id
 * in source, casts it to the field's type and stores it in target. unbind clears the same fields,
 * so they are only usable between the two calls.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class UnloginRouterFragment$$ViewBinder<T extends UnloginRouterFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from source makes ButterKnife throw, with the quoted field description in the
    // message, instead of storing null.
    view = finder.findRequiredView(source, R.id.iv_router_icon, "field 'ivRouterIcon'");
    target.ivRouterIcon = finder.<ImageView>castView(view, R.id.iv_router_icon, "field 'ivRouterIcon'");
    view = finder.findRequiredView(source, R.id.id_bind_router_ssid, "field 'ssid'");
    target.ssid = finder.<TextView>castView(view, R.id.id_bind_router_ssid, "field 'ssid'");
    view = finder.findRequiredView(source, R.id.id_dialogplus_ok, "field 'btnOk'");
    target.btnOk = finder.<Button>castView(view, R.id.id_dialogplus_ok, "field 'btnOk'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTitle'");
    target.mTitle = finder.<TextView>castView(view, R.id.tv_title, "field 'mTitle'");
  }

  @Override
  public void unbind(T target) {
    // Clearing these fields stops the fragment keeping references to views after they are gone.
    target.ivRouterIcon = null;
    target.ssid = null;
    target.btnOk = null;
    target.mTitle = null;
  }
}
