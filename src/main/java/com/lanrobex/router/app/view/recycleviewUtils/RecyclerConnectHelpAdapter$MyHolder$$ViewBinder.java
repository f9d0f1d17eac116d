/*
 * Fills a connect-help row holder's cause and solution text fields from its item view and clears
 * them again; bind looks up each view by id and casts it into the holder field, and unbind drops
 * both references.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RecyclerConnectHelpAdapter$MyHolder$$ViewBinder<T extends RecyclerConnectHelpAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted field name only describes the view in the error raised when the id is not found.
    view = finder.findRequiredView(source, R.id.connect_help_tv_cause, "field 'mCause'");
    target.mCause = finder.castView(view, R.id.connect_help_tv_cause, "field 'mCause'");

    view = finder.findRequiredView(source, R.id.connect_help_tv_solution, "field 'mSolution'");
    target.mSolution = finder.castView(view, R.id.connect_help_tv_solution, "field 'mSolution'");
  }

  @Override public void unbind(T target) {
    target.mCause = null;
    target.mSolution = null;
  }
}
