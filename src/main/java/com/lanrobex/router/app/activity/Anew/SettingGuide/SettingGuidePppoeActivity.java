/*
 * Collects a PPPoE account name and password during the setup guide and sends them to the router
 * as the WAN connection type. onClick validates both fields, builds a single ADSL WAN detail and
 * calls setWanConnectType. On success it stores the credentials in the application object and
 * moves to the password-setting step. The hand intent extra selects the tip text and decides
 * whether back navigation is allowed, and the other-mode link opens the mode chooser with type set
 * to pppoe.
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
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

public class SettingGuidePppoeActivity extends BaseActivity {

    @Bind(R.id.id_settingguide_mode_tip)
    TextView tips;

    @Bind(R.id.id_setting_guide_net_accout)
    CleanableEditText mAccout;
    @Bind(R.id.id_setting_guide_net_paw)
    DisplayPasswordEditText mNetPaw;
    @Bind(R.id.id_seeting_guide_next_btn)
    Button mNextBtn;
    @Bind(R.id.id_seeting_guide_other_mode)
    TextView mOtherMode;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Blocks a second request while one is in flight; both callbacks reset it, so a failed attempt
     * can be retried.
     */
    boolean isNext = false;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_pppoe);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        Intent intent = getIntent();
        // An absent extra reads as false, which selects setting_guide_pppoe_state rather than the
        // hand variant.
        boolean isback = intent.getBooleanExtra("hand",false);
        tips.setText(isback ? R.string.setting_guide_hand_pppoe_state : R.string.setting_guide_pppoe_state);
    }

    @Override
    protected void initPresenter() {
    }

    @OnClick({R.id.id_seeting_guide_next_btn,R.id.id_seeting_guide_other_mode})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.id_seeting_guide_next_btn:
                String username = mAccout.getText().toString();
                String password = mNetPaw.getText().toString();
                // Label ids pair by index with the values in datas, so the two arrays must stay in
                // the same order.
                int [] field = {R.string.pppoename,R.string.pppoepwd};
                String [] datas = {username,password};
                // The empty-field check runs first; Utils.verifyPppoe only sees the values once
                // both are non-empty.
                if (DetectedDataValidation.VerifyEmptyField(mContext, field, datas)){
                    if (Utils.verifyPppoe(mContext,username,password)){
                        UcMWan.proto_adsl_info ads1 = UcMWan.proto_adsl_info.newBuilder().setName(username).setPwd(password).build();
                        // Interface 1 with type ADSL carries the credentials; the array holds just
                        // this one detail and is sent with 0 as the first argument.
                        UcMWan.proto_wan_basic_detail detail_adsl = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(1).setAdslInfo(ads1).setType(UcMWan.NETWORKTYPE.ADSL).build();
                        UcMWan.proto_wan_basic_detail[] detailsss = {detail_adsl};
                        if (!isNext){
                            isNext = true;
                            mRequestService.setWanConnectType(0, detailsss, new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result) {
                                    // Credentials are saved only after the router accepts them,
                                    // and the flag is cleared only after the next screen has been
                                    // started.
                                    mApp.SetWizardPppoe(username,password);
                                    toNextActivity(SettingGuideSetPasswordActivity.class);
                                    isNext = false;
                                }

                                @Override
                                public void onFailure(int responseCode) {
                                    // Nothing is shown on failure; clearing the flag lets the user
                                    // press next again.
                                    isNext = false;
                                }
                            });}
                    }

                }
                break;
            case R.id.id_seeting_guide_other_mode:
                Intent intent = new Intent(this,SettingGuideChooseNetModeActivity.class);
                // Passes type=pppoe to the chooser; this activity is not finished and stays on the
                // back stack.
                intent.putExtra("type","pppoe");
                startActivity(intent);
                break;

        }
    }

    private void toNextActivity(Class clas) {
        Intent intent = new Intent(this, clas);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // Back leaves the screen only when it was launched with hand=true; otherwise it shows a
        // toast and the user stays on this step.
        Intent intent = getIntent();
        boolean isback = intent.getBooleanExtra("hand",false);
        if (isback) {
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
