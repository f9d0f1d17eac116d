/*
 * First step of the mesh setup guide for a DHCP connection: one tap on next shows a progress popup
 * and hands a WAN config with DHCP mode and automatic DNS to the presenter. The presenter then
 * calls back into one of the view methods, which re-open the next button and either hide the
 * popup, open the troubleshooting screen, or move on to the Wi-Fi step with the mesh id. The
 * boolean "hand" extra switches between a manually entered mode, which allows going back, and a
 * default guided mode that blocks back and offers a link to the network-type chooser instead.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideChooseNetActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPActivity extends BaseActivity<GuideDHCPContract.guideDhcpPresenter>
        implements GuideDHCPContract.guideDhcpView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.tv_save)
    TextView tvSave;

    @Bind(R.id.header_title)
    TextView headerTitle;

    @Bind(R.id.setting_guide_next_btn)
    Button mNextBtn;

    @Bind(R.id.setting_guide_other_mode)
    TextView mOtherMode;

    @Bind(R.id.dhcp_tips)
    TextView mTips;

    /**
     * Mode code written into the WAN port config that this screen submits.
     */
    private final int DHCP = 0;

    private Wan.DynamicCfg mDhcp;    //Dhcp协议

    private Wan.WanDnsCfg dns;

    /**
     * Character bounds of the clickable phrase inside tip, set by initClickText.
     */
    private int start = 0;
    private int end = 0;

    private MyClickText mTextClick;

    /**
     * Guards the next button: cleared when a submission starts and set back by hidePopWindow,
     * showTroubleType, showNextStep and toNextActivity, so only one WAN config is in flight at a
     * time.
     */
    private boolean mDoubleCheck = true;

    private String tip = "";
    private String clickString = "";
    private boolean hand;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_dhcp);
        // Binding must follow setContentView so the views exist to be found, and initValues reads
        // the bound fields, so it must come after.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        tvSave.setVisibility(View.GONE);
        // Defaults to false when the extra is missing, which selects the guided mode with back
        // blocked.
        hand = getIntent().getBooleanExtra("hand",false);
        if (hand){
            headerTitle.setText(R.string.internetinfo_text_dhcp);
            mTips.setText(R.string.mesh_setting_guide_choose_net_dhcp_detail);
            mOtherMode.setVisibility(View.GONE);
            btnBack.setVisibility(View.VISIBLE);
        }else {
            headerTitle.setText(R.string.mesh_internet_setting);
            mTips.setText(R.string.mesh_setting_guide_dhcp_tip);
            mOtherMode.setVisibility(View.VISIBLE);
            btnBack.setVisibility(View.GONE);
        }
        initClickText();

    }

    private void initClickText() {
        mTextClick = new MyClickText(mContext);
        mTextClick.setItextClick(new MyClickText.ItextClick() {
            @Override
            public void myClick() {
                toNextActivity(GuideChooseNetActivity.class);
            }
        });

        tip = getResources().getString(R.string.mesh_setting_guide_other_content);
        clickString = getResources().getString(R.string.mesh_setting_guide_other_content_click);
        SpannableString spannable = new SpannableString(tip);

        // clickString must occur in tip, otherwise indexOf returns -1 and setSpan rejects the
        // range. For example, a 30-char tip holding an 8-char phrase at index 20 gives start 20
        // and end 28.
        start = tip.indexOf(clickString);
        end = start + clickString.length();
        spannable.setSpan(mTextClick, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mOtherMode.setText(spannable);
        // Without LinkMovementMethod the span's click would never fire; the transparent highlight
        // below keeps the tapped phrase from flashing a selection color.
        mOtherMode.setMovementMethod(LinkMovementMethod.getInstance());

        mOtherMode.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideDHCPPresenter(this);
    }

    @OnClick({R.id.btn_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:
                if (mDoubleCheck) {
                    mDoubleCheck = false;
                    PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_trouble_connect);
                    submitData();
                }

                break;
        }
    }

    /**
     * Nests the configs innermost first: DNS into the dynamic config, that into port 0 with the
     * DHCP mode, and the port into a WanCfg stamped with the current time, which goes to the
     * presenter.
     */
    private void submitData() {
        dns = Wan.WanDnsCfg.newBuilder()
                .setDns1("")
                .setDns2("")
                .setAutomic(true)
                .build();
        mDhcp = Wan.DynamicCfg.newBuilder()
                .setDns(dns)
                .build();
        Wan.WanPortCfg wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setIdx(0)
                .setMode(DHCP)
                .setDhcp(mDhcp)
                .build();
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis()).build();
        presenter.setWanCfg(wanCfg);
    }

    @Override
    public void setPresenter(GuideDHCPContract.guideDhcpPresenter persenter) {

    }

    @Override
    public void ErrorHandle(int respcode) {


    }

    @Override
    public void toNextActivity(Class Activity) {
        // Re-opens the next button before leaving so the guide works again if the user comes back
        // here; the target is tagged with the dhcp mode.
        mDoubleCheck = true;
        Intent intent = new Intent(this, Activity);
        intent.putExtra("type", "dhcp");
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);

    }

    @Override
    public void showTroubleType(int code, int type) {
        // Presenter callbacks can arrive after the activity has started finishing; the guard keeps
        // them from launching screens or touching the popup then.
        if (!isFinishing()) {
            mDoubleCheck = true;
            Intent intent = new Intent(mContext, TroubleShootingActivity.class);
            // MODE 0 plus the two codes from the presenter, e.g. (0, 0) for an unplugged cable and
            // (0, 3) when the WAN status never settles.
            intent.putExtra("MODE", 0);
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
            // Closes the progress popup with the connected message before moving on to the Wi-Fi
            // step.
            PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
            Intent intent = new Intent(mContext, GuideWiFiActivity.class);
            intent.putExtra("MESH_ID", meshId);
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
        // Only the manually entered mode may leave; in the guided flow, back is swallowed and a
        // toast is shown instead.
        if (hand){
            super.onBackPressed();
        }else {
            CustomToast.ShowCustomToast(R.string.collection_back_dialog_content);
        }
    }
}
