/*
 * Connects the fragment's expandable question list from its layout to mQuestionLv when bound, and
 * clears that field again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.CommonQuestion;

import android.view.View;
import android.widget.ExpandableListView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class CommonQuestionFragment$$ViewBinder<T extends CommonQuestionFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The required lookup fails if the id is absent, and the quoted field name identifies it in
    // the error.
    view = finder.findRequiredView(source, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'");
    target.mQuestionLv = (ExpandableListView) finder.castView(view, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the reference keeps the fragment from holding the old view.
    target.mQuestionLv = null;
  }
}
