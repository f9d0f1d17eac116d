/*
 * Fills the view fields of NotificationSwitchActivity by looking up each id in a source view and
 * casting the result to the field's declared type. unbind later sets those fields back to null. A
 * binding can be cleared only once, because a second unbind finds its target already gone and
 * throws.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class NotificationSwitchActivity_ViewBinding implements Unbinder {
  private NotificationSwitchActivity target;

  @UiThread
  public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target) {
    // The decor view is the root of the whole window, so the lookups reach the activity's full
    // content, which must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NotificationSwitchActivity_ViewBinding(NotificationSwitchActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of another class makes the helper throw,
    // with the quoted field name in its message. The layout must therefore hold all ten ids with
    // these types.
    target.backBtn = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'backBtn'", ImageButton.class);
    target.saveTv = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'saveTv'", TextView.class);
    target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
    target.tvDisableNotificationPeriod = Utils.findRequiredViewAsType(source, R.id.disable_notification_period_tv, "field 'tvDisableNotificationPeriod'", TextView.class);
    target.notificationBtnSwitch = Utils.findRequiredViewAsType(source, R.id.notification_btn_switch, "field 'notificationBtnSwitch'", ToggleButton.class);
    target.notificationTimeBtnSwitch = Utils.findRequiredViewAsType(source, R.id.notification_time_btn_switch, "field 'notificationTimeBtnSwitch'", ToggleButton.class);
    target.offlineBtnSwitch = Utils.findRequiredViewAsType(source, R.id.offline_btn_switch, "field 'offlineBtnSwitch'", ToggleButton.class);
    target.newsBtnSwitch = Utils.findRequiredViewAsType(source, R.id.news_btn_switch, "field 'newsBtnSwitch'", ToggleButton.class);
    target.notificationTimeLayout = Utils.findRequiredViewAsType(source, R.id.notification_time_layout, "field 'notificationTimeLayout'", RelativeLayout.class);
    target.disableNotificationPeriodSettingLayout = Utils.findRequiredViewAsType(source, R.id.disable_notification_period_setting_layout, "field 'disableNotificationPeriodSettingLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and then cleared, so a repeated call fails the null check
    // instead of clearing the fields again.
    NotificationSwitchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, and each field is null until a
    // new binding assigns it.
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
