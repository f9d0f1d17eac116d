/*
 * Each view is found by id, cast to its field's type and stored on the fragment, and unbind later
 * sets the same two fields back to null.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * Assigns the fragment's two fields from the given root view; both ids are required in that
 * layout.
 */
public class DetemineByLightFragment$$ViewBinder<T extends DetemineByLightFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.anima_img, "field 'animaImg'");
    // castView throws if the found view is not the field's type, here an ImageView.
    target.animaImg = finder.castView(view, R.id.anima_img, "field 'animaImg'");
    view = finder.findRequiredView(source, R.id.mine_by_light_next, "field 'mNext'");
    target.mNext = finder.castView(view, R.id.mine_by_light_next, "field 'mNext'");
  }

  @Override public void unbind(T target) {
    // After unbind, any use of these fields by the fragment hits a null reference.
    target.animaImg = null;
    target.mNext = null;
  }
}
