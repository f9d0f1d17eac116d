package com.lanrobex.router.app.activity.Anew.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.LedActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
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
    private static final long WAIT_MS = 60000;

    @Before
    public void standIns() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
    }

    /** Splash, then the main screen, showing the router's WiFi name. */
    private MainActivity start() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        Intent next = StartApp.nextActivity(splash, WAIT_MS);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        assertTrue(StartApp.waitFor(() -> StartApp.visibleTexts(main).contains(RouterState.SSID_2G), WAIT_MS));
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

    @Test
    public void toolboxEntryOpensItsTool() {
        MainActivity main = start();
        main.findViewById(R.id.main_radio_btn_toolbox).performClick();
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(main.getWindow().getDecorView(), "LED"), WAIT_MS));
        Intent next = StartApp.nextActivity(main, WAIT_MS);
        assertEquals(LedActivity.class.getName(), next.getComponent().getClassName());
    }
}
