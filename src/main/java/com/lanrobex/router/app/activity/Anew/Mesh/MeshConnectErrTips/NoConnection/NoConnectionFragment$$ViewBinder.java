/*
 * Connects the fragment's no-connection layout to its fields. bind finds four views by resource
 * id, casts each to its widget type and stores it on the target. Three of them also get a click
 * listener that passes the clicked view to the target's one onViewClicked method, so that method
 * must tell the support text, manual-connect button and sweep-connect button apart by the view it
 * receives. unbind nulls all four fields.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class NoConnectionFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection.NoConnectionFragment>
        implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    view = (View) finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = (TextView) finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
        ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
    target.btManualConnec = (Button) finder.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
        ) {
        target.onViewClicked(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
    target.btSweepConnec = (Button) finder.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0
        ) {
        target.onViewClicked(p0);
      }
    });
    // tvTips gets no listener and is only stored for the fragment to update.
    view = (View) finder.findRequiredView(source, R.id.tv_tips, "field 'tvTips'");
    target.tvTips = (TextView) finder.castView(view, R.id.tv_tips, "field 'tvTips'");
  }

  @Override
  public void unbind(T target) {
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
    target.tvTips = null;
  }
}
