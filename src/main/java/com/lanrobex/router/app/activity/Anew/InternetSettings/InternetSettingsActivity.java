/*
 * Lets the user view and change how the router's one or two WAN ports connect: DHCP, ADSL with a
 * name and password, or a static address. onCreate shows a loading dialog and asks the presenter
 * for WAN data. The reply arrives in handleWanInfo, which fills the fields, records for each port
 * the radio id matching the reported type, and enables saving. onCheckedChanged switches between
 * the ADSL and static input sections and shows a port's status only while its choice matches what
 * the router reported. saveInternetSettings builds one detail per port and passes them to the
 * presenter, while the contract callbacks toNextActivity and ErrorHandle close the screen or react
 * to response codes.
 */
package com.lanrobex.router.app.activity.Anew.InternetSettings;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * One instance is the contract view, the click listener for the header buttons and the
 * checked-change listener for both WAN radio groups, so the callbacks below tell their sources
 * apart by view id.
 */
public class InternetSettingsActivity extends BaseActivity<InternetSettingsContract.Presenter> implements InternetSettingsContract.View, View.OnClickListener, RadioGroup.OnCheckedChangeListener{

    /**
     * Starts disabled in initView and is enabled only once handleWanInfo has stored the WAN reply,
     * which saveInternetSettings reads.
     */
    @Bind(R.id.tv_save)
    TextView saveBtn;
    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;

    //WAN1口
    @Bind(R.id.internet_settings_wan1_radio_group)
    RadioGroup wan1RadioGroup;
    @Bind(R.id.internet_settings_wan1_layout)
    LinearLayout wan1Layout;
    /**
     * Heading of the WAN1 block, shown only when the router reports two WAN ports.
     */
    @Bind(R.id.internet_settings_wan1_title_layout)
    LinearLayout wan1tileLayout;

    /**
     * Divider that is shown and hidden together with wan1LayoutNetworkStatus; WAN2 has no
     * counterpart.
     */
    @Bind(R.id.line_wan1_network)
    View lineWan1Network;

    @Bind(R.id.internet_settings_wan1_et_adsl_user)
    CleanableEditText wan1EtAdslUser;
    @Bind(R.id.internet_settings_wan1_et_adsl_pwd)
    DisplayPasswordEditText wan1EtAdslPwd;
    @Bind(R.id.internet_settings_wan1_layout_adsl)
    LinearLayout wan1LayoutAdsl;
    @Bind(R.id.internet_settings_wan1_et_static_ip)
    CleanableEditText wan1EtStaticIp;
    @Bind(R.id.internet_settings_wan1_edit_static_mask)
    CleanableEditText wan1EditStaticMask;
    @Bind(R.id.internet_settings_wan1_edit_static_gateway)
    CleanableEditText wan1EditStaticGateway;
    @Bind(R.id.internet_settings_wan1_edit_static_dns1)
    CleanableEditText wan1EditStaticDns1;
    @Bind(R.id.internet_settings_wan1_edit_static_dns2)
    CleanableEditText wan1EditStaticDns2;
    @Bind(R.id.internet_settings_wan1_layout_static_ip)
    LinearLayout wan1LayoutStaticIp;
    @Bind(R.id.internet_settings_wan1_set_layout)
    RelativeLayout wan1SetLayout;
    @Bind(R.id.internet_settings_wan1_tv_network_status)
    TextView wan1TvNetworkStatus;
    @Bind(R.id.internet_settings_wan1_layout_network_status)
    LinearLayout wan1LayoutNetworkStatus;

    //WAN2口
    @Bind(R.id.internet_settings_wan2_radio_group)
    RadioGroup wan2RadioGroup;
    @Bind(R.id.internet_settings_wan2_layout)
    LinearLayout wan2Layout;

    @Bind(R.id.internet_settings_wan2_et_adsl_user)
    CleanableEditText wan2EtAdslUser;
    @Bind(R.id.internet_settings_wan2_et_adsl_pwd)
    DisplayPasswordEditText wan2EtAdslPwd;
    @Bind(R.id.internet_settings_wan2_layout_adsl)
    LinearLayout wan2LayoutAdsl;
    @Bind(R.id.internet_settings_wan2_et_static_ip)
    CleanableEditText wan2EtStaticIp;
    @Bind(R.id.internet_settings_wan2_edit_static_mask)
    CleanableEditText wan2EditStaticMask;
    @Bind(R.id.internet_settings_wan2_edit_static_gateway)
    CleanableEditText wan2EditStaticGateway;
    @Bind(R.id.internet_settings_wan2_edit_static_dns1)
    CleanableEditText wan2EditStaticDns1;
    @Bind(R.id.internet_settings_wan2_edit_static_dns2)
    CleanableEditText wan2EditStaticDns2;
    @Bind(R.id.internet_settings_wan2_layout_static_ip)
    LinearLayout wan2LayoutStaticIp;
    @Bind(R.id.internet_settings_wan2_set_layout)
    RelativeLayout wan2SetLayout;
    @Bind(R.id.internet_settings_wan2_tv_network_status)
    TextView wan2TvNetworkStatus;
    @Bind(R.id.internet_settings_wan2_layout_network_status)
    LinearLayout wan2LayoutNetworkStatus;

