/*
 * Attaches six views from TroubleShootingActivity's layout to the activity's fields, and later
 * clears them. bind finds each view by resource id in the source and casts it to the field's
 * widget type. unbind sets the same six fields back to null, so the fields hold views only between
 * the two calls.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class TroubleShootingActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each view is cast into its field before the next
    // lookup replaces it.
    View view;
    // The quoted text names the field, for the error the finder raises if the view is missing or
    // has the wrong type.
    view = (View) finder.findRequiredView(source, R.id.btn_back, "field 'btnBack'");
    target.btnBack = (ImageButton) finder.castView(view, R.id.btn_back, "field 'btnBack'");
    view = (View) finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    view = (View) finder.findRequiredView(source, R.id.mesh_trouble_title, "field 'meshTroubleTitle'");
    target.meshTroubleTitle = (TextView) finder.castView(view, R.id.mesh_trouble_title, "field 'meshTroubleTitle'");
    view = (View) finder.findRequiredView(source, R.id.trouble_reason, "field 'troubleReason'");
    target.troubleReason = (TextView) finder.castView(view, R.id.trouble_reason, "field 'troubleReason'");
    view = (View) finder.findRequiredView(source, R.id.trouble_suggestion, "field 'troubleSuggestion'");
    target.troubleSuggestion = (TextView) finder.castView(view, R.id.trouble_suggestion, "field 'troubleSuggestion'");
    view = (View) finder.findRequiredView(source, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'");
    target.meshGuideTroubleTry = (Button) finder.castView(view, R.id.mesh_guide_trouble_try, "field 'meshGuideTroubleTry'");
  }

  @Override
  public void unbind(T target) {
    // Clearing every field bound above drops the activity's references to its views, so reading
    // them after unbind yields null.
    target.btnBack = null;
    target.headerTitle = null;
    target.meshTroubleTitle = null;
    target.troubleReason = null;
    target.troubleSuggestion = null;
    target.meshGuideTroubleTry = null;
  }
}
