package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.google.protobuf.Message;
import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS.DnsActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestNetworkActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork.GuestValidTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortDeviceListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortListActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshPort.PortRuleActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS.NoopsycheSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP.UPnPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi.WiFiSettingActivity;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Supplier;

import stubs.router.RouterStandIn;

/**
 * The mesh system's settings screens against the router stand-in: each job's screen takes its
 * input and the router keeps what it sent.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeshSettingsTest {
    private static final long WAIT_MS = 10000;
    private static final String GUEST = "guest";

    @Before
    public void joinTheMeshWifi() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(app));
    }

    @After
    public void leave() throws Exception {
        SocketManagerLocal.getInstance().resetSocket();
        RouterStandIn.stop();
    }

    /** Runs the main looper, sending what the screens queued, until {@code done} holds. */
    private static boolean waitFor(Supplier<Boolean> done) {
        return StartApp.waitFor(() -> {
            try {
                while (!NetWorkUtils.mRequestDeque.isEmpty()) {
                    SocketManagerLocal.getInstance().connect();
                    SocketManagerLocal.getInstance().send(NetWorkUtils.mRequestDeque.take());
                }
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return done.get();
        }, WAIT_MS);
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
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

    @Test
    public void wifiNameAndPasswordAreSavedAndAShortPasswordIsRefused() {
        WiFiSettingActivity wifi = open(WiFiSettingActivity.class, null);
        assertTrue(waitFor(() -> StartApp.visibleTexts(wifi).contains("Home-2.4G")));
        type(wifi, R.id.mesh_setting_wifi_ssid, "Upstairs");
        type(wifi, R.id.mesh_setting_wifi_pwd, "short");
        assertFalse(wifi.findViewById(R.id.mesh_setting_wifi_share).isEnabled());
        type(wifi, R.id.mesh_setting_wifi_pwd, "longenough");
        wifi.findViewById(R.id.mesh_setting_wifi_share).performClick();
        waitFor(() -> wifi.findViewById(R.id.tv_confirm) != null);
        wifi.findViewById(R.id.tv_confirm).performClick();
        assertTrue(waitFor(() -> "Upstairs".equals(stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getSsid())));
        assertEquals("longenough", stored(Wlan.WlanCfgAll.getDefaultInstance()).getWlan(0).getPasswd());
    }

    @Test
    public void guestNetworkIsTurnedOnWithItsNameAndPasswordAndValidTime() {
        GuestNetworkActivity guest = open(GuestNetworkActivity.class, null);
        assertTrue(waitFor(() -> "Home-Guest".equals(((TextView) guest.findViewById(R.id.mesh_guest_ssid)).getText().toString())));
        guest.findViewById(R.id.wifi_settings_btn_24g_switch).performClick();
        type(guest, R.id.mesh_guest_ssid, "Visitors");
        type(guest, R.id.mesh_guest_password, "welcome1");
        guest.findViewById(R.id.mesh_guest_validtime_wrap).performClick();
        Intent picker = shadowOf(guest).getNextStartedActivity();
        GuestValidTimeActivity times = open(GuestValidTimeActivity.class, picker);
        ListView list = times.findViewById(R.id.mesh_guest_validtime_list);
        list.performItemClick(null, 1, 1);
        shadowOf(guest).receiveResult(picker, shadowOf(times).getResultCode(), shadowOf(times).getResultIntent());
        guest.findViewById(R.id.mesh_setting_wifi_share).performClick();
        assertTrue(waitFor(() -> stored(GUEST).getEnable()));
        assertEquals("Visitors", stored(GUEST).getWlan(0).getSsid());
        assertEquals("welcome1", stored(GUEST).getWlan(0).getPasswd());
        assertEquals(14400, stored(GUEST).getWlan(0).getTimeout());
    }

    @Test
    public void manualDnsIsSavedAndABadAddressRefused() {
        DnsActivity dns = open(DnsActivity.class, null);
        assertTrue(waitFor(() -> ((RadioButton) dns.findViewById(R.id.mesh_dns_auto_icon)).isChecked()));
        dns.findViewById(R.id.mesh_dns_manual_icon).performClick();
        type(dns, R.id.mesh_manual_dns1, "300.1.1.1");
        dns.findViewById(R.id.tv_save).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(dns.getString(R.string.dns1_invalid), ShadowToast.getTextOfLatestToast());
        type(dns, R.id.mesh_manual_dns1, "8.8.8.8");
        dns.findViewById(R.id.tv_save).performClick();
        assertTrue(waitFor(() -> "8.8.8.8".equals(stored(Wan.WanCfg.getDefaultInstance()).getWan(0).getDhcp().getDns().getDns1())));
    }

    @Test
    public void portRuleIsAddedForADeviceAndTheSameOuterPortRefused() {
        PortListActivity rules = open(PortListActivity.class, null);
        assertTrue(waitFor(() -> StartApp.visibleTexts(rules).contains(rules.getString(R.string.mesh_port_no_rule))));
        rules.findViewById(R.id.mesh_port_add_rule_btn).performClick();
        PortDeviceListActivity devices = open(PortDeviceListActivity.class, shadowOf(rules).getNextStartedActivity());
        ListView list = devices.findViewById(R.id.mesh_port_device_select_list);
        assertTrue(waitFor(() -> list.getAdapter().getCount() == 2));
        list.performItemClick(null, 0, 0);
        devices.findViewById(R.id.tv_next).performClick();
        Intent add = shadowOf(devices).getNextStartedActivity();
        PortRuleActivity rule = open(PortRuleActivity.class, add);
        type(rule, R.id.mesh_port_inner, "8080");
        type(rule, R.id.mesh_port_outer, "8080");
        rule.findViewById(R.id.tv_save).performClick();
        assertTrue(waitFor(() -> stored(Advance.PortFwdList.getDefaultInstance()).getRuleCount() == 1));
        assertEquals("192.168.0.100", stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getIpadr());
        assertEquals(8080, stored(Advance.PortFwdList.getDefaultInstance()).getRule(0).getExtPort());
        PortRuleActivity again = open(PortRuleActivity.class, add);
        type(again, R.id.mesh_port_inner, "80");
        type(again, R.id.mesh_port_outer, "8080");
        again.findViewById(R.id.tv_save).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals(again.getString(R.string.mesh_port_rule_repeate), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qosSpeedsAreSavedAndASpeedOutOfRangeRefused() {
        NoopsycheSettingActivity qos = open(NoopsycheSettingActivity.class, null);
        assertTrue(waitFor(() -> RouterStandIn.received().stream().anyMatch(r -> r.reqType == 0x1708)));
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
        UPnPActivity upnp = open(UPnPActivity.class, null);
        assertTrue(waitFor(() -> RouterStandIn.received().stream().anyMatch(r -> r.reqType == 0x1702)));
        upnp.findViewById(R.id.mesh_upnp_switch).performClick();
        assertTrue(waitFor(() -> RouterStandIn.received().stream().anyMatch(r -> r.reqType == 0x1703)));
    }
}
