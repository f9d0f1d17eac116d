/*
 * Shows a help page for mesh setup trouble, picking a title, a reason and a suggestion text from
 * the router's WAN mode, an error code and a connection status. The three codes come from the
 * launching intent. When no mode is passed, the page takes the mode from the application object,
 * or, if that is also -1, asks the router and resends the request every 3 s until one succeeds.
 * Russian modes 3 to 5 are folded into one value before showLayout picks texts through nested
 * checks on mode, mErr and mStatus. Both the back and the retry button close the page.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Mesh配网的帮助页面
 */
public class TroubleShootingActivity extends BaseActivity implements View.OnClickListener {

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and every method that
     * sets text or listeners relies on that having happened.
     */
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_trouble_title)
    TextView meshTroubleTitle;
    @Bind(R.id.trouble_reason)
    TextView troubleReason;
    @Bind(R.id.trouble_suggestion)
    TextView troubleSuggestion;
    /**
     * Its visibility is decided in initValues by whether the caller passed a mode; nothing else
     * changes it.
     */
    @Bind(R.id.mesh_guide_trouble_try)
    Button meshGuideTroubleTry;

    /**
     * These values are compared with the mode the router reports, so they must match its
     * numbering.
     */
    private final int DHCP = 0;
    private final int STATIC = 1;
    /**
     * Mode 2 is shown with the PPPoE texts in showLayout, and it is one of only two modes, with
     * DOUBLE_ACCESS, that react to an authentication error.
     */
    private final int ADLS = 2;
    private final int BRIGE = 16;
    /**
     * When the mode comes from the application object or from the router, these three values never
     * reach showLayout as they are, because both lookups first turn them into DOUBLE_ACCESS.
     */
    private final int RUSSIA_PPPOE = 3;
    private final int RUSSIA_PPTP = 4;
    private final int RUSSIA_L2TP = 5;
    private final int DOUBLE_ACCESS = 17;//对于俄罗斯的几种上网方式，网线直连的时候统称为双线接入

    /**
     * -1 means no mode is known yet: initValues then falls back to other sources, and showLayout
     * treats it as the default case, so no text changes.
     */
    private int mode = -1;
    /**
     * Compared with ordinal() values of Wan.MESH_CONN_ERR, so reordering that enum's constants
     * would change which texts appear.
     */
    private int mErr;//错误码
    /**
     * showLayout reads only the values 3 and 0; any other status leaves the texts unchanged in the
     * branches that check it.
     */
    private int mStatus;

    public enum TROUBLETYPE {
        NO_REMOTE_RESPONSE,
        VALIDATION_FAILS,
        NO_WAN
    }

    /**
     * Read only in initValues; toNextActivity builds its own local Intent that hides this field
     * inside that method.
     */
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before binding so that the view ids can be found.
        setContentView(R.layout.mesh_activity_trouble);
        // Must run before initValues, which writes to the bound views.
        ButterKnife.bind(this);
        initValues();
    }

    @Override
    protected void initPresenter() {

    }

    private void initValues() {
        headerTitle.setText(R.string.mesh_trouble_header_title);
        btnBack.setVisibility(View.VISIBLE);
        btnBack.setOnClickListener(this);
        meshGuideTroubleTry.setOnClickListener(this);

        intent = getIntent();
        // The extra keys MODE, ERROR_CODE and CONN_CODE must match the names the caller uses, or
        // the defaults -1, 0 and -1 apply.
        mode = intent.getIntExtra("MODE", -1);
        // With no extras, mStatus stays -1, which matches no status case in showLayout, so the
        // status-dependent texts stay as the layout left them.
        mErr = intent.getIntExtra("ERROR_CODE", 0);
        mStatus = intent.getIntExtra("CONN_CODE", -1);
        LogUtil.i("--------", mode + "--" + mErr + "---" + mStatus);
        // A mode passed in the intent is used as given; only 0, 1, 2, 16 and 17 produce texts, so
        // the Russian modes 3 to 5 must already be folded to 17 by the caller.
        if (mode != -1) {
            // The texts depend on mode, mErr and mStatus, all set just above, so this call must
            // stay after them.
            showLayout();
            meshGuideTroubleTry.setVisibility(View.VISIBLE);
        } else {
            // A stored mode of -1 is treated as unknown, and the router is asked instead.
            mode = mApp.getMode();
            if (mode == -1) {
                // The request is asynchronous: initValues goes on at once and hides the retry
                // button before any reply arrives.
                getWanType();
            } else {
                if (mode == RUSSIA_L2TP || mode == RUSSIA_PPTP || mode == RUSSIA_PPPOE) {
                    mode = DOUBLE_ACCESS;
                }
                showLayout();
            }
            // The retry button is shown only when the caller passed a mode.
            meshGuideTroubleTry.setVisibility(View.GONE);
        }


    }


    /**
     * Asks the router for its WAN config. showLayout runs only after a reply arrives, so until
     * then the page keeps its layout texts.
     */
    private void getWanType() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes GetWanCfg reports its result as a Protocal1802Parser; any other
                // result type would throw ClassCastException here.
                final Protocal1802Parser mProtocal1802Parser = (Protocal1802Parser) result;
                // Only the first WAN port's mode is used.
                final Wan.WanPortCfg mWanPortCfg = mProtocal1802Parser.getWanCfg().getWan(0);
                // Overwrites the field, so the later showLayout call and any later use see the
                // router's mode instead of -1.
                mode = mWanPortCfg.getMode();
                LogUtil.i("-------mode", mode + "");
                // Same folding as in initValues, so the Russian modes reach the DOUBLE_ACCESS
                // case.
                if (mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP || mode == RUSSIA_L2TP) {
                    mode = DOUBLE_ACCESS;
                }
                showLayout();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("-------onFailure", responseCode + "");
                // A failure sends the same request again after 3 s, as GuideCheckingWanActivity
                // retries its WAN request, until a reply succeeds or this page has finished.
                Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    if (!isFinishing()) {
                        getWanType();
                    }
                });

            }
        });
    }

    /**
     * The mode selects the message set, then mErr selects within it. Where mErr is SUCCESS or 2,
     * mStatus 3 gives the no-connection texts and 0 gives the no-WAN texts; any other status sets
     * nothing.
     */
    private void showLayout() {

        // Example: mode 0 with mErr equal to CLOUD_OFFLINE's ordinal shows the offline texts
        // whatever mStatus is, while mode 0 with mStatus 3 and mErr equal to SUCCESS's ordinal
        // shows the no-connection texts.
        switch (mode) {
            case DHCP:
                // For DHCP the SUCCESS and SERVER_ERROR branches set the same texts, and an
                // AUTH_ERROR or any other code matches no branch, so the layout texts stay.
                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_noconnect_recommoned);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_noconnect_recommoned);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                }
                break;
            case STATIC:
                // STATIC differs from DHCP only in the status 3 case, which uses the static reason
                // and suggestion instead of the no-connection ones.
                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_static_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_static_recommoned);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_static_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_static_recommoned);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                }
                break;
            case ADLS:
                // Unlike DHCP and STATIC, the final else catches every remaining code,
                // SERVER_ERROR included, and shows the PPPoE no-response texts, so any non-SUCCESS
                // error sets text here.
                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_pppoe_norespons_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_pppoe_norespons_recommoned);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);
                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_norespons_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_norespons_recommoned);
                }

                break;
            // Bridge mode ignores mStatus; any error other than cloud-offline shows the AP texts.
            case BRIGE:
                if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_ap_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_ap_recommoned);
                }
                break;
            // Russian modes share the no-connection reason but use their own suggestion text.
            case DOUBLE_ACCESS:
                // Follows the same order of checks as the ADLS case, but its fallback uses the
                // no-connection reason with the Russian suggestion. Example: mode 4 from the
                // application object, turned into 17, with mErr equal to AUTH_ERROR's ordinal,
                // shows the PPPoE password texts.
                if (mErr == Wan.MESH_CONN_ERR.SUCCESS.ordinal()) {
                    switch (mStatus) {
                        case 3:
                            meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                            troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                            troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                            break;
                        case 0:
                            meshTroubleTitle.setText(R.string.mesh_trouble_nowan_title);
                            troubleReason.setText(R.string.mesh_trouble_nowan_reason);
                            troubleSuggestion.setText(R.string.mesh_trouble_nowan_recommoned);
                            break;
                    }
                } else if (mErr == Wan.MESH_CONN_ERR.AUTH_ERROR.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_pppoe_auth_failed);
                    troubleReason.setText(R.string.mesh_trouble_pppoe_pwd_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_pppoe_pwd_recommoned);
                } else if (mErr == Wan.MESH_CONN_ERR.CLOUD_OFFLINE.ordinal()) {
                    meshTroubleTitle.setText(R.string.mesh_trouble_offline_title);
                    troubleReason.setText(R.string.mesh_trouble_offline_reason);
                    troubleSuggestion.setText(R.string.mesh_trouble_offline_recommoned);
                } else {
                    meshTroubleTitle.setText(R.string.mesh_trouble_title2);
                    troubleReason.setText(R.string.mesh_trouble_noconnect_reason);
                    troubleSuggestion.setText(R.string.ms_net_setting_russia_error);
                }
                break;
            // Any other mode, including -1 and a 3, 4 or 5 passed straight in the intent, leaves
            // the layout's own texts on screen.
            default:
                break;
        }
    }

    /**
     * finish() removes this page after starting the target, so pressing back on the new page does
     * not return here.
     */
    private void toNextActivity(Class activity) {
        Intent intent = new Intent(mContext, activity);
        startActivity(intent);
        finish();
    }

    /**
     * Named differently from onBackPressed, so it does not override it; it calls the superclass
     * version directly.
     */
    private void onBackPress() {
        // Runs the back handling inherited through BaseActivity, which closes this page and
        // returns to whatever started it.
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the two view ids registered in initValues can arrive here; any other id falls
        // through the switch and does nothing.
        switch (v.getId()) {
            case R.id.btn_back:
                onBackPress();
                break;
            // Retrying just leaves this page so the caller's step runs again.
            case R.id.mesh_guide_trouble_try:
                onBackPress();
                break;
        }
    }
}
