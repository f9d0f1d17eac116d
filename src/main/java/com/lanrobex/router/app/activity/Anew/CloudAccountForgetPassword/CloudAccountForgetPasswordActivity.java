/*
 * Shows a screen where the user enters a cloud account and presses next to start a password reset.
 * onCreate inflates and binds the layout before initView wires the listeners, because the
 * listeners use the bound fields. A text watcher keeps the next button enabled only while the
 * trimmed account is non-empty. A click disables the button and hands the trimmed, lowercased
 * account to the presenter. The presenter later re-enables the button on failure, or calls
 * toNextActivity with the target screen and the account.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountForgetPassword;

import android.content.DialogInterface;
import android.content.Intent;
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
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.NotificationUtils;
import com.lanrobex.router.app.view.CleanableEditText;

import java.lang.reflect.Method;

public class CloudAccountForgetPasswordActivity extends BaseActivity<CloudAccountForgetPasswordContract.Presenter> implements CloudAccountForgetPasswordContract.View, View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;

    @Bind(R.id.tv_save)
    TextView saveTv;

    @Bind(R.id.header_title)
    TextView headerTitle;


    @Bind(R.id.cloud_account_forget_password_et_account)
    CleanableEditText accountEt;

    @Bind(R.id.cloud_account_account_forget_password_btn_next)
    Button nextBtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_cloud_account_forget_password);
        ButterKnife.bind(this);
        // initView must run after ButterKnife.bind, because every bound field is null until then.
        initView();
    }

    @Override
    protected void onResume() {
        // Re-enables next when the field already holds text, for example on returning from the
        // next screen, since the button stays disabled after a successful click. This method never
        // disables the button; that is left to the watcher.
        if (nextBtn != null) {
            if (!TextUtils.isEmpty(accountEt.getText().toString().trim())) {
                nextBtn.setEnabled(true);
            }
        }
        super.onResume();
    }

    private void initView() {
        backBtn.setOnClickListener(this);

        saveTv.setVisibility(View.GONE);

        headerTitle.setText(R.string.forgetpassword_headertitle_forgetpassword);


        nextBtn.setOnClickListener(this);
        accountEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Uses a text size of 20 while the field holds text and 16 when it is empty.
                if (accountEt.getText().length() != 0) {
                    accountEt.setTextSize(20);
                } else {
                    accountEt.setTextSize(16);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace-only input such as "  " trims to empty, so the button stays disabled.
                if (!TextUtils.isEmpty(accountEt.getText().toString().trim())) {
                    nextBtn.setEnabled(true);
                } else {
                    nextBtn.setEnabled(false);
                }
            }
        });


    }

    @Override
    protected void initPresenter() {
        presenter = new CloudAccountForgetPasswordPresenter(this);
    }

    @Override
    public void setPresenter(CloudAccountForgetPasswordContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        // Sends the response code to the shared handler. For two codes the presenter also shows
        // its own toast after calling this.
        ErrorHandle.handleRespCode(this, respcode);
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.cloud_account_account_forget_password_btn_next:
                setNextBtnEnable(false);
                presenter.requestRestAccount(accountEt.getEditableText().toString().trim().toLowerCase());

                break;
            default:
                break;
        }
    }

    @Override
    public void showVeryCodeDialog(Method method, String account) {

        NotificationUtils.showImageVerifyCodeDialog(this, method, account).setOnDismissListener(
                new DialogInterface.OnDismissListener() {

                    @Override
                    public void onDismiss(
                            DialogInterface dialog) {

                    }
                });


    }

    /**
     * The presenter calls this for both the phone route and the email route, so either target
     * screen receives the account under the "username" extra.
     */
    @Override
    public void toNextActivity(Class activity, String AccountName) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtra("username", AccountName);
        startActivity(intent);
    }

    @Override
    public void setNextBtnEnable(boolean isEnable) {
        // The null check stops a presenter callback from failing when it arrives while nextBtn is
        // unset.
        if (nextBtn != null) {
            nextBtn.setEnabled(isEnable);
        }
    }
}
