/*
 * Sets the router's WAN to dynamic addressing when the user taps next and, once the router
 * accepts, opens the password-setup screen. The "hand" extra is true only when this screen is
 * reached from the mode chooser. It selects the tip text and decides whether back leaves the
 * screen or just shows a toast. isNext blocks a second request while one is pending.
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
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuideDhcpActivity extends BaseActivity{


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_setting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.id_setting_guide_mode_tip)
    TextView tips;

    /**
     * True while a WAN request is pending. Both onSuccess and onFailure clear it, so a later tap
     * can send again.
     */
    boolean isNext =false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_dhcp);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        // With this button hidden, back navigation comes only through onBackPressed.
        btnBack.setVisibility(View.GONE);
        // A manual choice from the mode chooser shows the hand tip; arrival from detection shows
        // the default DHCP tip.
        tips.setText(getIntent().getBooleanExtra("hand",false)?R.string.setting_guide_hand_dhcp_tip:R.string.setting_guide_dhcp_tip);

    }

    @Override
    protected void initPresenter() {

    }
    @OnClick({R.id.btn_back, R.id.id_setting_guide_next_btn, R.id.id_setting_guide_other_mode})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.id_setting_guide_next_btn:
                setWanDynamic();
                break;
            case R.id.id_setting_guide_other_mode:
                // The "type" extra makes the chooser show DHCP as the current mode.
                Intent intent = new Intent(SettingGuideDhcpActivity.this,SettingGuideChooseNetModeActivity.class);
                intent.putExtra("type","dhcp");
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    private void toNextActivity(final Class activity) {
        Intent intent = new Intent(SettingGuideDhcpActivity.this,activity);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Without the flag, the screen came from detection, so back shows a toast instead of
        // leaving.
        if (getIntent().getBooleanExtra("hand",false)){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

    public void setWanDynamic()
    {
        // One detail for interface 1 of type DYNAMIC, wrapped in an array because
        // setWanConnectType takes an array of details.
        UcMWan.proto_wan_basic_detail detail_dhcp = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1)
                .setType(UcMWan.NETWORKTYPE.DYNAMIC)
                .build();
        UcMWan.proto_wan_basic_detail detailsss[] = {detail_dhcp};
        // The click handler runs on the main thread, so this check-and-set ignores taps made while
        // a request is pending.
        if (!isNext){
            isNext = true;
            mRequestService.setWanConnectType(0, detailsss, new
                    LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            // Clearing the flag after starting the next screen lets a return to
                            // this screen send again.
                            toNextActivity(SettingGuideSetPasswordActivity.class);
                            isNext = false;
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            // A failure shows nothing to the user; it only reopens the next button
                            // for another try.
                            isNext =false;
                        }
                    });
        }

    }
}
