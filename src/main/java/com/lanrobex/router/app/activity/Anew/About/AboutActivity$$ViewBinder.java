/*
 * Connects the views of the about screen to the fields of AboutActivity and releases them again.
 * AboutActivity calls ButterKnife.bind right after setContentView, which runs bind: it finds each
 * view by resource id in source and stores it in the matching field. unbind clears the same
 * fourteen fields so the activity no longer holds the view tree. A field added to the activity
 * with @Bind needs a matching pair of lines in both methods.
 */
package com.lanrobex.router.app.activity.Anew.About;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class AboutActivity$$ViewBinder<T extends AboutActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field when the id is absent from the
    // layout, so every id below must exist in new_activity_about. castView then casts the found
    // view to the field's declared type.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = finder.findRequiredView(source, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
    target.aboutTvAppOldVersion = finder.castView(view, R.id.about_tv_app_old_version, "field 'aboutTvAppOldVersion'");
    view = finder.findRequiredView(source, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
    target.aboutTvAppNewVersion = finder.castView(view, R.id.about_tv_app_new_version, "field 'aboutTvAppNewVersion'");
    view = finder.findRequiredView(source, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
    target.aboutLayoutAppVersionUpdate = finder.castView(view, R.id.about_layout_app_version_update, "field 'aboutLayoutAppVersionUpdate'");
    view = finder.findRequiredView(source, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
    target.aboutLayoutOfficialWebsitee = finder.castView(view, R.id.about_layout_official_websitee, "field 'aboutLayoutOfficialWebsitee'");
    view = finder.findRequiredView(source, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
    target.aboutLayoutWeibo = finder.castView(view, R.id.about_layout_weibo, "field 'aboutLayoutWeibo'");
    view = finder.findRequiredView(source, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
    target.aboutLayoutWeixing = finder.castView(view, R.id.about_layout_weixing, "field 'aboutLayoutWeixing'");
    view = finder.findRequiredView(source, R.id.about_layout_qq, "field 'aboutLayoutQq'");
    target.aboutLayoutQq = finder.castView(view, R.id.about_layout_qq, "field 'aboutLayoutQq'");
    view = finder.findRequiredView(source, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
    target.hasNewVersionTv = finder.castView(view, R.id.about_tv_has_new_version, "field 'hasNewVersionTv'");
    view = finder.findRequiredView(source, R.id.about_rotate_imageview, "field 'roateImageView'");
    target.roateImageView = finder.castView(view, R.id.about_rotate_imageview, "field 'roateImageView'");
    // mQQline is declared as a plain View, so the found view is assigned directly without a cast.
    view = finder.findRequiredView(source, R.id.line_qq, "field 'mQQline'");
    target.mQQline = view;
    view = finder.findRequiredView(source, R.id.tv_rightt, "field 'tvRight'");
    target.tvRight = finder.castView(view, R.id.tv_rightt, "field 'tvRight'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field set in bind, in the same order. After this the activity's view fields are
    // null, and showAppNewVersion checks roateImageView for exactly that case.
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.aboutTvAppOldVersion = null;
    target.aboutTvAppNewVersion = null;
    target.aboutLayoutAppVersionUpdate = null;
    target.aboutLayoutOfficialWebsitee = null;
    target.aboutLayoutWeibo = null;
    target.aboutLayoutWeixing = null;
    target.aboutLayoutQq = null;
    target.hasNewVersionTv = null;
    target.roateImageView = null;
    target.mQQline = null;
    target.tvRight = null;
  }
}
