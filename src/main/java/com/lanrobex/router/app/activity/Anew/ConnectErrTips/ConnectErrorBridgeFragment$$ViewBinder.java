/*
 * Fills four fields of the target: an error image, a title, a content text and a button. It finds
 * each id in the source and casts the view to the field's declared type. bind must run before
 * these fields are read, and unbind sets all four back to null.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class ConnectErrorBridgeFragment$$ViewBinder<T extends ConnectErrorBridgeFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.set_guide_error_image, "field 'mErrorImage'");
    // castView converts the found view to the field's type; a view of another type under this id
    // fails here, with the field name in the message.
    target.mErrorImage = finder.castView(view, R.id.set_guide_error_image, "field 'mErrorImage'");
    view = finder.findRequiredView(source, R.id.set_guide_error_tv_title, "field 'mTitle'");
    target.mTitle = finder.castView(view, R.id.set_guide_error_tv_title, "field 'mTitle'");
    view = finder.findRequiredView(source, R.id.set_guide_error_tv_content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.set_guide_error_tv_content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.set_guide_error_btn, "field 'mBtn'");
    target.mBtn = finder.castView(view, R.id.set_guide_error_btn, "field 'mBtn'");
  }

  @Override
  public void unbind(T target) {
    target.mErrorImage = null;
    target.mTitle = null;
    target.mContent = null;
    target.mBtn = null;
  }
}
