/*
 * Binds the help and feedback activity's seven view fields to their layout views by id in bind and
 * clears the same fields in unbind.
 */
package com.lanrobex.router.app.activity.Anew.HelpFeedBack;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class HelpFeedBackActivity$$ViewBinder<T extends HelpFeedBackActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView looks up the id in source and uses the quoted field name in its error if
   * the view is missing. castView then casts the found view to the field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.help_feedback_rb_common_question, "field 'commonQuestionRb'");
    target.commonQuestionRb = finder.castView(view, R.id.help_feedback_rb_common_question, "field 'commonQuestionRb'");
    view = finder.findRequiredView(source, R.id.help_feedback_rb_feedback, "field 'feedbackRb'");
    target.feedbackRb = finder.castView(view, R.id.help_feedback_rb_feedback, "field 'feedbackRb'");
    view = finder.findRequiredView(source, R.id.question_fb_rg, "field 'mRadioGroup'");
    target.mRadioGroup = finder.castView(view, R.id.question_fb_rg, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.help_feedback_viewpager, "field 'mViewPager'");
    target.mViewPager = finder.castView(view, R.id.help_feedback_viewpager, "field 'mViewPager'");
  }

  /**
   * Nulls every field set in bind, so the activity stops holding references to the views after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.saveBtn = null;
    target.backBtn = null;
    target.commonQuestionRb = null;
    target.feedbackRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
  }
}
