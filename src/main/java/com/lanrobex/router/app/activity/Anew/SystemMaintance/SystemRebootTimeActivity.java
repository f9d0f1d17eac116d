/*
 * Lets the user pick the scheduled reboot time on an hour wheel and a five-minute wheel, then
 * writes it straight to the router. It starts from the TIME and STATUS extras, positions the
 * wheels from TIME and updates time on each wheel selection. Saving sends the unchanged status
 * with the chosen time and closes the screen only if the request succeeds.
 */
package com.lanrobex.router.app.activity.Anew.SystemMaintance;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMSystem;

import java.util.ArrayList;
import java.util.List;

public class SystemRebootTimeActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.picker_hour)
    WheelView pickerHour;
    @Bind(R.id.picker_minu)
    WheelView pickerMinu;

    private List<String> hours;
    private List<String> minutes;
    /**
     * Enable flag passed unchanged to the save request; it is 1 when the STATUS extra is absent.
     */
    private int status;
    private int time;
    private int mHours;
    private int mMinutes;
    private int mRebootTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_reboot_time);
        ButterKnife.bind(this);
        mRebootTime = getIntent().getIntExtra("TIME",0);
        status = getIntent().getIntExtra("STATUS",1);
        initView();

    }

    private void initView() {
        initData();
        headerTitle.setText(R.string.net_time_main_reboot_time);
        pickerHour.setDividerColor(getResources().getColor(R.color.white));
        pickerMinu.setDividerColor(getResources().getColor(R.color.white));

        pickerHour.setAdapter(new ArrayWheelAdapter<>(hours));
        pickerMinu.setAdapter(new ArrayWheelAdapter<>(minutes));
        // Positions the wheels from the stored time before the selection listeners are attached.
        delayInit();
        setListener();
    }

    private void setListener() {
        pickerHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mHours = index;
                // Example: hour index 7 with mMinutes 30 gives time 450.
                time = mHours * 60 + mMinutes;
            }
        });
        pickerMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // minute wheel entries are 5 minutes apart
                mMinutes = index*5;
                time = mHours*60 + mMinutes;
            }
        });
    }
    /**
     * Splits the stored minutes into wheel positions, so 125 gives hour index 2 and minute index 1
     * (minute 05). A minute that is not a multiple of five selects the entry below it, so 37 shows
     * 35, while mMinutes keeps 37 until the minute wheel reports a selection.
     */
    private void delayInit() {
        time = mRebootTime;
        int hour = mRebootTime / 60;
        int minute = mRebootTime % 60;
        mHours = hour;
        mMinutes = minute;
        pickerHour.setCurrentItem(hour);
        pickerMinu.setCurrentItem(minute/5);
    }


    private void initData() {
        hours = new ArrayList<>();
        minutes = new ArrayList<>();
        // 24 entries, so a wheel index equals the hour value.
        for(int i=0; i<24;i++){
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add(i + "");
            }
        }
        // 12 entries from 00 to 55, so an entry index times 5 gives the minute.
        for(int i=0; i<60;i+=5){
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add(i + "");
            }
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                submitData();
                break;
        }
    }

    private void submitData() {
        // The dialog stays up until either callback; on failure the screen stays open with the
        // chosen time so the user can try again.
        showSaveDialog();
        UcMSystem.proto_schedule_reboot_info info =
                UcMSystem.proto_schedule_reboot_info.newBuilder().setEnable(status).setTime(time).build();
        mRequestService.setScheduleReboot(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                hideSaveDialog();
                finish();
            }

            @Override
            public void onFailure(int responseCode) {
                hideSaveDialog();
            }
        });
    }

    /**
     * This screen has no presenter and calls mRequestService directly.
     */
    @Override
    protected void initPresenter() {

    }


}
