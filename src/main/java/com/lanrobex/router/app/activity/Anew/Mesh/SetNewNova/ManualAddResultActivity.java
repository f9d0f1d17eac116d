/*
 * Shows the result screen after an attempt to add a node. It reads the outcome, node status and
 * serial-number source from the launching intent, shows or hides layout groups to match, and sends
 * each button tap to the next screen. When Utils.IsModleCmdAlive(1707) is false, the intent extras
 * are not read and a not-found layout with retry and return-home buttons is shown instead. In
 * onClick, a case either builds an intent that is started at the end, or finishes or launches on
 * its own.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.CaptureActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.capture.ManualInputActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;

/**
 * Function:手动添加woo的结果页
 */
public class ManualAddResultActivity extends BaseActivity {

    private boolean isSuccess = false;
    /**
     * Starts false, but initValues reads it with a default of true, so a missing "nodeStatus"
     * extra is treated as a free node.
     */
    private boolean isFreeNode = false;

    private String sn = "";

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;//返回
    @Bind(R.id.iv_manual_result)
    ImageView ivManualResult;//图标
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;//标题
    @Bind(R.id.tv_already_added)
    TextView tvAdded;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.not_found_retry)
    Button notFoundRetry;//重新搜索
    @Bind(R.id.tv_auto_title)
    TextView tvAutoTitle;
    @Bind(R.id.view_occupied)
    View viewOccupied;
    @Bind(R.id.manual_result_layout)
    RelativeLayout manualResultLayout;
    @Bind(R.id.not_found_return)
    Button notFoundReturn;//返回首页
    @Bind(R.id.btn_complete)
    Button btnComplete;
    @Bind(R.id.add_success_layout)
    LinearLayout addSuccessLayout;
    @Bind(R.id.btn_add_retry)
    Button btnAddRetry;
    @Bind(R.id.add_failed_layout)
    LinearLayout addFailedLayout;
    @Bind(R.id.btn_add_again)
    Button btnAddAgain;//继续添加woo
    @Bind(R.id.tv_add_failed)
    TextView tvAddFailed;
    @Bind(R.id.ll_tip1)
    LinearLayout llTip1;
    @Bind(R.id.ll_tip2)
    LinearLayout llTip2;

    /**
     * Stays -1 on the not-found path. Otherwise only the value 2 sends a retry to manual input,
     * and any other value, including the default 1 when "type" is missing, sends it to QR capture.
     */
    private int mGetSNWay = -1;

    /**
     * Must run after ButterKnife.bind, because every view field it touches is null until then.
     */
    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        // The branch decides whether the manual-result layout or the not-found layout is shown.
        // The three extras are read only in this branch.
        if (Utils.IsModleCmdAlive(1707)) {
            isSuccess = getIntent().getBooleanExtra("addSuccess", false);
            isFreeNode = getIntent().getBooleanExtra("nodeStatus", true);
            mGetSNWay = getIntent().getIntExtra("type", 1);
            LogUtil.d("pppppppp", "-----" + isFreeNode);
            tvAutoTitle.setVisibility(View.GONE);
            viewOccupied.setVisibility(View.GONE);
            manualResultLayout.setVisibility(View.VISIBLE);
            notFoundRetry.setVisibility(View.GONE);
            notFoundReturn.setVisibility(View.GONE);

            if (isSuccess) {
                addSuccessLayout.setVisibility(View.VISIBLE);
                addFailedLayout.setVisibility(View.GONE);
                tvTitleName.setText(R.string.manual_add_nova_success);
                ivManualResult.setImageResource(R.mipmap.ic_add_success);
            } else {
                addSuccessLayout.setVisibility(View.GONE);
                addFailedLayout.setVisibility(View.VISIBLE);
                tvTitleName.setText(R.string.manual_add_nova_failed);
                ivManualResult.setImageResource(R.mipmap.ic_not_found);
                // An occupied node reuses the retry button with a different label, and onClick
                // then sends it to the main page 1 instead of another add attempt.
                if (!isFreeNode) btnAddRetry.setText(R.string.dialogplus_one_button_konw);
                // INVISIBLE keeps the first tip's space in the layout, while the second tip and
                // the failure text use GONE and collapse.
                llTip1.setVisibility(isFreeNode ?  View.VISIBLE:View.INVISIBLE);
                llTip2.setVisibility(isFreeNode ?  View.VISIBLE:View.GONE);
                tvAddFailed.setVisibility(isFreeNode ?  View.VISIBLE:View.GONE);
                // The already-added note is the opposite of the tips: it is shown only when the
                // node is not free.
                tvAdded.setVisibility(!isFreeNode ?  View.VISIBLE:View.GONE);
            }
        } else {
            // The not-found layout hides the plain title and uses the auto-title and placeholder
            // view in its place.
            tvTitleName.setVisibility(View.GONE);
            tvAutoTitle.setVisibility(View.VISIBLE);
            viewOccupied.setVisibility(View.VISIBLE);
            manualResultLayout.setVisibility(View.GONE);
            notFoundRetry.setVisibility(View.VISIBLE);
            notFoundReturn.setVisibility(View.VISIBLE);
        }


    }

    @Override
    protected void initPresenter() {

    }

    /**
     * The cases that finish this activity or launch a screen themselves leave intent null, so the
     * startActivity at the end is skipped for them.
     */
    @OnClick({R.id.iv_gray_back, R.id.not_found_retry, R.id.not_found_return, R.id.btn_add_again, R.id.btn_add_retry, R.id.btn_complete})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.not_found_return:
                // Returning home starts the main activity and finishes this result screen.
                startActivity(new Intent(mContext, MeshMainActivity.class));
                finish();
                break;
            case R.id.not_found_retry:
                finish();
                overridePendingTransition(0, R.anim.slide_out_right);
                break;
            case R.id.btn_add_retry:
                // Example: with a free node and type 2, a ManualInputActivity intent carrying type
                // 2 is built. With a free node and type 1, capture is launched directly and the
                // method returns. With an occupied node, the main activity opens at PAGE 1.
                if (isFreeNode){
                    if(mGetSNWay==2){
                        intent = new Intent(mContext, ManualInputActivity.class);
                        intent.putExtra("type",2);
                    }else{
                        // Returning here skips the final null check, because
                        // CaptureActivity.launch has already started its screen.
                        CaptureActivity.launch(mContext, CaptureActivity.TYPE_ADD_NOVA);
                        return;
                    }
                }else {
                    intent = new Intent(mContext, MeshMainActivity.class);
                    intent.putExtra("PAGE", 1);
                }
                break;
            case R.id.btn_add_again:
                // Adding another node goes back to the placement step, the first screen of the add
                // flow.
                intent = new Intent(mContext, SetPlaceOtherNovaActivity.class);
                break;
            case R.id.btn_complete:
                intent = new Intent(mContext, MeshMainActivity.class);
                // Completing opens the main activity at PAGE 0, where the occupied-node case uses
                // PAGE 1.
                intent.putExtra("PAGE", 0);
                break;
            default:
                break;
        }

        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_manual_add_result);
        ButterKnife.bind(this);
        initValues();
    }
}
