/*
 * Binds the LED setting screen's seven views by resource id into the activity's fields. It clears
 * them again on unbind. The quoted field names appear in the errors ButterKnife raises when a
 * required view is missing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class LEDSettingActivity$$ViewBinder<T extends LEDSettingActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up with findRequiredView and then cast to the field's type. A layout
   * lacking any of these ids makes binding fail instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
    target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
    target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
    view = finder.findRequiredView(source, R.id.tlb_led_set, "field 'tlbLedSet'");
    target.tlbLedSet = finder.castView(view, R.id.tlb_led_set, "field 'tlbLedSet'");
    view = finder.findRequiredView(source, R.id.led_blue_layout, "field 'ledBlueLayout'");
    target.ledBlueLayout = finder.castView(view, R.id.led_blue_layout, "field 'ledBlueLayout'");
    view = finder.findRequiredView(source, R.id.led_green_layout, "field 'ledGreenLayout'");
    target.ledGreenLayout = finder.castView(view, R.id.led_green_layout, "field 'ledGreenLayout'");
    view = finder.findRequiredView(source, R.id.led_magenta_layout, "field 'ledMagentaLayout'");
    target.ledMagentaLayout = finder.castView(view, R.id.led_magenta_layout, "field 'ledMagentaLayout'");
  }

  /**
   * Nulling the fields is what makes tlbLedSet null after the screen is gone, which the activity's
   * failure callback checks before touching it.
   */
  @Override public void unbind(T target) {
    target.ivGrayBack = null;
    target.tvTitleName = null;
    target.tvBarMenu = null;
    target.tlbLedSet = null;
    target.ledBlueLayout = null;
    target.ledGreenLayout = null;
    target.ledMagentaLayout = null;
  }
}
