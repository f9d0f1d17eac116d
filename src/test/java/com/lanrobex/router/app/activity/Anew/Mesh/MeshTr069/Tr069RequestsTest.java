package com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2327Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2328Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.router.RouterStandIn;

/**
 * The TR-069 screen's requests: what a save sends is what the next read returns.
 */
@RunWith(RobolectricTestRunner.class)
public class Tr069RequestsTest {
    /**
     * Holds successes as BaseResult and failures as the Integer code, so answer() may return
     * either and callers cast to the type they expect.
     */
    private final List<Object> answers = new ArrayList<>();
    private final ICompletionListener listener = new ICompletionListener() {
        @Override
        public void onSuccess(BaseResult result) {
            answers.add(result);
        }

        @Override
        public void onFailure(int code) {
            answers.add(code);
        }
    };
    private IRequestService requests;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        // DhcpInfo holds an address as an int whose lowest byte is the first octet, so 0x0100007F
        // reads as 7F 00 00 01.
        dhcp.gateway = 0x0100007F; // 127.0.0.1
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        NetWorkUtils.getInstence().bindApplication(app);
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(app));
        requests = NetWorkUtils.getInstence().getmRequestManager();
    }

    @After
    public void leaveTheRouter() throws Exception {
        SocketManagerLocal.getInstance().resetSocket();
        RouterStandIn.stop();
    }

    @Test
    public void savedConfigIsWhatTheNextReadReturns() throws Exception {
        Advance.Tr069Cfg cfg = Advance.Tr069Cfg.newBuilder().setEnable(true).setWebSite("http://acs.example:7547")
                .setUsrName("acs").setPassword("acspass").setConnPort(7547).build();
        requests.SetTr069Cfg(cfg, listener);
        // The set's reply is dropped from answers so that the next answer() returns the get's
        // reply.
        assertTrue(answer() instanceof Protocal2328Parser);
        answers.clear();
        requests.GetTr069Cfg(listener);
        // Compares the whole protobuf message, so every field set above must survive the round
        // trip.
        assertEquals(cfg, ((Protocal2327Parser) answer()).getTr069Cfg());
    }

    private Object answer() throws Exception {
        // Idling first runs work posted to the main looper, which may queue the request.
        shadowOf(Looper.getMainLooper()).idle();
        // poll, not take: a sender the screens started may take a request first
        for (BaseRequestData request; (request = NetWorkUtils.mRequestDeque.poll()) != null; ) {
            SocketManagerLocal local = SocketManagerLocal.getInstance();
            // Connects before each send.
            local.connect();
            local.send(request);
        }
        // Waits at most 500 rounds of 10 ms, about 5 s, idling the main looper each round so that
        // listener callbacks posted there can run.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing arrived within the limit, the list is empty and get(0) throws
        // IndexOutOfBoundsException.
        return answers.get(0);
    }
}
