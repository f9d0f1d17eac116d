/*
 * Finds eight views by id in a MainActivity's layout and assigns them to the activity's fields,
 * then clears those fields on unbind. A constructor fills every field from a source view, falling
 * back to the window's decor view. unbind later nulls the same fields so the activity no longer
 * holds those views.
 */
package com.lanrobex.router.app.activity.Anew.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.NoSmothViewPager;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null value is how unbind detects a
   * repeated call.
   */
  private MainActivity target;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Without a source view, binding looks up the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another type, so a layout change
    // fails here instead of leaving a null field.
    target.mainBottomBarRadioGroup = Utils.findRequiredViewAsType(source, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'", RadioGroup.class);
    target.mDevices = Utils.findRequiredViewAsType(source, R.id.main_radio_btn_collect_device, "field 'mDevices'", RadioButton.class);
    target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.id_main_action, "field 'mainBottomLayout'", RelativeLayout.class);
    target.mTitleExplosionIcon = Utils.findRequiredViewAsType(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'", ImageView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.id_main_fragment, "field 'pager'", NoSmothViewPager.class);
    target.idHeader = Utils.findRequiredViewAsType(source, R.id.id_header, "field 'idHeader'", RelativeLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.id_toolbar_title, "field 'header'", TextView.class);
    target.mainRadioBtnToolbox = Utils.findRequiredViewAsType(source, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the activity reachable while the field itself is cleared first.
    MainActivity target = this.target;
    // unbind works once. A second call throws because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields are nulled, so any later unbind call hits the state check
    // above.
    this.target = null;

    // This list mirrors the constructor's assignments. A field bound there but not nulled here
    // would keep its view referenced from the activity after unbind.
    target.mainBottomBarRadioGroup = null;
    target.mDevices = null;
    target.mainBottomLayout = null;
    target.mTitleExplosionIcon = null;
    target.pager = null;
    target.idHeader = null;
    target.header = null;
    target.mainRadioBtnToolbox = null;
  }
}
