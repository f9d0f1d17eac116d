/*
 * Binds the back button, title and menu views of the blocked-device screen to its activity's
 * fields by resource id, and nulls the same three fields on unbind. findRequiredView fails at bind
 * time if any id is missing from the layout, and castView converts each view to its field's
 * declared type.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class BlockedDeviceActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames.BlockedDeviceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    }

    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
    }
}
