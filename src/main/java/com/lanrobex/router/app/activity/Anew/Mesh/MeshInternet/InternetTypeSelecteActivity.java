/*
 * Lets the user pick how the router connects to the internet and returns that choice to the
 * calling screen. The caller passes the current choice as an int extra named "mode", and initView
 * ticks the matching box; the check listeners then keep a single box ticked by unticking the rest.
 * Tapping an option row ticks its box and finishes with RESULT_OK and the new mode under the same
 * key, while the back icon leaves without setting a result. When the plugin language is Russian,
 * the three Russian rows are shown or hidden by the comma-separated WAN type list from the app's
 * stored basic info.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;

import java.util.Arrays;
import java.util.List;

public class InternetTypeSelecteActivity extends BaseActivity {

    private final int REQUEST_CODE = 1200;
    /**
     * Mode codes shared with the caller through the "mode" extra. backActivity is called with the
     * same numbers written as literals (the static row returns 1, the repeater row 16), so a
     * change here must be repeated there.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;
    private static final int REPEATER = 16;
    private int mode = 0;
    private final String MODE = "mode";

    /**
     * Tokens matched against entries of the WAN type list to decide which Russian rows appear.
     */
    private final String RUSSIA_TYPE_PPPOE = "rsadsl";
    private final String RUSSIA_TYPE_PPTP = "rsapptp";
    private final String RUSSIA_TYPE_L2TP = "rsal2tp";
    private List<String> mWanType; //pptp: rsapptp,l2tp: rsal2tp,pppoe: rsadsl;
    /**
     * Plugin language code; only "ru" turns on the filtering of the Russian rows.
     */
    private String mLan = "";
    /**
     * Raw comma-separated WAN type string; kept only to build mWanType.
     */
    private String wanString = "";

    @Bind(R.id.mesh_internet_repeater_detail_btn)
    ImageView mRepeaterDetailBtn;
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.cb_pppoe)
    CheckBox cbPppoe;
    @Bind(R.id.pppoe_layout)
    RelativeLayout pppoeLayout;
    @Bind(R.id.cb_russia_pppoe)
    CheckBox cbRussiaPppoe;
    @Bind(R.id.russia_pppoe_layout)
    RelativeLayout russiaPppoeLayout;
    @Bind(R.id.cb_russia_pptp)
    CheckBox cbRussiaPptp;
    @Bind(R.id.russia_pptp_layout)
    RelativeLayout russiaPptpLayout;
    @Bind(R.id.cb_russia_l2tp)
    CheckBox cbRussiaL2tp;
    @Bind(R.id.russia_l2tp_layout)
    RelativeLayout russiaL2tpLayout;
    @Bind(R.id.cb_dhcp)
    CheckBox cbDhcp;
    @Bind(R.id.dhcp_layout)
    RelativeLayout dhcpLayout;
    @Bind(R.id.cb_static)
    CheckBox cbStatic;
    @Bind(R.id.static_layout)
    RelativeLayout staticLayout;
    @Bind(R.id.cb_briage)
    CheckBox cbBriage;
    @Bind(R.id.repeater_layout)
    RelativeLayout repeaterLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_internet_type_selecte);
        // Binding must come before initView, which uses the bound fields and relies on the check
        // listeners already being attached.
        ButterKnife.bind(this);
        Protocal0100Parser parser = mApp.getBasicInfo();
        wanString = parser.wanType;
        // An empty or null string leaves mWanType null, which skips the filtering in initView, so
        // the Russian rows keep their layout visibility. For example, "rsadsl,rsal2tp" becomes a
        // two-element list.
        if (!TextUtils.isEmpty(wanString))
            mWanType = Arrays.asList(wanString.split(","));
        initView();
    }

    private void initView() {
        tvTitleName.setText(R.string.net_inter_access);
        tvBarMenu.setVisibility(View.INVISIBLE);
        // Defaults to -1 when the extra is missing, which matches no case below and leaves every
        // box unticked.
        mode = getIntent().getIntExtra(MODE, -1);
        mLan = Utils.getLanguageForPlugin();
        LogUtil.i("---------判断是否有双接入", "mLan=" + mLan.equals("ru") + " mWanType=" + (mWanType != null));
        // in Russian, show only the Russian WAN types the router reports
        if (mLan.equals("ru") && mWanType != null) {
            // With the list ["rsadsl", "rsal2tp"], the PPPoE and L2TP rows show and the PPTP row
            // is removed from the layout. Matching is exact, so entries must equal the tokens as
            // written.
            russiaPppoeLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPPOE) ? View.VISIBLE : View.GONE);
            russiaPptpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_PPTP) ? View.VISIBLE : View.GONE);
            russiaL2tpLayout.setVisibility(mWanType.contains(RUSSIA_TYPE_L2TP) ? View.VISIBLE : View.GONE);
        }
        // Ticking a box here fires the bound check listener, so changeItem unticks the other boxes
        // even on this first pass.
        switch (mode) {
            case PPPOE:
                cbPppoe.setChecked(true);
                break;
            case RUSSIA_PPPOE:
                cbRussiaPppoe.setChecked(true);
                break;
            case RUSSIA_PPTP:
                cbRussiaPptp.setChecked(true);
                break;
            case RUSSIA_L2TP:
                cbRussiaL2tp.setChecked(true);
                break;
            case DHCP:
                cbDhcp.setChecked(true);
                break;
            case STATIC:
                cbStatic.setChecked(true);
                break;
            case REPEATER:
                cbBriage.setChecked(true);
                break;
            default:
                break;

        }
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * A row tap ticks its box first, which runs changeItem through the check listener, and then
     * leaves with that row's mode code.
     */
    @OnClick({R.id.pppoe_layout, R.id.russia_pppoe_layout, R.id.russia_pptp_layout, R.id.russia_l2tp_layout, R.id.dhcp_layout
            , R.id.static_layout, R.id.iv_gray_back, R.id.mesh_internet_repeater_detail_btn, R.id.repeater_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            // Finishes without calling setResult, so no mode is returned to the caller.
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.dhcp_layout:
                cbDhcp.setChecked(true);
                // The literal codes mirror the constants: 0 DHCP, 2 PPPoE, 3 to 5 the Russian
                // types, 1 static, 16 repeater.
                backActivity(0);
                break;
            case R.id.pppoe_layout:
                cbPppoe.setChecked(true);
                backActivity(2);
                break;
            case R.id.russia_pppoe_layout:
                cbRussiaPppoe.setChecked(true);
                backActivity(3);
                break;
            case R.id.russia_pptp_layout:
                cbRussiaPptp.setChecked(true);
                backActivity(4);
                break;
            case R.id.russia_l2tp_layout:
                cbRussiaL2tp.setChecked(true);
                backActivity(5);
                break;
            case R.id.static_layout:
                cbStatic.setChecked(true);
                backActivity(1);
                break;
            case R.id.repeater_layout:
                cbBriage.setChecked(true);
                backActivity(16);
                break;
            case R.id.mesh_internet_repeater_detail_btn:
                showRepeaterPop();
                break;
        }
    }

    @OnCheckedChanged({R.id.cb_static, R.id.cb_dhcp, R.id.cb_pppoe, R.id.cb_russia_pppoe, R.id.cb_russia_pptp, R.id.cb_russia_l2tp, R.id.cb_briage})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only ticks act. The setChecked(false) calls inside changeItem report false and stop
        // here, so unticking never recurses.
        if (isChecked)
            changeItem(buttonView.getId());
    }

    /**
     * The parameter shadows the field, and the field keeps the value received from the caller.
     */
    private void backActivity(int mode) {
        Intent intent = new Intent();
        // The result uses the same "mode" key the caller used to pass the current mode in.
        intent.putExtra(MODE, mode);
        setResult(Activity.RESULT_OK, intent);
        // Runs after setResult, so the screen closes with the result already set.
        onBackPressed();
    }

    /**
     * A hand-made single choice over the seven boxes: each case unticks all the others and ticks
     * the chosen one. Calling setChecked(true) on an already ticked box does not re-fire the
     * listener, because CompoundButton only notifies on a change. A new option needs its own case
     * plus a line in every existing case.
     */
    private void changeItem(int viewId) {
        switch (viewId) {
            case R.id.cb_static:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(true);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_dhcp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(true);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_pppoe:
                cbPppoe.setChecked(true);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_russia_pppoe:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(true);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_russia_pptp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(true);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_russia_l2tp:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(true);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(false);
                break;
            case R.id.cb_briage:
                cbPppoe.setChecked(false);
                cbRussiaPppoe.setChecked(false);
                cbRussiaPptp.setChecked(false);
                cbRussiaL2tp.setChecked(false);
                cbDhcp.setChecked(false);
                cbStatic.setChecked(false);
                cbBriage.setChecked(true);
                break;
        }
    }


    private void showRepeaterPop() {
        // Inflated without a parent, so the layout root's own size parameters are not applied; the
        // popup's size decides.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_repeater_tip, null);
        ImageView ivMeshPopupClose = (ImageView) view.findViewById(R.id.mesh_popup_close);
        // -1 for width and height is MATCH_PARENT, so the tip covers the whole window.
        final PopupWindow window = new PopupWindow(view, -1, -1);
        // A background drawable together with focus lets the popup take the back key and outside
        // touches, so it can be dismissed without the close icon.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);

        ivMeshPopupClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.mesh_pop_anime);
        // Anchored on the decor view at the centre with no offset; this is reached only from a
        // click, when the window is already attached.
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }
}
