/*
 * Shows one toggle for the UPnP setting, fills it from a read through the presenter, and writes
 * each user change back. A change builds a timestamped UPnPCfg, shows a saving popup and hands the
 * config to the presenter. The presenter's callbacks then close the popup, report a failure, or
 * reset the switch. mChecked mirrors the last known state, so switch changes made by the code
 * itself are not sent again.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP;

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
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPActivity extends BaseActivity<UPnPContract.upnpPresenter> implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, UPnPContract.upnpView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_upnp_switch)
    ToggleButton upnpSwtich;
    private boolean status;
    private Advance.UPnPCfg uPnPCfg;
    /**
     * Last state known to match the switch; onCheckedChanged only uploads when the new value
     * differs from it.
     */
    private boolean mChecked;
    private boolean isFirst = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_upnpsetting);
        ButterKnife.bind(this);
        presenter.getUpnp();
        initView();
    }

    private void initView() {
        headerTitle.setText(R.string.mesh_upnp);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        upnpSwtich.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new UPnPPresenter(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Calls to setChecked from the code also reach this listener, so those callers update
        // mChecked first; b then equals it and nothing is saved. The isFinishing check skips the
        // work while the screen is closing.
        if (mChecked != b && !isFinishing()) {
            mChecked = b;
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
            upLoadData();
        }
    }

    private void upLoadData() {
        // The timestamp is the change time in milliseconds since the epoch.
        uPnPCfg = Advance.UPnPCfg.newBuilder()
                .setStatus(mChecked)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setUpnp(uPnPCfg);
    }

    @Override
    public void setPresenter(UPnPContract.upnpPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void showGetSuccess(Protocal2302Parser parser) {
        if (!isFinishing()) {
            status = parser.getuPnPCfg().getStatus();
            // Set before setChecked so the listener sees no change and does not send the value it
            // just read back to the service.
            mChecked=status;
            upnpSwtich.setChecked(status);

        }

    }

    @Override
    public void showSetSuccess() {
        if (!isFinishing()) {
            PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
        }
    }

    @Override
    public void showFailed(int rescode) {

    }

    @Override
    public void showSetFailed(int rescode) {
        if (!isFinishing()) {
            PopUtil.hideSavePop();
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            // Reverts the cached state and the switch together. For example, the user turns UPnP
            // on, so mChecked goes from false to true, and then the save fails. mChecked goes back
            // to false, and setChecked(false) reaches the listener with b equal to mChecked, so no
            // new save starts.
            mChecked = !mChecked;
            upnpSwtich.setChecked(mChecked);
        }
    }


}
