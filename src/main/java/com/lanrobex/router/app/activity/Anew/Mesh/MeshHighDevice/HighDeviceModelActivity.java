/*
 * Screen with one toggle for the router's high device mode: it shows a loading dialog on creation,
 * sets the switch from the config the presenter loads, and sends a new status whenever the user
 * flips it. mStatus mirrors the last state the app knows, and comparing it with the switch keeps
 * programmatic setChecked calls from sending requests. Results of loads and saves come back
 * through the view callbacks, each checked against isFinishing except getModelError.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelActivity extends BaseActivity<HighDeviceModelContract.highDevModelPresenter> implements HighDeviceModelContract.highDevModelView {
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.mesh_high_dev_switch)
    ToggleButton meshHighDevSwitch;
    /**
     * Last known switch state; false until the config has been loaded.
     */
    private boolean mStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_high_device_model);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.mesh_setting_volueme);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The dialog stays up until getModelSuccess or getModelError hides it.
        showLoadingDialog();
    }

    @OnClick(R.id.iv_gray_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @OnCheckedChanged(R.id.mesh_high_dev_switch)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a real change sends a request: getModelSuccess and setModelError set mStatus before
        // calling setChecked, so this check filters their calls out. Example: a loaded status of 1
        // sets mStatus to true, then setChecked(true) arrives here with equal values and does
        // nothing.
        if (mStatus != isChecked && !isFinishing()) {
            mStatus = isChecked;
            PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.normal_pop_saving);
            // The switch maps to status 1 when on and 0 when off.
            presenter.setHighDevModel(mStatus ? 1 : 0);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new HighDeviceModelPresenter(this);
    }

    @Override
    public void setPresenter(HighDeviceModelContract.highDevModelPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void setModelSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
        }
    }

    @Override
    public void setModelError(int code) {
        if (!isFinishing()) {
            // On failure mStatus and the switch are turned back. mStatus is set before setChecked
            // so the listener sees no change.
            PopUtil.hideSavePop();
            mStatus = !mStatus;
            meshHighDevSwitch.setChecked(mStatus);
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    public void getModelSuccess(Advance.HighDeviceConfig highDeviceConfig) {
        if (!isFinishing()) {
            // Any status other than 1 counts as off, and mStatus is set before the switch so
            // onCheckedChanged sends nothing.
            mStatus = highDeviceConfig.getStatus() == 1;
            meshHighDevSwitch.setChecked(mStatus);
            mApp.setHighModeOpen(mStatus);
            hideLoadingDialog();
        }
    }

    @Override
    public void getModelError() {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }
}
