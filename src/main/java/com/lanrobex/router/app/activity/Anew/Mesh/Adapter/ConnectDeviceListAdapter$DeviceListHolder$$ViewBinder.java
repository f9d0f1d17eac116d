/*
 * Generated ButterKnife binder that connects each field of a connected-device row holder to its
 * view in the inflated row. bind looks up every id with findRequiredView, which fails with an
 * error naming the quoted field when the layout lacks that id, then castView converts the view to
 * the field's declared type; unbind nulls the same eight fields so the holder stops referring to
 * the row views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Auto generated view injector class.
 */
public class ConnectDeviceListAdapter$DeviceListHolder$$ViewBinder<T extends ConnectDeviceListAdapter.DeviceListHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // mTopLine is declared as a plain View, so the found view is stored directly without a
        // cast.
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_line, "field 'mTopLine'");
        target.mTopLine = view;
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_log, "field 'mLog'");
        target.mLog = finder.castView(view, R.id.ms_dev_connect_item_log, "field 'mLog'");
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'");
        target.mDevName = finder.castView(view, R.id.ms_dev_connect_item_devices_alias, "field 'mDevName'");
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_type, "field 'mConnectType'");
        target.mConnectType = finder.castView(view, R.id.ms_dev_connect_item_type, "field 'mConnectType'");
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_time, "field 'mConnectTime'");
        target.mConnectTime = finder.castView(view, R.id.ms_dev_connect_item_time, "field 'mConnectTime'");
        view = finder.findRequiredView(source, R.id.ms_dev_connect_item_down_rate, "field 'mDownRate'");
        target.mDownRate = finder.castView(view, R.id.ms_dev_connect_item_down_rate, "field 'mDownRate'");
        view = finder.findRequiredView(source, R.id.id_item_connect_devices_other_name, "field 'mOtherName'");
        target.mOtherName = finder.castView(view, R.id.id_item_connect_devices_other_name, "field 'mOtherName'");
        // macImg is an ImageView in the holder, so a view of another type under this id fails here
        // in castView rather than later in the adapter.
        view = finder.findRequiredView(source, R.id.id_item_connect_devices_yourself_mac, "field 'macImg'");
        target.macImg = finder.castView(view, R.id.id_item_connect_devices_yourself_mac, "field 'macImg'");
    }

    @Override public void unbind(T target) {
        target.mTopLine = null;
        target.mLog = null;
        target.mDevName = null;
        target.mConnectType = null;
        target.mConnectTime = null;
        target.mDownRate = null;
        target.mOtherName = null;
        target.macImg = null;
    }
}
