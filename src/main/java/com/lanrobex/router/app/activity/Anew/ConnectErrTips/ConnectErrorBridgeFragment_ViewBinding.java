/*
 * Looks up the bridge error screen's image, title, content label and button in the given view,
 * stores them on the fragment, and nulls all four when unbind is called. The source view must
 * already contain these ids, because each lookup fails with an error naming its field if the id is
 * missing or holds another widget type.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lanrobex.router.app.R;

public class ConnectErrorBridgeFragment_ViewBinding implements Unbinder {
  private ConnectErrorBridgeFragment target;

  @UiThread
  public ConnectErrorBridgeFragment_ViewBinding(ConnectErrorBridgeFragment target, View source) {
    this.target = target;

    target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.set_guide_error_image, "field 'mErrorImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_content, "field 'mContent'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.set_guide_error_btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnectErrorBridgeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing fields makes any later unbind throw instead of touching the
    // fragment again.
    this.target = null;

    target.mErrorImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mBtn = null;
  }
}
