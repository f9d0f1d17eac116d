/*
 * Fills the sixteen @Bind view fields of PersonalCenterActivity from a source, and clears them
 * again. bind looks up each id with findRequiredView, which fails if the id is absent from the
 * source. It then casts each view to its field's widget type, using the quoted field name in any
 * error message. unbind sets the same sixteen fields back to null, so the target no longer holds
 * views from the torn-down layout.
 */
package com.lanrobex.router.app.activity.Anew.PersonalCenter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * The generic bound lets one binder serve PersonalCenterActivity and any subclass; the fields are
 * package-visible, so they can be assigned directly from the same package.
 */
public class PersonalCenterActivity$$ViewBinder<T extends PersonalCenterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch reference is reused for every lookup; each value only lives until the
    // following castView call stores it in a typed field.
    View view;
    // Each lookup and cast pair is independent of the others, so their order does not matter. A
    // wrong widget type in the layout for this id fails at the cast that follows, not here.
    view = finder.findRequiredView(source, R.id.personal_center_about_layout, "field 'aboutLayout'");
    target.aboutLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_about_layout, "field 'aboutLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_notification_layout, "field 'notificationLayout'");
    target.notificationLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_notification_layout, "field 'notificationLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
    target.feedbackLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_feedback_layout, "field 'feedbackLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
    target.clearCacheLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_clear_cache_layout, "field 'clearCacheLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
    target.cacheSizeTv = (TextView) finder.castView(view, R.id.personal_center_tv_cache_size, "field 'cacheSizeTv'");
    view = finder.findRequiredView(source, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
    target.accountLogoutBtn = (Button) finder.castView(view, R.id.personal_center_btn_logout, "field 'accountLogoutBtn'");
    // header_title and btn_back are looked up in the same source as the personal_center ids, so
    // the activity's content layout must contain them too.
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.personal_center_login_layout, "field 'loginLayout'");
    target.loginLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_login_layout, "field 'loginLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
    target.unLoginLayout = (RelativeLayout) finder.castView(view, R.id.personal_center_unlogin_layout, "field 'unLoginLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_ig_user, "field 'userImage'");
    target.userImage = (ImageView) finder.castView(view, R.id.personal_center_ig_user, "field 'userImage'");
    view = finder.findRequiredView(source, R.id.personal_center_tx_account, "field 'accountTx'");
    target.accountTx = (TextView) finder.castView(view, R.id.personal_center_tx_account, "field 'accountTx'");
    view = finder.findRequiredView(source, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
    target.bottomLayout = (LinearLayout) finder.castView(view, R.id.personal_center_bottom_layout, "field 'bottomLayout'");
    view = finder.findRequiredView(source, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
    target.accountLoginBtn = (Button) finder.castView(view, R.id.personal_center_btn_cloud_login, "field 'accountLoginBtn'");
    view = finder.findRequiredView(source, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
    target.registerBtn = (Button) finder.castView(view, R.id.personal_center_btn_cloud_register, "field 'registerBtn'");
    // personalCenterTxId is bound last here even though it is declared before accountTx in the
    // activity; this has no effect because no lookup depends on another.
    view = finder.findRequiredView(source, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
    target.personalCenterTxId = (TextView) finder.castView(view, R.id.personal_center_tx_id, "field 'personalCenterTxId'");
  }

  @Override
  public void unbind(T target) {
    // Every field assigned in bind is nulled here; a new field added to bind must also be cleared
    // here, or the target keeps a reference to an old view.
    target.aboutLayout = null;
    target.notificationLayout = null;
    target.feedbackLayout = null;
    target.clearCacheLayout = null;
    target.cacheSizeTv = null;
    target.accountLogoutBtn = null;
    target.headerTitle = null;
    target.btnBack = null;
    target.loginLayout = null;
    target.unLoginLayout = null;
    target.userImage = null;
    target.accountTx = null;
    target.bottomLayout = null;
    target.accountLoginBtn = null;
    target.registerBtn = null;
    target.personalCenterTxId = null;
  }
}
