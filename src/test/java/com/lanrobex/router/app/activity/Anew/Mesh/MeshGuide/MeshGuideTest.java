/*
 * Robolectric tests that walk the setup guide of an unconfigured mesh system screen by screen,
 * with RouterStandIn playing the router's side. Each test starts from MeshHost.start(false) and
 * ends with MeshHost.leave. In between, it sets RouterStandIn.state() before a step to pick what
 * the router answers, taps buttons through MeshHost.click and waits for the next screen with
 * MeshHost.next. Some tests then decode the bodies the app sent, through wan and withoutTimeStamp.
 * The welcome and start helpers lead every guide test to its first screen, and the paused looper
 * makes tests wait for late results with MeshHost.waitFor.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.AddOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.DetemineByLightActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.PlaceOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.HowToAdd.PlugInOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshHost;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The setup guide of a mesh system that is not set up yet, from the mesh main screen on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshGuideTest {

    /**
     * Runs before each test so every case starts with the mesh reported as not yet set up.
     */
    @Before
    public void unconfiguredMesh() throws Exception {
        MeshHost.start(false);
    }

    /**
     * Runs after each test, whatever its outcome, so the next test does not see this one's router
     * or screens.
     */
    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    /**
     * Opening the mesh main screen on an unconfigured mesh must move on to the guide's welcome
     * screen, and MeshHost.next returns it as that class.
     */
    private GuideWelcomeActivity welcome() {
        return MeshHost.next(MeshHost.openMeshMain(), GuideWelcomeActivity.class);
    }

    @Test
    public void unconfiguredMeshOpensTheGuideWhichSetsItUpForDhcp() throws Exception {
        // Only reaching the welcome screen is needed here: no tap comes before the WAN message is
        // checked.
        welcome();
        // The body MeshHost.sent returns for 0x1201 parses as a WanCfg only after its 8-byte time
        // stamp is cut off.
        Wan.WanCfg wan = Wan.WanCfg.parseFrom(withoutTimeStamp(MeshHost.sent(0x1201)));
        // The first WAN port must carry mode 0 and automatic DNS.
        assertEquals(0, wan.getWan(0).getMode());
        assertTrue(wan.getWan(0).getDhcp().getDns().getAutomic());
    }

    @Test
    public void withoutCableTheGuideShowsNoWanWithTheNodesSn() {
        // With no cable plugged in, the welcome start leads to the no-WAN screen.
        GuideNoWanActivity noWan = start(welcome(), GuideNoWanActivity.class);
        // The serial number may show after the screen opens, so the check polls the visible texts
        // until one contains RouterState.SN or the wait runs out.
        assertTrue(MeshHost.waitFor(() -> StartApp.visibleTexts(noWan).stream()
                .anyMatch(text -> text.contains(RouterState.SN)), MeshHost.WAIT_MS));
    }

    @Test
    public void withCableTheDetectedDhcpIsSavedThenTheWifiIsSetAndTheGuideEndsOnTheMeshMainScreen() throws Exception {
        // The cable is plugged in before the start tap, so the WAN check goes on to the DHCP
        // screen rather than the no-WAN one.
        RouterStandIn.state().plugWan(true);
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        GuideDHCPActivity dhcp = MeshHost.next(checking, GuideDHCPActivity.class);
        // The reset is followed by mesh(false) and plugWan(true), the same unconfigured, cabled
        // state the test began with, so the steps after it meet that state again.
        RouterStandIn.reset();
        RouterStandIn.state().mesh(false);
        RouterStandIn.state().plugWan(true);
        MeshHost.click(dhcp, R.id.setting_guide_next_btn);
        // This asserts nothing on the 0x1201 body: it only needs MeshHost.sent to find that
        // message before the Wi-Fi screen is expected.
        MeshHost.sent(0x1201);
        GuideWiFiActivity wifi = MeshHost.next(dhcp, GuideWiFiActivity.class);
        // Finish stays disabled until both fields are acceptable.
        assertFalse("Finish before a name and password", wifi.findViewById(R.id.setting_guide_finish_btn).isEnabled());
        ((EditText) wifi.findViewById(R.id.mesh_guide_wifi_ssid)).setText("Family");
        ((EditText) wifi.findViewById(R.id.mesh_guide_wifi_pwd)).setText("short");
        // "short" has 5 characters, under the 8 the check names, so Finish stays off.
        assertFalse("a password under 8 bytes", wifi.findViewById(R.id.setting_guide_finish_btn).isEnabled());
        ((EditText) wifi.findViewById(R.id.mesh_guide_wifi_pwd)).setText("family-pass");
        MeshHost.click(wifi, R.id.setting_guide_finish_btn);
        // Like 0x1201 above, 0x1004 is only looked up, not decoded.
        MeshHost.sent(0x1004);
        // The 0x1300 body, after the time stamp is cut, parses as a WlanCfgAll holding every band
        // the guide set.
        Wlan.WlanCfgAll set = Wlan.WlanCfgAll.parseFrom(withoutTimeStamp(MeshHost.sent(0x1300)));
        // Two bands come back, and the loop below requires the same SSID and password on each, so
        // no band keeps an old name.
        assertEquals(2, set.getWlanCount());
        for (Wlan.WlanCfg band : set.getWlanList()) {
            assertEquals("Family", band.getSsid());
            assertEquals("family-pass", band.getPasswd());
        }
        // The stand-in is a kit of nodes: the guide shows how to place the others, then the mesh.
        android.app.Activity screen = MeshHost.next(wifi, AddOtherNovaActivity.class);
        // Each next button leads to one fixed screen, in the order add, place, plug in, light,
        // then the mesh main screen.
        MeshHost.click(screen, R.id.btn_add_nova_next);
        screen = MeshHost.next(screen, PlaceOtherNovaActivity.class);
        MeshHost.click(screen, R.id.btn_place_nova_next);
        screen = MeshHost.next(screen, PlugInOtherNovaActivity.class);
        MeshHost.click(screen, R.id.btn_plug_nova_next);
        screen = MeshHost.next(screen, DetemineByLightActivity.class);
        MeshHost.click(screen, R.id.mine_by_light_next);
        MeshHost.next(screen, MeshMainActivity.class);
    }

    @Test
    public void aCablePulledWhileDhcpIsSavedLeadsToTheTroubleshootingPage() {
        // The cable starts plugged in so the guide reaches the DHCP screen.
        RouterStandIn.state().plugWan(true);
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        GuideDHCPActivity dhcp = MeshHost.next(checking, GuideDHCPActivity.class);
        // Pulling the cable after the DHCP screen shows but before Next makes the save meet a WAN
        // with no cable.
        RouterStandIn.state().plugWan(false);
        MeshHost.click(dhcp, R.id.setting_guide_next_btn);
        TroubleShootingActivity trouble = MeshHost.next(dhcp, TroubleShootingActivity.class);
        // The troubleshooting page must show both the no-WAN title and its reason.
        MeshHost.shows(trouble, trouble.getString(R.string.mesh_trouble_nowan_title),
                trouble.getString(R.string.mesh_trouble_nowan_reason));
    }

    /** The router is still detecting its WAN type when the checking screen is closed: it asks no more. */
    @Test
    public void wanCheckClosedWhileTheRouterIsDetectingAsksNoMore() {
        // The connection type is stored before the guide opens, so every WAN type query gets the
        // detecting answer.
        RouterStandIn.state().put(Wan.WanConnType.newBuilder().setConntype(Wan.MESH_CONN_TYPE.MESH_DECTING).build());
        welcome();
        // The checking screen is built on its own with setup(), so the controller can later take
        // it through pause, stop and destroy.
        ActivityController<GuideCheckingWanActivity> checking = Robolectric.buildActivity(GuideCheckingWanActivity.class).setup();
        // At least one 0x1203 query must be sent before the screen is closed, or the count below
        // would prove nothing.
        MeshHost.sent(0x1203);
        // The condition never holds, so the call only lets the whole second pass while the screen
        // keeps asking.
        MeshHost.waitFor(() -> false, 1000);
        checking.pause().stop().destroy();
        // The number of 0x1203 queries is taken right after destroy. An equal count 4 seconds
        // later means no query came after the screen closed.
        long asked = RouterStandIn.received().stream().filter(r -> r.reqType == 0x1203).count();
        MeshHost.waitFor(() -> false, 4000);
        assertEquals(asked, RouterStandIn.received().stream().filter(r -> r.reqType == 0x1203).count());
    }

    /** The router cannot be reached: the troubleshooting page, opened without a mode, asks it no more once left. */
    @Test
    public void troubleshootingLeftWhileTheRouterIsUnreachableAsksNoMore() throws Exception {
        // The app's link to the router on the phone's Wi-Fi, as the splash screen starts it.
        RuntimeEnvironment.getApplication().startService(new Intent(RuntimeEnvironment.getApplication(), ConnectionService.class));
        // The local address is cleared and the router stopped, so the service cannot reach it
        // while the page is open.
        Utils.resetLocalIP();
        RouterStandIn.stop();
        // ERROR_CODE and CONN_CODE are passed as 0 and 3 and are read by the page itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TroubleShootingActivity.class)
                .putExtra("ERROR_CODE", 0).putExtra("CONN_CODE", 3);
        ActivityController<TroubleShootingActivity> trouble = Robolectric.buildActivity(TroubleShootingActivity.class, intent).setup();
        MeshHost.waitFor(() -> false, 1000);
        // The back button is tapped before the controller destroys the page, as a user would leave
        // it.
        MeshHost.click(trouble.get(), R.id.btn_back);
        trouble.pause().stop().destroy();
        // The router comes back unconfigured only after the page is gone, so a 0x1202 query it
        // receives in the next 5 seconds would have to come from the closed page.
        RouterStandIn.reset();
        RouterStandIn.state().mesh(false);
        RouterStandIn.start();
        MeshHost.waitFor(() -> false, 5000);
        assertTrue(RouterStandIn.received().stream().noneMatch(r -> r.reqType == 0x1202));
    }

    /** The provider's DHCP server does not answer: the guide asks the router again a few times, then ends its wait. */
    @Test
    public void dhcpWithoutAnAnswerFromTheProviderEndsTheWait() {
        RouterStandIn.state().plugWan(true);
        GuideDHCPActivity dhcp = MeshHost.next(start(welcome(), GuideCheckingWanActivity.class), GuideDHCPActivity.class);
        // The diagnosis reports NORESP while still CONNECTING, so each answer to the guide leaves
        // it waiting.
        RouterStandIn.state().put(Wan.nWanDiag.newBuilder().addDiags(Wan.WanDiag.newBuilder()
                .setErrcode(Wan.MESH_CONN_ERR.NORESP).setStatus(Wan.MESH_CONN_STA.CONNECTING)).build());
        MeshHost.click(dhcp, R.id.setting_guide_next_btn);
        // The Next tap opens the wait popup, which is the latest popup the application shadow has
        // seen.
        PopupWindow wait = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(wait.isShowing());
        // The popup closing within MeshHost.WAIT_MS is the only sign that the guide stopped
        // asking.
        assertTrue("the wait ends", MeshHost.waitFor(() -> !wait.isShowing(), MeshHost.WAIT_MS));
    }

    @Test
    public void detectedPppoeIsSavedWithItsAccountAndAnMtuOutOfRangeIsRefused() {
        RouterStandIn.state().plugWan(true);
        // The stored connection type makes the WAN check lead to the PPPoE screen.
        RouterStandIn.state().put(Wan.WanConnType.newBuilder().setConntype(Wan.MESH_CONN_TYPE.MESH_ADSL).build());
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        // The router reports a PPPoE MTU with its WAN settings: the advanced part offers it.
        RouterStandIn.state().put(Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder()
                .setAdsl(Wan.AdslCfg.newBuilder().setMtu(1492))).build());
        // The WanCfg with an MTU of 1492 is stored before the PPPoE screen opens, so that screen
        // can read it.
        GuidePPPoEActivity pppoe = MeshHost.next(checking, GuidePPPoEActivity.class);
        assertFalse("Next before an account", pppoe.findViewById(R.id.setting_guide_next_btn).isEnabled());
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_account)).setText("user@isp");
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_pwd)).setText("isp-secret");
        // The advanced section appears only once the router's WAN settings have arrived, hence the
        // wait.
        assertTrue(MeshHost.waitFor(() -> pppoe.findViewById(R.id.advance_layout).isShown(), MeshHost.WAIT_MS));
        // With an account and password entered, Next is enabled while the advanced section is
        // still closed.
        assertTrue("Next with the usual MTU, Advanced closed", pppoe.findViewById(R.id.setting_guide_next_btn).isEnabled());
        // Tapping the advanced section opens it and shows the MTU field.
        MeshHost.click(pppoe, R.id.advance_layout);
        EditText mtu = pppoe.findViewById(R.id.et_pppoe_mtu);
        assertTrue(mtu.isShown());

        // An MTU of 1500 is refused with the MTU tip toast, and nothing is checked as saved.
        mtu.setText("1500");
        MeshHost.click(pppoe, R.id.setting_guide_next_btn);
        assertEquals(pppoe.getString(R.string.ms_net_setting_mtu_tip), ShadowToast.getTextOfLatestToast());

        // 1480 is accepted where 1500 was not.
        mtu.setText("1480");
        MeshHost.click(pppoe, R.id.setting_guide_next_btn);
        // A lambda can only capture effectively final locals, so the one-element array carries the
        // last parsed config out of the wait to the asserts after it.
        Wan.WanPortCfg[] saved = new Wan.WanPortCfg[1];
        // Messages of type 0x1201 are parsed over and over until the first port's mode is 2, so an
        // earlier 0x1201 with another mode does not end the wait.
        assertTrue(MeshHost.waitFor(() -> (saved[0] = wan(MeshHost.sent(0x1201))).getMode() == 2, MeshHost.WAIT_MS));
        assertEquals("user@isp", saved[0].getAdsl().getUname());
        assertEquals("isp-secret", saved[0].getAdsl().getPasswd());
        assertEquals(1480, saved[0].getAdsl().getMtu());
    }

    /** A phone in German: the MTU it shows under the account is the one saved. */
    @Test
    @Config(qualifiers = "de")
    public void pppoeMtuTypedOnAPhoneInAnotherLanguageIsSaved() {
        RouterStandIn.state().plugWan(true);
        RouterStandIn.state().put(Wan.WanConnType.newBuilder().setConntype(Wan.MESH_CONN_TYPE.MESH_ADSL).build());
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        RouterStandIn.state().put(Wan.WanCfg.newBuilder().addWan(Wan.WanPortCfg.newBuilder()
                .setAdsl(Wan.AdslCfg.newBuilder().setMtu(1492))).build());
        GuidePPPoEActivity pppoe = MeshHost.next(checking, GuidePPPoEActivity.class);
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_account)).setText("user@isp");
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_pwd)).setText("isp-secret");
        // With the German qualifier, the MTU is read from et_pppoe_mtu2, shown without opening an
        // advanced section.
        EditText mtu = pppoe.findViewById(R.id.et_pppoe_mtu2);
        assertTrue(mtu.isShown());
        mtu.setText("1480");
        MeshHost.click(pppoe, R.id.setting_guide_next_btn);
        Wan.WanPortCfg[] saved = new Wan.WanPortCfg[1];
        assertTrue(MeshHost.waitFor(() -> (saved[0] = wan(MeshHost.sent(0x1201))).getMode() == 2, MeshHost.WAIT_MS));
        assertEquals(1480, saved[0].getAdsl().getMtu());
    }

    @Test
    public void pppoeChosenByHandOnARouterWithoutMtuIsSavedWithItsAccount() {
        RouterStandIn.state().plugWan(true);
        GuideDHCPActivity dhcp = MeshHost.next(start(welcome(), GuideCheckingWanActivity.class), GuideDHCPActivity.class);
        // The other-mode link is a span inside the text, not a view of its own, so the test calls
        // the first ClickableSpan's onClick directly.
        TextView other = dhcp.findViewById(R.id.setting_guide_other_mode);
        ((Spanned) other.getText()).getSpans(0, other.length(), ClickableSpan.class)[0].onClick(other);
        GuideChooseNetActivity choose = MeshHost.next(dhcp, GuideChooseNetActivity.class);
        MeshHost.click(choose, R.id.id_ppoe_item);
        GuidePPPoEActivity pppoe = MeshHost.next(choose, GuidePPPoEActivity.class);
        // The router's WAN settings come in without an MTU: no MTU field shows.
        assertTrue(MeshHost.waitFor(() -> !pppoe.findViewById(R.id.et_pppoe_mtu2).isShown(), MeshHost.WAIT_MS));
        // The screen must show the PPPoE label even though it was reached by hand and not
        // detected.
        MeshHost.shows(pppoe, pppoe.getString(R.string.internetinfo_text_adls));
        // Next stays disabled until an account is typed.
        assertFalse("Next before an account", pppoe.findViewById(R.id.setting_guide_next_btn).isEnabled());
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_account)).setText("okapi77");
        ((EditText) pppoe.findViewById(R.id.mesh_guide_adsl_pwd)).setText("Lantern-9");
        MeshHost.click(pppoe, R.id.setting_guide_next_btn);
        Wan.WanPortCfg[] saved = new Wan.WanPortCfg[1];
        assertTrue(MeshHost.waitFor(() -> (saved[0] = wan(MeshHost.sent(0x1201))).getMode() == 2, MeshHost.WAIT_MS));
        assertEquals("okapi77", saved[0].getAdsl().getUname());
        assertEquals("Lantern-9", saved[0].getAdsl().getPasswd());
    }

    @Test
    public void staticIpChosenByHandIsSavedAndAnInvalidAddressRefused() {
        RouterStandIn.state().plugWan(true);
        // A detected static type still leads to the checking screen, where the other-mode link is
        // tapped instead of going on.
        RouterStandIn.state().put(Wan.WanConnType.newBuilder().setConntype(Wan.MESH_CONN_TYPE.MESH_STATIC).build());
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        MeshHost.click(checking, R.id.tv_other_mode);
        GuideChooseNetActivity choose = MeshHost.next(checking, GuideChooseNetActivity.class);
        MeshHost.click(choose, R.id.id_static_item);
        GuideStaticActivity fixed = MeshHost.next(choose, GuideStaticActivity.class);
        EditText ip = fixed.findViewById(R.id.mesh_guide_static_ip);
        ((EditText) fixed.findViewById(R.id.mesh_guide_static_mask)).setText("255.255.255.0");
        ((EditText) fixed.findViewById(R.id.mesh_guide_static_gateway)).setText("10.0.0.1");
        ((EditText) fixed.findViewById(R.id.mesh_guide_static_dns1)).setText("10.0.0.1");

        // 300 is above 255 for one part of an IPv4 address, so the address is refused with the
        // ip_invalid toast.
        ip.setText("10.0.0.300");
        MeshHost.click(fixed, R.id.setting_guide_next_btn);
        assertEquals(fixed.getString(R.string.ip_invalid), ShadowToast.getTextOfLatestToast());

        ip.setText("10.0.0.2");
        MeshHost.click(fixed, R.id.setting_guide_next_btn);
        Wan.WanPortCfg[] saved = new Wan.WanPortCfg[1];
        // The polling stops at the first 0x1201 whose port carries static info, since a message
        // without it has nothing to check.
        assertTrue(MeshHost.waitFor(() -> (saved[0] = wan(MeshHost.sent(0x1201))).hasStaticInfo(), MeshHost.WAIT_MS));
        assertEquals("10.0.0.2", saved[0].getStaticInfo().getIpaddr());
        assertEquals("10.0.0.1", saved[0].getStaticInfo().getGateway());
    }

    /** A phone in Russian and a router with Russian access types: once the cable is in, they are offered. */
    @Test
    @Config(qualifiers = "ru")
    public void russianPptpIsSavedWithItsServerAndAnInvalidServerOrItsMtuLimitRefused() {
        RouterState state = RouterStandIn.state();
        // The stored system info is read by its type and rebuilt with only the supported WAN types
        // changed, to "dhcp,rsapptp", so the guide offers the Russian types.
        state.put(state.get(UcMSystem.proto_sys_basic_info.getDefaultInstance()).toBuilder().setSuptWanType("dhcp,rsapptp").build());
        // No cable is plugged in yet, so start leads to the no-WAN screen.
        GuideNoWanActivity noWan = start(welcome(), GuideNoWanActivity.class);
        // Plugging the cable in while that screen shows moves the guide on to the internet type
        // choice.
        state.plugWan(true);
        GuideInternetTypeActivity types = MeshHost.next(noWan, GuideInternetTypeActivity.class);
        MeshHost.click(types, R.id.russia_pptp_layout);
        GuideRussiaInternetSettingActivity pptp = MeshHost.next(types, GuideRussiaInternetSettingActivity.class);
        ((EditText) pptp.findViewById(R.id.et_russia_account)).setText("user");
        ((EditText) pptp.findViewById(R.id.et_russia_pass)).setText("vpn-secret");
        EditText server = pptp.findViewById(R.id.et_russia_service_addr);
        EditText mtu = pptp.findViewById(R.id.et_russia_mtu);

        // The server field refuses an address with a part above 255 with the same ip_invalid toast
        // as the static screen.
        server.setText("10.0.0.300");
        MeshHost.click(pptp, R.id.setting_guide_next_btn);
        assertEquals(pptp.getString(R.string.ip_invalid), ShadowToast.getTextOfLatestToast());
        // A host name is accepted as the server, so the next refusal comes from the MTU.
        server.setText("vpn.isp.example");
        // 1480, which the PPPoE screen saved, is refused here with the second MTU tip.
        mtu.setText("1480");
        MeshHost.click(pptp, R.id.setting_guide_next_btn);
        assertEquals(pptp.getString(R.string.ms_net_setting_mtu_tip2), ShadowToast.getTextOfLatestToast());

        // 1460 passes, and the guide goes on to the Wi-Fi screen.
        mtu.setText("1460");
        MeshHost.click(pptp, R.id.setting_guide_next_btn);
        MeshHost.next(pptp, GuideWiFiActivity.class);
        // The Wi-Fi screen is reached before the body is read, so one read of 0x1201 is enough and
        // no polling is needed.
        Wan.WanPortCfg saved = wan(MeshHost.sent(0x1201));
        // Mode 4 is the value checked here, with the server, account and MTU stored in the rsapptp
        // part and automatic IP turned on.
        assertEquals(4, saved.getMode());
        assertEquals("vpn.isp.example", saved.getRsapptp().getPptpSrv());
        assertEquals("user", saved.getRsapptp().getUname());
        assertEquals(1460, saved.getRsapptp().getMtu());
        assertTrue(saved.getRsapptp().getAutoIp());
    }

    /**
     * Reads the first WAN port out of a sent 0x1201 body. The checked parse error is turned into
     * an AssertionError so the method can be called inside the waitFor lambdas, which cannot throw
     * checked exceptions.
     */
    private static Wan.WanPortCfg wan(byte[] body) {
        try {
            return Wan.WanCfg.parseFrom(withoutTimeStamp(body)).getWan(0);
        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the welcome screen's start; the WAN port's answer picks the next screen. */
    private static <T extends android.app.Activity> T start(GuideWelcomeActivity welcome, Class<T> next) {
        // MeshHost.next fails the test if the router's WAN state leads to a screen other than the
        // one asked for.
        MeshHost.click(welcome, R.id.guide_welcome_start);
        return MeshHost.next(welcome, next);
    }

    /** Mesh messages with a time stamp field go out after an 8-byte time stamp. */
    private static byte[] withoutTimeStamp(byte[] body) {
        // Copies from index 8 to the end. A 20-byte body, for example, gives the 12 bytes at 8 to
        // 19, and an 8-byte body gives an empty array. A body shorter than 8 bytes makes
        // copyOfRange throw.
        return java.util.Arrays.copyOfRange(body, 8, body.length);
    }
}
