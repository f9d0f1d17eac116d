/*
 * Copies six views of the fragment's layout into its fields by resource id, and clears them again.
 * bind looks each id up in source through the finder and casts it to the field's type. The quoted
 * field name goes with each lookup, so a missing or mistyped view can be reported by that name.
 * The fields are written directly, so they must stay non-private and in this package.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.WiFi;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class WiFiFragment$$ViewBinder<T extends WiFiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    view = finder.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec'");
    target.btManualConnec = finder.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'");
    view = finder.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec'");
    target.btSweepConnec = finder.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'");
  }

  /**
   * Sets the same six fields back to null, so the fragment keeps no views once unbound; any field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
  }
}
