/*
 * Connects to the assign server as a lazily created singleton whose Handler, built on the
 * inherited looper, turns result messages into listener callbacks. A message with what 1 is an
 * error whose code is arg2 plus 9000. Codes 9018, 9019 and 9027 go to ErrorHandle with the last
 * activity, 9018 also reaches handleErrorInfo when the request id is nonzero, and every other code
 * goes only to handleErrorInfo. Any other what looks up the listener by arg1 and calls onSuccess
 * with obj. Host and port come from system properties, and resetting the socket also resets
 * AuthAssignServerManager's auth state.
 */
package com.lanrobex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.ErrorHandle;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * 分配服务器
 */

public class SocketManagerAssignServer extends BaseSocketManager {

    private static SocketManagerAssignServer socketManagerAssignServer;

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static SocketManagerAssignServer getInstance() {
        if (socketManagerAssignServer == null) {
            socketManagerAssignServer = new SocketManagerAssignServer();
        }
        return socketManagerAssignServer;
    }


    protected SocketManagerAssignServer() {
        resultHandler = new Handler(looper) {
            @Override
            public void handleMessage(Message msg) {
                int what = msg.what;
                int requestId = msg.arg1;
                short respCode = 0;
                // The cast runs before the switch for every message, so obj must be a BaseResult
                // or null even for error messages, or a ClassCastException is thrown.
                BaseResult data = (BaseResult) msg.obj;
                ICompletionListener listener;
                switch (what) {
                    // 1: error response, arg2 carries the code offset from 9000
                    case 1:
                        // Example: arg2 of 18 gives 9018 and takes the first branch; arg2 of 5
                        // gives 9005 and goes straight to handleErrorInfo.
                        respCode = (short) (msg.arg2 + 9000);
                        if (respCode == 9018) {
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), respCode);
                            if (requestId != 0) {
                                handleErrorInfo(respCode, requestId);
                            }
                        } else if (respCode == 9019) {
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), respCode);
                        } else if (respCode == 9027) {
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), respCode);
                        } else {
                            handleErrorInfo(respCode, requestId);
                        }

                        break;
                    default:
                        // If no listener is registered for the id, the result is dropped and
                        // nothing is called.
                        listener = NetWorkUtils.getListenerById(requestId);
                        if (listener != null) {
                            listener.onSuccess(data);
                        }
                        break;
                }
                // Runs after either branch, so the base Handler also sees every message.
                super.handleMessage(msg);
            }
        };
    }

    @Override
    public String getSocketHost() {
        // The system property cloud.host points the assign server at another machine.
        return System.getProperty("cloud.host", "cloud.assign-server.example");

    }

    @Override
    public int getSocktPort() {
        // The system property cloud.assign.port goes with cloud.host.
        return Integer.getInteger("cloud.assign.port", 11821);
    }

    @Override
    public void childResetSockt() {
        // Calls this class's resetSocket rather than the base one, so the auth state reset runs
        // here too.
        this.resetSocket();
    }

    @Override
    public void send(byte[] data, int requestId) {
        super.send(data, requestId);
        LogUtil.i("address", "send to AssignServer");
    }

    @Override
    public void resetSocket() {
        super.resetSocket();

        // Runs after the base reset, so auth state is cleared only once the socket reset has
        // returned.
        AuthAssignServerManager.getInstance().resetAuthState();
        LogUtil.i("error", "SocketManangerAssign resetSocket");
    }
}
