/*
 * Looks up each of the nine views in a time zone row by id, casts it to its widget type and stores
 * it in the matching holder field. unbind clears the same fields. bind must run before any of the
 * holder's fields are read.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class TimeZoneListAdapter$TimeZoneListHolder$$ViewBinder<T extends TimeZoneListAdapter.TimeZoneListHolder>
  implements ButterKnife.ViewBinder<T>
{

  public void bind(ButterKnife.Finder finder, T target, Object source)
  {
    // findRequiredView fails with the quoted field name in its message if the row layout lacks
    // this id, so every id below must exist in the inflated layout.
    View view = (View)finder.findRequiredView(source, R.id.time_zone_item_tv, "field 'tvTimeZone'");
    target.tvTimeZone = ((TextView)finder.castView(view, R.id.time_zone_item_tv, "field 'tvTimeZone'"));
    view = (View)finder.findRequiredView(source, R.id.time_zone_item_check, "field 'btn'");
    target.btn = ((RadioButton)finder.castView(view, R.id.time_zone_item_check, "field 'btn'"));
    view = (View)finder.findRequiredView(source, R.id.item0_layout, "field 'item0'");
    target.item0 = ((LinearLayout)finder.castView(view, R.id.item0_layout, "field 'item0'"));
    view = (View)finder.findRequiredView(source, R.id.current_time_tv, "field 'curTimeTv'");
    target.curTimeTv = ((TextView)finder.castView(view, R.id.current_time_tv, "field 'curTimeTv'"));
    view = (View)finder.findRequiredView(source, R.id.current_date_tv, "field 'curDateTv'");
    target.curDateTv = ((TextView)finder.castView(view, R.id.current_date_tv, "field 'curDateTv'"));
    view = (View)finder.findRequiredView(source, R.id.item1_layout, "field 'item1'");
    target.item1 = ((RelativeLayout)finder.castView(view, R.id.item1_layout, "field 'item1'"));
    // Only this lookup yields a ToggleButton; the adapter attaches its checked-change listener to
    // it in the header row.
    view = (View)finder.findRequiredView(source, R.id.time_zone_setting_btn, "field 'toggleButton'");
    target.toggleButton = ((ToggleButton)finder.castView(view, R.id.time_zone_setting_btn, "field 'toggleButton'"));
    view = (View)finder.findRequiredView(source, R.id.item2_tv, "field 'item2'");
    target.item2 = ((TextView)finder.castView(view, R.id.item2_tv, "field 'item2'"));
    view = (View)finder.findRequiredView(source, R.id.time_zone_item_layout, "field 'timeZoneItemLayout'");
    target.timeZoneItemLayout = ((RelativeLayout)finder.castView(view, R.id.time_zone_item_layout, "field 'timeZoneItemLayout'"));
  }

  public void unbind(T target)
  {
    // Nulling every bound field drops the holder's references to the row's views; reading a field
    // after this gives null.
    target.tvTimeZone = null;
    target.btn = null;
    target.item0 = null;
    target.curTimeTv = null;
    target.curDateTv = null;
    target.item1 = null;
    target.toggleButton = null;
    target.item2 = null;
    target.timeZoneItemLayout = null;
  }
}
