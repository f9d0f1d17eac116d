/*
 * Looks up four required child views of a device row in source by resource id, casts each to the
 * type of the matching holder field and stores it there. unbind clears the same four fields so the
 * holder no longer keeps those views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class AORDevAdapter$AORHolder$$ViewBinder<T extends AORDevAdapter.AORHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if source has no view with this
    // id, so a layout missing any of the four ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.select_dev_item_icon, "field 'mItemIcon'");
    // The target type of castView comes from the field being assigned, so a view of a different
    // class than the field declares raises an error here.
    target.mItemIcon = finder.castView(view, R.id.select_dev_item_icon, "field 'mItemIcon'");
    view = finder.findRequiredView(source, R.id.select_dev_item_name, "field 'mItemName'");
    target.mItemName = finder.castView(view, R.id.select_dev_item_name, "field 'mItemName'");
    view = finder.findRequiredView(source, R.id.select_dev_item_check, "field 'mItemCheck'");
    target.mItemCheck = finder.castView(view, R.id.select_dev_item_check, "field 'mItemCheck'");
    view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
    target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
  }

  @Override
  public void unbind(T target) {
    // Nulls only the fields that bind set.
    target.mItemIcon = null;
    target.mItemName = null;
    target.mItemCheck = null;
    target.mOtherName = null;
  }
}
