/*
 * Looks up six views by resource id in a RecoverPasswordActivity's layout and stores them in its
 * fields. Clicks on the back image and on tv_make_sure are routed to the activity's onClick. bind
 * must run once the layout is in place, since every lookup is required; unbind later clears the
 * same six fields.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class RecoverPasswordActivity$$ViewBinder<T extends RecoverPasswordActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each findRequiredView throws if its id is absent from source; the quoted text names the
     * field in that error.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // The debouncing listener drops further clicks while one is being handled, so a rapid
        // double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            // onClick receives the tapped view, whose id separates the back image from
            // tv_make_sure.
            target.onClick(p0);
          }
        });
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.tv_email_address, "field 'tvEmailAddress'");
        target.tvEmailAddress = finder.castView(view, R.id.tv_email_address, "field 'tvEmailAddress'");
        view = finder.findRequiredView(source, R.id.tv_register, "field 'tvRegister'");
        target.tvRegister = finder.castView(view, R.id.tv_register, "field 'tvRegister'");
        // The shared view variable now holds tv_make_sure, so the listener below attaches there
        // rather than to the back image.
        view = finder.findRequiredView(source, R.id.tv_make_sure, "field 'tvMakeSure' and method 'onClick'");
        target.tvMakeSure = finder.castView(view, R.id.tv_make_sure, "field 'tvMakeSure'");
        view.setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View p0) {
            target.onClick(p0);
          }
        });
    }

    /**
     * Only fields are cleared; click listeners set in bind stay attached to their views.
     */
    @Override public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.tvEmailAddress = null;
        target.tvRegister = null;
        target.tvMakeSure = null;
    }
}
