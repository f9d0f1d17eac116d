/*
 * Screen for resetting a cloud account password with a verification code sent to the account named
 * by the "username" intent extra. onCreate binds the views, wires the listeners and starts a
 * resend countdown at once, so the send-code button stays disabled until the countdown runs out.
 * Clicks are forwarded to the presenter, which calls back through the View methods to toggle
 * buttons, show the loading dialog, restart the countdown or move to the login screen. The
 * countdown subscription is the shared state, and it is cancelled on back, on destroy and before
 * leaving for the next screen.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountResetPhonePassword;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.MeshEditTextWatcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetPhonePasswordActivity extends BaseActivity<CloudAccountResetPhonePasswordContract.Presenter> implements CloudAccountResetPhonePasswordContract.View, View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.tv_save)
    TextView saveBtn;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.cloud_account_reset_phone_tv_auth_code)
    TextView authCodeTipTv;

    @Bind(R.id.cloud_account_reset_phone_btn_send_code)
    Button sendCodeBtn;

    @Bind(R.id.cloud_account_reset_phone_password_et_va_code)
    EditText authCodeEt;

    @Bind(R.id.cloud_account_reset_phone_password_et_new_password)
    DisplayPasswordEditText newPasswordEt;

    @Bind(R.id.cloud_account_reset_phone_password_et_confirm_password)
    DisplayPasswordEditText confirmPasswordEt;

    @Bind(R.id.cloud_account_reset_phone_password_btn_confirm)
    Button confirmBtn;

    /**
     * Countdown timer subscription. It is replaced each time showCountDown runs and is
     * unsubscribed on back, on destroy, on leaving and when the count ends.
     */
    private Subscription subscription;

    /**
     * Account name from the intent. The tip shows it as given, but it is lowercased before it is
     * passed to the presenter.
     */
    String mUsername;
    Dialog mModifyDialog;

    /**
     * Seconds left before the code can be resent. It starts at 120 and is set back to 120 when a
     * countdown finishes.
     */
    private int mResendWaitTime = 120;

    public CloudAccountResetPhonePasswordActivity() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_phone_password);
        // The views must be bound before initView touches them, and mUsername must be read before
        // initView builds the tip text.
        ButterKnife.bind(this);
        mUsername = getIntent().getStringExtra("username");
        initView();
        // Starts the wait immediately, so the send button, disabled in initView, first becomes
        // usable about 120 seconds after the screen opens.
        showCountDown();
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setVisibility(View.GONE);
        headerTitle.setText(R.string.resetphone_headertitle_forgetpassword);

        sendCodeBtn.setOnClickListener(this);
        sendCodeBtn.setEnabled(false);
        confirmBtn.setOnClickListener(this);

        // Each of the three inputs gets the same kind of watcher, whose callback re-evaluates the
        // confirm button on every change.
        newPasswordEt.addTextChangedListener(new MeshEditTextWatcher(newPasswordEt, 16,
                20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        confirmPasswordEt.addTextChangedListener(new MeshEditTextWatcher(confirmPasswordEt, 16,
                20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        authCodeEt.addTextChangedListener(new MeshEditTextWatcher(authCodeEt, 16,
                20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));

        authCodeTipTv.setText(getString(R.string.resetphone_tip_phoneauth) + mUsername);
    }

    /**
     * 判断按钮是否可点击
     */
    private void isBtnEnable() {
        // Only emptiness is checked here. Code format, password rules and whether the two
        // passwords match are left to the presenter's modify.
        if (TextUtils.isEmpty(authCodeEt.getText().toString()) ||
                TextUtils.isEmpty(confirmPasswordEt.getText().toString()) ||
                TextUtils.isEmpty(newPasswordEt.getText().toString())) {
            confirmBtn.setEnabled(false);
        } else {
            confirmBtn.setEnabled(true);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new CloudAccountResetPhonePasswordPresenter(this);
    }

    /**
     * Left empty because the presenter is created and stored in initPresenter.
     */
    @Override
    public void setPresenter(CloudAccountResetPhonePasswordContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent accountIntent = new Intent(CloudAccountResetPhonePasswordActivity.this,Activity);
        startActivity(accountIntent);
        // Stops the countdown before finishing, so its ticks no longer update the views of the
        // closing activity.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        finish();
    }

    @Override
    public void ErrorHandle(int respcode) {
        ErrorHandle.handleRespCode(CloudAccountResetPhonePasswordActivity.this, respcode);
    }

    @Override
    public void onBackPressed() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_phone_btn_send_code:
                if (!Utils.isNetworkAvailable(mContext)) {
                    CustomToast.ShowCustomToast(R.string.network_not_available);
                    return;
                }
                // Network availability is checked here before asking the presenter for a code;
                // modify does its own check.
                presenter.getVeryCode(sendCodeBtn, mUsername.toLowerCase());
                break;

            case R.id.cloud_account_reset_phone_password_btn_confirm:
                presenter.modify(confirmBtn, mUsername.toLowerCase(), newPasswordEt.getEditableText().toString(),
                        confirmPasswordEt.getEditableText().toString(), authCodeEt.getEditableText().toString());
                break;

            default:
                break;
        }
    }

    @Override
    public void setViewEnable(View view, boolean enable) {
        view.setEnabled(enable);
    }

    @Override
    public void showCountDown() {
        // Ticks once a second on the main thread. The counter is decremented before display, so
        // the first tick shows 119. On the 120th tick it reaches 0: the label switches to the
        // resend text, the subscription stops itself, the counter resets and the button is
        // enabled.
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bLong -> {
                    sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_tip_resend_va_code_wait, --mResendWaitTime));
                    if (mResendWaitTime <= 0) {
                        sendCodeBtn.setText(getString(R.string.cloud_account_reset_password_btn_resend_va_code));
                        subscription.unsubscribe();
                        mResendWaitTime = 120;
                        sendCodeBtn.setEnabled(true);
                    }
                }, throwable -> {
                    if (subscription != null && !subscription.isUnsubscribed()) {
                        subscription.unsubscribe();
                    }
                    showCountDown();
                });
    }

    @Override
    public void showModifyDialog() {
        // The dialog is created on first use and reused across modify attempts.
        if (mModifyDialog == null) {
            mModifyDialog = LoadingDialog.CreateLoadingDialog(this, getString(R.string.cloud_account_reset_password_tip_modifying_wait));
        }
        // Showing is skipped while the activity is finishing, since a dialog cannot be shown on an
        // activity that is going away.
        if (!isFinishing()) {
            mModifyDialog.show();
        }
    }

    @Override
    public void hideModifyDialog() {
        if (!isFinishing() && mModifyDialog != null) {
            mModifyDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void Errorhandle(int rescode) {
        // Used for modify failures. The shared handler runs first, and the modify-failed toast
        // appears only when it returns false.
        boolean isErrNetDisconnect = ErrorHandle.handleRespCode(this, rescode);
        if (!isErrNetDisconnect) {
            CustomToast.ShowCustomToast(R.string.cloud_account_reset_password_tip_modify_failed);
        }
    }
}
