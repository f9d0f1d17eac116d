/*
 * Static-IP step of the mesh setup guide: the user fills in IP, mask, gateway and DNS, and the
 * next button becomes enabled once the first four are non-empty. Tapping next validates the input,
 * builds a Wan.WanCfg protobuf with one static WAN port and passes it to the presenter. The
 * presenter's results come back through the view methods, which move to the Wi-Fi step, open
 * troubleshooting or show an error toast. The mDoubleCheck flag blocks a second submit until one
 * of those callbacks, a failed validation or toNextActivity clears it. The "hand" intent extra
 * chooses between a manual mode with a working back button and a guided mode that refuses back and
 * offers a link to pick another connection type.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.ArrayList;
import java.util.List;

public class GuideStaticActivity extends BaseActivity<GuideStaticContract.guideStaticPresenter>
                                    implements GuideStaticContract.guideStaticView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_guide_static_ip)
    CleanableEditText mSettingGuideStaticIp;
    @Bind(R.id.mesh_guide_static_mask)
    CleanableEditText mSettingGuideStaticMask;
    @Bind(R.id.mesh_guide_static_gateway)
    CleanableEditText mSettingGuideStaticGateway;
    @Bind(R.id.mesh_guide_static_dns1)
    CleanableEditText mSettingGuideStaticDns1;
    @Bind(R.id.mesh_guide_static_dns2)
    CleanableEditText mSettingGuideStaticDns2;
    @Bind(R.id.setting_guide_next_btn)
    Button mSeetingGuideNextBtn;

    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;
    @Bind(R.id.mesh_guide_staticip_tip)
    TextView mStaticTip;
    private MyClickText mTextClick;
    /**
     * Written as the mode of the single WAN port in submitData.
     */
    private final int staticMode = 1;
    /**
     * Character bounds of the clickable part of the other-mode tip, computed in initClickText.
     */
    private int start = 0;
    private int end = 0;

    /**
     * Protobuf pieces rebuilt from the form on every submit; they are kept only between building
     * and handing off to the presenter.
     */
    private Wan.WanCfg mWanCfg;

    private List<Wan.WanPortCfg> mWanList;
    private Wan.WanPortCfg wanPortCfg;
    private Wan.StaticCfg staticCfg;
    private Wan.WanDnsCfg dnsCfg;
    /**
     * True when a submit may start. It is set false on tap and restored by validation failures and
     * by each presenter callback.
     */
    private boolean mDoubleCheck = true;
    /**
     * Read from the intent once in initValues; it controls header text, tip text, back-button
     * visibility and onBackPressed.
     */
    private boolean hand;
    private String tip = "";
    private String clickString = "";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_staticip);
        // Binding must follow setContentView because it looks views up in the inflated layout, and
        // initValues must follow binding because it uses those fields.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {

        tvSave.setVisibility(View.GONE);
        // Defaults to false when the extra is missing, which selects the guided layout without a
        // back button.
        hand = getIntent().getBooleanExtra("hand", false);
        if (hand) {
            headerTitle.setText(R.string.internetinfo_text_static);
            mStaticTip.setText(R.string.mesh_setting_guide_choose_net_staticip_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);

        } else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mStaticTip.setText(R.string.mesh_setting_guide_staticip_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        // Runs in both modes, even though mOtherMode is hidden in manual mode.
        initClickText();
    }

    private void initClickText() {
        mTextClick = new MyClickText(mContext);
        // Tapping the span goes to the connection-type chooser through toNextActivity, which also
        // re-arms mDoubleCheck and tags the intent with type "static".
        mTextClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });
        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
            clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
            SpannableString spannableTip = new SpannableString(tip);
            // The span covers the first occurrence of clickString inside tip; e.g. tip "Or choose
            // another mode" and clickString "another mode" give start 10 and end 22.
            start = tip.indexOf(clickString);
            end = start + clickString.length();
            // Exclusive-exclusive means text inserted at either edge of the span is not added to
            // it.
            spannableTip.setSpan(mTextClick,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mOtherMode.setText(spannableTip);
            // The link movement method lets taps on the span reach it, and the transparent
            // highlight stops a coloured background flashing on tap.
            mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());
            mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initPresenter() {
        presenter = new GuideStaticPresenter(this);
    }

    @OnTextChanged(callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED,
            value = {R.id.mesh_guide_static_ip,
                    R.id.mesh_guide_static_mask,
                    R.id.mesh_guide_static_gateway,
                    R.id.mesh_guide_static_dns1})
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    private void isBtnEnable() {
        // Only emptiness is checked, so a field holding just a space counts as filled. The second
        // DNS never affects the result; e.g. IP, mask, gateway and DNS1 filled with DNS2 blank
        // still enables the button.
        Boolean isEnable = (!TextUtils.isEmpty(mSettingGuideStaticIp.getText().toString()))
                && (!TextUtils.isEmpty(mSettingGuideStaticMask.getText().toString()))
                && (!TextUtils.isEmpty(mSettingGuideStaticGateway.getText().toString()))
                && (!TextUtils.isEmpty(mSettingGuideStaticDns1.getText().toString()));
        if(isEnable) {
            mSeetingGuideNextBtn.setEnabled(true);
        }else {
            mSeetingGuideNextBtn.setEnabled(false);
        }
    }

    @OnClick({R.id.btn_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                // The flag is cleared before submitData so a second tap during validation or the
                // save popup does nothing.
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    submitData();
                }
                break;
        }
    }

    private void submitData() {

            String ip = mSettingGuideStaticIp.getText().toString();
            String mask = mSettingGuideStaticMask.getText().toString();
            String gateWay = mSettingGuideStaticGateway.getText().toString();
            String dns1 = mSettingGuideStaticDns1.getText().toString();
            String dns2 = mSettingGuideStaticDns2.getText().toString();

            // Labels and values are paired by index, so both arrays must stay in the same order
            // when a field is added.
            int[] field_ip = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] datas_ip = new String[]{ip, mask, gateWay, dns1};

            // On each failed check the flag is re-armed and nothing is sent, so the user can
            // correct the fields and tap again.
            if (!DetectedDataValidation.VerifyEmptyField(mContext, field_ip, datas_ip)) {
                mDoubleCheck = true;
                return;
            }

            if (!Utils.msVerifyWanIP(mContext, ip, mask, gateWay, dns1, dns2)) {
                mDoubleCheck = true;
                return;
            }

            // The save popup appears only after both checks pass; the presenter callbacks are what
            // hide it.
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_trouble_connect);
            // Automatic DNS is turned off because the user supplies the servers; dns2 is sent as
            // typed and may be an empty string.
            dnsCfg = Wan.WanDnsCfg.newBuilder()
                    .setAutomic(false)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build();
            staticCfg = Wan.StaticCfg.newBuilder()
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateWay)
                    .setDns(dnsCfg)
                    .build();
            // The config holds a single port at index 0 carrying the static settings.
            wanPortCfg = Wan.WanPortCfg.newBuilder()
                    .setMode(staticMode)
                    .setIdx(0)
                    .setStaticInfo(staticCfg)
                    .build();

            mWanList = new ArrayList<Wan.WanPortCfg>();
            mWanList.add(wanPortCfg);

            // The timestamp is the current wall-clock time in milliseconds at submit.
            mWanCfg = Wan.WanCfg.newBuilder()
                    .addAllWan(mWanList)
                    .setTimestamp(System.currentTimeMillis())
                    .build();
            // The result arrives through the view methods below, each of which re-arms
            // mDoubleCheck when the activity is not finishing.
            presenter.setWanCfg(mWanCfg);

    }

    @Override
    public void setPresenter(GuideStaticContract.guideStaticPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

        // Re-arming here lets the user submit again after returning from the next screen.
        mDoubleCheck = true;
        Intent intent = new Intent(this, Activity);
        intent.putExtra("type", "static");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    @Override
    public void showErroCode(int code) {
        // Callbacks that arrive while the activity is finishing leave the UI untouched and do not
        // re-arm the flag.
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
            handleErrCode(code);
        }
    }
    private void handleErrCode(int code) {
        // Codes 11 to 13 and 21 to 23 each map to their own message; any other code shows the
        // general failure toast.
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
            default:
                CustomToast.ShowCustomToast(R.string.mesh_toast_wifi_break);
                break;
        }
    }

    @Override
    public void showTroubleType(int code,int type) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            Intent intent = new Intent(mContext, TroubleShootingActivity.class);
            intent.putExtra("MODE", 1);
            intent.putExtra("ERROR_CODE", code);
            intent.putExtra("CONN_CODE", type);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void showNextStep(String meshId) {
        if (!isFinishing()) {
            mDoubleCheck = true;
            // Replaces the save popup with the connected message before moving on with the mesh id
            // to the Wi-Fi step.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(mContext, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID",meshId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
        }
    }

    @Override
    public void hidePopWindow() {
        if (!isFinishing()) {
            mDoubleCheck = true;
            PopUtil.hideSavePop();
        }
    }

    @Override
    public void onBackPressed() {
        // In guided mode back never leaves the step; it only shows a toast, so the user must
        // finish or use the other-mode link.
        if (hand) {
            super.onBackPressed();
        } else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }

}
