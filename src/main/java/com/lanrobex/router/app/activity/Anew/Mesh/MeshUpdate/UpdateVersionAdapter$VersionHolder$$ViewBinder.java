/*
 * Fills the four view fields of an adapter row's VersionHolder from a row view found in source,
 * and nulls them on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class UpdateVersionAdapter$VersionHolder$$ViewBinder<T extends UpdateVersionAdapter.VersionHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail rather than leave the field null, and the quoted
    // text names the field in that error.
    view = finder.findRequiredView(source, R.id.iv_dev_icon, "field 'ivDevIcon'");
    target.ivDevIcon = finder.castView(view, R.id.iv_dev_icon, "field 'ivDevIcon'");
    view = finder.findRequiredView(source, R.id.tv_nova_location, "field 'tvNovaLocation'");
    target.tvNovaLocation = finder.castView(view, R.id.tv_nova_location, "field 'tvNovaLocation'");
    view = finder.findRequiredView(source, R.id.tv_nova_version, "field 'tvNovaVersion'");
    target.tvNovaVersion = finder.castView(view, R.id.tv_nova_version, "field 'tvNovaVersion'");
    view = finder.findRequiredView(source, R.id.iv_new_version, "field 'ivNewVersion'");
    target.ivNewVersion = finder.castView(view, R.id.iv_new_version, "field 'ivNewVersion'");
  }

  @Override
  public void unbind(T target) {
    // These are the same four fields that bind assigned.
    target.ivDevIcon = null;
    target.tvNovaLocation = null;
    target.tvNovaVersion = null;
    target.ivNewVersion = null;
  }
}
