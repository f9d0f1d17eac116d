package stubs.router;

import com.google.protobuf.InvalidProtocolBufferException;
import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.data.netutil.ZLibUtils;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.lanrobex.router.network.net.mesh.udp.TlvMeshUdp;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the router the app manages over the local network (the device at the Wi-Fi
 * gateway). It listens on 127.0.0.1:9000 and reads each request frame as the app writes it: the
 * 16-byte ProtocolHeader, then the body, compressed and encrypted as the header's flags say. It
 * answers each request of message type 213 from the router's state (RouterRequests), or turns it
 * down with an error frame: message type 1 with the code in the header's respCode. It also
 * answers the mesh discovery on UDP 127.0.0.1:9000, and runs the USB file service
 * (RouterFileService) on 127.0.0.1:8180.
 */
public class RouterStandIn {
    public static final int PORT = 9000;
    /** How long a reboot keeps the router from taking connections. */
    private static final long REBOOT_MS = 25000;
    private static final short DIRECT = 213;
    private static final short ERROR = 1;

    /** One request as the router got it: its request type and its plain body. */
    public static class Request {
        public final int reqType;
        public final byte[] body;

        Request(int reqType, byte[] body) {
            this.reqType = reqType;
            this.body = body;
        }
    }

    private static final RouterState state = new RouterState();
    private static final List<Request> received = new CopyOnWriteArrayList<>();
    private static ServerSocket server;
    private static DatagramSocket discovery;
    private static RouterFileService files;
    private static final List<Thread> threads = new ArrayList<>();
    private static final List<Socket> connections = new CopyOnWriteArrayList<>();

    /** Starts the router once; returns the port it listens on. */
    public static synchronized int start() throws IOException {
        if (server == null) {
            ServerSocket listening = new ServerSocket();
            try {
                listening.setReuseAddress(true);
                listening.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
                discovery = new DatagramSocket(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
                files = new RouterFileService(state);
            } catch (IOException busy) {
                listening.close();
                if (discovery != null) {
                    discovery.close();
                    discovery = null;
                }
                throw busy;
            }
            server = listening;
            run(RouterStandIn::accept, "router stand-in");
            run(RouterStandIn::answerDiscovery, "router stand-in discovery");
        }
        return server.getLocalPort();
    }

    /**
     * Reboots the router, as it does once it runs a new firmware: drops the app's connections,
     * takes none for REBOOT_MS, then listens again with its state. A stop() meanwhile ends it.
     */
    private static synchronized void reboot() throws IOException {
        ServerSocket down = server;
        down.close();
        for (Socket connection : connections) {
            connection.close();
        }
        Thread up = new Thread(() -> {
            try {
                Thread.sleep(REBOOT_MS);
                synchronized (RouterStandIn.class) {
                    if (server == down) {
                        ServerSocket listening = new ServerSocket();
                        listening.setReuseAddress(true);
                        listening.bind(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT));
                        server = listening;
                        run(RouterStandIn::accept, "router stand-in");
                    }
                }
            } catch (InterruptedException | IOException failed) {
                failed.printStackTrace();
            }
        }, "router stand-in reboot");
        up.setDaemon(true);
        up.start();
    }

    private static void run(Runnable job, String name) {
        Thread thread = new Thread(job, name);
        thread.setDaemon(true);
        thread.start();
        threads.add(thread);
    }

    /**
     * Switches the router off: closes its ports and the app's connections and waits until they are
     * free, so another test class (or another Robolectric sandbox) can start it.
     */
    public static synchronized void stop() throws IOException, InterruptedException {
        if (server != null) {
            server.close();
            discovery.close();
            files.stop();
            for (Socket connection : connections) {
                connection.close();
            }
            for (Thread thread : threads) {
                thread.join();
            }
            threads.clear();
            server = null;
            discovery = null;
            files = null;
        }
    }

    /** Back to a plain router, with nothing received. */
    public static synchronized void reset() throws IOException {
        state.reset();
        received.clear();
        if (files != null) {
            files.reset();
        }
    }

    public static RouterState state() {
        return state;
    }

    /** The requests the router got since the last reset, in order. */
    public static List<Request> received() {
        return new ArrayList<>(received);
    }

    private static void accept() {
        ServerSocket listening = server;
        try {
            while (true) {
                Socket socket = listening.accept();
                connections.add(socket);
                Thread connection = new Thread(() -> serve(socket), "router stand-in connection");
                connection.setDaemon(true);
                connection.start();
            }
        } catch (IOException stopped) {
            // stop() closed the port.
        }
    }

