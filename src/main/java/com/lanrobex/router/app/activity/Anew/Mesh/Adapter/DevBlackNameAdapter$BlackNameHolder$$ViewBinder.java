/*
 * Generated ButterKnife binder for a blocked-device row holder. bind resolves seven ids with
 * findRequiredView, which fails with an error naming the quoted field when the layout lacks one,
 * and casts the typed ones with castView; unbind nulls the same seven fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Auto generated view injector class.
 */
public class DevBlackNameAdapter$BlackNameHolder$$ViewBinder<T extends DevBlackNameAdapter.BlackNameHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
        target.devBlackItemIcon = finder.castView(view, R.id.dev_black_item_icon, "field 'devBlackItemIcon'");
        view = finder.findRequiredView(source, R.id.dev_black_item_name, "field 'devBlackItemName'");
        target.devBlackItemName = finder.castView(view, R.id.dev_black_item_name, "field 'devBlackItemName'");
        view = finder.findRequiredView(source, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
        target.devBlackItemMac = finder.castView(view, R.id.dev_black_item_mac, "field 'devBlackItemMac'");
        // The remove control must be a Button in the layout, since the holder field is typed
        // Button and castView checks against it.
        view = finder.findRequiredView(source, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
        target.devBlackItemRemove = finder.castView(view, R.id.dev_black_item_remove, "field 'devBlackItemRemove'");
        // The long and short views are held as plain View, so no cast is applied to them.
        view = finder.findRequiredView(source, R.id.black_list_item_long, "field 'blackListItemLong'");
        target.blackListItemLong = view;
        view = finder.findRequiredView(source, R.id.black_list_item_short, "field 'blackListItemShort'");
        target.blackListItemShort = view;
        view = finder.findRequiredView(source, R.id.dev_other_name, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.dev_other_name, "field 'mOtherName'");
    }

    @Override public void unbind(T target) {
        target.devBlackItemIcon = null;
        target.devBlackItemName = null;
        target.devBlackItemMac = null;
        target.devBlackItemRemove = null;
        target.blackListItemLong = null;
        target.blackListItemShort = null;
        target.mOtherName = null;
    }
}
