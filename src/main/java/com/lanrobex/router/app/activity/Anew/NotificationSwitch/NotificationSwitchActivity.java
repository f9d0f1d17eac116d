/*
 * Shows and saves the notification settings: three notice switches (notification, offline, news),
 * a time switch, and the period's start and end times. On create the presenter fetches the stored
 * values, which arrive through showSwitch. Each tap on a switch then saves all four states and
 * both times in one setNotificationSwitch call. The time row is shown only while at least one
 * notice is on, and the period row only while the time switch is also on. Tapping the period row
 * opens PeriodSettingActivity, and a successful change there reloads everything. Failures of
 * either request end in ErrorHandle.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch;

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

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting.PeriodSettingActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;

/**
 * 通知开关
 */
public class NotificationSwitchActivity extends BaseActivity<NotificationSwitchContract.Presenter>
                                        implements NotificationSwitchContract.View
        ,CompoundButton.OnCheckedChangeListener,View.OnClickListener {
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.tv_save)
    TextView saveTv;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.disable_notification_period_tv)
    TextView tvDisableNotificationPeriod;
    @Bind(R.id.notification_btn_switch)
    ToggleButton notificationBtnSwitch;
    @Bind(R.id.notification_time_btn_switch)
    ToggleButton notificationTimeBtnSwitch;
    @Bind(R.id.offline_btn_switch)
    ToggleButton offlineBtnSwitch;
    @Bind(R.id.news_btn_switch)
    ToggleButton newsBtnSwitch;
    @Bind(R.id.notification_time_layout)
    RelativeLayout notificationTimeLayout;
    @Bind(R.id.disable_notification_period_setting_layout)
    RelativeLayout disableNotificationPeriodSettingLayout;

    /**
     * Request code for the period screen; onActivityResult reloads only when this code comes back
     * with PeriodSettingActivity.CHANGE_PERIOD_SUCCESS.
     */
    public static final int REQUEST_CHANGE_PERIOD = 0;

    /**
     * These times are shown and saved until showSwitch replaces them with the stored ones; they
     * match the defaults the presenter uses when no settings come back.
     */
    private String startTime = "22:00";
    private String endTime = "08:00";

    /**
     * Extra keys under which toNextActivity hands the current times to the period screen.
     */
    public static final String START_TIME = "start";
    public static final String END_TIME = "end";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_switch);
        ButterKnife.bind(this);
        initView();
        // The loading dialog stays up until showSwitch or ErrorHandle hides it.
        showLoadingDialog();
        presenter.getNotificationSwitch();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as backing out of the period screen, leaves the shown values as
        // they are.
        if (requestCode == REQUEST_CHANGE_PERIOD && resultCode == PeriodSettingActivity.CHANGE_PERIOD_SUCCESS){
            showLoadingDialog();
            presenter.getNotificationSwitch();
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new NotificationSwitchPresenter(this);
    }

    private void initView() {
        backBtn.setOnClickListener(this);
        saveTv.setVisibility(View.GONE);
        headerTitle.setText(R.string.notification_headertitle_notifacation);
        // Each switch has two listeners: onCheckedChanged only shows or hides rows, and onClick
        // saves. setChecked from code, as in showSwitch, fires only the first, so loading values
        // never triggers a save.
        notificationBtnSwitch.setOnCheckedChangeListener(this);
        notificationTimeBtnSwitch.setOnCheckedChangeListener(this);
        offlineBtnSwitch.setOnCheckedChangeListener(this);
        newsBtnSwitch.setOnCheckedChangeListener(this);
        notificationBtnSwitch.setOnClickListener(this);
        notificationTimeBtnSwitch.setOnClickListener(this);
        offlineBtnSwitch.setOnClickListener(this);
        newsBtnSwitch.setOnClickListener(this);
        disableNotificationPeriodSettingLayout.setOnClickListener(this);
    }

    @Override
    public void ErrorHandle(int errorCode) {
        hideLoadingDialog();
        hideSaveingDialog();
        // ErrorHandle.handleRespCode gets the first chance. When it returns false, codes 4097 and
        // 4098 show the loading-failure text and every other code shows save-failed.
        if (!ErrorHandle.handleRespCode(this, errorCode)){
            CustomToast.ShowCustomToast(((4098 != errorCode) && (4097 != errorCode))? R.string.save_failed: R.string.cloud_account_login_tip_loading_failure);
        }
    }

    @Override
    public void setPresenter(NotificationSwitchContract.Presenter Presenter) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The notification, offline and news cases apply one rule. If all three are off, the time
        // row hides, the time switch is unchecked and the period row hides. Otherwise the time row
        // shows and the period row follows the time switch.
        switch (buttonView.getId()) {
            case R.id.notification_btn_switch:
                if (!notificationBtnSwitch.isChecked() && !newsBtnSwitch.isChecked() && !offlineBtnSwitch.isChecked()) {
                    notificationTimeLayout.setVisibility(View.GONE);
                    // If the time switch was on, unchecking it fires this method again for the
                    // time switch case, which hides the period row a second time.
                    notificationTimeBtnSwitch.setChecked(false);
                    disableNotificationPeriodSettingLayout.setVisibility(View.GONE);
                }else {
                    notificationTimeLayout.setVisibility(View.VISIBLE);
                    disableNotificationPeriodSettingLayout.setVisibility(notificationTimeBtnSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }
                break;
            case R.id.notification_time_btn_switch:
                disableNotificationPeriodSettingLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
            case R.id.offline_btn_switch:
                if (!notificationBtnSwitch.isChecked() && !newsBtnSwitch.isChecked() && !offlineBtnSwitch.isChecked()) {
                    notificationTimeLayout.setVisibility(View.GONE);
                    notificationTimeBtnSwitch.setChecked(false);
                    disableNotificationPeriodSettingLayout.setVisibility(View.GONE);
                }else {
                    notificationTimeLayout.setVisibility(View.VISIBLE);
                    disableNotificationPeriodSettingLayout.setVisibility(notificationTimeBtnSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }
                break;

            case R.id.news_btn_switch:
                if (!notificationBtnSwitch.isChecked() && !newsBtnSwitch.isChecked() && !offlineBtnSwitch.isChecked()) {
                    notificationTimeLayout.setVisibility(View.GONE);
                    notificationTimeBtnSwitch.setChecked(false);
                    disableNotificationPeriodSettingLayout.setVisibility(View.GONE);
                }else {
                    notificationTimeLayout.setVisibility(View.VISIBLE);
                    disableNotificationPeriodSettingLayout.setVisibility(notificationTimeBtnSwitch.isChecked() ? View.VISIBLE : View.GONE);
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.btn_back:
                onBackPressed();
                break;

            // When onClick runs, the toggle has already flipped and onCheckedChanged has already
            // run, so the saved values are the new ones. For example, turning off the last of the
            // three notices sends 0, 0, 0, 0, because the time switch was just unchecked.
            case R.id.notification_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0, offlineBtnSwitch.isChecked() ? 1 : 0, newsBtnSwitch.isChecked() ? 1 : 0,
                        startTime, endTime);
                break;

            case R.id.notification_time_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0, offlineBtnSwitch.isChecked() ? 1 : 0, newsBtnSwitch.isChecked() ? 1 : 0,
                        startTime, endTime);
                break;

            case R.id.offline_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0, offlineBtnSwitch.isChecked() ? 1 : 0, newsBtnSwitch.isChecked() ? 1 : 0,
                        startTime, endTime);
                break;

            case R.id.news_btn_switch:
                showSaveDialog();
                presenter.setNotificationSwitch(notificationBtnSwitch.isChecked() ? 1 : 0, notificationTimeBtnSwitch.isChecked() ? 1 : 0, offlineBtnSwitch.isChecked() ? 1 : 0, newsBtnSwitch.isChecked() ? 1 : 0,
                        startTime, endTime);
                break;

            case R.id.disable_notification_period_setting_layout:
                // The period row is visible only while the time switch is on, so this path opens
                // only then.
                toNextActivity(PeriodSettingActivity.class);
                break;
        }
    }

    @Override
    public void showSwitch(int warning, int notify, int offline, int news, String startTime, String endTime) {
        hideLoadingDialog();
        LogUtil.i("skyHuang", "startTime="+startTime+"endTime="+endTime);
        // The view fields are null whenever the views are not bound. A reply that arrives then is
        // dropped, times included, after the loading dialog has already been hidden.
        if(notificationTimeBtnSwitch!=null) {
            this.startTime = startTime;
            this.endTime = endTime;
            com.lanrobex.router.network.net.LogUtil.i("skyHuang", "sadfaf" + notify);
            notificationBtnSwitch.setChecked(warning == 1);
            offlineBtnSwitch.setChecked(offline == 1);
            newsBtnSwitch.setChecked(news == 1);
            // The time switch is set last because setting the other three may fire
            // onCheckedChanged and uncheck it. For example, going from all on to all off unchecks
            // it, and this line restores the stored value.
            notificationTimeBtnSwitch.setChecked(notify == 1);
            // Visibility is set again from the received values rather than left to the listeners,
            // since setChecked fires them only when a state actually changes.
            notificationTimeLayout.setVisibility(((news != 0) || (warning != 0) || (offline != 0))? View.VISIBLE:View.GONE);
            disableNotificationPeriodSettingLayout.setVisibility(notificationTimeBtnSwitch.isChecked()? View.VISIBLE:View.GONE);
            // The explanation text is built from the received times: the start and end fill the
            // string's two format arguments in that order.
            tvDisableNotificationPeriod.setText(getString(R.string.notification_switch_tv_avoid_disturb_explain, startTime, endTime));

        }
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    public void toNextActivity(Class cls) {
        Intent intent = new Intent(this, cls);
        // The period screen gets the current times plus the three notice states under the keys
        // news, notice (the notification switch) and node (the offline switch). Its result returns
        // to onActivityResult under REQUEST_CHANGE_PERIOD.
        intent.putExtra(START_TIME, startTime);
        intent.putExtra(END_TIME, endTime);
        intent.putExtra("news", newsBtnSwitch.isChecked());
        intent.putExtra("notice", notificationBtnSwitch.isChecked());
        intent.putExtra("node", offlineBtnSwitch.isChecked());
        startActivityForResult(intent, REQUEST_CHANGE_PERIOD);
    }
}
