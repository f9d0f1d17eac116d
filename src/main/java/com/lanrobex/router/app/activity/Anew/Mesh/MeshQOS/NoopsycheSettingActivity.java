/*
 * Screen for switching the router's QoS rule on or off and setting its download and upload limits.
 * onCreate binds the views and asks the presenter for the current rule. When the rule arrives,
 * setView stores it and sets the toggle, whose change handler records the state in mStatus and
 * redraws the layouts and fields. Saving reads the toggle and the fields, multiplies the typed
 * values by 1024 and sends a new rule. The save button stays disabled while the toggle is on and
 * either field is empty.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MyClickText;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

import java.text.DecimalFormat;

public class NoopsycheSettingActivity extends BaseActivity<NoopsycheContract.noopsPresenter> implements NoopsycheContract.noopsView {
    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tlb_qos_set)
    ToggleButton tlbQosSet;
    @Bind(R.id.layout_interval)
    View layoutInterval;
    @Bind(R.id.close_status_layout)
    RelativeLayout closeStatusLayout;
    @Bind(R.id.et_download)
    EditText etDownload;
    @Bind(R.id.et_upload)
    EditText etUpload;
    @Bind(R.id.open_status_layout)
    LinearLayout openStatusLayout;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    private MyClickText mClickText;
    /**
     * Mirrors the toggle state. initView and isBtnEnable read it, and only onCheckedChanged
     * updates it.
     */
    private boolean mStatus = false;
    private String mTip = "";
    private String mClickStr = "";
    private int start=0;
    private int end=0;
    private String mLan = "";
    /**
     * Last rule loaded from or sent to the router; saving with the toggle off reuses its down and
     * up values.
     */
    public Advance.QosRule qosRule;
    public final String TEST_SPEED_CN_URL = "http://speedtest.cn";
    public final String TEST_SPEED_URL = "http://speedtest.net";
    private Uri url;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_noopsyche_setting);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues(){
        tvTitleName.setText(R.string.ms_noops_title);
        tvBarMenu.setText(R.string.save);
        mClickStr = getString(R.string.ms_noops_help_click);
        mTip = getString(R.string.ms_noops_help);
        mClickText = new MyClickText(mContext);
        mClickText.setUnderline(false)
                .setItextClick(new MyClickText.ItextClick() {
                    @Override
                    public void myClick() {
                        goToWeb();
                    }
                });
        // Locates the clickable phrase inside the help text, so only that span opens the
        // speed-test page.
        start = mTip.indexOf(mClickStr);
        end=start+mClickStr.length();
        SpannableString str = new SpannableString(mTip);
        str.setSpan(mClickText,start,end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip.setText(str);
        //这句是可以响应点击
        tvTip.setMovementMethod(LinkMovementMethod.getInstance());
        //这句能消除点击之后的背景
        tvTip.setHighlightColor(Color.TRANSPARENT);
        mLan = Utils.getLanguageForPlugin();
        // The request goes out before the input filters are attached. The fields are filled only
        // once a response turns the toggle on.
        presenter.getQos();
        etDownload.setFilters(new InputFilter[]{filter});
        etUpload.setFilters(new InputFilter[]{filter});
    }
    private void initView(){
        isBtnEnable();
        // The open state shows the limit fields and fills them from the loaded rule; the closed
        // state shows the closed-status layout instead.
        if(mStatus){
            layoutInterval.setVisibility(View.VISIBLE);
            openStatusLayout.setVisibility(View.VISIBLE);
            closeStatusLayout.setVisibility(View.GONE);
            if(qosRule!=null){
                etDownload.setText(formatSpeed_KB_To_Mb(qosRule.getDown()));
                etUpload.setText(formatSpeed_KB_To_Mb(qosRule.getUp()));
            }
        }else{
            layoutInterval.setVisibility(View.GONE);
            openStatusLayout.setVisibility(View.GONE);
            closeStatusLayout.setVisibility(View.VISIBLE);
        }
    }
    private void goToWeb() {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        mLan = Utils.getLanguageForPlugin();
        // Language codes "zh" and "tw" get the first test page, and every other language gets the
        // second.
        if (mLan.equals("zh") || mLan.equals("tw")) {
            url = Uri.parse(TEST_SPEED_CN_URL);
        } else {
            url = Uri.parse(TEST_SPEED_URL);
        }
        intent.setData(url);
        startActivity(intent);
    }
    @OnClick({R.id.iv_gray_back, R.id.tv_bar_menu})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.tv_bar_menu:
                Utils.hideSofe(this);
                saveQos();
                break;
        }
    }
    private void saveQos(){
        boolean status = tlbQosSet.isChecked();
        int upSpeed = 0;
        int dowSpeed = 0;
        if(status){
            // Parsing relies on isBtnEnable keeping save disabled while either field is empty.
            // Accepted values run from 1 to 1000 inclusive; for example, 0 or 1001 shows the range
            // toast and sends nothing.
            dowSpeed = Integer.parseInt(etDownload.getText().toString());
            upSpeed = Integer.parseInt(etUpload.getText().toString());
            if(dowSpeed<1||dowSpeed>1000||upSpeed<1||upSpeed>1000){
                CustomToast.ShowCustomToast(R.string.ms_noops_speed_range);
                return;
            }
            // Each value is scaled by 1024 before sending, so 100 typed becomes 102400.
            dowSpeed = formatSpeed_Mb_To_Kb(dowSpeed);
            upSpeed = formatSpeed_Mb_To_Kb(upSpeed);
        }else{
            // With the toggle off, the rates from the last loaded rule are resent, so turning QoS
            // off keeps them. With no rule loaded, both are 0.
            if(qosRule!=null){
                dowSpeed = qosRule.getDown();
                upSpeed = qosRule.getUp();
            }
        }
        // The stored rule is replaced before the request finishes, so a failed save still leaves
        // the new values here.
        qosRule = Advance.QosRule.newBuilder()
                .setStatus(status)
                .setDown(dowSpeed)
                .setUp(upSpeed)
                .setTimestamp(System.currentTimeMillis()).build();
        presenter.setQos(qosRule);
    }
    @OnTextChanged(value = {R.id.et_download, R.id.et_upload}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }
    /**
     * Save is disabled only when the toggle is on and a speed field is empty; with the toggle off
     * it is always enabled.
     */
    private void isBtnEnable() {
        boolean isEnable;
        if(mStatus){
            if (TextUtils.isEmpty(etDownload.getText()) || TextUtils.isEmpty(etUpload.getText())) {
                isEnable = false;
            }else{
                isEnable = true;
            }
        }else{
            isEnable = true;
        }
        if (isEnable) {
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvBarMenu.setEnabled(true);
        } else {
            tvBarMenu.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvBarMenu.setEnabled(false);
        }
    }
    @OnCheckedChanged(R.id.tlb_qos_set)
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        mStatus = isChecked;
        initView();
    }
    @Override
    protected void initPresenter() {
        presenter = new NoopsychePresenter(this);
    }

    @Override
    public void setPresenter(NoopsycheContract.noopsPresenter persenter) {
        this.presenter = persenter;
    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        if (!ErrorHandle.handleRespCode(this, respcode))
            CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void saveFail(int responseCode) {
        LogUtil.d("qos","saveFail = "+responseCode);
        CustomToast.ShowCustomToast(R.string.save_failed);
    }

    @Override
    public void saveSuccess() {
        CustomToast.ShowCustomToast(R.string.save_successfully);
    }

    @Override
    public void setView(Protocal2308Parser protocal2308Parser) {
        // The rule is stored before setChecked because the check-change handler calls initView,
        // which fills the fields from qosRule. CompoundButton notifies only on an actual change,
        // so a rule with status false leaves the screen as it is and initView does not run.
        this.qosRule = protocal2308Parser.getQosRule();
        if(qosRule!=null){
            tlbQosSet.setChecked(qosRule.getStatus());
        }
    }
    /**
     * Limits each field to four characters and strips leading zeros typed into an empty field.
     * With dest "100" and "0" inserted at the end, 3 - 0 + 1 = 4 is allowed; a further "0" makes
     * 5, and returning "" drops the insertion. Pasting "007" into an empty field yields "7", and a
     * lone "0" yields nothing. Returning null keeps the input unchanged.
     */
    InputFilter filter = new InputFilter() {
        public CharSequence filter(CharSequence source, int start, int end,
                                   Spanned dest, int dstart, int dend) {
            if (dest.length() - (dend - dstart) + source.length() > 4) {
                return "";
            } else if ((source.toString().startsWith("0") && dest.length() == 0)) {
                String s = source.toString();
                return s.replaceFirst("^0+", "");
            } else {
                return null;
            }
        }
    };
    public String formatSpeed_KB_To_Mb(int kb)
    {
        DecimalFormat df = new java.text.DecimalFormat("0");
        // Integer division truncates before formatting: 5120 gives "5", and 1500 gives "1".
        return df.format(kb / 1024);
    }

    public int formatSpeed_Mb_To_Kb(int mb)
    {
        return mb * 1024;
    }
}
