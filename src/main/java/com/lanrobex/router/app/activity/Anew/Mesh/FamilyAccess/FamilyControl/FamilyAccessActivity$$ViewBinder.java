/*
 * Binds the six annotated view fields of FamilyAccessActivity to their layout views and clears
 * them again on unbind. bind must run after the content view is set, because each lookup is
 * required and fails if its id is absent from the source. The string passed with each lookup names
 * the field in that error message.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FamilyAccessActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.FamilyControl.FamilyAccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.btn_family_add_group, "field 'mAddGroup'");
    target.mAddGroup = finder.castView(view, R.id.btn_family_add_group, "field 'mAddGroup'");
    view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
    target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
    view = finder.findRequiredView(source, R.id.family_access_empty_layout, "field 'mEmptyLayout'");
    target.mEmptyLayout = finder.castView(view, R.id.family_access_empty_layout, "field 'mEmptyLayout'");
    view = finder.findRequiredView(source, R.id.family_access_list, "field 'mAccessList'");
    target.mAccessList = finder.castView(view, R.id.family_access_list, "field 'mAccessList'");
  }

  @Override public void unbind(T target) {
    // Nulls each bound field so the activity stops holding its views after unbinding; any use of a
    // field after this sees null.
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.mAddGroup = null;
    target.ivBarMenu = null;
    target.mEmptyLayout = null;
    target.mAccessList = null;
  }
}
