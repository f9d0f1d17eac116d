package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Splash.SplashActivity;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;

import org.robolectric.Robolectric;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;

/**
 * The mesh screens' tests from the program's start: the router stand-in as a mesh system on the
 * phone's Wi-Fi, the cloud stand-in, and helpers to follow the screens the app opens.
 */
public final class MeshHost {
    public static final long WAIT_MS = 60000;

    public static void start(boolean guideDone) throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        RouterStandIn.state().mesh(guideDone);
        CloudStandIn.start();
        CloudStandIn.reset();
        StartApp.joinRouterWifi();
    }

    /**
     * Forgets the mesh routers the app found: its sandbox (and so its static state) goes on to the
     * next test class, whose start must not find a mesh router there.
     */
    public static void leave() throws Exception {
        NetWorkUtils.getInstence().getRouterDatas().clear();
        NetWorkUtils.getInstence().setLocalRouters(new java.util.ArrayList<>());
        NetWorkUtils.getInstence().setBaseInfo(new Protocal0100Parser());
        RouterStandIn.reset();
    }

    /**
     * The program's start: Splash (its update prompt answered Later) finds the one local mesh
     * router and opens the mesh main screen.
     */
    public static MeshMainActivity openMeshMain() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertTrue(waitFor(() -> StartApp.clickText(splash.getWindow().getDecorView(), StartApp.LATER), WAIT_MS));
        return next(splash, MeshMainActivity.class);
    }

    /**
     * The screen of type {@code type} that {@code from} opens, shown. Screens opened before it
     * are passed over (the mesh main screen opens the guide once on its start and once on login).
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        waitFor(() -> {
            Intent started;
            while ((started = shadowOf(from).getNextStartedActivity()) != null) {
                if (started.getComponent() != null && type.getName().equals(started.getComponent().getClassName())) {
                    next[0] = started;
                }
            }
            return next[0] != null;
        }, WAIT_MS);
        assertNotNull(type.getSimpleName() + " not opened", next[0]);
        return Robolectric.buildActivity(type, next[0]).setup().get();
    }

    /** Hands what {@code picked} (opened for a result) set back to {@code from}, the screen that opened it. */
    public static void back(Activity from, Activity picked) {
        shadowOf(from).receiveResult(picked.getIntent(), shadowOf(picked).getResultCode(), shadowOf(picked).getResultIntent());
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        waitFor(view::isEnabled, WAIT_MS);
        view.performClick();
    }

    /** Waits until {@code text} shows on {@code screen}, then clicks the clickable view around it. */
    public static void clickText(Activity screen, String text) {
        boolean[] clicked = new boolean[1];
        waitFor(() -> clicked[0] = clickText(screen.getWindow().getDecorView(), text), WAIT_MS);
        assertTrue("no " + text + " to click", clicked[0]);
    }

    private static boolean clickText(View view, String text) {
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

    /** Waits until {@code screen} shows each of {@code texts}. */
    public static void shows(Activity screen, String... texts) {
        boolean shown = waitFor(() -> StartApp.visibleTexts(screen).containsAll(java.util.Arrays.asList(texts)), WAIT_MS);
        assertTrue("not shown: " + java.util.Arrays.toString(texts) + " in " + StartApp.visibleTexts(screen), shown);
    }

    /** Waits until the day grid {@code days} of {@code screen} shows the seven day names, the cell at {@code chosen} marked chosen. */
    public static void showsDays(Activity screen, android.widget.GridView days, int chosen) {
        shows(screen, "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat");
        int mark = screen.getResources().getColor(com.lanrobex.router.app.R.color.basic_orange_bg);
        assertTrue("day " + chosen + " not marked", waitFor(() -> days.getChildAt(chosen) != null
                && ((TextView) days.getChildAt(chosen).findViewById(com.lanrobex.router.app.R.id.grid_item_tv)).getCurrentTextColor() == mark, WAIT_MS));
    }

    /** Waits until the router got a request of {@code reqType}; returns the last one's body. */
    public static byte[] sent(int reqType) {
        byte[][] body = new byte[1][];
        waitFor(() -> {
            for (RouterStandIn.Request request : RouterStandIn.received()) {
                if (request.reqType == reqType) {
                    body[0] = request.body;
                }
            }
            return body[0] != null;
        }, WAIT_MS);
        assertNotNull("router got no request " + Integer.toHexString(reqType), body[0]);
        return body[0];
    }

    /**
     * StartApp.waitFor that also lets the main looper's clock run, so the screens lay out (a list
     * adds its rows on layout) and their timers fire.
     */
    public static boolean waitFor(java.util.function.BooleanSupplier done, long ms) {
        return StartApp.waitFor(() -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            return done.getAsBoolean();
        }, ms);
    }

    private MeshHost() {
    }
}
