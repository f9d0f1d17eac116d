/*
 * Looks up each view that the AdlsTroubleActivity screen needs by resource id, casts it to its
 * field's type and stores it on the target, and clears those fields again on unbind. bind has to
 * run after the activity's layout is set, because a required view that is not found makes the
 * finder throw instead of leaving the field null. The quoted field names serve only to identify
 * the failing field in that error.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class AdlsTroubleActivity$$ViewBinder<T extends AdlsTroubleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, since each view is needed only long enough to cast and
    // assign it.
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.tv_next, "field 'tvNext'");
    target.tvNext = finder.castView(view, R.id.tv_next, "field 'tvNext'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    view = finder.findRequiredView(source, R.id.mesh_adls_trouble_try, "field 'mTry'");
    target.mTry = finder.castView(view, R.id.mesh_adls_trouble_try, "field 'mTry'");
    view = finder.findRequiredView(source, R.id.mesh_trouble_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.mesh_trouble_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.trouble_adls_reason, "field 'mReason'");
    target.mReason = finder.castView(view, R.id.trouble_adls_reason, "field 'mReason'");
    view = finder.findRequiredView(source, R.id.trouble_adls_suggestion, "field 'mSuggestion'");
    target.mSuggestion = finder.castView(view, R.id.trouble_adls_suggestion, "field 'mSuggestion'");
  }

  /**
   * Drops every reference set in bind, so once this returns the target's view fields are all null
   * again.
   */
  @Override
  public void unbind(T target) {
    target.btnBack = null;
    target.headerTitle = null;
    target.tvSave = null;
    target.tvNext = null;
    target.btnAdd = null;
    target.btnMore = null;
    target.mTry = null;
    target.mTitle = null;
    target.mReason = null;
    target.mSuggestion = null;
  }
}
