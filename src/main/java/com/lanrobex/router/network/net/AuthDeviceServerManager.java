/*
 * Runs a step-by-step handshake that authenticates the app with a device server, in one of two
 * modes, through a shared request service. doAuth dispatches on mCurrentState. Each step sends one
 * request, and its success callback advances the state and calls doAuth again, until AUTH_SUCCESS
 * notifies the listener. The cloud-account path goes query, key, push registration. The version
 * path goes query, key. Besides this singleton's own fields, the steps share the static evp_key
 * and evp_iv fields of EncryptUtils, which the version key step reads and the cloud key step
 * clears on failure.
 */
package com.lanrobex.router.network.net;

import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptAResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptLResult;
import com.lanrobex.router.network.net.cloud.Tlv;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AuthDeviceServerManager {

    /**
     * Fetched once from NetWorkUtils in the constructor; every request of the handshake goes
     * through it.
     */
    private IRequestService mRequestService;

    /**
     * Starts at NOT_AUTH and moves forward only in success callbacks, or when a caller uses
     * setAuthState or resetAuthState.
     */
    private AuthState mCurrentState;
    /**
     * Overwritten at the start of every doAuth call, even one that only reports an existing
     * AUTH_SUCCESS.
     */
    private AuthMode mMode;
    /**
     * Random number from the cloud query answer; generateAppKey reads it, so it must be set before
     * the cloud key step.
     */
    private byte[] mRandNum;
    private static AuthDeviceServerManager sInstance;

    /**
     * onAuthFailed gets the server's response code, or 4098 when the cloud query answer cannot be
     * read.
     */
    public interface OnAuthSuccessListener {
        void onAuthSuccess();
        void onAuthFailed(int responseCode);
    }

    public enum AuthMode{
        CLOUD_ACCOUNT_AUTH,
        VERSION_AUTH
    }

    public enum AuthState {
        NOT_AUTH,
        KEY_GENERATED,
        VER_KEY_GENERATED,
        PUSH_REGISTE,
        AUTH_SUCCESS;
    }

    /**
     * Lazy singleton with a double-checked lock; the first call also reads the request service, so
     * NetWorkUtils must already hold it.
     */
    public static AuthDeviceServerManager getInstance(){
        if(sInstance == null){
            synchronized (AuthDeviceServerManager.class){
                if(sInstance == null){
                    sInstance = new AuthDeviceServerManager();
                }
            }
        }
        return sInstance;
    }

    private AuthDeviceServerManager() {
        mCurrentState = AuthState.NOT_AUTH;
        init();
    }

    private void init(){
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }

    /**
     * Cloud mode from NOT_AUTH makes three requests before onAuthSuccess; version mode makes two.
     * Except in AUTH_SUCCESS, the result always arrives through a request callback.
     */
    public void doAuth(final AuthMode mode, final OnAuthSuccessListener listener){

        mMode = mode;

        switch (mCurrentState){
            case NOT_AUTH:
                // A null mode matches neither branch, so nothing is sent and the listener is never
                // called.
                if(AuthMode.CLOUD_ACCOUNT_AUTH == mode){
                    doCmdAppAuthQ(mode,listener);
                }else if(AuthMode.VERSION_AUTH == mode){
                    doCmdAppVerAuthQ(mode,listener);
                }
                break;
            case KEY_GENERATED:
                // KEY_GENERATED belongs to the cloud path, so a version request first resets the
                // device-server socket and then dispatches again.
                if (AuthMode.CLOUD_ACCOUNT_AUTH != mode){
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(mode,listener);
                }else{
                    doCmdAppAuthK(mode,listener);
                }
                break;
            case VER_KEY_GENERATED:
                if (AuthMode.VERSION_AUTH != mode){
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(mode,listener);
                }else {
                    doCmdAppVerAuthK(mode,listener);
                }
                break;
            case PUSH_REGISTE:
                if (AuthMode.CLOUD_ACCOUNT_AUTH != mode) {
                    SocketManagerDevicesServer.getInstance().resetSocket();
                    doAuth(mode,listener);
                }else{
                    doCmdPushResgiste(mode,listener);
                }
                break;
            case AUTH_SUCCESS:
                // Only this branch checks the listener for null; the failure callbacks call it
                // directly, so other states need a non-null listener.
                if(null != listener){
                    listener.onAuthSuccess();
                }
                break;
        }
    }

    /**
     * Builds a payload of two TLVs, name first and then digest. On success it applies the server's
     * compress and encrypt flags and moves to PUSH_REGISTE.
     */
    private void doCmdAppAuthK(final AuthMode mode, final OnAuthSuccessListener listener){

        // Regenerated from the same seed as in doCmdAppAuthQ, so it depends on mRandNum set there.
        byte[][] evp = generateAppKey();

        byte[] evp_key = evp[0];
        byte[] evp_iv = evp[1];

        byte[][] keyAndIv = EncryptUtils.EVP_BytesToKey("UKAHSNz".getBytes());
        byte[] tmpKey = keyAndIv[0];
        byte[] tmpIv = keyAndIv[1];

        byte[] cmdAppAuthKTlv = null;

        // The user name is encrypted with a key and IV derived from the fixed string alone, not
        // from the session key.
        byte[] encryptedUsername = EncryptUtils.encrypt(NetWorkUtils.getInstence().getUserName().getBytes(), tmpKey,tmpIv);

        byte[] tlvNameBytes = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, encryptedUsername).toTlvByteArray();

        MessageDigest MD5 = null;
        try {
            MD5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // The digest covers the session key, then the IV, then the 8-byte salt; any other order
        // gives a different md5key.
        MD5.update(evp_key);
        MD5.update(evp_iv);

        byte[] salt = BytesUtils.fillDataToLength("tenda".getBytes(),8);
        MD5.update(salt);

        final byte[] md5key = MD5.digest();


        byte[] tlvAESMD5Bytes = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key).toTlvByteArray();

        cmdAppAuthKTlv = BytesUtils.byteArrayJoin(tlvNameBytes, tlvAESMD5Bytes);

        mRequestService.cloudAppCloudAuthK(cmdAppAuthKTlv,new DevicesICompletionListener(){

            @Override
            public void onSuccess(BaseResult result) {

                LogUtil.d("rememberAccount","cloudAuthK + ");

                CmdAppCloudAuthLResult authL = (CmdAppCloudAuthLResult) result;
                //如果用了这个socket，需要置位这些值
                SocketManagerDevicesServer.getInstance().setCompress(authL.compress);
                SocketManagerDevicesServer.getInstance().setEncrypt(authL.encrypt);

                mCurrentState = AuthState.PUSH_REGISTE;
                doAuth(mode,listener);
            }

            @Override
            public void onFailure(int responseCode) {

                LogUtil.d("rememberAccount","cloudAuthK - "+responseCode);
                // The state stays KEY_GENERATED, so the next doAuth repeats this step and derives
                // the key again.
                listener.onAuthFailed(responseCode);
                EncryptUtils.evp_key = null;
                EncryptUtils.evp_iv = null;

            }
        });
    }

    /**
     * On success it stores the server's random number, derives the key and moves to KEY_GENERATED.
     */
    private void doCmdAppAuthQ(final AuthMode mode, final OnAuthSuccessListener listener){
        mRequestService.cloudAppCloudAuthQ(new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try{
                    CmdAppCloudAuthAResult authA = (CmdAppCloudAuthAResult) result;
                    mRandNum = authA.randNum.getValue();
                    // The returned key and IV are not kept here; doCmdAppAuthK derives them again.
                    generateAppKey();
                    mCurrentState = AuthState.KEY_GENERATED;
                    doAuth(mode,listener);
                }catch(NullPointerException e){
                    listener.onAuthFailed(4098);
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    /**
     * The seed joins four parts in order: the fixed string, mRandNum, the user name bytes, and the
     * password passed through hexStringToBytes rather than getBytes.
     */
    private byte[][] generateAppKey(){

        byte[][] bytesSeed = new byte[4][];
        bytesSeed[0] = "UKAHSNz".getBytes();
        bytesSeed[1] = mRandNum;
        bytesSeed[2] = NetWorkUtils.getInstence().getUserName().getBytes();
        bytesSeed[3] = BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord());
        byte[] seed = BytesUtils.byteArrayJoin(bytesSeed);

        return EncryptUtils.EVP_BytesToKey_Internal(seed);
    }

    /**
     * Hashes the key and IV stored by doCmdAppVerAuthQ with the same salt and sends the digest as
     * a single TLV. Success goes straight to AUTH_SUCCESS, with no push registration.
     */
    private void doCmdAppVerAuthK(final AuthMode mode, final OnAuthSuccessListener listener){

        MessageDigest MD5 = null;
        try {
            MD5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reads the static fields instead of a return value, so the version query step must run
        // first.
        MD5.update(EncryptUtils.evp_key);
        MD5.update(EncryptUtils.evp_iv);

        byte[] salt = BytesUtils.fillDataToLength("tenda".getBytes(),8);
        MD5.update(salt);

        byte[] md5key = MD5.digest();

        Tlv tlvAESMD5key = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE,md5key);

        mRequestService.cloudAppEncryptK(tlvAESMD5key.toTlvByteArray(), new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptLResult verAuthL = (CmdAppEncryptLResult) result;
                SocketManagerDevicesServer.getInstance().setCompress(verAuthL.compress);
                SocketManagerDevicesServer.getInstance().setEncrypt(verAuthL.encrypt);
                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(mode,listener);
            }

            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    /**
     * The version seed is only the fixed string plus the server's random number, with no user
     * credentials.
     */
    private void doCmdAppVerAuthQ(final AuthMode mode, final OnAuthSuccessListener listener){
        mRequestService.cloudAppEncryptQ(new DevicesICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptAResult verAuthA = (CmdAppEncryptAResult) result;
                byte[][] bytesSeed = new byte[2][];
                bytesSeed[0] = "UKAHSNz".getBytes();
                bytesSeed[1] = verAuthA.randNum.getValue();
                byte[] seed = BytesUtils.byteArrayJoin(bytesSeed);

                // Derives and stores the session key and IV in EncryptUtils
                EncryptUtils.EVP_BytesToKey_Internal(seed);
                mCurrentState = AuthState.VER_KEY_GENERATED;
                doAuth(mode,listener);
            }

            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    private void doCmdPushResgiste(final AuthMode mode,final OnAuthSuccessListener listener){
        // Sends a null first argument, the user name, the push token, the platform name, the
        // language and location, and "1".
        mRequestService.pushRegister(null,
                NetWorkUtils.getInstence().getUserName(),
                NetWorkUtils.getInstence().getPushToken(),
                "Android",Utils.getLanguageAndLocation(),"1",new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        mCurrentState = AuthState.AUTH_SUCCESS;
                        doAuth(mode,listener);
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        listener.onAuthFailed(responseCode);
                    }
                });
    }

    public AuthState getAuthState(){
        return mCurrentState;
    }

    /**
     * Lets a caller jump to any state without any request; the next doAuth resumes from that
     * state.
     */
    public void setAuthState(AuthState state){
        mCurrentState = state;
    }

    public AuthMode getAuthMode(){
        return mMode;
    }

    /**
     * Clears only the state; mMode, mRandNum and the socket are left as they are.
     */
    public void resetAuthState(){
        mCurrentState = AuthState.NOT_AUTH;
    }
}