    /**
     * Shared message line. handleWanInfo uses it to explain a WAN1 type this screen cannot edit,
     * and choosing any WAN1 radio button hides it again.
     */
    @Bind(R.id.internet_setting_tip_russia)
    TextView russiaTip;

    /**
     * Status labels loaded from resources in onCreate. handleWanInfo indexes this array directly
     * with each port's wan_sta, so every reported status must be a valid index.
     */
    private String[] internetStatus;

    /**
     * 默认选中的wan1口
     */
    private int wan1CheckId = -1;
    /**
     * 默认选中的wan2口
     */
    private int wan2CheckId = -1;

    /**
     * The last WAN reply, null until handleWanInfo runs. saveInternetSettings takes the port count
     * and each port's interface value from it.
     */
    private Protocal0601Parser protocal0601Parser;

    private Protocal0605Parser protocal0605Parser;



    /**
     * The order matters: views are bound before initView touches them, and the loading dialog is
     * shown before the request so that handleWanInfo can hide it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_internet_settings);

        ButterKnife.bind(this);

        initView();

        showLoadingDialog();

        // The reply comes back in handleWanInfo. internetStatus is loaded only after this call, so
        // the array is ready only if that reply arrives after onCreate returns.
        presenter.getWanInfo();

        internetStatus = getResources().getStringArray(R.array.internet_setting_status);

    }

    /**
     * Save starts disabled because saving needs protocal0601Parser, which only the WAN reply sets.
     * A single listener serves both radio groups.
     */
    private void initView() {
        backBtn.setOnClickListener(this);
        headerTitle.setText(R.string.internetsetting_headertitle_netsetting);
        saveBtn.setOnClickListener(this);
        saveBtn.setEnabled(false);
        wan1RadioGroup.setOnCheckedChangeListener(this);
        wan2RadioGroup.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new InternetSettingsPresenter(this);
    }

    /**
     * Left empty: the presenter is assigned in initPresenter instead.
     */
    @Override
    public void setPresenter(InternetSettingsContract.Presenter persenter) {

    }

    /**
     * Ignores the class it is given and only closes this screen.
     */
    @Override
    public void toNextActivity(Class Activity) {
        finish();
    }

