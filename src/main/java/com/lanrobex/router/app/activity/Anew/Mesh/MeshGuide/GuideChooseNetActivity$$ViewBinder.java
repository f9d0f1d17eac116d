/*
 * Binds the nine views of GuideChooseNetActivity's layout to its fields and attaches a click
 * listener to three of them, the PPPoE, DHCP and static rows. The listener forwards each tap to
 * the activity's single onClick, which tells the rows apart by view id. bind must run after the
 * content view exists, because findRequiredView looks each id up in source and fails with the
 * description text when an id is absent. unbind later nulls the same fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class GuideChooseNetActivity$$ViewBinder<T extends GuideChooseNetActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'tvSave'");
    target.tvSave = finder.castView(view, R.id.tv_save, "field 'tvSave'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The description names both the field and the method, so an error for a missing row also
    // mentions the click binding.
    view = finder.findRequiredView(source, R.id.id_ppoe_item, "field 'mPpoeItem' and method 'onClick'");
    target.mPpoeItem = finder.castView(view, R.id.id_ppoe_item, "field 'mPpoeItem'");
    // DebouncingOnClickListener drops a tap that arrives before the previous one has been handled,
    // so a quick double tap opens the next guide screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_dhcp_item, "field 'mDhcpItem' and method 'onClick'");
    target.mDhcpItem = finder.castView(view, R.id.id_dhcp_item, "field 'mDhcpItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.id_static_item, "field 'mStaticItem' and method 'onClick'");
    target.mStaticItem = finder.castView(view, R.id.id_static_item, "field 'mStaticItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The three suggestion labels are bound without listeners; the activity only toggles their
    // visibility.
    view = finder.findRequiredView(source, R.id.pppoe_sug, "field 'mPppoeSug'");
    target.mPppoeSug = finder.castView(view, R.id.pppoe_sug, "field 'mPppoeSug'");
    view = finder.findRequiredView(source, R.id.static_sug, "field 'mStaticSug'");
    target.mStaticSug = finder.castView(view, R.id.static_sug, "field 'mStaticSug'");
    view = finder.findRequiredView(source, R.id.dhcp_sug, "field 'mDhcpSug'");
    target.mDhcpSug = finder.castView(view, R.id.dhcp_sug, "field 'mDhcpSug'");
  }

  /**
   * Nulls every field that bind set. The click listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.btnBack = null;
    target.tvSave = null;
    target.headerTitle = null;
    target.mPpoeItem = null;
    target.mDhcpItem = null;
    target.mStaticItem = null;
    target.mPppoeSug = null;
    target.mStaticSug = null;
    target.mDhcpSug = null;
  }
}
