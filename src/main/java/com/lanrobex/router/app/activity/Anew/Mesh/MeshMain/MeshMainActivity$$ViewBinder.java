/*
 * Connects the MeshMainActivity view fields to their layout views by id through ButterKnife, and
 * clears them again on unbind.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.NoSmothViewPager;

public class MeshMainActivity$$ViewBinder<T extends MeshMainActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    target.mainRadioWifi = finder.castView(view, R.id.main_radio_wifi, "field 'mainRadioWifi'");
    view = finder.findRequiredView(source, R.id.main_radio_setting, "field 'mainRadioSetting'");
    target.mainRadioSetting = finder.castView(view, R.id.main_radio_setting, "field 'mainRadioSetting'");
    view = finder.findRequiredView(source, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    target.mainBottomRadioGroup = finder.castView(view, R.id.main_bottom_radio_group, "field 'mainBottomRadioGroup'");
    view = finder.findRequiredView(source, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    target.mainBottomLayout = finder.castView(view, R.id.main_bottom_layout, "field 'mainBottomLayout'");
    view = finder.findRequiredView(source, R.id.main_content_fragment, "field 'mainContentFragment'");
    target.mainContentFragment = finder.castView(view, R.id.main_content_fragment, "field 'mainContentFragment'");
  }

  @Override
  public void unbind(T target) {
    target.mainRadioWifi = null;
    target.mainRadioSetting = null;
    target.mainBottomRadioGroup = null;
    target.mainBottomLayout = null;
    target.mainContentFragment = null;
  }
}
