/*
 * Fills ten widget fields of a BlackAndWhiteListFragment from its inflated layout and clears them
 * again on unbind. Each field is found by resource id with findRequiredView and cast to its
 * declared type with castView. A missing id or a wrong widget type stops bind with an error naming
 * the quoted field. The fields cover an on/off switch, two list-choice indicators with their rows,
 * a URL RecyclerView, an add row, a title, a container and an empty-state row, and all of them
 * must exist in the layout.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class BlackAndWhiteListFragment$$ViewBinder<T extends BlackAndWhiteListFragment>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    View view = (View)finder.findRequiredView(source, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'");
    target.mUrlLimitSwitch = ((ToggleButton)finder.castView(view, R.id.id_parent_control_url_limit_switch, "field 'mUrlLimitSwitch'"));
    // The checkbox ids are cast to ImageView, so the layout may use ImageView or any subclass of
    // it there.
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'");
    target.mBlackListState = ((ImageView)finder.castView(view, R.id.id_parent_control_black_list_checkbox, "field 'mBlackListState'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'");
    target.mWhiteListState = ((ImageView)finder.castView(view, R.id.id_parent_control_white_list_checkbox, "field 'mWhiteListState'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'");
    target.mBlackListItem = ((RelativeLayout)finder.castView(view, R.id.id_parent_control_black_list_item, "field 'mBlackListItem'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'");
    target.mWhiteListItem = ((RelativeLayout)finder.castView(view, R.id.id_parent_control_white_list_item, "field 'mWhiteListItem'"));
    // RecyclerView comes from the android.support.v7 package, so the layout must declare that
    // class for the cast to succeed.
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_url_list, "field 'mUrlList'");
    target.mUrlList = ((RecyclerView)finder.castView(view, R.id.id_parent_control_url_list, "field 'mUrlList'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'");
    target.mAddUrlItem = ((LinearLayout)finder.castView(view, R.id.id_parent_control_add_url_item, "field 'mAddUrlItem'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_url_list_title, "field 'urlTitle'");
    target.urlTitle = ((TextView)finder.castView(view, R.id.id_parent_url_list_title, "field 'urlTitle'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_url_contain, "field 'idParentUrlContain'");
    target.idParentUrlContain = ((LinearLayout)finder.castView(view, R.id.id_parent_url_contain, "field 'idParentUrlContain'"));
    view = (View)finder.findRequiredView(source, R.id.id_parent_url_list_empty, "field 'emptyLine'");
    target.emptyLine = ((RelativeLayout)finder.castView(view, R.id.id_parent_url_list_empty, "field 'emptyLine'"));
  }
  
  @Override
  public void unbind(T target)
  {
    // Sets each of the ten bound fields to null in bind order. A field added to bind without a
    // matching line here keeps its view alive after unbind.
    target.mUrlLimitSwitch = null;
    target.mBlackListState = null;
    target.mWhiteListState = null;
    target.mBlackListItem = null;
    target.mWhiteListItem = null;
    target.mUrlList = null;
    target.mAddUrlItem = null;
    target.urlTitle = null;
    target.idParentUrlContain = null;
    target.emptyLine = null;
  }
}
