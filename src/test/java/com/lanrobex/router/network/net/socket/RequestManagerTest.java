/*
 * Drives RequestManager's local requests against RouterStandIn on 127.0.0.1. Setup makes the DHCP
 * gateway that address and points SocketManagerLocal at the address WifiClient derives from it.
 * Each test makes a request through the IRequestService, then answer() sends whatever
 * NetWorkUtils.mRequestDeque holds over the local socket and waits for the listener. The tests
 * cover reading basic info, writing Wi-Fi settings and reading them back, reading QoS rules with
 * distinct share and policy modes, and a failed router login.
 */
package com.lanrobex.router.network.net.socket;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1100Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMHandQos;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.router.RouterStandIn;
import stubs.router.RouterState;

@RunWith(RobolectricTestRunner.class)
public class RequestManagerTest {
    /**
     * Results or integer failure codes in arrival order; answer() returns the first, and tests
     * with two requests clear it in between.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * A LocalICompletionListener marks these requests as meant for the router on the local link.
     */
    private final LocalICompletionListener listener = new LocalICompletionListener() {
        @Override
        public void onSuccess(BaseResult result) {
            answers.add(result);
        }

        @Override
        public void onFailure(int code) {
            answers.add(code);
        }
    };
    /**
     * The request manager held by the NetWorkUtils singleton, fetched after bindApplication.
     */
    private IRequestService requests;

    @Before
    public void joinTheRoutersWifi() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        Application app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F; // 127.0.0.1, first byte lowest as the platform keeps it
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);
        NetWorkUtils.getInstence().bindApplication(app);
        // The local socket manager is aimed at the gateway address WifiClient derives from the
        // DHCP info, where RouterStandIn listens.
        SocketManagerLocal.getInstance().resetSocket(WifiClient.getGayway(app));
        requests = NetWorkUtils.getInstence().getmRequestManager();
    }

    @After
    public void leaveTheRouter() throws Exception {
        // Clearing the local socket keeps a connection to a stopped router from carrying into the
        // next test.
        SocketManagerLocal.getInstance().resetSocket();
        RouterStandIn.stop();
    }

    @Test
    public void basicInfoComesFromTheRouter() throws Exception {
        requests.getSysBaisicInfo(listener);
        assertEquals(RouterState.SN, ((Protocal0100Parser) answer()).sn);
    }

    @Test
    public void wifiSetIsWhatTheNextGetReturns() throws Exception {
        UcMWifi.proto_wifi_basic wifi = UcMWifi.proto_wifi_basic.newBuilder()
                .addWifiDetail(UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                        .setSsid("Upstairs").setPasswd("secret99"))
                .build();
        // The set call's acknowledgement is read and discarded, so the get below runs only after
        // the router has stored the new settings.
        requests.setWifiBasic(wifi, listener);
        answer();
        answers.clear();
        requests.getWifiBasic(listener);
        Protocal0501Parser got = (Protocal0501Parser) answer();
        // The read-back is the first wifiDetail entry, the 2.4 GHz one written above.
        assertEquals("Upstairs", got.wifiDetail[0].ssid);
        assertEquals("secret99", got.wifiDetail[0].passwd);
    }

    @Test
    public void qosRuleKeepsShareModeAndPolicyModeApart() throws Exception {
        // The rule is put straight into the router's state, so the test checks only how the reply
        // is parsed into Protocal1100Parser.
        RouterStandIn.state().put(UcMHandQos.hand_qos_info.newBuilder().addRule(UcMHandQos.hand_qos_rule.newBuilder()
                .setMacAddr("aa:bb:cc:dd:ee:01").setDevName("Laptop").setShareMode(1).setPolicyMode(2)).build());
        // getHandQos is called with null as its first argument.
        requests.getHandQos(null, listener);
        Protocal1100Parser got = (Protocal1100Parser) answer();
        // Share mode 1 and policy mode 2 differ, so the test would fail if the parser swapped the
        // two fields.
        assertEquals(1, got.QosDevArray.get(0).Qos_share_mode);
        assertEquals(2, got.QosDevArray.get(0).Qos_policy_mode);
    }

    @Test
    public void wrongPasswordFailsWithTheManagersOffset() throws Exception {
        requests.requestLoginRouter("admin", "not-the-password", listener);
        // Router login failures use the same 9000-plus-ordinal code as the cloud.
        assertEquals(9000 + Constants.ResponseCode.ERR_AUTH_FAILED.ordinal(), answer());
    }

    /**
     * Sends what RequestManager queued, as ConnectionService's local sender does, and waits for
     * the answer to reach the listener on the main looper.
     */
    private Object answer() throws Exception {
        // Runs pending main-looper tasks first, so requests posted there reach the queue before it
        // is drained.
        shadowOf(Looper.getMainLooper()).idle();
        // poll, not take: a sender the screens started may take a request first
        for (BaseRequestData request; (request = NetWorkUtils.mRequestDeque.poll()) != null; ) {
            SocketManagerLocal local = SocketManagerLocal.getInstance();
            // connect is called before each send, so the first request opens the link and later
            // ones reuse it.
            local.connect();
            local.send(request);
        }
        // Waits up to 500 × 10 ms, idling the looper each time so answers posted from the socket's
        // receiver thread reach the listener.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If no answer came, get(0) throws and the test fails here.
        return answers.get(0);
    }
}
