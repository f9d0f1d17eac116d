/*
 * Edits a parental-control time window. Four number pickers hold the start and end hours and
 * five-minute minute steps, and a dialog of seven day checkboxes holds the days.
 * showNumberPickerTimes and showDays fill the screen from outside, with the day rule stored as
 * numbers joined by "#". Save rejects an empty window, then passes the day rule and an
 * "HH:MM-HH:MM" string to saveParentRules. Once the day dialog's adapter exists, it is the source
 * of the checked days, and daysRule is only parsed while there is no adapter.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlTimeLimit;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.dialog.DialogolusAdapter.DialogAdapter;
import com.lanrobex.router.app.view.numberpicker.NumberPicker;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;

import java.text.DecimalFormat;

public class ParentControlTimeLimitFragment extends BaseFragment implements ParentControlTimeLimitConstract.ParentControlTimeLimitView, View.OnClickListener {
    @Bind(R.id.id_time_limit_start_hour)
    NumberPicker startHourPicker;
    @Bind(R.id.id_time_limit_start_minute)
    NumberPicker startMinutePicker;
    @Bind(R.id.id_time_limit_end_hour)
    NumberPicker endHourPicker;
    @Bind(R.id.id_time_limit_end_minute)
    NumberPicker endMinutePicker;
    @Bind(R.id.id_time_limit_days_text)
    TextView daysText;
    @Bind(R.id.id_time_limit_item)
    RelativeLayout daysItem;
    @Bind(R.id.tv_save)
    TextView btn_save;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView mHeaderTitle;
    /**
     * Built lazily by showChooseDayDialog and reused until cancelled; dayAdapter keeps the ticked
     * days between openings.
     */
    DialogPlus dialog = null;
    DialogAdapter dayAdapter = null;


    ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presenter;
    /**
     * Day numbers 1 to 7 joined by "#", e.g. "1#3#7"; empty means no day is parsed from it.
     */
    String daysRule = "";

    @Override
    public void toNextActivity(Class pClass) {

    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_time_limit;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The defaults show 18:00 to 20:00. The minute pickers run over indexes 0 to 11, each
        // worth five minutes.
        initPickerView(startHourPicker , 0 , 23, 18);
        initPickerView(startMinutePicker , 0 , 11, 0);
        initPickerView(endHourPicker , 0 , 23, 20);
        initPickerView(endMinutePicker , 0 , 11, 0);
        daysItem.setOnClickListener(this);
        btn_save.setOnClickListener(this);
        mHeaderTitle.setText(R.string.parenttime_headertitle_limittime);
        backBtn.setOnClickListener(this);
    }

    private void initPickerView(NumberPicker numberPicker, int start, int end,int value) {
        numberPicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        numberPicker.setMinValue(start);
        numberPicker.setMaxValue(end);
        // The labels replace the raw numbers, so the picker value stays an index counted from
        // start; with start 0, value v shows getDisplayValues' entry v.
        numberPicker.setDisplayedValues(getDisplayValues(end- start + 1));
        numberPicker.setValue(value);
    }

    private String[] getDisplayValues(int num) {
        String value[] = new String[num];
        for (int i = 0; i < num; i++) {
            DecimalFormat format = new DecimalFormat("00");
            long time = 0;
            // The step is chosen by count alone: a 12-entry list gets "00", "05" … "55", and any
            // other count gets one label per number, e.g. 24 gives "00" to "23".
            if (num == 12) {
                time = i * 5;
            } else {
                time = i;
            }
            value[i] = format.format(time);
        }
        return value;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.id_time_limit_item:
                showChooseDayDialog();
                break;
            case R.id.tv_save:
                int start_hour = startHourPicker.getValue();
                int end_hour = endHourPicker.getValue();
                int start_min = startMinutePicker.getValue();
                int end_min = endMinutePicker.getValue();
                // A window whose start and end are equal is refused before anything is sent; e.g.
                // 18:00 to 18:00 only shows a tip.
                if((start_hour == end_hour) && (start_min == end_min)){
                    CustomToast.ShowCustomToast(R.string.timepicker_tip_time_can_not_same);
                    return;
                }
                // E.g. with the first and fifth days ticked and 18:30 to 20:00 picked, this sends
                // "1#5" and "18:30-20:00".
                presenter.saveParentRules(getDaysRuleDes(), getTimesRuleDes());
                break;
            case R.id.btn_back:
                getActivity().onBackPressed();
                break;
        }
    }

    @Override
    public void setPresenter(ParentControlTimeLimitConstract.ParentControlTimeLimitPresente presente) {
        presenter = presente;
    }

    @Override
    public void showNumberPickerTimes(int[] formateTimes) {
        // The minute entries are picker indexes, not minutes: 6 shows "30".
        startHourPicker.setValue(formateTimes[0]);
        startMinutePicker.setValue(formateTimes[1]);
        endHourPicker.setValue(formateTimes[2]);
        endMinutePicker.setValue(formateTimes[3]);
    }

    @Override
    public void onResume() {
        super.onResume();
        // start() runs on every resume once a presenter is set. The host activity sets it before
        // adding the fragment, so the first resume already has one.
        BasePresenter presenter = this.presenter;
        if (presenter != null) presenter.start();
    }

    @Override
    public void ErrorHandle(int errCode){
        if (!ErrorHandle.handleRespCode(getActivity(), errCode)) {
            // Only codes the shared handler leaves unhandled are checked here. 9004 and 9018 open
            // the dialog from showOtherLoginDialog, and other codes get no message.
            if (errCode == 9004 || errCode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void showDays(String days) {
        daysRule = days;
        // If the day dialog's adapter exists, the label comes from its ticks, not from the new
        // rule.
        daysText.setText(getDayDes(getCheckDays()));
    }

    public void showChooseDayDialog() {
        // The adapter starts from getCheckDays, which parses daysRule here only because dayAdapter
        // is still null.
        if (dialog == null) {
            dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
            dialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ListHolder())
                    .setHeader(R.layout.layout_headerview_chooseday)
                    .setFooter(R.layout.layout_footerview_chooseday)
                    .setAdapter(dayAdapter)
                    .setCancelable(true)
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            // Cancelling discards unconfirmed ticks. Because dayAdapter is nulled
                            // first, getCheckDays falls back to daysRule, so the rebuilt adapter
                            // shows the last confirmed days.
                            ParentControlTimeLimitFragment.this.dialog = null;
                            dayAdapter = null;
                            dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday),
                                    getCheckDays(), getActivity());
                        }
                    })
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(@NonNull DialogPlus dialog, @NonNull View view) {
                            //判断是否周天都没有选择
                            int[] checkDays = dayAdapter.getCheckDays();
                            // This runs before the button is identified, so with no day ticked
                            // either button only shows the tip and the dialog stays open.
                            for (int i = 0; i < 7; i++) {
                                if (checkDays[i] == 1) {
                                    break;
                                }
                                if (i == 6) {
                                    CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                    return;
                                }
                            }
                            switch (view.getId()) {
                                case R.id.choose_day_btn_cancel:
                                    dialog.dismiss();
                                    ParentControlTimeLimitFragment.this.dialog = null;
                                    dayAdapter = null;
                                    dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday),
                                            getCheckDays(), getActivity());
                                    break;
                                case R.id.choose_day_btn_confirm:
                                    if (dayAdapter.getCheckDays().equals(new int[7])) {
                                        CustomToast.ShowCustomToast(R.string.timepicker_tip_date_invalid);
                                        break;
                                    }
                                    // Confirm keeps the dialog and its adapter, so the next
                                    // opening shows the same ticks; daysRule is rebuilt from them.
                                    daysText.setText(getDayDes(dayAdapter.getCheckDays()));
                                    daysRule = getDaysRuleDes();
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    }).create();
        }
        dialog.show();
    }

    private String getDaysRuleDes(){
        // With no adapter yet, one is built from daysRule, so the rule comes back unchanged.
        if (dayAdapter == null) {
            dayAdapter = new DialogAdapter(getResources().getStringArray(R.array.week_everyday), getCheckDays(), getActivity());
        }
        int[] checkDays = dayAdapter.getCheckDays();
        StringBuilder builder = new StringBuilder();
        int i = 0;
        for (int day : checkDays) {
            if (day == 1) {
                // Positions become 1-based numbers: ticks {1,0,1,0,0,0,1} build "1#3#7#", and the
                // trailing "#" is cut below.
                builder.append((i + 1) + "#");
            }
            i++;
        }
        if (builder.length() == 0) return "";
        return  builder.substring(0, builder.length() - 1).toString();
    }

    private String getDayDes(int[] checkDays) {
        StringBuilder builder = new StringBuilder();
        String[] day = mContext.getResources().getStringArray(R.array.week_short);
        // With all seven days ticked, the everyday string is returned instead of the short names.
        boolean isEveryDay = true;
        for (int i = 0; i < 7; i++) {
            if(checkDays[i] == 1){
                builder.append(day[i] + " ");
            }else {
                isEveryDay = false;
            }
        }
        if(isEveryDay){
            return getString(R.string.everyday);
        }
        if (builder.toString().length() == 0) return "";
        return builder.toString().substring(0, builder.toString().length() - 2);
    }

    private int[] getCheckDays() {
        int[] days = new int[7];
        // Non-numeric pieces, such as the single empty piece from an empty rule, are skipped
        // through the caught exception. Numbers must lie between 1 and 7 to fit the array.
        String[] split = daysRule.split("#");
        for (String day : split) {
            try {
                days[Integer.valueOf(day) - 1] = 1;
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // An existing adapter overrides the parsed rule, so ticks that were never confirmed can be
        // returned.
        if (dayAdapter == null) return days;
        days = dayAdapter.getCheckDays();
        return days;
    }

    @Override
    public void finish(){
        // getActivity() returns null once the fragment is detached, and the call is skipped then.
        if (getActivity() != null){
            getActivity().finish();
        }
    }

    private String getTimesRuleDes(){
        int start_hour  = startHourPicker.getValue();
        int end_hour = endHourPicker.getValue();
        // The minute pickers hold five-minute indexes, so value 6 becomes 30; hours 18 and 20 with
        // indexes 6 and 0 give "18:30-20:00".
        int start_minute = startMinutePicker.getValue()*5;
        int end_minute = endMinutePicker.getValue()*5;
        return gettime(start_hour)+":"+gettime(start_minute)+"-"+gettime(end_hour)+":"+gettime(end_minute);
    }

    /**
     * Pads to two digits: 5 gives "05", and 30 stays "30".
     */
    private String gettime(int min) {
        if (min<10){
            return "0"+min;
        }else {
            return min+"";
        }
    }
}
