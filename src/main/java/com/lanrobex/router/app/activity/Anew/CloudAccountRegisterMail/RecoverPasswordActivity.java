/*
 * Confirmation screen for an e-mail sign-up. It displays the address received in the EMAIL extra
 * and lets the user resend the verification mail, go back to correct the address, or open the
 * login screen. The address and the PASS extra are kept in fields so the confirm button can call
 * cloudVaEmailReq again, with the password encrypted against the address, plus the current
 * language and location. A clickable span inside the error-address tip goes back, and the bar menu
 * opens CloudAccountLoginActivity without closing this screen.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterMail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

public class RecoverPasswordActivity extends BaseActivity {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_email_address)
    TextView tvEmailAddress;
    @Bind(R.id.tv_register)
    TextView tvRegister;
    @Bind(R.id.tv_make_sure)
    TextView tvMakeSure;
    /**
     * Both become null if the activity is started without the EMAIL or PASS extras, because
     * getStringExtra overwrites the empty defaults.
     */
    private String mEmailAddr = "";
    private String mPass = "";
    private String mClickStr = "";
    private String mTip = "";
    /**
     * Bounds of the clickable part of mTip, taken from the first occurrence of mClickStr.
     */
    private int start = 0;
    private int end = 0;
    private MyClickText myClickText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recover_password);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvTitleName.setText(R.string.cloudregist_headertitle_newregist);
        mEmailAddr = getIntent().getStringExtra("EMAIL");
        mPass = getIntent().getStringExtra("PASS");
        tvBarMenu.setVisibility(View.VISIBLE);
        tvBarMenu.setText(R.string.login_account);
        tvEmailAddress.setText(mEmailAddr);
        mClickStr = getString(R.string.recover_register);
        mTip = getString(R.string.recover_error_address);
        // Clicking the span leaves through onBackPressed, returning to the previous screen in the
        // back stack.
        myClickText = new MyClickText(mContext);
        myClickText.setUnderline(false);
        myClickText.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                onBackPressed();
            }
        });
        // mClickStr must occur inside mTip; otherwise start is -1 and setSpan rejects the range.
        start = mTip.indexOf(mClickStr);
        end = start + mClickStr.length();
        SpannableString ss = new SpannableString(mTip);
        ss.setSpan(myClickText, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvRegister.setText(ss);
        // LinkMovementMethod is what delivers taps on the text to the click span, and the
        // transparent highlight hides the pressed colour.
        tvRegister.setMovementMethod(LinkMovementMethod.getInstance());
        tvRegister.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.iv_gray_back, R.id.tv_make_sure, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_make_sure:
                // Resends the verification mail using the address and password received in the
                // extras.
                registerAccount(mEmailAddr, mPass);
                break;
            case R.id.tv_bar_menu:
                // Opens the login screen on top of this one; this activity stays in the back
                // stack.
                toNextActivity(CloudAccountLoginActivity.class);
                break;
        }
    }

    public void toNextActivity(Class activity) {
        Intent intent = new Intent(RecoverPasswordActivity.this, activity);
        startActivity(intent);
    }

    /**
     * Sends the address together with its password encrypted by Utils.encryptAccountPassword using
     * the address, the fixed argument 1, and the language-location string. The result only
     * produces a toast, and the screen stays open either way.
     */
    private void registerAccount(String emial, final String pass) {


        String local = Utils.getLanguageAndLocation();
        LogUtil.e("系统语言：", local);
        mRequestService.cloudVaEmailReq(emial, Utils.encryptAccountPassword(emial, pass), 1,
                local, new ICompletionListener() {
                    @Override
                    public void onFailure(int statusCode) {
                        // As the registration screen reports the same request's failure.
                        if (!ErrorHandle.handleRespCode(RecoverPasswordActivity.this, statusCode)) {
                            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
                        }
                    }

                    @Override
                    public void onSuccess(BaseResult result) {
                        // Confirms that the verification mail was sent again; no other state
                        // changes.
                        CustomToast.ShowCustomToast(R.string.recover_sure_send);
                    }
                });
    }

}
