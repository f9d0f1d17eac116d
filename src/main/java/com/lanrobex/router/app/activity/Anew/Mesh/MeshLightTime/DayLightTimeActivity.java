package com.lanrobex.router.app.activity.Anew.Mesh.MeshLightTime;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

/**
 * LED light time: whether the LEDs follow a daily window, and its start and end ("HH:mm").
 */
public class DayLightTimeActivity extends BaseActivity<DayLightTimeContract.DayLightTimePresent>
        implements DayLightTimeContract.DayLightTimeView, View.OnClickListener {
    private ToggleButton tbLightTime;
    private EditText etStart;
    private EditText etEnd;

    @Override
    protected void initPresenter() {
        presenter = new DayLightTimePresent(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mesh_light_time);
        ((TextView) findViewById(R.id.tv_title_name)).setText(R.string.light_time_title);
        TextView tvBarMenu = (TextView) findViewById(R.id.tv_bar_menu);
        tvBarMenu.setText(R.string.save);
        tvBarMenu.setOnClickListener(this);
        findViewById(R.id.iv_gray_back).setOnClickListener(this);
        tbLightTime = (ToggleButton) findViewById(R.id.tb_light_time);
        etStart = (EditText) findViewById(R.id.et_light_start);
        etEnd = (EditText) findViewById(R.id.et_light_end);
        showLoadingDialog();
        presenter.getDayLightTimeConfig();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
            case R.id.tv_bar_menu:
                String start = etStart.getText().toString().trim();
                String end = etEnd.getText().toString().trim();
                if (!isTime(start) || !isTime(end)) {
                    CustomToast.ShowCustomToast(R.string.light_time_invalid);
                    return;
                }
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                presenter.setTimeZoneConfig(Advance.DaylightSaving.newBuilder()
                        .setEnable(tbLightTime.isChecked()).setStart(start).setEnd(end).build());
                break;
        }
    }

    /**
     * "HH:mm" on a 24-hour clock, 00:00 to 23:59.
     */
    static boolean isTime(String time) {
        return time.matches("([01]\\d|2[0-3]):[0-5]\\d");
    }

    @Override
    public void getDayLightTimeConfigSuccess(Advance.DaylightSaving daylightSaving) {
        if (!isFinishing()) {
            hideLoadingDialog();
            tbLightTime.setChecked(daylightSaving.getEnable());
            etStart.setText(daylightSaving.getStart());
            etEnd.setText(daylightSaving.getEnd());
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

    @Override
    public void setDayLightTimeConfigError() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.wifi_setting_tip_failure);
        }
    }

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
