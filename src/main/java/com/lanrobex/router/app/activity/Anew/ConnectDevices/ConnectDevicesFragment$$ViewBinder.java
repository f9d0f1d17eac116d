/*
 * Connects the views of a ConnectDevicesFragment layout to the fragment's fields through
 * ButterKnife, and clears them again. bind looks up each view by resource id with
 * findRequiredView, then castView turns it into the field's declared type. The quoted field text
 * names the field in the error if a view is missing or has the wrong type. unbind nulls the same
 * seven fields so the fragment keeps no view references, and bind must run before any of these
 * fields is read.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevices;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectDevicesFragment$$ViewBinder<T extends ConnectDevicesFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.id_toolbar_header, "field 'toolbar'");
        target.toolbar = (Toolbar) finder.castView(view, R.id.id_toolbar_header, "field 'toolbar'");
        view = (View) finder.findRequiredView(source, R.id.id_toolbar_title, "field 'titleToolBar'");
        target.titleToolBar = (TextView) finder.castView(view, R.id.id_toolbar_title, "field 'titleToolBar'");
        view = (View) finder.findRequiredView(source, R.id.id_menu, "field 'headerMenu'");
        target.headerMenu = (ImageView) finder.castView(view, R.id.id_menu, "field 'headerMenu'");
        view = (View) finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
        target.mTitleExplosionIcon = (ImageView) finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");


        view = (View) finder.findRequiredView(source, R.id.id_title_line, "field 'titleLine'");
        target.titleLine = (RelativeLayout) finder.castView(view, R.id.id_title_line, "field 'titleLine'");

        // clickView is declared as a plain View, so the result of findRequiredView is stored
        // without a castView step.
        target.clickView = (View) finder.findRequiredView(source, R.id.id_click, "field 'clickView'");
        view = (View) finder.findRequiredView(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
        target.fragmentcontent = (LinearLayout) finder.castView(view, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
    }

    @Override
    public void unbind(T target) {
        // Any field added to bind should be nulled here too, or the fragment keeps holding that
        // view.
        target.toolbar = null;
        target.titleToolBar = null;
        target.headerMenu=null;
        target.mTitleExplosionIcon=null;
        target.titleLine=null;
        target.clickView=null;
        target.fragmentcontent=null;
    }
}
