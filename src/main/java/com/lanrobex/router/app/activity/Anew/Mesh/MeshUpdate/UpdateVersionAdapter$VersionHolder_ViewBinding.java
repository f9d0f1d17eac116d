/*
 * Fills a VersionHolder's four view fields by looking each one up in the given item view, and
 * throws if an id is missing or has the wrong type. unbind sets them back to null and throws if it
 * is called twice. No listeners are attached, so there is nothing else to detach.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class UpdateVersionAdapter$VersionHolder_ViewBinding implements Unbinder {
  private UpdateVersionAdapter.VersionHolder target;

  @UiThread
  public UpdateVersionAdapter$VersionHolder_ViewBinding(UpdateVersionAdapter.VersionHolder target,
      View source) {
    // The target is kept only so unbind can clear its fields later.
    this.target = target;

    target.ivDevIcon = Utils.findRequiredViewAsType(source, R.id.iv_dev_icon, "field 'ivDevIcon'", ImageView.class);
    target.tvNovaLocation = Utils.findRequiredViewAsType(source, R.id.tv_nova_location, "field 'tvNovaLocation'", TextView.class);
    target.tvNovaVersion = Utils.findRequiredViewAsType(source, R.id.tv_nova_version, "field 'tvNovaVersion'", TextView.class);
    target.ivNewVersion = Utils.findRequiredViewAsType(source, R.id.iv_new_version, "field 'ivNewVersion'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateVersionAdapter.VersionHolder target = this.target;
    // A null target means unbind has already run once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDevIcon = null;
    target.tvNovaLocation = null;
    target.tvNovaVersion = null;
    target.ivNewVersion = null;
  }
}
