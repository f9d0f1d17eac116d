/*
 * Fills the view fields of a ToolsBoxFragment from a layout. bind looks up each view by its
 * resource id in the given source and stores it, cast to the field's type, in the matching field.
 * unbind sets those same fields back to null. bind must run before the fragment reads any of these
 * fields, and after unbind they stay null until bind runs again.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The type parameter lets this binder fill the fields of ToolsBoxFragment or of any subclass of
 * it.
 */
public class ToolsBoxFragment$$ViewBinder<T extends ToolsBoxFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, since each view is needed only until it is cast
        // and stored.
        View view;
        view = finder.findRequiredView(source, R.id.id_tools_box_expand_setting_list, "field 'expandSettingist'");
        // castView casts to the declared type of the target field, so a layout element of the
        // wrong view class fails here with the same field description.
        target.expandSettingist = finder.castView(view, R.id.id_tools_box_expand_setting_list, "field 'expandSettingist'");
        view = finder.findRequiredView(source, R.id.id_tools_box_more_action, "field 'moreAction'");
        target.moreAction = finder.castView(view, R.id.id_tools_box_more_action, "field 'moreAction'");
        view = finder.findRequiredView(source, R.id.id_toolbox_internetinfo, "field 'mInternetinfo'");
        target.mInternetinfo = finder.castView(view, R.id.id_toolbox_internetinfo, "field 'mInternetinfo'");
        view = finder.findRequiredView(source, R.id.id_toolbox_wifisetting, "field 'mWifisetting'");
        target.mWifisetting = finder.castView(view, R.id.id_toolbox_wifisetting, "field 'mWifisetting'");
        view = finder.findRequiredView(source, R.id.id_toolbox_restart, "field 'mRestart'");
        target.mRestart = finder.castView(view, R.id.id_toolbox_restart, "field 'mRestart'");
        view = finder.findRequiredView(source, R.id.id_toolbox_internetsetting, "field 'mInternetsetting'");
        target.mInternetsetting = finder.castView(view, R.id.id_toolbox_internetsetting, "field 'mInternetsetting'");
        view = finder.findRequiredView(source, R.id.id_toolbox_managepassword, "field 'mManagepassword'");
        target.mManagepassword = finder.castView(view, R.id.id_toolbox_managepassword, "field 'mManagepassword'");
        view = finder.findRequiredView(source, R.id.id_toolbox_blacklist, "field 'mBlacklist'");
        target.mBlacklist = finder.castView(view, R.id.id_toolbox_blacklist, "field 'mBlacklist'");
        view = finder.findRequiredView(source, R.id.id_toolbox_systemupdate, "field 'mSystemupdate'");
        target.mSystemupdate = finder.castView(view, R.id.id_toolbox_systemupdate, "field 'mSystemupdate'");
        view = finder.findRequiredView(source, R.id.id_toolbox_led, "field 'mLed'");
        target.mLed = finder.castView(view, R.id.id_toolbox_led, "field 'mLed'");
        view = finder.findRequiredView(source, R.id.id_toolbox_reset, "field 'mReset'");
        target.mReset = finder.castView(view, R.id.id_toolbox_reset, "field 'mReset'");
        view = finder.findRequiredView(source, R.id.id_tool_box_hide_contain, "field 'mHideContain'");
        target.mHideContain = finder.castView(view, R.id.id_tool_box_hide_contain, "field 'mHideContain'");
        view = finder.findRequiredView(source, R.id.id_tool_box_update_state, "field 'updateState'");
        target.updateState = finder.castView(view, R.id.id_tool_box_update_state, "field 'updateState'");
        // Unlike the ids above, these three carry no tool box prefix, but they are looked up in
        // the same source and are required just the same.
        view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
        target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
        view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
        target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
        view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
        target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
        view = finder.findRequiredView(source, R.id.id_tool_box_more_text, "field 'mMoreText'");
        target.mMoreText = finder.castView(view, R.id.id_tool_box_more_text, "field 'mMoreText'");
        view = finder.findRequiredView(source, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
        target.mMoreIcon = finder.castView(view, R.id.id_toolbox_more_icon, "field 'mMoreIcon'");
    }

    @Override
    public void unbind(T target) {
        target.expandSettingist = null;
        target.moreAction = null;
        target.mInternetinfo = null;
        target.mWifisetting = null;
        target.mRestart = null;
        target.mInternetsetting = null;
        target.mManagepassword = null;
        target.mBlacklist = null;
        target.mSystemupdate = null;
        target.mLed = null;
        target.mReset = null;
        target.mHideContain = null;
        target.updateState = null;
        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.mMoreText = null;
        target.mMoreIcon = null;
    }
}
