/*
 * Connects a settings fragment's fields to the views in its layout and later clears them. bind
 * looks up each id in source through the finder, casts the view to the field's declared type and
 * stores it on target. unbind sets the same fields back to null, so those fields hold views only
 * between a bind call and the next unbind. Because both methods assign the fields directly, the
 * fragment's fields must be visible to this class in the same package and cannot be private.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SettingBox;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

/**
 * T is bounded by SettingBoxFragment, so this binder can also be used for a subclass of that
 * fragment, which inherits the same fields.
 */
public class SettingBoxFragment$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.Mesh.SettingBox.SettingBoxFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. It only carries the found view from findRequiredView
    // to the castView call that follows.
    View view;
    // findRequiredView fails when the layout lacks the id; the quoted field name is what that
    // error reports. castView then casts the view to the field's type.
    view = finder.findRequiredView(source, R.id.iv_personal, "field 'ivPersonal'");
    // The id and quoted name are passed again so that a failed cast can report which field it was
    // for. The target type comes from the field being assigned.
    target.ivPersonal = finder.castView(view, R.id.iv_personal, "field 'ivPersonal'");
    // The first five lookups (ivPersonal through mWiFiSetting) are separate views and do not
    // follow the three-part row pattern used below.
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.iv_menu, "field 'ivMenu'");
    target.ivMenu = finder.castView(view, R.id.iv_menu, "field 'ivMenu'");
    view = finder.findRequiredView(source, R.id.tv_wifi_setting, "field 'tvWifiSetting'");
    target.tvWifiSetting = finder.castView(view, R.id.tv_wifi_setting, "field 'tvWifiSetting'");
    view = finder.findRequiredView(source, R.id.setting_layout, "field 'mWiFiSetting'");
    target.mWiFiSetting = finder.castView(view, R.id.setting_layout, "field 'mWiFiSetting'");
    // From here each setting row is bound as three fields: its iv_ view, its tv_ view and its
    // *_layout container. For example, iv_guess_access goes to ivGuessAccess and tv_guess_access
    // goes to tvGuessAccess.
    view = finder.findRequiredView(source, R.id.iv_guess_access, "field 'ivGuessAccess'");
    target.ivGuessAccess = finder.castView(view, R.id.iv_guess_access, "field 'ivGuessAccess'");
    view = finder.findRequiredView(source, R.id.tv_guess_access, "field 'tvGuessAccess'");
    target.tvGuessAccess = finder.castView(view, R.id.tv_guess_access, "field 'tvGuessAccess'");
    // Layout field names do not always mirror their ids. Here guess_access_layout becomes
    // mGuessAccess, so renaming either the id or the field means editing both the R.id reference
    // and the quoted name.
    view = finder.findRequiredView(source, R.id.guess_access_layout, "field 'mGuessAccess'");
    target.mGuessAccess = finder.castView(view, R.id.guess_access_layout, "field 'mGuessAccess'");
    view = finder.findRequiredView(source, R.id.iv_family_access, "field 'ivFamilyAccess'");
    target.ivFamilyAccess = finder.castView(view, R.id.iv_family_access, "field 'ivFamilyAccess'");
    view = finder.findRequiredView(source, R.id.tv_family_access, "field 'tvFamilyAccess'");
    target.tvFamilyAccess = finder.castView(view, R.id.tv_family_access, "field 'tvFamilyAccess'");
    view = finder.findRequiredView(source, R.id.family_access_layout, "field 'mFamilyAccess'");
    target.mFamilyAccess = finder.castView(view, R.id.family_access_layout, "field 'mFamilyAccess'");
    view = finder.findRequiredView(source, R.id.iv_add_nova, "field 'ivAddNova'");
    target.ivAddNova = finder.castView(view, R.id.iv_add_nova, "field 'ivAddNova'");
    view = finder.findRequiredView(source, R.id.tv_add_nova, "field 'tvAddNova'");
    target.tvAddNova = finder.castView(view, R.id.tv_add_nova, "field 'tvAddNova'");
    view = finder.findRequiredView(source, R.id.add_nova_layout, "field 'mAddNova'");
    target.mAddNova = finder.castView(view, R.id.add_nova_layout, "field 'mAddNova'");
    view = finder.findRequiredView(source, R.id.iv_port_forwarding, "field 'ivPortForwarding'");
    target.ivPortForwarding = finder.castView(view, R.id.iv_port_forwarding, "field 'ivPortForwarding'");
    view = finder.findRequiredView(source, R.id.tv_port_forwarding, "field 'tvPortForwarding'");
    target.tvPortForwarding = finder.castView(view, R.id.tv_port_forwarding, "field 'tvPortForwarding'");
    // A shortened name, as another example of the same mismatch: port_forwarding_layout is stored
    // in mPort, not in a field named after the id.
    view = finder.findRequiredView(source, R.id.port_forwarding_layout, "field 'mPort'");
    target.mPort = finder.castView(view, R.id.port_forwarding_layout, "field 'mPort'");
    view = finder.findRequiredView(source, R.id.iv_upnp, "field 'ivUpnp'");
    target.ivUpnp = finder.castView(view, R.id.iv_upnp, "field 'ivUpnp'");
    view = finder.findRequiredView(source, R.id.tv_upnp, "field 'tvUpnp'");
    target.tvUpnp = finder.castView(view, R.id.tv_upnp, "field 'tvUpnp'");
    view = finder.findRequiredView(source, R.id.upnp_layout, "field 'mUpnp'");
    target.mUpnp = finder.castView(view, R.id.upnp_layout, "field 'mUpnp'");
    view = finder.findRequiredView(source, R.id.iv_system_main, "field 'ivSystemMain'");
    target.ivSystemMain = finder.castView(view, R.id.iv_system_main, "field 'ivSystemMain'");
    view = finder.findRequiredView(source, R.id.tv_system_main, "field 'tvSystemMain'");
    target.tvSystemMain = finder.castView(view, R.id.tv_system_main, "field 'tvSystemMain'");
    view = finder.findRequiredView(source, R.id.system_main_layout, "field 'mSysMain'");
    target.mSysMain = finder.castView(view, R.id.system_main_layout, "field 'mSysMain'");
    view = finder.findRequiredView(source, R.id.iv_internet_connec, "field 'ivInternetConnec'");
    target.ivInternetConnec = finder.castView(view, R.id.iv_internet_connec, "field 'ivInternetConnec'");
    view = finder.findRequiredView(source, R.id.tv_internet_connec, "field 'tvInternetConnec'");
    target.tvInternetConnec = finder.castView(view, R.id.tv_internet_connec, "field 'tvInternetConnec'");
    // The ids keep the spelling internet_connec, while the layout field is shortened further to
    // mInterConnec.
    view = finder.findRequiredView(source, R.id.internet_connec_layout, "field 'mInterConnec'");
    target.mInterConnec = finder.castView(view, R.id.internet_connec_layout, "field 'mInterConnec'");
    view = finder.findRequiredView(source, R.id.iv_dns, "field 'ivDns'");
    target.ivDns = finder.castView(view, R.id.iv_dns, "field 'ivDns'");
    view = finder.findRequiredView(source, R.id.tv_dns, "field 'tvDns'");
    target.tvDns = finder.castView(view, R.id.tv_dns, "field 'tvDns'");
    view = finder.findRequiredView(source, R.id.dns_layout, "field 'mDns'");
    target.mDns = finder.castView(view, R.id.dns_layout, "field 'mDns'");
    // This row binds only its layout, with no icon or text field, unlike the rows around it.
    view = finder.findRequiredView(source, R.id.time_zone_layout, "field 'mTimeZone'");
    target.mTimeZone = finder.castView(view, R.id.time_zone_layout, "field 'mTimeZone'");
    // After the time zone layout, the usual three-part pattern resumes for the DHCP server and
    // roaming rows.
    view = finder.findRequiredView(source, R.id.iv_dhcp_server, "field 'ivDhcpServer'");
    target.ivDhcpServer = finder.castView(view, R.id.iv_dhcp_server, "field 'ivDhcpServer'");
    view = finder.findRequiredView(source, R.id.tv_dhcp_server, "field 'tvDhcpServer'");
    target.tvDhcpServer = finder.castView(view, R.id.tv_dhcp_server, "field 'tvDhcpServer'");
    view = finder.findRequiredView(source, R.id.dhcp_server_layout, "field 'mDhcp'");
    target.mDhcp = finder.castView(view, R.id.dhcp_server_layout, "field 'mDhcp'");
    view = finder.findRequiredView(source, R.id.iv_roaming, "field 'ivRoaming'");
    target.ivRoaming = finder.castView(view, R.id.iv_roaming, "field 'ivRoaming'");
    view = finder.findRequiredView(source, R.id.tv_roaming, "field 'tvRoaming'");
    target.tvRoaming = finder.castView(view, R.id.tv_roaming, "field 'tvRoaming'");
    view = finder.findRequiredView(source, R.id.roaming_layout, "field 'mRoaming'");
    target.mRoaming = finder.castView(view, R.id.roaming_layout, "field 'mRoaming'");
    // The last six rows bind only their layouts; the fragment changes their visibility and
    // listeners through these fields.
    view = finder.findRequiredView(source, R.id.tr069_info_layout, "field 'trInfoLayout'");
    // Each id through high_device_layout maps to a field with a Layout suffix, for example
    // tr069_info_layout to trInfoLayout and noops_helper_layout to noopsHelperLayout.
    target.trInfoLayout = finder.castView(view, R.id.tr069_info_layout, "field 'trInfoLayout'");
    view = finder.findRequiredView(source, R.id.up_grade_layout, "field 'upGradeLayout'");
    target.upGradeLayout = finder.castView(view, R.id.up_grade_layout, "field 'upGradeLayout'");
    view = finder.findRequiredView(source, R.id.noopsyche_layout, "field 'noopsycheLayout'");
    target.noopsycheLayout = finder.castView(view, R.id.noopsyche_layout, "field 'noopsycheLayout'");
    view = finder.findRequiredView(source, R.id.noops_helper_layout, "field 'noopsHelperLayout'");
    target.noopsHelperLayout = finder.castView(view, R.id.noops_helper_layout, "field 'noopsHelperLayout'");
    view = finder.findRequiredView(source, R.id.account_share_layout, "field 'accountShareLayout'");
    target.accountShareLayout = finder.castView(view, R.id.account_share_layout, "field 'accountShareLayout'");
    view = finder.findRequiredView(source, R.id.elink_layout, "field 'elinkLayout'");
    target.elinkLayout = finder.castView(view, R.id.elink_layout, "field 'elinkLayout'");
    // If any required id is missing, findRequiredView stops bind at that lookup. Fields bound
    // before it keep their views, and this field and any after it stay unassigned.
    view = finder.findRequiredView(source, R.id.high_device_layout, "field 'highDeviceLayout'");
    target.highDeviceLayout = finder.castView(view, R.id.high_device_layout, "field 'highDeviceLayout'");
  }

  /**
   * Called from ButterKnife.unbind in onDestroyView. It drops the fragment's reference to every
   * view, so the old view tree is not held after the view is destroyed.
   */
  @Override
  public void unbind(T target) {
    // Each field assigned in bind is cleared here in the same order. A field added to bind but
    // left out here would keep its view after unbind.
    target.ivPersonal = null;
    target.tvTitleName = null;
    target.ivMenu = null;
    target.tvWifiSetting = null;
    target.mWiFiSetting = null;
    target.ivGuessAccess = null;
    target.tvGuessAccess = null;
    target.mGuessAccess = null;
    target.ivFamilyAccess = null;
    target.tvFamilyAccess = null;
    target.mFamilyAccess = null;
    target.ivAddNova = null;
    target.tvAddNova = null;
    target.mAddNova = null;
    target.ivPortForwarding = null;
    target.tvPortForwarding = null;
    target.mPort = null;
    target.ivUpnp = null;
    target.tvUpnp = null;
    target.mUpnp = null;
    target.ivSystemMain = null;
    target.tvSystemMain = null;
    target.mSysMain = null;
    target.ivInternetConnec = null;
    target.tvInternetConnec = null;
    target.mInterConnec = null;
    target.ivDns = null;
    target.tvDns = null;
    target.mDns = null;
    // The time zone row has no icon or text field, so only its layout field is cleared here,
    // matching bind.
    target.mTimeZone = null;
    target.ivDhcpServer = null;
    target.tvDhcpServer = null;
    target.mDhcp = null;
    target.ivRoaming = null;
    target.tvRoaming = null;
    target.mRoaming = null;
    // The layout-only fields are cleared last, in the order bind assigned them.
    target.trInfoLayout = null;
    target.upGradeLayout = null;
    target.noopsycheLayout = null;
    target.noopsHelperLayout = null;
    target.accountShareLayout = null;
    target.elinkLayout = null;
    // From this point until bind runs again, every field listed here is null, so any fragment code
    // that reads them in that window must handle null.
    target.highDeviceLayout = null;
  }
}
