/*
 * Shows the screen after a cloud-account reset email is sent: one button opens the user's webmail
 * in a browser, and the other resends the email only after a countdown. The username from the
 * intent supplies both the webmail host and the address for the resend request. showCountDown runs
 * a once-per-second Rx timer on the main thread. The timer rewrites the resend button's text and
 * re-enables the button when the count reaches zero. A successful resend starts a new timer and
 * onDestroy stops the current one. mDestroyed keeps a late network reply from starting a timer
 * after the screen is gone.
 */
package com.lanrobex.router.app.activity.Anew;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CloudAccountResetEmailActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.cloud_account_reset_email_btn_to_email)
    Button toEmailBtn;
    @Bind(R.id.cloud_account_reset_email_btn_send_again)
    Button sendAgainBtn;

    /**
     * Webmail address built once in onCreate from the username's domain.
     */
    String mailUrl;
    String mUserName;
    /**
     * Seconds left before a resend is allowed. Ticks count it down from 300, and it is set back to
     * 300 when a countdown finishes, so the next countdown starts full.
     */
    private int mResendWaitTime = 300;
    /**
     * Holds the current countdown timer. Each showCountDown call replaces it, and this is the
     * timer that onDestroy stops.
     */
    private Subscription subscription;
    private Subscription excepSubscription;
    /**
     * Set in onDestroy and checked by the resend success callback.
     */
    private boolean mDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cloud_account_reset_email_activitity);
        ButterKnife.bind(this);
        initView();
        mUserName = getIntent().getStringExtra("username");
        String[] strings = mUserName.split("@");
        mailUrl = "http://mail."+strings[1];
        // Starts the wait at once, so the button disabled in initView stays blocked until this
        // first countdown ends.
        showCountDown();
    }
    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.cloud_account_reset_email_title);
        toEmailBtn.setOnClickListener(this);
        sendAgainBtn.setOnClickListener(this);
        // Stays disabled until the countdown reaches zero or a resend request fails.
        sendAgainBtn.setEnabled(false);
    }
    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.cloud_account_reset_email_btn_to_email:
                try{
                    Uri uri = Uri.parse(mailUrl);
                    Intent in = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK starts the browser in its own task. If no app can open the URL, the
                    // catch shows a toast instead of letting the exception escape.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(in);
                }catch (android.content.ActivityNotFoundException e){
                    CustomToast.ShowCustomToast(R.string.about_focus_browser_failed);
                }
                break;
            case R.id.cloud_account_reset_email_btn_send_again:
                //重新发送邮件
                sendAgainBtn.setEnabled(false);

                String langRegion = Utils.getLanguageAndLocation();
                // Sends the lower-cased username with the current language and region; the other
                // two arguments are fixed values.
                mRequestService.cloudVaEmailReq(mUserName.toLowerCase(), "",3,langRegion,new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Skips the countdown if the activity was destroyed while the request was
                        // in flight, because the timer would write to its views.
                        if (!mDestroyed)
                        showCountDown();
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        // Re-enables the button only while the bound field is still set, so the
                        // user can try again right away.
                        if(sendAgainBtn!=null)
                        sendAgainBtn.setEnabled(true);

                    }
                });
                break;
        }
    }

    /**
     * Each tick is delivered on the main thread so it can change the button. The tick number is
     * ignored and the field holds the count.
     */
    public void showCountDown() {
        subscription = Observable
                .interval(1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long a) -> {
                    // Decrements before display: the first tick, one second in, shows 299, and the
                    // 300th tick brings the count to 0.
                    sendAgainBtn.setText(getString(R.string.resetmail_tip_resend_email_countdown, --mResendWaitTime));
                    if (mResendWaitTime <= 0) {
                        sendAgainBtn.setText(R.string.resetmail_btn_resend_email);
                        // By the first tick the field already holds this timer, so this stops the
                        // running countdown.
                        subscription.unsubscribe();
                        mResendWaitTime = 300;
                        sendAgainBtn.setEnabled(true);
                    }
                    if(mResendWaitTime==260) {
                        int[] arr = new int[5];
                        LogUtil.e("aaaaa", arr[4] + "");
                    }
                },(Throwable throwable) ->{
                    LogUtil.e("mResendWaitTime",mResendWaitTime+"");
                    if(subscription!=null&&!subscription.isUnsubscribed()){
                        subscription.unsubscribe();
                    }
                    // restart the countdown after an error
                    showCountDown();

                });
    }
    @Override
    protected void onDestroy() {
        mDestroyed = true;
        // Stops the timer so no tick updates the views of a destroyed activity.
        if(subscription!=null&&!subscription.isUnsubscribed())
        subscription.unsubscribe();
        super.onDestroy();

    }
}
