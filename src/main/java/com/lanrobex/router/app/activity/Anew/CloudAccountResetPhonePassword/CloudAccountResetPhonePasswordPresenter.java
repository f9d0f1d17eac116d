/*
 * Carries out the two network steps of the password reset: requesting a verification code, then
 * submitting the new password together with that code. The request service and the context are
 * inherited from BaseModel, and results go back only through the View interface. Each action
 * disables the clicked view first and re-enables it on every failure path, so repeated clicks do
 * not send duplicate requests while one is pending.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

public class CloudAccountResetPhonePasswordPresenter extends BaseModel implements CloudAccountResetPhonePasswordContract.Presenter {

    /**
     * The view this presenter reports to, set once in the constructor.
     */
    private final CloudAccountResetPhonePasswordContract.View mView;

    public CloudAccountResetPhonePasswordPresenter(CloudAccountResetPhonePasswordContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getVeryCode(View view, String username) {
        // On success the button stays disabled; the restarted countdown re-enables it when it
        // ends.
        mView.setViewEnable(view, false);
        mRequestService.cloudVaSmsReq(username, 3, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                CustomToast.ShowCustomToast(mContext.getResources().getString(R.string.cloud_account_tip_verif_code_send, username));
                mView.showCountDown();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
                mView.setViewEnable(view, true);
            }
        });
    }

    @Override
    public void modify(View view, String username, String password, String cfm_psw, String va_code) {

        // The button is disabled before any check, so every early exit below must re-enable it.
        mView.setViewEnable(view, false);

        if (!Utils.isNetworkAvailable(mContext)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.network_not_available);
            return;
        }

        // Parallel arrays: each hint string labels the value at the same index for the empty-field
        // check.
        int[] fields = {
                R.string.cloud_account_reset_password_hint_new_password,
                R.string.cloud_account_reset_password_hint_cfm_pwd,
                R.string.cloud_account_hint_verif_code,
        };

        String[] datas = {
                password,
                cfm_psw,
                va_code
        };

        // Checks run in this order: code, empty fields, password rule, then match. The first
        // failure re-enables the button, shows its message and sends no request.
        if (!DetectedDataValidation.VerifyVaCode(va_code)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_invalid);
        } else if (!DetectedDataValidation.VerifyEmptyField(mContext, fields, datas)) {
            mView.setViewEnable(view, true);
            return;
        } else if (!DetectedDataValidation.VerifyCloudPassword(password)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_password_invalid);
            return;
        } else if (!password.equals(cfm_psw)) {
            mView.setViewEnable(view, true);
            CustomToast.ShowCustomToast(R.string.pwd_not_same);
            return;
        } else {
            mView.showModifyDialog();
            // The password is sent encrypted with the username rather than as typed; the code and
            // the username are sent unchanged.
            mRequestService.cloudVaSmsMatchReq(username, Utils.encryptAccountPassword(username, password), va_code, 3, new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    // The socket is reset before going to the login screen. Leaving finishes this
                    // activity and cancels its countdown.
                    SocketManagerAssignServer.getInstance().resetSocket();
                    CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_success);
                    mView.toNextActivity(CloudAccountLoginActivity.class);
                }

                @Override
                public void onFailure(int responseCode) {
                    mView.setViewEnable(view, true);
                    mView.hideModifyDialog();
                    // This failure path uses Errorhandle, which adds the modify-failed toast,
                    // unlike the code request's ErrorHandle.
                    mView.Errorhandle(responseCode);
                }
            });
        }
    }
}
