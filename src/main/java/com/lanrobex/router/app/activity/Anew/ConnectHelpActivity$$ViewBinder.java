/*
 * Connects the connection-help screen's views to its fields for ButterKnife. bind finds each of
 * the six required views by id in the source, including the RecyclerView that holds the cause and
 * solution list, and casts each view to its field's type. unbind sets the same six fields back to
 * null.
 */
package com.lanrobex.router.app.activity.Anew;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectHelpActivity$$ViewBinder<T extends ConnectHelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field description when the layout lacks
    // that id. castView reports the same description if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.connect_help_image, "field 'connectHelpImage'");
    target.connectHelpImage = finder.castView(view, R.id.connect_help_image, "field 'connectHelpImage'");
    view = finder.findRequiredView(source, R.id.connect_help_tv_q, "field 'connectHelpTvQ'");
    target.connectHelpTvQ = finder.castView(view, R.id.connect_help_tv_q, "field 'connectHelpTvQ'");
    view = finder.findRequiredView(source, R.id.connect_help_lv_solv, "field 'connectHelpLvSolv'");
    target.connectHelpLvSolv = finder.castView(view, R.id.connect_help_lv_solv, "field 'connectHelpLvSolv'");
  }

  /**
   * Mirrors bind field for field, so the activity keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.connectHelpImage = null;
    target.connectHelpTvQ = null;
    target.connectHelpLvSolv = null;
  }
}
