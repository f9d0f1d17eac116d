/*
 * Fills the five view fields of a SelecteDevHolder from the row layout and clears them on unbind.
 * Each id is required, so a layout lacking one fails at bind time with the quoted field name.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SelecteDevAdapter$SelecteDevHolder$$ViewBinder<T extends SelecteDevAdapter.SelecteDevHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.select_dev_item_icon, "field 'mItemIcon'");
        target.mItemIcon = finder.castView(view, R.id.select_dev_item_icon, "field 'mItemIcon'");
        view = finder.findRequiredView(source, R.id.select_dev_item_name, "field 'mItemName'");
        target.mItemName = finder.castView(view, R.id.select_dev_item_name, "field 'mItemName'");
        view = finder.findRequiredView(source, R.id.select_dev_item_check, "field 'mItemCheck'");
        target.mItemCheck = finder.castView(view, R.id.select_dev_item_check, "field 'mItemCheck'");
        view = finder.findRequiredView(source, R.id.item_long_line, "field 'itemLongLine'");
        // The divider field is declared as a plain View, so the found view is stored without a
        // cast.
        target.itemLongLine = view;
        view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field keeps the holder from holding the row's views after unbind.
        target.mItemIcon = null;
        target.mItemName = null;
        target.mItemCheck = null;
        target.itemLongLine = null;
        target.mOtherName = null;
    }
}
