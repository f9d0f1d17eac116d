/*
 * Connects the views of a tools box layout to fields of ToolsBoxFragmentNew and detaches them
 * again. bind looks up each view by resource ID under source, casts it to the field's declared
 * type and stores it in the fragment; unbind sets the same thirteen fields back to null. Call bind
 * once the layout is inflated and before the fragment reads any of these fields. Call unbind when
 * those views go away, so the fragment no longer holds them.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.MyGridView;

/**
 * The type bound lets one binder serve ToolsBoxFragmentNew and any subclass, since it only writes
 * fields the fragment declares.
 */
public class ToolsBoxFragmentNew$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.ToolsBox
        .ToolsBoxFragmentNew> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each lookup must be followed at once by its
        // cast.
        View view;
        // A required lookup fails with an error quoting the description string when the ID is
        // absent from source, so removing a view from the layout breaks bind.
        view = finder.findRequiredView(source, R.id.id_tools_box_more_action, "field 'moreAction'");
        // castView checks the view's actual class and reports the same description on a mismatch,
        // so the layout's widget type must match LinearLayout here.
        target.moreAction = (LinearLayout) finder.castView(view, R.id.id_tools_box_more_action, "field 'moreAction'");
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.id_toolbox_router_setting_one_item, "field 'mToolboxRouterSettingOneItem'");
        // Three fields use the custom MyGridView, so the layout must declare that class at these
        // IDs, not a plain GridView.
        target.mToolboxRouterSettingOneItem = (MyGridView) finder.castView(view, R.id.id_toolbox_router_setting_one_item, "field 'mToolboxRouterSettingOneItem'");
        view = finder.findRequiredView(source, R.id.id_toolbox_router_setting_more_item, "field 'mToolboxRouterSettingMoreItem'");
        target.mToolboxRouterSettingMoreItem = (MyGridView) finder.castView(view, R.id.id_toolbox_router_setting_more_item, "field 'mToolboxRouterSettingMoreItem'");
        view = finder.findRequiredView(source, R.id.id_tool_box_more_text, "field 'mMoreText'");
        target.mMoreText = (TextView) finder.castView(view, R.id.id_tool_box_more_text, "field 'mMoreText'");
        view = finder.findRequiredView(source, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
        target.mMoreIcon = (ImageView) finder.castView(view, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
        view = finder.findRequiredView(source, R.id.id_toolbox_intelligent_application, "field 'mToolboxIntelligentApplication'");
        target.mToolboxIntelligentApplication = (MyGridView) finder.castView(view, R.id.id_toolbox_intelligent_application, "field 'mToolboxIntelligentApplication'");
        view = finder.findRequiredView(source, R.id.id_toolbox_move_view, "field 'mToolboxMoveView'");
        target.mToolboxMoveView = (LinearLayout) finder.castView(view, R.id.id_toolbox_move_view, "field 'mToolboxMoveView'");
        view = finder.findRequiredView(source, R.id.id_toolbox_all, "field 'mToolboxAll'");
        target.mToolboxAll = (LinearLayout) finder.castView(view, R.id.id_toolbox_all, "field 'mToolboxAll'");
        view = finder.findRequiredView(source, R.id.id_tollbox_srco, "field 'mScrowView'");
        target.mScrowView = (ScrollView) finder.castView(view, R.id.id_tollbox_srco, "field 'mScrowView'");
        view = finder.findRequiredView(source, R.id.small_title_ll, "field 'smallTitleLL'");
        target.smallTitleLL = (LinearLayout) finder.castView(view, R.id.small_title_ll, "field 'smallTitleLL'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field bind set keeps old views from being reached through the fragment;
        // any field added to bind needs a matching line here.
        target.moreAction = null;
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mToolboxRouterSettingOneItem = null;
        target.mToolboxRouterSettingMoreItem = null;
        target.mMoreText = null;
        target.mMoreIcon = null;
        target.mToolboxIntelligentApplication = null;
        target.mToolboxMoveView = null;
        target.mToolboxAll = null;
        target.mScrowView = null;
        target.smallTitleLL = null;
    }
}
