/*
 * Looks up seven views in an inflated root and assigns them to the fragment's fields: toolbar,
 * title text, menu and explosion icons, title line, a click area, and the content container. The
 * binding is built with the fragment and its root view before those fields are read. Calling
 * unbind once nulls every field it set, so the fragment holds none of these views afterward.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevices;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectDevicesFragment_ViewBinding implements Unbinder {
  private ConnectDevicesFragment target;

  @UiThread
  public ConnectDevicesFragment_ViewBinding(ConnectDevicesFragment target, View source) {
    this.target = target;

    // Each required lookup fails with an exception if the id is absent or the view has another
    // type, so the layout must hold all seven ids.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_header, "field 'toolbar'", Toolbar.class);
    target.titleToolBar = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'titleToolBar'", TextView.class);
    target.headerMenu = Utils.findRequiredViewAsType(source, R.id.id_menu, "field 'headerMenu'", ImageView.class);
    target.mTitleExplosionIcon = Utils.findRequiredViewAsType(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'", ImageView.class);
    target.titleLine = Utils.findRequiredViewAsType(source, R.id.id_title_line, "field 'titleLine'", RelativeLayout.class);
    // Bound as a plain View with no cast, so any widget type may carry this id.
    target.clickView = Utils.findRequiredView(source, R.id.id_click, "field 'clickView'");
    target.fragmentcontent = Utils.findRequiredViewAsType(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectDevicesFragment target = this.target;
    // A repeated unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls exactly the fields assigned in the constructor, dropping the fragment's references to
    // this view hierarchy.
    target.toolbar = null;
    target.titleToolBar = null;
    target.headerMenu = null;
    target.mTitleExplosionIcon = null;
    target.titleLine = null;
    target.clickView = null;
    target.fragmentcontent = null;
  }
}
