/*
 * Wires a SetGuideErrorFragment to four views from its layout: an image, a title, a content text
 * and a button. The constructor looks each view up by id under the given root and writes it
 * straight into the fragment's fields. A single later unbind call sets those fields back to null.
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

public class SetGuideErrorFragment_ViewBinding implements Unbinder {
  private SetGuideErrorFragment target;

  @UiThread
  public SetGuideErrorFragment_ViewBinding(SetGuideErrorFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name appears in that error.
    target.mErrorImage = Utils.findRequiredViewAsType(source, R.id.set_guide_error_image, "field 'mErrorImage'", ImageView.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_title, "field 'mTitle'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.set_guide_error_tv_content, "field 'mContent'", TextView.class);
    target.mBtn = Utils.findRequiredViewAsType(source, R.id.set_guide_error_btn, "field 'mBtn'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetGuideErrorFragment target = this.target;
    // A second unbind call fails here instead of clearing fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mErrorImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mBtn = null;
  }
}
