/*
 * Binds the pager, three radio buttons and the indicator of an AddNovaGuideSplashActivity from its
 * layout by resource id, and unbind nulls the same five fields. Every lookup is required, so a
 * layout missing any of these ids makes bind fail rather than leave a field empty.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class AddNovaGuideSplashActivity$$ViewBinder<T extends AddNovaGuideSplashActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted string names the target field and only appears in the error raised when the
        // id is missing or the view has the wrong type.
        view = finder.findRequiredView(source, R.id.add_nova_pager, "field 'addNovaPager'");
        target.addNovaPager = finder.castView(view, R.id.add_nova_pager, "field 'addNovaPager'");
        view = finder.findRequiredView(source, R.id.rb_first, "field 'rbFirst'");
        target.rbFirst = finder.castView(view, R.id.rb_first, "field 'rbFirst'");
        view = finder.findRequiredView(source, R.id.rb_second, "field 'rbSecond'");
        target.rbSecond = finder.castView(view, R.id.rb_second, "field 'rbSecond'");
        view = finder.findRequiredView(source, R.id.rb_third, "field 'rbThird'");
        target.rbThird = finder.castView(view, R.id.rb_third, "field 'rbThird'");
        // The indicator is looked up separately from the three radio buttons bound above.
        view = finder.findRequiredView(source, R.id.add_nova_indicator, "field 'addNovaIndicator'");
        target.addNovaIndicator = finder.castView(view, R.id.add_nova_indicator, "field 'addNovaIndicator'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is cleared here, so a field added to bind needs a matching line
        // in this method.
        target.addNovaPager = null;
        target.rbFirst = null;
        target.rbSecond = null;
        target.rbThird = null;
        target.addNovaIndicator = null;
    }
}
