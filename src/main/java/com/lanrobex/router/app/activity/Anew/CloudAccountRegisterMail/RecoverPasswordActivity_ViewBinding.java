/*
 * Binds RecoverPasswordActivity's back icon, title, bar menu, email address, register text and
 * confirm text to its fields. Clicks on the back icon, bar menu and confirm text are routed to the
 * activity's single onClick. The binder keeps its own references to those three clickable views so
 * that unbind can detach their listeners. After that, all activity fields are nulled in one pass.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class RecoverPasswordActivity_ViewBinding implements Unbinder {
    private RecoverPasswordActivity target;

    private View ivGrayBackView;
    private View tvBarMenuView;
    private View tvMakeSureView;

    @UiThread
    public RecoverPasswordActivity_ViewBinding(RecoverPasswordActivity target) {
        // This form binds against the window's decor view, so the activity's content view must
        // already be set when it is called.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecoverPasswordActivity_ViewBinding(final RecoverPasswordActivity target, View source) {
        this.target = target;

        View view;
        // For clickable views the raw View is kept in a field as well as cast into the activity,
        // because unbind later has to remove the listener from that same view.
        view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
        ivGrayBackView = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being handled, so a quick double tap reaches onClick once. onClick must tell the three
        // views apart by the view v it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu' and method 'onClick'");
        target.tvBarMenu = Utils.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
        tvBarMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

        target.tvEmailAddress = Utils.findRequiredViewAsType(source, R.id.tv_email_address, "field 'tvEmailAddress'", TextView.class);
        target.tvRegister = Utils.findRequiredViewAsType(source, R.id.tv_register, "field 'tvRegister'", TextView.class);

        view = Utils.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onClick'");
        target.tvMakeSure = Utils.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'", TextView.class);
        tvMakeSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        RecoverPasswordActivity target = this.target;
        // As with any Unbinder, calling this twice throws, because target is nulled on the first
        // call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvEmailAddress = null;
        target.tvRegister = null;
        target.tvMakeSure = null;

        // The kept views still hold the anonymous listeners, which capture target, so clearing the
        // listeners is what drops the views' last hold on the activity.
        ivGrayBackView.setOnClickListener(null);
        ivGrayBackView = null;

        tvBarMenuView.setOnClickListener(null);
        tvBarMenuView = null;

        tvMakeSureView.setOnClickListener(null);
        tvMakeSureView = null;
    }
}
