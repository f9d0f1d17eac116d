/*
 * Drives the cloud account login screen. It validates an account and password, authenticates
 * against the assignment server, stores the resulting credentials in shared preferences and moves
 * the view on to the personal center, or passes the server's response code to mView. A second path
 * logs in through a ShareSDK platform: it hands the platform's exported data to cloudPartyLogin
 * and then runs the same cloud account authentication. Both paths reset the assignment socket
 * before authenticating. The third-party path shows its loading dialog only after a 200 ms delay,
 * which cancelDelayShow withdraws once a result arrives.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.RegisterManager;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdAppPartyLoginAuthResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.Subscription;
import rx.functions.Action1;

public class CloudAccountLoginPresenter extends BaseModel implements CloudAccountLoginContract.Presenter {

    /**
     * Receives the dialog, navigation and error-code calls; it is fixed at construction and shared
     * by every asynchronous callback below.
     */
    private final CloudAccountLoginContract.View mView;
    /**
     * Null until delayShow first runs; cancelDelayShow checks for null before unsubscribing.
     */
    private Subscription mDelayShowSubscription;

    public CloudAccountLoginPresenter(CloudAccountLoginContract.View mView){
        this.mView=mView;
    }


    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Checks run in order: empty fields, then account format, then password format. The first
     * failure shows a toast and stops, so only a fully valid pair reaches the network.
     */
    @Override
    public void loginCloudAccount(final String username,final String password) {
        // Parallel arrays for the empty-field check: label i belongs to value i, so both must keep
        // the same order and length.
        int[] field=new int[]{R.string.account, R.string.password};
        String[] datas=new String[]{username,password};
        if (DetectedDataValidation.VerifyEmptyField(mContext, field, datas)){
            if (!DetectedDataValidation.VerifyAccount(username)){
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_username_invalid);
                return;
            }
            if (!DetectedDataValidation.VerifyCloudPassword(password)){
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
                return;
            }
            // The username is lowercased here and in every saved copy below, so "Admin" and
            // "admin" are stored and encrypted identically; the password kept in mApp is the
            // encrypted form keyed by that lowercase name.
            mApp.setUsername(username.toLowerCase());
            mApp.setPassword(Utils.encryptAccountPassword(username.toLowerCase(), password));
            // Unlike the third-party path, the dialog is shown at once, and the socket is reset
            // before authentication starts.
            mView.showLoadingDialog();
            SocketManagerAssignServer.getInstance().resetSocket();
            AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false,new AuthAssignServerManager.OnAuthSuccessListener() {
                @Override
                public void onAuthSuccess() {
                    mView.dismissLoadingDialog();
                    // On success the lowercase account and the same encrypted password are
                    // persisted; the icon is saved empty because this path has no platform avatar,
                    // while the third-party path stores one.
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, "lastusername", username.toLowerCase());
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount,
                            username.toLowerCase());
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass,
                            Utils.encryptAccountPassword(username.toLowerCase(), password));
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon,"");
                    LogUtil.e("debug","AuthSuccess");
                    // getCloudList only starts its request, so navigation does not wait for the
                    // router list.
                    getCloudList();
                    mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                }

                @Override
                public void onAuthFailed(int respCode) {
                    mView.dismissLoadingDialog();
                    //登陆失败 先清除登陆参数
                    mApp.setUsername("");
                    mApp.setPassword("");
                    // The response code is passed on unchanged for the view to handle.
                    mView.ErrorHandle(respCode);
                }
            });
        }
    }

    /**
     * An empty token sends nothing; otherwise the lowercase username, the token, the platform
     * string and the current language and location are sent, and both outcomes are only logged.
     */
    @Override
    public void pushRegister(String username) {
        String token = RegisterManager.getToken(mContext);
        if (!token.isEmpty()) {// 发送token
            mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, username.toLowerCase(), token, "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.e("register", "推送消息注册成功");
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e("register", "推送消息注册失败");
                }
            });
        }
    }

    /**
     * Only WeChat checks that its client is installed, ending with a toast if it is missing; other
     * platforms go straight to authorization. The listener is attached before authorize() so the
     * completion callback is in place when authorization finishes.
     */
    @Override
    public void mThirdLogin(final String platformname, final String type) {
        Platform platform = ShareSDK.getPlatform(platformname);
        if (platformname.equals(Wechat.NAME)) {
            if (!platform.isClientValid()) {// 判断是否存在微信客户端
                CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
                return;
            }
        }
        platform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform plat, int i, HashMap<String, Object> hashMap) {
                // The platform's stored session is exported as JSON text; if parsing fails,
                // jsonObj is still null when it is handed to cloudPartyLogin.
                String exportData = plat.getDb().exportData();
                JSONObject jsonObj = null;
                try {
                    jsonObj = new JSONObject(exportData);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: if the party login and the auth both answer within 150 ms,
                // cancelDelayShow runs before the 200 ms timer fires and no dialog ever appears;
                // if they take 300 ms, the dialog shows at 200 ms and is dismissed at 300 ms.
                delayShow();
                mRequestService.cloudPartyLogin(type, jsonObj, new CloudICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Expects cloudPartyLogin to report a CmdAppPartyLoginAuthResult; a
                        // missing or non-string "name" field leaves name as the empty string.
                        CmdAppPartyLoginAuthResult res = (CmdAppPartyLoginAuthResult) result;
                        String name = "";
                        try {
                            name = new JSONObject(res.getJson()).getString("name");
                            LogUtil.i("----------平台名称", name);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The server-supplied name becomes the account in both NetWorkUtils and
                        // shared preferences, with the fixed password value "1"; the platform's
                        // own nickname and avatar are saved separately.
                        NetWorkUtils.getInstence().setUserName(name);
                        NetWorkUtils.getInstence().setPassWord("1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount,
                                name);
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName,
                                plat.getDb().getUserName());
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon,
                                plat.getDb().getUserIcon());

                        // Same reset-then-authenticate step as loginCloudAccount, with an extra
                        // true argument to doAuth.
                        SocketManagerAssignServer.getInstance().resetSocket();
                        AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false,true,new AuthAssignServerManager.OnAuthSuccessListener() {
                            @Override
                            public void onAuthSuccess() {
                                cancelDelayShow();
                                mView.dismissLoadingDialog();
                                mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                            }

                            @Override
                            public void onAuthFailed(int respCode) {
                                cancelDelayShow();
                                mView.dismissLoadingDialog();
                                mView.ErrorHandle(respCode);
                            }
                        });
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // Cancelling here too keeps a dialog that has not yet appeared from
                        // showing after the error.
                        cancelDelayShow();
                        mView.dismissLoadingDialog();
                        mView.ErrorHandle(responseCode);
                    }
                });

            }

            // Neither error nor cancel is reported to the view; no timer or dialog has been
            // started at this point, so there is nothing to dismiss.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
            }

            @Override
            public void onCancel(Platform platform, int i) {
            }
        });
        platform.authorize();
    }

    /**
     * The subscription is stored, so the dialog is shown once, 200 ms after the call, unless
     * cancelDelayShow runs first.
     */
    private void delayShow() {
        mDelayShowSubscription = Observable.timer(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        mView.showLoadingDialog();
                    }
                });

    }

    private void cancelDelayShow() {
        if (mDelayShowSubscription != null) {
            mDelayShowSubscription.unsubscribe();
        }
    }

    /**
     * Resets the socket again and requests the cloud account's router list with an empty argument
     * array; both callbacks are empty, so the caller's flow does not depend on the outcome.
     */
    private void getCloudList() {
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList<>().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }
}
