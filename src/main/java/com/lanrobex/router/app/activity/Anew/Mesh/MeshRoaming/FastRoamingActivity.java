/*
 * Shows one toggle for fast mesh roaming, reads the device's current setting when the screen is
 * created and writes each user change back. Reads and writes go through the presenter, which
 * answers through showRoamingStatus, setResultOk or setResultError. mStatus mirrors the value last
 * confirmed or requested, and onCheckedChanged sends only when the toggle differs from it, so
 * programmatic updates that set mStatus first never cause a write. A saving popup covers the
 * window while a write is pending.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRoaming;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class FastRoamingActivity extends BaseActivity<FastRoamingContract.fastRoamingPresenter> implements CompoundButton.OnCheckedChangeListener, View.OnClickListener,FastRoamingContract.fastRoamingView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_roaming_switch)
    ToggleButton meshRoamingSwitch;
    /**
     * Last known roaming state, compared with each toggle event to tell user changes from
     * programmatic ones.
     */
    private boolean mStatus = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_fast_roaming);
        ButterKnife.bind(this);
        initValues();
        presenter.getRoamingStatus();
    }

    private void initValues() {
        headerTitle.setText(R.string.fast_roaming);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshRoamingSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new FastRoamingPresenter(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Example: the device reports true, showRoamingStatus sets mStatus to true, then
        // setChecked(true) arrives here with equal values and returns without sending.
        if (mStatus == isChecked || isFinishing()) return;
        mStatus = isChecked;
        PopUtil.showSavePop(mContext,getWindow().getDecorView(), R.string.normal_pop_saving);
        upLoadData();
    }

    private void upLoadData() {
        // The request carries the new enable flag and the current wall-clock time in milliseconds.
        Wlan.WlanRoaming mWlanRoaming = Wlan.WlanRoaming.newBuilder()
                .setEnable(mStatus)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setRoamingStatus(mWlanRoaming);
    }

    @Override
    public void setPresenter(FastRoamingContract.fastRoamingPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showRoamingStatus(boolean enable) {
        // mStatus is set before setChecked so that the listener call this causes is dropped by the
        // equality check.
        mStatus = enable;
        if (!isFinishing())
        meshRoamingSwitch.setChecked(mStatus);
    }

    @Override
    public void showRoamingError(int code) {
    }

    @Override
    public void setResultOk() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        }
    }

    @Override
    public void setResultError(int code) {
        PopUtil.hideSavePop();
        // Restore the state the device still holds; the listener sees equal values and sends nothing.
        mStatus = !mStatus;
        if (!isFinishing())
        meshRoamingSwitch.setChecked(mStatus);
    }
}
