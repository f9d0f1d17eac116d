/*
 * Connects each view field of an InternetSettingsActivity to the view with the matching id in the
 * inflated layout, and later lets go of those views. bind runs once per target: it looks up every
 * id in source through the Finder and stores the result in the field of the same name. unbind sets
 * the same fields back to null. The two methods must cover the same set of fields. The ids, field
 * names and types here must match the @Bind declarations in the activity, or a lookup or a cast
 * fails at bind time.
 */
package com.lanrobex.router.app.activity.Anew.InternetSettings;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.DisplayPasswordEditText;

/**
 * The bound on T lets the binder write the activity's fields directly, since those fields have no
 * access modifier and share this package. It also accepts subclasses of the activity.
 */
public class InternetSettingsActivity$$ViewBinder<T extends com.lanrobex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs from ButterKnife.bind(this) in the activity after setContentView, so source is the
   * activity and every id below must exist in its layout. Each field takes two calls:
   * findRequiredView, then castView to the field's declared type. The quoted string only names the
   * field in the error raised when either step fails.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; its value only matters between a find and
    // the cast that follows it.
    View view;
    // The header views come first: the back button, the save action and the title.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'backBtn'");
    target.backBtn = (ImageButton) finder.castView(view, R.id.btn_back, "field 'backBtn'");
    view = finder.findRequiredView(source, R.id.tv_save, "field 'saveBtn'");
    target.saveBtn = (TextView) finder.castView(view, R.id.tv_save, "field 'saveBtn'");
    view = finder.findRequiredView(source, R.id.header_title, "field 'headerTitle'");
    target.headerTitle = (TextView) finder.castView(view, R.id.header_title, "field 'headerTitle'");
    // The WAN1 views follow in this order: the ADSL name and password fields and their container,
    // then the static-address fields and their container, then the status views, the block itself,
    // its title and its radio group.
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'");
    target.wan1EtAdslUser = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_et_adsl_user, "field 'wan1EtAdslUser'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'");
    // The password field is cast to DisplayPasswordEditText while the other inputs use
    // CleanableEditText, so each layout view must be of exactly the type cast here.
    target.wan1EtAdslPwd = (DisplayPasswordEditText) finder.castView(view, R.id.internet_settings_wan1_et_adsl_pwd, "field 'wan1EtAdslPwd'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'");
    target.wan1LayoutAdsl = (LinearLayout) finder.castView(view, R.id.internet_settings_wan1_layout_adsl, "field 'wan1LayoutAdsl'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'");
    target.wan1EtStaticIp = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_et_static_ip, "field 'wan1EtStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'");
    target.wan1EditStaticMask = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_edit_static_mask, "field 'wan1EditStaticMask'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'");
    target.wan1EditStaticGateway = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_edit_static_gateway, "field 'wan1EditStaticGateway'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'");
    target.wan1EditStaticDns1 = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_edit_static_dns1, "field 'wan1EditStaticDns1'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'");
    target.wan1EditStaticDns2 = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan1_edit_static_dns2, "field 'wan1EditStaticDns2'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'");
    target.wan1LayoutStaticIp = (LinearLayout) finder.castView(view, R.id.internet_settings_wan1_layout_static_ip, "field 'wan1LayoutStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'");
    target.wan1SetLayout = (RelativeLayout) finder.castView(view, R.id.internet_settings_wan1_set_layout, "field 'wan1SetLayout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'");
    target.wan1TvNetworkStatus = (TextView) finder.castView(view, R.id.internet_settings_wan1_tv_network_status, "field 'wan1TvNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'");
    target.wan1LayoutNetworkStatus = (LinearLayout) finder.castView(view, R.id.internet_settings_wan1_layout_network_status, "field 'wan1LayoutNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_layout, "field 'wan1Layout'");
    target.wan1Layout = (LinearLayout) finder.castView(view, R.id.internet_settings_wan1_layout, "field 'wan1Layout'");
    // The activity names this field wan1tileLayout, so the assignment must use that exact spelling
    // even though the id reads title_layout.
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'");
    target.wan1tileLayout = (LinearLayout) finder.castView(view, R.id.internet_settings_wan1_title_layout, "field 'wan1tileLayout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'");
    target.wan1RadioGroup = (RadioGroup) finder.castView(view, R.id.internet_settings_wan1_radio_group, "field 'wan1RadioGroup'");
    // The WAN2 views mirror WAN1 with wan2 ids. There is no WAN2 title layout or divider line to
    // bind.
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'");
    target.wan2EtAdslUser = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_et_adsl_user, "field 'wan2EtAdslUser'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'");
    target.wan2EtAdslPwd = (DisplayPasswordEditText) finder.castView(view, R.id.internet_settings_wan2_et_adsl_pwd, "field 'wan2EtAdslPwd'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'");
    target.wan2LayoutAdsl = (LinearLayout) finder.castView(view, R.id.internet_settings_wan2_layout_adsl, "field 'wan2LayoutAdsl'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'");
    target.wan2EtStaticIp = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_et_static_ip, "field 'wan2EtStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'");
    target.wan2EditStaticMask = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_edit_static_mask, "field 'wan2EditStaticMask'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'");
    target.wan2EditStaticGateway = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_edit_static_gateway, "field 'wan2EditStaticGateway'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'");
    target.wan2EditStaticDns1 = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_edit_static_dns1, "field 'wan2EditStaticDns1'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'");
    target.wan2EditStaticDns2 = (CleanableEditText) finder.castView(view, R.id.internet_settings_wan2_edit_static_dns2, "field 'wan2EditStaticDns2'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'");
    target.wan2LayoutStaticIp = (LinearLayout) finder.castView(view, R.id.internet_settings_wan2_layout_static_ip, "field 'wan2LayoutStaticIp'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'");
    target.wan2SetLayout = (RelativeLayout) finder.castView(view, R.id.internet_settings_wan2_set_layout, "field 'wan2SetLayout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'");
    target.wan2TvNetworkStatus = (TextView) finder.castView(view, R.id.internet_settings_wan2_tv_network_status, "field 'wan2TvNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'");
    target.wan2LayoutNetworkStatus = (LinearLayout) finder.castView(view, R.id.internet_settings_wan2_layout_network_status, "field 'wan2LayoutNetworkStatus'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_layout, "field 'wan2Layout'");
    target.wan2Layout = (LinearLayout) finder.castView(view, R.id.internet_settings_wan2_layout, "field 'wan2Layout'");
    view = finder.findRequiredView(source, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'");
    target.wan2RadioGroup = (RadioGroup) finder.castView(view, R.id.internet_settings_wan2_radio_group, "field 'wan2RadioGroup'");
    // This single tip view is shared by the whole screen rather than belonging to either WAN
    // block.
    view = finder.findRequiredView(source, R.id.internet_setting_tip_russia, "field 'russiaTip'");
    target.russiaTip = (TextView) finder.castView(view, R.id.internet_setting_tip_russia, "field 'russiaTip'");
    // lineWan1Network is declared as a plain View, so the found view is stored without castView,
    // and any view type in the layout is accepted.
    view = finder.findRequiredView(source, R.id.line_wan1_network, "field 'lineWan1Network'");
    target.lineWan1Network = view;
  }

  /**
   * Clears exactly the fields that bind filled, so the activity stops holding views once it is
   * unbound. Any field added to bind needs a matching line here.
   */
  @Override
  public void unbind(T target) {
    // After this runs the activity's view fields are null. handleWanInfo checks saveBtn and
    // wan1TvNetworkStatus for null before it uses them.
    target.backBtn = null;
    target.saveBtn = null;
    target.headerTitle = null;
    target.wan1EtAdslUser = null;
    target.wan1EtAdslPwd = null;
    target.wan1LayoutAdsl = null;
    target.wan1EtStaticIp = null;
    target.wan1EditStaticMask = null;
    target.wan1EditStaticGateway = null;
    target.wan1EditStaticDns1 = null;
    target.wan1EditStaticDns2 = null;
    target.wan1LayoutStaticIp = null;
    target.wan1SetLayout = null;
    target.wan1TvNetworkStatus = null;
    target.wan1LayoutNetworkStatus = null;
    target.wan1Layout = null;
    target.wan1tileLayout = null;
    target.wan1RadioGroup = null;
    target.wan2EtAdslUser = null;
    target.wan2EtAdslPwd = null;
    target.wan2LayoutAdsl = null;
    target.wan2EtStaticIp = null;
    target.wan2EditStaticMask = null;
    target.wan2EditStaticGateway = null;
    target.wan2EditStaticDns1 = null;
    target.wan2EditStaticDns2 = null;
    target.wan2LayoutStaticIp = null;
    target.wan2SetLayout = null;
    target.wan2TvNetworkStatus = null;
    target.wan2LayoutNetworkStatus = null;
    target.wan2Layout = null;
    target.wan2RadioGroup = null;
    target.russiaTip = null;
    target.lineWan1Network = null;
  }
}
