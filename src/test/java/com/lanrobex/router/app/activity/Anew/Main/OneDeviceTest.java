package com.lanrobex.router.app.activity.Anew.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDevice.ConnectedOneDeviceActivity;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMRubNet;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.Arrays;

import stubs.router.RouterStandIn;

/**
 * One device of the main screen's list, in a JVM of its own: after MainScreenTest's other starts,
 * the app threads they leave behind kept its rename dialog from showing.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class OneDeviceTest {
    /**
     * An instance of its own, so start() keeps its controller in this object's shown field.
     */
    private final MainScreenTest screens = new MainScreenTest();

    @Before
    public void standIns() throws Exception {
        // JUnit runs no @Before of MainScreenTest here, so its setup is called directly.
        screens.standIns();
    }

    @Test
    public void oneDeviceShowsItsInfoAndIsRenamedLimitedAndBlocked() {
        MainActivity main = screens.start();
        // Clicking the laptop's name in the list starts its device screen, built below from the
        // recorded intent.
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "Laptop"), MainScreenTest.WAIT_MS));
        ConnectedOneDeviceActivity device = Robolectric.buildActivity(ConnectedOneDeviceActivity.class,
                StartApp.nextActivity(main, MainScreenTest.WAIT_MS)).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(device).contains("Laptop"), MainScreenTest.WAIT_MS));
        // its actions open once the router has answered the device's speed limit rule
        assertTrue(StartApp.waitFor(() -> device.findViewById(R.id.id_connect_one_device_Qos_item).isEnabled(), MainScreenTest.WAIT_MS));

        assertTrue(MainScreenTest.click(device, R.id.id_connect_one_device_modify_alias_item));
        // Opens the alias dialog and then its edit image, which brings up the text field waited
        // for below.
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_hand_modify_name_image));
        assertTrue(StartApp.waitFor(() -> device.findViewById(R.id.id_dialogplus_hand_modefy_alias) != null
                && device.findViewById(R.id.id_dialogplus_hand_modefy_alias).isShown(), MainScreenTest.WAIT_MS));
        ((EditText) device.findViewById(R.id.id_dialogplus_hand_modefy_alias)).setText("Work laptop");
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_ok));
        // Passes only when the router holds the new alias on its first host and the screen shows
        // it as well.
        assertTrue(StartApp.waitFor(() -> "Work laptop".equals(RouterStandIn.state()
                .get(UcMOlHost.ol_host_common_ack.getDefaultInstance().getInfo()).getHost(0).getHostAlias())
                && StartApp.visibleTexts(device).contains("Work laptop"), MainScreenTest.WAIT_MS));

        long asked = RouterStandIn.received().stream().filter(r -> r.reqType == 0x0b00).count();
        assertTrue(MainScreenTest.click(device, R.id.id_connect_one_device_Qos_item));
        // the dialog fills its fields from the router's rule, asked for again as it opens
        assertTrue(StartApp.waitFor(() -> RouterStandIn.received().stream().filter(r -> r.reqType == 0x0b00).count() > asked, MainScreenTest.WAIT_MS));
        // The condition is never true, so this only lets 500 ms pass, giving the dialog time to
        // take in the router's answer before its presets are pressed.
        StartApp.waitFor(() -> false, 500);
        // the high preset limits the download less than the medium one
        EditText download = (EditText) device.findViewById(R.id.id_dialogplus_download_limit_edit);
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_limit_medium_btn));
        // Reads the download value the medium preset filled in; the high preset must give a larger
        // number.
        int medium = Integer.parseInt(download.getText().toString());
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_limit_high_btn));
        assertTrue(Integer.parseInt(download.getText().toString()) > medium);
        ((EditText) device.findViewById(R.id.id_dialogplus_upload_limit_edit)).setText("1536");
        ((EditText) device.findViewById(R.id.id_dialogplus_download_limit_edit)).setText("6144");
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_ok));
        // The rule is found by MAC, ignoring case; 1536 / 1024 = 1.5 and 6144 / 1024 = 6.0 give
        // the text expected on screen.
        assertTrue(StartApp.waitFor(() -> RouterStandIn.state().get(UcMHandQos.hand_qos_info.getDefaultInstance()).getRuleList().stream()
                .anyMatch(rule -> rule.getMacAddr().equalsIgnoreCase("00:11:22:33:44:01") && rule.getURate() == 1536 && rule.getDRate() == 6144)
                && StartApp.visibleTexts(device).contains("Up 1.5MB/s, down 6.0MB/s"), MainScreenTest.WAIT_MS));

        assertTrue(MainScreenTest.click(device, R.id.id_connect_one_device_internet_info_item));
        ConnectedOneDeviceInfoActivity info = Robolectric.buildActivity(ConnectedOneDeviceInfoActivity.class,
                StartApp.nextActivity(device, MainScreenTest.WAIT_MS)).setup().get();
        // The info screen must list the laptop's IP and MAC together.
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(info).containsAll(
                Arrays.asList("192.168.0.100", "00:11:22:33:44:01")), MainScreenTest.WAIT_MS));

        assertTrue(MainScreenTest.click(device, R.id.id_connect_one_device_add_black_list_item));
        assertTrue(MainScreenTest.click(device, R.id.id_dialogplus_add_blacklist));
        assertTrue(StartApp.waitFor(() -> RouterStandIn.state().get("black", UcMRubNet.black_mac_list.getDefaultInstance())
                .getBlackMacList().stream().anyMatch(blocked -> blocked.getMac().equalsIgnoreCase("00:11:22:33:44:01")), MainScreenTest.WAIT_MS));
        // The blocked device's screen closes and goes back to the main screen.
        Intent back = StartApp.nextActivity(device, MainScreenTest.WAIT_MS);
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        assertTrue(device.isFinishing());
    }
}