    /**
     * Answers each discovery datagram (NetworkObserver's, to UDP port 9000) with this node when it
     * stands in for a mesh system (a plain router is found at the gateway instead):
     * TlvMeshUdp entries, each a 2-byte type (the TlvType ordinal), a 2-byte length and the value.
     */
    private static void answerDiscovery() {
        DatagramSocket discovery = RouterStandIn.discovery;
        try {
            while (true) {
                DatagramPacket asked = new DatagramPacket(new byte[64], 64);
                discovery.receive(asked);
                if (state.getMeshId().isEmpty()) {
                    continue; // only mesh nodes answer it: the app takes every answer for a mesh node
                }
                byte[] answer = BytesUtils.byteArrayJoin(
                        tlv(TlvMeshUdp.TlvType.TYPE_SN, state.getSn().getBytes()),
                        tlv(TlvMeshUdp.TlvType.TYPE_MESHID, state.getMeshId().getBytes()),
                        tlv(TlvMeshUdp.TlvType.TYPE_LANIP, discovery.getLocalAddress().getAddress()),
                        tlv(TlvMeshUdp.TlvType.TYPE_DEVSSID, state.getSsid().getBytes()),
                        tlv(TlvMeshUdp.TlvType.TYPE_MODEL, state.getModel().getBytes()));
                discovery.send(new DatagramPacket(answer, answer.length, asked.getSocketAddress()));
            }
        } catch (IOException stopped) {
            // stop() closed the port.
        }
    }

    private static byte[] tlv(TlvMeshUdp.TlvType type, byte[] value) {
        return ByteBuffer.allocate(4 + value.length).putShort((short) type.ordinal())
                .putShort((short) value.length).put(value).array();
    }

    private static void serve(Socket socket) {
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                byte[] rawHeader = new byte[ProtocolHeader.HEADER_LENGTH];
                in.readFully(rawHeader);
                // A frame whose header does not read as version 2 is encrypted as a whole.
                boolean encrypted = new ProtocolHeader(rawHeader).getHdrVer() != 2;
                ProtocolHeader header = new ProtocolHeader(encrypted
                        ? EncryptUtils.decryptInternal(rawHeader, ProtocolHeader.HEADER_LENGTH) : rawHeader);
                int length = header.getBodyLength() & 0xFFFF;
                byte[] body = new byte[header.isEncrypt() ? Utils.alignTheLengthByEncrypt(length) : length];
                in.readFully(body);
                if (header.isEncrypt()) {
                    body = BytesUtils.subBytes(EncryptUtils.decryptInternal(
                            BytesUtils.byteArrayJoin(rawHeader, body), length + ProtocolHeader.HEADER_LENGTH),
                            ProtocolHeader.HEADER_LENGTH);
                }
                if (header.isCompress() && body.length > 0) {
                    body = ZLibUtils.decompress(body);
                }
                if (header.getMessageType() != DIRECT) {
                    continue;
                }
                int reqType = header.getRequestType() & 0xFFFF;
                received.add(new Request(reqType, body));
                short messageType = DIRECT;
                int code = 0;
                byte[] answer;
                RouterRequests requests = new RouterRequests(state);
                try {
                    answer = requests.answer(reqType, body);
                } catch (RouterRequests.Refused refused) {
                    messageType = ERROR;
                    code = refused.code;
                    answer = new byte[0];
                } catch (InvalidProtocolBufferException | RuntimeException unreadable) {
                    // A body the router cannot read gets no answer; the link stays up.
                    unreadable.printStackTrace();
                    continue;
                }
                if (answer != null) {
                    out.write(frame(header, encrypted, messageType, code, answer));
                    out.flush();
                }
                if (requests.rebooting) {
                    reboot();
                }
            }
        } catch (IOException closed) {
            // The app or stop() closed the connection.
        } finally {
            connections.remove(socket);
        }
    }

    /** An answer framed as the app frames its requests: compress, header, then encrypt. */
    private static byte[] frame(ProtocolHeader request, boolean encrypted, short messageType, int code, byte[] body) {
        if (request.isCompress() && body.length > 0) {
            body = ZLibUtils.compress(body);
        }
        byte[] header = new ProtocolHeader(request.getCompress(), request.getEncrypt(), request.getId(),
                messageType, (short) body.length, (short) RouterRequests.answerType(request.getRequestType() & 0xFFFF)).toByteArray();
        // The header class builds every answer with respCode 0; an error carries its code there.
        header[10] = (byte) (code >>> 8);
        header[11] = (byte) code;
        byte[] frame = BytesUtils.byteArrayJoin(header, body);
        return encrypted || request.isEncrypt() ? EncryptUtils.encryptInternal(frame) : frame;
    }
}
