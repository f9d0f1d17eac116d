/*
 * Looks up six views of a FeedBackFragment through ButterKnife's Finder, assigns them to the
 * fragment's fields in bind, and clears the same fields in unbind.
 */
package com.lanrobex.router.app.activity.Anew.FeedBack;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FeedBackFragment$$ViewBinder<T extends FeedBackFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each view is found by id in source and then cast to the field's type. findRequiredView fails
    // when the id is absent and quotes the given field description, so a layout missing any of
    // these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.help_feedback_et_content, "field 'fbContentEt'");
    target.fbContentEt = finder.castView(view, R.id.help_feedback_et_content, "field 'fbContentEt'");
    view = finder.findRequiredView(source, R.id.help_feedback_et_contact, "field 'fbContactEt'");
    target.fbContactEt = finder.castView(view, R.id.help_feedback_et_contact, "field 'fbContactEt'");
    view = finder.findRequiredView(source, R.id.picture_layout, "field 'pictureLayout'");
    target.pictureLayout = finder.castView(view, R.id.picture_layout, "field 'pictureLayout'");
    view = finder.findRequiredView(source, R.id.help_feedback_btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.help_feedback_btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.checkBox, "field 'checkBox'");
    target.checkBox = finder.castView(view, R.id.checkBox, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.tv_left_num, "field 'tvLeftNum'");
    target.tvLeftNum = finder.castView(view, R.id.tv_left_num, "field 'tvLeftNum'");
  }

  /**
   * Nulls exactly the six fields that bind sets, so the fragment stops holding its views after
   * unbind. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.fbContentEt = null;
    target.fbContactEt = null;
    target.pictureLayout = null;
    target.mBtnSubmit = null;
    target.checkBox = null;
    target.tvLeftNum = null;
  }
}
