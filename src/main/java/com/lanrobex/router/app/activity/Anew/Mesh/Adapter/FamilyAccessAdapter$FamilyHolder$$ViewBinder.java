/*
 * Fills a FamilyHolder's four view fields from its item layout and clears them again. bind finds
 * each id in source, casts the view to the field's type and stores it, and unbind sets the same
 * four fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FamilyAccessAdapter$FamilyHolder$$ViewBinder<T extends FamilyAccessAdapter.FamilyHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so an item layout without one of these ids makes bind throw with a
    // message that names the field, here mIcon.
    view = finder.findRequiredView(source, R.id.family_acc_item_icon, "field 'mIcon'");
    target.mIcon = finder.castView(view, R.id.family_acc_item_icon, "field 'mIcon'");
    view = finder.findRequiredView(source, R.id.family_acc_item_name, "field 'mName'");
    target.mName = finder.castView(view, R.id.family_acc_item_name, "field 'mName'");
    view = finder.findRequiredView(source, R.id.family_acc_item_allow_info, "field 'mInfo'");
    target.mInfo = finder.castView(view, R.id.family_acc_item_allow_info, "field 'mInfo'");
    view = finder.findRequiredView(source, R.id.family_acc_item_img, "field 'mImg'");
    target.mImg = finder.castView(view, R.id.family_acc_item_img, "field 'mImg'");
  }

  @Override
  public void unbind(T target) {
    target.mIcon = null;
    target.mName = null;
    target.mInfo = null;
    target.mImg = null;
  }
}
