/*
 * Looks up the back button, the full-mark image, the full-mark button and the result text in a
 * source by id, casts each and assigns it to WifiAcclerateFullMarkActivity's fields; unbind nulls
 * all four. A missing id or a mismatched view type makes ButterKnife throw, with the quoted field
 * name in the message.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class WifiAcclerateFullMarkActivity$$ViewBinder<T extends WifiAcclerateFullMarkActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = finder.findRequiredView(source, R.id.full_mark_image, "field 'fullMarkImage'");
    target.fullMarkImage = (ImageView) finder.castView(view, R.id.full_mark_image, "field 'fullMarkImage'");
    view = finder.findRequiredView(source, R.id.full_mark_btn, "field 'fullMarkBtn'");
    target.fullMarkBtn = (Button) finder.castView(view, R.id.full_mark_btn, "field 'fullMarkBtn'");
    view = finder.findRequiredView(source, R.id.textView4, "field 'resultTv'");
    target.resultTv = (TextView) finder.castView(view, R.id.textView4, "field 'resultTv'");
  }

  @Override public void unbind(T target) {
    target.btnBack = null;
    target.fullMarkImage = null;
    target.fullMarkBtn = null;
    target.resultTv = null;
  }
}
