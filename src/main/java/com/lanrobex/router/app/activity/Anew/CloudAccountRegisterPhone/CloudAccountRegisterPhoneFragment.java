/*
 * Phone-number sign-up form that collects a mobile number, a password and an SMS code, and passes
 * them to a CloudAccountRegisterPhoneContract.Presenter. The send-code button calls getVaCode. The
 * picture-code dialog built by initImageVerifyDialog checks the typed code against Code and only
 * then calls requestVaCode; requestVaCodeSuccess then disables the button and runs a one-second Rx
 * countdown from TIME_TO_WAIT, held in subscription. The sign-up button, enabled once all three
 * fields are filled and the password has six characters, calls registerAccount. Success is shown
 * through delayed pop calls, and toNextActivity stops the countdown, waits, opens the next screen
 * and finishes the host activity.
 */
package com.lanrobex.router.app.activity.Anew.CloudAccountRegisterPhone;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.Code;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.MeshEditTextWatcher;
import com.lanrobex.router.app.view.dialog.CustomDialog;

import java.lang.reflect.Field;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * 云帐号通过手机号注册界面
 */
public class CloudAccountRegisterPhoneFragment extends BaseFragment implements CloudAccountRegisterPhoneContract.View, View.OnClickListener {
    /*********************view view*****************/
    @Bind(R.id.cloud_account_register_et_mobile)
    CleanableEditText mobileEt;
    @Bind(R.id.cloud_account_register_et_password)
    DisplayPasswordEditText passwordEt;
    @Bind(R.id.cloud_account_register_et_va_code)
    EditText vaCodeEt;
    @Bind(R.id.cloud_account_register_btn_send_code)
    Button sendCodeBtn;
    @Bind(R.id.cloud_account_register_btn_sign)
    Button signBtn;
    @Bind(R.id.cloud_account_register_tv_login)
    TextView loginTv;
    /**
     * Kept as a field so the countdown can stop itself at zero and toNextActivity or onDestroyView can cancel it.
     */
    public Subscription subscription;
    /**
     * Filled only by setPresenter; the presenter object built in the constructor is not stored
     * here directly.
     */
    private CloudAccountRegisterPhoneContract.Presenter presenter;
    /**
     * mLoginDialog is created in onActivityCreated, so the show and dismiss methods skip it until
     * then.
     */
    private Dialog mLoginDialog, mRegisterDialog;
    /**
     * Stays null until initImageVerifyDialog runs, so showImageVerifyDialog depends on that order.
     */
    private CustomDialog imageVerifyDlg;
    /**
     * Seconds left before another code may be requested. Each tick pre-decrements it, and every
     * path that ends a countdown sets it back to TIME_TO_WAIT, so the next countdown starts at 120
     * again.
     */
    private int mObtainAgainWaitTime = TIME_TO_WAIT;
    /**
     * A count of seconds, because the countdown ticks once every 1000 ms.
     */
    private static final int TIME_TO_WAIT = 120;
    /**
     * Message what value that mUpdateCountDownHandler reacts to; other values only reach the base
     * handler.
     */
    private static final int COUNTDOWN_OBTAIN_CODE = 0;
    private boolean isNeedUnregisterReceiver = false;
    private String mUserAgree = "";
    /**
     * Platform broadcast action for incoming SMS, put into the IntentFilter built in
     * requestVaCodeSuccess.
     */
    private static final String SMS_RECEIVED_ACTION = "android.provider.Telephony.SMS_RECEIVED";
    /**
     * Returning an empty string drops inserted text that Utils.isChinese reports true for, and
     * returning null keeps the input unchanged.
     */
    InputFilter chineseInputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                   int dstart, int dend) {
            if(Utils.isChinese(source.toString())){
                return "";
            }

            return null;
        }
    };
    /**
     * 获取验证码按钮的倒计时
     */
    private Handler mUpdateCountDownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == COUNTDOWN_OBTAIN_CODE) {
                if (!getActivity().isFinishing()) {
                    // The pre-decrement sits inside the finishing check, so the counter does not
                    // move while the host activity is finishing.
                    sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                }
                if (mObtainAgainWaitTime <= 0) {
                    sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                    ((TimerTask) msg.obj).cancel();
                    sendCodeBtn.setEnabled(true);
                    mObtainAgainWaitTime = TIME_TO_WAIT;
                }
            }
            super.handleMessage(msg);
        }
    };
    /**
     * Builds the presenter with this view; the presenter field is filled only through
     * setPresenter.
     */
    public CloudAccountRegisterPhoneFragment() {
        new CloudAccountRegisterPhonePresenter(this);
    }

    /**
     * 处理是否可用
     */
    private void isBtnEnable(){
        if (passwordEt.getText().toString().length() < 6||TextUtils.isEmpty(mobileEt.getText().toString())
                ||TextUtils.isEmpty(vaCodeEt.getText().toString())){
            signBtn.setEnabled(false);
        }else {
            signBtn.setEnabled(true);
        }
    }

    @Override
    public void ErrorHandle(int statusCode) {
        if (getActivity() != null) {
            ErrorHandle.handleRespCode(getActivity(), statusCode);
        }
    }

    @Override
    public void Errorhand(int statusCode) {
        if (getActivity() != null && !ErrorHandle.handleRespCode(getActivity(), statusCode)) {
            CustomToast.ShowCustomToast(R.string.cloud_account_tip_register_failed);
        }
    }

    @Override
    public void changeDialogContent() {
        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (getActivity() != null && !getActivity().isFinishing()) {
                            PopUtil.changPopContent(true, R.string.recover_loging);
                        }
                    }
                });
    }

    @Override
    public void dismissLoadingDialog() {
        // Does nothing when the dialog was never created or is not showing, so repeated calls have
        // no effect.
        if (mLoginDialog != null && mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.dismiss();
        }
    }

    @Override
    public void dissmissDialog() {
        // Hides the pop opened by PopUtil.showSavePop, unless the activity is gone or finishing.
        if (getActivity() != null && !getActivity().isFinishing()) {
            PopUtil.hideSavePop();
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.new_layout_cloud_account_register_phone;
    }

    @Override
    public void initImageVerifyDialog() {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.layout_get_code_confirm_dialog, null);
        Button refreshAuthCodeBtn = ((Button) view.findViewById(R.id.refresh_auth_code));
        final ImageView authCodeImage = ((ImageView) view.findViewById(R.id.auth_code_image));
        final CleanableEditText authCodeEditText = ((CleanableEditText) view.findViewById(R.id.edit_auth_code));
        authCodeImage.setImageBitmap(Code.getInstance().getBitmap());
        refreshAuthCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                authCodeImage.setImageBitmap(Code.getInstance().getBitmap());
            }
        });
        imageVerifyDlg = new CustomDialog(mContext,
                R.string.cloud_account_register_by_num_btn_obtain_verif_code
                , view, new int[]{R.string.cancel, R.string.ok});
        imageVerifyDlg.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                try {
                    // getSuperclass assumes the runtime class directly extends the class that
                    // declares mShowing. If the lookup or the write fails, the exception is only
                    // printed and dismiss is still called.
                    Field field = dialog.getClass().getSuperclass()
                            .getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使dismiss能关闭对话框
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        imageVerifyDlg.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the typed text is lower-cased; the value from Code.getCode() is compared as
                // returned, so it must equal the lower-cased entry exactly.
                if (Code.getInstance().getCode().equals(authCodeEditText.getText().toString().toLowerCase())) {
                    //图形验证码正确，请求发送验证码
                    presenter.requestVaCode(mobileEt.getEditableText().toString());
                    try {
                        Field field = dialog.getClass().getSuperclass()
                                .getDeclaredField("mShowing");
                        field.setAccessible(true);
                        // 将mShowing变量设为true，使dismiss能关闭对话框
                        field.set(dialog, true);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dialog.dismiss();
                } else {
                    /**
                     *输入验证码为空返回验证码不能为空
                     **/
                    if (TextUtils.isEmpty(authCodeEditText.getText())) {
                        try {
                            Field field = dialog.getClass().getSuperclass()
                                    .getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为false，使对话框保持显示
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_cant_empty);
                    } else {
                        try {
                            Field field = dialog.getClass().getSuperclass()
                                    .getDeclaredField("mShowing");
                            field.setAccessible(true);
                            // 将mShowing变量设为false，使对话框保持显示
                            field.set(dialog, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        CustomToast.ShowCustomToast(R.string.cloud_account_tip_va_code_error);
                    }
                }
            }
        });
        // Back key or outside touch: mShowing is set to true before dismiss, since an earlier
        // wrong entry may have left it false.
        imageVerifyDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                try {
                    Field field = dialog.getClass().getSuperclass()
                            .getDeclaredField("mShowing");
                    field.setAccessible(true);
                    // 将mShowing变量设为true，使dismiss能关闭对话框
                    field.set(dialog, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Wires the click listeners, the partly tinted agreement text, the password filter, and
        // one watcher per field that re-runs isBtnEnable; mLoginDialog is created last.
        super.onActivityCreated(savedInstanceState);
        sendCodeBtn.setOnClickListener(this);
        signBtn.setOnClickListener(this);
        loginTv.setOnClickListener(this);
        passwordEt.setTypeface(Typeface.DEFAULT);
        mUserAgree = getActivity().getResources().getString(R.string.recover_user_aggre);
        String mUserAgreeColorText = getActivity().getResources().getString(R.string.recover_user_aggre_color_text);
        // The colour text must occur inside the agreement string; otherwise indexOf returns -1 and
        // setSpan rejects the range.
        SpannableString mspanableString = new SpannableString(mUserAgree);
        //设置用户协议文字的颜色
        mspanableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4A90E2")), mUserAgree.indexOf(mUserAgreeColorText),
                mUserAgree.indexOf(mUserAgreeColorText) + mUserAgreeColorText.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        loginTv.setText(mspanableString);
        // setFilters replaces any filters the field already had with this single one.
        passwordEt.setFilters(new InputFilter[]{chineseInputFilter});
        /**
         * 密码
         * */
        passwordEt.addTextChangedListener(new MeshEditTextWatcher(passwordEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        /**
         * 手机号
         * */
        mobileEt.addTextChangedListener(new MeshEditTextWatcher(mobileEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        /**
         * 验证码
         * */
        vaCodeEt.addTextChangedListener(new MeshEditTextWatcher(vaCodeEt, 16, 20, new MeshEditTextWatcher.Callback() {
            @Override
            public void isLogin() {
                isBtnEnable();
            }
        }));
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onDestroyView() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            mObtainAgainWaitTime = TIME_TO_WAIT;
        }
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        // The send-code path lower-cases the mobile number without trimming it. The sign-up path
        // trims and lower-cases it. The password and SMS code go as typed.
        switch (v.getId()) {
            case R.id.cloud_account_register_btn_send_code:
                presenter.getVaCode(mobileEt.getEditableText().toString().toLowerCase());
                break;
            case R.id.cloud_account_register_btn_sign:
                presenter.registerAccount(mobileEt.getEditableText().toString().trim().toLowerCase(), passwordEt.getEditableText().toString(),vaCodeEt.getEditableText().toString());
                break;
            case R.id.cloud_account_register_tv_login:
                try {
                    // Opens the user protocol page in whatever app handles ACTION_VIEW. If none
                    // exists, the catch shows a toast instead of crashing.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://api.cloud.example/userProtocal.html"));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;

        }
    }

    @Override
    public void requestVaCodeSuccess() {
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(SMS_RECEIVED_ACTION);
        isNeedUnregisterReceiver = true;
        if (sendCodeBtn == null) {
            return;
        }
        sendCodeBtn.setEnabled(false);
        // Ticks every 1000 ms and is observed on the main thread. The first tick shows 119. On the
        // 120th tick the count reaches 0, the subscription is cancelled from inside its own
        // callback, the button returns with its normal label, and the counter goes back to 120.
        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())//对结果在主线程中观察，这样可以在结果中更新UI
                .subscribe(aLong -> {
                    sendCodeBtn.setText(getString(R.string.cloud_account_register_by_num_tip_obtain_verif_code_wait, --mObtainAgainWaitTime));
                    if (mObtainAgainWaitTime <= 0) {//可获取验证码
                        subscription.unsubscribe();
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                        mObtainAgainWaitTime = TIME_TO_WAIT;
                    }
                }, throwable -> {
                    // An error ends the stream, so the button is restored and the counter is reset
                    // here, after checking that the button is still bound.
                    LogUtil.e("throwable", "throwable+有异常");
                    if (sendCodeBtn != null) {
                        sendCodeBtn.setEnabled(true);
                        sendCodeBtn.setText(R.string.cloud_account_register_by_num_btn_obtain_verif_code);
                    }
                    mObtainAgainWaitTime = TIME_TO_WAIT;
                });
    }

    @Override
    public void setPresenter(CloudAccountRegisterPhoneContract.Presenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setSendCodeBtnEnable(boolean isEnable) {
        // Does nothing when the button is not bound, so this can be called after the view is gone.
        if (sendCodeBtn != null) {
            sendCodeBtn.setEnabled(isEnable);
        }
    }

    @Override
    public void setSignBtnEnable(boolean isEnable) {
        signBtn.setEnabled(isEnable);
    }

    @Override
    public void showImageVerifyDialog() {
        imageVerifyDlg.show();
    }

    @Override
    public void showLoadingDialog() {
        if (mLoginDialog != null && !mLoginDialog.isShowing() && !getActivity().isFinishing()) {
            mLoginDialog.show();
        }
    }

    @Override
    public void showRegisterDialog() {
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (CloudAccountRegisterPhoneFragment.this.getActivity() != null && !CloudAccountRegisterPhoneFragment.this.getActivity().isFinishing()) {
                            PopUtil.showSavePop(mContext, getActivity().getWindow().getDecorView(), R.string.recover_register_success);
                        }
                    }
                });
    }

    @Override
    public void toNextActivity(Class cls) {
        if (subscription != null) {
            if (!subscription.isUnsubscribed()) {
                subscription.unsubscribe();
            }
        }
        if (!getActivity().isFinishing()) {
            PopUtil.hideSavePop();
        }
        Observable.timer(1200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        if (CloudAccountRegisterPhoneFragment.this.getActivity() == null) {
                            return;
                        }
                        startActivity(new Intent(CloudAccountRegisterPhoneFragment.this.getActivity(), cls));
                        CloudAccountRegisterPhoneFragment.this.getActivity().finish();
                    }
                });
    }

    /**
     * 跳转下一个Activity并结束本Activity
     */
    @Override
    public void toNextActivityAndFinish(Class cls) {
        toNextActivity(cls);
    }
}
