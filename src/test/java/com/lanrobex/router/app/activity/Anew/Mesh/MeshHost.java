package com.lanrobex.router.app.activity.Anew.Mesh;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.view.View;

import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.service.ConnectionService;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubs.router.RouterStandIn;

/**
 * Plays the host for the mesh screens' tests: the phone on the Wi-Fi of the router stand-in (a
 * mesh system, gateway 127.0.0.1), the connection service that Splash starts, and the mesh main
 * screen that Splash opens when it finds one local mesh router.
 */
public final class MeshHost {
    public static final long WAIT_MS = 20000;

    public static void start(boolean guideDone) throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        RouterStandIn.state().mesh(guideDone);
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, first byte lowest as the platform keeps it
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.ACCESS_COARSE_LOCATION");
        Robolectric.buildService(ConnectionService.class).create().startCommand(0, 1);
    }

    /** Splash's step for one local mesh router: a local link to it, then the mesh main screen. */
    public static MeshMainActivity openMeshMain() {
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(RuntimeEnvironment.getApplication()));
        return Robolectric.buildActivity(MeshMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MeshMainActivity.class)).setup().get();
    }

    /**
     * The screen of type {@code type} that {@code from} opens, shown. Screens opened before it
     * are passed over (the mesh main screen opens the guide once on its start and once on login).
     */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent[] next = new Intent[1];
        StartApp.waitFor(() -> {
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

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        StartApp.waitFor(view::isEnabled, WAIT_MS);
        view.performClick();
    }

    /** Waits until the router got a request of {@code reqType}; returns the last one's body. */
    public static byte[] sent(int reqType) {
        byte[][] body = new byte[1][];
        StartApp.waitFor(() -> {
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

    private MeshHost() {
    }
}
