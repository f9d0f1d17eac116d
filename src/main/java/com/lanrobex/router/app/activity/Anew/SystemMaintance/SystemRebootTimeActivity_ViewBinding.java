/*
 * Connects a SystemRebootTimeActivity's view fields to widgets in its layout and sends clicks on
 * the back and save controls to the activity's onClick, following ButterKnife's Unbinder contract.
 * The constructor looks up each widget by resource id and fails if any is missing. It keeps the
 * two clickable views so that unbind can detach their listeners. unbind clears the activity's
 * fields and listeners, and only one call is allowed.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;

public class SystemRebootTimeActivity_ViewBinding implements Unbinder {
    private SystemRebootTimeActivity target;

    private View viewBtnBack;
    private View viewTvSave;

    @UiThread
    public SystemRebootTimeActivity_ViewBinding(SystemRebootTimeActivity target) {
        // Uses the activity window's decor view as the lookup root, so each id is searched across
        // the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SystemRebootTimeActivity_ViewBinding(final SystemRebootTimeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
        target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        // Kept so unbind can remove this listener later; the debouncing listener ignores clicks
        // that follow one another too closely.
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Both buttons share one onClick, so the activity must tell them apart by the view passed
        // in.
        view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
        target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
        viewTvSave = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.pickerHour = Utils.findRequiredViewAsType(source, R.id.picker_hour, "field 'pickerHour'", WheelView.class);
        target.pickerMinu = Utils.findRequiredViewAsType(source, R.id.picker_minu, "field 'pickerMinu'", WheelView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SystemRebootTimeActivity target = this.target;
        // target is cleared before anything else, so a second unbind finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvSave = null;
        target.pickerHour = null;
        target.pickerMinu = null;
        target.headerTitle = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewTvSave.setOnClickListener(null);
        viewTvSave = null;
    }
}
