/*
 * Asks the router for the detected WAN connection type when the screen is created and, once a
 * known type comes back, opens the matching setup screen after a 1.5 s pause. Until the first
 * status entry is 0, 1 or 2, and after any failed request, the same listener sends the query again
 * every 3 seconds. canContinueSend, set in onResume and cleared in onPause, gates each re-send. A
 * re-send that comes due while the screen is paused is held in skippedQuery and sent on the next
 * onResume.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0603Parser;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SettingGuideCheckingActivity extends BaseActivity{


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * True only between onResume and onPause. The delayed re-query callbacks read it off the main
     * thread to decide whether to send now or hold the listener.
     */
    boolean canContinueSend;
    /**
     * The listener whose delayed re-query fell while the screen was paused; onResume sends it.
     */
    LocalICompletionListener skippedQuery;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_checking);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        // The listener hands itself to every later re-send, so each retry comes back into this
        // same onSuccess and onFailure pair.
        mRequestService.getwanDetetctType(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0603Parser type = (Protocal0603Parser)result;
                // Only the first status entry is read: 0 opens DHCP setup, 1 opens static setup
                // and 2 opens PPPoE setup. For example, a reply whose first entry is 2 opens the
                // PPPoE screen 1.5 s later, while a value of 3 schedules another query.
                switch (type.set_guide_Status[0]){
                    case 0:
                        toNextActivity(SettingGuideDhcpActivity.class);
                        break;
                    case 1:
                        toNextActivity(SettingGuideStaticActivity.class);
                        break;
                    case 2:
                        toNextActivity(SettingGuidePppoeActivity.class);
                        break;
                    default:
                        // Detection not finished yet: ask again in 3 seconds while the screen is active
                        final LocalICompletionListener listener = this;
                        // A new Timer is created for each retry, and its task runs on that timer's
                        // own thread rather than the main thread.
                        Timer timer = new Timer();
                        timer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // If the screen is paused when the 3 s end, the query waits for
                                // onResume.
                                if (canContinueSend)
                                    mRequestService.getwanDetetctType(listener);
                                else
                                    skippedQuery = listener;
                            }
                        },3*1000);
                        break;
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // A failed query is asked again in 3 s, as while detection is not finished.
                final LocalICompletionListener listener = this;
                // With no scheduler given, the RxJava timer emits on the computation scheduler, so
                // this re-send also starts off the main thread. The empty error handler means an
                // error here is dropped rather than raised.
                Observable.timer(3, TimeUnit.SECONDS).subscribe(aLong -> {
                    if (canContinueSend)
                        mRequestService.getwanDetetctType(listener);
                    else
                        skippedQuery = listener;
                }, throwable -> {
                });
            }
        });
    }

    @Override
    public void onResume(){
        super.onResume();
        // The flag is set before the held query is sent, so a reply that schedules a further retry
        // sees the screen as active.
        canContinueSend = true;
        if (skippedQuery != null) {
            mRequestService.getwanDetetctType(skippedQuery);
            // Clearing after sending keeps a later resume from sending the same listener twice; a
            // retry that comes due during the next pause can hold it again.
            skippedQuery = null;
        }
    }

    @Override
    protected void initPresenter() {

    }
    @OnClick({R.id.btn_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // The back button is the only id this handler acts on.
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // From here on, retries that come due are held in skippedQuery instead of being sent.
        canContinueSend = false;
    }


    /**
     * Waits 1.5 s, then starts the given screen. This method does not finish the current activity.
     */
    private void toNextActivity(final Class activity) {
        // The timer fires on the computation scheduler, so observeOn moves the startActivity call
        // onto the main thread.
        Observable.timer(1500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    Intent intent = new Intent(SettingGuideCheckingActivity.this,activity);
                    startActivity(intent);
                }, throwable -> {
                });
    }
}
