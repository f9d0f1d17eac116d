package com.lanrobex.router.app.activity.Anew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.ToolsBox.ToolsBoxFragmentNew;
import com.lanrobex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.lanrobex.router.app.activity.Anew.BlackList.BlackListActivity;
import com.lanrobex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit.ParentControlTimeLimitActivity;
import com.lanrobex.router.app.activity.Anew.ParentControlUrlLimit.ParentControlUrlLimitActivity;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;
import com.lanrobex.router.app.activity.Anew.Safe.SafeActivity;
import com.lanrobex.router.app.activity.Anew.Safe.SafeReActivity;
import com.lanrobex.router.app.activity.Anew.SignalStrength.SignalStrengthActivity;
import com.lanrobex.router.app.activity.Anew.SystemMaintance.SystemMaintanceActivity;
import com.lanrobex.router.app.activity.Anew.SystemMaintance.SystemRebootTimeActivity;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.activity.Anew.WifiAcclerate.WifiAcclerateActivity;
import com.lanrobex.router.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.lanrobex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.activity.Anew.WifiTimeSwitch.WifiTimeSwitchActivity;
import com.lanrobex.router.app.activity.Anew.GuestNet.GuestNetActivity;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMEnergy;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMParentControl;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSafeCheck;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The router tools the toolbox opens, each against the router stand-in. */
public class RouterToolsTest extends RouterScreenTest {

    /**
     * Reads a TextView's current text as a String. The pump conditions use it to tell when a
     * screen has shown the router's values.
     */
    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void wifiNameAndPasswordAreSaved() throws Exception {
        WifiSettingsActivity screen = launch(WifiSettingsActivity.class);
        pump(() -> text(screen, R.id.wifi_settings_et_24g_name).equals(RouterState.SSID_2G));
        type(screen, R.id.wifi_settings_et_24g_name, "Upstairs");
        type(screen, R.id.wifi_settings_et_24g_password, "longenough1");
        click(screen, R.id.tv_save);
        UcMWifi.proto_wifi_basic sent = UcMWifi.proto_wifi_basic.parseFrom(got(0x0500));
        assertEquals("Upstairs", sent.getWifiDetail(0).getSsid());
        assertEquals("longenough1", sent.getWifiDetail(0).getPasswd());
        // Only the 2.4G fields were typed, so the second entry must still carry the 5G SSID it
        // loaded with.
        assertEquals(RouterState.SSID_5G, sent.getWifiDetail(1).getSsid());
    }

