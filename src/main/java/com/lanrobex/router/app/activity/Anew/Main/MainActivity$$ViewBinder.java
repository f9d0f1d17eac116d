/*
 * Wires a MainActivity's view fields to the views in its layout, using ButterKnife's
 * generated-binder contract. bind looks up each view by resource id in the source, casts it to the
 * field's declared type and stores it on the target. unbind clears the same eight fields, so the
 * binding must run before those fields are read, and they are null again after unbinding.
 */
package com.lanrobex.router.app.activity.Anew.Main;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.NoSmothViewPager;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T>{

    /**
     * Every lookup is required, so a missing id makes ButterKnife throw. The quoted text names the
     * field in that error and in the cast error raised when the view has another type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused for each lookup and cast pair.
        View view;
        view = (View) finder.findRequiredView(source, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'");
        target.mainBottomBarRadioGroup = (RadioGroup) finder.castView(view, R.id.main_bottom_bar_radio_group, "field 'mainBottomBarRadioGroup'");
        view = (View) finder.findRequiredView(source, R.id.main_radio_btn_collect_device, "field 'mDevices'");
        target.mDevices = (RadioButton) finder.castView(view, R.id.main_radio_btn_collect_device, "field 'mDevices'");
        view = (View) finder.findRequiredView(source, R.id.id_main_action, "field 'mainBottomLayout'");
        target.mainBottomLayout = (RelativeLayout) finder.castView(view, R.id.id_main_action, "field 'mainBottomLayout'");
        view = (View) finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        target.mTitleExplosionIcon = (ImageView) finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        view = (View) finder.findRequiredView(source, R.id.id_main_fragment, "field 'pager'");
        // The cast fails if the layout puts a view of another class at this id.
        target.pager = (NoSmothViewPager) finder.castView(view, R.id.id_main_fragment, "field 'pager'");
        view = (View) finder.findRequiredView(source, R.id.id_header, "field 'idHeader'");
        target.idHeader = (RelativeLayout) finder.castView(view, R.id.id_header, "field 'idHeader'");
        view = (View) finder.findRequiredView(source, R.id.id_toolbar_title, "field 'header'");
        target.header = (TextView) finder.castView(view, R.id.id_toolbar_title, "field 'header'");
        view = (View) finder.findRequiredView(source, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'");
        target.mainRadioBtnToolbox = (RadioButton) finder.castView(view, R.id.main_radio_btn_toolbox, "field 'mainRadioBtnToolbox'");
    }

    /**
     * Nulls exactly the fields bind assigned, so the target keeps no references to the views; code
     * touching them afterwards sees null.
     */
    @Override
    public void unbind(T target) {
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
