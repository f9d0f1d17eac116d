/*
 * Binds this fragment's two views for ButterKnife: bind finds each required view by id in the
 * source, casts it to the field's type and stores it on the target, and unbind sets both fields
 * back to null.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SafeRestartCheckBottomFragment$$ViewBinder<T extends SafeRestartCheckBottomFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name goes into ButterKnife's error message if the id is missing or the cast
    // fails.
    view = (View) finder.findRequiredView(source, R.id.id_safe_check_checking_list, "field 'mCheckingList'");
    target.mCheckingList = (RecyclerView) finder.castView(view, R.id.id_safe_check_checking_list, "field 'mCheckingList'");
    view = (View) finder.findRequiredView(source, R.id.id_safe_check_checking_cancle, "field 'mCheckingCancle'");
    target.mCheckingCancle = (TextView) finder.castView(view, R.id.id_safe_check_checking_cancle, "field 'mCheckingCancle'");
  }

  @Override public void unbind(T target) {
    target.mCheckingList = null;
    target.mCheckingCancle = null;
  }
}
