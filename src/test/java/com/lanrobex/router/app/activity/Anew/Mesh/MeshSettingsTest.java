package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestValidTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetTypeSelecteActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortDeviceListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortRuleActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.router.RouterStandIn;

/**
 * The mesh system's settings screens, each opened from the mesh main screen's settings, against
 * the router stand-in: each job's screen takes its input and the router keeps what it sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshSettingsTest {
    private static final String GUEST = "guest";

    @Before
    public void setUpMesh() throws Exception {
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    /** The program's start to the mesh main screen, its settings, and the screen {@code item} opens. */
    private static <T extends Activity> T setting(int item, Class<T> screen) {
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, item);
        return MeshHost.next(main, screen);
    }

    /** The screen {@code screen} opened again as it was opened. */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T reopen(T screen) {
        return (T) Robolectric.buildActivity(screen.getClass(), screen.getIntent()).setup().get();
    }

    private static boolean waitFor(BooleanSupplier done) {
        return MeshHost.waitFor(done, MeshHost.WAIT_MS);
    }

    private static <T extends Message> T stored(T type) {
        return RouterStandIn.state().get(type);
    }

    private static Wlan.WlanCfgAll stored(String guest) {
        return RouterStandIn.state().get(guest, Wlan.WlanCfgAll.getDefaultInstance());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static Wan.WanPortCfg wan() {
        return stored(Wan.WanCfg.getDefaultInstance()).getWan(0);
    }

    @Test
    public void wifiNameAndPasswordAreSavedAndAShortPasswordIsRefused() {
        WiFiSettingActivity wifi = setting(R.id.setting_layout, WiFiSettingActivity.class);
        MeshHost.shows(wifi, "Home-2.4G");
        type(wifi, R.id.mesh_setting_wifi_ssid, "Upstairs");
        type(wifi, R.id.mesh_setting_wifi_pwd, "short");
        assertFalse(wifi.findViewById(R.id.mesh_setting_wifi_share).isEnabled());
        type(wifi, R.id.mesh_setting_wifi_pwd, "longenough");
        MeshHost.click(wifi, R.id.mesh_setting_wifi_share);
        waitFor(() -> wifi.findViewById(R.id.tv_confirm) != null);
        wifi.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "Upstairs".equals(stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getSsid())));
        assertEquals("longenough", stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getPasswd());
    }

    @Test
    public void guestNetworkIsTurnedOnWithItsNameAndPasswordAndValidTime() {
        GuestNetworkActivity guest = setting(R.id.guess_access_layout, GuestNetworkActivity.class);
        assertTrue(waitFor(() -> "Home-Guest".equals(((TextView) guest.findViewById(R.id.mesh_guest_ssid)).getText().toString())));
        guest.findViewById(R.id.wifi_settings_btn_24g_switch).performClick();
        type(guest, R.id.mesh_guest_ssid, "Visitors");
        type(guest, R.id.mesh_guest_password, "welcome1");
        MeshHost.click(guest, R.id.mesh_guest_validtime_wrap);
        GuestValidTimeActivity times = MeshHost.next(guest, GuestValidTimeActivity.class);
        ListView list = times.findViewById(R.id.mesh_guest_validtime_list);
        list.performItemClick(null, 1, 1);
        MeshHost.back(guest, times);
        MeshHost.click(guest, R.id.mesh_setting_wifi_share);
        assertTrue(waitFor(() -> stored(GUEST).getEnable()));
        assertEquals("Visitors", stored(GUEST).getWlan(0).getSsid());
        assertEquals("welcome1", stored(GUEST).getWlan(0).getPasswd());
        assertEquals(14400, stored(GUEST).getWlan(0).getTimeout());
    }

    @Test
    public void staticIpIsSavedAndReadBackAndAnInvalidAddressRefused() {
        InternetSettingNewActivity internet = setting(R.id.internet_connec_layout, InternetSettingNewActivity.class);
        MeshHost.shows(internet, internet.getString(R.string.mesh_internet_dhcp_desc));
        MeshHost.click(internet, R.id.net_type_Layout);
        InternetTypeSelecteActivity types = MeshHost.next(internet, InternetTypeSelecteActivity.class);
        MeshHost.click(types, R.id.static_layout);
        MeshHost.back(internet, types);
        MeshHost.shows(internet, internet.getString(R.string.mesh_internet_staticip_desc));
        type(internet, R.id.mesh_internet_static_ip, "10.0.0.300");
        type(internet, R.id.mesh_internet_static_mask, "255.255.255.0");
        type(internet, R.id.mesh_internet_static_gateway, "10.0.0.1");
        type(internet, R.id.mesh_internet_static_dns1, "10.0.0.1");
        MeshHost.click(internet, R.id.tv_bar_menu);
        assertEquals(internet.getString(R.string.ip_invalid), ShadowToast.getTextOfLatestToast());

        type(internet, R.id.mesh_internet_static_ip, "10.0.0.2");
        MeshHost.click(internet, R.id.tv_bar_menu);
        assertTrue(waitFor(() -> wan().getMode() == 1));
        assertEquals("10.0.0.2", wan().getStaticInfo().getIpaddr());
        assertEquals("10.0.0.1", wan().getStaticInfo().getDns().getDns1());
        MeshHost.next(internet, MeshMainActivity.class);
        InternetSettingNewActivity again = reopen(internet);
        MeshHost.shows(again, again.getString(R.string.mesh_internet_staticip_desc));
        assertEquals("10.0.0.2", ((TextView) again.findViewById(R.id.mesh_internet_static_ip)).getText().toString());
    }

    @Test
    public void manualDnsIsSavedAndABadAddressRefused() {
        DnsActivity dns = setting(R.id.dns_layout, DnsActivity.class);
        assertTrue(waitFor(() -> ((RadioButton) dns.findViewById(R.id.mesh_dns_auto_icon)).isChecked()));
        dns.findViewById(R.id.mesh_dns_manual_icon).performClick();
        type(dns, R.id.mesh_manual_dns1, "300.1.1.1");
        MeshHost.click(dns, R.id.tv_save);
        assertEquals(dns.getString(R.string.dns1_invalid), ShadowToast.getTextOfLatestToast());
        type(dns, R.id.mesh_manual_dns1, "8.8.8.8");
        MeshHost.click(dns, R.id.tv_save);
        assertTrue(waitFor(() -> "8.8.8.8".equals(wan().getDhcp().getDns().getDns1())));
    }

    @Test
    public void portRuleIsAddedForADeviceAndTheSameOuterPortRefused() {
        PortListActivity rules = setting(R.id.port_forwarding_layout, PortListActivity.class);
        MeshHost.shows(rules, rules.getString(R.string.mesh_port_no_rule));
        MeshHost.click(rules, R.id.mesh_port_add_rule_btn);
        PortDeviceListActivity devices = MeshHost.next(rules, PortDeviceListActivity.class);
        ListView list = devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        list.performItemClick(null, 0, 0);
        MeshHost.click(devices, R.id.tv_next);
        PortRuleActivity rule = MeshHost.next(devices, PortRuleActivity.class);
        type(rule, R.id.mesh_port_inner, "8080");
        type(rule, R.id.mesh_port_outer, "8080");
        MeshHost.click(rule, R.id.tv_save);
        assertTrue(waitFor(() -> stored(Advance.PortFwdList.getDefaultInstance()).getRuleCount() == 1));
        assertEquals("192.168.0.100", stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getIpadr());
        assertEquals(8080, stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getExtPort());
        PortRuleActivity again = reopen(rule);
        type(again, R.id.mesh_port_inner, "80");
        type(again, R.id.mesh_port_outer, "8080");
        MeshHost.click(again, R.id.tv_save);
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(again.getString(R.string.mesh_port_rule_repeate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qosSpeedsAreSavedAndASpeedOutOfRangeRefused() {
        NoopsycheSettingActivity qos = setting(R.id.noopsyche_layout, NoopsycheSettingActivity.class);
        MeshHost.sent(0x1708);
        qos.findViewById(R.id.tlb_qos_set).performClick();
        type(qos, R.id.et_download, "2000");
        type(qos, R.id.et_upload, "10");
        qos.findViewById(R.id.tv_bar_menu).performClick();
        assertEquals(qos.getString(R.string.ms_noops_speed_range), ShadowToast.getTextOfLatestToast());
        type(qos, R.id.et_download, "100");
        waitFor(() -> true); // lets the debounced save button take the next click
        qos.findViewById(R.id.tv_bar_menu).performClick();
        assertTrue(waitFor(() -> stored(Advance.QosRule.getDefaultInstance()).getStatus()));
        assertEquals(100 * 1024, stored(Advance.QosRule.getDefaultInstance()).getDown());
    }

    @Test
    public void upnpSwitchIsSentToTheRouter() {
        UPnPActivity upnp = setting(R.id.upnp_layout, UPnPActivity.class);
        MeshHost.sent(0x1702);
        upnp.findViewById(R.id.mesh_upnp_switch).performClick();
        assertTrue(waitFor(() -> stored(Advance.UPnPCfg.getDefaultInstance()).getStatus()));
    }
}
