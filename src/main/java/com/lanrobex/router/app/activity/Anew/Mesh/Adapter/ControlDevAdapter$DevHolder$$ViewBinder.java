/*
 * Generated ButterKnife binder for a control-device row: bind finds the icon and name views by id,
 * failing with an error naming the field when either is absent, and casts them to the holder's
 * field types; unbind clears both fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Auto generated view injector class.
 */
public class ControlDevAdapter$DevHolder$$ViewBinder<T extends ControlDevAdapter.DevHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.control_dev_icon, "field 'mDevIcon'");
        target.mDevIcon = finder.castView(view, R.id.control_dev_icon, "field 'mDevIcon'");
        view = finder.findRequiredView(source, R.id.control_dev_name, "field 'mDevName'");
        target.mDevName = finder.castView(view, R.id.control_dev_name, "field 'mDevName'");
    }

    @Override public void unbind(T target) {
        target.mDevIcon = null;
        target.mDevName = null;
    }
}
