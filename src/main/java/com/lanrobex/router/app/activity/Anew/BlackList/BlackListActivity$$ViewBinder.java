/*
 * Fills the four view fields of the blocked-devices screen by id and casts each to its field type.
 * unbind sets the same four back to null.
 */
package com.lanrobex.router.app.activity.Anew.BlackList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Binds the views of BlackListActivity; findRequiredView throws if an id is missing from its layout.
 */
public class BlackListActivity$$ViewBinder<T extends BlackListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The quoted description names the target field, so a lookup or cast error shows which binding
    // failed.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.black_list_recycler, "field 'blackListView'");
    target.blackListView = (RecyclerView) finder.castView(view, R.id.black_list_recycler, "field 'blackListView'");
    view = finder.findRequiredView(source, R.id.black_list_empty, "field 'emptyTv'");
    target.emptyTv = (TextView) finder.castView(view, R.id.black_list_empty, "field 'emptyTv'");
  }

  /**
   * Drops every reference that bind stored, including the RecyclerView, so the activity no longer
   * points at the layout's views.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.blackListView = null;
    target.emptyTv = null;
  }
}
