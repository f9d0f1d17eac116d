/*
 * Puts the next button and the single-node image of PlugInNovaActivity into its fields by resource
 * id, and unbind sets both back to null. Unlike the two neighbouring binders, this one attaches no
 * click listener.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class PlugInNovaActivity$$ViewBinder<T extends PlugInNovaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.plug_in_next, "field 'plugInNext'");
    target.plugInNext = finder.castView(view, R.id.plug_in_next, "field 'plugInNext'");
    view = finder.findRequiredView(source, R.id.single_nova, "field 'mSingleNova'");
    target.mSingleNova = finder.castView(view, R.id.single_nova, "field 'mSingleNova'");
  }

  @Override
  public void unbind(T target) {
    target.plugInNext = null;
    target.mSingleNova = null;
  }
}
