/*
 * Drives each mesh settings screen from the program's start against RouterStandIn: setting() opens
 * the mesh main screen, taps its settings tab and the chosen item, and MeshHost.next builds the
 * screen that click started. A test types into that screen, saves, then polls RouterStandIn's
 * state until the protobuf message the app sent carries the expected fields, often after first
 * checking that a bad value is refused with the screen's toast. Some tests seed the router's state
 * before the screen opens, and some reopen a screen with its old Intent to check that saved values
 * are read back. With the looper paused, every wait runs the main looper's clock while polling.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContextWrapper;
import android.content.pm.PackageManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp.DhcpNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshElink.ElinkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestValidTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice.HighDeviceModelActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetTypeSelecteActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime.DayLightTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops.NoopsycheHeplerActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortDeviceListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortProtocalActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortRuleActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming.FastRoamingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069.MeshTr069Activity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NetworkTiming.NetworkTimingMaintianActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.ShareAccounts.ShareAccountsActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Locale;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/**
 * The mesh system's settings screens, each opened from the mesh main screen's settings, against
 * the router stand-in: each job's screen takes its input and the router keeps what it sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshSettingsTest {
    /**
     * Key the router state keeps the guest network's WlanCfgAll under, read through
     * stored(String).
     */
    private static final String GUEST = "guest";

    @Before
    public void setUpMesh() throws Exception {
        // Runs before each test body, and start resets the router, so the state a test puts in
        // afterwards is not wiped.
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        // Clears the routers the app found after every test, so the next test's Splash starts from
        // nothing.
        MeshHost.leave();
    }

    /** The program's start to the mesh main screen, its settings, and the screen {@code item} opens. */
    private static <T extends Activity> T setting(int item, Class<T> screen) {
        return open(settings(), item, screen);
    }

    private static MeshMainActivity settings() {
        MeshMainActivity main = MeshHost.openMeshMain();
        // MeshHost.click waits until the tab is enabled, so the tap is not lost while the main
        // screen is still loading.
        MeshHost.click(main, R.id.main_radio_setting);
        return main;
    }

    /** Clicks the settings item {@code item} once it shows; the screen it opens. */
    private static <T extends Activity> T open(MeshMainActivity main, int item, Class<T> screen) {
        // Settings items show only once the settings page is up, so the wait comes before the
        // click; next then drains every screen the main screen started and builds the last one of
        // the asked type.
        assertTrue(waitFor(() -> main.findViewById(item).isShown()));
        MeshHost.click(main, item);
        return MeshHost.next(main, screen);
    }

    /** The screen {@code screen} opened again as it was opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T reopen(T screen) {
        // Built anew from the same Intent, so a screen that reads the router when it starts shows
        // what the router now holds; the cast is sound because the class comes from a T.
        return (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
    }

    /**
     * All waits here use MeshHost's one long limit, so a failed condition costs the full WAIT_MS
     * before the assertion fails.
     */
    private static boolean waitFor(BooleanSupplier done) {
        return MeshHost.waitFor(done, MeshHost.WAIT_MS);
    }

    private static <T extends Message> T stored(T type) {
        // The default instance only names the message type; what comes back is the message of that
        // type that RouterStandIn.state() holds.
        return RouterStandIn.state().get(type);
    }

    private static Wlan.WlanCfgAll stored(String guest) {
        // The guest network is looked up by its string key, with an empty WlanCfgAll passed as the
        // default.
        return RouterStandIn.state().get(guest, Wlan.WlanCfgAll.getDefaultInstance());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static Wan.WanPortCfg wan() {
        // The first WAN port of the stored WanCfg; the internet and DNS tests read mode, static,
        // PPPoE, L2TP and DNS fields from it.
        return stored(Wan.WanCfg.getDefaultInstance()).getWan(0);
    }

    @Test
    public void wifiNameAndPasswordAreSavedAndAShortPasswordIsRefused() {
        WiFiSettingActivity wifi = setting(R.id.setting_layout, WiFiSettingActivity.class);
        // The name shown comes from the router, so waiting for it means the settings were loaded
        // before they are typed over.
        MeshHost.shows(wifi, "Home-2.4G");
        type(wifi, R.id.mesh_setting_wifi_ssid, "Upstairs");
        // A five-letter password keeps the save button disabled; with ten letters the click below,
        // which waits for the button to be enabled, goes through.
        type(wifi, R.id.mesh_setting_wifi_pwd, "short");
        assertFalse(wifi.findViewById(R.id.mesh_setting_wifi_share).isEnabled());
        type(wifi, R.id.mesh_setting_wifi_pwd, "longenough");
        MeshHost.click(wifi, R.id.mesh_setting_wifi_share);
        // The confirm view exists only once the prompt is up, so the test waits until it can be
        // found before clicking it.
        waitFor(() -> wifi.findViewById(R.id.tv_confirm) != null);
        wifi.findViewById(R.id.tv_confirm).performClick();
        // The new name and password come back in the first Wlan entry of the stored WlanCfgAll.
        assertTrue(waitFor(() -> "Upstairs".equals(stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getSsid())));
        assertEquals("longenough", stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getPasswd());
    }

    @Test
    public void guestNetworkIsTurnedOnWithItsNameAndPasswordAndValidTime() {
        GuestNetworkActivity guest = setting(R.id.guess_access_layout, GuestNetworkActivity.class);
        // Waiting for the router's guest name means its guest settings were read before they are
        // changed.
        assertTrue(waitFor(() -> "Home-Guest".equals(((TextView) guest.findViewById(R.id.mesh_guest_ssid)).getText().toString())));
        // Turns the guest switch on, which the stored getEnable below must show.
        guest.findViewById(R.id.wifi_settings_btn_24g_switch).performClick();
        type(guest, R.id.mesh_guest_ssid, "Visitors");
        type(guest, R.id.mesh_guest_password, "welcome1");
        // The valid-time list is a screen opened for a result: its second row, position 1, is
        // picked and MeshHost.back hands that result to the guest screen; the stored timeout of
        // 14400 follows from that row.
        MeshHost.click(guest, R.id.mesh_guest_validtime_wrap);
        GuestValidTimeActivity times = MeshHost.next(guest, GuestValidTimeActivity.class);
        ListView list = times.findViewById(R.id.mesh_guest_validtime_list);
        list.performItemClick(null, 1, 1);
        MeshHost.back(guest, times);
        MeshHost.click(guest, R.id.mesh_setting_wifi_share);
        // getEnable is polled first because the whole guest config arrives together; name,
        // password and timeout are read once it is true.
        assertTrue(waitFor(() -> stored(GUEST).getEnable()));
        assertEquals("Visitors", stored(GUEST).getWlan(0).getSsid());
        assertEquals("welcome1", stored(GUEST).getWlan(0).getPasswd());
        assertEquals(14400, stored(GUEST).getWlan(0).getTimeout());
    }

    /** The internet screen, its access type changed to the one of {@code row} on the type screen. */
    private static InternetSettingNewActivity internet(int row, int typeName) {
        InternetSettingNewActivity internet = setting(R.id.internet_connec_layout, InternetSettingNewActivity.class);
        return type(internet, row, typeName);
    }

    private static InternetSettingNewActivity type(InternetSettingNewActivity internet, int row, int typeName) {
        // The type row is clicked only after the router's current type is shown, so the later
        // switch is not overwritten by the first read.
        assertTrue(waitFor(() -> !text(internet, R.id.tv_connect_type).isEmpty())); // the router's type is in
        // The type screen is opened for a result; clicking the row and handing its result back
        // switches the internet screen's form.
        MeshHost.click(internet, R.id.net_type_Layout);
        InternetTypeSelecteActivity types = MeshHost.next(internet, InternetTypeSelecteActivity.class);
        // The row must be shown before it is clicked; the Russian test first adds rsal2tp to the
        // router's supported WAN types so its row can show.
        assertTrue(types.findViewById(row).isShown());
        MeshHost.click(types, row);
        MeshHost.back(internet, types);
        // The shown type name confirms the form has switched before its fields are typed.
        MeshHost.shows(internet, internet.getString(typeName));
        return internet;
    }

    /** The internet screen opened again once the saved one went back to the main screen: it reads the router's settings. */
    private static InternetSettingNewActivity readBack(InternetSettingNewActivity internet, int typeName) {
        // A save returns to the main screen; waiting for that start means the save finished before
        // the screen is reopened.
        MeshHost.next(internet, MeshMainActivity.class);
        InternetSettingNewActivity again = reopen(internet);
        // The reopened screen must show the saved type, read from the router rather than from the
        // old screen.
        MeshHost.shows(again, again.getString(typeName));
        return again;
    }

    @Test
    public void staticIpIsSavedAndReadBackAndAnInvalidAddressRefused() {
        InternetSettingNewActivity internet = internet(R.id.static_layout, R.string.mesh_internet_staticip_desc);
        type(internet, R.id.mesh_internet_static_ip, "10.0.0.300");
        type(internet, R.id.mesh_internet_static_mask, "255.255.255.0");
        type(internet, R.id.mesh_internet_static_gateway, "10.0.0.1");
        type(internet, R.id.mesh_internet_static_dns1, "10.0.0.1");
        MeshHost.click(internet, R.id.tv_bar_menu);
        assertEquals(internet.getString(R.string.ip_invalid), ShadowToast.getTextOfLatestToast());

        type(internet, R.id.mesh_internet_static_ip, "10.0.0.2");
        MeshHost.click(internet, R.id.tv_bar_menu);
        // Mode 1 is what a static-address save is expected to store; the value changes only once
        // the router kept the app's set.
        assertTrue(waitFor(() -> wan().getMode() == 1));
        assertEquals("10.0.0.2", wan().getStaticInfo().getIpaddr());
        assertEquals("10.0.0.1", wan().getStaticInfo().getDns().getDns1());
        InternetSettingNewActivity again = readBack(internet, R.string.mesh_internet_staticip_desc);
        assertEquals("10.0.0.2", text(again, R.id.mesh_internet_static_ip));
    }

    @Test
    public void pppoeIsSavedAndReadBackThenDhcpTakesItsPlace() {
        InternetSettingNewActivity internet = internet(R.id.pppoe_layout, R.string.mesh_internet_pppoe_desc);
        type(internet, R.id.et_pppoe_account, "home@isp");
        type(internet, R.id.et_pppoe_pass, "isp-pass");
        MeshHost.click(internet, R.id.tv_bar_menu);
        // Mode 2 is what a PPPoE save is expected to store, with account and password under Adsl.
        assertTrue(waitFor(() -> wan().getMode() == 2));
        assertEquals("home@isp", wan().getAdsl().getUname());
        assertEquals("isp-pass", wan().getAdsl().getPasswd());
        // hasMtu checks whether the field is present at all, so even a sent zero would fail here.
        assertFalse("the router has no MTU", wan().getAdsl().hasMtu());
        InternetSettingNewActivity again = readBack(internet, R.string.mesh_internet_pppoe_desc);
        assertEquals("home@isp", text(again, R.id.et_pppoe_account));

        // This type overload takes a row id and a string id: the reopened screen is switched to
        // DHCP through the type screen.
        type(again, R.id.dhcp_layout, R.string.mesh_internet_dhcp_desc);
        MeshHost.click(again, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> wan().getMode() == 0));
        // Mode 0 is expected for DHCP, with its DNS set to automatic.
        assertTrue(wan().getDhcp().getDns().getAutomic());
    }

    @Test
    public void russianL2tpIsSavedAndReadBackAndAnMtuOutOfRangeRefused() {
        // A router sold in Russia offers its access types, and the phone speaks Russian.
        RouterStandIn.state().put(RouterStandIn.state().get(UcMSystem.proto_sys_basic_info.getDefaultInstance()).toBuilder()
                .setSuptWanType("dhcp,static,pppoe,rsadsl,rsapptp,rsal2tp").build());
        // The default locale holds for the whole JVM, so it is kept here and put back in finally
        // even when an assertion fails.
        Locale language = Locale.getDefault();
        Locale.setDefault(new Locale("ru"));
        try {
            InternetSettingNewActivity internet = internet(R.id.russia_l2tp_layout, R.string.ms_choose_net_type_l2tp_russia);
            type(internet, R.id.et_russia_service_addr, "10.0.0.9");
            type(internet, R.id.et_russia_account, "user1");
            type(internet, R.id.et_russia_pass, "pass1");
            // Turns automatic IP on, which the stored getAutoIp must then show.
            internet.findViewById(R.id.tlb_russia_auto_ip).performClick();
            // An MTU of 1500 is refused with the MTU range toast and 1400 is accepted, so the top
            // of the allowed range lies from 1400 to 1499.
            type(internet, R.id.et_russia_mtu, "1500");
            MeshHost.click(internet, R.id.tv_bar_menu);
            assertEquals(internet.getString(R.string.ms_net_setting_mtu_tip2), ShadowToast.getTextOfLatestToast());

            type(internet, R.id.et_russia_mtu, "1400");
            MeshHost.click(internet, R.id.tv_bar_menu);
            // Mode 5 is what a Russian L2TP save is expected to store, with server, MTU and auto
            // IP under Rsal2Tp.
            assertTrue(waitFor(() -> wan().getMode() == 5));
            assertEquals("10.0.0.9", wan().getRsal2Tp().getL2TpSrv());
            assertEquals(1400, wan().getRsal2Tp().getMtu());
            assertTrue(wan().getRsal2Tp().getAutoIp());
            InternetSettingNewActivity again = readBack(internet, R.string.ms_choose_net_type_l2tp_russia);
            assertEquals("user1", text(again, R.id.et_russia_account));
        } finally {
            Locale.setDefault(language);
        }
    }

    @Test
    public void manualDnsIsSavedAndABadAddressRefused() {
        DnsActivity dns = setting(R.id.dns_layout, DnsActivity.class);
        // The router's DNS starts as automatic; waiting for that radio to be checked means the
        // settings were read before switching to manual.
        assertTrue(waitFor(() -> ((RadioButton) dns.findViewById(R.id.mesh_dns_auto_icon)).isChecked()));
        dns.findViewById(R.id.mesh_dns_manual_icon).performClick();
        // 300 in the first number is over 255, so the DNS1 check shows its toast.
        type(dns, R.id.mesh_manual_dns1, "300.1.1.1");
        MeshHost.click(dns, R.id.tv_save);
        assertEquals(dns.getString(R.string.dns1_invalid), ShadowToast.getTextOfLatestToast());
        type(dns, R.id.mesh_manual_dns1, "8.8.8.8");
        MeshHost.click(dns, R.id.tv_save);
        // Manual DNS is stored on the WAN's DHCP settings, as dns1 shows here.
        assertTrue(waitFor(() -> "8.8.8.8".equals(wan().getDhcp().getDns().getDns1())));
    }

    @Test
    public void portRuleIsAddedForADeviceAndTheSameOuterPortRefused() {
        PortListActivity rules = setting(R.id.port_forwarding_layout, PortListActivity.class);
        // The router starts with no rules, so the list shows its empty text first.
        MeshHost.shows(rules, rules.getString(R.string.mesh_port_no_rule));
        MeshHost.click(rules, R.id.mesh_port_add_rule_btn);
        PortDeviceListActivity devices = MeshHost.next(rules, PortDeviceListActivity.class);
        ListView list = devices.findViewById(R.id.mesh_port_device_select_list);
        // The device list must hold two devices from the router, and Next stays disabled until one
        // is picked.
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        assertFalse("no device picked", devices.findViewById(R.id.tv_next).isEnabled());
        list.performItemClick(null, 0, 0);
        assertTrue(devices.findViewById(R.id.tv_next).isEnabled());
        MeshHost.click(devices, R.id.tv_next);
        PortRuleActivity rule = MeshHost.next(devices, PortRuleActivity.class);
        // The protocol list is another result screen; its second row fills the outer port with
        // 443, checked before saving.
        MeshHost.click(rule, R.id.port_normal_protocal_wrap);
        PortProtocalActivity protocols = MeshHost.next(rule, PortProtocalActivity.class);
        ((ListView) protocols.findViewById(R.id.mesh_port_protocal_list)).performItemClick(null, 1, 1);
        MeshHost.back(rule, protocols);
        assertEquals("443", text(rule, R.id.mesh_port_outer));
        MeshHost.click(rule, R.id.tv_save);
        // One rule is stored, with both inner and outer ports at 443 from that protocol choice.
        assertTrue(waitFor(() -> stored(Advance.PortFwdList.getDefaultInstance()).getRuleCount() == 1));
        assertEquals("192.168.0.100", stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getIpadr());
        assertEquals(443, stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getInPort());
        assertEquals(443, stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getExtPort());
        // Reopened with its old Intent, the rule screen makes a new rule; an outer port of 443
        // already in use is refused even with a different inner port.
        PortRuleActivity again = reopen(rule);
        type(again, R.id.mesh_port_inner, "8443");
        type(again, R.id.mesh_port_outer, "443");
        MeshHost.click(again, R.id.tv_save);
        // The toast may come after the click returns, so the test waits until one is recorded.
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(again.getString(R.string.mesh_port_rule_repeate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void portRuleIsListedAndDeletedFromItsMenu() {
        // Two rules are seeded before the screen opens: Phone with ports 22 and 2222 first, Laptop
        // with 80 and 8080 second.
        RouterStandIn.state().put(Advance.PortFwdList.newBuilder().addRule(Advance.PortFwdCfg.newBuilder()
                .setName("Phone").setEthaddr("00:11:22:33:44:02").setIpadr("192.168.0.101")
                .setInPort(22).setExtPort(2222).setInPortEnd(22).setExtPortEnd(2222).setProtocol(1))
                .addRule(Advance.PortFwdCfg.newBuilder().setName("Laptop").setEthaddr("00:11:22:33:44:01").setIpadr("192.168.0.100")
                        .setInPort(80).setExtPort(8080).setInPortEnd(80).setExtPortEnd(8080).setProtocol(0)).build());
        PortListActivity rules = setting(R.id.port_forwarding_layout, PortListActivity.class);
        // All six values must show, so both rows were drawn.
        MeshHost.shows(rules, "192.168.0.101", "2222", "22", "192.168.0.100", "8080", "80");
        ListView list = rules.findViewById(R.id.mesh_port_rule_list);
        // Row 0 is Phone, the first rule seeded, so Laptop is the one left after the delete.
        list.performItemClick(null, 0, 0);
        PortRuleActivity rule = MeshHost.next(rules, PortRuleActivity.class);
        MeshHost.click(rule, R.id.btn_more);
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // Delete sits in the header menu popup, fetched from the application shadow like the
        // rename menu.
        menu.getContentView().findViewById(R.id.header_delete).performClick();
        assertTrue(waitFor(() -> stored(Advance.PortFwdList.getDefaultInstance()).getRuleCount() == 1));
        // The rule screen starts the list screen after the delete, and that list must show the
        // remaining Laptop rule.
        MeshHost.shows(MeshHost.next(rule, PortListActivity.class), "192.168.0.100");
    }

    @Test
    public void portRuleIsModifiedAndItsScreenClosed() {
        RouterStandIn.state().put(Advance.PortFwdList.newBuilder().addRule(Advance.PortFwdCfg.newBuilder()
                .setName("Phone").setEthaddr("00:11:22:33:44:02").setIpadr("192.168.0.101")
                .setInPort(22).setExtPort(2222).setInPortEnd(22).setExtPortEnd(2222).setProtocol(1)).build());
        PortListActivity rules = setting(R.id.port_forwarding_layout, PortListActivity.class);
        MeshHost.shows(rules, "192.168.0.101", "2222");
        ((ListView) rules.findViewById(R.id.mesh_port_rule_list)).performItemClick(null, 0, 0);
        PortRuleActivity rule = MeshHost.next(rules, PortRuleActivity.class);
        // The outer port goes from 2222 to 2223, which the stored first rule must then show.
        type(rule, R.id.mesh_port_outer, "2223");
        MeshHost.click(rule, R.id.port_rule_modify);
        assertTrue(waitFor(() -> stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getExtPort() == 2223));
        MeshHost.next(rule, PortListActivity.class);
        // The list screen starts after the change, and the rule screen must already be finishing
        // by then.
        assertTrue("the rule screen, with its old position, is closed", rule.isFinishing());
    }

    @Test
    public void lanAddressIsChosenOnTheWheelsWithTheMaskOfItsRange() {
        DhcpNewActivity dhcp = setting(R.id.dhcp_server_layout, DhcpNewActivity.class);
        // The conflict text shows the current LAN address, with its mask joined after a slash.
        MeshHost.shows(dhcp, dhcp.getString(R.string.mesh_dhcpserver_confict_desc, "192.168.0.1") + "/255.255.255.0");
        swipe(dhcp.findViewById(R.id.loop_wheel1), 100000); // down to the first range, 10.x.x.x
        swipe(dhcp.findViewById(R.id.loop_wheel3), -100000); // up to the third number's last value
        MeshHost.click(dhcp, R.id.tv_save);
        assertTrue(waitFor(() -> "10.0.255.1".equals(stored(Advance.DhcpCfg.getDefaultInstance()).getLanip())));
        assertEquals("255.0.0.0", stored(Advance.DhcpCfg.getDefaultInstance()).getDhcpmask());
    }

    /** Drags a wheel by {@code dy} pixels and lets go. */
    private static void swipe(View wheel, float dy) {
        // Down at y 100 and up at 100 plus dy, with no move events between them, so the wheel sees
        // the whole drag only when it is let go.
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 100, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10, 100 + dy, 0));
    }

    @Test
    public void qosOpensTheSpeedTestAndSavesSpeedsAndASpeedOutOfRangeIsRefused() {
        NoopsycheSettingActivity qos = setting(R.id.noopsyche_layout, NoopsycheSettingActivity.class);
        TextView tip = qos.findViewById(R.id.tv_tip);
        ((Spanned) tip.getText()).getSpans(0, tip.length(), ClickableSpan.class)[0].onClick(tip);
        assertEquals("http://speedtest.net", shadowOf(qos).getNextStartedActivity().getDataString());
        // Waits until the router got request 0x1708, so the screen's start-up exchange is over
        // before the switch is touched.
        MeshHost.sent(0x1708);
        qos.findViewById(R.id.tlb_qos_set).performClick();
        // A download of 2000 is refused with the speed range toast; 100 is accepted and stored
        // times 1024, as 102400.
        type(qos, R.id.et_download, "2000");
        type(qos, R.id.et_upload, "10");
        qos.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(qos.getString(R.string.ms_noops_speed_range), ShadowToast.getTextOfLatestToast());
        type(qos, R.id.et_download, "100");
        waitFor(() -> true); // lets the debounced save button take the next click
        qos.findViewById(R.id.tv_bar_menu).performClick();
        // The stored status turns true with the save, which is why it is polled before the speed
        // is read.
        assertTrue(waitFor(() -> stored(Advance.QosRule.getDefaultInstance()).getStatus()));
        assertEquals(100 * 1024, stored(Advance.QosRule.getDefaultInstance()).getDown());
    }

    /** The location permission is refused: the device assistant keeps no loading dialog up, as it asks nothing. */
    @Test
    public void deviceAssistantWithTheLocationRefusedShowsNoLoading() {
        // Location is denied before the screen opens, so the screen's permission request gets a
        // refusal.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        NoopsycheHeplerActivity helper = setting(R.id.noops_helper_layout, NoopsycheHeplerActivity.class);
        // The shadow keeps what the screen asked for; the refusal goes back through
        // onRequestPermissionsResult with request code 0 and that same list.
        String[] asked = shadowOf(helper).getLastRequestedPermission().requestedPermissions;
        helper.onRequestPermissionsResult(0, asked, new int[]{PackageManager.PERMISSION_DENIED});
        // Waits a full second with the looper's clock running, so any dialog posted late has time
        // to show.
        MeshHost.waitFor(() -> false, 1000);
        // Dialogs are tied to this screen through their context's base context, and none of them
        // may still be showing.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(d -> d.isShowing() && ((ContextWrapper) d.getContext()).getBaseContext() == helper));
    }

    @Test
    public void switchSettingsAreSentToTheRouter() {
        // One main screen is used for all: each switch screen is opened in turn from the same
        // settings page.
        MeshMainActivity main = settings();
        turnOn(main, R.id.upnp_layout, UPnPActivity.class, R.id.mesh_upnp_switch);
        turnOn(main, R.id.high_device_layout, HighDeviceModelActivity.class, R.id.mesh_high_dev_switch);
        turnOn(main, R.id.roaming_layout, FastRoamingActivity.class, R.id.mesh_roaming_switch);
        turnOn(main, R.id.elink_layout, ElinkActivity.class, R.id.mesh_elink_switch);
        turnOn(main, R.id.time_zone_layout, DayLightTimeActivity.class, R.id.tlb_daylight_time);
        // All five values are checked in one poll, as each set reaches the router on its own.
        assertTrue(waitFor(() -> stored(Advance.UPnPCfg.getDefaultInstance()).getStatus()
                && stored(Advance.HighDeviceConfig.getDefaultInstance()).getStatus() == 1
                && stored(Wlan.WlanRoaming.getDefaultInstance()).getEnable()
                && stored(Advance.ElinkConfig.getDefaultInstance()).getStatus() == 1
                && stored(Advance.DaylightSaving.getDefaultInstance()).getEnable()));
    }

    /** Opens a one-switch screen and turns its switch on (the router sends a get before the set, so keeps the set). */
    private static void turnOn(MeshMainActivity main, int item, Class<? extends Activity> type, int toggle) {
        // isChecked right after the click only shows the switch flipped on screen; whether the
        // router kept it is left to the caller's poll.
        CompoundButton button = open(main, item, type).findViewById(toggle);
        button.performClick();
        assertTrue(button.isChecked());
    }

    @Test
    public void tr069IsTurnedOnWithItsServerAndABadAddressRefused() {
        MeshTr069Activity tr069 = setting(R.id.tr069_info_layout, MeshTr069Activity.class);
        // Port 0 is what the screen shows from the router before anything is typed, so the
        // settings were read first.
        assertTrue(waitFor(() -> "0".equals(text(tr069, R.id.tv_port))));
        // Turns TR-069 on, so the address and port are checked on save.
        MeshHost.click(tr069, R.id.tb_tr069);
        type(tr069, R.id.tv_addr, "acs.example.com");
        type(tr069, R.id.tv_user_name, "acs");
        type(tr069, R.id.tv_user_pwd, "acspass");
        type(tr069, R.id.text_user_name, "cpe");
        type(tr069, R.id.text_user_pwd, "cpepass");
        type(tr069, R.id.tv_port, "7547");
        MeshHost.click(tr069, R.id.tv_bar_menu);
        // An address without a scheme is refused with the network error toast; the same host with
        // http in front is accepted.
        assertEquals(tr069.getString(R.string.tr069_net_err), ShadowToast.getTextOfLatestToast());

        type(tr069, R.id.tv_addr, "http://acs.example.com");
        MeshHost.click(tr069, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> stored(Advance.Tr069Cfg.getDefaultInstance()).getEnable()));
        assertEquals("http://acs.example.com", stored(Advance.Tr069Cfg.getDefaultInstance()).getWebSite());
        assertEquals(7547, stored(Advance.Tr069Cfg.getDefaultInstance()).getConnPort());
    }

    @Test
    public void tr069OffIsSavedWithAnEmptyPortField() {
        MeshTr069Activity tr069 = setting(R.id.tr069_info_layout, MeshTr069Activity.class);
        assertTrue(waitFor(() -> "0".equals(text(tr069, R.id.tv_port))));
        type(tr069, R.id.tv_user_name, "acs");
        // The port is left empty with TR-069 off; the save still goes through, keeping the user
        // name and enable false.
        type(tr069, R.id.tv_port, "");
        MeshHost.click(tr069, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> "acs".equals(stored(Advance.Tr069Cfg.getDefaultInstance()).getUsrName())));
        assertFalse(stored(Advance.Tr069Cfg.getDefaultInstance()).getEnable());
    }

    @Test
    public void maintenanceRebootIsReadAndNeedsADayToBeSaved() {
        // Seeded with a time of 03:30 and no day chosen, all seven fields 0.
        RouterStandIn.state().put(Advance.AutoMaint.newBuilder().setTime("03:30").setFreq("0;0;0;0;0;0;0").build());
        NetworkTimingMaintianActivity timing = setting(R.id.system_main_layout, NetworkTimingMaintianActivity.class);
        assertTrue(waitFor(() -> "03:30".equals(text(timing, R.id.reboot_time))));
        MeshHost.click(timing, R.id.tlb_mainten_switch);
        // With the switch on and no day chosen, the save is refused with the net_time_main_notify
        // toast.
        MeshHost.click(timing, R.id.tv_bar_menu);
        assertEquals(timing.getString(R.string.net_time_main_notify), ShadowToast.getTextOfLatestToast());

        GridView days = timing.findViewById(R.id.maintance_list);
        // Grid position 2 marks the third day, so the stored freq has 1 in the third of its seven
        // fields.
        days.performItemClick(null, 2, 2);
        // showsDays waits for the seven day names and the orange mark on cell 2, so the choice is
        // drawn before saving.
        MeshHost.showsDays(timing, days, 2);
        MeshHost.click(timing, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> stored(Advance.AutoMaint.getDefaultInstance()).getStatus()));
        assertEquals("0;0;1;0;0;0;0", stored(Advance.AutoMaint.getDefaultInstance()).getFreq());
        assertEquals("03:30", stored(Advance.AutoMaint.getDefaultInstance()).getTime());
    }

    @Test
    public void maintenanceRebootWithoutATimeIsSavedAtTheMidnightTheWheelsShow() {
        // An empty stored time is shown as 00:00, and that shown value is what the save stores.
        RouterStandIn.state().put(Advance.AutoMaint.newBuilder().setTime("").setFreq("0;0;0;0;0;0;0").build());
        NetworkTimingMaintianActivity timing = setting(R.id.system_main_layout, NetworkTimingMaintianActivity.class);
        assertTrue(waitFor(() -> "00:00".equals(text(timing, R.id.reboot_time))));
        MeshHost.click(timing, R.id.tlb_mainten_switch);
        GridView days = timing.findViewById(R.id.maintance_list);
        days.performItemClick(null, 2, 2);
        MeshHost.showsDays(timing, days, 2);
        MeshHost.click(timing, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> stored(Advance.AutoMaint.getDefaultInstance()).getStatus()));
        assertEquals("00:00", stored(Advance.AutoMaint.getDefaultInstance()).getTime());
    }

    @Test
    public void meshIsSharedWithAnAccountAndTheShareRemoved() {
        String owner = "owner@example.com", friend = "friend@example.com", password = "secret123";
        // Both accounts are registered in CloudStandIn with their passwords as
        // Utils.encryptAccountPassword gives them, and the mesh is bound to the owner only.
        CloudStandIn.state().register(owner, Utils.encryptAccountPassword(owner, password));
        CloudStandIn.state().register(friend, Utils.encryptAccountPassword(friend, password));
        CloudStandIn.state().bind(owner, RouterState.SN, RouterState.MESH_ID, RouterState.MODEL);
        try {
            MeshMainActivity main = MeshHost.openMeshMain();
            // The owner signs in to the cloud; the app learns from the cloud's router list that the mesh is the owner's.
            CloudAccountLoginActivity login = Robolectric.buildActivity(CloudAccountLoginActivity.class).setup().get();
            type(login, R.id.cloud_account_login_et_username, owner);
            type(login, R.id.cloud_account_login_et_password, password);
            MeshHost.click(login, R.id.cloud_account_login_btn_login);
            // The test waits until the ManageShareDir preference for this mesh id reads 0 before
            // opening the share screen.
            assertTrue(waitFor(() -> "0".equals(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageShareDir, RouterState.MESH_ID))));
            // The main screen opened before the login is used again; its settings page is where
            // account sharing is opened.
            MeshHost.click(main, R.id.main_radio_setting);
            ShareAccountsActivity shares = open(main, R.id.account_share_layout, ShareAccountsActivity.class);
            // An account the cloud does not know is refused with the no-such-account toast; the
            // friend's is then added and listed.
            share(shares, "nobody@example.com");
            assertTrue(waitFor(() -> shares.getString(R.string.mesh_toast_err_account_no_exist).equals(ShadowToast.getTextOfLatestToast())));
            share(shares, friend);
            MeshHost.shows(shares, friend);
            // CloudStandIn must hold the friend as the one account this mesh is shared with.
            assertEquals(java.util.Collections.singletonList(friend), CloudStandIn.state().sharedWith(RouterState.MESH_ID));

            MeshHost.clickText(shares, shares.getString(R.string.mesh_shareaccounts_remove));
            // The share is removed from the screen's remove text, and the cloud must then hold no
            // share for this mesh.
            assertTrue(waitFor(() -> CloudStandIn.state().sharedWith(RouterState.MESH_ID).isEmpty()));
            MeshHost.shows(shares, shares.getString(R.string.mesh_shareaccounts_empty));
        } finally {
            // The saved cloud account and password, the login in NetWorkUtils, the link type and
            // both sockets are reset, as saved and static state outlive the test in the same
            // sandbox.
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "");
            NetWorkUtils.getInstence().setUserName("").setPassWord("");
            NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            SocketManagerAssignServer.getInstance().resetSocket();
            SocketManagerDevicesServer.getInstance().resetSocket();
        }
    }

    /** Types {@code account} in the share dialog and confirms it. */
    private static void share(ShareAccountsActivity shares, String account) {
        // btn_add is clicked when it is shown, mesh_shareaccounts_add_btn otherwise.
        MeshHost.click(shares, shares.findViewById(R.id.btn_add).isShown() ? R.id.btn_add : R.id.mesh_shareaccounts_add_btn);
        // The dialog's field exists only once the dialog is shown, so the wait checks both.
        assertTrue(waitFor(() -> shares.findViewById(R.id.et_dialog_add_share_account) != null
                && shares.findViewById(R.id.et_dialog_add_share_account).isShown()));
        type(shares, R.id.et_dialog_add_share_account, account);
        MeshHost.click(shares, R.id.id_dialogplus_ok);
    }
}
