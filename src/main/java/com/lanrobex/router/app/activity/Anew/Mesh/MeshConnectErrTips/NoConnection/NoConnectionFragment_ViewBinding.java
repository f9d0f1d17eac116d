/*
 * Binds views from a NoConnectionFragment layout into the fragment's fields and sends clicks on
 * three of them to its onViewClicked method. unbind later undoes this. The constructor looks up
 * each required view by id, casts it into the matching fragment field, keeps its own reference to
 * each clickable view and attaches a debouncing click listener. unbind may run only once after
 * construction, because it clears the target.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.NoConnection;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class NoConnectionFragment_ViewBinding implements Unbinder {
  private NoConnectionFragment target;

  /**
   * These references are kept apart from the fragment fields so unbind can still remove the
   * listeners after it has nulled those fields.
   */
  private View tvSupportClick;
  private View btManualClick;
  private View btSweepClick;

  @UiThread
  public NoConnectionFragment_ViewBinding(final NoConnectionFragment fragment, View source) {
    target = fragment;

    View view;
    // findRequiredView fails if the id is absent. The description string names the field and
    // method for that error message.
    view = Utils.findRequiredView(source, R.id.tv_support, "field 'tvSupport' and method 'onViewClicked'");
    fragment.tvSupport = Utils.castView(view, R.id.tv_support, "field 'tvSupport'", TextView.class);
    tvSupportClick = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks before it delegates to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_manual_connec, "field 'btManualConnec' and method 'onViewClicked'");
    fragment.btManualConnec = Utils.castView(view, R.id.bt_manual_connec, "field 'btManualConnec'", Button.class);
    btManualClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sweep_connec, "field 'btSweepConnec' and method 'onViewClicked'");
    fragment.btSweepConnec = Utils.castView(view, R.id.bt_sweep_connec, "field 'btSweepConnec'", Button.class);
    btSweepClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.onViewClicked(p0);
      }
    });
    // tvTips gets no listener, so no separate view reference is stored for it.
    fragment.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoConnectionFragment target = this.target;
    // A second call throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSupport = null;
    target.btManualConnec = null;
    target.btSweepConnec = null;
    target.tvTips = null;

    // The listeners are removed through the stored views, because the fragment fields above are
    // already null.
    tvSupportClick.setOnClickListener(null);
    tvSupportClick = null;
    btManualClick.setOnClickListener(null);
    btManualClick = null;
    btSweepClick.setOnClickListener(null);
    btSweepClick = null;
  }
}
