/*
 * Runs the request and answer path against a ServerSocket the test controls, so the test sees the
 * raw frames. sendBasicInfoRequest builds a getSysBaisicInfo request through RequestManager, sends
 * it through SocketManagerLocal, accepts the connection, and checks the 16-byte request header.
 * The tests then write an answer frame back: encrypted and compressed, split after 8 bytes, or not
 * at all, with the router closing the link. awaitAnswer idles the main looper until the listener
 * has stored a result. Setup and teardown reset the SocketManagerLocal singleton, because its
 * target and its compress and encrypt flags are shared across tests.
 */
package com.lanrobex.router.network.net.socket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.netutil.NetUtils;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The local link's frames: a getSysBaisicInfo request goes out through the app's queue and socket
 * manager to a one-shot server on 127.0.0.2:9000 (a loopback address the router stand-in leaves
 * free), which answers with a frame of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class SocketManagerLocalTest {

    /**
     * A backlog of 1 is enough: each test expects a single connection from the socket manager.
     */
    private ServerSocket server;
    /**
     * Written by the listener, with either a result or an integer failure code; awaitAnswer polls
     * it until it is non-null.
     */
    private final Object[] answer = new Object[1];

    @Before
    public void setUp() throws Exception {
        NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication());
        // Clearing the queue means the poll in sendBasicInfoRequest gets this test's request, not
        // one left by an earlier test.
        NetWorkUtils.mRequestDeque.clear();
        server = new ServerSocket(9000, 1, InetAddress.getByName("127.0.0.2"));
        SocketManagerLocal.getInstance().resetSocket("127.0.0.2");
    }

    @After
    public void tearDown() throws Exception {
        SocketManagerLocal.getInstance().resetSocket();
        server.close();
    }

    /**
     * the app's request, as ConnectionService hands it from the queue to the local socket (unless
     * a running ConnectionService has taken it already)
     */
    private ProtocolHeader sendBasicInfoRequest(Socket[] accepted) throws Exception {
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult data) {
                answer[0] = data;
            }

            @Override
            public void onFailure(int code) {
                answer[0] = code;
            }
        });
        // Runs main-looper tasks so the request reaches mRequestDeque before the poll.
        shadowOf(Looper.getMainLooper()).idle();
        // Waits up to a second; null means another sender already took the request and will send
        // it, so the test only needs to accept the connection.
        BaseRequestData request = NetWorkUtils.mRequestDeque.poll(1, TimeUnit.SECONDS);
        if (request != null) {
            assertTrue(SocketManagerLocal.getInstance().connect());
            SocketManagerLocal.getInstance().send(request);
        }
        // accept blocks until the socket manager connects, so the header read below is the request
        // just sent.
        accepted[0] = server.accept();
        // The header is read in plain form; the request is type 213 with request type 0x0100 and
        // an empty body.
        ProtocolHeader header = NetUtils.getHeaderLocal(accepted[0].getInputStream(), new byte[16]);
        assertEquals(213, header.getMessageType());
        assertEquals(0x0100, header.getRequestType());
        assertEquals(0, header.getBodyLength());
        return header;
    }

    private Object awaitAnswer() throws Exception {
        // Up to 100 × 50 ms, about 5 s, idling the looper so the result posted by the receiver
        // thread reaches the listener; a null return means nothing arrived.
        for (int i = 0; i < 100 && answer[0] == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return answer[0];
    }

    @Test
    public void compressedEncryptedAnswerReachesTheListener() throws Exception {
        SocketManagerLocal.getInstance().setCompress(true);
        SocketManagerLocal.getInstance().setEncrypt(true);
        // Both flags are set, and a key is derived from a fixed byte string, before the answer
        // frame is built; the test relies on toByteArrayLocal and the receiving socket manager in
        // this process using that same key.
        EncryptUtils.EVP_BytesToKey_Internal("session".getBytes());
        Socket[] router = new Socket[1];
        ProtocolHeader request = sendBasicInfoRequest(router);

        byte[] body = UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0)
                .setBasic(UcMSystem.proto_sys_basic_info.newBuilder().setSn("SN0001").setMeshId("")).build().toByteArray();
        // The answer reuses the request's message type, request type and id, so the receiver can
        // pair it with the waiting listener.
        byte[] frame = new BaseRequestData((short) 213, request.getRequestType(), body, null).toByteArrayLocal(request.getId());
        // With encryption on, the test expects the frame to be a whole number of 16-byte blocks.
        assertEquals(0, frame.length % 16);
        router[0].getOutputStream().write(frame);

        Protocal0100Parser info = (Protocal0100Parser) awaitAnswer();
        assertEquals("SN0001", info.sn);
        assertEquals(0, info.resp_code);
    }

    @Test
    public void receiverThreadEndsWhenTheRouterClosesTheLink() throws Exception {
        // Threads alive before the request are excluded, so only receivers started by this test
        // are counted.
        Set<Thread> before = new HashSet<>(Thread.getAllStackTraces().keySet());
        Socket[] router = new Socket[1];
        sendBasicInfoRequest(router);
        // Closing the router's end without answering should make the socket manager's receiver
        // thread stop.
        router[0].close();

        Set<Thread> receivers = new HashSet<>();
        // Rechecks up to 100 times, 50 ms apart, about 5 s in all, and stops early once no
        // receiver thread remains.
        for (int i = 0; i < 100; i++) {
            receivers.clear();
            for (Thread thread : Thread.getAllStackTraces().keySet()) {
                for (StackTraceElement frame : thread.getStackTrace()) {
                    // A new thread counts as a receiver if any frame on its stack belongs to
                    // BaseSocketManager's StopRunable class.
                    if (!before.contains(thread) && frame.getClassName().endsWith("BaseSocketManager$StopRunable")) {
                        receivers.add(thread);
                    }
                }
            }
            if (receivers.isEmpty()) {
                break;
            }
            Thread.sleep(50);
        }
        assertTrue("receiver threads still alive: " + receivers, receivers.isEmpty());
    }

    /** the router's answer comes in two TCP segments, the first one ending inside the header */
    @Test
    public void answerSplitInsideTheHeaderReachesTheListener() throws Exception {
        SocketManagerLocal.getInstance().setCompress(false);
        // Compression and encryption are off, so the first 8 bytes written are plain header bytes.
        SocketManagerLocal.getInstance().setEncrypt(false);
        Socket[] router = new Socket[1];
        ProtocolHeader request = sendBasicInfoRequest(router);

        byte[] body = UcMSystem.proto_sys_common_ack.newBuilder().setErrCode(0)
                .setBasic(UcMSystem.proto_sys_basic_info.newBuilder().setSn("SN0001").setMeshId("")).build().toByteArray();
        byte[] frame = new BaseRequestData((short) 213, request.getRequestType(), body, null).toByteArrayLocal(request.getId());
        // With Nagle's algorithm off, the 8-byte write goes out as its own segment instead of
        // being held back to merge with the rest.
        router[0].setTcpNoDelay(true);
        router[0].getOutputStream().write(frame, 0, 8);
        router[0].getOutputStream().flush();
        // The pause lets the receiver read the partial header first, so it must keep reading until
        // the header and body are complete.
        Thread.sleep(300);
        router[0].getOutputStream().write(frame, 8, frame.length - 8);

        Protocal0100Parser info = (Protocal0100Parser) awaitAnswer();
        assertEquals("SN0001", info.sn);
        assertEquals(0, info.resp_code);
    }
}
