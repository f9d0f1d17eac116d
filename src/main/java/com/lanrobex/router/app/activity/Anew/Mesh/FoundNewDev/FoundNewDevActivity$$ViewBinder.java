/*
 * Looks up five views by resource id in the given source and stores them in the matching fields of
 * a FoundNewDevActivity, then nulls those same fields in unbind. bind has to run before the
 * activity touches any of these fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FoundNewDev;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class FoundNewDevActivity$$ViewBinder<T extends FoundNewDevActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error that quotes the description string when the id is
        // absent from the source, so a layout without iv_personal stops binding here instead of
        // leaving the field null.
        view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
        // castView converts the found view to the field's declared type.
        target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
        target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
        view = finder.findRequiredView(source, R.id.found_dev_name, "field 'foundDevName'");
        target.foundDevName = finder.castView(view, R.id.found_dev_name, "field 'foundDevName'");
        view = finder.findRequiredView(source, R.id.found_dev_btn, "field 'foundDevBtn'");
        target.foundDevBtn = finder.castView(view, R.id.found_dev_btn, "field 'foundDevBtn'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every bound field lets the views be released once the activity is done with
        // them.
        target.ivPersonal = null;
        target.tvTitleName = null;
        target.ivMenu = null;
        target.foundDevName = null;
        target.foundDevBtn = null;
    }
}
