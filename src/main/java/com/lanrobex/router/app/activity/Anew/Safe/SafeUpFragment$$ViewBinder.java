/*
 * Looks up each view that SafeUpFragment needs in an inflated layout and stores it in the
 * fragment's matching field, then clears those fields again on unbind. The Butter Knife Finder
 * passed to bind hides what kind of container the source is, so one routine serves any source it
 * supports. bind must run before the fragment touches any of these fields, and unbind after it
 * stops using them. Both methods cover the same sixteen fields.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.newview.SafeView;
import com.lanrobex.router.app.view.newview.TextSwitchView;

/**
 * The binder writes the fields directly, so every field named here must be non-private and visible
 * from this package in SafeUpFragment.
 */
public class SafeUpFragment$$ViewBinder<T extends SafeUpFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls finds a view by id and fails if it is absent, then casts it to the field's
   * type and fails if the class differs; the quoted text names the field in either error. If one
   * lookup throws, fields assigned above it stay set and those below stay unset.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_safe_icon, "field 'idSafeIcon'");
    target.idSafeIcon = (SafeView) finder.castView(view, R.id.id_safe_icon, "field 'idSafeIcon'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = (TextView) finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // Three TextSwitchView fields keyed hundred, ten and one, each matched further down by an up
    // and a down ImageView mask.
    view = finder.findRequiredView(source, R.id.id_safe_textswitch_hundred, "field 'idSafeTextswitchHundred'");
    target.idSafeTextswitchHundred = (TextSwitchView) finder.castView(view, R.id.id_safe_textswitch_hundred, "field 'idSafeTextswitchHundred'");
    view = finder.findRequiredView(source, R.id.id_safe_textswitch_ten, "field 'idSafeTextswitchTen'");
    target.idSafeTextswitchTen = (TextSwitchView) finder.castView(view, R.id.id_safe_textswitch_ten, "field 'idSafeTextswitchTen'");
    view = finder.findRequiredView(source, R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'");
    target.idSafeTextswitchOne = (TextSwitchView) finder.castView(view, R.id.id_safe_textswitch_one, "field 'idSafeTextswitchOne'");
    view = finder.findRequiredView(source, R.id.id_safe_check_tips, "field 'idSafeCheckTips'");
    target.idSafeCheckTips = (TextView) finder.castView(view, R.id.id_safe_check_tips, "field 'idSafeCheckTips'");
    view = finder.findRequiredView(source, R.id.id_safe_mark, "field 'idSafeMark'");
    target.idSafeMark = (TextView) finder.castView(view, R.id.id_safe_mark, "field 'idSafeMark'");
    view = finder.findRequiredView(source, R.id.id_safe_restart_check, "field 'mRestartCheck'");
    target.mRestartCheck = (Button) finder.castView(view, R.id.id_safe_restart_check, "field 'mRestartCheck'");
    view = finder.findRequiredView(source, R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'");
    target.safeMaskHunderdUp = (ImageView) finder.castView(view, R.id.safe_mask_hunderd_up, "field 'safeMaskHunderdUp'");
    view = finder.findRequiredView(source, R.id.safe_mask_hunderd_down, "field 'safeMaskHunderdDown'");
    target.safeMaskHunderdDown = (ImageView) finder.castView(view, R.id.safe_mask_hunderd_down, "field 'safeMaskHunderdDown'");
    view = finder.findRequiredView(source, R.id.safe_mask_ten_up, "field 'safeMaskTenUp'");
    target.safeMaskTenUp = (ImageView) finder.castView(view, R.id.safe_mask_ten_up, "field 'safeMaskTenUp'");
    view = finder.findRequiredView(source, R.id.safe_mask_ten_down, "field 'safeMaskTenDown'");
    target.safeMaskTenDown = (ImageView) finder.castView(view, R.id.safe_mask_ten_down, "field 'safeMaskTenDown'");
    view = finder.findRequiredView(source, R.id.safe_mask_one_up, "field 'safeMaskOneUp'");
    target.safeMaskOneUp = (ImageView) finder.castView(view, R.id.safe_mask_one_up, "field 'safeMaskOneUp'");
    view = finder.findRequiredView(source, R.id.safe_mask_one_down, "field 'safeMaskOneDown'");
    target.safeMaskOneDown = (ImageView) finder.castView(view, R.id.safe_mask_one_down, "field 'safeMaskOneDown'");
  }

  /**
   * Drops every reference set in bind so the fragment no longer holds the old views once its
   * layout is gone; reading these fields afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.idSafeIcon = null;
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.idSafeTextswitchHundred = null;
    target.idSafeTextswitchTen = null;
    target.idSafeTextswitchOne = null;
    target.idSafeCheckTips = null;
    target.idSafeMark = null;
    target.mRestartCheck = null;
    target.safeMaskHunderdUp = null;
    target.safeMaskHunderdDown = null;
    target.safeMaskTenUp = null;
    target.safeMaskTenDown = null;
    target.safeMaskOneUp = null;
    target.safeMaskOneDown = null;
  }
}
