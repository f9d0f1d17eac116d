/*
 * Everything is sent from onCreate, so it goes out once each time the screen is created, before
 * any tap. The start tap then asks the presenter for the cable state. The answer comes back
 * through showWanLineStatus, or an error code comes through showErrorInfo, which ErrorHandle
 * passes to the shared response-code handler.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan.GuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.ErrorHandle;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;

import java.util.TimeZone;

/**
 * First screen of the mesh guide: hands the phone's time, language and time zone to the new
 * mesh, sets its WAN to DHCP, and on start checks the WAN cable: plugged in goes on to the WAN
 * check, unplugged to the no-WAN screen.
 */
public class GuideWelcomeActivity extends BaseActivity<GuideWelcomeContract.guideWelcomePresenter> implements GuideWelcomeContract.guideWelcomeView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.guide_welcome_start)
    Button btnStart;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_welcome);
        // Binding must come before the header setup below, or those fields are still null.
        ButterKnife.bind(this);
        headerTitle.setText(R.string.mesh_guide_nav_title);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        long now = System.currentTimeMillis();
        // getOffset counts daylight saving at this instant, in ms, and dividing by 60000 gives
        // minutes. For example, UTC+5:30 gives 330, so tzHour is 5 and tzMin is 30. For UTC-3:30
        // it is -210: integer division keeps the sign on the hour (-3), and abs makes the minutes
        // 30.
        int offset = TimeZone.getDefault().getOffset(now) / 60000;
        // Timeval is in seconds, while the language and time-zone timestamps below stay in
        // milliseconds.
        presenter.submitSysTime(BasicInfo.TimeInfo.newBuilder().setTimeval(now / 1000).build());
        presenter.submitLan(BasicInfo.APPLang.newBuilder().setLang(Utils.getLanguageForPlugin()).setTimestamp(now).build());
        presenter.submitTimeZone(BasicInfo.MeshTimeZone.newBuilder().setTimestamp(now)
                .setTzHour(offset / 60).setTzMin(Math.abs(offset % 60)).build());
        presenter.setDefaultWanStatus();
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideWelcomePresenter(this);
    }

    @OnClick(R.id.guide_welcome_start)
    public void onClick(View view) {
        presenter.getWanLineStatus();
    }

    @Override
    public void showWanLineStatus(boolean wanLineStatus) {
        toNextActivity(wanLineStatus ? GuideCheckingWanActivity.class : GuideNoWanActivity.class);
    }

    @Override
    public void showErrorInfo(int errorCode) {
        ErrorHandle(errorCode);
    }

    @Override
    public void setPresenter(GuideWelcomeContract.guideWelcomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class cls) {
        startActivity(new Intent(this, cls));
        // Finishing removes this screen from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    public void ErrorHandle(int errorCode) {
        ErrorHandle.handleRespCode(this, errorCode);
    }
}
