/*
 * Shows the network-setting step of the setup guide and polls the router's WAN state every three
 * seconds. checkingWanState sends the query, both of its callbacks call retryCheingWan, and the
 * timer tick calls checkingWanState again, so the two methods form a loop. A non-zero state on the
 * first WAN entry opens the checking screen, the skip button opens the mode chooser, and onPause
 * cancels a pending timer through mSubscriber.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;

public class SettingGuideNoWanActivity extends BaseActivity {

    @Bind(R.id.id_settingguide_skip)
    Button mSkipButton;
    LocalICompletionListener listener;

    /**
     * Latest timer subscriber, assigned in onStart so onPause can cancel a wait that has not fired
     * yet.
     */
    Subscriber mSubscriber;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_no_wan);
        ButterKnife.bind(this);

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);

        mSkipButton.setOnClickListener((View view) ->{
        toNextActivity(SettingGuideChooseNetModeActivity.class);
        });
        checkingWanState();
    }

    @Override
    protected void onPause() {
        if (mSubscriber != null && !mSubscriber.isUnsubscribed()){
            mSubscriber.unsubscribe();
        }
        super.onPause();
    }

    @Override
    protected void initPresenter() {

    }

    private void toNextActivity(Class clas) {
        Intent intent = new Intent(this, clas);
        startActivity(intent);
    }

    private void checkingWanState(){
        listener = new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0601Parser resultt = (Protocal0601Parser)result;
                // Only entry 0 is checked and any non-zero sta counts as connected: a value of 1
                // opens SettingGuideCheckingActivity, while 0 just waits for the next poll.
                if(resultt.getWanState(0).getSta() != 0){
                    toNextActivity(SettingGuideCheckingActivity.class);
                }
                // Runs after either branch, so the next poll is scheduled even when navigation has
                // already started.
                retryCheingWan();
            }

            @Override
            public void onFailure(int responseCode) {
                retryCheingWan();
            }
        };
        mRequestService.getWanConnectType(listener);//轮询wan口状态
    }

    private void retryCheingWan(){
        // The timer emits one value after three seconds; onCompleted and onError do nothing, so an
        // error simply ends the loop.
        Observable.timer(3, TimeUnit.SECONDS).subscribe(new Subscriber<Long>() {
            @Override
            public void onStart() {
                super.onStart();
                mSubscriber = this;
            }

            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(Long aLong) {
                // isContinueSend is not declared in this class; each re-poll happens only while it
                // is true.
                if (isContinueSend) {
                    checkingWanState();
                }
            }
        });
    }
}
