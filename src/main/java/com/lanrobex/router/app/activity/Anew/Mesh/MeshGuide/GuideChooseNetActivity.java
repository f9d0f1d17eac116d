/*
 * Shows the three connection choices of the mesh setup guide (PPPoE, DHCP and static) and marks
 * one of them as suggested. onCreate inflates the layout and binds the views. initValues then
 * hides the header's back and save controls and reads the connect type from mApp to decide which
 * suggestion label stays visible. A tap on any row goes through onClick to toNextActivity, which
 * starts the matching guide screen with a "hand" flag and a slide transition.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP.GuideDHCPActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE.GuidePPPoEActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic.GuideStaticActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

public class GuideChooseNetActivity extends BaseActivity {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_ppoe_item)
    RelativeLayout mPpoeItem;
    @Bind(R.id.id_dhcp_item)
    RelativeLayout mDhcpItem;
    @Bind(R.id.id_static_item)
    RelativeLayout mStaticItem;
    @Bind(R.id.pppoe_sug)
    TextView mPppoeSug;
    @Bind(R.id.static_sug)
    TextView mStaticSug;
    @Bind(R.id.dhcp_sug)
    TextView mDhcpSug;

    /**
     * Connect type taken from mApp and compared against the three constants below.
     */
    private int mode;

    /**
     * Values matched against mApp.getmConnectType(); ADLS selects the PPPoE suggestion label.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    private final int ADLS = 2;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guide_choose_net);

        // Must follow setContentView, because binding looks the ids up in the layout that was just
        // inflated.
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);

        headerTitle.setText(R.string.mesh_guide_nav_title);

        // Any value other than 0, 1 or 2 matches no case, so all three labels keep whatever
        // visibility the layout gives them.
        mode = mApp.getmConnectType();


        // Exactly one label is shown per matched case. For example, mode 1 shows mStaticSug and
        // hides the PPPoE and DHCP labels.
        switch (mode) {
            case DHCP:
                mPppoeSug.setVisibility(View.GONE);
                mStaticSug.setVisibility(View.GONE);
                mDhcpSug.setVisibility(View.VISIBLE);
                break;
            case STATIC:
                mPppoeSug.setVisibility(View.GONE);
                mStaticSug.setVisibility(View.VISIBLE);
                mDhcpSug.setVisibility(View.GONE);
                break;
            case ADLS:
                mPppoeSug.setVisibility(View.VISIBLE);
                mStaticSug.setVisibility(View.GONE);
                mDhcpSug.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initPresenter() {

    }


    /**
     * Each listed row maps to its own guide activity; any other id falls through the switch and
     * does nothing.
     */
    @OnClick({R.id.id_ppoe_item, R.id.id_dhcp_item, R.id.id_static_item})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_ppoe_item:
                toNextActivity(GuidePPPoEActivity.class);
                break;
            case R.id.id_dhcp_item:
                toNextActivity(GuideDHCPActivity.class);
                break;
            case R.id.id_static_item:
                toNextActivity(GuideStaticActivity.class);
                break;
        }
    }

    private void toNextActivity(Class clazz) {
        Intent intent = new Intent(this, clazz);
        // The only data passed is the boolean extra "hand" = true. GuideInternetTypeActivity also
        // sends "TYPE".
        intent.putExtra("hand", true);
        startActivity(intent);
        // Called right after startActivity so the new screen slides in from the right instead of
        // using the default transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
