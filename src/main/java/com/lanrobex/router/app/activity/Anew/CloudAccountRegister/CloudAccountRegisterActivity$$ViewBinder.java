/*
 * Binds the registration activity's views for ButterKnife. bind looks up each of eight ids in
 * source, casts the view to the field's type and assigns it to the matching field of target;
 * unbind sets the same eight fields back to null. Description strings such as "field 'saveBtn'"
 * appear only in the errors ButterKnife raises when a required view is missing or has the wrong
 * type.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegister;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class CloudAccountRegisterActivity$$ViewBinder<T extends CloudAccountRegisterActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A required lookup throws instead of leaving a field null, so the layout must contain all eight
   * ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept.
    View view;
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = (TextView) finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    target.phoneRegisterRb = (RadioButton) finder.castView(view, R.id.cloud_account_rb_phone_register, "field 'phoneRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    target.mailRegisterRb = (RadioButton) finder.castView(view, R.id.cloud_account_rb_mail_register, "field 'mailRegisterRb'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    target.mRadioGroup = (RadioGroup) finder.castView(view, R.id.cloud_account_register_rg, "field 'mRadioGroup'");
    view = finder.findRequiredView(source, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    target.mViewPager = (ViewPager) finder.castView(view, R.id.cloud_account_register_viewpager, "field 'mViewPager'");
    view = finder.findRequiredView(source, R.id.cloud_register_content, "field 'mRegisterContent'");
    target.mRegisterContent = (FrameLayout) finder.castView(view, R.id.cloud_register_content, "field 'mRegisterContent'");
  }

  /**
   * Must clear exactly the fields that bind sets, so no view reference outlives the binding.
   */
  @Override public void unbind(T target) {
    target.headerTitle = null;
    target.saveBtn = null;
    target.backBtn = null;
    target.phoneRegisterRb = null;
    target.mailRegisterRb = null;
    target.mRadioGroup = null;
    target.mViewPager = null;
    target.mRegisterContent = null;
  }
}
