/*
 * Shows and changes the LED setting of one mesh node. The node is described by the MxpInfo passed
 * in the launching intent. The toggle starts from the node's LED value and is disabled when the
 * node is offline. The product mode picks which LED colour rows are shown. Each real toggle change
 * sends SetLedStatus with the serial number. A failed send restores the previous state, both in
 * flag and on the toggle.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

public class LEDSettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_led_set)
    ToggleButton tlbLedSet;
    @Bind(R.id.led_blue_layout)
    LinearLayout ledBlueLayout;
    @Bind(R.id.led_green_layout)
    LinearLayout ledGreenLayout;
    @Bind(R.id.led_magenta_layout)
    LinearLayout ledMagentaLayout;

    private Node.NodeLedStatus ledStatus;
    private String sn = "";
    private String product = "";
    /**
     * LED state read from the node or last sent (1 on, 0 off); a failed send turns it back. It
     * stays -1 until initValues runs.
     */
    private int flag = -1;
    /**
     * Value the toggle was last switched to (1 on, 0 off), and the level submitData sends.
     */
    private int status = -1;
    private boolean isOnline = true;
    private Node.MxpInfo mInfo;

    @Override
    protected void initPresenter() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_led_setting);
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        tvTitleName.setText(R.string.led_set_title);

        // The intent must carry a "MxpInfo" extra; its LED value, serial number, mode and status
        // are all read from it here.
        mInfo = (Node.MxpInfo) getIntent().getSerializableExtra("MxpInfo");
        flag = mInfo.getLed();
        sn = mInfo.getSerialNum();

        product = mInfo.getMode();
        // Only status 1 counts as online; any other value disables the toggle below.
        isOnline = mInfo.getStatus() == 1;

        // The listener is registered before setChecked. setChecked calls it only when the checked
        // state actually changes, and status then equals flag, so opening the screen sends
        // nothing.
        tlbLedSet.setOnCheckedChangeListener(this);
        tlbLedSet.setChecked(flag == 1);

        if (!isOnline) {
            tlbLedSet.setEnabled(false);
            tlbLedSet.setAlpha(0.5f);
        }

        // NOVA models (or unknown) show blue/magenta LEDs, others green
        if (TextUtils.isEmpty(product) || product.contains("NOVA")) {
            ledBlueLayout.setVisibility(View.VISIBLE);
            ledGreenLayout.setVisibility(View.GONE);
            ledMagentaLayout.setVisibility(View.VISIBLE);
        } else {
            ledBlueLayout.setVisibility(View.GONE);
            ledGreenLayout.setVisibility(View.VISIBLE);
            ledMagentaLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        status = isChecked ? 1 : 0;

        // Comparing with flag stops the revert in onFailure from sending again. Setting the toggle
        // back raises this callback, but status then equals the already-restored flag.
        if (flag != status) {
            flag = status;
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
            submitData();
        }
    }


    private void submitData() {
        // The level is captured per request, so each failure reverts relative to the value that
        // request sent.
        final int sent = status;
        ledStatus = Node.NodeLedStatus.newBuilder().setSerialNum(sn).setLev(status)
                .setTimestamp(System.currentTimeMillis()).build();

        mRequestService.SetLedStatus(ledStatus, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            }

            @Override
            public void onFailure(int responseCode) {
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
                // Example: LED on (flag 1), user switches off, so 0 is sent and flag becomes 0. On
                // failure flag goes back to 1 and the toggle is checked again without a new
                // request.
                flag = sent == 1 ? 0 : 1;
                // The views are unbound once the screen is destroyed.
                if (tlbLedSet != null)
                    tlbLedSet.setChecked(flag == 1);
            }
        });
    }

}
