/*
 * Finds the three grid views, the expand button, the moving layout and the outer layout in a
 * source by resource id, casts each and assigns it to the matching field of TestNewView; unbind
 * sets all six fields back to null. bind has to run before onCreate configures the grids or sets
 * the button listener.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.MyGridView;

public class TestNewView$$ViewBinder<T extends TestNewView> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id or a view of another type makes ButterKnife throw, with the quoted text naming
   * the field involved.
   */
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_mygrid_view_0, "field 'idMygridView'");
    target.idMygridView = (MyGridView) finder.castView(view, R.id.id_mygrid_view_0, "field 'idMygridView'");
    view = finder.findRequiredView(source, R.id.id_mygrid_view_1, "field 'idMygridView1'");
    target.idMygridView1 = (MyGridView) finder.castView(view, R.id.id_mygrid_view_1, "field 'idMygridView1'");
    view = finder.findRequiredView(source, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
    target.idTestButtonExpand = (Button) finder.castView(view, R.id.id_test_button_expand, "field 'idTestButtonExpand'");
    view = finder.findRequiredView(source, R.id.id_mygrid_view_2, "field 'idMygridView2'");
    target.idMygridView2 = (MyGridView) finder.castView(view, R.id.id_mygrid_view_2, "field 'idMygridView2'");
    view = finder.findRequiredView(source, R.id.id_test_move_view, "field 'idTestMoveView'");
    target.idTestMoveView = (LinearLayout) finder.castView(view, R.id.id_test_move_view, "field 'idTestMoveView'");
    view = finder.findRequiredView(source, R.id.id_all_test, "field 'all'");
    target.all = (LinearLayout) finder.castView(view, R.id.id_all_test, "field 'all'");
  }

  /**
   * After this the fields are null, so any code still holding the activity must not use these
   * views.
   */
  @Override public void unbind(T target) {
    target.idMygridView = null;
    target.idMygridView1 = null;
    target.idTestButtonExpand = null;
    target.idMygridView2 = null;
    target.idTestMoveView = null;
    target.all = null;
  }
}
