/*
 * Connects the schedule editing screen's fields to its views and detaches them again. bind looks
 * up each view by resource id inside source through the Finder, casts it to the field's type and
 * stores it on the target. The schedule name field also gets a text watcher whose only working
 * callback forwards to the target's afterTextChanged. unbind clears the same nineteen fields that
 * bind assigns.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The type parameter lets one binder serve the activity or any subclass of it, because it only
 * touches fields declared on the activity.
 */
public class AddSchduleActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.AddSchdule.AddSchduleActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tlb_enable_switch, "field 'mEnableSwitch'");
        target.mEnableSwitch = finder.castView(view, R.id.tlb_enable_switch, "field 'mEnableSwitch'");
        // The description names both a field and a method because this view serves both: it is
        // stored in mSchduleName and it receives the watcher added just below.
        view = finder.findRequiredView(source, R.id.tv_schdule_name, "field 'mSchduleName' and method 'afterTextChanged'");
        target.mSchduleName = finder.castView(view, R.id.tv_schdule_name, "field 'mSchduleName'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after each edit has been applied, so the target sees the whole current
                // text and can change it in place; it trims the length and strips characters
                // there.
                target.afterTextChanged(editable);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_add_start, "field 'tvAddStart'");
        target.tvAddStart = finder.castView(view, R.id.tv_add_start, "field 'tvAddStart'");
        view = finder.findRequiredView(source, R.id.start_layout, "field 'startLayout'");
        target.startLayout = finder.castView(view, R.id.start_layout, "field 'startLayout'");
        view = finder.findRequiredView(source, R.id.tv_add_end, "field 'tvAddEnd'");
        target.tvAddEnd = finder.castView(view, R.id.tv_add_end, "field 'tvAddEnd'");
        view = finder.findRequiredView(source, R.id.end_layout, "field 'endLayout'");
        target.endLayout = finder.castView(view, R.id.end_layout, "field 'endLayout'");
        view = finder.findRequiredView(source, R.id.select_time_layout, "field 'selectTimeLayout'");
        target.selectTimeLayout = finder.castView(view, R.id.select_time_layout, "field 'selectTimeLayout'");
        view = finder.findRequiredView(source, R.id.btn_schdule_save, "field 'mSchduleSave'");
        target.mSchduleSave = finder.castView(view, R.id.btn_schdule_save, "field 'mSchduleSave'");
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
        target.ivBarMenu = finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
        view = finder.findRequiredView(source, R.id.maintance_list, "field 'maintanceList'");
        target.maintanceList = finder.castView(view, R.id.maintance_list, "field 'maintanceList'");
        view = finder.findRequiredView(source, R.id.star_picker_hour, "field 'starHour'");
        target.starHour = finder.castView(view, R.id.star_picker_hour, "field 'starHour'");
        view = finder.findRequiredView(source, R.id.start_picker_minu, "field 'startMinu'");
        target.startMinu = finder.castView(view, R.id.start_picker_minu, "field 'startMinu'");
        view = finder.findRequiredView(source, R.id.start_picker_layout, "field 'startPickerLayout'");
        target.startPickerLayout = finder.castView(view, R.id.start_picker_layout, "field 'startPickerLayout'");
        view = finder.findRequiredView(source, R.id.end_picker_hour, "field 'endHour'");
        target.endHour = finder.castView(view, R.id.end_picker_hour, "field 'endHour'");
        view = finder.findRequiredView(source, R.id.end_picker_minu, "field 'endMinu'");
        target.endMinu = finder.castView(view, R.id.end_picker_minu, "field 'endMinu'");
        view = finder.findRequiredView(source, R.id.end_picker_layout, "field 'endPickerLayout'");
        target.endPickerLayout = finder.castView(view, R.id.end_picker_layout, "field 'endPickerLayout'");
        view = finder.findRequiredView(source, R.id.content_layout, "field 'contentLayout'");
        target.contentLayout = finder.castView(view, R.id.content_layout, "field 'contentLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mEnableSwitch = null;
        target.mSchduleName = null;
        target.tvAddStart = null;
        target.startLayout = null;
        target.tvAddEnd = null;
        target.endLayout = null;
        target.selectTimeLayout = null;
        target.mSchduleSave = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.ivBarMenu = null;
        target.maintanceList = null;
        target.starHour = null;
        target.startMinu = null;
        target.startPickerLayout = null;
        target.endHour = null;
        target.endMinu = null;
        target.endPickerLayout = null;
        target.contentLayout = null;
    }
}
