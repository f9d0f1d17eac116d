/*
 * Looks up six views of the no-connection screen by id and stores each, cast to its type, in the
 * matching field of the target activity. Four of them also get a click listener that forwards to
 * the activity's onViewClicked. unbind clears the same six fields, and findRequiredView rejects a
 * layout that lacks any of these ids.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.NoConnection;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.lanrobex.router.app.R;

public class NoConnectionActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.NoConnection.NoConnectionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names both the field and the method, so an error about a missing view says
    // which binding needed it.
    view = finder.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    target.tvSupport = finder.castView(view, R.id.tv_support, "field 'tvSupport'");
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap runs onViewClicked only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
    target.btManualConnec = finder.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'");
    // All four listeners share onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
    target.btSweepConnec = finder.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal' and method 'onViewClicked'");
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title and menu views get no listener; the activity only sets their text and visibility.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
  }

  /**
   * Clears exactly the fields set in bind; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
  }
}
