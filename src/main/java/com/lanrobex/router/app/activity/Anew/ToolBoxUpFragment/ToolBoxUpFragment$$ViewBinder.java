/*
 * Binds six views of a ToolBoxUpFragment's layout, the header controls and the upgrade area, to
 * its fields through ButterKnife, and clears them in unbind. bind looks up each view by id in
 * source, requires it to exist and casts it to the field's declared widget type. unbind nulls the
 * same six fields.
 */
package com.lanrobex.router.app.activity.Anew.ToolBoxUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ToolBoxUpFragment$$ViewBinder<T extends ToolBoxUpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The local view is reused for every lookup. A missing id or a view of the wrong class stops
   * binding with an error naming the field, so the fields after it stay unset.
   */
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
    target.idToolboxUpIcon = (ImageView) finder.castView(view, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
    target.idToolboxUpTipsText = (TextView) finder.castView(view, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'");
    view = finder.findRequiredView(source, R.id.id_toolbox_up, "field 'idToolboxUp'");
    target.idToolboxUp = (LinearLayout) finder.castView(view, R.id.id_toolbox_up, "field 'idToolboxUp'");
  }

  /**
   * After this the fragment no longer holds its views, and any use of these fields sees null.
   */
  public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.idToolboxUpIcon = null;
    target.idToolboxUpTipsText = null;
    target.idToolboxUp = null;
  }
}
