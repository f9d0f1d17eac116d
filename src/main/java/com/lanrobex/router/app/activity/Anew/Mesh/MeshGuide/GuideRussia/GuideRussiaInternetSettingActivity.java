/*
 * Lets the user enter WAN settings for one of three connection modes and sends them to the router
 * through the presenter. The "TYPE" intent extra picks the mode: PPPoE, PPTP or L2TP. initView
 * adapts the labels, the default MTU and the visible sections to that mode, and adds input filters
 * to the account, password and name fields. Each watched edit and each flip of the auto-IP toggle
 * calls isBtnEnable, which enables the next button only when the required fields are filled. A
 * click on next runs ConstructData, which checks the MTU range, the server address and any manual
 * IP fields, builds a Wan.WanCfg and passes it to presenter.submitWanCfg. The mDoubleCheck flag
 * blocks a second submission until a failed check or one of the view callbacks resets it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi.GuideWiFiActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.TroubleShootingActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.regex.Pattern;

public class GuideRussiaInternetSettingActivity extends BaseActivity<GuideRussiaContract.guideRussiaPresenter> implements CompoundButton.OnCheckedChangeListener, GuideRussiaContract.guideRussiaView {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.tv_russia_setting_title)
    TextView tvRussiaSettingTitle;
    @Bind(R.id.tv_russia_service_addr)// 服务地址/服务器
    TextView tvRussiaServiceAddr;
    @Bind(R.id.et_russia_service_addr)// 服务地址/服务器
    CleanableEditText etRussiaServiceAddr;

    @Bind(R.id.russia_service_layout)
    RelativeLayout russiaServiceLayout;
    @Bind(R.id.et_russia_account)
    CleanableEditText etRussiaAccount;
    @Bind(R.id.et_russia_pass)
    DisplayPasswordEditText etRussiaPass;
    @Bind(R.id.et_russia_mtu)
    CleanableEditText etRussiaMtu;
    @Bind(R.id.russia_pppoe_server_layout)
    LinearLayout russiaPppoeServerLayout;
    @Bind(R.id.et_russia_pppoe_service_name)
    CleanableEditText etServiceName;
    @Bind(R.id.et_russia_pppoe_server_name)
    CleanableEditText etServerName;
    @Bind(R.id.tlb_russia_auto_ip)
    ToggleButton tlbRussiaAutoIp;
    @Bind(R.id.et_russia_ip)
    CleanableEditText etRussiaIp;
    @Bind(R.id.et_russia_mask)
    CleanableEditText etRussiaMask;
    @Bind(R.id.et_russia_gateway)
    CleanableEditText etRussiaGateway;
    @Bind(R.id.et_russia_preferred)
    CleanableEditText etRussiaPreferred;
    @Bind(R.id.et_russia_alternate)
    CleanableEditText etRussiaAlternate;
    @Bind(R.id.manual_ip_layout)
    LinearLayout manualIpLayout;
    @Bind(R.id.setting_guide_next_btn)
    Button settingGuideNextBtn;
    @Bind(R.id.russia_error_layout)
    RelativeLayout errorLayout;
    @Bind(R.id.russia_name)
    TextView tvName;
    @Bind(R.id.russia_pass)
    TextView tvPass;

    /**
     * Passed to TroubleShootingActivity as its "MODE" extra.
     */
    private final int DOUBLE_ACCESS = 17;
    /**
     * These three values are both the "TYPE" extra this screen reads and the mode written into
     * Wan.WanPortCfg, so they must match what the router expects for each mode.
     */
    private final static int PPPOE = 3;
    private final static int PPTP = 4;
    private final static int L2TP = 5;
    private Intent mIntent;

    /**
     * Overwritten in initView from the intent; PPPOE is kept when no extra is given.
     */
    private int type = PPPOE;
    /**
     * Used with Pattern.matches, so the whole string must be one or more digits: "192168" matches,
     * while "vpn1" and "" do not.
     */
    private String matcher = "[0-9]\\d*";

    // 地址类型保存
    private String mTitle = "";
    /**
     * The manual IP values are read from the fields only when isAuto is false.
     */
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";
    // 服务器地址，账号，密码,MTU,服务名，服务器名
    private String mServerAddr = "";
    private String mAccount = "";
    private String mPassword = "";
    private String mtu = "";
    private String mServiceName = "";
    private String mServerName = "";
    // 缺省字符串
    private String mDefaultStr = "";
    // 自动获取
    private boolean isAuto = true;// 是否自动获取

    // Wan总配置
    private Wan.IpnetCfg mIpnetCfg;
    /**
     * Only the config for the current mode is built on each submit; the other two stay unset.
     */
    private Wan.RussiaAdslCfg mRussiaAdsl;// PPPOE
    private Wan.RussiaPPTPCfg mRussiaPPTP;
    private Wan.RussiaL2tpCfg mRussiaL2tp;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    /**
     * True means a submission may start; it is cleared on a next click and set again on every
     * early return and in each result callback except ErrorHandle.
     */
    private boolean mDoubleCheck = true;

    public GuideRussiaInternetSettingActivity() {
    }

    @Override
    protected void initPresenter() {
        presenter = new GuideRussiaPresenter(this);
    }

    /**
     * Views are bound before initView runs because initView writes to the bound fields; mIntent
     * must be set first because initView reads "TYPE" from it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_guide_russia_internet_setting);
        ButterKnife.bind(this);

        mIntent = getIntent();
        initView();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        // A missing extra falls back to PPPoE; a value other than 3, 4 or 5 matches no case, which
        // leaves the title empty and the MTU field blank.
        type = mIntent.getIntExtra("TYPE", PPPOE);
        tvBarMenu.setVisibility(View.INVISIBLE);
        switch (type) {
            case PPPOE:
                mTitle = getString(R.string.ms_choose_net_type_ppoe_russia);
                // Setting the text fires the bound MTU watcher, so isBtnEnable already runs during
                // setup.
                etRussiaMtu.setText("1480");
                etRussiaMtu.setHint("1480");
                // PPPoE hides the server-address row and shows the service and server name
                // section; PPTP and L2TP do the opposite and relabel the account and password
                // rows.
                russiaServiceLayout.setVisibility(View.GONE);
                russiaPppoeServerLayout.setVisibility(View.VISIBLE);
                break;
            case PPTP:// PPTP
                mTitle = getString(R.string.ms_choose_net_type_pptp_russia);
                etRussiaMtu.setText("1452");
                // The PPTP default 1452 lies inside the 576 to 1460 range that ConstructData
                // accepts for PPTP and L2TP.
                etRussiaMtu.setHint("1452");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_pptp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
            case L2TP:// L2TP
                mTitle = getString(R.string.ms_choose_net_type_l2tp_russia);
                // The L2TP default 1460 sits exactly at the upper bound that ConstructData allows.
                etRussiaMtu.setText("1460");
                etRussiaMtu.setHint("1460");
                tvRussiaServiceAddr.setText(R.string.ms_net_setting_russia_l2tp_service);
                tvName.setText(R.string.ms_net_setting_russia_user);
                etRussiaAccount.setHint(R.string.ms_net_setting_russia_user);
                tvPass.setText(R.string.ms_net_setting_russia_password);
                etRussiaPass.setHint(R.string.ms_net_setting_russia_password);
                russiaServiceLayout.setVisibility(View.VISIBLE);
                russiaPppoeServerLayout.setVisibility(View.GONE);
                break;
        }
        tvTitleName.setText(mTitle);

        // The activity is its own toggle listener; see onCheckedChanged.
        tlbRussiaAutoIp.setOnCheckedChangeListener(this);
        etRussiaPass.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Cuts the text from the index that Utils.editTextFilter returns for a limit of
                // 128 up to the end; the filtering below then runs on the shortened text.
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());

                String content = etRussiaPass.getText().toString();
                // Quotes and backslashes are stripped first, and then the whole value is emptied
                // if Utils.isChinese reports it. For example, ab'c becomes abc. The setText call
                // re-enters this watcher, but on that pass the content is unchanged, so the loop
                // stops.
                String newContent = filterChinese(filterChar(content));
                if (!content.equals(newContent)) {
                    etRussiaPass.setText(newContent);
                    // Puts the cursor back at the end after the replacement.
                    etRussiaPass.setSelection(newContent.length());
                }
            }
        });

        etRussiaAccount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.delete(Utils.editTextFilter(128, s.toString()), s.length());

                String content = etRussiaAccount.getText().toString();
                String newContent = filterChinese(filterChar(content));
                if (!content.equals(newContent)) {
                    // Unlike the password watcher, this one does not move the cursor after
                    // replacing the text.
                    etRussiaAccount.setText(newContent);
                }
            }
        });

        etServerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The server name has a limit of 64. Its filter drops Chinese text and spaces but
                // keeps quotes and backslashes, which the account and password filters remove.
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());

                String content = etServerName.getText().toString();
                String newContent = filterChinese(content).replaceAll(" ", "");
                if (!content.equals(newContent)) {
                    etServerName.setText(newContent);
                }
            }
        });

        etServiceName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                s.delete(Utils.editTextFilter(64, s.toString()), s.length());

                String content = etServiceName.getText().toString();
                String newContent = filterChinese(content).replaceAll(" ", "");
                if (!content.equals(newContent)) {
                    etServiceName.setText(newContent);
                }
            }
        });
    }

    /**
     * 过滤中文
     */
    private String filterChinese(String s) {
        // All or nothing: the string comes back unchanged unless Utils.isChinese is true for it,
        // in which case it becomes empty.
        return Utils.isChinese(s) ? "" : s;
    }

    /**
     * 过滤特殊字符
     */
    private String filterChar(String str) {
        // The regex "\\\\" matches one literal backslash, so a\b"c ends up as abc after all three
        // steps. The contains checks skip the regex when nothing needs removing.
        if (str.contains("\\")) {
            str = str.replaceAll("\\\\", "");
        }
        if (str.contains("'")) {
            str = str.replaceAll("'", "");
        }
        if (str.contains("\"")) {
            str = str.replaceAll("\"", "");
        }
        return str;
    }

    @OnClick({R.id.iv_gray_back, R.id.setting_guide_next_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                onBackPressed();
                break;
            case R.id.setting_guide_next_btn:// 完成配置
                if (mDoubleCheck) {
                    // The flag is cleared before building the request, so a second tap while the
                    // request runs does nothing; each early return in ConstructData sets it back
                    // to true.
                    mDoubleCheck = false;
                    ConstructData(type);
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked means automatic addressing: the manual IP section is hidden and isAuto becomes
        // true. The button state is then rechecked because the manual fields stop or start
        // counting.
        manualIpLayout.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        isAuto = isChecked;
        isBtnEnable();
    }

    @OnTextChanged(value = {R.id.et_russia_account, R.id.et_russia_mtu, R.id.et_russia_pass,
            R.id.et_russia_gateway, R.id.et_russia_ip, R.id.et_russia_mask, R.id.et_russia_preferred, R.id.et_russia_service_addr},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        // This handles the eight fields listed in the annotation; the name fields and the
        // alternate DNS field are not among them.
        isBtnEnable();
    }

    /**
     * The account and password are always required, and the server address is required for every
     * mode except PPPoE. In manual mode, IP, mask, gateway and preferred DNS are also required.
     * For example, PPTP with auto on and only the account and password filled leaves the button
     * disabled.
     */
    private void isBtnEnable() {
        boolean mManual = true;
        if (!isAuto) {
            mManual = !TextUtils.isEmpty(etRussiaIp.getText().toString())
                    && !TextUtils.isEmpty(etRussiaMask.getText().toString())
                    && !TextUtils.isEmpty(etRussiaGateway.getText().toString())
                    && !TextUtils.isEmpty(etRussiaPreferred.getText().toString());
        }
        boolean isEnable;
        if (type == PPPOE) {
            isEnable = (mManual && !TextUtils.isEmpty(etRussiaAccount.getText().toString())
                    && !TextUtils.isEmpty(etRussiaPass.getText().toString()));
        } else {
            isEnable = (mManual && !TextUtils.isEmpty(etRussiaAccount.getText().toString())
                    && !TextUtils.isEmpty(etRussiaPass.getText().toString())
                    && !TextUtils.isEmpty(etRussiaServiceAddr.getText().toString()));
        }
        settingGuideNextBtn.setEnabled(isEnable);
    }

    /**
     * 构造数据
     */
    private void ConstructData(int mode) {
        // 服务器地址，账号，密码,MTU,服务名，服务器名
        mServerAddr = etRussiaServiceAddr.getText().toString();
        mAccount = etRussiaAccount.getText().toString();
        mPassword = etRussiaPass.getText().toString();
        mtu = etRussiaMtu.getText().toString();
        mServerName = etServerName.getText().toString();
        mServiceName = etServiceName.getText().toString();

        // An empty MTU becomes 0, which then fails every range check below.
        int num = TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu);
        if (type == PPPOE) {
            // PPPoE accepts 576 to 1492 inclusive; the default 1480 passes and 1500 is rejected.
            if (num > 1492 || num < 576) {
                mDoubleCheck = true;
                CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip);
                return;
            }
        } else {
            if (mode == PPTP || mode == L2TP) {
                if (mServerAddr.contains(".") || Pattern.matches(matcher, mServerAddr)) {
                    String addr = mServerAddr.replace(".", "");
                    if (Pattern.matches(matcher, addr)) {
                        if (!DetectedDataValidation.VerifyIP(mServerAddr)) {
                            mDoubleCheck = true;
                            CustomToast.ShowCustomToast(R.string.ip_invalid);
                            return;
                        }
                    }
                }
                // PPTP and L2TP share a tighter upper bound of 1460.
                if (num > 1460 || num < 576) {
                    mDoubleCheck = true;
                    CustomToast.ShowCustomToast(R.string.ms_net_setting_mtu_tip2);
                    return;
                }
            }
        }


        if (!isAuto) {
            ip = etRussiaIp.getText().toString();
            mask = etRussiaMask.getText().toString();
            gateway = etRussiaGateway.getText().toString();
            dns1 = etRussiaPreferred.getText().toString();
            dns2 = etRussiaAlternate.getText().toString();

            // The alternate DNS is left out, so it may be empty; VerifyEmptyField checks the four
            // required values in the same order as their labels.
            int[] field_ip = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
            String[] datas_ip = new String[]{ip, mask, gateway, dns1};
            if (!DetectedDataValidation.VerifyEmptyField(mContext, field_ip, datas_ip)) {
                mDoubleCheck = true;
                return;
            }

            // After the empty check, Utils.msVerifyWanIP validates the five values together,
            // including the optional dns2.
            if (!Utils.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
                mDoubleCheck = true;
                return;
            }
        }

        if (!isAuto) {
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setIpaddr(ip)
                    .setMask(mask)
                    .setGateway(gateway)
                    .setDns1(dns1)
                    .setDns2(dns2)
                    .build();
        } else {
            // With automatic addressing, the address fields are filled with mDefaultStr instead of
            // whatever is still typed in the hidden manual fields.
            mIpnetCfg = Wan.IpnetCfg.newBuilder()
                    .setAutomic(isAuto)
                    .setIpaddr(mDefaultStr)
                    .setMask(mDefaultStr)
                    .setGateway(mDefaultStr)
                    .setDns1(mDefaultStr)
                    .setDns2(mDefaultStr)
                    .build();
        }
        // The mode-specific config takes the credentials, the MTU (parsed again the same way as
        // num) and the shared mIpnetCfg; each mode then wraps its config in port 0 of a
        // WanPortCfg.
        switch (mode) {
            case PPPOE:
                mRussiaAdsl = Wan.RussiaAdslCfg.newBuilder()
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setSrvName(mServerName)
                        .setService(mServiceName)
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(mode)
                        .setIdx(0)
                        .setRsadsl(mRussiaAdsl)
                        .build();
                break;
            case PPTP:// PPTP
                mRussiaPPTP = Wan.RussiaPPTPCfg.newBuilder()
                        .setPptpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(mode)
                        .setIdx(0)
                        .setRsapptp(mRussiaPPTP)
                        .build();
                break;
            case L2TP:// L2TP
                mRussiaL2tp = Wan.RussiaL2tpCfg.newBuilder()
                        .setL2TpSrv(mServerAddr)
                        .setUname(mAccount)
                        .setPasswd(mPassword)
                        .setMtu(TextUtils.isEmpty(mtu) ? 0 : Integer.valueOf(mtu))
                        .setAutoIp(isAuto)
                        .setNetcfg(mIpnetCfg)
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(mode)
                        .setIdx(0)
                        .setRsal2Tp(mRussiaL2tp)
                        .build();
                break;
        }
        // The request holds a single WAN port and is stamped with the current time in
        // milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .addWan(mWanPortCfg)
                .build();

        // 设置WAN口信息
        // 弹出加载圈
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_trouble_connect);
        // The loading pop shown just before stays up until a callback below hides it; the
        // callbacks also set mDoubleCheck back to true.
        presenter.submitWanCfg(mWanCfg);
    }

    @Override
    public void setPresenter(GuideRussiaContract.guideRussiaPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    /**
     * Left empty, so it changes no state on this screen.
     */
    @Override
    public void ErrorHandle(int respcode) {

    }

    // 错误或状态处理
    @Override
    public void showTroubleType(int code, int status) {
        // Each callback skips its UI work once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // Hides the inline error and opens the troubleshooting screen with the error and
        // connection codes; unlike the other callbacks, it leaves the loading pop as it is.
        errorLayout.setVisibility(View.GONE);
        mDoubleCheck = true;
        Intent intent = new Intent(mContext, TroubleShootingActivity.class);
        intent.putExtra("MODE", DOUBLE_ACCESS);
        intent.putExtra("ERROR_CODE", code);
        intent.putExtra("CONN_CODE", status);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    // 跳转下一步
    @Override
    public void showNextStep(String id) {
        if (isFinishing()) {
            return;
        }
        // Hides the pop with a success message and passes the received id on as "MESH_ID". This
        // activity is not finished, so going back returns here with the button usable again.
        PopUtil.hideSavePop(true, R.string.mesh_trouble_connected);
        mDoubleCheck = true;
        Intent intent = new Intent(mContext, GuideWiFiActivity.class);
        intent.putExtra("MESH_ID", id);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void hidePopwindow() {
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        PopUtil.hideSavePop();
    }

    @Override
    public void isErrorVisible(int visible) {
        if (isFinishing()) {
            return;
        }
        mDoubleCheck = true;
        // The value is passed straight to setVisibility, so callers pass a View visibility
        // constant such as View.VISIBLE or View.GONE.
        errorLayout.setVisibility(visible);
        PopUtil.hideSavePop();
    }
}
