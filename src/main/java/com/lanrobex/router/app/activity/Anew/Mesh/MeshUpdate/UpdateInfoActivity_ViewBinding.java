/*
 * Looks up each of the views an UpdateInfoActivity uses by resource id in a source view and stores
 * it in the activity's fields. Clicks on the back image go to the activity's onClick. unbind
 * reverses this by clearing those fields and the stored listener, and it may run only once per
 * binding.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class UpdateInfoActivity_ViewBinding implements Unbinder {
  private UpdateInfoActivity target;

  private View view7f090337;

  @UiThread
  public UpdateInfoActivity_ViewBinding(UpdateInfoActivity target) {
    // The one-argument form searches the window's decor view, so the activity's layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateInfoActivity_ViewBinding(final UpdateInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack' and method 'onClick'");
    target.ivGrayBack = Utils.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'", ImageView.class);
    // The clicked view is kept in this field so unbind can detach its listener later.
    view7f090337 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.tvBarMenu = Utils.findRequiredViewAsType(source, R.id.tv_bar_menu, "field 'tvBarMenu'", TextView.class);
    target.tvNewVersion = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tvNewVersion'", TextView.class);
    target.tvVersionTime = Utils.findRequiredViewAsType(source, R.id.tv_version_time, "field 'tvVersionTime'", TextView.class);
    target.lvDescription = Utils.findRequiredViewAsType(source, R.id.lv_description, "field 'lvDescription'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateInfoActivity target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw instead of repeating
    // the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tvNewVersion = null;
    target.tvVersionTime = null;
    target.lvDescription = null;

    // Removing the listener drops the anonymous class's reference back to the activity.
    view7f090337.setOnClickListener(null);
    view7f090337 = null;
  }
}
