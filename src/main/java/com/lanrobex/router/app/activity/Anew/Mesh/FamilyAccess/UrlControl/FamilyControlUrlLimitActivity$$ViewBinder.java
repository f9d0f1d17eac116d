/*
 * Connects the URL limit activity's fields to the views in its layout, and sends clicks on six of
 * those views to the activity's onClick(View). bind looks up each view by id, casts it into the
 * matching field and, where a click handler is wanted, attaches a debouncing listener. unbind
 * later sets the twelve view fields back to null, so activity code running after that must not
 * assume they are non-null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.FamilyAccess.UrlControl;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

/**
 * T is bounded by the activity type so bind and unbind can write the activity's package-private
 * view fields directly from this same package.
 */
public class FamilyControlUrlLimitActivity$$ViewBinder<T extends FamilyControlUrlLimitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the source hierarchy, and puts the
        // quoted description in the message, so a layout that loses one of these ids fails here
        // instead of leaving a null field.
        view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_title_name, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_bar_menu, "field 'tvBarMenu'");
        target.tvBarMenu = finder.castView(view, R.id.tv_bar_menu, "field 'tvBarMenu'");
        view = finder.findRequiredView(source, R.id.url_limit_switch, "field 'mUrlLimitSwitch' and method 'onClick'");
        target.mUrlLimitSwitch = finder.castView(view, R.id.url_limit_switch, "field 'mUrlLimitSwitch'");
        // The debouncing listener ignores further clicks until a runnable it posts to the view has
        // run, so a quick double tap on the switch reaches target.onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in bind forwards to the same onClick(View), which tells the
                // sources apart by view id.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.black_item_check_status_iv, "field 'mBlackItemStatusIV' and method 'onClick'");
        target.mBlackItemStatusIV = finder.castView(view, R.id.black_item_check_status_iv, "field 'mBlackItemStatusIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.white_item_check_status_iv, "field 'mWhiteItemStatusIV' and method 'onClick'");
        target.mWhiteItemStatusIV = finder.castView(view, R.id.white_item_check_status_iv, "field 'mWhiteItemStatusIV'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.black_module_item_layout, "field 'mBlackListItem' and method 'onClick'");
        target.mBlackListItem = finder.castView(view, R.id.black_module_item_layout, "field 'mBlackListItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.white_module_item_layout, "field 'mWhiteListItem' and method 'onClick'");
        target.mWhiteListItem = finder.castView(view, R.id.white_module_item_layout, "field 'mWhiteListItem'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The recycler gets no listener here; per-row remove clicks come from the adapter the
        // activity installs.
        view = finder.findRequiredView(source, R.id.url_list_recycler_view, "field 'mUrlListRecyclerView'");
        target.mUrlListRecyclerView = finder.castView(view, R.id.url_list_recycler_view, "field 'mUrlListRecyclerView'");
        // No click listener is bound for the add row; the activity's init attaches its own lambda.
        view = finder.findRequiredView(source, R.id.add_url_item_layout, "field 'mAddUrlItem'");
        target.mAddUrlItem = finder.castView(view, R.id.add_url_item_layout, "field 'mAddUrlItem'");
        view = finder.findRequiredView(source, R.id.url_list_title, "field 'urlTitle'");
        target.urlTitle = finder.castView(view, R.id.url_list_title, "field 'urlTitle'");
        view = finder.findRequiredView(source, R.id.url_control_layout, "field 'urlControlLayout'");
        target.urlControlLayout = finder.castView(view, R.id.url_control_layout, "field 'urlControlLayout'");
        view = finder.findRequiredView(source, R.id.url_list_empty_layout, "field 'urlListEmptyLayout'");
        target.urlListEmptyLayout = finder.castView(view, R.id.url_list_empty_layout, "field 'urlListEmptyLayout'");
        // The back icon is looked up only to attach a click listener and is stored in no field,
        // which is why unbind has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.iv_gray_back, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the field references are cleared; the click listeners set in bind are not removed from
     * the views.
     */
    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvBarMenu = null;
        target.mUrlLimitSwitch = null;
        target.mBlackItemStatusIV = null;
        target.mWhiteItemStatusIV = null;
        target.mBlackListItem = null;
        target.mWhiteListItem = null;
        target.mUrlListRecyclerView = null;
        target.mAddUrlItem = null;
        target.urlTitle = null;
        target.urlControlLayout = null;
        target.urlListEmptyLayout = null;
    }
}
