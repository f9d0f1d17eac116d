/*
 * Decides how a forgot-password request proceeds from the entered account. requestRestAccount
 * first checks that the field is non-empty and resets the assigned-server socket. A mobile number
 * then goes to getVerifyCode, which sends an SMS request, and an email address goes to an email
 * request; any other input is rejected with a toast. Every failure path re-enables the view's next
 * button. Success moves the view to the phone or email reset screen together with the account.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetEmailActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword.CloudAccountResetPhonePasswordActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

public class CloudAccountForgetPasswordPresenter extends BaseModel implements CloudAccountForgetPasswordContract.Presenter {

    private final CloudAccountForgetPasswordContract.View mView;

    public CloudAccountForgetPasswordPresenter(CloudAccountForgetPasswordContract.View mView) {
        this.mView = mView;

    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {

    }

    @Override
    public void requestRestAccount(final String account) {

        // The hint resource and the account are passed as matching one-element arrays. A failed
        // check re-enables the button that the activity disabled on click, because no request will
        // run to answer it.
        int n[] = {R.string.cloud_account_forget_password_account_hint};
        String s[] = {account};
        if (!DetectedDataValidation.VerifyEmptyField(mContext, n, s)) {
            mView.setNextBtnEnable(true);
            return;
        } else {
            SocketManagerAssignServer.getInstance().resetSocket();
        }

        // The mobile-number check comes before the email check, so input matching both goes down
        // the SMS route.
        if (DetectedDataValidation.VerifyMobileNum(account)) {
            getVerifyCode(account);
        } else if (DetectedDataValidation.VerifyEmail(account)) {
            String localeInfo =
                    Utils.getLanguageAndLocation();
            mRequestService.cloudVaEmailReq(account, "", 3, localeInfo, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    mView.toNextActivity(CloudAccountResetEmailActivity.class, account);
                }

                @Override
                public void onFailure(int respCode) {
                    mView.setNextBtnEnable(true);
                    mView.ErrorHandle(respCode);

                    // After the generic handler has run, these two codes also get a
                    // loading-failure toast.
                    if (4098 == respCode || 4097 == respCode) {
                        CustomToast.ShowCustomToast(R.string
                                .cloud_account_login_tip_loading_failure);
                    }
                }
            });
        } else {
            mView.setNextBtnEnable(true);
            CustomToast.ShowCustomToast(R.string.cloud_account_forget_password_tip_account_invalid);
        }

    }


    @Override
    public void getVerifyCode(final String phonenumber) {

        mRequestService.cloudVaSmsReq(phonenumber, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The send time for this number is stored before navigating, the same way as in
                // the 9011 branch below.
                mApp.saveSendSMSTime(phonenumber);
                mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phonenumber);
            }

            @Override
            public void onFailure(int respCode) {
                mView.setNextBtnEnable(true);
                mView.ErrorHandle(respCode);

                if (4098 == respCode || 4097 == respCode) {
                    CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
                } else if (respCode == 9011) {
                    mApp.saveSendSMSTime(phonenumber);
                    mView.toNextActivity(CloudAccountResetPhonePasswordActivity.class, phonenumber);
                }
            }
        });
    }
}
