/*
 * Binds the block-list screen's seven views to the activity's fields by resource id, among them
 * the rule RecyclerView, the remove-all button and the list and empty containers; unbind sets all
 * seven back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class DevBlackNamesActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // The string names the field in the error findRequiredView throws when dev_black_list is
        // absent from the layout, so a missing id fails at bind time.
        view = finder.findRequiredView(source, R.id.dev_black_list, "field 'mBlackList'");
        target.mBlackList = finder.castView(view, R.id.dev_black_list, "field 'mBlackList'");
        view = finder.findRequiredView(source, R.id.dev_black_list_remove_all, "field 'mRemoveAll'");
        target.mRemoveAll = finder.castView(view, R.id.dev_black_list_remove_all, "field 'mRemoveAll'");
        view = finder.findRequiredView(source, R.id.dev_black_list_layout, "field 'mListLayout'");
        target.mListLayout = finder.castView(view, R.id.dev_black_list_layout, "field 'mListLayout'");
        // Both containers are required because showBlackList and showError always switch the two
        // together.
        view = finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override
    public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.mBlackList = null;
        target.mRemoveAll = null;
        target.mListLayout = null;
        target.emptyLayout = null;
    }
}
