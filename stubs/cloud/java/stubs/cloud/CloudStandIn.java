package stubs.cloud;

import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.data.netutil.ZLibUtils;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stands in for the cloud servers the app reaches over the internet:
 * - the assign server (SocketManagerAssignServer), which signs accounts in, registers
 *   them, lists their routers and keeps their settings;
 * - the devices server (SocketManagerDevicesServer, at the address the router list gives), which
 *   binds a signed-in app to one of its routers and relays its router requests (message type 213)
 *   to that router, the router stand-in on 127.0.0.1:9000;
 * - the feedback server (NoHttpRequestManager, HTTP, path /data/lua);
 * - the app's documents server (HTTP, on the feedback server's port): the supported-models
 *   document, /app/display_document/supported_cloud_manage_router/v1, lists the router models
 *   the cloud manages (CloudState.MANAGED_MODELS), one text per language.
 * All listen on 127.0.0.1, on free ports; the system properties cloud.host, cloud.assign.port,
 * cloud.feedback.port and cloud.api.port point the app at them. Frames
 * are the app's own: the 16-byte ProtocolHeader, then the body (compressed when the header says
 * so). The servers turn encryption off at sign-in, so no frame is encrypted. An error is an answer
 * of message type 1 with the code (a Constants.ResponseCode ordinal) in the header's respCode.
 */
public class CloudStandIn {
    private static volatile CloudState state = new CloudState();
    private static ServerSocket assign;
    private static ServerSocket devices;
    private static HttpServer feedback;
    private static final List<Socket> connections = new CopyOnWriteArrayList<>();

    /** Starts the servers once and points the app at them. */
    public static synchronized void start() throws IOException {
        if (assign == null) {
            assign = listen(false);
            devices = listen(true);
            feedback = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            feedback.createContext("/data/lua", exchange -> new FeedbackServer(state).handle(exchange));
            feedback.createContext("/app/display_document/supported_cloud_manage_router/v1", CloudStandIn::supportedModels);
            feedback.start();
            System.setProperty("cloud.host", "127.0.0.1");
            System.setProperty("cloud.assign.port", String.valueOf(assign.getLocalPort()));
            System.setProperty("cloud.feedback.port", String.valueOf(feedback.getAddress().getPort()));
            System.setProperty("cloud.api.port", String.valueOf(feedback.getAddress().getPort()));
        }
    }

    /** Switches the cloud off: closes its ports and the app's connections, so it can start again. */
    public static synchronized void stop() throws IOException {
        if (assign != null) {
            assign.close();
            devices.close();
            feedback.stop(0);
            for (Socket connection : connections) {
                connection.close();
            }
            connections.clear();
            assign = null;
            devices = null;
            feedback = null;
        }
    }

    /** A cloud with no accounts. */
    public static void reset() {
        state = new CloudState();
    }

    public static CloudState state() {
        return state;
    }

    /** Where the devices server listens, as the router list reports it. */
    static int devicesPort() {
        return devices.getLocalPort();
    }

    /** The supported-models document: the same list of models in each language. */
    private static void supportedModels(HttpExchange exchange) throws IOException {
        Map<String, String> document = new LinkedHashMap<>();
        for (String language : new String[]{"ch", "cht", "en", "ru", "uk", "de"}) {
            document.put(language, CloudState.MANAGED_MODELS);
        }
        byte[] body = new JSONObject(document).toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static ServerSocket listen(boolean devicesServer) throws IOException {
        ServerSocket server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            try {
                while (true) {
                    Socket socket = server.accept();
                    connections.add(socket);
                    Thread connection = new Thread(() -> serve(socket, devicesServer), "cloud stand-in connection");
                    connection.setDaemon(true);
                    connection.start();
                }
            } catch (IOException closed) {
                // stop() closed the server.
            }
        }, "cloud stand-in");
        accept.setDaemon(true);
        accept.start();
        return server;
    }

    /** One connection: one session, signed in or not, answering frame by frame. */
    private static void serve(Socket socket, boolean devicesServer) {
        CloudRequests session = new CloudRequests(state, devicesServer);
        try (Socket s = socket) {
            DataInputStream in = new DataInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            while (true) {
                Frame request = Frame.read(in);
                Frame answer = session.answer(request);
                if (answer != null && request.parsed().getMessageType() == state.breakAnswerTo) {
                    out.write(answer.toByteArray(), 0, ProtocolHeader.HEADER_LENGTH);
                    out.flush();
                    return;
                } else if (answer != null) {
                    out.write(answer.toByteArray());
                    out.flush();
                }
            }
        } catch (IOException closed) {
            // The app, or stop(), closed the connection.
        } finally {
            connections.remove(socket);
            session.close();
        }
    }

    /** A frame as it travels: the header and the plain body. */
    static class Frame {
        final byte[] header;
        final byte[] body;

        Frame(byte[] header, byte[] body) {
            this.header = header;
            this.body = body;
        }

        static Frame read(DataInputStream in) throws IOException {
            byte[] header = new byte[ProtocolHeader.HEADER_LENGTH];
            in.readFully(header);
            byte[] body = new byte[new ProtocolHeader(header).getBodyLength() & 0xFFFF];
            in.readFully(body);
            if (new ProtocolHeader(header).isCompress() && body.length > 0) {
                body = ZLibUtils.decompress(body);
                header[1] &= 0x0F;
            }
            return new Frame(header, body);
        }

        ProtocolHeader parsed() {
            return new ProtocolHeader(header);
        }

        /** An answer to this request: same id and request type, plain, with a code on errors. */
        Frame answer(int messageType, int code, byte[] body) {
            ProtocolHeader request = parsed();
            byte[] head = new ProtocolHeader((byte) 0, (byte) 0, request.getId(), (short) messageType,
                    (short) body.length, request.getRequestType()).toByteArray();
            head[10] = (byte) (code >>> 8);
            head[11] = (byte) code;
            return new Frame(head, body);
        }

        byte[] toByteArray() {
            byte[] head = header.clone();
            head[6] = (byte) (body.length >>> 8);
            head[7] = (byte) body.length;
            return BytesUtils.byteArrayJoin(head, body);
        }
    }
}
