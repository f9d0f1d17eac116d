/*
 * Fills the six view fields of an InternetBaseInfoActivity from its inflated layout and clears
 * them again. bind runs each field through ButterKnife's findRequiredView, which fails when the id
 * is absent, then castView, which checks the view's type; the quoted field name only labels those
 * errors. unbind sets every field back to null, which is why the activity's reply handler checks
 * viewLine and adapter for null before touching views.
 */
package com.lanrobex.router.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class InternetBaseInfoActivity$$ViewBinder<T extends InternetBaseInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    target.baseInfoList = (RecyclerView) finder.castView(view, R.id.id_internet_base_info_list, "field 'baseInfoList'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_title_line, "field 'viewLine'");
    // viewLine is declared as a plain View, so it is stored without a cast.
    target.viewLine = view;
    view = finder.findRequiredView(source, R.id.internet_info_soft_version_name, "field 'versionName'");
    target.versionName = (TextView) finder.castView(view, R.id.internet_info_soft_version_name, "field 'versionName'");
  }

  @Override public void unbind(T target) {
    target.baseInfoList = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.viewLine = null;
    target.versionName = null;
  }
}
