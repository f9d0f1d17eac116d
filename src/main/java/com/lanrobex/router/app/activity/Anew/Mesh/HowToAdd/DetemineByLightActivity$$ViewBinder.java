/*
 * Fills eight fields of a DetemineByLightActivity with views found by id in the source: a next
 * control, an animation image, a back icon, a title, a bar menu text and three colour layouts.
 * unbind nulls every one of them again. Each lookup is required, and a missing id or a view of the
 * wrong type stops binding at that step.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class DetemineByLightActivity$$ViewBinder<T extends DetemineByLightActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field name mNext does not follow the id mine_by_light_next, so renaming either one
        // means editing both the id argument and the quoted field name on these two lines.
        view = finder.findRequiredView(source, R.id.mine_by_light_next, "field 'mNext'");
        target.mNext = finder.castView(view, R.id.mine_by_light_next, "field 'mNext'");
        view = finder.findRequiredView(source, R.id.anima_img, "field 'animaImg'");
        target.animaImg = finder.castView(view, R.id.anima_img, "field 'animaImg'");
        view = finder.findRequiredView(source, R.id.iv_gray_back, "field 'ivGrayBack'");
        target.ivGrayBack = finder.castView(view, R.id.iv_gray_back, "field 'ivGrayBack'");
        // Ids are searched only inside this source, so tv_title_name being used by other screens
        // as well does not clash.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
        target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        // The blue, green and magenta layouts are three separate lookups, and each must exist in
        // the layout.
        view = finder.findRequiredView(source, R.id.light_blue_layout, "field 'lightBlueLayout'");
        target.lightBlueLayout = finder.castView(view, R.id.light_blue_layout, "field 'lightBlueLayout'");
        view = finder.findRequiredView(source, R.id.light_green_layout, "field 'lightGreenLayout'");
        target.lightGreenLayout = finder.castView(view, R.id.light_green_layout, "field 'lightGreenLayout'");
        view = finder.findRequiredView(source, R.id.light_magenta_layout, "field 'lightMagentaLayout'");
        target.lightMagentaLayout = finder.castView(view, R.id.light_magenta_layout, "field 'lightMagentaLayout'");
    }

    @Override
    public void unbind(T target) {
        // The fields are nulled in the same order they were bound, which makes it easy to confirm
        // every bound field is also released.
        target.mNext = null;
        target.animaImg = null;
        target.ivGrayBack = null;
        target.tvTitleName = null;
        target.tvBarMenu = null;
        target.lightBlueLayout = null;
        target.lightGreenLayout = null;
        target.lightMagentaLayout = null;
    }
}
