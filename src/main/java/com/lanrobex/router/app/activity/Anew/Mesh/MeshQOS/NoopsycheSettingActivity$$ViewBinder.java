/*
 * Wires the settings screen's widgets to the activity. bind looks up each view by id in source,
 * casts it to its field's type, stores it on the target, and attaches listeners that forward to
 * the activity's onClick, onCheckedChanged and afterTextChanged handlers. unbind clears the same
 * ten fields, so both methods must cover the same views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class NoopsycheSettingActivity$$ViewBinder<T extends NoopsycheSettingActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from source; the description string names
        // the field and the handler in that error.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // The debouncing listener ignores further clicks that come straight after one it has
        // passed on, so one tap on back or save reaches onClick once. onClick tells the two views
        // apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The toggle is cast to CompoundButton to attach the checked-change listener. Every
        // change, whether from a tap or from a setChecked call in code, reaches onCheckedChanged
        // with the new state.
        view = (View) finder.findRequiredView(source, R.id.tlb_qos_set, "field 'tlbQosSet' and method 'onCheckedChanged'");
        target.tlbQosSet = finder.castView(view, R.id.tlb_qos_set, "field 'tlbQosSet'");
        ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton p0, boolean p1) {
                target.onCheckedChanged(p0, p1);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.layout_interval, "field 'layoutInterval'");
        // The field is declared as a plain View, so no cast is needed here.
        target.layoutInterval = view;
        view = (View) finder.findRequiredView(source, R.id.close_status_layout, "field 'closeStatusLayout'");
        target.closeStatusLayout = finder.castView(view, R.id.close_status_layout, "field 'closeStatusLayout'");
        // Only afterTextChanged is forwarded. Both edit fields share that one handler, which
        // rechecks whether save may be enabled.
        view = (View) finder.findRequiredView(source, R.id.et_download, "field 'etDownload' and method 'afterTextChanged'");
        target.etDownload = finder.castView(view, R.id.et_download, "field 'etDownload'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.et_upload, "field 'etUpload' and method 'afterTextChanged'");
        target.etUpload = finder.castView(view, R.id.et_upload, "field 'etUpload'");
        ((TextView) view).addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {

            }

            @Override
            public void afterTextChanged(Editable p0) {
                target.afterTextChanged(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.open_status_layout, "field 'openStatusLayout'");
        target.openStatusLayout = finder.castView(view, R.id.open_status_layout, "field 'openStatusLayout'");
        // The tip text is only stored here; its clickable span is set up by the activity itself.
        view = (View) finder.findRequiredView(source, R.id.tv_tip, "field 'tvTip'");
        target.tvTip = finder.castView(view, R.id.tv_tip, "field 'tvTip'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields releases the views, but the listeners set in bind stay attached to
        // them.
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tlbQosSet = null;
        target.layoutInterval = null;
        target.closeStatusLayout = null;
        target.etDownload = null;
        target.etUpload = null;
        target.openStatusLayout = null;
        target.tvTip = null;
    }
}
