/*
 * Wires the connected-devices screen's widgets to its activity: bind looks up each view by
 * resource id in the given source and stores it on the target, cast to the field's type, and
 * unbind clears the same seven fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class MSConnectDevicesActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices.MSConnectDevicesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is absent from the source, so a layout missing any of
        // these ids fails at bind time instead of leaving a null field; the string only names the
        // field in that error.
        view = finder.findRequiredView(source, R.id.dev_tv_equipment_count, "field 'devTvEquipmentCount'");
        target.devTvEquipmentCount = finder.castView(view, R.id.dev_tv_equipment_count, "field 'devTvEquipmentCount'");
        view = finder.findRequiredView(source, R.id.dev_connect_list, "field 'devConnectList'");
        target.devConnectList = finder.castView(view, R.id.dev_connect_list, "field 'devConnectList'");
        view = finder.findRequiredView(source, R.id.dev_refresh, "field 'devRefresh'");
        target.devRefresh = finder.castView(view, R.id.dev_refresh, "field 'devRefresh'");
        view = finder.findRequiredView(source, R.id.dev_black_name, "field 'devBlackName'");
        target.devBlackName = finder.castView(view, R.id.dev_black_name, "field 'devBlackName'");
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    }

    @Override
    public void unbind(T target) {
        // Clearing these references lets the target drop its views; code that reads these fields
        // afterwards sees null.
        target.devTvEquipmentCount = null;
        target.devConnectList = null;
        target.devRefresh = null;
        target.devBlackName = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
    }
}
