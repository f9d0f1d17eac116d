/*
 * Runs the assign-server authentication handshake as a state machine. The private doAuth branches
 * on mCurrentState. Each request's success callback stores its result, moves the state on and
 * calls doAuth again, until AUTH_SUCCESS calls the listener's onAuthSuccess. In account mode, Q
 * fetches a random number, and K sends the encrypted user name plus an MD5 proof of a key derived
 * from that number and the credentials; optional push registration follows. Version mode runs Q,
 * then K with a proof of a key derived from the random number alone. A failed step reports its
 * code and leaves the state unchanged, so the next doAuth resumes at that step.
 */
package com.lanrobex.router.network.net;

import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthAResult;
import com.lanrobex.router.network.net.cloud.CmdAppCloudAuthLResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptAResult;
import com.lanrobex.router.network.net.cloud.CmdAppEncryptLResult;
import com.lanrobex.router.network.net.cloud.Tlv;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 认证类，在切换到分配服务器时，务必先处理认证顺序
 *
 */
public class AuthAssignServerManager {
    /**
     * Created lazily by getInstance; the state fields below live on this one instance, so all
     * callers share a single handshake progress.
     */
    private static AuthAssignServerManager sInstance;
    
    /**
     * 当前认证的阶段
     *
     */
    public enum AuthState {
        NOT_AUTH, // 没有进行过任何认证
        KEY_GENERATED, // 已获取随机数，可生成帐号认证密钥
        VER_KEY_GENERATED, // 已生成版本认证密钥
        PUSH_REGISTE, // 待进行push注册
        AUTH_SUCCESS, // 云端认证过程结束
    }
    
    /**
     * 当前的认证模式
     *
     */
    public enum AuthMode {
        CLOUD_ACCOUNT_AUTH, // 云端帐号方式验证
        VERSION_AUTH, // 版本验证
    }
    
    private AuthState mCurrentState = AuthState.NOT_AUTH; // 认证状态
    private byte[] mRandNum; // 服务器返回的随机数，用于派生认证密钥
    /**
     * Version-mode key and IV, written by the version Q callback and read by version K, which
     * fails at once with -1 if either is null.
     */
    public static byte[] evp_ver_key;
    public static byte[] evp_ver_iv;
    /**
     * Last mode passed to doAuth; null until the first call.
     */
    private AuthMode mMode;
    
    /**
     * Sent to push registration as "1" or "0".
     */
    private boolean isAutoRegiste;
    /**
     * Read after account K to choose between push registration and ending the handshake.
     */
    private boolean hasPush;
    /**
     * Captured once in init, so the request service NetWorkUtils holds at the first getInstance is
     * used for every step.
     */
    private IRequestService mRequestService;
    
    /**
     * 认证成功的回调
     */
    public interface OnAuthSuccessListener {
        void onAuthSuccess();
        void onAuthFailed(int code);
    }
    
    /**
     * 单例模式实现
     */
    public static AuthAssignServerManager getInstance() {
        if (sInstance == null) {
            synchronized (AuthAssignServerManager.class) {
                if (sInstance == null) {
                    sInstance = new AuthAssignServerManager();
                }
            }
        }
        
        return sInstance;
    }
    
    /**
     * 私有构造函数
     */
    private AuthAssignServerManager() {
        init();
    }
    
    // 初始化方法
    private void init() {
        mRequestService = NetWorkUtils.getInstence().getmRequestManager();
    }
    
    /**
     * 开始认证，认证后进行push注册
     */
    public void doAuth(AuthMode mode, boolean isAutoPushRegiste, OnAuthSuccessListener listener) {
        // The chain starts before isAutoRegiste and hasPush are stored; both are read only inside
        // step callbacks, hasPush after account K and isAutoRegiste in push registration. This
        // overload always sets hasPush to true.
        doAuth(mode, listener);
        this.isAutoRegiste = isAutoPushRegiste;
        this.hasPush = true;
    }
    
