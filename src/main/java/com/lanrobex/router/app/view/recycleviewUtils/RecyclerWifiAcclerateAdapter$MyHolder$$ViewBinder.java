/*
 * Connects the four views of a RecyclerWifiAcclerateAdapter row to the public fields of its
 * MyHolder. bind looks up each view by ID as required, passing the field name for error text, then
 * casts it into the matching field. unbind clears all four so the holder stops referencing the
 * views.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RecyclerWifiAcclerateAdapter$MyHolder$$ViewBinder<T extends RecyclerWifiAcclerateAdapter.MyHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wif_acclerate_rotate_view, "field 'mRotateImageView'");
    target.mRotateImageView = finder.castView(view, R.id.wif_acclerate_rotate_view, "field 'mRotateImageView'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_check_name, "field 'mCheckName'");
    target.mCheckName = finder.castView(view, R.id.wifi_acclerate_tv_check_name, "field 'mCheckName'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_tv_check_done, "field 'mCheckDone'");
    target.mCheckDone = finder.castView(view, R.id.wifi_acclerate_tv_check_done, "field 'mCheckDone'");
    view = finder.findRequiredView(source, R.id.wifi_acclerate_iv_check, "field 'mCheckImageView'");
    target.mCheckImageView = finder.castView(view, R.id.wifi_acclerate_iv_check, "field 'mCheckImageView'");
  }

  /**
   * Must mirror bind: every field that bind sets is reset to null here.
   */
  @Override public void unbind(T target) {
    target.mRotateImageView = null;
    target.mCheckName = null;
    target.mCheckDone = null;
    target.mCheckImageView = null;
  }
}
