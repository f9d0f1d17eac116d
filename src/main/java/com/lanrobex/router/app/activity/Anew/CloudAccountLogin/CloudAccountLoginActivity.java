/*
 * Shows the cloud-account login screen and forwards login attempts to its presenter. onCreate
 * inflates the layout, binds the views and runs initView. initView clears the router cache, wires
 * the clicks, prefills the last saved username and creates the loading dialog. The presenter
 * drives the rest through view callbacks: it shows and dismisses the loading dialog, reports error
 * codes, and calls toNextActivityAndFinish, which registers for push and closes this screen. The
 * header's save slot serves as a register link.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountLogin;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword.CloudAccountForgetPasswordActivity;
import com.lanrobex.router.app.activity.Anew.CloudAccountRegister.CloudAccountRegisterActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class CloudAccountLoginActivity extends BaseActivity<CloudAccountLoginContract.Presenter> implements CloudAccountLoginContract.View, View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;


    @Bind(R.id.header_title)
    TextView headerTitle;


    @Bind(R.id.tv_save)
    TextView saveBtn;

    @Bind(R.id.cloud_account_login_tv_forget_password)
    TextView forgetPasswordTv;


    @Bind(R.id.cloud_account_login_et_username)
    CleanableEditText usernameEt;

    @Bind(R.id.cloud_account_login_et_password)
    DisplayPasswordEditText passwordEt;

    @Bind(R.id.cloud_account_login_btn_login)
    Button loginBtn;


    @Bind(R.id.cloud_account_login_tv_register)
    TextView registerTv;


    /**
     * The dialog is created once in initView and reused. showLoadingDialog shows it; the
     * ten-second timer, the presenter or onDestroy dismisses it.
     */
    private Dialog mLoginDialog;

    /**
     * Holds the last computed login-button state, which both text watchers rewrite.
     */
    private boolean isEnable;
    private boolean isZh = true;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_accout_login);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        backBtn.setOnClickListener(this);

        headerTitle.setText(R.string.cloudaccount_btn_login);


        saveBtn.setVisibility(View.VISIBLE);
        saveBtn.setText(R.string.cloud_account_register);
        saveBtn.setTypeface(Typeface.DEFAULT_BOLD);
        saveBtn.setTextColor(getResources().getColor(R.color.second_title_font_color));

        loginBtn.setOnClickListener(this);
        forgetPasswordTv.setOnClickListener(this);
        saveBtn.setOnClickListener(this);

        Utils.clearRouterCache();

        usernameEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (usernameEt.getText().length() != 0) {
                    usernameEt.setTextSize(20);
                } else {
                    usernameEt.setTextSize(16);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Both watchers compute the same condition, so login is enabled only when the
                // username and the password are both non-blank, whichever field changed last.
                isEnable = (!TextUtils.isEmpty(usernameEt.getText().toString().trim()) &&
                        !TextUtils.isEmpty(passwordEt.getText().toString().trim()));

                isLoginBtnEnable(isEnable);

            }
        });
        passwordEt.setTypeface(Typeface.DEFAULT);
        passwordEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (passwordEt.getText().length() != 0) {
                    passwordEt.setTextSize(20);
                } else {
                    passwordEt.setTextSize(16);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                isEnable = (!TextUtils.isEmpty(usernameEt.getText().toString().trim())
                        && !TextUtils.isEmpty(passwordEt.getText().toString().trim()));
                isLoginBtnEnable(isEnable);
            }
        });

        final String lastUsername = SharedPreferencesUtils.getSharedPrefrences
                ("cloud_login", "lastusername");

        // Setting the prefilled username fires its text watcher, which re-evaluates the button;
        // with an empty password the button stays disabled.
        usernameEt.setText(lastUsername);
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.cloud_account_login_tip_loading));

    }

    private void isLoginBtnEnable(boolean isEnable) {
        if (isEnable) {
            loginBtn.setEnabled(true);

        } else {
            loginBtn.setEnabled(false);
        }
    }


    @Override
    protected void initPresenter() {
        presenter = new CloudAccountLoginPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountLoginContract.Presenter persenter) {

    }


    @Override
    public void toNextActivity(Class Activity) {

        startActivity(new Intent(this,Activity));

    }

    @Override
    public void ErrorHandle(int respCode) {

        // The two codes are checked for the loading-failure toast only when the shared handler
        // returns false.
        if (!ErrorHandle.handleRespCode((Activity) mContext, respCode)) {

            if (4098 == respCode || 4097 == respCode) {
                CustomToast.ShowCustomToast(R.string.cloud_account_login_tip_loading_failure);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the personal center is started. Both the header back
        // button and the system back key therefore lead there.
        super.onBackPressed();
        toNextActivity(PersonalCenterActivity.class);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;


            case R.id.cloud_account_login_tv_forget_password:
                toNextActivity(CloudAccountForgetPasswordActivity.class);
                break;

            case R.id.tv_save:
                toNextActivity(CloudAccountRegisterActivity.class);
                break;


            case R.id.cloud_account_login_btn_login:

                // The username is trimmed, but the password is sent exactly as typed, so leading
                // or trailing spaces in a password are kept.
                presenter.loginCloudAccount(usernameEt.getText().toString().trim(),
                        passwordEt.getText().toString());

                break;

            default:
                break;
        }
    }

    @Override
    public void showLoadingDialog() {
        // The isShowing check means delayDismiss runs only when the dialog actually appears, so no
        // extra timer starts. The isFinishing check avoids showing the dialog over a closing
        // activity.
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !isFinishing()) {
            mLoginDialog.show();
            delayDismiss();
        }
    }


    /**
     * Ten seconds (10 * 1000 ms) after showing, the dialog is dismissed on the main thread, even
     * if the presenter never calls dismissLoadingDialog.
     */
    private void delayDismiss() {
        Observable.timer(10 * 1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread
                ()).subscribe(new Action1<Long>() {
            @Override
            public void call(final Long aLong) {
                dismissLoadingDialog();
            }
        });
    }

    @Override
    public void dismissLoadingDialog() {
        // The guards make this a no-op when the timer fires after a manual dismissal or while the
        // activity is finishing.
        if (mLoginDialog != null && mLoginDialog.isShowing() && !isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from staying attached to a
        // destroyed activity.
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            mLoginDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void toNextActivityAndFinish(Class Activity) {
        // 注册到推送服务
        XGPushManager.registerPush(getApplicationContext(), new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                LogUtil.i("TPush", "注册成功，设备token为：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                LogUtil.e("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
        // Push registration completes asynchronously. Navigation and finish happen at once without
        // waiting for its callbacks, which only log the device token or the error code and
        // message.
        toNextActivity(Activity);
        finish();


    }


}
