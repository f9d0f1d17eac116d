/*
 * Screen with one toggle that switches the router's Elink setting on or off. The presenter reports
 * the current status through showElinkStatus. Flipping the toggle shows a saving popup and sends 1
 * or 0 through setElinkStatus, and the presenter then calls setResultOk or setResultError. mStatus
 * mirrors the last known state so that setChecked calls made by the code do not send a new
 * request.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshElink;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class ElinkActivity extends BaseActivity<ElinkContract.elinkPresenter>
        implements CompoundButton.OnCheckedChangeListener, ElinkContract.elinkView {
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_elink_switch)
    ToggleButton mElinkSwitch;

    /**
     * Last status shown or requested; it is compared with the toggle state to tell a user change
     * from a change made by the code.
     */
    private boolean mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_elink);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_elink_title);
        mElinkSwitch.setOnCheckedChangeListener(this);
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new ElinkPresenter(this);
    }

    @Override
    public void setPresenter(ElinkContract.elinkPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real change sends a request: when showElinkStatus or setResultError call
        // setChecked, mStatus already equals isChecked, so this block is skipped.
        if(mStatus != isChecked && !isFinishing()){
            mStatus = isChecked;
            PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.normal_pop_saving);
            presenter.setElinkStatus(mStatus == true ? 1 : 0);
        }
    }

    @Override
    public void showElinkStatus(int status) {
        // Set before setChecked so the resulting onCheckedChanged sees no difference and does not
        // write the value back to the router.
        mStatus = (status == 1);
        if(!isFinishing()){
            mElinkSwitch.setChecked(mStatus);
        }
    }

    @Override
    public void showElinkError(int code) {

    }

    @Override
    public void setResultOk() {
        if(!isFinishing()){
            PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        }
    }

    @Override
    public void setResultError(int code) {
        PopUtil.hideSavePop();
        // The toggle is flipped back to the state it had before the failed save.
        mStatus = !mStatus;
        if(!isFinishing()){
            mElinkSwitch.setChecked(mStatus);
        }
    }
}
