/*
 * Connects a MeshMainFragment's view fields to the widgets of an inflated layout and later lets go
 * of them. bind looks each widget up by resource id in the given source, casts it to the field's
 * type and stores it on the target; unbind sets the same twenty fields back to null. The binder
 * keeps no state of its own, so bind must run on a source whose layout holds every listed id
 * before the fields are read, and unbind once the views are no longer needed.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.TopologicalView;

/**
 * The type parameter lets this binder fill the fields of MeshMainFragment or any subclass of it;
 * the fields it writes must not be private, since they are assigned directly.
 */
public class MeshMainFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each widget is resolved with findRequiredView, which throws with the field description when
   * the id is absent, so a layout missing one of these ids stops binding at that lookup with the
   * earlier fields already set.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each value is consumed by the assignment on the
    // following line before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.id_toolbar_header, "field 'toolbar'");
    // castView converts the found view to the type the assignment expects, so changing a widget's
    // class in the layout without changing the field's declared type fails at this point rather
    // than at first use.
    target.toolbar = finder.castView(view, R.id.id_toolbar_header, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.id_toolbar_title, "field 'titleToolBar'");
    target.titleToolBar = finder.castView(view, R.id.id_toolbar_title, "field 'titleToolBar'");
    view = finder.findRequiredView(source, R.id.id_menu, "field 'headerMenu'");
    target.headerMenu = finder.castView(view, R.id.id_menu, "field 'headerMenu'");
    view = finder.findRequiredView(source, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
    target.mTitleExplosionIcon = finder.castView(view, R.id.id_header_title_explosion_icon, "field 'mTitleExplosionIcon'");
    view = finder.findRequiredView(source, R.id.id_title_line, "field 'titleLine'");
    target.titleLine = finder.castView(view, R.id.id_title_line, "field 'titleLine'");
    view = finder.findRequiredView(source, R.id.id_click, "field 'clickView'");
    // No cast is needed because the field accepts a plain View; meshPageTroubleLayout and
    // mesh_home_page_layout are assigned the same way.
    target.clickView = view;
    view = finder.findRequiredView(source, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
    target.fragmentcontent = finder.castView(view, R.id.id_connect_devices_fragment, "field 'fragmentcontent'");
    view = finder.findRequiredView(source, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
    target.mShowDevNum = finder.castView(view, R.id.show_connect_dev_layout, "field 'mShowDevNum'");
    view = finder.findRequiredView(source, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
    target.meshPageDevNum = finder.castView(view, R.id.mesh_page_dev_num, "field 'meshPageDevNum'");
    view = finder.findRequiredView(source, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
    target.meshPageUpRoate = finder.castView(view, R.id.mesh_page_up_roate, "field 'meshPageUpRoate'");
    view = finder.findRequiredView(source, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
    target.meshPageDownRoate = finder.castView(view, R.id.mesh_page_down_roate, "field 'meshPageDownRoate'");
    view = finder.findRequiredView(source, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'");
    target.tvMeshSpeedUpUnit = finder.castView(view, R.id.tv_mesh_speed_up_unit, "field 'tvMeshSpeedUpUnit'");
    view = finder.findRequiredView(source, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'");
    target.tvMeshSpeedDownUnit = finder.castView(view, R.id.tv_mesh_speed_down_unit, "field 'tvMeshSpeedDownUnit'");
    view = finder.findRequiredView(source, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
    target.meshPageNetStatus = finder.castView(view, R.id.mesh_page_net_status, "field 'meshPageNetStatus'");
    view = finder.findRequiredView(source, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
    target.meshPageErrorImg = finder.castView(view, R.id.mesh_page_error_img, "field 'meshPageErrorImg'");
    view = finder.findRequiredView(source, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
    target.meshPageErrorInfo = finder.castView(view, R.id.mesh_page_error_info, "field 'meshPageErrorInfo'");
    view = finder.findRequiredView(source, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
    target.meshPageTroubleNext = finder.castView(view, R.id.mesh_page_trouble_next, "field 'meshPageTroubleNext'");
    view = finder.findRequiredView(source, R.id.mesh_page_trouble_layout, "field 'meshPageTroubleLayout'");
    target.meshPageTroubleLayout = view;
    view = finder.findRequiredView(source, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'");
    target.meshTopologicalNotes = finder.castView(view, R.id.mesh_topological_notes, "field 'meshTopologicalNotes'");
    view = finder.findRequiredView(source, R.id.mesh_home_page_layout, "field 'mesh_home_page_layout'");
    target.mesh_home_page_layout = view;
  }

  /**
   * Clearing each reference lets the views be released while the fragment object itself lives on;
   * any of these fields read after this call is null, so code that touches the widgets must only
   * run between bind and unbind.
   */
  @Override
  public void unbind(T target) {
    target.toolbar = null;
    target.titleToolBar = null;
    target.headerMenu = null;
    target.mTitleExplosionIcon = null;
    target.titleLine = null;
    target.clickView = null;
    target.fragmentcontent = null;
    target.mShowDevNum = null;
    target.meshPageDevNum = null;
    target.meshPageUpRoate = null;
    target.meshPageDownRoate = null;
    target.tvMeshSpeedUpUnit = null;
    target.tvMeshSpeedDownUnit = null;
    target.meshPageNetStatus = null;
    target.meshPageErrorImg = null;
    target.meshPageErrorInfo = null;
    target.meshPageTroubleNext = null;
    target.meshPageTroubleLayout = null;
    target.meshTopologicalNotes = null;
    target.mesh_home_page_layout = null;
  }
}
