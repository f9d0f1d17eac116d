/*
 * Shows and changes the device-assistant setting for the Wi-Fi network the phone is on. On
 * creation it reads the phone's WLAN IP and, once coarse-location permission is held, the
 * connected network's MAC, then asks the presenter for the setting and shows a loading dialog. The
 * returned connection type decides whether the helper button is enabled; pressing it sends the
 * phone's IP and opens a saving popup that the set callbacks close.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.permission.PermissionUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsycheHeplerActivity extends BaseActivity<NoopsHelperContract.noopsHelperPresenter> implements NoopsHelperContract.noopsHelperView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.btn_helper)
    Button btnHelper;
    @Bind(R.id.tv_access_tip)
    TextView tvAccessTip;

    private Advance.DeviceAssistant mDevAss;
    private String mIp = "";
    private String mMac = "";
    /**
     * Stays -1 until a reply arrives; 0 and 1 disable the button with different tips, and any
     * other value enables it.
     */
    private int mConnectType = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_hepler);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        tvTitleName.setText(R.string.ms_noop_helper_title);

        // The IP is read before the permission check, so a later button press can use it even when
        // the MAC has to wait for the permission result.
        mIp = Utils.getWlanCurrentIp();
        if (PermissionUtil.hasPermission(NoopsycheHeplerActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
            // Reading the connected network's MAC is done only with coarse-location permission;
            // without it the fetch is deferred to onRequestPermissionsResult.
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            LogUtil.i("skyHuang", "NoopsycheHeplerActivity ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        } else {
            // Runtime permission requests exist only from API 23; the request code 0 comes back in
            // onRequestPermissionsResult.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 0);
            }
        }
    }

    @OnClick({R.id.iv_gray_back, R.id.btn_helper})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.btn_helper:
                // Sends the IP captured in initView, not a freshly read one.
                presenter.setConnectInfo(mIp);
                PopUtil.showSavePop(mContext,getWindow().getDecorView(), R.string.normal_pop_saving);
                break;
        }
    }

    /**
     * Example: a reply with conntype 1 disables the button and shows tip2, while conntype 2 or the
     * initial -1 enables it and hides the tip entirely.
     */
    private void isBtnEnable() {
        if (mConnectType == 0) {
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.ms_noop_helper_tip3);
        } else if (mConnectType == 1) {
            btnHelper.setEnabled(false);
            tvAccessTip.setVisibility(View.VISIBLE);
            tvAccessTip.setText(R.string.ms_noop_helper_tip2);
        } else {
            btnHelper.setEnabled(true);
            tvAccessTip.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new NoopsHelperPresenter(this);
    }

    @Override
    public void setPresenter(NoopsHelperContract.noopsHelperPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showConnectInfo(Advance.DeviceAssistant assistant) {

        // The reply arrives asynchronously, so it is skipped when the activity is finishing to
        // avoid touching views of a closing screen.
        if (!NoopsycheHeplerActivity.this.isFinishing()) {
            mDevAss = assistant;
            mConnectType = mDevAss.getConntype();
            LogUtil.i("skyHuang", "showConnectInfo ----------" + mConnectType);
            hideLoadingDialog();
            isBtnEnable();
        }
    }

    @Override
    public void showSetSuccess() {
        // After a successful write the type is set to 1, so the button disables without the
        // setting being read again from the device.
        mConnectType = 1;
        isBtnEnable();
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void setFailed() {
        PopUtil.hideSavePop(false, R.string.normal_pop_save_success);
    }

    @Override
    public void showGetFailed() {
        hideLoadingDialog();
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A single denied entry cancels the fetch, while an empty grantResults array leaves
        // isGranted true.
        boolean isGranted = true;
        for (int grantResult : grantResults) {
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                isGranted = false;
                break;
            }
        }
        if (isGranted) {
            mMac = Utils.getConnectedWifiMacAddress(mContext);
            LogUtil.i("WiFiMacAddress", "ip=" + mIp + " mac=" + mMac);
            presenter.getConnectInfo(mMac);
            showLoadingDialog();
        }
    }
}
