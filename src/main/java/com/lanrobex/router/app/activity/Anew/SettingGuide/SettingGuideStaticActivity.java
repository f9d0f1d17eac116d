/*
 * Drives the static-address step of the setup wizard. The five address fields are filled from
 * values kept on the app object each time the screen resumes, and whatever is typed is written
 * back on pause. On Next, the fields are checked, packed into a static WAN description and sent to
 * the router; success moves on to the password step, and failure may show a toast for the returned
 * code. The other-mode link opens the network-mode chooser, and back navigation is allowed only
 * when the screen was opened with the "hand" extra.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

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
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideStaticActivity extends BaseActivity {

    @Bind(R.id.id_setting_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @Bind(R.id.id_setting_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @Bind(R.id.id_setting_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @Bind(R.id.id_setting_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @Bind(R.id.id_setting_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @Bind(R.id.id_seeting_guide_next_btn)
    Button mSeetingGuideNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mSeetingGuideOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tip;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Set to true before the WAN request and back to false in both callbacks, so tapping Next
     * while a request is pending sends nothing.
     */
    boolean isNext = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind fails on any bound id it
        // cannot find.
        setContentView(R.layout.fragment_setting_guide_static);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        // A missing "hand" extra counts as false, so the default tip text is shown.
        tip.setText(getIntent().getBooleanExtra("hand", false) ? R.string.setting_guide_hand_static_state : R.string.setting_guide_static_state);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume rather than only in onCreate, so values saved in onPause or
        // after a successful request reappear when the user returns.
        mSettingGuideStaticIp.setText(mApp.getWizardIP());
        mSettingGuideStaticMask.setText(mApp.getWizardMask());
        mSettingGuideStaticGateway.setText(mApp.getWizardGateway());
        mSettingGuideStaticDns1.setText(mApp.getWizardDns1());
        mSettingGuideStaticDns2.setText(mApp.getWizardDns2());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Raw text is saved even when it would fail validation, so half-typed input is restored
        // later.
        mApp.SetWizardStatic(mSettingGuideStaticIp.getText().toString(),
                mSettingGuideStaticMask.getText().toString(),
                mSettingGuideStaticGateway.getText().toString(),
                mSettingGuideStaticDns1.getText().toString(),
                mSettingGuideStaticDns2.getText().toString());
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.id_seeting_guide_next_btn, R.id.id_seeting_guide_other_mode})
    public void onClick(View view) {
        // All five fields are read before the switch, including for the other-mode branch, which
        // does not use them.
        String ip = mSettingGuideStaticIp.getText().toString();
        String mask = mSettingGuideStaticMask.getText().toString();
        String gateWay = mSettingGuideStaticGateway.getText().toString();
        String dns1 = mSettingGuideStaticDns1.getText().toString();
        String dns2 = mSettingGuideStaticDns2.getText().toString();
        switch (view.getId()) {
            case R.id.id_seeting_guide_next_btn:
                // dns2 is left out of the empty-field check; it only goes to Utils.verifyWanIP.
                int[] field_ip = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                String[] datas_ip = new String[]{ip, mask, gateWay, dns1};
                // Short-circuit evaluation means verifyWanIP runs only after every required field
                // is non-empty.
                if (DetectedDataValidation.VerifyEmptyField(mContext, field_ip, datas_ip) &&
                        Utils.verifyWanIP(mContext, ip, mask, gateWay, dns1, dns2)) {
                    UcMWan.proto_net_addr_info net_addr = UcMWan.proto_net_addr_info.newBuilder()
                            .setIpAddr(ip)
                            .setNetmask(mask)
                            .setGateway(gateWay)
                            .setPrimaryDns(dns1)
                            .setBackupDns(dns2)
                            .build();
                    UcMWan.proto_wan_basic_detail detail_static = UcMWan.proto_wan_basic_detail.newBuilder()
                            .setInterface(1)
                            .setType(UcMWan.NETWORKTYPE.STATIC)
                            .setNetaddrInfo(net_addr)
                            .build();
                    // The request takes an array of WAN details, so the single static entry is
                    // wrapped in a one-element array.
                    final UcMWan.proto_wan_basic_detail[] detailss = new UcMWan.proto_wan_basic_detail[1];
                    detailss[0] = detail_static;
                    if (!isNext) {
                        isNext = true;
                        mRequestService.setWanConnectType(0, detailss, new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                // The values stored here are the exact strings that were sent,
                                // read when Next was pressed, not the fields' current text.
                                mApp.SetWizardStatic(ip, mask, gateWay, dns1, dns2);
                                toNextActivity(SettingGuideSetPasswordActivity.class);
                                isNext = false;
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // Codes that handleErrCode does not list show no message, but the
                                // flag is still cleared so Next can be retried.
                                handleErrCode(responseCode);
                                isNext = false;
                            }
                        });
                    }
                }
                break;
            case R.id.id_seeting_guide_other_mode:
                Intent intent = new Intent(this, SettingGuideChooseNetModeActivity.class);
                // The chooser receives "static" under the key "type" and is started on top of this
                // screen, which is not finished.
                intent.putExtra("type", "static");
                startActivity(intent);
                break;
        }
    }

    // Shows a toast for the address conflict codes reported by the router
    private void handleErrCode(int code) {
        // Any code not listed here falls through the switch silently, for example 14 or 0.
        switch (code) {
            case 11:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_lan_invalid));
                break;
            case 12:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_guest_invalid));
                break;
            case 13:
                CustomToast.ShowCustomToast(getResources().getString(R.string.wan_vpn_invalid));
                break;
            case 21:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_lan_invalid));
                break;
            case 22:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_guest_invalid));
                break;
            case 23:
                CustomToast.ShowCustomToast(getResources().getString(R.string.ser_vpn_invalid));
                break;
        }
    }

    /**
     * The intent carries no extras, and this activity stays on the back stack under the next one.
     */
    private void toNextActivity(Class target) {
        Intent intent = new Intent(this, target);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Without the "hand" extra, or with it set to false, back never leaves this step; only the
        // toast is shown.
        if (getIntent().getBooleanExtra("hand", false)) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
