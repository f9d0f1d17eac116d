/*
 * Shows and toggles the router's wireless timer. onStart fetches the timer into the timer field.
 * The toggle sends the changed status back with the same times and days, and undoes the switch and
 * the period row if the save fails. The period row opens WifiCloseTimeActivity with the same timer
 * object. Because onStart runs again on return, the screen then reads the timer from the router
 * afresh. The timer is null until the first read succeeds, and both the toggle and the period row
 * rely on it.
 */
package com.lanrobex.router.app.activity.Anew.WifiTimeSwitch;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.WifiCloseTime.WifiCloseTimeActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;

import java.util.Locale;

/**
 * The timed WiFi switch of the toolbox: turns the daily WiFi-off period on and off, and opens
 * WifiCloseTimeActivity to set the period and its days.
 */
public class WifiTimeSwitchActivity extends BaseActivity implements View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.wifi_time_switch_btn)
    ToggleButton switchBtn;
    @Bind(R.id.wifi_time_switch_period_layout)
    RelativeLayout periodLayout;
    @Bind(R.id.wifi_time_switch_period)
    TextView periodTv;

    /**
     * Last timer read from the router. The toggle changes its status in place, so while a save is
     * pending it holds the value that has not yet been confirmed.
     */
    private Protocal0702Parser timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_time_switch);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.wifi_time_switch_title);
        btnBack.setOnClickListener(this);
        switchBtn.setOnClickListener(this);
        periodLayout.setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so coming back from WifiCloseTimeActivity reloads the timer from
        // the router.
        mRequestService.getWirelessTimer(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                timer = (Protocal0702Parser) result;
                switchBtn.setChecked(timer.status);
                periodLayout.setVisibility(timer.status ? View.VISIBLE : View.GONE);
                // The times are treated as minute counts split into hours and minutes: a
                // start_time of 450 gives 07 and 30, shown as 07:30. Locale.US keeps the digits
                // ASCII in every device language.
                periodTv.setText(String.format(Locale.US, "%02d:%02d - %02d:%02d", timer.start_time / 60,
                        timer.start_time % 60, timer.end_time / 60, timer.end_time % 60));
            }

            @Override
            public void onFailure(int responseCode) {
                ErrorHandle.handleRespCode(WifiTimeSwitchActivity.this, responseCode);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_time_switch_btn:
                // Before the first read there is nothing to send, so the click's check is undone
                // and the click ignored.
                if (timer == null) {
                    switchBtn.setChecked(false);
                    return;
                }
                // The old status is kept so that a failed save can restore both the timer and the
                // views.
                final boolean oldStatus = timer.status;
                // The ToggleButton has already flipped its checked state when onClick runs, so
                // isChecked is the user's new choice.
                timer.status = switchBtn.isChecked();
                periodLayout.setVisibility(timer.status ? View.VISIBLE : View.GONE);
                showSaveDialog();
                // Only the status changes; the start, end and day values go back exactly as they
                // were read.
                mRequestService.setWirelessTimer(timer.status, timer.start_time, timer.end_time, timer.day, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        hideSaveDialog();
                    }

                    @Override
                    public void onFailure(int responseCode) {
                        hideSaveDialog();
                        timer.status = oldStatus;
                        // The views are null once they are unbound, so a late reply leaves them.
                        if (switchBtn != null) {
                            switchBtn.setChecked(oldStatus);
                            periodLayout.setVisibility(oldStatus ? View.VISIBLE : View.GONE);
                        }
                        ErrorHandle.handleRespCode(WifiTimeSwitchActivity.this, responseCode);
                    }
                });
                break;
            case R.id.wifi_time_switch_period_layout:
                Bundle bundle = new Bundle();
                // Passes the timer object itself, which is null before the first read, under the
                // bundle key protocal0702Parser inside the extra 0702.
                bundle.putSerializable("protocal0702Parser", timer);
                startActivity(new Intent(this, WifiCloseTimeActivity.class).putExtra("0702", bundle));
                break;
        }
    }
}
