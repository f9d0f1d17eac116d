/*
 * Runs a registration screen that signs up with a phone number, SMS code and password, and also
 * signs in through ShareSDK third-party platforms. Input is checked locally first, then sent
 * through mRequestService, and the result is reported back through mView as button states,
 * dialogs, toasts and navigation. Each third-party method sets a listener and then calls
 * authorize. When it completes, the platform's exported data goes to cloudPartyLogin, and the
 * account name is stored with the fixed password "1" in NetWorkUtils and shared preferences. The
 * assign-server socket is then reset and cloud-account auth runs before PersonalCenterActivity
 * opens. mDelayShowSubscription is the only mutable state: delayShow sets it when a party login
 * starts, and dismissLoading cancels it on every result path of that login.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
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
import com.tencent.android.tpush.XGPushManager;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 注册通过手机号码
 */

public class CloudAccountRegisterPhonePresenter extends BaseModel implements CloudAccountRegisterPhoneContract.Presenter {
    /**
     * The view this presenter drives. It is set once in the constructor, and every UI change,
     * including those made from network and auth callbacks, goes through it.
     */
    final CloudAccountRegisterPhoneContract.View mView;

    /**
     * Holds the most recent timer from delayShow. It is volatile because delayShow runs in a
     * ShareSDK callback while dismissLoading runs in network or auth callbacks, so a write must be
     * visible across threads.
     */
    private volatile Subscription mDelayShowSubscription;

