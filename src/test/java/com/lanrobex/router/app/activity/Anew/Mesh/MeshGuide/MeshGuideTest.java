package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The setup guide of a mesh system that is not set up yet, from the mesh main screen on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MeshGuideTest {

    @Before
    public void unconfiguredMesh() throws Exception {
        MeshHost.start(false);
    }

    private GuideWelcomeActivity welcome() {
        return MeshHost.next(MeshHost.openMeshMain(), GuideWelcomeActivity.class);
    }

    @Test
    public void unconfiguredMeshOpensTheGuideWhichSetsItUpForDhcp() throws Exception {
        welcome();
        Wan.WanCfg wan = Wan.WanCfg.parseFrom(withoutTimeStamp(MeshHost.sent(0x1201)));
        assertEquals(0, wan.getWan(0).getMode());
        assertTrue(wan.getWan(0).getDhcp().getDns().getAutomic());
    }

    @Test
    public void withoutCableTheGuideShowsNoWanWithTheNodesSn() {
        GuideNoWanActivity noWan = start(welcome(), GuideNoWanActivity.class);
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(noWan).stream()
                .anyMatch(text -> text.contains(RouterState.SN)), MeshHost.WAIT_MS));
    }

    @Test
    public void withCableTheDetectedDhcpIsSavedThenTheWifiIsSet() throws Exception {
        RouterStandIn.state().plugWan(true);
        GuideCheckingWanActivity checking = start(welcome(), GuideCheckingWanActivity.class);
        GuideDHCPActivity dhcp = MeshHost.next(checking, GuideDHCPActivity.class);
        RouterStandIn.reset();
        RouterStandIn.state().mesh(false);
        RouterStandIn.state().plugWan(true);
        MeshHost.click(dhcp, R.id.setting_guide_next_btn);
        MeshHost.sent(0x1201);
        GuideWiFiActivity wifi = MeshHost.next(dhcp, GuideWiFiActivity.class);

        ((EditText) wifi.findViewById(R.id.mesh_guide_wifi_ssid)).setText("Family");
        ((EditText) wifi.findViewById(R.id.mesh_guide_wifi_pwd)).setText("family-pass");
        MeshHost.click(wifi, R.id.setting_guide_finish_btn);
        MeshHost.sent(0x1004);
        Wlan.WlanCfgAll set = Wlan.WlanCfgAll.parseFrom(withoutTimeStamp(MeshHost.sent(0x1300)));
        assertEquals(2, set.getWlanCount());
        for (Wlan.WlanCfg band : set.getWlanList()) {
            assertEquals("Family", band.getSsid());
            assertEquals("family-pass", band.getPasswd());
        }
    }

    /** Taps the welcome screen's start; the WAN port's answer picks the next screen. */
    private static <T extends android.app.Activity> T start(GuideWelcomeActivity welcome, Class<T> next) {
        MeshHost.click(welcome, R.id.guide_welcome_start);
        return MeshHost.next(welcome, next);
    }

    /** Mesh messages with a time stamp field go out after an 8-byte time stamp. */
    private static byte[] withoutTimeStamp(byte[] body) {
        return java.util.Arrays.copyOfRange(body, 8, body.length);
    }
}
