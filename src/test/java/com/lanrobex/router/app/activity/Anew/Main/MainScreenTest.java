package com.lanrobex.router.app.activity.Anew.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.ConnectHelpActivity;
import com.lanrobex.router.app.activity.Anew.LedActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.RouterManageActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlHost;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The start of the app and its main screen, against the router and cloud stand-ins. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class MainScreenTest {
    /**
     * Upper bound of 60 000 ms for each poll, also used by the other test classes.
     */
    static final long WAIT_MS = 60000;

    @Before
    public void standIns() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
    }

    /**
     * Controller of the main screen that start() last built; the connect error test pauses the
     * screen through it.
     */
    private ActivityController<MainActivity> shown;

    /** Splash, then the main screen, showing the router's WiFi name. */
    MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // the update prompt names the cloud's newest version
        assertTrue(StartApp.waitFor(() -> String.join(" ", StartApp.visibleTexts(splash)).contains(CloudStandIn.state().newestVersion.substring(6)), WAIT_MS));
        // clickText is retried until it finds and clicks the "later" text, which closes the prompt
        // so the splash goes on.
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        // Robolectric only records the activity the splash starts, so the next screen is built
        // here from that intent.
        Intent next = StartApp.nextActivity(splash, WAIT_MS);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Built from the splash's intent so the main screen gets its extras.
        shown = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = shown.get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains(RouterState.SSID_2G), WAIT_MS));
        // a router no cloud account is bound to shows the login guide, closed as a user does; one
        // that asks for its password shows its login instead
        assertTrue(StartApp.waitFor(() -> {
            View close = main.findViewById(R.id.iv_close);
            // As && binds before ||, a visible "Log in" ends the wait without a click; otherwise
            // the close button is clicked once it shows, and performClick returning true ends the
            // wait.
            return StartApp.visibleTexts(main).contains("Log in") || close != null && close.isShown() && close.performClick();
        }, WAIT_MS));
        return main;
    }

    @Test
    public void splashFindsTheRouterAndOpensTheMainScreenWithItsName() {
        start();
    }

    @Test
    public void devicesPageListsTheDevicesTheRouterReports() {
        MainActivity main = start();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains("Laptop")
                && StartApp.visibleTexts(main).contains("Phone"), WAIT_MS));
    }

    /** A device downloading at 1536 KB/s shows 1.5 MB/s on the devices page. */
    @Test
    public void devicesPageShowsADevicesDownloadSpeed() {
        // Copies the reported host list, changes only the first host's down rate and stores it
        // back before start(), so the app's first fetch already carries it.
        UcMOlHost.host_list_msg hosts = RouterStandIn.state().get(UcMOlHost.ol_host_common_ack.getDefaultInstance().getInfo());
        RouterStandIn.state().put(hosts.toBuilder().setHost(0, hosts.getHost(0).toBuilder().setCurrDownRate(1536)).build());
        MainActivity main = start();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains("1.5  MB/s"), WAIT_MS));
    }

    /** 32 devices, of two kinds in turn and none with an online time, all count on the devices page. */
    @Test
    public void devicesPageCountsThirtyTwoDevicesOfTwoKinds() {
        UcMOlHost.host_list_msg.Builder hosts = UcMOlHost.host_list_msg.newBuilder();
        for (int i = 0; i < 32; i++) {
            hosts.addHostBuilder().setHostName("Device " + i).setHostAlias("").setIp("192.168.0." + (100 + i))
                    .setMac(String.format("00:11:22:33:45:%02X", i)).setAccessType(1 + i % 2).setOnline(1);
        }
        // Replaces the whole host list, so the default devices are gone.
        RouterStandIn.state().put(hosts.build());
        MainActivity main = start();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains("32 online, 32 in all"), WAIT_MS));
    }

    @Test
    public void toolboxEntryOpensItsTool() {
        MainActivity main = start();
        main.findViewById(R.id.main_radio_btn_toolbox).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "LED"), WAIT_MS));
        // The LED entry's intent must name LedActivity; that screen is not built.
        Intent next = StartApp.nextActivity(main, WAIT_MS);
        assertEquals(LedActivity.class.getName(), next.getComponent().getClassName());
    }

    /** Clicks the shown view {@code id} of {@code screen} (dialogs included) once it shows. */
    public static boolean click(android.app.Activity screen, int id) {
        // Returns false if within WAIT_MS the view never showed or no click listener ran; callers
        // assert on the result.
        return StartApp.waitFor(() -> {
            View view = screen.findViewById(id);
            return view != null && view.isShown() && view.performClick();
        }, WAIT_MS);
    }

    @Test
    public void loginTakesTheAdminPasswordAndRefusesAWrongOne() {
        // With a password set, start() stops at the "Log in" text instead of closing the login
        // guide.
        RouterStandIn.state().setPassword("secret-1");
        MainActivity main = start();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "Log in"), WAIT_MS));
        Intent next = StartApp.nextActivity(main, WAIT_MS);
        RouterManageActivity login = Robolectric.buildActivity(RouterManageActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.dpe_password)).setText("wrong");
        // The wrong password must bring up "Wrong password"; the right one below goes through
        // click() and leads on to a new main screen.
        login.findViewById(R.id.btn_manager).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(login).contains("Wrong password"), WAIT_MS));
        ((EditText) login.findViewById(R.id.dpe_password)).setText("secret-1");
        assertTrue(click(login, R.id.btn_manager));
        next = StartApp.nextActivity(login, WAIT_MS);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // A fresh MainActivity built from the login screen's intent must list the router's
        // devices.
        MainActivity devices = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(devices).contains("Laptop"), WAIT_MS));
    }

    @Test
    public void connectErrorTipsShowWhatIsWrongAndOpenTheirHelp() throws Exception {
        // The router reports its WAN unplugged, so the main screen shows the no-internet tip.
        RouterStandIn.state().plugWan(false);
        MainActivity main = start();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(),
                "The router has no internet connection"), WAIT_MS));
        ConnectHelpActivity help = Robolectric.buildActivity(ConnectHelpActivity.class,
                StartApp.nextActivity(main, WAIT_MS)).setup().get();
        assertTrue(StartApp.visibleTexts(help).contains("The router has no internet cable"));
        // Once the router is stopped, the main screen must report it offline; twice WAIT_MS allows
        // for that detection.
        RouterStandIn.stop();
        // The finally block runs even when the offline text never appears, so the next test starts
        // without this screen polling or the old socket.
        try {
            assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains("The router is offline"), 2 * WAIT_MS));
        } finally {
            shown.pause(); // its offline page stops asking for the router
            SocketManagerLocal.getInstance().resetSocket(); // the next test's router is a new one
        }
    }
}
