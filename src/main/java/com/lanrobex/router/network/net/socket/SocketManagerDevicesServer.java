/*
 * Manages the socket to the devices server and turns its replies, delivered on a Handler, into
 * listener callbacks or error handling. The host and port are set by the cloud setters, and a bind
 * flag records whether a port has been assigned. Each reset clears that flag and the auth state.
 * When the server reports that a mesh router is reachable elsewhere, the socket is moved to the
 * reported address, the router is bound through the cloud, and the cached request for the same id
 * is sent again.
 */
package com.lanrobex.router.network.net.socket;

import android.os.Handler;
import android.os.Message;

import com.lanrobex.router.network.R;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthDeviceServerManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ErrorHandle;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.netutil.BaseRequestData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.CmdFailParser;

public class SocketManagerDevicesServer extends BaseSocketManager{

    /**
     * Host and port stay package-visible. The reset overload that takes an address overwrites
     * them.
     */
    String host;
    int port;
    /**
     * Becomes true only in setCloudPort and false on every resetSocket overload.
     */
    private boolean isBind;
    private boolean isRouterOffline=false;

    /** 懒汉式单例 */
    private static SocketManagerDevicesServer socketManager;
    /** 获取单例 */
    public static SocketManagerDevicesServer getInstance() {
        if (socketManager == null) {
            socketManager = new SocketManagerDevicesServer();
        }

        return socketManager;
    }
    protected SocketManagerDevicesServer(){


        // The handler runs on the base class looper. msg.what selects the reply kind, arg1 is the
        // request id, and obj is the parsed result.
        resultHandler = new Handler(looper) {
            public void handleMessage(Message msg) {
                int what = msg.what;
                int id = msg.arg1;
                BaseResult result = (BaseResult)msg.obj;

                switch (what) {
                    // 错误响应，arg2 为错误码，上报时加 9000 偏移
                    case 1:
                        // The error code is narrowed to short before comparison. It is compared
                        // against enum ordinals, so reordering ResponseCode changes which branch
                        // matches.
                        short code = (short) msg.arg2;
                        if (code == Constants.ResponseCode.ERR_ROUTER_IS_OFFLINE.ordinal()) {
                            // Id 0 marks a request with no caller-specific listener. Only then is
                            // the offset error passed to the global handler. Otherwise a toast is
                            // shown, with no offset and no handleErrorInfo call.
                            if (id == 0) {
                                code = (short) (code + 9000);
                                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                            } else {
                                CustomToast.ShowCustomToast(R.string.network_tip_routeroffline);
                            }


                        } else if (code == Constants.ResponseCode.ERR_OTHER_APP_ONLINE.ordinal()) {
                            code = (short)(code + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                            if(id != 0){
                                handleErrorInfo(code, id);
                            }
                        }
                        else if (code == 19) {
                            code = (short)(code + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);

                        }
                        else if (code == 27){
                            code = (short)(code + 9000);
                            ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);

                        }
                        else if (code == Constants.ResponseCode.ERR_MESH_NEW_DEVICE_IS_ONLINE.ordinal()) {
                            // For this code, obj is expected to be a CmdFailParser that carries
                            // the new ip, port, mesh and sn.
                            CmdFailParser cmdFailParser = (CmdFailParser)result;
                            LogUtil.e("jiang2", cmdFailParser.toString());
                            resetSocket(cmdFailParser.getIp(), cmdFailParser.getPort());
                            connectCloudRouter(cmdFailParser, id);
                        }
                        else{
                            // Any other code, for example 5, is forwarded as 9005 to the
                            // request-specific error path.
                            code = (short)(code + 9000);
                            handleErrorInfo(code, id);
                        }
                        break;
                    // These reply types go straight to the listener registered for the id via
                    // onSuccess, bypassing handleDirectInfo.
                    case 15:
                    case 17:
                    case 19:
                    case 21:
                    case 212:
                    case 266:
                    case 300:

                        ICompletionListener listener = NetWorkUtils.getListenerById(id);
                        if(listener != null){
                            listener.onSuccess(result);
                        }
                        break;

                    default:
                        handleDirectInfo(result, id);
                        break;
                }
                super.handleMessage(msg);
            }
        };
    }

    public String getSocketHost(){ return this.host; }
    public int getSocktPort(){ return this.port; }
    public void childResetSockt(){ resetSocket(); }

    public void setCloudHost(String host){
        this.host = host;
    }

    /**
     * Only the port setter marks the socket bound; setCloudHost alone does not.
     */
    public void setCloudPort(int port){
        this.port = port;
        this.isBind= true;
    }


    @Override
    public void send(byte[] msg, int id ){
        super.send(msg, id);
        LogUtil.i("address", "send to DevicesServer");
    }

    public boolean getBindState(){ return isBind; }

    @Override
    public void resetSocket(){
        super.resetSocket();
        this.isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
        LogUtil.i("error", "SocketManangerDevices resetSocket");
    }


    /**
     * Host and port are replaced before the base reset, so the new address is already stored when
     * the reset runs.
     */
    public void resetSocket(String host, int port){
        this.host = host;
        this.port = port;
        super.resetSocket();
        this.isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
    }

    /**
     * Same effect as the no-argument reset, without the log line.
     */
    public void resetSocket(Constants.LinkType linkType){
        super.resetSocket();
        this.isBind = false;
        AuthDeviceServerManager.getInstance().resetAuthState();
    }

    private void connectCloudRouter(CmdFailParser cmdFailParser, final int id) {
        // Binding uses the mesh and sn values from the failure reply.
        NetWorkUtils.getInstence().getmRequestManager().cloudBindMeshRouteQ(cmdFailParser.getMesh(),
                cmdFailParser.getSn(), new DevicesICompletionListener() {

                    @Override
                    public void onFailure(int code) {
                        // A bind failure is reported to the listener of the original request id.
                        ICompletionListener listener = NetWorkUtils.getListenerById(id);
                        if(listener != null){
                            listener.onFailure(code);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // 绑定成功后重发缓存的请求
                        BaseRequestData message = mTmpMessage.get(String.valueOf(id));
                        if (message != null) {
                            SocketManagerDevicesServer.this.send(message);
                        }
                    }
                });
    }
}
