package com.lanrobex.router.app.activity.Anew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideDhcpActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuidePppoeActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideSetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.app.cons.TestTenApplication;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;
import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/** The first-time setup guide of a new router, against the router stand-in. */
@Config(application = TestTenApplication.class)
public class SettingGuideTest extends RouterScreenTest {
    /**
     * Upper bound for each wait on the splash, main screen or next activity: 60000 ms, one minute.
     */
    private static final long WAIT_MS = 60000;

    /** A router out of its box: guide not done, the WAN cable in or not, the type it detects. */
    static void unconfigured(boolean plugged, UcMWan.DETECT_TYPE detected) {
        RouterState state = RouterStandIn.state();
        state.setGuideDone(false);
        state.plugWan(plugged);
        // Protobuf messages are immutable, so the stored type info is rebuilt through its builders
        // and put back; only the detect type of WAN entry 0 changes, and getWan(0) throws if the
        // stored list is empty.
        UcMWan.proto_wan_type_info types = state.get(UcMWan.proto_wan_type_info.getDefaultInstance());
        state.put(types.toBuilder().setWan(0, types.getWan(0).toBuilder().setDetectType(detected)).build());
    }

    /**
     * Class of the activity the screen asked to open, or null when opened returns no intent;
     * getComponent is assumed set, as it is for an explicit intent.
     */
    private static Class<?> openedClass(Activity screen) throws Exception {
        Intent next = opened(screen);
        return next == null ? null : Class.forName(next.getComponent().getClassName());
    }

