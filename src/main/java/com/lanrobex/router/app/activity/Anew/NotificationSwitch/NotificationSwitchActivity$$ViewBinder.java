/*
 * Looks up ten views of the notification-switch screen and stores them in the matching fields of a
 * NotificationSwitchActivity. ButterKnife calls bind with a finder and a source, and each field is
 * filled by a required lookup by id followed by a cast to the field's widget type. unbind later
 * clears the same ten fields. The fields are only usable between these two calls.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * T can be NotificationSwitchActivity or a subclass, so one binder serves both.
 */
public class NotificationSwitchActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.NotificationSwitch.NotificationSwitchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object the finder searches for ids. The quoted text names the field in the error
   * ButterKnife raises when an id is missing or a view has the wrong type, so bind fails fast
   * instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view local is reused for every lookup. Each cast uses only the view found just
    // before it.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveTv'");
    target.saveTv = (TextView) finder.castView(view, R.id.tv_save, "field 'saveTv'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.disable_notification_period_tv, "field 'tvDisableNotificationPeriod'");
    target.tvDisableNotificationPeriod = (TextView) finder.castView(view, R.id.disable_notification_period_tv, "field 'tvDisableNotificationPeriod'");
    // The four switches are cast to ToggleButton, so each layout id must really be a ToggleButton
    // or the cast fails.
    view = finder.findRequiredView(source, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    target.notificationBtnSwitch = (ToggleButton) finder.castView(view, R.id.notification_btn_switch, "field 'notificationBtnSwitch'");
    view = finder.findRequiredView(source, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    target.notificationTimeBtnSwitch = (ToggleButton) finder.castView(view, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'");
    view = finder.findRequiredView(source, R.id.offline_btn_switch, "field 'offlineBtnSwitch'");
    target.offlineBtnSwitch = (ToggleButton) finder.castView(view, R.id.offline_btn_switch, "field 'offlineBtnSwitch'");
    view = finder.findRequiredView(source, R.id.news_btn_switch, "field 'newsBtnSwitch'");
    target.newsBtnSwitch = (ToggleButton) finder.castView(view, R.id.news_btn_switch, "field 'newsBtnSwitch'");
    // These two containers are RelativeLayouts.
    view = finder.findRequiredView(source, R.id.notification_time_layout, "field 'notificationTimeLayout'");
    target.notificationTimeLayout = (RelativeLayout) finder.castView(view, R.id.notification_time_layout, "field 'notificationTimeLayout'");
    view = finder.findRequiredView(source, R.id.disable_notification_period_setting_layout, "field 'disableNotificationPeriodSettingLayout'");
    target.disableNotificationPeriodSettingLayout = (RelativeLayout) finder.castView(view, R.id.disable_notification_period_setting_layout, "field 'disableNotificationPeriodSettingLayout'");
  }

  /**
   * Sets every field bound above back to null so the target no longer holds these views. Any field
   * added to bind also needs clearing here.
   */
  @Override public void unbind(T target) {
    target.backBtn = null;
    target.saveTv = null;
    target.headerTitle = null;
    target.tvDisableNotificationPeriod = null;
    target.notificationBtnSwitch = null;
    target.notificationTimeBtnSwitch = null;
    target.offlineBtnSwitch = null;
    target.newsBtnSwitch = null;
    target.notificationTimeLayout = null;
    target.disableNotificationPeriodSettingLayout = null;
  }
}
