/*
 * Binds SchdulesActivity's seven widget fields to views in its layout by id, and clears them
 * again. bind looks up each id with findRequiredView, which fails when the id is absent, and then
 * casts the view to the field's type. The quoted field name appears in that failure message.
 * unbind sets every field back to null, so the activity stops holding the views.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.SchduleList;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class SchdulesActivity$$ViewBinder<T extends SchdulesActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Runs through ButterKnife.bind(this) in onCreate, after setContentView, so every id must
     * already be in the inflated layout.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The view variable is reused for each lookup; only the typed field keeps the result.
        view = (View) finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = (ImageView) finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        view = (View) finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = (TextView) finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = (View) finder.findRequiredView(source, R.id.iv_bar_menu, "field 'ivBarMenu'");
        target.ivBarMenu = (ImageView) finder.castView(view, R.id.iv_bar_menu, "field 'ivBarMenu'");
        view = (View) finder.findRequiredView(source, R.id.schdule_list, "field 'schduleList'");
        // schduleList must be a RecyclerView in ms_activity_schdules, because castView fails for
        // any other widget type.
        target.schduleList = (RecyclerView) finder.castView(view, R.id.schdule_list, "field 'schduleList'");
        view = (View) finder.findRequiredView(source, R.id.schdule_layout, "field 'schduleLayout'");
        target.schduleLayout = (LinearLayout) finder.castView(view, R.id.schdule_layout, "field 'schduleLayout'");
        view = (View) finder.findRequiredView(source, R.id.btn_schdule_add, "field 'btnSchduleAdd'");
        target.btnSchduleAdd = (Button) finder.castView(view, R.id.btn_schdule_add, "field 'btnSchduleAdd'");
        view = (View) finder.findRequiredView(source, R.id.empty_layout, "field 'emptyLayout'");
        target.emptyLayout = (LinearLayout) finder.castView(view, R.id.empty_layout, "field 'emptyLayout'");
    }

    @Override public void unbind(T target) {
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.ivBarMenu = null;
        target.schduleList = null;
        target.schduleLayout = null;
        target.btnSchduleAdd = null;
        target.emptyLayout = null;
    }
}