    /** Starts the app from the splash; returns the screen its main screen opens. */
    private static Intent fromTheSplash() throws Exception {
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
        SplashActivity splash = launch(SplashActivity.class);
        // The splash shows a choice with the LATER text; the wait succeeds once clickText finds
        // and clicks it.
        assertTrue(StartApp.waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        Intent next = StartApp.nextActivity(splash, WAIT_MS);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen is built from the splash's own intent, and the intent it in turn opens
        // is returned, such as a guide screen.
        return StartApp.nextActivity(launch(MainActivity.class, next), WAIT_MS);
    }

    @Test
    public void anUnconfiguredRouterLeadsFromTheSplashIntoTheGuide() throws Exception {
        RouterStandIn.state().setGuideDone(false);
        Intent next = fromTheSplash();
        assertEquals(SettingGuideCheckingActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(SettingGuideDhcpActivity.class, openedClass(launch(SettingGuideCheckingActivity.class, next)));
    }

    @Test
    public void wanCheckWaitsForTheCableThenOffersTheDetectedType() throws Exception {
        unconfigured(false, UcMWan.DETECT_TYPE.DETECT_ADSL);
        Intent next = fromTheSplash();
        assertEquals(SettingGuideNoWanActivity.class.getName(), next.getComponent().getClassName());
        SettingGuideNoWanActivity noWan = launch(SettingGuideNoWanActivity.class, next);
        // With the cable out, the no-WAN screen opens nothing.
        assertNull(openedClass(noWan));
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_ADSL);
        // Once the cable is in, the same screen moves on to the WAN check.
        assertEquals(SettingGuideCheckingActivity.class, openedClass(noWan));
        SettingGuideCheckingActivity checking = launch(SettingGuideCheckingActivity.class);
        // A detected ADSL connection is set up on the PPPoE screen.
        assertEquals(SettingGuidePppoeActivity.class, openedClass(checking));
    }

    /** The screen is left while the router still detects the WAN type: back on it, it asks again. */
    @Test
    public void wanCheckLeftWhileDetectingAsksAgainOnReturn() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_NONE);
        // setup runs create, start and resume, so the screen is live before its request of type
        // 0x0603 is awaited.
        ActivityController<SettingGuideCheckingActivity> checking = Robolectric.buildActivity(SettingGuideCheckingActivity.class).setup();
        got(0x0603);
        checking.pause();
        // The condition is never true, so this lets 4000 ms pass while the screen is paused.
        pump(() -> false, 4000);
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_DHCP);
        // The detected type changes while paused; the DHCP screen on return shows the answer was
        // asked for after resume.
        checking.resume();
        assertEquals(SettingGuideDhcpActivity.class, openedClass(checking.get()));
    }

    /** The router cannot be reached at first: the screen asks again and opens the detected type's screen. */
    @Test
    public void wanCheckThatFailsAsksAgain() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_DHCP);
        RouterStandIn.stop();
        SettingGuideCheckingActivity checking = launch(SettingGuideCheckingActivity.class);
        pump(() -> false, 1000);
        RouterStandIn.start();
        // Waits up to 10 s for the screen to start an activity once the router answers again.
        pump(() -> shadowOf(checking).peekNextStartedActivity() != null, 10000);
        assertEquals(SettingGuideDhcpActivity.class, openedClass(checking));
    }

    @Test
    public void pppoeNeedsAccountAndPasswordThenIsSaved() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_ADSL);
        SettingGuidePppoeActivity screen = launch(SettingGuidePppoeActivity.class);
        type(screen, R.id.id_setting_guide_net_paw, "secret");
        // Only the password is filled in, so the missing account is reported in the toast and
        // nothing is sent.
        click(screen, R.id.id_seeting_guide_next_btn);
        assertEquals(screen.getString(R.string.input, screen.getString(R.string.pppoename)), toast());
        type(screen, R.id.id_setting_guide_net_accout, "home123");
        click(screen, R.id.id_seeting_guide_next_btn);
        // The saved settings are read from the request of type 0x0600, parsed as WAN basic info;
        // its first entry holds the type and account.
        UcMWan.proto_wan_basic_detail sent = UcMWan.proto_wan_basic_info.parseFrom(got(0x0600)).getWan(0);
        assertEquals(UcMWan.NETWORKTYPE.ADSL, sent.getType());
        assertEquals("home123", sent.getAdslInfo().getName());
        assertEquals(SettingGuideSetPasswordActivity.class, openedClass(screen));
    }

    @Test
    public void dhcpIsSaved() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_DHCP);
        SettingGuideDhcpActivity screen = launch(SettingGuideDhcpActivity.class);
        click(screen, R.id.id_setting_guide_next_btn);
        assertEquals(UcMWan.NETWORKTYPE.DYNAMIC, UcMWan.proto_wan_basic_info.parseFrom(got(0x0600)).getWan(0).getType());
        assertEquals(SettingGuideSetPasswordActivity.class, openedClass(screen));
    }

    @Test
    public void staticIpIsCheckedThenSaved() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_STATIC);
        SettingGuideStaticActivity screen = launch(SettingGuideStaticActivity.class);
        // The last part of the address, 300, is above 255, so the check must refuse it.
        type(screen, R.id.id_setting_guide_static_ip, "10.0.0.300");
        type(screen, R.id.id_setting_guide_static_mask, "255.255.255.0");
        type(screen, R.id.id_setting_guide_static_gateway, "10.0.0.1");
        type(screen, R.id.id_setting_guide_static_dns1, "10.0.0.1");
        click(screen, R.id.id_seeting_guide_next_btn);
        pump(() -> false, 500);
        // The refused input must not reach the router as a WAN save.
        assertTrue(RouterStandIn.received().stream().noneMatch(r -> r.reqType == 0x0600));
        type(screen, R.id.id_setting_guide_static_ip, "10.0.0.30");
        click(screen, R.id.id_seeting_guide_next_btn);
        UcMWan.proto_wan_basic_detail sent = UcMWan.proto_wan_basic_info.parseFrom(got(0x0600)).getWan(0);
        assertEquals("10.0.0.30", sent.getNetaddrInfo().getIpAddr());
        assertEquals(SettingGuideSetPasswordActivity.class, openedClass(screen));
    }

    @Test
    public void wifiAndLoginPasswordsAreSetAndTheGuideEndsOnTheMainScreen() throws Exception {
        unconfigured(true, UcMWan.DETECT_TYPE.DETECT_DHCP);
        SettingGuideSetPasswordActivity screen = launch(SettingGuideSetPasswordActivity.class);
        // Waits until the router's current 2.4 GHz name has filled the field, so the typed name
        // comes after it.
        pump(() -> ((android.widget.TextView) screen.findViewById(R.id.id_setting_guide_wifi_ssid)).getText().toString().equals(RouterState.SSID_2G));
        type(screen, R.id.id_setting_guide_wifi_ssid, "Home");
        type(screen, R.id.id_setting_guide_wifi_paw, "goodpass1");
        click(screen, R.id.id_password_same_check);
        click(screen, R.id.id_seeting_guide_complete);
        UcMWifi.proto_wifi_basic wifi = UcMWifi.proto_wifi_basic.parseFrom(got(0x0500));
        assertEquals("Home", wifi.getWifiDetail(0).getSsid());
        // The 5 GHz name is the typed name with "_5G" added.
        assertEquals("Home_5G", wifi.getWifiDetail(1).getSsid());
        assertEquals("goodpass1", RouterStandIn.state().getPassword());
        Intent next = opened(screen);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The main screen waits for the phone to rejoin the new WiFi (50 s on Rx's clock).
        TestScheduler clock = new TestScheduler();
        // The main screen's timer runs on Rx's computation scheduler, so it now only moves when
        // the clock is advanced.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        try {
            MainActivity main = launch(MainActivity.class, next);
            clock.advanceTimeBy(1, TimeUnit.SECONDS);
            String applying = main.getString(R.string.settingguide_text_configure_effect);
            // One virtual second in, the screen shows that the settings are being applied.
            assertTrue(pump(() -> StartApp.visibleTexts(main).contains(applying)));
            clock.advanceTimeBy(50, TimeUnit.SECONDS);
            // It finds the router again under its new WiFi name and asks for its new admin password.
            assertTrue(pump(() -> StartApp.visibleTexts(main).containsAll(Arrays.asList("Home", "Log in"))));
        } finally {
            // Puts the real schedulers back even if an assertion fails, so later tests are not
            // left on the frozen clock.
            RxJavaHooks.reset();
        }
    }
}
