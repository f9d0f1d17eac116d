package com.lanrobex.router.app.activity.Anew;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.widget.TextView;

import com.lanrobex.router.app.StartApp;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import stubs.router.RouterStandIn;

/**
 * The screens of a router the phone is on: joins the router stand-in's WiFi as
 * RequestManagerTest does, keeps its basic info as the app does after login, and sends what the
 * screens queue to it, as ConnectionService's sender does.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class RouterScreenTest {

    @Before
    public void joinTheRouter() throws Exception {
        StartApp.endReceiverLoopers();
        RouterStandIn.start();
        RouterStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(app));
        login();
    }

    /** Keeps the router's basic info as the app does once it has logged in. */
    public static void login() throws Exception {
        Protocal0100Parser[] basic = new Protocal0100Parser[1];
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                basic[0] = (Protocal0100Parser) result;
            }

            @Override
            public void onFailure(int code) {
            }
        });
        pump(() -> basic[0] != null);
        ((TenApplication) RuntimeEnvironment.getApplication()).setBasicInfo(basic[0]);
    }

    @After
    public void leaveTheRouter() throws Exception {
        SocketManagerLocal.getInstance().resetSocket();
        RouterStandIn.stop();
    }

    /** Sends the queued requests and runs the main looper until {@code done} holds (5 s at most). */
    public static boolean pump(BooleanSupplier done) throws Exception {
        return pump(done, 5000);
    }

    public static boolean pump(BooleanSupplier done, long ms) throws Exception {
        for (long i = 0; i < ms / 20; i++) {
            // The main looper's clock keeps pace with the real one, for the screens' delays and
            // animations.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            // poll, not take: a sender the screens started may take a request first
            for (BaseRequestData request; (request = NetWorkUtils.mRequestDeque.poll()) != null; ) {
                SocketManagerLocal local = SocketManagerLocal.getInstance();
                local.connect();
                local.send(request);
            }
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        return false;
    }

    /** The last body the router got of {@code reqType}, after pumping until it came. */
    public static byte[] got(int reqType) throws Exception {
        byte[][] body = new byte[1][];
        pump(() -> {
            for (RouterStandIn.Request r : RouterStandIn.received()) {
                if (r.reqType == reqType) {
                    body[0] = r.body;
                }
            }
            return body[0] != null;
        });
        return body[0];
    }

    public static <T extends Activity> T launch(Class<T> screen) {
        return launch(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    public static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen {@code screen} opened, after pumping until it did. */
    public static Intent opened(Activity screen) throws Exception {
        Intent[] next = new Intent[1];
        pump(() -> (next[0] = shadowOf(screen).getNextStartedActivity()) != null);
        return next[0];
    }
}