    /** With a third-party account's icon stored, turning both bands off is still confirmed and saved. */
    @Test
    public void wifiBothBandsOffAreConfirmedAndSavedWhileAThirdPartyIconIsStored() throws Exception {
        // Stores an icon address under the cloud-info keys before the screen opens. Saving must
        // still reach the router in that state.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, "http://example.com/icon.png");
        WifiSettingsActivity screen = launch(WifiSettingsActivity.class);
        pump(() -> text(screen, R.id.wifi_settings_et_24g_name).equals(RouterState.SSID_2G));
        click(screen, R.id.wifi_settings_btn_24g_switch);
        click(screen, R.id.wifi_settings_btn_5g_switch);
        click(screen, R.id.tv_save);
        // With both bands switched off, saving opens a dialog first; its positive button must be
        // visible, and clicking it is what sends the request.
        View ok = ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive);
        assertTrue(ok.isShown());
        ok.performClick();
        UcMWifi.proto_wifi_basic sent = UcMWifi.proto_wifi_basic.parseFrom(got(0x0500));
        assertEquals(0, sent.getWifiDetail(0).getEnable());
        assertEquals(0, sent.getWifiDetail(1).getEnable());
    }

    @Test
    public void wifiWhoseSecurityIsNotAmongItsOptionsOpensAndKeepsIt() throws Exception {
        UcMWifi.proto_wifi_basic.Builder wifi = RouterStandIn.state().get(UcMWifi.proto_wifi_basic.getDefaultInstance()).toBuilder();
        wifi.getWifiDetailBuilder(0).setSec("psk-mixed");
        RouterStandIn.state().put(wifi.build());
        WifiSettingsActivity screen = launch(WifiSettingsActivity.class);
        pump(() -> text(screen, R.id.wifi_settings_et_24g_name).equals(RouterState.SSID_2G));
        type(screen, R.id.wifi_settings_et_24g_name, "Upstairs");
        click(screen, R.id.tv_save);
        assertEquals("psk-mixed", UcMWifi.proto_wifi_basic.parseFrom(got(0x0500)).getWifiDetail(0).getSec());
    }

    @Test
    public void wifiPasswordEmptyOrShortIsRefused() throws Exception {
        WifiSettingsActivity screen = launch(WifiSettingsActivity.class);
        pump(() -> text(screen, R.id.wifi_settings_et_24g_name).equals(RouterState.SSID_2G));
        // "short" has five characters and must be refused with the invalid-password toast; an
        // empty field gets a different, per-band message.
        type(screen, R.id.wifi_settings_et_24g_password, "short");
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.ssid_pwd_invalid), toast());
        type(screen, R.id.wifi_settings_et_24g_password, "");
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.wifi_settings_tip_password_no_empty_24), toast());
        pump(() -> false);
        assertTrue(RouterStandIn.received().stream().noneMatch(r -> r.reqType == 0x0500));
    }

    @Test
    public void wifiTimeSwitchTurnsTheOffPeriodOn() throws Exception {
        // Start and end are minutes after midnight: 23 * 60 = 1380 and 7 * 60 = 420, which the
        // screen must show as "23:00 - 07:00". Status 0 leaves the timer off, so the click turns
        // it on.
        RouterStandIn.state().put(UcMEnergy.energy_timer.newBuilder().setStatus(0)
                .setStartTime(23 * 60).setEndTime(7 * 60).setDay(127).build());
        WifiTimeSwitchActivity screen = launch(WifiTimeSwitchActivity.class);
        pump(() -> text(screen, R.id.wifi_time_switch_period).equals("23:00 - 07:00"));
        click(screen, R.id.wifi_time_switch_btn);
        UcMEnergy.energy_timer sent = UcMEnergy.energy_timer.parseFrom(got(0x0703));
        assertEquals(1, sent.getStatus());
        // Turning the timer on must keep the stored start time rather than reset it.
        assertEquals(23 * 60, sent.getStartTime());
    }

    @Test
    public void wifiOffPeriodIsSetFromTheTimeSwitch() throws Exception {
        RouterStandIn.state().put(UcMEnergy.energy_timer.newBuilder().setStatus(1)
                .setStartTime(23 * 60).setEndTime(7 * 60).setDay(127).build());
        WifiTimeSwitchActivity timeSwitch = launch(WifiTimeSwitchActivity.class);
        pump(() -> text(timeSwitch, R.id.wifi_time_switch_period).equals("23:00 - 07:00"));
        click(timeSwitch, R.id.wifi_time_switch_period_layout);
        // The close-time screen gets the exact intent the time switch started, so it receives the
        // timer the switch screen holds.
        WifiCloseTimeActivity screen = launch(WifiCloseTimeActivity.class, opened(timeSwitch));
        ((NumberPicker) screen.findViewById(R.id.start_hour)).setValue(22);
        ((NumberPicker) screen.findViewById(R.id.start_minute)).setValue(6);
        click(screen, R.id.tv_save);
        UcMEnergy.energy_timer sent = UcMEnergy.energy_timer.parseFrom(got(0x0703));
        // The hour picker's 22 and the minute picker's value 6 must come out as 22 * 60 + 30 =
        // 1350. The end time was not touched, so it stays 420.
        assertEquals(22 * 60 + 30, sent.getStartTime());
        assertEquals(7 * 60, sent.getEndTime());
        assertTrue(pump(screen::isFinishing));
    }

    @Test
    public void wifiOffPeriodMustNotStartWhenItEnds() throws Exception {
        // Only the day is set on the timer handed to the screen; start and end stay unset and
        // therefore equal, so saving must be refused with the same-time toast.
        Protocal0702Parser timer = new Protocal0702Parser();
        timer.day = 127;
        Bundle bundle = new Bundle();
        bundle.putSerializable("protocal0702Parser", timer);
        WifiCloseTimeActivity screen = launch(WifiCloseTimeActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WifiCloseTimeActivity.class).putExtra("0702", bundle));
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.timepicker_tip_time_can_not_same), toast());
    }

    @Test
    public void wifiAccelerateOptimisesAPoorChannel() throws Exception {
        // A channel state whose 2.4G status is 0 is what this test treats as a poor channel. The
        // screen is expected to offer its optimise button once its check has run.
        RouterStandIn.state().put(UcMWifi.proto_wifi_channel.newBuilder().setChan2GSta(0).build());
        WifiAcclerateActivity screen = launch(WifiAcclerateActivity.class);
        // The accelerate screen takes longer to settle than the others, so this wait, like the one
        // for finishing, is allowed 15 seconds instead of 5.
        pump(() -> screen.findViewById(R.id.wifi_acclerate_btn).isShown(), 15000);
        click(screen, R.id.wifi_acclerate_btn);
        // got is used here only to wait until the optimise request has reached the router; its
        // body is not checked.
        got(0x0504);
        pump(screen::isFinishing, 15000);
        Intent fullMark = opened(screen);
        assertEquals(WifiAcclerateFullMarkActivity.class.getName(), fullMark.getComponent().getClassName());
        assertEquals(screen.getString(R.string.wifi_acclerate_full_mark_tip_optimize_over), fullMark.getStringExtra("result"));
    }

    @Test
    public void signalStrengthModeIsSaved() throws Exception {
        RouterStandIn.state().put(UcMWifi.proto_wifi_power.newBuilder().setWifi2GPower(2).build());
        SignalStrengthActivity screen = launch(SignalStrengthActivity.class);
        pump(() -> screen.findViewById(R.id.signal_strength_seekBar).isShown());
        ((SeekBar) screen.findViewById(R.id.signal_strength_seekBar)).setProgress(100);
        click(screen, R.id.signal_strength_btn_modify);
        assertEquals(1, UcMWifi.proto_wifi_power.parseFrom(got(0x0506)).getWifi2GPower());
    }

    @Test
    public void guestNetworkIsTurnedOnWithNamePasswordAndValidTime() throws Exception {
        GuestNetActivity screen = launch(GuestNetActivity.class);
        // The switch is enabled only once the guest settings have loaded; asserting the pump
        // result makes a load that never finishes fail here rather than later.
        assertTrue(pump(() -> screen.findViewById(R.id.id_guest_net_switch).isEnabled()));
        assertTrue(screen.findViewById(R.id.tv_save).isShown());
        click(screen, R.id.id_guest_net_switch);
        type(screen, R.id.id_guest_net_24g_ssid, "Visitors");
        type(screen, R.id.id_guest_net_5g_ssid, "Visitors-5G");
        type(screen, R.id.id_guest_net_password, "welcome123");
        click(screen, R.id.id_guest_net_limit_time);
        ((android.widget.ListView) screen.findViewById(R.id.dialogplus_list)).performItemClick(null, 1, 0);
        click(screen, R.id.tv_save);
        UcMWifi.proto_guest_info sent = UcMWifi.proto_guest_info.parseFrom(got(0x0502));
        assertEquals(120, sent.getTimeout());
        assertEquals(1, sent.getGuestDetail(0).getGuestEnable());
        assertEquals("Visitors", sent.getGuestDetail(0).getGuestSsid());
        assertEquals("welcome123", sent.getGuestDetail(1).getGuestPasswd());
    }

    @Test
    public void guestNetworkIsSavedOnARouterWithOnly24G() throws Exception {
        UcMWifi.proto_wifi_basic wifi = RouterStandIn.state().get(UcMWifi.proto_wifi_basic.getDefaultInstance());
        RouterStandIn.state().put(wifi.toBuilder().removeWifiDetail(1).build());
        GuestNetActivity screen = launch(GuestNetActivity.class);
        assertTrue(pump(() -> screen.findViewById(R.id.id_guest_net_switch).isEnabled()));
        click(screen, R.id.id_guest_net_switch);
        type(screen, R.id.id_guest_net_24g_ssid, "Visitors");
        type(screen, R.id.id_guest_net_password, "welcome123");
        click(screen, R.id.tv_save);
        UcMWifi.proto_guest_info sent = UcMWifi.proto_guest_info.parseFrom(got(0x0502));
        assertEquals("Visitors", sent.getGuestDetail(0).getGuestSsid());
    }

    @Test
    public void internetTypePppoeIsSaved() throws Exception {
        InternetSettingsActivity screen = launch(InternetSettingsActivity.class);
        pump(() -> screen.findViewById(R.id.tv_save).isEnabled());
        click(screen, R.id.internet_settings_wan1_btn_adsl);
        type(screen, R.id.internet_settings_wan1_et_adsl_user, "home123");
        type(screen, R.id.internet_settings_wan1_et_adsl_pwd, "secret");
        click(screen, R.id.tv_save);
        // Only the first WAN of the sent info is checked.
        UcMWan.proto_wan_basic_detail sent = UcMWan.proto_wan_basic_info.parseFrom(got(0x0600)).getWan(0);
        assertEquals(UcMWan.NETWORKTYPE.ADSL, sent.getType());
        assertEquals("home123", sent.getAdslInfo().getName());
        pump(screen::isFinishing);
    }

    @Test
    public void internetDhcpIsSavedForItsPortWhichStaysConnected() throws Exception {
        InternetSettingsActivity screen = launch(InternetSettingsActivity.class);
        pump(() -> screen.findViewById(R.id.tv_save).isEnabled());
        click(screen, R.id.internet_settings_wan1_btn_dhcp);
        click(screen, R.id.tv_save);
        UcMWan.proto_wan_basic_detail sent = UcMWan.proto_wan_basic_info.parseFrom(got(0x0600)).getWan(0);
        assertEquals(UcMWan.NETWORKTYPE.DYNAMIC, sent.getType());
        // The DHCP choice belongs to WAN 1's controls, so the saved entry must name interface 0.
        assertEquals(0, sent.getInterface());
        pump(screen::isFinishing);
        InternetSettingsActivity again = launch(InternetSettingsActivity.class);
        // The fourth entry of the status array is the label the reopened screen must show for WAN
        // 1. Seeing it confirms that the saved DHCP setting left the port connected.
        String connected = again.getResources().getStringArray(R.array.internet_setting_status)[3];
        assertTrue(pump(() -> text(again, R.id.internet_settings_wan1_tv_network_status).equals(connected)));
    }

    @Test
    public void internetBaseInfoShowsTheWan() throws Exception {
        InternetBaseInfoActivity screen = launch(InternetBaseInfoActivity.class);
        RecyclerView list = screen.findViewById(R.id.id_internet_base_info_list);
        pump(() -> list.getChildCount() == 1);
        View wan = list.getChildAt(0);
        assertEquals("10.0.0.2", ((TextView) wan.findViewById(R.id.item_base_info_wan_ip)).getText().toString());
        assertEquals(screen.getString(R.string.internetinfo_text_dhcp), ((TextView) wan.findViewById(R.id.item_base_network_mode)).getText().toString());
    }

    @Test
    public void internetFieldsAreChecked() throws Exception {
        InternetSettingsActivity screen = launch(InternetSettingsActivity.class);
        pump(() -> screen.findViewById(R.id.tv_save).isEnabled());
        click(screen, R.id.internet_settings_wan1_btn_adsl);
        type(screen, R.id.internet_settings_wan1_et_adsl_pwd, "secret");
        click(screen, R.id.tv_save);
        // With a PPPoE password but no user name, the toast asks for the user name by formatting
        // the input string with the PPPoE name label.
        assertEquals(screen.getString(R.string.input, screen.getString(R.string.pppoename)), toast());
        click(screen, R.id.internet_settings_wan1_btn_static);
        // 300 is beyond 255, so this static address is invalid. The other fields are valid, and no
        // WAN request may reach the router.
        type(screen, R.id.internet_settings_wan1_et_static_ip, "10.0.0.300");
        type(screen, R.id.internet_settings_wan1_edit_static_mask, "255.255.255.0");
        type(screen, R.id.internet_settings_wan1_edit_static_gateway, "10.0.0.1");
        type(screen, R.id.internet_settings_wan1_edit_static_dns1, "10.0.0.1");
        click(screen, R.id.tv_save);
        pump(() -> false);
        assertTrue(RouterStandIn.received().stream().noneMatch(r -> r.reqType == 0x0600));
    }

    @Test
    public void parentControlLimitsADevicesOnlineTime() throws Exception {
        // The mac extra selects which device's parental rule the screen loads and saves.
        ParentControlActivity screen = launch(ParentControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentControlActivity.class).putExtra("mac", "00:11:22:33:44:01"));
        pump(() -> screen.findViewById(R.id.id_parent_control_switch).isEnabled());
        // Ten more pump rounds after the switch is enabled, to let the screen finish handling the
        // router's answer before it is clicked.
        pump(() -> false, 200);
        click(screen, R.id.id_parent_control_switch);
        UcMParentControl.parent_control_rule on = UcMParentControl.parent_control_set_param.parseFrom(got(0x0c01)).getRule();
        assertEquals(1, on.getPcFlag());
        // got returns as soon as any body of the type has been received, so the earlier 0x0c01
        // body would satisfy the second got at once. The reset comes between the two saves for
        // that reason.
        RouterStandIn.reset();
        click(screen, R.id.id_parent_control_time_item);
        ParentControlTimeLimitActivity limit = launch(ParentControlTimeLimitActivity.class, opened(screen));
        ((NumberPicker) limit.findViewById(R.id.id_time_limit_start_hour)).setValue(18);
        click(limit, R.id.tv_save);
        // Only the start hour is set in this test; the rule's time description must read
        // "18:00-21:00".
        assertEquals("18:00-21:00", UcMParentControl.parent_control_set_param.parseFrom(got(0x0c01)).getRule().getTimeDesc());
    }

    @Test
    public void parentControlTimeLimitIsSavedAfterItsScreenIsRecreated() throws Exception {
        ParentControlActivity screen = launch(ParentControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentControlActivity.class).putExtra("mac", "00:11:22:33:44:01"));
        pump(() -> screen.findViewById(R.id.id_parent_control_switch).isEnabled());
        click(screen, R.id.id_parent_control_time_item);
        ActivityController<ParentControlTimeLimitActivity> controller =
                Robolectric.buildActivity(ParentControlTimeLimitActivity.class, opened(screen)).setup();
        // Recreating the time-limit screen replays its creation with saved state. It must end up
        // holding one fragment, not a second copy, and its save must still reach the router.
        controller.recreate();
        ParentControlTimeLimitActivity limit = controller.get();
        assertEquals(1, limit.getSupportFragmentManager().getFragments().size());
        ((NumberPicker) limit.findViewById(R.id.id_time_limit_start_hour)).setValue(18);
        click(limit, R.id.tv_save);
        assertEquals("18:00-21:00", UcMParentControl.parent_control_set_param.parseFrom(got(0x0c01)).getRule().getTimeDesc());
    }

    @Test
    public void parentControlBlocksAUrl() throws Exception {
        ParentControlActivity parent = launch(ParentControlActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ParentControlActivity.class).putExtra("mac", "00:11:22:33:44:01"));
        pump(() -> parent.findViewById(R.id.id_parent_control_switch).isEnabled());
        click(parent, R.id.id_parent_control_url_limit_item);
        ParentControlUrlLimitActivity screen = launch(ParentControlUrlLimitActivity.class, opened(parent));
        click(screen, R.id.id_parent_control_url_limit_switch);
        click(screen, R.id.id_parent_control_add_url_item);
        // Text that is not a URL must be refused with a toast before anything is sent.
        type(screen, R.id.id_parent_control_url_cleanEdit, "not a url");
        click(screen, R.id.id_dialogplus_ok);
        assertEquals(screen.getString(R.string.url_invalid), toast());
        type(screen, R.id.id_parent_control_url_cleanEdit, "Example.com");
        click(screen, R.id.id_dialogplus_ok);
        // "Example.com" must be sent in lower case, as "example.com".
        assertEquals("example.com", UcMParentControl.parent_control_set_param.parseFrom(got(0x0c01)).getRule().getUrls());
    }

    @Test
    public void safeCheckSwitchesTheAttackGuard() throws Exception {
        SafeActivity screen = launch(SafeActivity.class);
        // The attack toggle becomes clickable once the guard info has loaded, which can take up to
        // ten seconds here.
        pump(() -> screen.findViewById(R.id.id_safe_check_attack).isClickable(), 10000);
        android.widget.ToggleButton attack = screen.findViewById(R.id.id_safe_check_attack);
        // The expected value depends on the state loaded: a toggle that was on must send 0 and one
        // that was off must send 1.
        boolean wasOn = attack.isChecked();
        click(screen, R.id.id_safe_check_attack);
        assertEquals(wasOn ? 0 : 1, UcMSafeCheck.guard_info.parseFrom(got(0x0d03)).getSysAntiAttack());
    }

    @Test
    public void safeRecheckFindsWhatToFixAndFixesIt() throws Exception {
        // Anti-attack is seeded off and the other guards on, so the recheck has exactly one
        // finding to offer.
        RouterStandIn.state().put(UcMSafeCheck.guard_info.newBuilder().setSysAntiAttack(0).setDnsAntiHijack(1)
                .setWlAntiCrack(1).setLoginAntiCrack(1).build());
        SafeActivity safe = launch(SafeActivity.class);
        pump(() -> safe.findViewById(R.id.id_safe_check_attack).isClickable(), 10000);
        click(safe, R.id.id_safe_restart_check);
        SafeReActivity screen = launch(SafeReActivity.class, opened(safe));
        // The third entry of the WiFi check results is the text of the row to look for.
        String weak = screen.getResources().getStringArray(R.array.safe_check_wifi_check_result)[2];
        View[] row = new View[1];
        // The recheck fills its list over time and the list may not exist yet, so each round scans
        // every child for that text and keeps the last match, waiting up to 20 seconds.
        pump(() -> {
            RecyclerView list = screen.findViewById(R.id.id_safe_check_checking_list);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                TextView text = list.getChildAt(i).findViewById(R.id.id_safe_check_result_text);
                if (text != null && text.getText().toString().equals(weak)) {
                    row[0] = list.getChildAt(i);
                }
            }
            return row[0] != null;
        }, 20000);
        row[0].performClick();
        // Tapping the flagged row must open the WiFi settings screen.
        assertEquals(WifiSettingsActivity.class.getName(), opened(screen).getComponent().getClassName());
        pump(() -> screen.findViewById(R.id.id_safe_check_restart_check_opti_button).isShown());
        click(screen, R.id.id_safe_check_restart_check_opti_button);
        // The optimise button must turn the missing guard on, sending anti-attack 1.
        assertEquals(1, UcMSafeCheck.guard_info.parseFrom(got(0x0d03)).getSysAntiAttack());
    }

    @Test
    public void toolboxRebootTileRebootsTheRouter() throws Exception {
        // Hosts the toolbox fragment in a plain FragmentActivity; commitNow attaches it at once,
        // so its views exist before the next calls.
        FragmentActivity host = launch(FragmentActivity.class);
        ToolsBoxFragmentNew toolbox = new ToolsBoxFragmentNew();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, toolbox).commitNow();
        // The router is marked as able to act before the reboot tile is clicked; the click must
        // find a view showing the reboot text.
        toolbox.setRouterCanAction(true, "");
        assertTrue(StartApp.clickText(host.getWindow().getDecorView(), host.getString(R.string.tools_box_reboot)));
        click(host, R.id.reboot_router_tv_confirm);
        // Only the arrival of a 0x0103 body is checked, not its contents.
        assertNotNull(got(0x0103));
    }

    @Test
    public void scheduledRebootIsTurnedOnAndItsTimeSet() throws Exception {
        SystemMaintanceActivity screen = launch(SystemMaintanceActivity.class);
        // The screen asks for the reboot schedule with 0x0107; a further five seconds lets the
        // answer be handled before the toggle is clicked.
        pump(() -> RouterStandIn.received().stream().anyMatch(r -> r.reqType == 0x0107));
        pump(() -> false);
        click(screen, R.id.tb_reboot_btn);
        assertEquals(1, UcMSystem.proto_schedule_reboot_info.parseFrom(got(0x0106)).getEnable());
        // Cleared before the time is picked, so the next got waits for a new 0x0106 body instead
        // of returning the one just sent.
        RouterStandIn.reset();
        click(screen, R.id.layout_close_time);
        SystemRebootTimeActivity picker = launch(SystemRebootTimeActivity.class, opened(screen));
        WheelView hour = picker.findViewById(R.id.picker_hour);
        long now = android.os.SystemClock.uptimeMillis();
        // A drag from y 300 up to y 100 on the hour wheel must move it off its first item.
        hour.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 300, 0));
        hour.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 100, 0));
        assertTrue(hour.getCurrentItem() > 0);
        click(picker, R.id.tv_save);
        UcMSystem.proto_schedule_reboot_info sent = UcMSystem.proto_schedule_reboot_info.parseFrom(got(0x0106));
        assertEquals(1, sent.getEnable());
        // The time sent is the chosen hour in minutes; an hour item of 3 would send 180.
        assertEquals(hour.getCurrentItem() * 60, sent.getTime());
    }

    @Test
    public void scheduledRebootTappedBeforeTheRouterAnswersKeepsItsTime() throws Exception {
        RouterStandIn.state().put(UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(0).setTime(3 * 60).build());
        SystemMaintanceActivity screen = launch(SystemMaintanceActivity.class);
        // The toggle is clicked before the router's answer has arrived. After the answer, the
        // second click must send enable 1.
        click(screen, R.id.tb_reboot_btn);
        pump(() -> RouterStandIn.received().stream().anyMatch(r -> r.reqType == 0x0107));
        pump(() -> false);
        click(screen, R.id.tb_reboot_btn);
        assertEquals(1, UcMSystem.proto_schedule_reboot_info.parseFrom(got(0x0106)).getEnable());
        // Every 0x0106 body, the early one included, must keep the stored 3 * 60 = 180 instead of
        // any default time.
        for (RouterStandIn.Request r : RouterStandIn.received()) {
            if (r.reqType == 0x0106) {
                assertEquals(3 * 60, UcMSystem.proto_schedule_reboot_info.parseFrom(r.body).getTime());
            }
        }
    }

    @Test
    public void adminPasswordIsChanged() throws Exception {
        boolean[] done = new boolean[1];
        NetWorkUtils.getInstence().getmRequestManager().requestUpdatePwd("admin", "", "oldpass12", new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                done[0] = true;
            }

            @Override
            public void onFailure(int code) {
            }
        });
        pump(() -> done[0]);
        AdminPasswordActivity screen = launch(AdminPasswordActivity.class);
        type(screen, R.id.admin_password_old, "oldpass12");
        type(screen, R.id.admin_password_new, "short");
        type(screen, R.id.admin_password_confirm, "short");
        click(screen, R.id.tv_save);
        assertEquals(screen.getString(R.string.admin_password_invalid), toast());
        type(screen, R.id.admin_password_new, "newpass34");
        type(screen, R.id.admin_password_confirm, "newpass34");
        click(screen, R.id.tv_save);
        assertTrue(pump(() -> RouterStandIn.state().getPassword().equals("newpass34")));
    }

    @Test
    public void blockedDeviceIsListedAndUnblocked() throws Exception {
        UcMRubNet.black_mac_list.Builder blocked = UcMRubNet.black_mac_list.newBuilder();
        blocked.addBlackMacBuilder().setMac("00:11:22:33:44:01").setDevName("Laptop");
        // The list is stored under the "black" key with a single device, so the screen's list must
        // show exactly one row, named Laptop.
        RouterStandIn.state().put("black", blocked.build());
        BlackListActivity screen = launch(BlackListActivity.class);
        RecyclerView list = screen.findViewById(R.id.black_list_recycler);
        pump(() -> list.getChildCount() == 1);
        assertEquals("Laptop", ((TextView) list.getChildAt(0).findViewById(R.id.black_list_item_tv_device_name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.black_list_item_btn_remove).performClick();
        assertTrue(pump(() -> screen.findViewById(R.id.black_list_empty).isShown()));
        assertEquals(0, RouterStandIn.state().get("black", UcMRubNet.black_mac_list.getDefaultInstance()).getBlackMacCount());
    }

    @Test
    public void ledIsTurnedOff() throws Exception {
        // LED status 1 makes the toggle load as checked; clicking it must send status 0.
        RouterStandIn.state().put(UcMEnergy.energy_led.newBuilder().setStatus(1).build());
        LedActivity screen = launch(LedActivity.class);
        pump(() -> ((android.widget.ToggleButton) screen.findViewById(R.id.led_btn_switch)).isChecked());
        click(screen, R.id.led_btn_switch);
        assertEquals(0, UcMEnergy.energy_led.parseFrom(got(0x0701)).getStatus());
        // toast idles the main looper before reading, so the success toast the screen posts after
        // the router answers is seen within the pump.
        assertTrue(pump(() -> screen.getString(R.string.save_successfully).equals(toast())));
    }
}
