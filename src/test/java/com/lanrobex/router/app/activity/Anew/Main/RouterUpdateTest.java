package com.lanrobex.router.app.activity.Anew.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.util.ArrayList;
import java.util.stream.IntStream;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/**
 * The router's firmware upgrade from the Toolbox, in a JVM of its own: the upgrade's countdown
 * (about 3 minutes) goes on after the test, and a next start in the same JVM found its app state.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class RouterUpdateTest {
    private final MainScreenTest screens = new MainScreenTest();

    @Before
    public void standIns() throws Exception {
        screens.standIns();
    }

    @Test
    public void toolboxUpdateDownloadsTheNewerFirmwareAndTheRouterTakesIt() {
        String newer = "V1.0.1.0";
        RouterStandIn.state().put(UcMOlUpgrade.version_info_t.newBuilder().setSn(RouterState.SN).setNewestFwVer(newer)
                .setFwSize(4096).setUpdateDate("2024-06-01")
                .addDescInfo(UcMOlUpgrade.description_info.newBuilder().setLangtype(0).addDescription("Faster WiFi")).build());
        MainActivity main = screens.start();
        main.findViewById(R.id.main_radio_btn_toolbox).performClick();
        // the firmware update tile marks the newer firmware the router offers
        ArrayList<View> tiles = new ArrayList<>();
        assertTrue(StartApp.waitFor(() -> {
            tiles.clear();
            main.getWindow().getDecorView().findViewsWithText(tiles, "Firmware update", View.FIND_VIEWS_WITH_TEXT);
            return tiles.stream().anyMatch(tile -> ((View) tile.getParent()).findViewById(R.id.id_tool_box_update_state).isShown());
        }, MainScreenTest.WAIT_MS));
        assertTrue(StartApp.clickText(main.getWindow().getDecorView(), "Firmware update"));
        String offer = main.getString(R.string.firmware_update_now_ver, RouterState.FIRMWARE) + "\n"
                + main.getString(R.string.firmware_update_new_ver, newer);
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).stream().anyMatch(t -> t.startsWith(offer)), MainScreenTest.WAIT_MS));
        assertTrue(MainScreenTest.click(main, R.id.dialog_plus_ok));
        // the download's progress shows (each poll of the router's status takes it half further)
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains(main.getString(R.string.toolbox_text_download_progress, 50))
                || StartApp.visibleTexts(main).contains(main.getString(R.string.toolbox_text_download_progress, 100)), MainScreenTest.WAIT_MS));
        // then the upgrade's countdown (a step each 1.8 s: "Updating 1%" to 19%)
        assertTrue(StartApp.waitFor(() -> IntStream.range(1, 20).anyMatch(step ->
                StartApp.visibleTexts(main).contains(main.getString(R.string.toolbox_text_update_progress, step))), MainScreenTest.WAIT_MS));
        assertEquals(newer, RouterStandIn.state().get(UcMSystem.proto_sys_basic_info.getDefaultInstance()).getProduct().getSoftVer());
    }
}
