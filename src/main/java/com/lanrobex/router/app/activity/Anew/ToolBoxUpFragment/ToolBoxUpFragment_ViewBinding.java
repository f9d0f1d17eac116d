/*
 * Binds six view fields of a ToolBoxUpFragment to widgets in the given source view by resource id,
 * with no click listeners. Each lookup fails if the id is missing or the widget is not of the
 * expected type. unbind nulls those fields and may be called only once.
 */
package com.lanrobex.router.app.activity.Anew.ToolBoxUpFragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ToolBoxUpFragment_ViewBinding implements Unbinder {
    private ToolBoxUpFragment target;

    @UiThread
    public ToolBoxUpFragment_ViewBinding(ToolBoxUpFragment target, View source) {
        this.target = target;

        target.btnBack = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btnBack'", ImageButton.class);
        target.tvSave = Utils.findRequiredViewAsType(source, R.id.tv_save, "field 'tvSave'", TextView.class);
        target.headerTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'headerTitle'", TextView.class);
        target.idToolboxUpIcon = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up_icon, "field 'idToolboxUpIcon'", ImageView.class);
        target.idToolboxUpTipsText = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up_tips_text, "field 'idToolboxUpTipsText'", TextView.class);
        target.idToolboxUp = Utils.findRequiredViewAsType(source, R.id.id_toolbox_up, "field 'idToolboxUp'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ToolBoxUpFragment target = this.target;
        // Clearing target before nulling the fields makes a repeated unbind throw instead of
        // acting on a released fragment.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnBack = null;
        target.tvSave = null;
        target.headerTitle = null;
        target.idToolboxUpIcon = null;
        target.idToolboxUpTipsText = null;
        target.idToolboxUp = null;
    }
}
