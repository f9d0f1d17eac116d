/*
 * Shows five connection modes with one check mark, pre-selecting DHCP, PPPoE or static from the
 * "type" extra, and moves the mark to whichever row is clicked. Choosing PPPoE, DHCP or static
 * also opens that setup screen with the "hand" extra set to true; PPTP and L2TP only move the
 * mark. The states array, filled in onCreate, is what both onCreate and onClick use to hide every
 * mark before showing one.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class SettingGuideChooseNetModeActivity extends BaseActivity{

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.id_choose_pppoe)
    ImageView mChoosePppoeStae;
    @Bind(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;
    @Bind(R.id.id_choose_dhcp)
    ImageView mChooseDhcpState;
    @Bind(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;
    @Bind(R.id.id_choose_static)
    ImageView mChooseStaticState;
    @Bind(R.id.id_static_item)
    RelativeLayout mStaticItem;
    @Bind(R.id.id_choose_pptp)
    ImageView mChoosePptpState;
    @Bind(R.id.id_pptp_item)
    RelativeLayout mPptpItem;
    @Bind(R.id.id_choose_L2TP)
    ImageView mChooseL2TPState;
    @Bind(R.id.id_l2tp_item)
    RelativeLayout mL2tpItem;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    /**
     * Mode name passed in by the caller's intent; the DHCP screen passes "dhcp".
     */
    String type;

    /**
     * Holds the five check marks so one loop can hide them all. onCreate fills it after binding,
     * so it is set before any row click reaches onClick.
     */
    ImageView[] states;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_setting_guide_choose_net_mode);
        ButterKnife.bind(this);
        tvSave.setVisibility(View.GONE);
        headerTitle.setText(R.string.settingguide_headertitle_netsetting);

        // Sets the back button's only click handler, since binding attaches none to it.
        btnBack.setOnClickListener(view -> onBackPressed());
        states = new ImageView[]{mChoosePppoeStae,mChooseDhcpState,mChooseStaticState,mChoosePptpState,mChooseL2TPState};
        // If the extra is missing, or names any other mode such as "pptp", every mark stays
        // hidden. For example, "dhcp" shows only the DHCP mark.
        type = getIntent().getStringExtra("type");
        for (ImageView v:states){
            v.setVisibility(View.GONE);
        }
        if (type != null){
            if (type.equals("dhcp")){
                mChooseDhcpState.setVisibility(View.VISIBLE);
            }
            else if (type.equals("pppoe")){
                mChoosePppoeStae.setVisibility(View.VISIBLE);
            }
            else if (type.equals("static")){
                mChooseStaticState.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onResume(){
        super.onResume();
    }

    @Override
    protected void initPresenter() {

    }
    @OnClick({R.id.id_ppoe_item, R.id.id_dhcp_item, R.id.id_static_item, R.id.id_pptp_item, R.id.id_l2tp_item})
    public void onClick(View view) {
        // Hiding every mark first leaves only the clicked row's mark showing.
        for (ImageView v:states){
            v.setVisibility(View.GONE);
        }
        switch (view.getId()) {
            case R.id.id_ppoe_item:
                mChoosePppoeStae.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuidePppoeActivity.class);
                break;
            case R.id.id_dhcp_item:
                mChooseDhcpState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideDhcpActivity.class);
                break;
            case R.id.id_static_item:
                mChooseStaticState.setVisibility(View.VISIBLE);
                toNextActivity(SettingGuideStaticActivity.class);
                break;
            case R.id.id_pptp_item:
                mChoosePptpState.setVisibility(View.VISIBLE);
                break;
            case R.id.id_l2tp_item:
                mChooseL2TPState.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * The "hand" flag tells the next screen it was reached by manual choice. The DHCP screen uses
     * it to pick its tip text and to allow going back.
     */
    private void toNextActivity(final Class activity) {
        Intent intent = new Intent(SettingGuideChooseNetModeActivity.this,activity);
        intent.putExtra("hand",true);
        startActivity(intent);
    }
}
