/*
 * Runs the discovery on its own daemon thread with one DatagramSocket kept for the thread's whole
 * life. Each round reads the gateway again, sends one empty probe to it, then receives replies
 * until a deadline, handing every reply to the listener on this same thread. The loop repeats
 * until the thread is interrupted or an exception other than a receive timeout ends run.
 */
package com.lanrobex.router.network.net.mesh.udp;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.text.format.Formatter;

import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.netutil.WifiClient;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.util.HashMap;

/**
 * Finds the mesh nodes of the local network: every few seconds it sends an empty datagram to UDP
 * port 9000 of the Wi-Fi gateway, and each datagram that comes back (a list of TlvMeshUdp
 * entries describing one node) goes to the listener with the sender's address.
 */
public class NetworkObserver extends Thread {

    public interface Listener {
        void onMesssageReceived(String deviceAddres, HashMap<TlvMeshUdp.TlvType, TlvMeshUdp> message);

        void onLocalIpGet(String ipAddress);
    }

    private static final int PORT = 9000;
    private static final int PERIOD = 5000;

    private final Context mContext;
    private final Listener mListener;

    public NetworkObserver(Context context, Listener listener) {
        mContext = context;
        mListener = listener;
        // Must come before start(), as a started thread cannot change its daemon flag; as a daemon
        // the thread does not keep the process alive.
        setDaemon(true);
    }

    public void startObserver() {
        start();
    }

    @Override
    public void run() {
        WifiManager wifiManager = (WifiManager) mContext.getSystemService(Context.WIFI_SERVICE);
        mListener.onLocalIpGet(Formatter.formatIpAddress(wifiManager.getConnectionInfo().getIpAddress()));
        // Reused for every datagram, which works because TlvMeshUdp.parse copies each value out; a
        // reply over 1024 bytes is cut, and parse then drops the cut entry.
        byte[] buf = new byte[1024];
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(PERIOD);
            while (!isInterrupted()) {
                String gateway = WifiClient.getGayway(mContext);
                if (!TextUtils.isEmpty(gateway)) {
                    try {
                        socket.send(new DatagramPacket(new byte[0], 0, InetAddress.getByName(gateway), PORT));
                    } catch (IOException e) {
                        LogUtil.e("NetworkObserver", e.toString());
                    }
                }
                long end = System.currentTimeMillis() + PERIOD;
                try {
                    // A receive that starts just before the deadline can still block the full 5000
                    // ms timeout, so one round lasts from about 5 to nearly 10 seconds, and an
                    // interrupt is seen only at the next round.
                    while (System.currentTimeMillis() < end) {
                        DatagramPacket packet = new DatagramPacket(buf, buf.length);
                        socket.receive(packet);
                        mListener.onMesssageReceived(packet.getAddress().getHostAddress(),
                                TlvMeshUdp.parse(packet.getData(), packet.getLength()));
                    }
                } catch (SocketTimeoutException e) {
                    // no more answers this round
                }
            }
        } catch (Exception e) {
            LogUtil.e("NetworkObserver", e.toString());
        }
    }
}
