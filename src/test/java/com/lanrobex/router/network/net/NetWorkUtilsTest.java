/*
 * Checks mesh discovery against a real UDP socket bound where the Wi-Fi gateway is said to be. The
 * tests set the DHCP gateway through Robolectric's WifiManager shadow, drop the NetWorkUtils
 * singleton, and start a fresh network observer, which queries the gateway on port 9000. The first
 * test answers with TLV fields and waits for the node to appear in getRouterDatas under its LAN
 * IP. The second first points the gateway at an unreachable address, then moves it to a listening
 * node and requires that a query still arrives.
 */
package com.lanrobex.router.network.net;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;

import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.mesh.udp.TlvMeshUdp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Mesh discovery: the observer asks the Wi-Fi gateway by UDP and each node's answer becomes a
 * local router.
 */
@RunWith(RobolectricTestRunner.class)
public class NetWorkUtilsTest {

    /**
     * Writes one TLV entry: two bytes of type, two bytes of length, then the value. Only the low
     * byte of each is written, so type and length must stay below 256; "SN0002" becomes 0, type,
     * 0, 6 followed by its six bytes.
     */
    private static void tlv(ByteArrayOutputStream out, int type, byte[] value) {
        out.write(0);
        out.write(type);
        out.write(0);
        out.write(value.length);
        out.write(value, 0, value.length);
    }

    @Test
    public void discoveredNodeBecomesALocalRouter() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0200007F; // 127.0.0.2 (the stand-in keeps 127.0.0.1), first byte lowest
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setDhcpInfo(dhcp);

        // The node listens on UDP port 9000 at the gateway address; the 5 s timeout makes receive
        // fail instead of hanging if no query comes.
        try (DatagramSocket node = new DatagramSocket(9000, InetAddress.getByName("127.0.0.2"))) {
            node.setSoTimeout(5000);
            NetWorkUtils.netWorkUtils = null; // an observer of an earlier test's application
            NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication()).initNetWorkObserver();

            // The query's contents are not checked; only its sender address is needed to reply.
            DatagramPacket query = new DatagramPacket(new byte[64], 64);
            node.receive(query);
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            tlv(answer, TlvMeshUdp.TlvType.TYPE_SN.ordinal(), "SN0002".getBytes());
            tlv(answer, TlvMeshUdp.TlvType.TYPE_MESHID.ordinal(), "mesh-1".getBytes());
            tlv(answer, TlvMeshUdp.TlvType.TYPE_LANIP.ordinal(), new byte[]{(byte) 192, (byte) 168, 5, 1});
            node.send(new DatagramPacket(answer.toByteArray(), answer.size(), query.getSocketAddress()));
        }

        RouterData router = null;
        // The answer is handled on the observer's own thread, so the test polls for up to 100 × 50
        // ms, about 5 s, and fails with a null router if it never appears.
        for (int i = 0; i < 100 && router == null; i++) {
            Thread.sleep(50);
            router = NetWorkUtils.getInstence().getRouterDatas().get("192.168.5.1");
        }
        assertEquals("SN0002", router.getSn());
        assertEquals("mesh-1", router.getMesh());
        // The recorded port is 9000, the port the node answered from.
        assertEquals(9000, router.getAddr().port);
    }

    /** a query that fails while the Wi-Fi changes (its gateway out of reach) does not end the discovery */
    @Test
    public void discoveryGoesOnAfterAFailedQuery() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0302010A; // 10.1.2.3: no route to it on the tests' loopback-only network
        shadowOf(wifi).setDhcpInfo(dhcp);

        // The long timeout leaves room for the failed query to the unreachable gateway before the
        // gateway changes.
        try (DatagramSocket node = new DatagramSocket(9000, InetAddress.getByName("127.0.0.3"))) {
            node.setSoTimeout(15000);
            NetWorkUtils.netWorkUtils = null; // an observer of an earlier test's application
            NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication()).initNetWorkObserver();
            // About a second for the observer to try the unreachable gateway first.
            Thread.sleep(1000);
            DhcpInfo next = new DhcpInfo();
            next.gateway = 0x0300007F; // 127.0.0.3
            // Pointing the gateway at the listening node means the test passes only if a later
            // query reaches it; otherwise receive throws SocketTimeoutException after 15 s.
            shadowOf(wifi).setDhcpInfo(next);
            node.receive(new DatagramPacket(new byte[64], 64));
        }
    }
}
