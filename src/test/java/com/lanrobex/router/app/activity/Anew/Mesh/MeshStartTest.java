package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.view.TopologicalView;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.LEDSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.LocationListSelectActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.LocationSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice.MasterDeviceActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime.DayLightTimeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.NetworkDetail.NetworkDetailActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivityTest;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd.LookingForNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAdd.ManualAddNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.ManualAddResultActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.SetPlaceOtherNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.SetPlugInNovaActivity;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.util.ReflectionHelpers;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/**
 * The start of a set-up mesh system, its network detail and settings box, and its nodes: their
 * settings, adding one, their firmware update.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MeshStartTest {
    private static final String NEW_NODE = "RT1000A0777777";

    @Before
    public void setUpMesh() throws Exception {
        // Paired with MeshHost.leave in the @After method, so every test gets its own start and
        // teardown.
        MeshHost.start(true);
    }

    @After
    public void leave() throws Exception {
        MeshHost.leave();
    }

    @Test
    public void splashFindsTheMeshAndShowsItsNodesAndDeviceCount() {
        MeshMainActivity main = MeshHost.openMeshMain();
        // The nodes are drawn around a circle, not all of them inside the test's small screen.
        TopologicalView nodes = main.findViewById(R.id.mesh_topological_notes);
        assertTrue(MeshHost.waitFor(() -> nodes.getChildCount() == 2, MeshHost.WAIT_MS));
        assertEquals("Living room", ((TextView) nodes.getChildAt(0).findViewById(R.id.mesh_item_text)).getText().toString());
        assertEquals("Bedroom", ((TextView) nodes.getChildAt(1).findViewById(R.id.mesh_item_text)).getText().toString());
        TextView devices = main.findViewById(R.id.mesh_page_dev_num);
        // getText returns a CharSequence, so contentEquals compares its characters rather than
        // calling equals on a String.
        assertTrue(MeshHost.waitFor(() -> "2".contentEquals(devices.getText()), MeshHost.WAIT_MS));
    }

    @Test
    public void routersListShowsTheLocalMeshAndLogsIntoIt() {
        MeshMainActivity main = MeshHost.openMeshMain();
        // The title line is clicked only once the header icon shows, so the click comes after the
        // header has been filled in.
        assertTrue(MeshHost.waitFor(() -> main.findViewById(R.id.id_header_title_explosion_icon).isShown(), MeshHost.WAIT_MS));
        MeshHost.click(main, R.id.id_title_line);
        MeshRoutersActivity routers = MeshHost.next(main, MeshRoutersActivity.class);
        MeshHost.shows(routers, routers.getString(R.string.mesh_router_list_title, 1), RouterState.SSID_2G);
        MeshHost.click(routers, R.id.item_btn_manage);
        MeshMainActivity switched = MeshHost.next(routers, MeshMainActivity.class);
        assertEquals(RouterState.SN, ((RouterData) switched.getIntent().getSerializableExtra("ROUTER")).getSn());
    }

    @Test
    public void networkDetailShowsTheWanPortsAddresses() {
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.mesh_page_net_status);
        NetworkDetailActivity detail = MeshHost.next(main, NetworkDetailActivity.class);
        MeshHost.shows(detail, detail.getString(R.string.net_detail), detail.getString(R.string.mesh_internet_dhcp_desc),
                "255.255.255.0", "10.0.0.1");
        // shows only checks that the texts appear somewhere, so the WAN address is pinned to its
        // own view here.
        assertEquals("10.0.0.2", ((TextView) detail.findViewById(R.id.net_detail_inter_ip)).getText().toString());
    }

    @Test
    public void settingsBoxTurnsDaylightTimeOn() {
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.time_zone_layout);
        DayLightTimeActivity daylight = MeshHost.next(main, DayLightTimeActivity.class);
        MeshHost.sent(0x1715);
        MeshHost.click(daylight, R.id.tlb_daylight_time);
        assertTrue(MeshHost.waitFor(() -> RouterStandIn.state().get(Advance.DaylightSaving.getDefaultInstance()).getEnable(), MeshHost.WAIT_MS));
    }

    @Test
    public void nodesLedIsTurnedOffAndItsLocationPickedFromTheListOrTyped() {
        MeshMainActivity main = MeshHost.openMeshMain();
        TopologicalView nodes = main.findViewById(R.id.mesh_topological_notes);
        assertTrue(MeshHost.waitFor(() -> nodes.getChildCount() == 2, MeshHost.WAIT_MS));
        // Child 1 is the Bedroom node (see the order asserted in the splash test); clicking its
        // image opens that node's settings.
        nodes.getChildAt(1).findViewById(R.id.mesh_item_image).performClick();
        MasterDeviceActivity bedroom = MeshHost.next(main, MasterDeviceActivity.class);
        // The LED starts out shown as open, so the later check that led is 0 proves a change.
        MeshHost.shows(bedroom, "Bedroom", RouterState.NODE_SN, bedroom.getString(R.string.master_device_led_open));

        MeshHost.click(bedroom, R.id.switch_layout);
        MeshHost.click(MeshHost.next(bedroom, LEDSettingActivity.class), R.id.tlb_led_set);
        assertTrue(MeshHost.waitFor(() -> node(1).getLed() == 0, MeshHost.WAIT_MS));

        MeshHost.click(bedroom, R.id.device_location_layout);
        LocationListSelectActivity rooms = MeshHost.next(bedroom, LocationListSelectActivity.class);
        ListView list = rooms.findViewById(R.id.lv_location_list);
        // More than two rows must be laid out, because row 2 is clicked next.
        assertTrue(MeshHost.waitFor(() -> list.getChildCount() > 2, MeshHost.WAIT_MS));
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(MeshHost.waitFor(() -> "Study".equals(node(1).getLocation()), MeshHost.WAIT_MS));

        // The list's last entry lets the user type a location of their own.
        int other = list.getCount() - 1;
        // getChildAt covers only laid-out rows, so the last row is built with getView and a null
        // convertView in case it lies off screen.
        list.performItemClick(list.getAdapter().getView(other, null, list), other, other);
        // The typing screen is opened from the location list, not from the node screen.
        LocationSettingActivity typed = MeshHost.next(rooms, LocationSettingActivity.class);
        ((EditText) typed.findViewById(R.id.et_location_set)).setText("Attic");
        MeshHost.click(typed, R.id.btn_location_save);
        assertTrue(MeshHost.waitFor(() -> "Attic".equals(node(1).getLocation()), MeshHost.WAIT_MS));
    }

    /** From the settings box: place the new node, plug it in, then the next screen. */
    private static <T extends android.app.Activity> T plugInNewNode(Class<T> next) {
        RouterStandIn.state().newNode(NEW_NODE);
        MeshMainActivity main = MeshHost.openMeshMain();
        MeshHost.click(main, R.id.main_radio_setting);
        MeshHost.click(main, R.id.add_nova_layout);
        SetPlaceOtherNovaActivity place = MeshHost.next(main, SetPlaceOtherNovaActivity.class);
        MeshHost.click(place, R.id.set_place_nova_next);
        SetPlugInNovaActivity plug = MeshHost.next(place, SetPlugInNovaActivity.class);
        MeshHost.click(plug, R.id.plug_in_next);
        // Callers name the last screen: CaptureActivity when the router supports adding by serial,
        // LookingForNovaActivity when routerWithoutAddBySerial... has cleared that support.
        return MeshHost.next(plug, next);
    }

    private static Node.MxpInfo node(int index) {
        // Fetches the list afresh on every call, so each poll inside waitFor sees the latest
        // state; an index past the list's end makes the protobuf getter throw.
        return RouterStandIn.state().get(Node.MeshNodeList.getDefaultInstance()).getNode(index);
    }

    @Test
    public void newNodeIsAddedByScanningItsCode() throws Exception {
        CaptureActivity scan = plugInNewNode(CaptureActivity.class);
        // The capture screen's camera is read by reflection, and its preview size is used so that
        // the fake frame matches what the callback expects.
        Camera camera = ReflectionHelpers.getField(scan, "mCamera");
        Camera.Size size = camera.getParameters().getPreviewSize();
        // Feeds a frame showing NEW_NODE's code to the preview callback, as if the camera had
        // captured it.
        shadowOf(camera).invokePreviewCallback(CaptureActivityTest.frameShowing(NEW_NODE, size.width, size.height));
        // A successful scan passes through the manual-add screen on its way to the result screen.
        ManualAddResultActivity result = MeshHost.next(MeshHost.next(scan, ManualAddNovaActivity.class), ManualAddResultActivity.class);
        MeshHost.shows(result, result.getString(R.string.manual_add_nova_success));
        assertEquals(NEW_NODE, node(2).getSerialNum());
        // On success the added entry has role 0; compare role 2 after the failed add below.
        assertEquals(0, node(2).getRole());
        MeshHost.click(result, R.id.btn_complete);
        MeshHost.next(result, MeshMainActivity.class);
    }

    @Test
    public void typedSerialNumberOfNoNewNodeFailsAndIsTypedAgain() {
        CaptureActivity scan = plugInNewNode(CaptureActivity.class);
        MeshHost.click(scan, R.id.capture_manual_input);
        ManualInputActivity input = MeshHost.next(scan, ManualInputActivity.class);
        ((EditText) input.findViewById(R.id.et_manual_sn)).setText("RT1000A0999999");
        MeshHost.click(input, R.id.btn_manual_confirm);
        ManualAddResultActivity result = MeshHost.next(MeshHost.next(input, ManualAddNovaActivity.class), ManualAddResultActivity.class);
        MeshHost.shows(result, result.getString(R.string.manual_add_nova_failed));
        assertEquals(2, node(2).getRole());
        MeshHost.click(result, R.id.btn_add_retry);
        MeshHost.next(result, ManualInputActivity.class);
    }

    @Test
    public void routerWithoutAddBySerialSearchesAndAddsTheFoundNode() {
        // Module 17's command 7 (add a node by its serial number) is off.
        UcMSystem.proto_sys_basic_info basic = RouterStandIn.state().get(UcMSystem.proto_sys_basic_info.getDefaultInstance());
        // Word 0 of module 17's command flags becomes ~(1 << 7) = ~128 = -129, which has every bit
        // set except bit 7.
        RouterStandIn.state().put(basic.toBuilder().setSuptModFlag(17, basic.getSuptModFlag(17).toBuilder().setSuptCmd(0, ~(1 << 7))).build());
        LookingForNovaActivity search = plugInNewNode(LookingForNovaActivity.class);
        // The search screen shows the serial it found, which is NEW_NODE.
        MeshHost.shows(search, search.getString(R.string.found_nova_sn, NEW_NODE));
        MeshHost.click(search, R.id.dialog_tv_confirm);
        MeshHost.next(search, MeshMainActivity.class);
        // Confirming adds the node with the same role, 0, as the scan path does.
        assertEquals(0, node(2).getRole());
    }
}