    /**
     * Registers itself with the view so the view can forward user actions. mContext, mApp and
     * mRequestService are not declared here; they are inherited from BaseModel.
     */
    public CloudAccountRegisterPhonePresenter(CloudAccountRegisterPhoneContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    /**
     * Nothing is prepared when the screen starts; all state lives in the per-request callbacks
     * below.
     */
    @Override
    public void start() {

    }

    /**
     * Pausing cancels nothing, so callbacks from requests in flight still reach mView.
     */
    @Override
    public void pause() {

    }

    /**
     * Checks run in a fixed order: network, then empty field, then number format, and only then
     * requestVaCode. If VerifyEmptyField returns false, this method returns without a toast of its
     * own.
     */
    @Override
    public void getVaCode(String mobileNum) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        } else {//检测空字段
            // field and data are parallel arrays: the label resource at index 0 belongs to the
            // value at index 0.
            int[] field = new int[]{R.string.cloud_account_register_by_num_hint_mobile_number};
            String[] data = new String[]{mobileNum};
            if (DetectedDataValidation.VerifyEmptyField(mContext, field, data)) {
                if (!DetectedDataValidation.VerifyMobileNum(mobileNum)) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
                    return;
                } else {
                    requestVaCode(mobileNum);
                }
            }
        }
    }

    /**
     * Can also be called directly, which skips the network and format checks in getVaCode. The
     * send button stays disabled on success, leaving requestVaCodeSuccess in the view to decide
     * when it comes back. It is re-enabled only on failure so the user can retry.
     */
    @Override
    public void requestVaCode(final String mobileNum) {
        //请求过程中禁止再次获取验证码
        mView.setSendCodeBtnEnable(false);
        mRequestService.cloudVaSmsReq(mobileNum, 1, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The send time for this number is recorded through mApp before the toast and
                // before the view is notified.
                mApp.saveSendSMSTime(mobileNum);
                // The phone number is formatted into the string resource, so the toast names the
                // number the code went to.
                CustomToast.ShowCustomToast(mApp.getResources().getString(R.string.cloud_account_tip_verif_code_send, mobileNum));
                mView.requestVaCodeSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
                mView.setSendCodeBtnEnable(true);
            }
        });
    }

    /**
     * The loading dialog appears 200 ms after the call and is always shown on the main thread,
     * whatever thread calls delayShow. Dismissing the loading dialog cancels a pending timer.
     */
    private void delayShow() {
        // Example: if the login finishes 150 ms after this call, dismissLoading unsubscribes
        // before the timer fires and no dialog ever flashes. If it finishes at 300 ms, the dialog
        // is shown at 200 ms and hidden at 300 ms. Each call overwrites the field with the new
        // timer.
        mDelayShowSubscription = Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                mView.showLoadingDialog();
            }
        });
    }

    /**
     * The field is read once into a local, so the null check and unsubscribe act on the same
     * subscription even if another thread replaces it. dismissLoadingDialog is called either way,
     * which covers the case where the timer already fired and the dialog is visible.
     */
    private void dismissLoading() {
        Subscription subscription = mDelayShowSubscription;
        if (subscription != null) {
            subscription.unsubscribe();
        }
        mView.dismissLoadingDialog();
    }

    /**
     * Validation runs in this order: network, empty fields, number, password, code. The first
     * check that fails shows one toast and stops, so the user sees only one message at a time.
     */
    @Override
    public void registerAccount(final String mobileNum, final String mobilePwd, final String vaCode) {
        if (!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }
        //检测空字段
        int[] mobile_fields = new int[]{R.string.cloud_account_register_by_num_hint_mobile_number, R.string.password, R.string.cloud_account_hint_verif_code};
        String[] mobile_datas = new String[]{mobileNum, mobilePwd, vaCode};
        if (DetectedDataValidation.VerifyEmptyField(mContext, mobile_fields, mobile_datas)) {
            //检测字段格式
            if (!DetectedDataValidation.VerifyMobileNum(mobileNum)) {//手机号码格式检测
                CustomToast.ShowCustomToast(R.string.cloud_account_tip_phone_invalid);
                return;
            } else {
                if (!DetectedDataValidation.VerifyCloudPassword(mobilePwd)) {//密码格式
                    CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
                    return;
                } else {
                    if (!DetectedDataValidation.VerifyVaCode(vaCode)) {//验证码格式
                        CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
                        return;
                    } else {//请求服务器注册
                        // Both buttons are disabled while the request runs, so neither a second
                        // registration nor a new code can be sent. Each callback below enables
                        // both again.
                        mView.setSignBtnEnable(false);
                        mView.setSendCodeBtnEnable(false);
                        // The password is sent only after encryptAccountPassword has combined it
                        // with the number. The same derived value, not the raw text, is saved to
                        // preferences on success.
                        mRequestService.cloudVaSmsMatchReq(mobileNum, Utils.encryptAccountPassword(mobileNum, mobilePwd), vaCode, 1, new ICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                mView.setSendCodeBtnEnable(true);
                                mView.setSignBtnEnable(true);
                                //提示已结注册
                                mView.showRegisterDialog();
                                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                    @Override
                                    public void call(Long aLong) {
                                        mView.changeDialogContent();
                                        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
                                            @Override
                                            public void call(Long aLong) {
                                                mView.toNextActivity(PersonalCenterActivity.class);
                                            }
                                        });
                                    }
                                });
                                // These saves do not wait for the timers above; they run as soon
                                // as the timers are scheduled, so the credentials are stored
                                // before navigation.
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "username", mobileNum);
                                SharedPreferencesUtils.saveSharedPrefrences("cloud_login", "password", Utils.encryptAccountPassword(mobileNum, mobilePwd));
                                // Push registration uses VERSION_AUTH mode, the phone number and
                                // the token from RegisterManager. Its result is only logged, so a
                                // failure here does not affect the registration the user sees.
                                mRequestService.pushRegister(AuthAssignServerManager.AuthMode.VERSION_AUTH, mobileNum, RegisterManager.getToken(mContext), "Android", Utils.getLanguageAndLocation(), "0", new ICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult result) {
                                        LogUtil.e("register", "推送消息注册成功");
                                        // The XG push service is registered only after the server
                                        // has accepted the push registration.
                                        XGPushManager.registerPush(mApp);
                                    }

                                    @Override
                                    public void onFailure(int responseCode) {
                                        LogUtil.e("register", "推送消息注册失败");
                                    }
                                });
                            }

                            // Failure restores both buttons so the user can correct the input and
                            // try again, closes the dialog and passes the code to the view for its
                            // message.
                            @Override
                            public void onFailure(int responseCode) {
                                mView.setSendCodeBtnEnable(true);
                                mView.setSignBtnEnable(true);
                                mView.dissmissDialog();
                                mView.Errorhand(responseCode);
                            }
                        });
                    }
                }
            }
        }
    }

    /**
     * A generic form of the per-platform methods: platform is the ShareSDK name and type is the
     * string sent to cloudPartyLogin. Only WeChat is checked for an installed client. Unlike the
     * other methods, the account name comes from the server's reply rather than from the platform
     * user id.
     */
    @Override
    public void mThirdLogin(final String platform, final String type) {
        final Platform mPlatform = ShareSDK.getPlatform(platform);
        if (platform.equals(Wechat.NAME) && !mPlatform.isClientValid()) {
            CustomToast.ShowCustomToast(R.string.mesh_guest_install_wechat);
            return;
        }
        // The listener must be set before authorize below, because results arrive only through it.
        mPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(final Platform platform1, int i, HashMap<String, Object> hashMap) {
                // The platform's stored login data is exported as a string and parsed as JSON. If
                // parsing fails, the stack trace is printed and jsonObject stays null, and that
                // null is still passed to cloudPartyLogin.
                String callBackString = platform1.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The loading timer starts only after the platform has returned, so the user's
                // time in the platform's own login screen is not covered by this dialog.
                delayShow();
                mRequestService.cloudPartyLogin(type, jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // The cast relies on cloudPartyLogin delivering a
                                // CmdAppPartyLoginAuthResult on success.
                                CmdAppPartyLoginAuthResult loginAuthResult = (CmdAppPartyLoginAuthResult) result;
                                JSONObject jsonObject = null;
                                // name stays "" if the reply is not valid JSON or has no "name"
                                // key, because getString throws JSONException for a missing key.
                                // That empty name is then stored below.
                                String name = "";
                                try {
                                    jsonObject = new JSONObject(loginAuthResult.getJson());
                                    name = jsonObject.getString("name");
                                    LogUtil.i("----------平台名称", name);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // The in-memory credentials and the saved ones are written with
                                // the same name and the fixed password "1". The platform's
                                // nickname and icon are also saved for display.
                                NetWorkUtils.getInstence().setUserName(name);
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, name);
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform1.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform1.getDb().getUserIcon());

                                // The socket is reset first, and only then does doAuth run in
                                // CLOUD_ACCOUNT_AUTH mode with the credentials set just above.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        // Both auth outcomes call dismissLoading. Success also
                                        // finishes this screen, so back navigation does not return
                                        // to registration.
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        LogUtil.i("-----------code", respCode + "");
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // A failed party login never reaches doAuth; the loading state is
                                // cleared and the server code goes to the view.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });
            }

            // No loading timer has been started when this runs, since delayShow is called only in
            // onComplete, so nothing needs dismissing.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the platform's login. Everything after this happens in the listener set above.
        mPlatform.authorize();
    }

    /**
     * Same flow as mThirdLogin with type fixed to "qq" and no client check. The account name is
     * built from the QQ user id instead of the server reply.
     */
    @Override
    public void mQQLogin() {
        final Platform qq = ShareSDK.getPlatform(QQ.NAME);
        qq.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The same data is parsed as in mThirdLogin; a parse failure again leaves
                // jsonObject null.
                String callBackString = platform.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                delayShow();
                mRequestService.cloudPartyLogin("qq", jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // Example: user id "AB12" becomes "ab12@qq". Lowercasing gives the
                                // same stored account however the platform cases the id. The same
                                // string is saved as CloudInfoAccount below.
                                NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId().toLowerCase() + "@qq");
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId().toLowerCase() + "@qq");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                                // The socket is reset and auth is run in the same order as in
                                // mThirdLogin.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // Clears the timer or dialog that delayShow started, then reports
                                // the code.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });
            }

            // Nothing to undo here because no loading timer was started before onComplete.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // authorize runs after the listener is attached, as in every login method here.
        qq.authorize();
    }

    @Override
    public void mSinaLogin() {
        final Platform sina = ShareSDK.getPlatform(SinaWeibo.NAME);
        sina.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                String callBackString = platform.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                delayShow();
                mRequestService.cloudPartyLogin("weibo", jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // Example: Weibo user id "XyZ9" becomes account "xyz9@wb", and the
                                // password is again "1".
                                NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId().toLowerCase() + "@wb");
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId().toLowerCase() + "@wb");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                                // Same reset-then-auth order as the other platform logins.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // Failure path: the loading state is cleared and the view shows
                                // the code.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });
            }


            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            // Cancelling the platform login leaves the screen unchanged, with no dialog to
            // dismiss.
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        sina.authorize();
    }

    @Override
    public void mWeixinLogin() {
        final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);//微信
        if (!wechat.isClientValid()) {
            CustomToast.ShowCustomToast("请安装微信客户端");
            return;
        }
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The exported login data is parsed to JSON; on failure a null object is sent.
                String callBackString = platform.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                delayShow();
                mRequestService.cloudPartyLogin("weixin", jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // Example: WeChat user id "Ab3" becomes "ab3@wx". The same value
                                // is stored in NetWorkUtils and preferences.
                                NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId().toLowerCase() + "@wx");
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId().toLowerCase() + "@wx");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                                // Auth runs only after the socket reset and the credential writes
                                // above.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // Same clean-up as the other platforms: the loading state is
                                // cleared and the code is reported.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            // No action on cancel; the user stays on this screen.
            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        wechat.authorize();
    }

    @Override

    public void mFacebookLogin() {
        final Platform face = ShareSDK.getPlatform(Facebook.NAME);
        face.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's exported data is the request body; a parse failure sends null.
                String callBackString = platform.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                delayShow();
                mRequestService.cloudPartyLogin("facebook", jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // Example: Facebook id "10AB" becomes "10ab@fb", saved as the
                                // cloud account with password "1".
                                NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId().toLowerCase() + "@fb");
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId().toLowerCase() + "@fb");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                                // The socket is reset, then cloud-account auth runs with the new
                                // credentials.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // Clears the loading state and reports the server's code.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        face.authorize();
    }

    @Override
    public void mTwitterLogin() {
        final Platform twitter = ShareSDK.getPlatform(Twitter.NAME);
        twitter.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The exported Twitter data is parsed the same way; a parse failure sends null.
                String callBackString = platform.getDb().exportData();
                JSONObject jsonObject = null;
                try {
                    jsonObject = new JSONObject(callBackString);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                delayShow();
                mRequestService.cloudPartyLogin("twitter", jsonObject,
                        new CloudICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // Example: Twitter id "Dev7" becomes account "dev7@tw".
                                NetWorkUtils.getInstence().setUserName(platform.getDb().getUserId().toLowerCase() + "@tw");
                                NetWorkUtils.getInstence().setPassWord("1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoAccount, platform.getDb().getUserId().toLowerCase() + "@tw");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.ThridNiceName, platform.getDb().getUserName());
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoPass, "1");
                                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.CloudInfoIcon, platform.getDb().getUserIcon());

                                // The order is kept: reset first, then doAuth in
                                // CLOUD_ACCOUNT_AUTH mode.
                                SocketManagerAssignServer.getInstance().resetSocket();
                                AuthAssignServerManager.getInstance().doAuth(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, false, true, new AuthAssignServerManager.OnAuthSuccessListener() {
                                    @Override
                                    public void onAuthSuccess() {
                                        dismissLoading();
                                        mView.toNextActivityAndFinish(PersonalCenterActivity.class);
                                    }

                                    @Override
                                    public void onAuthFailed(int respCode) {
                                        dismissLoading();
                                        mView.ErrorHandle(respCode);
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // The loading state is cleared on failure before the error is
                                // shown.
                                dismissLoading();
                                mView.ErrorHandle(responseCode);
                            }
                        });

            }

            // No loading was started before onComplete, so an error leaves nothing to dismiss.
            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Starts the Twitter login; results arrive through the listener attached above.
        twitter.authorize();

    }
}
