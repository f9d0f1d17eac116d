package com.lanrobex.router.app;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrobex.router.app.cons.TestTenApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;

/**
 * The README's start command (mvn -q -B test -Dtest=StartApp): plays the host. It starts the
 * router and cloud stand-ins, launches the manifest's launcher activity under Robolectric and
 * follows the screens the app opens by itself, printing what each one shows.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(application = TestTenApplication.class)
public class StartApp {
    private static final long WAIT_MS = 20000;
    /** The update prompt's answer that goes on with the installed version. */
    public static final String LATER = "Later";

    @Test
    public void start() throws Exception {
        RouterStandIn.start();
        CloudStandIn.start();
        joinRouterWifi();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        for (int i = 0; i < 3 && screen != null; i++) {
            Intent next = nextActivity(screen, WAIT_MS);
            print(screen);
            if (next == null && clickText(screen.getWindow().getDecorView(), LATER)) {
                System.out.println("   (" + LATER + " tapped)");
                next = nextActivity(screen, WAIT_MS);
            }
            if (next != null && next.getComponent() == null) {
                System.out.println("== (outside the app) " + next);
                next = null;
            }
            screen = next == null ? null : open(next);
        }
    }

    /**
     * The phone as the host has it: the app's permissions granted, and on the Wi-Fi whose gateway is
     * the router stand-in on this machine.
     */
    public static void joinRouterWifi() {
        endReceiverLoopers();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, first byte lowest as the platform keeps it
        shadowOf((WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
    }

    static Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static void print(Activity screen) {
        System.out.println("== " + screen.getClass().getSimpleName());
        for (String text : visibleTexts(screen)) {
            System.out.println("   " + text);
        }
    }

    /**
     * Ends the loopers that earlier tests' socket receivers (BaseSocketManager's StopRunable) were
     * left in: on the JVM host an idle Looper.loop() keeps polling, so each later test of a class
     * shared the CPU with all of them.
     */
    public static void endReceiverLoopers() {
        for (Looper looper : ShadowLooper.getAllLoopers()) {
            for (StackTraceElement call : looper.getThread().getStackTrace()) {
                if (call.getClassName().endsWith("BaseSocketManager$StopRunable")) {
                    looper.quit();
                }
            }
        }
    }

    /** The activity that {@code screen} starts within {@code ms}, or null. */
    public static Intent nextActivity(Activity screen, long ms) {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null, ms);
        return next[0];
    }

    /** Runs the main looper until {@code done} holds or {@code ms} pass; returns whether it held. */
    public static boolean waitFor(BooleanSupplier done, long ms) {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            startServices();
            ShadowLooper.idleMainLooper();
            if (done.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return false;
            }
        }
        return false;
    }

    /** Starts the services the app asked for, as the system would. */
    static void startServices() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The texts of the shown text views of the screen, dialogs on its window included. */
    public static List<String> visibleTexts(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        return texts;
    }

    /** Clicks the nearest clickable view around the shown text {@code text}; false if none shows. */
    public static boolean clickText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    return v.performClick();
                }
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void collect(View view, List<String> texts) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
