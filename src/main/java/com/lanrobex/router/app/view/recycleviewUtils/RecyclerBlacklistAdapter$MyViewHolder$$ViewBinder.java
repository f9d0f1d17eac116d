/*
 * Fills the five @Bind fields of RecyclerBlacklistAdapter.MyViewHolder from a row view and clears
 * them again, as ButterKnife.bind and unbind require.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RecyclerBlacklistAdapter$MyViewHolder$$ViewBinder<T extends RecyclerBlacklistAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {

    /**
     * Each field is filled in two steps: findRequiredView locates the id in source, which fails
     * when the view is missing, and castView then casts it to the field's type. The quoted field
     * name is used in the error message.
     */
    @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.black_list_item_iv_icon, "field 'hostIcon'");
        target.hostIcon = finder.castView(view, R.id.black_list_item_iv_icon, "field 'hostIcon'");
        view = finder.findRequiredView(source, R.id.black_list_item_iv_other_name, "field 'otherName'");
        target.otherName = finder.castView(view, R.id.black_list_item_iv_other_name, "field 'otherName'");
        view = finder.findRequiredView(source, R.id.black_list_item_tv_device_name, "field 'hostName'");
        target.hostName = finder.castView(view, R.id.black_list_item_tv_device_name, "field 'hostName'");
        view = finder.findRequiredView(source, R.id.black_list_item_tv_mac, "field 'hostMac'");
        target.hostMac = finder.castView(view, R.id.black_list_item_tv_mac, "field 'hostMac'");
        view = finder.findRequiredView(source, R.id.black_list_item_btn_remove, "field 'removeBtn'");
        target.removeBtn = finder.castView(view, R.id.black_list_item_btn_remove, "field 'removeBtn'");
    }

    /**
     * Sets every bound field back to null so the holder no longer holds the row's views.
     */
    @Override public void unbind(T target) {
        target.hostIcon = null;
        target.otherName = null;
        target.hostName = null;
        target.hostMac = null;
        target.removeBtn = null;
    }
}
