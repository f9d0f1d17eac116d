/*
 * Lets the user pick the start and end of a notification period on four wheels and saves it
 * through PeriodSettingPresenter. The start and end strings and three flags arrive as intent
 * extras. onCreate binds the views, then initValues builds the 00–23 and 00–59 lists before the
 * wheels get their adapters and starting positions. Each wheel listener rebuilds its time label
 * from the stored two-digit hour and minute. Tapping a row opens its picker and closes the other,
 * and Save sends the two labels' text; a successful save is remembered so Back returns
 * CHANGE_PERIOD_SUCCESS.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.LoopWheel.adapter.ArrayWheelAdapter;
import com.lanrobex.router.app.view.LoopWheel.lib.WheelView;
import com.lanrobex.router.app.view.LoopWheel.listener.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public class PeriodSettingActivity extends BaseActivity<PeriodSettingContract.Presenter> implements PeriodSettingContract.View, View.OnClickListener, View.OnTouchListener {
    /**
     * Result code given to the caller on Back, and only after at least one save succeeded on this
     * screen.
     */
    public static final int CHANGE_PERIOD_SUCCESS = 2;
    private static final String TAG = "PeriodSettingActivity";
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.start_time_tv)
    TextView tvStartTime;
    @Bind(R.id.end_time_tv)
    TextView tvEndTime;
    @Bind(R.id.start_picker_hour)
    WheelView starHour;
    @Bind(R.id.start_picker_minu)
    WheelView startMinu;
    @Bind(R.id.start_picker_layout)
    LinearLayout startPickerLayout;
    @Bind(R.id.end_picker_hour)
    WheelView endHour;
    @Bind(R.id.end_picker_minu)
    WheelView endMinu;
    @Bind(R.id.end_picker_layout)
    LinearLayout endPickerLayout;
    @Bind(R.id.btn_save)
    Button btnSave;
    @Bind(R.id.start_layout)
    LinearLayout startLayout;
    @Bind(R.id.end_layout)
    LinearLayout endLayout;
    /**
     * Scratch string shared by all four wheel listeners; each overwrites it before copying it to a
     * label, so it only ever holds the last formatted time.
     */
    private String time;
    private boolean isChangePeriod;

    /**
     * Two-digit parts of the start and end times. A listener replaces one part and joins it with
     * the stored other part, so initBegin and initEnd must fill all four before any wheel fires.
     */
    private String mBeginH;
    private String mBeginM;
    private String mEndH;
    private String mEndM;

    /**
     * Flags read from the intent and passed to the presenter as 1 or 0; this screen never changes
     * them.
     */
    private boolean notice = false;
    private boolean news = false;
    private boolean node = false;
    private String mStartTime;
    private String mEndTime;

    private List<String> hours;
    private List<String> minu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_period_setting);
        ButterKnife.bind(this);
        initValues();
    }

    private void initBegin(String mBegin) {
        // An empty value opens the wheels at midnight. The text must be non-null and of the form
        // H:M with numeric parts, otherwise equals, split or valueOf throws.
        if (mBegin.equals("")) {
            mBegin = "00:00";
        }
        String[] split = mBegin.split(":");
        int hour = Integer.valueOf(split[0]);
        int min = Integer.valueOf(split[1]);
        // The wheel index equals the value because the lists count up from 00, so "7:5" selects
        // indexes 7 and 5 and stores "07" and "05".
        starHour.setCurrentItem(hour);
        startMinu.setCurrentItem(min);
        mBeginH = hour < 10 ? "0" + hour : hour + "";
        mBeginM = min < 10 ? "0" + min : min + "";
    }

    private void initDate() {
        Intent intent = getIntent();
        mStartTime = intent.getStringExtra("start");
        mEndTime = intent.getStringExtra("end");

        news = intent.getBooleanExtra("news", false);
        notice = intent.getBooleanExtra("notice", false);
        node = intent.getBooleanExtra("node", false);

        hours = new ArrayList<String>();
        minu = new ArrayList<String>();
        // Labels are zero-padded, e.g. 5 becomes "05", so every list index equals the number it
        // shows.
        for (int h = 0; h < 24; h++) {
            hours.add(h < 10 ? "0" + h : h + "");
        }
        for (int m = 0; m < 60; m++) {
            minu.add(m < 10 ? "0" + m : m + "");
        }
    }

    private void initEnd(String mEnd) {
        // Same parsing as initBegin, applied to the end wheels and to mEndH and mEndM.
        if (mEnd.equals("")) {
            mEnd = "00:00";
        }
        String[] split = mEnd.split(":");
        int hour = Integer.valueOf(split[0]);
        int min = Integer.valueOf(split[1]);
        endHour.setCurrentItem(hour);
        endMinu.setCurrentItem(min);
        mEndH = hour < 10 ? "0" + hour : hour + "";
        mEndM = min < 10 ? "0" + min : min + "";
    }

    private void initValues() {
        // Order matters: initDate fills hours and minu, which initView hands to the adapters and
        // uses to position the wheels, and the selection listeners are attached only after that.
        initDate();
        initView();
        setOnListener();
        setOnPickerListener();
    }

    private void initView() {
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.disable_notification_period_setting_title);
        starHour.setAdapter(new ArrayWheelAdapter<>(hours));
        startMinu.setAdapter(new ArrayWheelAdapter<>(minu));
        endHour.setAdapter(new ArrayWheelAdapter<>(hours));
        endMinu.setAdapter(new ArrayWheelAdapter<>(minu));

        // The labels show the extras exactly as given, without padding; Save sends label text, so
        // until a wheel moves the original strings are what reach the presenter.
        tvStartTime.setText(mStartTime);
        tvEndTime.setText(mEndTime);

        initBegin(mStartTime);
        initEnd(mEndTime);
    }

    private void setOnListener() {
        backBtn.setOnClickListener(this);
        btnSave.setOnClickListener(this);
        // The wheels get touch listeners only for the scroll handling in onTouch.
        starHour.setOnTouchListener(this);
        startMinu.setOnTouchListener(this);
        endMinu.setOnTouchListener(this);
        endHour.setOnTouchListener(this);
        endLayout.setOnClickListener(this);
        startLayout.setOnClickListener(this);
    }

    private void setOnPickerListener() {
        starHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // E.g. index 9 gives "09" and, with mBeginM at "30", the label "09:30".
                mBeginH = index < 10 ? "0" + index : index + "";
                time = mBeginH + ":" + mBeginM;
                tvStartTime.setText(time);
            }
        });
        startMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mBeginM = index < 10 ? "0" + index : index + "";
                time = mBeginH + ":" + mBeginM;
                tvStartTime.setText(time);
            }
        });
        endHour.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndH = index < 10 ? "0" + index : index + "";
                time = mEndH + ":" + mEndM;
                tvEndTime.setText(time);
            }
        });
        endMinu.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mEndM = index < 10 ? "0" + index : index + "";
                time = mEndH + ":" + mEndM;
                tvEndTime.setText(time);
            }
        });
    }

    @Override
    public void toNextActivity(Class targetClass) {

    }

    @Override
    public void ErrorHandle(int errorCode) {
        // Only codes the shared handler leaves unhandled reach the toast: 4097 and 4098 get the
        // loading-failure tip, and any other code gets the save-failed tip.
        if (!ErrorHandle.handleRespCode(this, errorCode)) {
            int tip = (errorCode != 4098 && errorCode != 4097) ? R.string.save_failed
                    : R.string.cloud_account_login_tip_loading_failure;
            CustomToast.ShowCustomToast(tip);
        }
    }

    @Override
    public void setPresenter(PeriodSettingContract.Presenter presenter) {

    }

    @Override
    protected void initPresenter() {
        // The presenter keeps this activity as its view for the save callbacks.
        presenter = new PeriodSettingPresenter(this);
    }

    @Override
    public void saveSuccess() {
        // Read by the Back branch of onClick to decide whether to set CHANGE_PERIOD_SUCCESS.
        isChangePeriod = true;
        CustomToast.ShowCustomToast(R.string.save_successfully);
    }

    @Override
    public void hideSavingDialog() {
        hideSaveDialog();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                if (isChangePeriod) {
                    setResult(CHANGE_PERIOD_SUCCESS);
                }
                finish();
                break;
            case R.id.btn_save:
                // The dialog shown here is hidden by the presenter's success and failure callbacks
                // through hideSavingDialog.
                showSaveDialog();
                LogUtil.i("devTest", "startTime=" + tvStartTime.getText().toString() + "endTime=" + tvEndTime.getText
                        ().toString());
                // The flags fill the first three arguments in the order notice, node, news, and
                // the fourth is fixed at 1. The start and end labels become the disable and enable
                // times.
                presenter.setNotificationPeriod(notice ? 1 : 0, node ? 1 : 0, news ? 1 : 0, 1, tvStartTime.getText()
                        .toString(), tvEndTime.getText().toString());
                break;
            case R.id.start_layout:
                // Tags "0" and "1" mark whether a row's picker is open, and opening one forces the
                // other row's tag and picker closed. Any tag other than "0", including none, takes
                // the closing branch.
                if ("0".equals((String) startLayout.getTag())) {
                    startPickerLayout.setVisibility(View.VISIBLE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("1");
                    endLayout.setTag("0");
                    tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    startPickerLayout.setVisibility(View.GONE);
                    endPickerLayout.setVisibility(View.GONE);
                    startLayout.setTag("0");
                    endLayout.setTag("0");
                    tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                // Whichever branch ran, the other row's time is left in normal weight after a tap.
                tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            case R.id.end_layout:
                // Mirror of the start row: toggles the end picker and closes the start one.
                if ("0".equals((String) endLayout.getTag())) {
                    endPickerLayout.setVisibility(View.VISIBLE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("1");
                    startLayout.setTag("0");
                    tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    endPickerLayout.setVisibility(View.GONE);
                    startPickerLayout.setVisibility(View.GONE);
                    endLayout.setTag("0");
                    startLayout.setTag("0");
                    tvEndTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                tvStartTime.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Keep the parent from intercepting the drag while a wheel is being scrolled
        switch (v.getId()) {
            case R.id.start_picker_hour:
            case R.id.start_picker_minu:
            case R.id.end_picker_hour:
            case R.id.end_picker_minu:
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Releasing on ACTION_UP gives scrolling back to the parent once the finger lifts.
                // Returning false still lets the wheel process every event.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
        }
        return false;
    }

}
