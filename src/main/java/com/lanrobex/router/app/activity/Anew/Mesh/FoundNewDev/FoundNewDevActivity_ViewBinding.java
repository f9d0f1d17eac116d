/*
 * Wires five views of the found-device screen into FoundNewDevActivity's fields with Butter Knife,
 * and clears them on unbind. Each lookup searches the given root by ID and casts to the field's
 * type, and fails if the view is missing or of another type.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FoundNewDev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class FoundNewDevActivity_ViewBinding implements Unbinder {
  private FoundNewDevActivity target;

  @UiThread
  public FoundNewDevActivity_ViewBinding(FoundNewDevActivity target) {
    // The decor view is the root here, so the activity's content view must be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FoundNewDevActivity_ViewBinding(FoundNewDevActivity target, View source) {
    this.target = target;

    target.ivPersonal = Utils.findRequiredViewAsType(source, R.id.iv_personal, "field 'ivPersonal'", ImageView.class);
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
    target.foundDevName = Utils.findRequiredViewAsType(source, R.id.found_dev_name, "field 'foundDevName'", TextView.class);
    target.foundDevBtn = Utils.findRequiredViewAsType(source, R.id.found_dev_btn, "field 'foundDevBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FoundNewDevActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind call hit the check above and throw.
    this.target = null;

    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.foundDevName = null;
    target.foundDevBtn = null;
  }
}
