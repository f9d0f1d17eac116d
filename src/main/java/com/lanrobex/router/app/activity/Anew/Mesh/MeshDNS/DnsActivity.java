/*
 * Lets the user choose automatic or manual DNS for the router's first WAN port and saves that
 * choice. onCreate asks the presenter for the WAN config. showResult stores the port config and
 * its mode-specific part, checks the matching radio, and either fills the manual fields or
 * requests live port status, which showWanStatus then shows in the auto fields. The radio
 * listeners route through changeItem, which swaps the visible panel, records autoMic and refreshes
 * the save button. Saving validates manual input, then submitData rebuilds the port config for
 * currentMode and hands the presenter a one-port WanCfg, whose outcome arrives in showSaveSucc or
 * showSaveFailed.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class DnsActivity extends BaseActivity<DnsContract.dnsPresenter> implements DnsContract.dnsView {

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.mesh_dns_auto_icon)
    RadioButton autoRadio;
    @Bind(R.id.mesh_dns_manual_icon)
    RadioButton manualRadio;
    @Bind(R.id.mesh_dns_child_auto)
    LinearLayout autoWrap;
    @Bind(R.id.mesh_dns_child_manual)
    LinearLayout manualWrap;
    @Bind(R.id.mesh_auto_dns1)
    TextView autoDns1;
    @Bind(R.id.mesh_auto_dns2)
    TextView autoDns2;
    @Bind(R.id.mesh_manual_dns1)
    CleanableEditText manualDns1;
    @Bind(R.id.mesh_manual_dns2)
    CleanableEditText manualDns2;
    @Bind(R.id.auto_layout)
    RelativeLayout autoLayout;
    @Bind(R.id.manual_layout)
    RelativeLayout manualLayout;

    /**
     * Values stored in autoMic: true means automatic DNS and false means manual addresses.
     */
    private static final boolean MANUAL = false;
    private static final boolean AUTO = true;

    /**
     * Compared against WanPortCfg.getMode(). In modes 3 to 5 the DNS settings sit inside a nested
     * IpnetCfg rather than a WanDnsCfg.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int RUSSIA_PPPOE = 3;
    private static final int RUSSIA_PPTP = 4;
    private static final int RUSSIA_L2TP = 5;

    /**
     * The m-prefixed fields hold either the nested Russia configs read in showResult or the
     * messages built in submitData.
     */
    private Wan.IpnetCfg mNetCfg;
    private Wan.DynamicCfg mDhcp;
    private Wan.StaticCfg mStaticInfo;
    private Wan.WanDnsCfg mDns;
    private Wan.AdslCfg mAdsl;
    private Wan.RussiaAdslCfg mRsaAdsl;
    private Wan.RussiaPPTPCfg mRsaPPTP;
    private Wan.RussiaL2tpCfg mRsaL2tp;
    private Wan.WanCfg mWanCfg;
    private Wan.WanPortCfg mWanPortCfg;
    private Wan.IpnetCfg netCfg;

    /**
     * Filled from the device in showResult. Only the branch matching currentMode is assigned, so
     * the others keep whatever they held before.
     */
    private Wan.DynamicCfg dhcp;
    private Wan.StaticCfg staticInfo;
    private Wan.AdslCfg adsl;
    private Wan.RussiaAdslCfg rsaAdsl;
    private Wan.RussiaPPTPCfg rsaPPTP;
    private Wan.RussiaL2tpCfg rsaL2tp;

    private Wan.WanDnsCfg dns;

    private Wan.WanCfg wanCfg;
    private List<Wan.WanPortCfg> wanList;
    private Wan.WanPortCfg wanPortCfg;
    private Protocal1800Parser.WanPortStatus mPortStatus;

    private String dns1;
    private String dns2;

    /**
     * autoIp comes from the Russia mode configs, and when it is false isAutoDisable locks the auto
     * row. autoMic is the current DNS choice, first read from the device and then changed by the
     * radios.
     */
    private boolean autoIp;
    private boolean autoMic;
    /**
     * Stays -1 until the first showResult, so before then the mode switch in submitData matches no
     * case.
     */
    private int currentMode = -1;
    /**
     * The last DNS pair from port status, kept so showWanStatusError can put it back. It stays
     * empty if no status ever arrived.
     */
    private String portDns1 = "";
    private String portDns2 = "";
    private String mLan = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_dnssetting);
        ButterKnife.bind(this);
        // The request's reply lands in showResult, which touches the views, so ButterKnife.bind
        // has to run before it.
        presenter.getDnsCfg();
        initView();
    }

    private void initView() {
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.VISIBLE);
        headerTitle.setText(R.string.mesh_dns_title);
        // This language code decides in showResult whether the Russia modes fill the manual fields
        // from mNetCfg.
        mLan = Utils.getLanguageForPlugin();
    }

    @OnTextChanged(value = R.id.mesh_manual_dns1, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    @OnCheckedChanged({R.id.mesh_dns_auto_icon, R.id.mesh_dns_manual_icon})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            changeItem(buttonView.getId());
        }
    }

    /**
     * Save is enabled only once a port config has been read, and then always in auto mode, or in
     * manual mode when the first DNS field is not empty. For example, typing into manualDns1
     * before showResult arrives still leaves save disabled, because wanPortCfg is null.
     */
    private void isBtnEnable() {
        Boolean isEnable = false;
        if (wanPortCfg != null) {
            if (autoMic) {
                isEnable = true;
            } else {
                isEnable = !TextUtils.isEmpty(manualDns1.getText()
                        .toString());
            }
        }
        if (isEnable) {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
        } else {
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
        }
    }

    /**
     * Unchecks the opposite radio itself so that only one of the pair stays checked, and shows
     * only that mode's panel.
     */
    private void changeItem(int id) {
        switch (id) {
            case R.id.mesh_dns_auto_icon:
                manualWrap.setVisibility(View.GONE);
                autoWrap.setVisibility(View.VISIBLE);
                manualRadio.setChecked(false);
                autoMic = AUTO;
                // isBtnEnable on the next line sets the final enabled state, so save stays
                // disabled if no port config has been read yet.
                tvSave.setEnabled(true);
                isBtnEnable();
                break;
            case R.id.mesh_dns_manual_icon:
                autoWrap.setVisibility(View.GONE);
                manualWrap.setVisibility(View.VISIBLE);
                autoRadio.setChecked(false);
                autoMic = MANUAL;
                isBtnEnable();
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.btn_back, R.id.tv_save, R.id.auto_layout, R.id.manual_layout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_save:
                // Hides the soft keyboard before the saving popup covers the screen.
                Utils.hideSoftInput(manualDns1);
                // Reads the pair from whichever panel's radio is checked: the read-only status
                // fields for auto, the edit fields for manual.
                if (autoRadio.isChecked()) {
                    dns1 = autoDns1.getText().toString();
                    dns2 = autoDns2.getText().toString();
                } else {
                    dns1 = manualDns1.getText().toString();
                    dns2 = manualDns2.getText().toString();
                }
                if (autoMic) {//自动获取DNS的时候，只提交当前的工作模式和自动获取的相关信息，不需要判断手动填写input的值
                    PopUtil.showSavePop(mContext, DnsActivity.this.getWindow()
                            .getDecorView(), R.string.normal_pop_saving);
                    submitData();
                } else {
                    // An invalid manual pair shows a toast from checkDNS and returns before any
                    // popup or request.
                    if (!checkDNS(dns1, dns2)) {
                        return;
                    }
                    PopUtil.showSavePop(mContext, DnsActivity.this.getWindow()
                            .getDecorView(), R.string.normal_pop_saving);
                    submitData();
                }

                break;
            // Tapping either row checks its radio, which fires onCheckedChanged and then
            // changeItem. Tapping a row that is already checked does nothing.
            case R.id.auto_layout:
                boolean isChecked = autoRadio.isChecked();
                if (!isChecked) {
                    autoRadio.setChecked(true);
                }
                break;
            case R.id.manual_layout:
                if (!manualRadio.isChecked()) {
                    manualRadio.setChecked(true);
                }
                break;
            default:
                break;

        }
    }

    /**
     * The first DNS is required and must pass VerifyIP. The second is optional, but if given it
     * must pass VerifyIP and differ from the first. For example, an empty dns1 shows dns1_invalid,
     * and two identical addresses that both pass VerifyIP show dns_not_same.
     */
    private boolean checkDNS(String dns1, String dns2) {
        boolean valid = false;
        if (TextUtils.isEmpty(dns1) || !DetectedDataValidation.VerifyIP(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns1_invalid);
        } else if (!TextUtils.isEmpty(dns2) && !DetectedDataValidation.VerifyIP(dns2)) {
            CustomToast.ShowCustomToast(R.string.dns2_invalid);
        } else if (!TextUtils.isEmpty(dns2) && dns2.equals(dns1)) {
            CustomToast.ShowCustomToast(R.string.dns_not_same);
        } else {
            valid = true;
        }
        return valid;
    }

    private void submitData() {
        // The mode used for the new port config only when wanPortCfg is null.
        int mode = 0;
        // In auto mode the DNS message carries only the flag and no addresses.
        if (autoMic) {
            mDns = Wan.WanDnsCfg.newBuilder().setAutomic(autoMic).build();
        } else {
            mDns = Wan.WanDnsCfg.newBuilder().setDns1(dns1).setDns2(dns2).setAutomic(autoMic).build();

        }
        // The Russia modes keep DNS inside the IpnetCfg read in showResult. It is copied with
        // toBuilder so its other fields are kept, and only the DNS parts are overwritten.
        if(currentMode == RUSSIA_PPPOE || currentMode == RUSSIA_PPTP || currentMode == RUSSIA_L2TP) {
            if (autoMic) {
                netCfg = mNetCfg.toBuilder()
                        .setAutomic(autoMic)
                        .build();
            } else {
                netCfg = mNetCfg.toBuilder()
                        .setAutomic(autoMic)
                        .setDns1(dns1)
                        .setDns2(dns2)
                        .build();
            }
        }
        switch (currentMode) {
            // The DHCP, static and PPPoE cases build fresh messages, so only the fields set here
            // carry over from the device config. The Russia cases start from the read configs and
            // keep every other field.
            case DHCP:
                mDhcp = Wan.DynamicCfg.newBuilder().setDns(mDns).build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setDhcp(mDhcp)
                        .setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0)
                        .setMode(wanPortCfg != null ? wanPortCfg.getMode() : mode)
                        .build();
                break;
            case STATIC:
                // Gateway, address and mask are copied from the static config read in showResult,
                // so only the DNS changes.
                mStaticInfo = Wan.StaticCfg.newBuilder()
                        .setDns(mDns)
                        .setGateway(staticInfo.getGateway())
                        .setIpaddr(staticInfo.getIpaddr())
                        .setMask(staticInfo.getMask())
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setStaticInfo(mStaticInfo)
                        .setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0)
                        .setMode(wanPortCfg != null ? wanPortCfg.getMode() : mode)
                        .build();
                break;
            case PPPOE:
                mAdsl = Wan.AdslCfg.newBuilder()
                        .setDns(mDns)
                        .setMode(adsl.getMode())
                        .setUname(adsl.getUname())
                        .setPasswd(adsl.getPasswd())
                        .build();
                mWanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setAdsl(mAdsl)
                        .setIdx(wanPortCfg != null ? wanPortCfg.getIdx() : 0)
                        .setMode(wanPortCfg != null ? wanPortCfg.getMode() : mode)
                        .build();
                break;
            case RUSSIA_PPPOE:
                rsaAdsl = mRsaAdsl.toBuilder()
                        .setNetcfg(netCfg)
                        .build();
                mWanPortCfg = wanPortCfg.toBuilder()
                        .setRsadsl(rsaAdsl)
                        .build();
                break;
            case RUSSIA_PPTP:
                rsaPPTP = mRsaPPTP.toBuilder()
                        .setNetcfg(netCfg)
                        .build();
                mWanPortCfg = wanPortCfg.toBuilder()
                        .setRsapptp(rsaPPTP)
                        .build();
                break;
            case RUSSIA_L2TP:
                rsaL2tp = mRsaL2tp.toBuilder()
                        .setNetcfg(netCfg)
                        .build();
                mWanPortCfg = wanPortCfg.toBuilder()
                        .setRsal2Tp(rsaL2tp)
                        .build();
                break;
            default:
                break;
        }
        // Sends a single port entry stamped with the current time in milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addWan(mWanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();
        presenter.setDnsCfg(mWanCfg);
    }


    @Override
    protected void initPresenter() {
        presenter = new DnsPresenter(this);
    }

    @Override
    public void showError(int error) {

    }

    @Override
    public void showResult(Protocal1802Parser parser) {
        // Skips the update if the activity is already closing, so its views are not touched after
        // finish.
        if (!isFinishing()) {
            wanCfg = parser.getWanCfg();
            if(wanCfg != null) {
                wanList = wanCfg.getWanList();
                // Only the first WAN port in the list is read and later saved.
                wanPortCfg = wanList.get(0);
                currentMode = wanPortCfg.getMode();
                switch (currentMode) {
                    case DHCP:
                        dhcp = wanPortCfg.getDhcp();
                        dns = dhcp.getDns();
                        autoMic = dns.getAutomic();

                        break;
                    case STATIC:
                        staticInfo = wanPortCfg.getStaticInfo();
                        dns = staticInfo.getDns();
                        autoMic = dns.getAutomic();
                        break;
                    case PPPOE:
                        adsl = wanPortCfg.getAdsl();
                        dns = adsl.getDns();
                        autoMic = dns.getAutomic();
                        break;
                    case RUSSIA_PPPOE:
                        mRsaAdsl = wanPortCfg.getRsadsl();
                        mNetCfg = mRsaAdsl.getNetcfg();
                        autoIp = mRsaAdsl.getAutoIp();
                        autoMic = mNetCfg.getAutomic();
                        break;
                    case RUSSIA_PPTP:
                        mRsaPPTP = wanPortCfg.getRsapptp();
                        mNetCfg = mRsaPPTP.getNetcfg();
                        autoIp = mRsaPPTP.getAutoIp();
                        autoMic = mNetCfg.getAutomic();
                        break;
                    case RUSSIA_L2TP:
                        mRsaL2tp = wanPortCfg.getRsal2Tp();
                        mNetCfg = mRsaL2tp.getNetcfg();
                        autoIp = mRsaL2tp.getAutoIp();
                        autoMic = mNetCfg.getAutomic();
                        break;
                }
                // Checking a radio here fires changeItem, which sets up the panel and the save
                // button. In auto mode, the live port status is requested to fill the read-only
                // DNS fields.
                if (autoMic) {
                    autoRadio.setChecked(true);
                    presenter.getWanStatus();
                } else {
                    manualRadio.setChecked(true);
                    // With the app language "ru" and a Russia mode, the manual fields come from
                    // the nested mNetCfg. Otherwise they come from the WanDnsCfg read for DHCP,
                    // static or PPPoE.
                    if (mLan.equals("ru") && (currentMode == RUSSIA_PPPOE || currentMode == RUSSIA_PPTP || currentMode == RUSSIA_L2TP)) {
                        if (mNetCfg == null) {
                            manualDns1.setText("");
                            manualDns2.setText("");
                        } else {
                            manualDns1.setText(mNetCfg.getDns1());
                            manualDns2.setText(mNetCfg.getDns2());
                        }
                    } else {
                        if (dns == null) {//当前模式为静态IP时，需要取静态IP参数中的DNS信息，前面已经赋值过了，故在这里不需要再处理了
                            manualDns1.setText("");
                            manualDns2.setText("");
                        } else {
                            manualDns1.setText(dns.getDns1());
                            manualDns2.setText(dns.getDns2());
                        }
                    }
                }
                // Runs last so it can override the radio chosen above.
                isAutoDisable(currentMode);
            }
        }
    }

    /**
     * Static mode, or a Russia mode whose address is not obtained automatically, disables the auto
     * row and forces manual. For example, a static port reported as automatic DNS still ends up in
     * manual. In any other mode the auto row is re-enabled.
     */
    public void isAutoDisable(int mode) {
        if (mode == STATIC || ((mode == RUSSIA_PPPOE || mode == RUSSIA_PPTP || mode == RUSSIA_L2TP) && !autoIp)) {
            autoLayout.setEnabled(false);
            manualRadio.setChecked(true);
        } else {
            autoLayout.setEnabled(true);
        }
    }

    @Override
    public void showSaveSucc() {
        // Closes the saving popup opened in onClick and shows the success text.
        PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
    }

    @Override
    public void showSaveFailed() {
        PopUtil.hideSavePop(false, R.string.normal_pop_save_success);
    }

    @Override
    public void showWanStatus(Protocal1800Parser.WanPortStatus wanPortStatus) {
        if (!isFinishing()) {
            // Stores the live DNS pair so showWanStatusError can show it again later.
            mPortStatus = wanPortStatus;
            portDns1 = mPortStatus.getDns1();
            portDns2 = mPortStatus.getDns2();
            autoDns1.setText(portDns1);
            autoDns2.setText(portDns2);
        }
    }

    @Override
    public void showWanStatusError(int code) {
        // On a status error the auto fields show the last known pair, which is empty strings if
        // none arrived.
        if (!isFinishing()) {
            autoDns1.setText(portDns1);
            autoDns2.setText(portDns2);
        }
    }

    @Override
    public void setPresenter(DnsContract.dnsPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {

    }
}
