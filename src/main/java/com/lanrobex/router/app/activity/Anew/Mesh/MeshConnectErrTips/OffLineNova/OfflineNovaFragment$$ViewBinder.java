/*
 * Connects the fragment's four view fields to views in its layout and releases them again. bind
 * looks up each id in source, throwing when the id is not found, and casts the view to the field's
 * type. unbind sets the same four fields back to null, so any code that reads them after unbind
 * must check for null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class OfflineNovaFragment$$ViewBinder<T extends OfflineNovaFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_offline_info_result, "field 'tvOfflineInfoResult'");
        target.tvOfflineInfoResult = finder.castView(view, R.id.tv_offline_info_result, "field 'tvOfflineInfoResult'");

        view = finder.findRequiredView(source, R.id.ll_offline_info1, "field 'llOfflineInfo1'");
        target.llOfflineInfo1 = finder.castView(view, R.id.ll_offline_info1, "field 'llOfflineInfo1'");

        view = finder.findRequiredView(source, R.id.ll_offline_info2, "field 'llOfflineInfo2'");
        target.llOfflineInfo2 = finder.castView(view, R.id.ll_offline_info2, "field 'llOfflineInfo2'");

        view = finder.findRequiredView(source, R.id.ll_offline_info3, "field 'llOfflineInfo3'");
        target.llOfflineInfo3 = finder.castView(view, R.id.ll_offline_info3, "field 'llOfflineInfo3'");
    }

    /**
     * This must clear exactly the fields that bind sets; a field added to bind but not here would
     * keep its view after the fragment's view is destroyed.
     */
    @Override
    public void unbind(T target) {
        target.tvOfflineInfoResult = null;
        target.llOfflineInfo1 = null;
        target.llOfflineInfo2 = null;
        target.llOfflineInfo3 = null;
    }
}
