/*
 * Runs the cloud account flows end to end against CloudStandIn: sign-in through
 * AuthAssignServerManager.doAuth, requesting and matching a texted code, the account's router
 * list, and a router request carried over the cloud link to RouterStandIn. Requests made through
 * NetWorkUtils' request manager land in NetWorkUtils.mRequestDeque. The private answer() drains
 * that queue, chooses a socket manager by listener type, message type and link type, and sends
 * each request itself, while idling the main looper so results reach the listeners. Setup and
 * teardown reset the sockets and the static link type, because NetWorkUtils and the socket
 * managers are singletons shared by every test.
 */
package com.lanrobex.router.network.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubs.cloud.CloudStandIn;
import stubs.router.RouterStandIn;
import stubs.router.RouterState;

/**
 * The cloud account jobs through AuthAssignServerManager and RequestManager, against the cloud
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudAccountTest {
    private static final String ACCOUNT = "alice@example.com";
    /** The password as the app keeps it (Utils.encryptAccountPassword's hex). */
    private static final String PASSWORD = "5f933566e6a228758725650790720349";
    /**
     * Every outcome lands here in arrival order: result objects, integer failure codes, or the
     * "signed in" string. answer() returns the first entry, so steps that check more than one
     * outcome clear the list between them.
     */
    private final List<Object> answers = new ArrayList<>();
    /**
     * Being a CloudICompletionListener matters to answer(): it is not a Local or Devices listener,
     * so its requests go to the assign server unless their message type is 211 or 213.
     */
    private final ICompletionListener listener = new CloudICompletionListener() {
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
     * Adds to the same answers list as the request listener, so sign-in results and failure codes
     * are read the same way.
     */
    private final AuthAssignServerManager.OnAuthSuccessListener auth = new AuthAssignServerManager.OnAuthSuccessListener() {
        @Override
        public void onAuthSuccess() {
            answers.add("signed in");
        }

        @Override
        public void onAuthFailed(int code) {
            answers.add(code);
        }
    };

    @Before
    public void cloudWithOneAccount() throws Exception {
        CloudStandIn.start();
        CloudStandIn.reset();
        // The account is registered after reset, so each test starts with exactly this account and
        // no bound routers.
        CloudStandIn.state().register(ACCOUNT, PASSWORD);
        // The push token set here is what the first test later expects the cloud to have recorded
        // for the account after sign-in.
        NetWorkUtils.getInstence().bindApplication(RuntimeEnvironment.getApplication())
                .setUserName(ACCOUNT).setPushToken("device-token");
        // Drops any assign-server connection kept by an earlier test, so each doAuth starts a
        // fresh session.
        SocketManagerAssignServer.getInstance().resetSocket();
    }

    /** The link is the app's own static state: leave it local, as the next test expects it. */
    @After
    public void backHome() throws Exception {
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        SocketManagerAssignServer.getInstance().resetSocket();
        // The devices socket is reset too, since the cloud-link test routes requests through it.
        SocketManagerDevicesServer.getInstance().resetSocket();
        CloudStandIn.stop();
        RouterStandIn.stop();
    }

    @Test
    public void registeredAccountSignsInAndRegistersForPush() throws Exception {
        NetWorkUtils.getInstence().setPassWord(PASSWORD);
        // The boolean argument is passed as false in every test here; the outcome arrives through
        // auth's callbacks, not a return value.
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, auth);
        assertEquals("signed in", answer());
        assertEquals("device-token", CloudStandIn.state().pushToken(ACCOUNT));
    }

    @Test
    public void wrongPasswordFailsWithTheAuthFailedCode() throws Exception {
        // A password of the right length that does not match the registered one.
        NetWorkUtils.getInstence().setPassWord("00000000000000000000000000000000");
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, auth);
        // Auth failures reach the listener as 9000 plus the ordinal of the ResponseCode; for
        // example, an ordinal of 5 would arrive as 9005.
        assertEquals(9000 + Constants.ResponseCode.ERR_AUTH_FAILED.ordinal(), answer());
    }

    @Test
    public void phoneRegisteredWithTheTextedCodeSignsIn() throws Exception {
        String phone = "13800000000";
        IRequestService requests = NetWorkUtils.getInstence().getmRequestManager();
        // A successful code request delivers a null result to onSuccess, so assertNull
        // distinguishes it from an integer failure code.
        requests.cloudVaSmsReq(phone, 1, listener);
        assertNull(answer());
        // Reads back the code the cloud generated for this number, as if from the text message.
        String code = CloudStandIn.state().smsCode(phone);

        answers.clear();
        // Appending a digit guarantees a mismatch, which must fail with the mismatch code rather
        // than succeed.
        requests.cloudVaSmsMatchReq(phone, PASSWORD, code + "0", 1, listener);
        assertEquals(9000 + Constants.ResponseCode.ERR_VA_CODE_MISMATCH.ordinal(), answer());
        answers.clear();
        requests.cloudVaSmsMatchReq(phone, PASSWORD, code, 1, listener);
        assertNull(answer());

        answers.clear();
        // The socket is reset before switching to the phone number as user name, so the sign-in
        // uses the new credentials instead of any earlier connection.
        SocketManagerAssignServer.getInstance().resetSocket();
        NetWorkUtils.getInstence().setUserName(phone).setPassWord(PASSWORD);
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, auth);
        assertEquals("signed in", answer());
    }

    @Test
    public void signedInAccountKeepsItsSessionAfterTextingACode() throws Exception {
        NetWorkUtils.getInstence().setPassWord(PASSWORD);
        // The router is bound before sign-in, so the list requested after the code request has one
        // entry to check.
        CloudStandIn.state().bind(ACCOUNT, "SN-ROUTER", null, "F3");
        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, auth);
        assertEquals("signed in", answer());
        answers.clear();
        IRequestService requests = NetWorkUtils.getInstence().getmRequestManager();
        requests.cloudVaSmsReq("13800000000", 1, listener);
        assertNull(answer());

        answers.clear();
        // A router list that still returns the bound router shows that texting a code did not
        // replace the signed-in session.
        requests.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new Object[0], (CloudICompletionListener) listener);
        assertEquals("SN-ROUTER", ((CmdRouterListAResult) answer()).devs.get(0).sn);
    }

    @Test
    public void routerListOfTheAccount() throws Exception {
        NetWorkUtils.getInstence().setPassWord(PASSWORD);
        CloudStandIn.state().bind(ACCOUNT, "SN-ROUTER", null, "F3");
        // bind returns the stored device record; marking it offline checks that the list reports
        // the state per device.
        CloudStandIn.state().bind(ACCOUNT, "SN-MESH", "MESH-1", "nova").online = false;
        NetWorkUtils.getInstence().getmRequestManager().cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH,
                new Object[0], (CloudICompletionListener) listener);
        CmdRouterListAResult list = (CmdRouterListAResult) answer();
        assertEquals(2, list.sn_count);
        assertEquals("SN-ROUTER", list.devs.get(0).sn);
        // The online router is reported at the loopback address where the test servers run.
        assertEquals("127.0.0.1", list.devs.get(0).addr.ip);
        assertEquals("MESH-1", list.devs.get(1).mesh);
        assertEquals(CmdRouterListAResult.DevInfo.OnlineState.OFFLINE, list.devs.get(1).state);
    }

    @Test
    public void routerRequestAwayFromHomeGoesThroughTheCloudToTheRouter() throws Exception {
        RouterStandIn.start();
        RouterStandIn.reset();
        NetWorkUtils.getInstence().setPassWord(PASSWORD);
        // The cloud binds the same serial number that RouterState reports, and setBaseInfo gives
        // the app that serial number as its current router, so the cloud can forward the request
        // to it.
        CloudStandIn.state().bind(ACCOUNT, RouterState.SN, null, RouterState.MODEL);
        Protocal0100Parser known = new Protocal0100Parser();
        known.sn = RouterState.SN;
        NetWorkUtils.getInstence().setBaseInfo(known);
        // Switching the static link type to CLOUD_DIRECT_LINK makes answer() skip the local route
        // for message type 213; backHome sets it back to local afterwards.
        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
        // A plain ICompletionListener is neither Local nor Devices, so answer() routes this
        // request by message type alone.
        ICompletionListener router = new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                answers.add(result);
            }

            @Override
            public void onFailure(int code) {
                answers.add(code);
            }
        };
        NetWorkUtils.getInstence().getmRequestManager().getSysBaisicInfo(router);
        assertEquals(RouterState.SN, ((Protocal0100Parser) answer()).sn);
    }

    /**
     * Sends what RequestManager queues to the server ConnectionService would send it to, and
     * waits for the first answer to reach the listener on the main looper.
     */
    private Object answer() throws Exception {
        // Up to 500 rounds, about five seconds of 10 ms sleeps while the queue is empty. Each
        // round first runs pending main-looper tasks, so queued requests appear and answers posted
        // by the socket threads reach the listeners.
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // poll, not take, so the loop keeps idling the looper and can end once an answer
            // arrives.
            BaseRequestData request = NetWorkUtils.mRequestDeque.poll();
            if (request == null) {
                Thread.sleep(10);
            } else if (request.getListener() instanceof LocalICompletionListener
                    || request.getMessageType() == 213 && NetWorkUtils.getmLinkType() == Constants.LinkType.LOCAL_LINK) {
                SocketManagerLocal.getInstance().connect();
                SocketManagerLocal.getInstance().send(request);
            } else if (request.getListener() instanceof DevicesICompletionListener || request.getMessageType() == 211
                    || request.getMessageType() == 213) {
                SocketManagerDevicesServer.getInstance().connect();
                SocketManagerDevicesServer.getInstance().send(request);
            } else {
                SocketManagerAssignServer.getInstance().connect();
                SocketManagerAssignServer.getInstance().send(request);
            }
        }
        // If nothing arrived within the loop, get(0) throws IndexOutOfBoundsException and the test
        // fails there.
        return answers.get(0);
    }
}