    @Override
    public void ErrorHandle(int respCode) {

        if (!ErrorHandle.handleRespCode(this, respCode)){
            if (9004 == respCode || 9018 == respCode){
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }

        if (4098 == respCode || 4097 == respCode){
            if (mLoadingDialog != null && mLoadingDialog.isShowing() && !isFinishing())
                mLoadingDialog.dismiss();
        }


    }

    /**
     * Dismisses a loading dialog that is still visible before the window goes away.
     */
    @Override
    protected void onDestroy() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing())
            mLoadingDialog.dismiss();
        super.onDestroy();
    }

    /**
     * Hides the soft keyboard from whichever view has focus before leaving. With no focused view
     * there is no window token to pass, so this step is skipped.
     */
    @Override
    public void onBackPressed() {
        View view = getCurrentFocus();
        if (view != null){
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        super.onBackPressed();
    }

    /**
     * Back goes through onBackPressed so that the keyboard is hidden on this path too.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.tv_save:
                saveInternetSettings();
                break;
        }
    }

    /**
     * Builds one proto_wan_basic_detail per port from the checked radio button and the fields
     * beneath it, taking each port's interface from protocal0601Parser. A detail stays null when
     * its inputs fail validation, and nothing is sent unless every port has one.
     */
    private void saveInternetSettings() {
        UcMWan.proto_wan_basic_detail detail1 = null;
        UcMWan.proto_wan_basic_detail detail2 = null;
        // WAN1 rules: DHCP needs no input. ADSL needs a name and password that are non-empty and
        // pass Utils.verifyPppoe. Static needs a non-empty address, mask, gateway and first DNS;
        // the second DNS may be empty but is still passed to verifyWanIP.
        switch (wan1RadioGroup.getCheckedRadioButtonId()){
            case R.id.internet_settings_wan1_btn_dhcp:
                detail1 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface).setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
                break;
            case R.id.internet_settings_wan1_btn_adsl:
                String username = wan1EtAdslUser.getText().toString();
                String userpwd = wan1EtAdslPwd.getText().toString();
                int[] field = {R.string.pppoename, R.string.pppoepwd};
                String[] datas = {username, userpwd};
                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field, datas)){
                    if (Utils.verifyPppoe(getApplicationContext(), username , userpwd)){
                        UcMWan.proto_adsl_info ads1 = UcMWan.proto_adsl_info.newBuilder().setName(username).setPwd(userpwd).build();
                        detail1 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface).setAdslInfo(ads1).setType(UcMWan.NETWORKTYPE.ADSL).build();
                    }
                }
                break;
            case R.id.internet_settings_wan1_btn_static:
                String ip = wan1EtStaticIp.getText().toString();
                String mask = wan1EditStaticMask.getText().toString();
                String gateway = wan1EditStaticGateway.getText().toString();
                String dns1 = wan1EditStaticDns1.getText().toString();
                String dns2 = wan1EditStaticDns2.getText().toString();

                int[] field_ip = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                String[] datas_ip = {ip, mask, gateway, dns1};

                if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field_ip, datas_ip)){
                    if (Utils.verifyWanIP(getApplicationContext(), ip, mask, gateway, dns1, dns2)){
                        UcMWan.proto_net_addr_info net_addr = UcMWan.proto_net_addr_info.newBuilder().setIpAddr(ip).setNetmask(mask).setGateway(gateway).setPrimaryDns(dns1).setBackupDns(dns2).build();
                        detail1 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[0].wan_Interface).setType(UcMWan.NETWORKTYPE.STATIC).setNetaddrInfo(net_addr).build();
                    }
                }
                break;
            // No WAN1 button is checked, which can happen after handleWanInfo saw a type this
            // screen cannot edit. A toast is shown and detail1 stays null.
            default:
                CustomToast.ShowCustomToast(R.string.internetsetting_unsupport_tip);
                break;
        }

        // With one port only detail1 is sent. Any other count is treated as two ports, and only
        // indexes 0 and 1 are used.
        if (protocal0601Parser.mWanBasicInfos.length == 1){
            if (detail1 != null){
                UcMWan.proto_wan_basic_detail[] details = {detail1};
                LogUtil.e("detail1", String.valueOf(detail1.getType()));
                presenter.saveInternetSettings(details);
            }
        } else {
            // WAN2 repeats the WAN1 rules with its own fields. There is no default case, so an
            // unchecked group leaves detail2 null without a toast.
            switch (wan2RadioGroup.getCheckedRadioButtonId()){
                case R.id.internet_settings_wan2_btn_dhcp:
                    detail2 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface).setType(UcMWan.NETWORKTYPE.DYNAMIC).build();
                    break;
                case R.id.internet_settings_wan2_btn_adsl:
                    String username = wan2EtAdslUser.getText().toString();
                    String userpwd = wan2EtAdslPwd.getText().toString();
                    int[] field = {R.string.pppoename, R.string.pppoepwd};
                    String[] datas = {username, userpwd};
                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field, datas)){
                        if (Utils.verifyPppoe(getApplicationContext(), username , userpwd)){
                            UcMWan.proto_adsl_info ads1 = UcMWan.proto_adsl_info.newBuilder().setName(username).setPwd(userpwd).build();
                            detail2 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface).setAdslInfo(ads1).setType(UcMWan.NETWORKTYPE.ADSL).build();
                        }
                    }
                    break;
                case R.id.internet_settings_wan2_btn_static:
                    String ip = wan2EtStaticIp.getText().toString();
                    String mask = wan2EditStaticMask.getText().toString();
                    String gateway = wan2EditStaticGateway.getText().toString();
                    String dns1 = wan2EditStaticDns1.getText().toString();
                    String dns2 = wan2EditStaticDns2.getText().toString();

                    int[] field_ip = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                    String[] datas_ip = {ip, mask, gateway, dns1};

                    if (DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field_ip, datas_ip)) {
                        if (Utils.verifyWanIP(getApplicationContext(), ip, mask, gateway, dns1, dns2)) {
                            UcMWan.proto_net_addr_info net_addr = UcMWan.proto_net_addr_info.newBuilder().setIpAddr(ip).setNetmask(mask).setGateway(gateway).setPrimaryDns(dns1).setBackupDns(dns2).build();
                            detail2 = UcMWan.proto_wan_basic_detail.newBuilder().setInterface(protocal0601Parser.mWanBasicInfos[1].wan_Interface).setType(UcMWan.NETWORKTYPE.STATIC).setNetaddrInfo(net_addr).build();
                        }
                    }
                    break;
            }

            // Both ports must be valid for either one to be saved. For example, WAN1 on DHCP with
            // WAN2 static and an empty gateway gives a set detail1 and a null detail2, so no
            // request is made.
            if (detail1 != null && detail2 != null){
                UcMWan.proto_wan_basic_detail[] details = {detail1, detail2};
                LogUtil.e("detail1", String.valueOf(detail1.getType()) + details.length);
                LogUtil.e("detail2", String.valueOf(detail2.getType()));
                presenter.saveInternetSettings(details);
            }
        }

    }

    /**
     * Shared by both groups. The switch shows the input section for the chosen type on its own
     * port, and any WAN1 choice also hides russiaTip. An id not listed, such as -1 when a group is
     * cleared, changes no section.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {

        switch (checkedId){
            case R.id.internet_settings_wan1_btn_adsl:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.VISIBLE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_dhcp:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan1_btn_static:
                russiaTip.setVisibility(View.GONE);
                wan1LayoutStaticIp.setVisibility(View.VISIBLE);
                wan1LayoutAdsl.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_dhcp:
                wan2LayoutAdsl.setVisibility(View.GONE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_adsl:
                wan2LayoutAdsl.setVisibility(View.VISIBLE);
                wan2LayoutStaticIp.setVisibility(View.GONE);
                break;
            case R.id.internet_settings_wan2_btn_static:
                wan2LayoutStaticIp.setVisibility(View.VISIBLE);
                wan2LayoutAdsl.setVisibility(View.GONE);
                break;
        }

        // Works out which group fired by comparing checkedId with that group's current selection.
        // Status shows only when the choice matches the reported type: if the router reported DHCP
        // and the user picks static, the status and divider hide, and choosing DHCP again shows
        // them.
        if(checkedId == wan1RadioGroup.getCheckedRadioButtonId()){
            wan1LayoutNetworkStatus.setVisibility(checkedId == wan1CheckId? View.VISIBLE : View.GONE);
            lineWan1Network.setVisibility(checkedId == wan1CheckId? View.VISIBLE : View.GONE);
        }

        if(checkedId == wan2RadioGroup.getCheckedRadioButtonId()){
            wan2LayoutNetworkStatus.setVisibility(checkedId == wan2CheckId? View.VISIBLE : View.GONE);
        }

    }

    /**
     * Fills the screen from the router's WAN reply. It hides the loading dialog, enables save and
     * stores the parser. Then, for each port, it sets the status text, the check id matching the
     * reported type, the input fields and the radio selection.
     */
    @Override
    public void handleWanInfo(Protocal0601Parser protocal0601Parser) {
        hideLoadingDialog();

        // A null field means the views are not bound, so the reply is dropped before anything is
        // stored.
        if (saveBtn == null)
            return;
        saveBtn.setEnabled(true);
        this.protocal0601Parser = protocal0601Parser;
        Protocal0601Parser.WanBasicInfo wan1Info = protocal0601Parser.mWanBasicInfos[0];
        if (wan1TvNetworkStatus == null)
            return;
        // wan_sta is used directly as the index into internetStatus.
        wan1TvNetworkStatus.setText(internetStatus[wan1Info.wan_sta]);
        wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
        lineWan1Network.setVisibility(View.VISIBLE);
        // For a type the screen can edit, the check id is set before check is called, so that
        // onCheckedChanged, if it fires, compares against the new value.
        switch (wan1Info.type){
            case DYNAMIC:
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_dhcp;
                // RadioGroup.check does not notify listeners when the id is already checked, so in
                // that case the status views are shown here directly.
                if(wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()){
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            case ADSL:
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_adsl;
                wan1EtAdslUser.setText(wan1Info.adsl_info_name);
                wan1EtAdslPwd.setText(wan1Info.adsl_info_pwd);

                // The static fields are emptied, so switching to static later starts from blank
                // inputs rather than earlier contents.
                wan1EtStaticIp.setText("");
                wan1EditStaticMask.setText("");
                wan1EditStaticGateway.setText("");
                wan1EditStaticDns1.setText("");
                wan1EditStaticDns2.setText("");

                if(wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()){
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            case STATIC:
                russiaTip.setVisibility(View.GONE);
                wan1CheckId = R.id.internet_settings_wan1_btn_static;
                wan1EtStaticIp.setText(wan1Info.mNetAddrInfo.net_addr_info_ip);
                wan1EditStaticMask.setText(wan1Info.mNetAddrInfo.net_addr_info_mask);
                wan1EditStaticGateway.setText(wan1Info.mNetAddrInfo.net_addr_info_getway);
                wan1EditStaticDns1.setText(wan1Info.mNetAddrInfo.net_addr_info_primary_dns);
                wan1EditStaticDns2.setText(wan1Info.mNetAddrInfo.net_addr_info_backup_dns);

                wan1EtAdslUser.setText("");
                wan1EtAdslPwd.setText("");

                if(wan1CheckId == wan1RadioGroup.getCheckedRadioButtonId()){
                    wan1LayoutNetworkStatus.setVisibility(View.VISIBLE);
                    lineWan1Network.setVisibility(View.VISIBLE);
                }
                wan1RadioGroup.check(wan1CheckId);
                break;
            // L2TP, PPTP and DOUBLE_ADSL leave the radio group and wan1CheckId as they were. They
            // hide the status and divider and explain the type in russiaTip.
            case L2TP:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_l2tp);
                russiaTip.setVisibility(View.VISIBLE);

                break;
            case PPTP:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pptp);
                russiaTip.setVisibility(View.VISIBLE);
                break;
            case DOUBLE_ADSL:
                wan1LayoutNetworkStatus.setVisibility(View.GONE);
                lineWan1Network.setVisibility(View.GONE);
                russiaTip.setText(R.string.internetsetting_unsupport_pppoe_double);
                russiaTip.setVisibility(View.VISIBLE);
                break;
        }

        // These are hidden first and shown again only for a two-port reply, so their state never
        // depends on an earlier reply.
        wan2Layout.setVisibility(View.GONE);
        wan1tileLayout.setVisibility(View.GONE);
        if (protocal0601Parser.mWanBasicInfos.length == 2){
            wan1tileLayout.setVisibility(View.VISIBLE);
            wan2Layout.setVisibility(View.VISIBLE);
            Protocal0601Parser.WanBasicInfo wan2Info = protocal0601Parser.mWanBasicInfos[1];
            wan2TvNetworkStatus.setText(internetStatus[wan2Info.wan_sta]);
            LogUtil.e("wan2Info", ""+ wan2Info.type);
            // WAN2 has no case for the other types and never touches russiaTip. wan2CheckId then
            // keeps its previous value, -1 at first, and check(-1) leaves the group with no
            // selection.
            switch (wan2Info.type){
                case DYNAMIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_dhcp;
                    break;
                case ADSL:
                    wan2CheckId = R.id.internet_settings_wan2_btn_adsl;
                    wan2EtAdslUser.setText(wan2Info.adsl_info_name);
                    wan2EtAdslPwd.setText(wan2Info.adsl_info_pwd);

                    wan2EtStaticIp.setText("");
                    wan2EditStaticMask.setText("");
                    wan2EditStaticGateway.setText("");
                    wan2EditStaticDns1.setText("");
                    wan2EditStaticDns2.setText("");

                    break;
                case STATIC:
                    wan2CheckId = R.id.internet_settings_wan2_btn_static;
                    wan2EtStaticIp.setText(wan2Info.mNetAddrInfo.net_addr_info_ip);
                    wan2EditStaticMask.setText(wan2Info.mNetAddrInfo.net_addr_info_mask);
                    wan2EditStaticGateway.setText(wan2Info.mNetAddrInfo.net_addr_info_getway);
                    wan2EditStaticDns1.setText(wan2Info.mNetAddrInfo.net_addr_info_primary_dns);
                    wan2EditStaticDns2.setText(wan2Info.mNetAddrInfo.net_addr_info_backup_dns);

                    wan2EtAdslUser.setText("");
                    wan2EtAdslPwd.setText("");

                    break;
            }
            
            // The status is shown directly here for the same reason as on WAN1, since check does
            // not notify for an id that is already checked. On this port only onCheckedChanged
            // hides the status.
            if(wan2CheckId == wan2RadioGroup.getCheckedRadioButtonId()){
                wan2LayoutNetworkStatus.setVisibility(View.VISIBLE);
            }
            wan2RadioGroup.check(wan2CheckId);
        }
    }

    @Override
    public void handleIpInfo(Protocal0605Parser protocal0605Parser) {
        this.protocal0605Parser = protocal0605Parser;

    }

    /**
     * These two methods pass the presenter's save-progress calls on to the dialog helpers of the
     * base class.
     */
    @Override
    public void showSaveingDialog() {
        showSaveDialog();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

}