    /**
     * 开始认证，hasPush决定认证后是否进行push注册
     */
    public void doAuth(AuthMode mode, boolean isAutoPushRegiste, boolean hasPush, OnAuthSuccessListener listener) {
        // Same as above, but the caller chooses hasPush; with false, account mode finishes right
        // after K.
        doAuth(mode, listener);
        this.isAutoRegiste = isAutoPushRegiste;
        this.hasPush = hasPush;
    }
    
    /**
     * 开始认证
     */
    private void doAuth(AuthMode mode, OnAuthSuccessListener listener) {
        mMode = mode; // 保存云端登录实际进行的验证方式
        
        // Example: a fresh account login goes NOT_AUTH, Q, KEY_GENERATED, K, PUSH_REGISTE (when
        // hasPush), registration, AUTH_SUCCESS, returning here after each step.
        switch (mCurrentState) {
            case NOT_AUTH: // 未认证
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    doCmdAppAuthQ(mode, listener);
                } else if (AuthMode.VERSION_AUTH == mode) {
                    doCmdAppVerAuthQ(mode, listener);
                }
                break;
            case KEY_GENERATED: // 已获取随机数
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    // 云端验证未发Req
                    doCmdAppAuthK(mode, listener);
                } else {
                    // KEY_GENERATED, VER_KEY_GENERATED and PUSH_REGISTE each belong to one mode;
                    // reaching one in the other mode resets the assign-server socket and re-enters
                    // doAuth with the state as it is.
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener); // 应该重新走认证步骤
                }
                break;
            case VER_KEY_GENERATED: // 已生成版本认证密钥
                if (AuthMode.VERSION_AUTH == mode) {
                    // 版本验证未发Req
                    doCmdAppVerAuthK(mode, listener);
                } else {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener); // 应该重新走认证步骤
                }
                break;
            case PUSH_REGISTE:
                if (AuthMode.CLOUD_ACCOUNT_AUTH == mode) {
                    doCmdPushResgiste(mode, listener);
                } else {
                    SocketManagerAssignServer.getInstance().resetSocket();
                    doAuth(mode, listener); // 应该重新走认证步骤
                }
                break;
            // Once authenticated, repeat calls answer at once with no request; only resetAuthState
            // or setAuthState starts over.
            case AUTH_SUCCESS: // 已认证
                if (listener != null) {
                    listener.onAuthSuccess();
                }
                break;
            default:
                break;
        }
    }
    
    /**
     * 帐号验证第三个包<br>
     */
    private void doCmdAppAuthK(AuthMode mode, OnAuthSuccessListener listener) {
        // Two key/IV pairs are made. This one, derived from the random number and the credentials,
        // is only hashed into the proof. The pair below, from the fixed seed string alone,
        // encrypts the user name.
        byte[][] evp = generateAppKey();
        final byte[] evp_key = evp[0];
        final byte[] evp_iv = evp[1];
        byte[][] keyAndIv = EncryptUtils.EVP_BytesToKey("KEY_SEED_PLACEHOLDER".getBytes());
        final byte[] tmpKey = keyAndIv[0];
        final byte[] tmpIv = keyAndIv[1];
        // Name是用加密key和iv加密
        byte[] encryptedUsername = EncryptUtils.encrypt(NetWorkUtils.getInstence().getUserName().getBytes(), tmpKey, tmpIv);
        byte[] tlvNameBytes = new Tlv(Tlv.TlvType.TLV_NAME_TYPE, encryptedUsername).toTlvByteArray();
        // MD5([raw_key] + [raw_iv] + [salt])
        MessageDigest MD5 = null;
        try {
            // Every Java platform must support MD5, so the catch is not expected to run.
            MD5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        MD5.update(evp_key);
        MD5.update(evp_iv);
        // The salt is the vendor string brought to 8 bytes by fillDataToLength; version K uses the
        // same salt.
        byte[] salt = BytesUtils.fillDataToLength("vendor".getBytes(), 8);
        MD5.update(salt);
        final byte[] md5key = MD5.digest();
        byte[] tlvAESMD5Bytes = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key).toTlvByteArray();
        // The payload is the name TLV followed by the 16-byte MD5 proof TLV.
        final byte[] cmdAppAuthKTlv = BytesUtils.byteArrayJoin(tlvNameBytes, tlvAESMD5Bytes);
        
        mRequestService.cloudAppCloudAuthK(cmdAppAuthKTlv, new CloudICompletionListener() {
            
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("rememberAccount", "cloudAuthK + ");
                CmdAppCloudAuthLResult authL = (CmdAppCloudAuthLResult) result;
                // The reply's compress and encrypt settings go to the assign-server socket before
                // the next step sends anything.
                SocketManagerAssignServer.getInstance().setCompress(authL.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(authL.encrypt);
                // hasPush picks the next state: with push, registration follows; without it, the
                // re-entered doAuth reports success.
                mCurrentState = hasPush ? AuthState.PUSH_REGISTE : AuthState.AUTH_SUCCESS;
                doAuth(mode, listener);
            }
            
            @Override
            public void onFailure(int responseCode) {
                LogUtil.d("rememberAccount", "cloudAuthK - " + responseCode);
                listener.onAuthFailed(responseCode);
                // Clears EncryptUtils' static key and IV, not the local pairs; the state stays
                // KEY_GENERATED, so a retry repeats K with the stored random number.
                EncryptUtils.evp_key = null;
                EncryptUtils.evp_iv = null;
            }
        });
    }

    /**
     * push注册<br>
     */
    private void doCmdPushResgiste(AuthMode mode, OnAuthSuccessListener listener) {
        // Sends the user name, push token, platform "Android", language and location, and "1" or
        // "0" for auto-registration.
        mRequestService.pushRegister(mode, NetWorkUtils.getInstence().getUserName(), NetWorkUtils.getInstence().getPushToken(), "Android", Utils.getLanguageAndLocation(), isAutoRegiste ? "1" : "0", new ICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.v("hhhhhhhhhhhhh", "注册成功 int = " + (isAutoRegiste ? "1" : "0"));
                // Ends the handshake; the re-entered doAuth calls onAuthSuccess.
                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(mode, listener);
            }
            
            @Override
            public void onFailure(int responseCode) {
                // The state stays PUSH_REGISTE, so a later account-mode doAuth retries only this
                // registration.
                listener.onAuthFailed(responseCode);
            }
        });
    }
    
    /**
     * 帐号验证第一阶段，向服务器申请随机数<br>
     */
    private void doCmdAppAuthQ(AuthMode mode, OnAuthSuccessListener listener) {
        mRequestService.cloudAppCloudAuthQ(new CloudICompletionListener() {
            
            @Override
            public void onSuccess(BaseResult result) {
                // A null result or a missing random number raises NullPointerException, reported
                // as 4098; the catch also covers anything the re-entered doAuth throws
                // synchronously.
                try {
                    CmdAppCloudAuthAResult authA = (CmdAppCloudAuthAResult) result;
                    // Kept for generateAppKey in the following K step.
                    mRandNum = authA.randNum.getValue();
                    mCurrentState = AuthState.KEY_GENERATED;
                    doAuth(mode, listener);
                } catch (NullPointerException e) {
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
    
    // 生成执行认证第三阶段请求所需的AES密钥和IV
    private byte[][] generateAppKey() {
        
        // The seed joins, in this order, the fixed seed string, the random number from Q, the user
        // name bytes and the password decoded from hex; it needs mRandNum, so it is valid only
        // after account Q.
        byte[][] bytesSeed = { "KEY_SEED_PLACEHOLDER".getBytes(), mRandNum, NetWorkUtils.getInstence().getUserName().getBytes(), BytesUtils.hexStringToBytes(NetWorkUtils.getInstence().getPassWord()) };
        byte[] seed = BytesUtils.byteArrayJoin(bytesSeed);
        // The key comes back at index 0 and the IV at index 1.
        return EncryptUtils.EVP_BytesToKey_Internal(seed);
    }
    
    /**
     * 版本验证第三阶段<br>
     */
    private void doCmdAppVerAuthK(AuthMode mode, OnAuthSuccessListener listener) {
        // The version key and IV come only from version Q; without them the step fails with -1
        // before any request is sent.
        if (evp_ver_key == null || evp_ver_iv == null) {
            listener.onAuthFailed(-1);
            return;
        }
        
        // MD5([raw_key] + [raw_iv] + [salt])
        MessageDigest MD5 = null;
        try {
            MD5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        MD5.update(evp_ver_key);
        MD5.update(evp_ver_iv);
        byte[] salt = BytesUtils.fillDataToLength("vendor".getBytes(), 8);
        MD5.update(salt);
        byte[] md5key = MD5.digest();
        // Unlike account K, only the proof TLV is sent, with no user name.
        Tlv tlvAESMD5key = new Tlv(Tlv.TlvType.TLV_AES_MD5_TYPE, md5key);
        
        mRequestService.cloudAppEncryptK(tlvAESMD5key.toTlvByteArray(), new CloudICompletionListener() {
            
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptLResult verAuthL = (CmdAppEncryptLResult) result;
                SocketManagerAssignServer.getInstance().setCompress(verAuthL.compress);
                SocketManagerAssignServer.getInstance().setEncrypt(verAuthL.encrypt);
                // Version mode has no push registration, so it goes straight to AUTH_SUCCESS.
                mCurrentState = AuthState.AUTH_SUCCESS;
                doAuth(mode, listener);
            }
            
            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }

    /**
     * 版本验证第一阶段
     */
    private void doCmdAppVerAuthQ(AuthMode mode, OnAuthSuccessListener listener) {
        
        mRequestService.cloudAppEncryptQ(new CloudICompletionListener() {
            
            @Override
            public void onSuccess(BaseResult result) {
                CmdAppEncryptAResult verAuthA = (CmdAppEncryptAResult) result;
                // An answer without its random number (a link broken mid-answer) fails the
                // sign-in, as in the account sign-in's first stage.
                if (verAuthA == null || verAuthA.randNum == null) {
                    listener.onAuthFailed(4098);
                    return;
                }
                // The seed is only the fixed seed string plus the server's random number, so the
                // derived key does not depend on any account.
                byte[][] bytesSeed = { "KEY_SEED_PLACEHOLDER".getBytes(), verAuthA.randNum.getValue() };
                byte[] seed = BytesUtils.byteArrayJoin(bytesSeed);
                byte[][] evp_ver = EncryptUtils.EVP_BytesToKey_Internal(seed);
                // Stored statically for doCmdAppVerAuthK; resetAuthState does not clear them.
                evp_ver_key = evp_ver[0];
                evp_ver_iv = evp_ver[1];
                mCurrentState = AuthState.VER_KEY_GENERATED;
                doAuth(mode, listener);
            }
            
            @Override
            public void onFailure(int responseCode) {
                listener.onAuthFailed(responseCode);
            }
        });
    }
    
    /**
     * 获取当前认证的状态<br>
     */
    public AuthState getAuthState() {
        return mCurrentState;
    }
    
    /**
     * 设置当前认证的状态<br>
     */
    public void setAuthState(AuthState state) {
        // Sets the state with no checks; the next doAuth resumes at whichever step it names, using
        // whatever key material is already stored.
        mCurrentState = state;
    }
    
    /**
     * 获取认证的模式<br>
     */
    public AuthMode getAuthMode() {
        // Last mode given to doAuth, or null before any call.
        return mMode;
    }
    
    /**
     * 重置认证过程<br>
     */
    public void resetAuthState() {
        // Only the state is reset; mRandNum and the version key and IV remain, and the next doAuth
        // starts again at Q.
        mCurrentState = AuthState.NOT_AUTH;
    }
}
