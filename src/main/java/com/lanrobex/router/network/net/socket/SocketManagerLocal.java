/*
 * Manages the socket to the router on the local network and routes its Handler replies. Every
 * error reply gets a 9000 offset and goes to handleErrorInfo, and all other replies go to
 * handleDirectInfo. The host is set from outside, while the port is fixed.
 */
package com.lanrobex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

public class SocketManagerLocal extends BaseSocketManager {
    String host;

        /** 懒汉式单例 */
        private static SocketManagerLocal socketManager;
        /** 获取单例 */
        public static SocketManagerLocal getInstance() {
            if (socketManager == null) {
                socketManager = new SocketManagerLocal();
            }

            return socketManager;
        }

        public SocketManagerLocal() {
            resultHandler = new Handler(looper) {
                public void handleMessage(Message msg) {
                    int what = msg.what;
                    int id = msg.arg1;
                    BaseResult result = (BaseResult)msg.obj;

                    switch (what) {
                        // 错误响应，arg2 为错误码，上报时加 9000 偏移
                        case 1:
                            short code = (short) msg.arg2;
                            // Every error code is offset here with no special cases, for example
                            // arg2 3 becomes 9003.
                            code = (short) (code + 9000);
                                handleErrorInfo(code, id);
                            break;

                        default:
                            handleDirectInfo(result, id);
                            break;
                    }
                    super.handleMessage(msg);
                }
            };
        }

    public String getSocketHost(){
        LogUtil.d("jiang" , "getSocketHost ="+this.host);
        return this.host; }
    /**
     * The local port is a constant, unlike the devices server, whose port is set at runtime.
     */
    public int getSocktPort(){ return 9000; }
    public void childResetSockt(){ resetSocket(); }
    public void setLocalHost(String host){this.host = host;}

    @Override
    public void send(byte[] msg, int id ){
        super.send(msg, id);
        LogUtil.i("address", "send to localRouter");
    }

    @Override
    public void resetSocket(){
        super.resetSocket();
        LogUtil.i("jiang", "SocketManangerLocal resetSocket");
    }
    /**
     * Stores the new host before the base reset, so the reset already sees the new address.
     */
    public void resetSocket(String host){
        this.host = host;
        super.resetSocket();
        LogUtil.i("jiang", "SocketManangerLocal resetSocket"+" host="+host);
    }
}
