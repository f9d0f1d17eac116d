/*
 * Shows and edits the router's scheduled reboot: an on/off toggle plus a reboot time of day. The
 * presenter fetches the setting and hands it to showRebootInfo, which copies enable and time into
 * status and time and updates the widgets. Flipping the toggle sends a new setting with the same
 * time through the presenter, and showSetFailure turns the flag back. Tapping the time row opens
 * SystemRebootTimeActivity with status and time as extras.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

public class SystemMaintanceActivity extends BaseActivity<SystemMaintanceContract.systemMaintancePresenter> implements SystemMaintanceContract.systemMaintanceView, CompoundButton.OnCheckedChangeListener{

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tb_reboot_btn)
    ToggleButton tbRebootBtn;
    @Bind(R.id.tv_time_limit)
    TextView tvTimeLimit;
    @Bind(R.id.layout_close_time)
    RelativeLayout layoutCloseTime;
    /**
     * Enable flag as the router sends it; the widgets treat 1 as on and any other value as off.
     */
    private int status;
    /**
     * Reboot time counted in minutes; initTime splits it with / 60 and % 60, so 125 shows as
     * 02:05.
     */
    private int time;
    private String tip = "";
    /**
     * Last setting received; it stays null until the first reply, and onCheckedChanged ignores
     * taps until then.
     */
    private UcMSystem.proto_schedule_reboot_info mRebootInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_maintance);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tbRebootBtn.setOnCheckedChangeListener(this);
        presenter.getRebootInfo();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on each resume so the row shows a time saved on the reboot-time screen; on
        // first start this and initValues both send a request.
        presenter.getRebootInfo();
    }

    @OnClick({R.id.btn_back, R.id.layout_close_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.layout_close_time:
                toNextActivity(SystemRebootTimeActivity.class);
                break;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new SystemMaintancePresenter(this);
    }

    @Override
    public void setPresenter(SystemMaintanceContract.systemMaintancePresenter persenter) {
    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent(mContext, Activity);
        intent.putExtra("STATUS", status);
        intent.putExtra("TIME", time);
        startActivity(intent);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // Until the first reply arrives the stored time is unknown, so the toggle is held back
        if (mRebootInfo == null) {
            buttonView.setChecked(status == 1);
            return;
        }
        // Only submit when the toggle differs from the known state
        if (status != (isChecked?1:0)){
            if (isChecked) {
                layoutCloseTime.setVisibility(View.VISIBLE);
                status = 1;
            }else{
                layoutCloseTime.setVisibility(View.GONE);
                status = 0;
            }
            // time is unchanged here, so only the enable flag differs from what the router holds.
            submitData();
        }
            
    }

    private void submitData() {
        UcMSystem.proto_schedule_reboot_info info =
                UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        presenter.setRebootInfo(info);
        showSaveDialog();

    }

    /**
     * Formats minutes as zero-padded HH:mm inside the time string resource; 425 gives hour 7 and
     * minute 5, shown as 07:05, and the text is also kept in tip.
     */
    private String initTime(int time) {
        int hour = time / 60;
        int minute = time % 60;
        String shour;
        String sminute;
        if (hour < 10) {
            shour = "0" + hour;
        } else {
            shour = hour + "";
        }
        if (minute < 10) {
            sminute = "0" + minute;
        } else {
            sminute = minute + "";
        }
        tip = getString(R.string.router_system_maintenance_time, shour + ":" + sminute);
        return tip;

    }

    @Override
    public void showRebootInfo(UcMSystem.proto_schedule_reboot_info rebootInfo) {
        mRebootInfo = rebootInfo;
        // mRebootInfo is stored before this check, so a reply that arrives while finishing still
        // counts as received.
        if (isFinishing()){
            return;
        }
        status = mRebootInfo.getEnable();
        time = mRebootInfo.getTime();
        if(status == 1){
            layoutCloseTime.setVisibility(View.VISIBLE);
            // status is already 1, so the listener this call triggers finds no difference and
            // submits nothing.
            tbRebootBtn.setChecked(true);
        }else{
            layoutCloseTime.setVisibility(View.GONE);
            tbRebootBtn.setChecked(false);
        }
        tvTimeLimit.setText(initTime(time));
    }

    @Override
    public void showSetSuccess() {
        hideSaveDialog();

    }

    @Override
    public void showSetFailure() {
        hideSaveDialog();
        // The router kept its old flag, so the screen goes back to it. status is set first so
        // the listener sees no change.
        status = status == 1 ? 0 : 1;
        // Skips the widget updates when the views are not bound.
        if (tbRebootBtn == null) {
            return;
        }
        layoutCloseTime.setVisibility(status == 1 ? View.VISIBLE : View.GONE);
        tbRebootBtn.setChecked(status == 1);
    }

    @Override
    public void showGetFailure() {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }
}
