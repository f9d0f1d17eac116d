/*
 * Shows the e-mail sign-up form and hands its input to a
 * CloudAccountRegisterMailContract.Presenter. Two text watchers re-check the form after each edit,
 * and the sign-up button is enabled only while the address is not empty and the password has at
 * least six characters. A filter refuses Chinese text in the password. A sign-up click passes the
 * trimmed, lower-cased address and the raw password to registerAccount, and toNextActivity later
 * passes the same two values as the EMAIL and PASS extras of the next screen. The agreement text
 * is partly tinted and opens the user protocol page in a browser.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.MeshEditTextWatcher;

public class CloudAccountRegisterMailFragment extends BaseFragment implements CloudAccountRegisterMailContract.View, View.OnClickListener {
    @Bind(R.id.cloud_account_register_et_email)
    CleanableEditText emailEt;
    @Bind(R.id.cloud_account_register_et_email_password)
    DisplayPasswordEditText emailPwdEt;
    @Bind(R.id.cloud_account_register_btn_email_sign)
    Button emailSignBtn;
    @Bind(R.id.cloud_account_register_tv_login)
    TextView cloudAccountRegisterTvLogin;

    CloudAccountRegisterMailContract.Presenter presenter;
    private String mUserAgree = "";
    private boolean isEn;
    /**
     * Login progress dialog, created once in onActivityCreated; showLoadingDialog and
     * dismissLoadingDialog skip it while it is still null.
     */
    private Dialog mLoginDialog;
    /**
     * Replaced by a new dialog on every showRegisterDialog call, so dismissRegisterDialog only
     * reaches the most recent one.
     */
    private Dialog mRegisterDialog;
    /**
     * Returning an empty string drops the inserted characters, and returning null accepts them
     * unchanged. The choice depends on Utils.isChinese applied to the inserted text only, so text
     * already in the field is not checked again.
     */
    InputFilter chineseFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            if (Utils.isChinese(source.toString())) {
                return "";
            }
            return null;
        }
    };

    /**
     * Builds the presenter with this view; the presenter field itself is filled only when
     * setPresenter is called.
     */
    public CloudAccountRegisterMailFragment() {
        // Requires empty public constructor
        new CloudAccountRegisterMailPresenter(this);
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_mail;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        emailSignBtn.setOnClickListener(this);
        cloudAccountRegisterTvLogin.setOnClickListener(this);

        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String mUserAgreeColor = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        SpannableString ss = new SpannableString(mUserAgree);
        // Tints the first occurrence of the colour text inside the agreement string. That text
        // must occur in it, or indexOf returns -1 and setSpan rejects the range.
        ss.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A90E2")), mUserAgree.indexOf(mUserAgreeColor), mUserAgree.indexOf(mUserAgreeColor) + mUserAgreeColor.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        cloudAccountRegisterTvLogin.setText(ss);

        emailPwdEt.setFilters(new InputFilter[]{chineseFilter});
        // The watcher's callback re-runs isBtnEnable after edits, so the button state follows both
        // fields.
        emailPwdEt.addTextChangedListener(new MeshEditTextWatcher(emailPwdEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        emailEt.addTextChangedListener(new MeshEditTextWatcher(emailEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        mLoginDialog = com.lanrobex.router.app.view.LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.cloud_account_login_tip_loading));
    }

    /**
     * Enables sign-up only when the address is non-empty and the password has six or more
     * characters. For example, a five-character password keeps the button disabled until a sixth
     * character is typed. The address format is not checked here.
     */
    private void isBtnEnable() {
        if ((!TextUtils.isEmpty(emailEt.getText().toString())) && (emailPwdEt.getText().toString().length() >= 6)) {
            emailSignBtn.setEnabled(true);
        } else {
            emailSignBtn.setEnabled(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The address is trimmed and lower-cased, but the password is passed exactly as typed,
            // matching what toNextActivity puts in the extras.
            case R.id.cloud_account_register_btn_email_sign:
                //邮箱注册
                presenter.registerAccount(emailEt.getEditableText().toString().trim().toLowerCase(), emailPwdEt.getEditableText().toString());
                break;
            case R.id.cloud_account_register_tv_login:

                try {
                    // Opens the user protocol page in whatever app handles the view intent, with
                    // NEW_TASK so it starts in its own task. If no app can handle it, the catch
                    // shows a toast instead of crashing.
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("http://api1.cloud.vendor.example/userProtocal.html"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
        }
    }

    @Override
    public void ErrorHandle(int respCode) {
        // The generic failure toast appears only when ErrorHandle.handleRespCode returns false,
        // and nothing happens once the fragment is detached.
        if ((getActivity() != null) && (!ErrorHandle.handleRespCode(getActivity(), respCode))) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }
    }

    @Override
    public void setPresenter(CloudAccountRegisterMailContract.Presenter presenter) {
        this.presenter = presenter;
    }

    //注册成功
    @Override
    public void toNextActivity(Class activity) {
        Intent intent = new Intent(getActivity(), activity);
        // The EMAIL and PASS extras are what RecoverPasswordActivity reads to show the address and
        // resend the verification mail.
        intent.putExtra("EMAIL", emailEt.getEditableText().toString().trim().toLowerCase());
        intent.putExtra("PASS", emailPwdEt.getEditableText().toString());
        startActivity(intent);
    }

    @Override
    public void toNextActivityAndFinish(Class activity) {
        toNextActivity(activity);
    }

    @Override
    public void showRegisterDialog() {
        mRegisterDialog = com.lanrobex.router.app.view.LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.cloud_account_tip_registering_wait));
        mRegisterDialog.show();
    }

    @Override
    public void dismissRegisterDialog() {
        // Skipped while the host activity is finishing, and does nothing if showRegisterDialog has
        // never run.
        if ((null != mRegisterDialog) && (!getActivity().isFinishing())) {
            mRegisterDialog.dismiss();
        }
    }

    @Override
    public void showLoadingDialog() {
        // The checks keep the dialog from being shown twice or shown on a finishing activity.
        if ((mLoginDialog != null) && (!mLoginDialog.isShowing()) && (!getActivity().isFinishing())) {
            mLoginDialog.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if ((mLoginDialog != null) && (mLoginDialog.isShowing()) && (!getActivity().isFinishing())) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void setSignBtnEnable(boolean enable) {
        emailSignBtn.setEnabled(enable);
    }
}
