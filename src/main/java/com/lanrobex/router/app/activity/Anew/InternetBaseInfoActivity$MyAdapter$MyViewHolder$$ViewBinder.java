/*
 * Binds the ten views of one row of the WAN list into a MyViewHolder and releases them.
 * MyViewHolder's constructor calls ButterKnife.bind(this, itemView), which reaches this bind with
 * the row view as source, so every lookup searches only that row and not the activity. Each id
 * must be present in the row layout and each view must match its field type, or binding fails with
 * the quoted field name in the error. unbind nulls the same ten fields.
 */
package com.lanrobex.router.app.activity.Anew;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class InternetBaseInfoActivity$MyAdapter$MyViewHolder$$ViewBinder<T extends InternetBaseInfoActivity.MyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.id_internet_info_wan_number, "field 'wanId'");
    target.wanId = (TextView) finder.castView(view, R.id.id_internet_info_wan_number, "field 'wanId'");
    view = finder.findRequiredView(source, R.id.item_base_network_state, "field 'state'");
    target.state = (TextView) finder.castView(view, R.id.item_base_network_state, "field 'state'");
    view = finder.findRequiredView(source, R.id.item_base_network_online_time, "field 'onLine'");
    target.onLine = (TextView) finder.castView(view, R.id.item_base_network_online_time, "field 'onLine'");
    view = finder.findRequiredView(source, R.id.item_base_network_mode, "field 'mode'");
    target.mode = (TextView) finder.castView(view, R.id.item_base_network_mode, "field 'mode'");
    view = finder.findRequiredView(source, R.id.item_base_info_wan_ip, "field 'wanIp'");
    target.wanIp = (TextView) finder.castView(view, R.id.item_base_info_wan_ip, "field 'wanIp'");
    view = finder.findRequiredView(source, R.id.item_base_network_mask, "field 'mask'");
    target.mask = (TextView) finder.castView(view, R.id.item_base_network_mask, "field 'mask'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns1, "field 'dns1'");
    target.dns1 = (TextView) finder.castView(view, R.id.item_base_info_dns1, "field 'dns1'");
    view = finder.findRequiredView(source, R.id.item_base_info_dns2, "field 'dns2'");
    target.dns2 = (TextView) finder.castView(view, R.id.item_base_info_dns2, "field 'dns2'");
    view = finder.findRequiredView(source, R.id.item_base_info_default_getway, "field 'gateWay'");
    target.gateWay = (TextView) finder.castView(view, R.id.item_base_info_default_getway, "field 'gateWay'");
    // wanLine is a plain View field, taken without a cast; onBindViewHolder hides it together with
    // wanId when the reply reports a single WAN.
    view = finder.findRequiredView(source, R.id.id_internet_base_info_interface_line, "field 'wanLine'");
    target.wanLine = view;
  }

  /**
   * Drops the row's view references; afterwards the holder's fields are null and must be bound
   * again before use.
   */
  @Override public void unbind(T target) {
    target.wanId = null;
    target.state = null;
    target.onLine = null;
    target.mode = null;
    target.wanIp = null;
    target.mask = null;
    target.dns1 = null;
    target.dns2 = null;
    target.gateWay = null;
    target.wanLine = null;
  }
}
