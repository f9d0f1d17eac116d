/*
 * Shows the router's daylight-saving switch on one screen. The activity asks its presenter for the
 * current setting on creation, and the presenter answers through the getDayLightTimeConfig
 * callbacks. Each tap sends the new switch state back, and the presenter answers through the
 * setDayLightTimeConfig callbacks. A spinner covers the read and a save pop covers each write, and
 * the callbacks close them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * Daylight saving time of the mesh: one switch, read from the router on opening and sent on each
 * tap.
 */
public class DayLightTimeActivity extends BaseActivity<DayLightTimeContract.DayLightTimePresent>
        implements DayLightTimeContract.DayLightTimeView, View.OnClickListener {
    private ToggleButton tlbDaylightTime;

    @Override
    protected void initPresenter() {
        // The presenter is built here because setPresenter below ignores its argument.
        presenter = new DayLightTimePresent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_daylight_time);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.daylight_time_title);
        findViewById(R.id.iv_gray_back).setOnClickListener(this);
        tlbDaylightTime = (ToggleButton) findViewById(R.id.tlb_daylight_time);
        tlbDaylightTime.setOnClickListener(this);
        // The spinner stays up until either getDayLightTimeConfig callback hides it.
        showLoadingDialog();
        presenter.getDayLightTimeConfig();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tlb_daylight_time:
                // By the time onClick runs, the ToggleButton has already flipped, so isChecked()
                // gives the new state that is sent to the router.
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                presenter.setTimeZoneConfig(Advance.DaylightSaving.newBuilder()
                        .setEnable(tlbDaylightTime.isChecked()).build());
                break;
        }
    }

    @Override
    public void getDayLightTimeConfigSuccess(Advance.DaylightSaving daylightSaving) {
        // A reply can arrive after the screen has started closing, so the view updates are skipped
        // then.
        if (!isFinishing()) {
            hideLoadingDialog();
            tlbDaylightTime.setChecked(daylightSaving.getEnable());
        }
    }

    @Override
    public void getDayLightTimeConfigFail() {
        hideLoadingDialog();
    }

    @Override
    public void setDayLightTimeConfigSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.save_successfully);
        }
    }

    /**
     * The switch goes back to the state the router still has.
     */
    @Override
    public void setDayLightTimeConfigError() {
        if (!isFinishing()) {
            // Inverting the current state undoes the flip that the tap made.
            tlbDaylightTime.setChecked(!tlbDaylightTime.isChecked());
            PopUtil.hideSavePop(false, R.string.wifi_setting_tip_failure);
        }
    }

    /**
     * setPresenter, toNextActivity and ErrorHandle have empty bodies, so these contract calls
     * change nothing on this screen.
     */
    @Override
    public void setPresenter(DayLightTimeContract.DayLightTimePresent presenter) {
    }

    @Override
    public void toNextActivity(Class cls) {
    }

    @Override
    public void ErrorHandle(int errorCode) {
    }
}
