/*
 * Validates the email address and password typed on the registration screen, sends a registration
 * request and drives the view through button state, a progress dialog, error handling and
 * navigation. The constructor hands itself to the view, so the view holds its presenter as soon as
 * one is built. The network request and both of its callbacks report back through the same view
 * reference.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountRegisterMailPresenter extends BaseModel implements CloudAccountRegisterMailContract.Presenter {
    /**
     * Set once in the constructor and used inside the request callbacks, so it must stay valid
     * after registerAccount has returned.
     */
    final CloudAccountRegisterMailContract.View view;

    public CloudAccountRegisterMailPresenter(CloudAccountRegisterMailContract.View registerView) {
        this.view = registerView;
        registerView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void mWeixinLogin() {

    }

    @Override
    public void mTwitterLogin() {

    }

    @Override
    public void mThirdLogin(String name, String pass) {

    }

    @Override
    public void mQQLogin() {

    }

    @Override
    public void mFacebookLogin() {

    }

    @Override
    public void mSinaLogin() {

    }

    private void delayShow() {
        Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                view.showLoadingDialog();
            }
        });
    }

    @Override
    public void registerAccount(String emial, final String pass) {
        // Checks run in this order: network, empty fields, email format, password rule. The first
        // failure returns before the button is disabled or any request is sent.
        if(!Utils.isNetworkAvailable(mContext)) {
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }
        // Label ids and values are parallel arrays, so the email label pairs with emial and the
        // password label with pass. A new field needs an entry at the same index in both. No toast
        // is shown here when this check fails.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, new int[] { R.string.email, R.string.password}, new String[] { emial, pass }))
            return;
        if (!DetectedDataValidation.VerifyEmail(emial)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_email_invalid);
            return;
        }
        if (!DetectedDataValidation.VerifyCloudPassword(pass)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        }
        // Disabling the button before the request stops a second tap from sending a duplicate
        // registration while one is pending.
        view.setSignBtnEnable(false);  //登录按钮不可用

        view.showRegisterDialog();  //加载动画

        String local = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", local);
        // The password is passed through Utils.encryptAccountPassword together with the email
        // rather than sent as typed, and local carries the device language and location read just
        // above.
        mRequestService.cloudVaEmailReq(emial, Utils.encryptAccountPassword(emial, pass), 1,
                local, new ICompletionListener() {
                    @Override
                    public void onFailure(int statusCode) {
                        // Both callbacks re-enable the button and close the dialog first, so the
                        // screen is usable again however the request ends. A failure then passes
                        // its status code to the view's ErrorHandle.
                        view.setSignBtnEnable(true); //登录按钮可用
                        view.dismissRegisterDialog();
                        view.ErrorHandle(statusCode);
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        view.setSignBtnEnable(true);  //登录按钮可用
                        view.dismissRegisterDialog();
                        view.toNextActivity(RecoverPasswordActivity.class);
                    }
                });
    }
}
