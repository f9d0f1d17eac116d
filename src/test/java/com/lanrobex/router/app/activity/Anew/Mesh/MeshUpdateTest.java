/*
 * Checks the mesh firmware upgrade from the settings box. Newer firmware is offered only for the
 * main router's serial, the update screen lists both nodes with the current version, and after the
 * upgrade only node 0 carries NEW_FIRMWARE while node 1 keeps RouterState.FIRMWARE.
 */
package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateControlActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate.UpdateInfoActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The firmware update of a mesh's nodes, in a JVM of its own (after MeshStartTest's other starts the splash ran late). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshUpdateTest {
    private static final String NEW_FIRMWARE = "V1.0.1.0";

    @Before
    public void setUpMesh() throws Exception {
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    @Test
    public void nodesAreCheckedForNewFirmwareAndUpgraded() {
        // Version info is put only for RouterState.SN, so only that node has an update to offer.
        RouterStandIn.state().put(UcMOlUpgrade.version_info_t.newBuilder().setSn(RouterState.SN)
                .setNewestFwVer(NEW_FIRMWARE).setFwSize(4096).build());
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.up_grade_layout);
        UpdateControlActivity update = MeshHost.next(main, UpdateControlActivity.class);
        MeshHost.shows(update, "Living room", "Bedroom", update.getString(R.string.firmware_update_now_ver, RouterState.FIRMWARE));

        // The first click checks for updates, and the button then shows the update label.
        MeshHost.click(update, R.id.btn_upgrade);
        MeshHost.shows(update, update.getString(R.string.ms_upgrade_btn_text_update));
        // Opening Living room's info shows the offered version.
        MeshHost.clickText(update, "Living room");
        MeshHost.shows(MeshHost.next(update, UpdateInfoActivity.class), NEW_FIRMWARE);
        // The second click starts the upgrade, and the screen shows its waiting message.
        MeshHost.click(update, R.id.btn_upgrade);
        MeshHost.shows(update, update.getString(R.string.mesh_down_up_rade_waite));
        Node.MeshNodeList nodes = RouterStandIn.state().get(Node.MeshNodeList.getDefaultInstance());
        assertEquals(NEW_FIRMWARE, nodes.getNode(0).getFwversion());
        // No version info was put for Bedroom's serial, so it keeps the version it started with.
        assertEquals(RouterState.FIRMWARE, nodes.getNode(1).getFwversion());
    }
}
