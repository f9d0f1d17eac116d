/*
 * Copies the three row views of a MoreNovaListHolder out of an inflated item layout into the
 * holder's fields, and clears them again on unbind. findRequiredView fails with the quoted field
 * description if an id is missing from the layout, and castView converts each view to the field's
 * declared type.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class MoreNovaListAdapter$MoreNovaListHolder$$ViewBinder<T extends MoreNovaListAdapter.MoreNovaListHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
        target.ivNovaMoreIcon = finder.castView(view, R.id.iv_nova_more_icon, "field 'ivNovaMoreIcon'");
        view = finder.findRequiredView(source, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
        target.tvNovaMoreLocation = finder.castView(view, R.id.tv_nova_more_location, "field 'tvNovaMoreLocation'");
        view = finder.findRequiredView(source, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
        target.tvNovaMoreSn = finder.castView(view, R.id.tv_nova_more_sn, "field 'tvNovaMoreSn'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields lets the holder drop its references to the row views.
        target.ivNovaMoreIcon = null;
        target.tvNovaMoreLocation = null;
        target.tvNovaMoreSn = null;
    }
}
