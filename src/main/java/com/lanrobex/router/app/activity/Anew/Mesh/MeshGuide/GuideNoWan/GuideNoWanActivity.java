/*
 * Shows a guide step that waits for the router's WAN line to report up, with the device serial
 * number and a retry button. Each resume starts one WAN check through the presenter. When the
 * presenter reports the line is up, jumpToOtherActivity picks the next guide screen from the app
 * language and the WAN types in the router's basic info, then closes this one. Retry only shakes
 * the info text and refreshes the serial; the check itself keeps running in the presenter.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideNoWan;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideCheckingWanActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideInternetTypeActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GuideNoWanActivity extends BaseActivity<GuideNoWanContract.guideNoWanPresenter> implements GuideNoWanContract.gudieNoWanView {
    @Bind(R.id.guide_btn_nowan_retry)
    Button mRetryButton;
    @Bind(R.id.text_checking_type)
    TextView mNoWanInfo;
    @Bind(R.id.guide_nowan_sn)
    TextView mWanSn;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    private final String RUSSIA_PPPOE = "rsadsl";
    private final String RUSSIA_PPTP = "rsapptp";
    private final String RUSSIA_L2TP = "rsal2tp";
    private final String RUSSIA = "ru";
    private String wanString = "";
    private List<String> mWanType;
    private String mLan = "";
    private String sn = "";

    private boolean isCheck = true;  //防止onResume多次调用，因为网络请求一直在执行，没有退出方法时，只需要执行一次判断

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_no_wan);
        ButterKnife.bind(this);
        // wanType is a comma-separated list, so "rsadsl,dhcp" becomes [rsadsl, dhcp]. An empty
        // value leaves mWanType null until jumpToOtherActivity replaces it with an empty list.
        wanString = mApp.getBasicInfo().wanType;
        if (!TextUtils.isEmpty(wanString)) {
           mWanType = Arrays.asList(wanString.split(","));
        }
        initValues();
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.mesh_guide_nav_title);
        setSN();
    }

    @OnClick({R.id.guide_btn_nowan_retry})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.guide_btn_nowan_retry:
                Animation shake = AnimationUtils.loadAnimation(mContext, R.anim.shake); //加载动画资源文件
                mNoWanInfo.startAnimation(shake); //给组件播放动画效果
                setSN();
                break;
        }
    }

    private void setSN() {
        if (!isFinishing()) {
            sn = mApp.getBasicInfo().sn;
            // An empty serial shows as N/A, so the formatted label never carries a blank value.
            if (TextUtils.isEmpty(sn)) {
                sn = "N/A";
            }
            String snString = getString(R.string.guide_nowan_sn, sn);
            mWanSn.setText(snString);
        }
    }

    @Override protected void onResume() {
        super.onResume();
        // The language is read again on every resume, so jumpToOtherActivity compares against the
        // current setting.
        mLan = Utils.getLanguageForPlugin();
        if (isCheck) {

            presenter.checkWanStatus();
            isCheck = false;
        }

    }

    @Override
    protected void initPresenter() {
        presenter = new GuideNoWanPresenter(this);
    }

    @Override
    public void ErrorHandle(int respcode) {
    }

    @Override
    public void setPresenter(GuideNoWanContract.guideNoWanPresenter persenter) {
    }

    @Override public void jumpToOtherActivity() {
        if (mWanType == null) {
            mWanType =new ArrayList<>();
        }
        // Only the Russian language combined with any of the three Russian WAN types leads to the
        // internet-type screen. For example, language ru with types [dhcp, rsapptp] goes there,
        // while language en with the same types goes to the checking screen.
        if (mLan.equals(RUSSIA) && (mWanType.contains(RUSSIA_PPPOE) || mWanType.contains(RUSSIA_PPTP) ||mWanType.contains(RUSSIA_L2TP) )) {
            toNextActivity(GuideInternetTypeActivity.class);
        } else {
            toNextActivity(GuideCheckingWanActivity.class);
        }
    }

    /**
     * Calling finish after starting the next screen keeps this one off the back stack. The
     * transition override follows startActivity so the slide applies to this switch.
     */
    @Override public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        finish();

    }

    /**
     * Re-arming the flag here means the next onResume starts a new check.
     */
    @Override protected void onPause() {
        super.onPause();
        isCheck = true;
    }
}
