/*
 * Binds and later releases the views of a BlackAndWhiteListFragment, which include a URL-limit
 * toggle, black and white list rows with their state icons, a URL RecyclerView, an add-URL row and
 * an empty placeholder. The constructor does all ten lookups up front, and any absent id or wrong
 * view class stops it with an exception. unbind may be called only once; it nulls the fragment's
 * view fields and then forgets the fragment.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

/**
 * Looks up each view of BlackAndWhiteListFragment by id and stores it in the matching field.
 */
public class BlackAndWhiteListFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind, which tests it to reject a second release.
   */
  private BlackAndWhiteListFragment target;

  /**
   * Expected on the UI thread; source is the root under which all ids below must be present.
   */
  @UiThread
  public BlackAndWhiteListFragment_ViewBinding(BlackAndWhiteListFragment target, View source) {
    this.target = target;

    // The toggle must really be a ToggleButton, or this lookup throws instead of returning a
    // mistyped view.
    target.mUrlLimitSwitch = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'", ToggleButton.class);
    target.mBlackListState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'", ImageView.class);
    target.mWhiteListState = Utils.findRequiredViewAsType(source, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'", ImageView.class);
    target.mBlackListItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'", RelativeLayout.class);
    target.mWhiteListItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'", RelativeLayout.class);
    // This is the support-library RecyclerView, so the layout has to declare that same class for
    // the type check to pass.
    target.mUrlList = Utils.findRequiredViewAsType(source, R.id.id_parent_control_url_list, "field 'mUrlList'", RecyclerView.class);
    target.mAddUrlItem = Utils.findRequiredViewAsType(source, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'", LinearLayout.class);
    target.urlTitle = Utils.findRequiredViewAsType(source, R.id.id_parent_url_list_title, "field 'urlTitle'", TextView.class);
    target.idParentUrlContain = Utils.findRequiredViewAsType(source, R.id.id_parent_url_contain, "field 'idParentUrlContain'", LinearLayout.class);
    // The empty placeholder is bound regardless of list contents; showing or hiding it is left to
    // the fragment.
    target.emptyLine = Utils.findRequiredViewAsType(source, R.id.id_parent_url_list_empty, "field 'emptyLine'", RelativeLayout.class);
  }

  /**
   * Overrides must call super, or the fragment keeps its references to these views.
   */
  @Override
  @CallSuper
  public void unbind() {
    BlackAndWhiteListFragment target = this.target;
    // Fails fast on a repeat call rather than silently nulling fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing in the same set as binding keeps both lists of fields in step; a field added to the
    // constructor needs a matching line here.
    target.mUrlLimitSwitch = null;
    target.mBlackListState = null;
    target.mWhiteListState = null;
    target.mBlackListItem = null;
    target.mWhiteListItem = null;
    target.mUrlList = null;
    target.mAddUrlItem = null;
    target.urlTitle = null;
    target.idParentUrlContain = null;
    target.emptyLine = null;
  }
}
