/*
 * Lists the internet connection types of the mesh setup guide and opens the matching setup screen.
 * onCreate inflates the layout, binds the views and sets the title while hiding the bar menu.
 * onClick either goes back or calls toNextActivity with a target screen and a type code. The DHCP,
 * PPPoE and static rows pass -1. The three russia rows share GuideRussiaInternetSettingActivity
 * and pass 3, 4 or 5 for PPPoE, PPTP or L2TP.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia.GuideRussiaInternetSettingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class GuideInternetTypeActivity extends BaseActivity {

    /**
     * Codes sent as the int extra "TYPE", so the one shared russia settings screen receives which
     * row was tapped.
     */
    private static final int PPPOE = 3;
    private static final int PPTP = 4;
    private static final int L2TP = 5;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.dhcp_layout)
    RelativeLayout dhcpLayout;
    @Bind(R.id.pppoe_layout)
    RelativeLayout pppoeLayout;
    @Bind(R.id.russia_pppoe_layout)
    RelativeLayout russiaPppoeLayout;
    @Bind(R.id.russia_pptp_layout)
    RelativeLayout russiaPptpLayout;
    @Bind(R.id.russia_l2tp_layout)
    RelativeLayout russiaL2tpLayout;
    @Bind(R.id.static_layout)
    RelativeLayout staticLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_guide_internet_type);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.internet_connec);
        // INVISIBLE rather than GONE keeps the menu's space in the title bar, so the title stays
        // where it is.
        tvBarMenu.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void initPresenter() {

    }

    @OnClick({R.id.iv_gray_back, R.id.dhcp_layout, R.id.pppoe_layout, R.id.russia_pppoe_layout, R.id.russia_pptp_layout, R.id.russia_l2tp_layout, R.id.static_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                // The back icon behaves like the system back key.
                onBackPressed();
                break;
            case R.id.dhcp_layout:
                // -1 is sent to screens that have their own activity and need no protocol code.
                toNextActivity(GuideDHCPActivity.class, -1);
                break;
            case R.id.pppoe_layout:
                toNextActivity(GuidePPPoEActivity.class, -1);
                break;
            case R.id.russia_pppoe_layout:
                // For example, this row sends TYPE = 3 to the shared settings screen, while the
                // PPTP row sends 4 to the same screen.
                toNextActivity(GuideRussiaInternetSettingActivity.class, PPPOE);
                break;
            case R.id.russia_pptp_layout:
                toNextActivity(GuideRussiaInternetSettingActivity.class, PPTP);
                break;
            case R.id.russia_l2tp_layout:
                toNextActivity(GuideRussiaInternetSettingActivity.class, L2TP);
                break;
            case R.id.static_layout:
                toNextActivity(GuideStaticActivity.class, -1);
                break;
        }
    }

    /**
     * Builds the intent from mContext. Unlike GuideChooseNetActivity it sets no custom transition,
     * so the default animation plays.
     */
    private void toNextActivity(Class activity, int value) {
        Intent intent = new Intent(mContext, activity);
        intent.putExtra("TYPE", value);
        // Both extras are always set, so every target gets "hand" = true plus a TYPE of -1, 3, 4
        // or 5.
        intent.putExtra("hand", true);
        startActivity(intent);
    }
}
