/*
 * Holds one outgoing socket request: message type, request type, body bytes and the listener for
 * its reply. The body is either passed in as bytes or built from a map as JSON text at
 * construction. toByteArray and toByteArrayLocal turn it into a frame using the cloud or local
 * socket manager's settings: compress the body if enabled, build a ProtocolHeader carrying the
 * body length, append the body, then encrypt the whole frame if enabled. equals treats two
 * requests as equal when their message and request types match.
 */
package com.lanrobex.router.network.net.data.netutil;

import com.google.protobuf.AbstractMessage;
import com.lanrobex.router.network.net.BytesUtils;
import com.lanrobex.router.network.net.EncryptUtils;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.NetParser;
import com.lanrobex.router.network.net.Utils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.ProtocolHeader;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.util.HashMap;

public class BaseRequestData {
    /**
     * Shown by toString; the frame id is passed to toByteArray separately rather than read from
     * here.
     */
    protected int id;

    // 消息类型
    protected short mMessageType = 0;

    // 请求类型
    protected short mRequestType = 0;

    // 内容
    protected byte[] mRequest;


    protected ICompletionListener mListener;
    /**
     * In this class it is read only through getMessage and toString; the frame body comes from
     * mRequest.
     */
    protected AbstractMessage message;

    public AbstractMessage getMessage() {
        return message;
    }

    public void setMessage(AbstractMessage message) {
        this.message = message;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public short getMessageType() {
        return mMessageType;
    }

    public short getRequestType() {
        return mRequestType;
    }

    public byte[] getRequest() {
        return mRequest;
    }

    public ICompletionListener getListener() {
        return mListener;
    }

    /**
     * The map is turned into JSON bytes here, once; if the JSON builder returns null, the body is
     * null and the frame is header only.
     */
    public BaseRequestData(short msgType, short reqType, HashMap<String, Object> request, ICompletionListener listener) {
        this.mMessageType = msgType;
        this.mRequestType = reqType;
        this.mRequest = mapToBytes(request);
        this.mListener = listener;
    }

    public BaseRequestData(short msgType, short reqType, byte[] request, ICompletionListener listener) {
        this.mMessageType = msgType;
        this.mRequestType = reqType;
        this.mRequest = request;
        this.mListener = listener;
    }


    public byte[] mapToBytes(HashMap<String, Object> map) {
        String requestJson = NetParser.createJson(map);
        LogUtil.v("verbose", "sendSocket json = " + requestJson);
        // getBytes uses the platform default charset, which on Android is UTF-8.
        return requestJson == null ? null : requestJson.getBytes();
    }

    public byte[] toByteArray(int id) {
        SocketManagerAssignServer soMgr = SocketManagerAssignServer.getInstance();
        // Body部分
        int messageLength = mRequest == null ? 0 : mRequest.length;

        if (mRequest != null) {
            if (soMgr.isCompress()) {
                // The compressed body replaces mRequest, so a second call with compression on
                // compresses those bytes again.
                mRequest = ZLibUtils.compress(mRequest);
            }

            messageLength = mRequest.length;
        }
        // 协议头
        ProtocolHeader header = new ProtocolHeader(soMgr.getCompress(),
                soMgr.getEncrypt(), (byte) id, mMessageType, (short) messageLength, mRequestType);

        byte[] headerByte = header.toByteArray();
        LogUtil.i("toByteArray", soMgr.getCompress() + "--" + soMgr.getEncrypt());
        Utils.dumpHeaderInfo(headerByte);

        byte[] message = mRequest == null ? headerByte : BytesUtils.byteArrayJoin(headerByte, mRequest);

        // Encryption runs after compression and framing, so it covers header and body together.
        if (soMgr.isEncrypt()) {
            message = EncryptUtils.encryptInternal(message);
        }

        return message;
    }

    /**
     * Same steps as toByteArray, but compression and encryption follow the local socket manager.
     */
    public byte[] toByteArrayLocal(int id) {
        SocketManagerLocal soMgr = SocketManagerLocal.getInstance();
        // Body部分
        int messageLength = mRequest == null ? 0 : mRequest.length;

        if (mRequest != null) {
            if (soMgr.isCompress()) {
                mRequest = ZLibUtils.compress(mRequest);
            }

            messageLength = mRequest.length;
        }
        // 协议头
        ProtocolHeader header = new ProtocolHeader(soMgr.getCompress(),
                soMgr.getEncrypt(), (byte) id, mMessageType, (short) messageLength, mRequestType);

        byte[] headerByte = header.toByteArray();

        LogUtil.i("toByteArrayLocal", soMgr.getCompress() + "--" + soMgr.getEncrypt());

        Utils.dumpHeaderInfo(headerByte);

        byte[] message = mRequest == null ? headerByte : BytesUtils.byteArrayJoin(headerByte, mRequest);

        if (soMgr.isEncrypt()) {
            message = EncryptUtils.encryptInternal(message);
        }

        return message;
    }

    @Override
    public boolean equals(Object o) {
        boolean eq = false;
        if (null != o && o instanceof BaseRequestData) {
            // Id, body and listener are ignored; two requests with the same message and request
            // types compare equal.
            eq = mMessageType == ((BaseRequestData) o).mMessageType && mRequestType == ((BaseRequestData) o).mRequestType;
        }
        return eq;
    }

    /**
     * 转换成String
     */
    @Override
    public String toString() {
        StringBuilder build = new StringBuilder();
        build.append("Id:" + id + ", ");
        build.append("Message Type:" + mMessageType + ", ");
        build.append("Request Type:" + Utils.formatHex(mRequestType) + ", ");
        if (message != null) {
            build.append("Data: " + message.toString());
        }
        return build.toString();
    }
}
