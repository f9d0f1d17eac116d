/*
 * onCreate binds the layout and routes both the back button and the save text to onClick, which
 * tells them apart by view id. A save checks the three fields locally, then sends a password
 * update for the "admin" account through mRequestService while the save dialog shows. On success
 * the new password is stored in shared preferences under "login", keyed by mApp.getBasicInfo().sn,
 * and the screen closes. On failure the code goes to ErrorHandle.
 */
package com.lanrobex.router.app.activity.Anew.AdminPassword;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.SharedPreferencesUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

/**
 * Changes the router's login (admin) password: the old one, the new one twice. A new password
 * that isn't 8 to 16 letters, digits or underscores, or whose two entries differ, is refused.
 */
public class AdminPasswordActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.admin_password_old)
    DisplayPasswordEditText oldPassword;
    @Bind(R.id.admin_password_new)
    DisplayPasswordEditText newPassword;
    @Bind(R.id.admin_password_confirm)
    DisplayPasswordEditText confirmPassword;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_password);
        // Binding must come before the lines below, because they dereference the bound views.
        ButterKnife.bind(this);
        headerTitle.setText(R.string.admin_password_title);
        btnBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        // Any click that is not back is handled as save, since only these two views have this
        // listener.
        if (v.getId() == R.id.btn_back) {
            onBackPressed();
            return;
        }
        String old = oldPassword.getText().toString();
        final String pwd = newPassword.getText().toString();
        // An empty old password is refused with the same message as an invalid new one.
        if (TextUtils.isEmpty(old) || !DetectedDataValidation.VerifyRouterPassword(pwd)) {
            CustomToast.ShowCustomToast(R.string.admin_password_invalid);
            return;
        }
        if (!pwd.equals(confirmPassword.getText().toString())) {
            CustomToast.ShowCustomToast(R.string.admin_password_not_same);
            return;
        }
        showSaveDialog();
        // pwd is final so the success callback can store it, and the account name sent is fixed.
        mRequestService.requestUpdatePwd("admin", old, pwd, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                // The password is saved only after the router accepts the change, so a failed
                // request leaves the stored value as it was.
                SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().sn, pwd);
                CustomToast.ShowCustomToast(R.string.normal_pop_save_success);
                finish();
            }

            @Override
            public void onFailure(int responseCode) {
                hideSaveDialog();
                ErrorHandle.handleRespCode(AdminPasswordActivity.this, responseCode);
            }
        });
    }
}
