/*
 * Binds each of the eleven view fields of ControlConnectDeviceActivity to its layout id through
 * ButterKnife's Finder, and clears them again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.ControlDevice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.AORGroupView;

public class ControlConnectDeviceActivity$$ViewBinder<T extends ControlConnectDeviceActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if the id is missing from source, so
   * every id below must exist in the inflated layout. castView then casts to the field's declared
   * type, for example AORGroupView for controlDevList.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // view is reused as a scratch variable for each lookup.
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.iv_access_control, "field 'ivAccessControl'");
    target.ivAccessControl = finder.castView(view, R.id.iv_access_control, "field 'ivAccessControl'");
    view = finder.findRequiredView(source, R.id.tv_access_info, "field 'tvAccessInfo'");
    target.tvAccessInfo = finder.castView(view, R.id.tv_access_info, "field 'tvAccessInfo'");
    view = finder.findRequiredView(source, R.id.control_dev_num, "field 'controlDevNum'");
    target.controlDevNum = finder.castView(view, R.id.control_dev_num, "field 'controlDevNum'");
    view = finder.findRequiredView(source, R.id.tv_time_rule, "field 'tvTimeRule'");
    target.tvTimeRule = finder.castView(view, R.id.tv_time_rule, "field 'tvTimeRule'");
    // The id time_rule_layout feeds a field named ruleLayout, so the description string names the
    // field, not the id.
    view = finder.findRequiredView(source, R.id.time_rule_layout, "field 'ruleLayout'");
    target.ruleLayout = finder.castView(view, R.id.time_rule_layout, "field 'ruleLayout'");
    view = finder.findRequiredView(source, R.id.control_dev_list, "field 'controlDevList'");
    target.controlDevList = finder.castView(view, R.id.control_dev_list, "field 'controlDevList'");
    view = finder.findRequiredView(source, R.id.url_control_layout, "field 'urlControlLayout'");
    target.urlControlLayout = finder.castView(view, R.id.url_control_layout, "field 'urlControlLayout'");
    view = finder.findRequiredView(source, R.id.url_limit_tv, "field 'tvUrlLimit'");
    target.tvUrlLimit = finder.castView(view, R.id.url_limit_tv, "field 'tvUrlLimit'");
  }

  /**
   * Nulling the fields drops the activity's references to its views; any field read after unbind
   * sees null.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.ivBarMenu = null;
    target.ivAccessControl = null;
    target.tvAccessInfo = null;
    target.controlDevNum = null;
    target.tvTimeRule = null;
    target.ruleLayout = null;
    target.controlDevList = null;
    target.urlControlLayout = null;
    target.tvUrlLimit = null;
  }
}
