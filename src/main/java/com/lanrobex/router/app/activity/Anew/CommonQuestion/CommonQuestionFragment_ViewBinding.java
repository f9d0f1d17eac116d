/*
 * Looks up the fragment's question ExpandableListView in an inflated root view and stores it in
 * the fragment's field, then clears that field on unbind; construction must come before the field
 * is used.
 */
package com.lanrobex.router.app.activity.Anew.CommonQuestion;

import android.view.View;
import android.widget.ExpandableListView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class CommonQuestionFragment_ViewBinding implements Unbinder {
  private CommonQuestionFragment target;

  @UiThread
  public CommonQuestionFragment_ViewBinding(CommonQuestionFragment target, View source) {
    this.target = target;

    target.mQuestionLv = Utils.findRequiredViewAsType(source, R.id.help_feedback_expandable_list_view, "field 'mQuestionLv'", ExpandableListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonQuestionFragment target = this.target;
    // Unbinding works once: the target is nulled next, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mQuestionLv = null;
  }
}
