/*
 * Edits a timed Wi-Fi shutdown: a start time, an end time and a set of weekdays, all held in a
 * Protocal0702Parser passed in through the intent. initDisplay loads the parser into two hour
 * pickers, two five-minute pickers and the checkDays array. The day dialog edits that array, and
 * on confirm TwoToTen folds it back into the parser's day mask. Save turns the pickers into
 * minutes since midnight, checks the input and hands the parser to WifiCloseTimePresenter. The
 * result either finishes the screen or goes to ErrorHandle, and both paths hide the save dialog.
 */
package com.lanrobex.router.app.activity.Anew.WifiCloseTime;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0702Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

/**
 * Listens for clicks on back, save and the day row itself, and onClick dispatches them by view id.
 */
public class WifiCloseTimeActivity extends BaseActivity<WifiCloseTimePresenter> implements WifiCloseTimeContract.View, View.OnClickListener {


    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.start_hour)
    NumberPicker mStartHour;
    @Bind(R.id.start_minute)
    NumberPicker mStartMinute;
    @Bind(R.id.end_hour)
    NumberPicker mEndHour;
    @Bind(R.id.end_minute)
    NumberPicker mEndMinute;
    @Bind(R.id.wifi_close_time_layout_day)
    RelativeLayout dayLayout;
    @Bind(R.id.wifi_close_time_tv_day_limit)
    TextView dayLimitTv;

    /**
     * Built on first use by showChooseDayDialog and reused after that; the cancel button sets it
     * back to null so that the next open builds a new dialog.
     */
    DialogPlus chooseDayDialog;
    /**
     * initDisplay replaces this with the parser from the intent, which can leave it null; while it
     * is null, save and both day dialog buttons leave the schedule alone.
     */
    Protocal0702Parser protocal0702Parser = new Protocal0702Parser();
    DialogAdapter mDialogAdapter;
    /**
     * One flag per weekday, 1 when chosen; indexes 0 to 5 hold bits 5 down to 0 of the day mask
     * and index 6 holds bit 6. initCheckDays replaces the array instead of filling it.
     */
    int[] checkDays = new int[7];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_close_time);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initView();
        initDisplay();
    }

    @Override
    protected void initPresenter() {
        presenter = new WifiCloseTimePresenter(this);
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        headerTitle.setText(R.string.wificlose_headertitle_wificlose);
        dayLayout.setOnClickListener(this);

        // The hour pickers hold 0 to 23. The minute pickers hold slot indexes 0 to 11, each slot
        // five minutes, labelled 00 to 55 by getDisplayValues. Blocking descendant focus keeps the
        // pickers' inner views from taking focus.
        mStartHour.setMinValue(0);
        mStartHour.setMaxValue(23);
        mStartHour.setDisplayedValues(getDisplayValues(24));
        mStartHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mStartMinute.setMinValue(0);
        mStartMinute.setMaxValue(11);
        mStartMinute.setDisplayedValues(getDisplayValues(12));
        mStartMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mEndHour.setMinValue(0);
        mEndHour.setMaxValue(23);
        mEndHour.setDisplayedValues(getDisplayValues(24));
        mEndHour.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);

        mEndMinute.setMinValue(0);
        mEndMinute.setMaxValue(11);
        mEndMinute.setDisplayedValues(getDisplayValues(12));
        mEndMinute.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
    }

    private void initDisplay() {

        // Bundle.getSerializable returns null when the key is missing; the field then stays null
        // and the pickers and day text keep what initView gave them.
        protocal0702Parser = (Protocal0702Parser) getIntent().getBundleExtra("0702").getSerializable("protocal0702Parser");
        if (protocal0702Parser != null) {
            LogUtil.d("protocal0702Parser", protocal0702Parser.status + "+" + protocal0702Parser.start_time + "+" + protocal0702Parser.end_time + "+" + protocal0702Parser.day);

            // start_time and end_time count minutes since midnight, and initTime splits each into
            // an hour value and a five-minute slot index.
            int start[] = initTime(protocal0702Parser.start_time);
            int end[] = initTime(protocal0702Parser.end_time);
            mStartHour.setValue(start[0]);
            mStartMinute.setValue(start[1]);
            mEndHour.setValue(end[0]);
            mEndMinute.setValue(end[1]);
            dayLimitTv.setText(initDay(protocal0702Parser.day));
        }
    }

    /**
     * Makes every EditText that is a direct child of the picker unfocusable, both normally and in
     * touch mode.
     */
    private void setNumberPickerNoFocus(NumberPicker numberPicker) {

        int count = numberPicker.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = numberPicker.getChildAt(i);
            if (child instanceof EditText) {
                child.setFocusable(false);
                child.setFocusableInTouchMode(false);
            }
        }
    }

    /**
     * 分钟选择器按 5 分钟一格显示
     */
    private String[] getDisplayValues(int number) {
        // With 24 the labels are 00 to 23; with 12 they are 00, 05 up to 55. Only a count of
        // exactly 12 triggers the scaling by five.
        String[] values = new String[number];
        for (int i = 0; i < number; i++) {
            values[i] = new DecimalFormat("00").format(number == 12 ? i * 5 : i);
        }
        return values;
    }

    @Override
    public void setPresenter(WifiCloseTimeContract.Presenter persenter) {

    }

    /**
     * The target class goes unused: after the save dialog is hidden the screen simply finishes.
     */
    @Override
    public void toNextActivity(Class Activity) {
        hideSaveDialog();
        finish();
    }

    /**
     * Hides the save dialog first. When ErrorHandle.handleRespCode does not take the code, 9004
     * and 9018 open showOtherLoginDialog and any other code shows nothing here.
     */
    @Override
    public void ErrorHandle(int respcode) {
        hideSaveDialog();
        if (ErrorHandle.handleRespCode(this, respcode)) {

        } else {
            if (respcode == 9004 ||respcode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                mStartHour.clearFocus();
                mStartMinute.clearFocus();
                mEndHour.clearFocus();
                mEndMinute.clearFocus();

                // Picker values become minutes since midnight, the inverse of initTime: hour 22
                // with slot 6 gives 22 * 60 + 30 = 1350.
                int startHour = mStartHour.getValue();
                int startMin = mStartMinute.getValue() * 5;
                int startTimeMI = startHour * 60 + startMin;

                int endHour = mEndHour.getValue();
                int endMin = mEndMinute.getValue() * 5;
                int endTimeMI = endHour * 60 + endMin;

                if (!isSchedWifiOffTimeValid(startHour, startMin, endHour, endMin)) {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_time_can_not_same);
                } else if (!isDatesValid(checkDays)) {
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                } else {
                    // Only the times are written here. The day mask was already set by the
                    // dialog's confirm, and status goes out as it came in.
                    if (protocal0702Parser != null) {
                        protocal0702Parser.start_time = startTimeMI;
                        protocal0702Parser.end_time = endTimeMI;
                        showSaveDialog();
                        presenter.saveWifiCloseTime(protocal0702Parser);
                    }
                }

                break;
            case R.id.wifi_close_time_layout_day:
                View curFoc = getCurrentFocus();
                if (curFoc != null) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
                }
                showChooseDayDialog();
                break;
        }
    }

    @Override
    public void showChooseDayDialog() {
        if (chooseDayDialog == null) {
            // The adapter receives the checkDays array as it is at this moment. Because
            // initCheckDays later swaps in a new array, cancel drops the dialog so that the next
            // one is built over the new array.
            mDialogAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), checkDays, this);
            LayoutInflater inflater = LayoutInflater.from(this);
            View mHeaderView = inflater.inflate(R.layout.layout_headerview_chooseday, null);

            mHeaderView.setMinimumHeight(Utils.dip2px(mContext, 70));
            chooseDayDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(mDialogAdapter).setCancelable(true)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.choose_day_btn_cancel:
                                    // Cancel rebuilds checkDays from the saved day mask and
                                    // discards the dialog.
                                    if (protocal0702Parser != null) {
                                        initCheckDays(protocal0702Parser.day);
                                    }
                                    dialog.dismiss();
                                    chooseDayDialog = null;
                                    break;
                                case R.id.choose_day_btn_confirm:
                                    if (protocal0702Parser != null) {
                                        // Confirm folds the adapter's flags into the day mask and
                                        // shows the new text, and through initDay this also
                                        // refills checkDays; the dialog is kept for reuse.
                                        protocal0702Parser.day = TwoToTen(mDialogAdapter.getCheckDays());
                                        dayLimitTv.setText(initDay(protocal0702Parser.day));
                                    }
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        chooseDayDialog.show();
    }

    @Override
    public int[] initTime(int time) {
        // time counts minutes since midnight. For 485, the slot is (485 % 60) / 5 = 1 and the hour
        // is (485 - 1) / 60 = 8, giving 08:05. Minutes between slots round down. Subtracting the
        // slot index never goes below the whole hour, so the hour always equals time / 60.
        int minute = (time % 60) / 5;
        int hour = (time - minute) / 60;
        return new int[]{hour, minute};
    }

    @Override
    public String initDay(int day) {
        // Refills checkDays first, then appends the short name of each chosen day from week_short,
        // followed by a space.
        initCheckDays(day);
        StringBuilder stringBuilder = new StringBuilder();
        String[] strings = mContext.getResources().getStringArray(R.array.week_short);
        boolean everyday = true;
        for (int i = 0; i < 7; i++) {
            if (checkDays[i] == 1) {
                stringBuilder.append(strings[i] + " ");
            } else {
                everyday = false;
            }
        }
        // All seven chosen gives the everyday text and none gives an empty string; otherwise the
        // result is the joined names with their last two characters cut.
        return everyday ? getString(R.string.everyday) :
                (stringBuilder.toString().length() == 0 ? "" : stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2));
    }

    /**
     * 将日期位掩码展开为 7 位数组，最高位移到末尾
     */
    @Override
    public void initCheckDays(int day) {
        // day is a 7-bit mask: its binary form is padded with leading zeros to seven digits and
        // then rotated left by one. For 65, the digits 1000001 rotate to 0000011, so indexes 5 and
        // 6 are set. A value above 127 or below 0 has more than seven digits, which makes the
        // padding length negative and throws NegativeArraySizeException.
        String daySting = Integer.toBinaryString(day);
        if (daySting == null) {
            daySting = "1111111";
        }
        char[] days = daySting.toCharArray();
        int count = days.length;
        int[] result = new int[7];
        int[] daysResult = new int[count];
        int[] addResult = new int[7 - count];
        for (int i = 0; i < count; i++) {
            daysResult[i] = Integer.valueOf(days[i] + "");
        }
        for (int i=0; i<7-count; i++) {
            addResult[i] = 0;
        }

        System.arraycopy(addResult, 0, result, 0, addResult.length);
        System.arraycopy(daysResult, 0, result, addResult.length, daysResult.length);

        int temp = result[0];
        for (int i =0; i<6; i++) {
            result[i] = result[i+1];
        }
        result[6] = temp;

        checkDays = result;
    }

    @Override
    public int TwoToTen(int[] days) {
        // Inverts initCheckDays for a 7-entry array: index i below 6 adds 2^(5 - i) and index 6
        // adds 2^6, so flags at 5 and 6 give 1 + 64 = 65. The compound assignment narrows
        // Math.pow's double back to int. Because days[6] is always read, a shorter array throws.
        int day = 0;
        for (int i=0; i<days.length-1; i++) {
            if (days[i] == 1) {
                day += 1 * Math.pow(2, 7 - i - 2);
            }
        }
        if (days[6] == 1) {
            day += Math.pow(2, 6);
        }
        return day;
    }

    /**
     * 判断定时开时间和定时关时间不能相同
     */
    private boolean isSchedWifiOffTimeValid(int startHour,int startMinute,int endHour,int endMinute) {
        // Only an exact match fails, so a span that crosses midnight, such as 23:00 to 07:00, is
        // accepted.
        boolean isValid = true;
        if(startHour == endHour && startMinute == endMinute) {
            isValid = false;
        }
        return isValid;
    }

    /**
     * 判断时间的日期是否有效
     */
    private boolean isDatesValid(int[] checkDays) {
        // Returns true at the first flag equal to 1; an all-zero or empty array gives false.
        boolean isSel = false;
        for (int date : checkDays) {
            if (date == 1) {
                isSel = true;
                break;
            }
        }
        return isSel;
    }
}
