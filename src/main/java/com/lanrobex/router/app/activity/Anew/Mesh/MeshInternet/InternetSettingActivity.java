/*
 * Screen for choosing and saving the router's internet connection mode: DHCP, static IP, PPPoE or
 * repeater. On creation it asks the presenter for the current WAN settings, connection status and
 * Wi-Fi name, and the replies arrive through the view callbacks. showSuccessResult fills the form
 * and records the loaded mode. Radio changes run through changeItem, which keeps one mode selected
 * and recalculates whether saving is allowed. Saving builds a single-port WanCfg in
 * setInternetData and sends it through the presenter. If the change involves repeater mode while
 * the phone is on the router's Wi-Fi, the screen first asks for confirmation, then waits and polls
 * until the phone rejoins that network.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view half of the contract. Network requests go through the presenter, and their
 * results come back through the overridden view methods below.
 */
public class InternetSettingActivity extends BaseActivity<InternetSettingContract.internetSettingPresenter>
        implements InternetSettingContract.internetSettingView {

    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.mesh_internet_item_child_pppoe)
    LinearLayout pppoeWrap;
    @Bind(R.id.mesh_internet_item_child_staticip)
    LinearLayout staticWrap;

    @Bind(R.id.mesh_item_internet_icon_static)
    RadioButton staticRadio;
    @Bind(R.id.mesh_item_internet_icon_dhcp)
    RadioButton dhcpRadio;
    @Bind(R.id.mesh_item_internet_icon_pppoe)
    RadioButton pppoeRadio;
    @Bind(R.id.mesh_item_internet_icon_repeater)
    RadioButton repeaterRadio;

    @Bind(R.id.mesh_internet_pppoe_name)
    CleanableEditText mPppoeAccount;
    @Bind(R.id.mesh_internet_pppoe_pwd)
    DisplayPasswordEditText mPppoePwd;
    @Bind(R.id.mesh_internet_static_ip)
    CleanableEditText mStaticIP;
    @Bind(R.id.mesh_internet_static_mask)
    CleanableEditText mStaticMask;
    @Bind(R.id.mesh_internet_static_gateway)
    CleanableEditText mStaticGateway;
    @Bind(R.id.mesh_internet_static_dns1)
    CleanableEditText mStaticDns1;
    @Bind(R.id.mesh_internet_static_dns2)
    CleanableEditText mStaticDns2;

    @Bind(R.id.pppoe_layout)
    RelativeLayout pppoe_layout;
    @Bind(R.id.dhcp_layout)
    RelativeLayout dhcpLayout;
    @Bind(R.id.static_layout)
    RelativeLayout staticLayout;
    @Bind(R.id.repeater_layout)
    RelativeLayout repeaterLayout;


    /**
     * Mode codes compared with WanPortCfg.getMode() and written back with setMode, so they must
     * match the values the router uses.
     */
    private static final int DHCP = 0;
    private static final int STATIC = 1;
    private static final int PPPOE = 2;
    private static final int REPEATER = 16;
    /**
     * Stays -1 until the router's settings arrive. Because resultWanPortCfg is also null until
     * then, the save button stays disabled.
     */
    private int currentMode = -1;

    private Wan.StaticCfg staticCfg;
    private Wan.DynamicCfg mDhcp;
    private Wan.WanPortCfg wanPortCfg;
    /**
     * The first WAN port entry received from the router. Its idx is copied into every outgoing
     * port config, and saving does nothing while it is null.
     */
    private Wan.WanPortCfg resultWanPortCfg;
    private Wan.AdslCfg adslCfg;
    private List<Wan.WanPortCfg> mWanList;
    private Wan.WanCfg mWanCfg;
    private Wan.WanDnsCfg dnsCfg;

    /**
     * Counts the 5-second reconnect polls in delayCheckWifi. It is reset to 0 on each save.
     */
    private int requestCount = 0;
    /**
     * The mode the router reported when loading. Comparing it with currentMode decides whether DNS
     * is reset to automatic and whether the save involves repeater mode.
     */
    private int lastMode = -1;
    private String ip = "";
    private String mask = "";
    private String gateway = "";
    private String dns1 = "";
    private String dns2 = "";
    private String pppoeAcount = "";
    private String pppoePs = "";
    private DialogPlus mBreak,mDialog;
    /**
     * Set to false by setInternetData when static input fails validation. Both save paths check it
     * before sending anything.
     */
    private boolean isContinue = true;
    /**
     * Holds whichever reconnect timer or poll is currently running. delayCheckWifi replaces the
     * waiteRestart timer here, and onDestroy cancels whatever is stored.
     */
    private Subscription subscribe;
    private boolean isConnectNet = false;
    /**
     * Router Wi-Fi name from showWlanInfo. It is compared against the phone's current connection
     * both before saving and while polling afterwards.
     */
    private String wifiName = "";
    private WiFiUtil wiFiUtil;
    /**
     * Records whether the phone was on the router's Wi-Fi at the moment Save was tapped. It
     * selects the confirm-and-reconnect path and the final fallback in delayCheckWifi.
     */
    private boolean wasOnRouterWifi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_internetsetting);
        // Binding must come after setContentView, because the views are looked up in the content
        // that was just set, and before init, which uses the bound fields.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets up the header and edit-field listeners, then fires three presenter requests whose
     * answers arrive later in showSuccessResult, showStatus and showWlanInfo.
     */
    private void init() {
        headerTitle.setText(R.string.mesh_internet_setting);
        tvSave.setVisibility(View.VISIBLE);
        btnBack.setVisibility(View.VISIBLE);
        mPppoeAccount.addTextChangedListener(new Utils.EditChangedListener(128));
        mPppoePwd.addTextChangedListener(new Utils.EditChangedListener(128));

        wiFiUtil = new WiFiUtil(mContext);

        presenter.getWanCfg();
        presenter.checkWan();
        presenter.getWlanInfo();
    }

    /**
     * Checking a radio triggers onCheckedChanged and then changeItem, which shows the matching
     * input panel. A mode outside the four cases leaves every radio unchecked.
     */
    private void initView() {
        switch (currentMode){
            case DHCP:
                dhcpRadio.setChecked(true);
                break;
            case STATIC:
                staticRadio.setChecked(true);
                break;
            case PPPOE:
                pppoeRadio.setChecked(true);
                break;
            case REPEATER:
                repeaterRadio.setChecked(true);
                break;
        }

        // PPPoE and static values are loaded whatever the current mode is, so switching modes
        // shows what the router already has stored.
        pppoeAcount = resultWanPortCfg.getAdsl().getUname();
        pppoePs = resultWanPortCfg.getAdsl().getPasswd();

        ip = resultWanPortCfg.getStaticInfo().getIpaddr();
        mask = resultWanPortCfg.getStaticInfo().getMask();
        gateway = resultWanPortCfg.getStaticInfo().getGateway();
        dns1 = resultWanPortCfg.getStaticInfo().getDns().getDns1();
        dns2 = resultWanPortCfg.getStaticInfo().getDns().getDns2();


        // Each setText on a watched field runs afterTextChanged, so the save button is
        // re-evaluated while the form is being filled.
        mPppoeAccount.setText(pppoeAcount);
        mPppoePwd.setText(pppoePs);
        mStaticIP.setText(ip);
        mStaticMask.setText(mask);
        mStaticGateway.setText(gateway);
        mStaticDns1.setText(dns1);
        mStaticDns2.setText(dns2);
    }

    @OnTextChanged(value = {R.id.mesh_internet_pppoe_name,
            R.id.mesh_internet_pppoe_pwd,
            R.id.mesh_internet_static_ip,
            R.id.mesh_internet_static_mask,
            R.id.mesh_internet_static_gateway,
            R.id.mesh_internet_static_dns1}, callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable s) {
        // The edited text itself is ignored; the check reads every relevant field again.
        isBtnEnable();
    }

    /**
     * Enables Save once the settings are loaded and the active mode's required fields are filled.
     * DHCP and repeater need no input. PPPoE needs an account and a password, so account "a" with
     * an empty password stays disabled. Every other mode value takes the static branch, which
     * needs IP, mask, gateway and the first DNS, while the second DNS is optional.
     */
    private void isBtnEnable() {
        Boolean isEnable = false;
        if (resultWanPortCfg != null){
            if (currentMode == DHCP || currentMode == REPEATER){
                isEnable = true;
            }else if (currentMode == PPPOE){
                isEnable = !TextUtils.isEmpty(mPppoeAccount.getText().toString()) &&
                        !TextUtils.isEmpty(mPppoePwd.getText().toString());
            }else{
                isEnable = !TextUtils.isEmpty(mStaticIP.getText().toString()) &&
                        !TextUtils.isEmpty(mStaticMask.getText().toString()) &&
                        !TextUtils.isEmpty(mStaticGateway.getText().toString()) &&
                        !TextUtils.isEmpty(mStaticDns1.getText().toString());
            }
        }
        if (isEnable){
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_color));
            tvSave.setEnabled(true);
        }else{
            tvSave.setTextColor(getResources().getColor(R.color.mesh_btn_save_disabled_color));
            tvSave.setEnabled(false);
        }
    }

    /**
     * Reacts only to a radio becoming checked. The unchecked events that changeItem causes on the
     * other radios are ignored, so those events do not loop back into changeItem.
     */
    @OnCheckedChanged({R.id.mesh_item_internet_icon_dhcp,
            R.id.mesh_item_internet_icon_static,
            R.id.mesh_item_internet_icon_pppoe,
            R.id.mesh_item_internet_icon_repeater
    })
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked){
            changeItem(buttonView.getId());
        }
    }

    /**
     * Shows the panel for the chosen mode, hides the others and unchecks the other three radios by
     * hand so that only one stays checked. It then records the mode and recalculates whether Save
     * is allowed.
     */
    private void changeItem(int id){
        switch(id){
            case R.id.mesh_item_internet_icon_dhcp:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.GONE);
                pppoeRadio.setChecked(false);
                staticRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                currentMode = DHCP;
                break;

            case R.id.mesh_item_internet_icon_static:
                pppoeWrap.setVisibility(View.GONE);
                staticWrap.setVisibility(View.VISIBLE);
                dhcpRadio.setChecked(false);
                pppoeRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                // Moves focus to the first field of the newly shown panel.
                mStaticIP.requestFocus();
                currentMode = STATIC;
                break;

            case R.id.mesh_item_internet_icon_pppoe:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.VISIBLE);
                dhcpRadio.setChecked(false);
                staticRadio.setChecked(false);
                repeaterRadio.setChecked(false);
                mPppoeAccount.requestFocus();
                currentMode = PPPOE;
                break;

            case R.id.mesh_item_internet_icon_repeater:
                staticWrap.setVisibility(View.GONE);
                pppoeWrap.setVisibility(View.GONE);
                dhcpRadio.setChecked(false);
                staticRadio.setChecked(false);
                pppoeRadio.setChecked(false);
                currentMode = REPEATER;
                break;
        }
        isBtnEnable();
    }




    @OnClick({R.id.btn_back, R.id.tv_save,R.id.mesh_internet_repeater_detail_btn,
            R.id.pppoe_layout,R.id.dhcp_layout,R.id.static_layout,R.id.repeater_layout})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_back:
                finish();
                break;



            // Does nothing until the router settings have been loaded. Otherwise it resets the
            // poll counter and samples the Wi-Fi connection before building the request.
            case R.id.tv_save:
                if (resultWanPortCfg != null) {
                    requestCount = 0;
                    wasOnRouterWifi = WiFiUtil.isWifiConnected(mContext, wifiName);
                    // A change into or out of repeater mode made while on the router's Wi-Fi drops
                    // that connection, so the request is only sent after the dialog is confirmed.
                    if (wasOnRouterWifi && (lastMode == REPEATER || currentMode == REPEATER)) {//中继模式相关的修改--需要重新连接
                        setInternetData();

                        if (isContinue) {
                            showSavedDialog();
                        }
                    } else {
                        setInternetData();
                        if (isContinue && mWanCfg != null) {
                            // The saving popup appears before the request is sent. The outcome
                            // then arrives in showSuccessSetData or showSetFailed.
                            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                            presenter.setWanCfg(mWanCfg);
                        }
                    }
                }
                break;

            // Tapping a row just checks its radio; the mode switch itself happens in changeItem
            // through onCheckedChanged.
            case R.id.dhcp_layout:
                if (!dhcpRadio.isChecked()){
                    dhcpRadio.setChecked(true);
                }
                break;

            case R.id.static_layout:
                if (!staticRadio.isChecked()){
                    staticRadio.setChecked(true);
                }
                break;

            case R.id.repeater_layout:
                if (!repeaterRadio.isChecked()){
                    repeaterRadio.setChecked(true);
                }
                break;

            case R.id.pppoe_layout:
                if (!pppoeRadio.isChecked()){
                    pppoeRadio.setChecked(true);
                }
                break;

            case R.id.mesh_internet_repeater_detail_btn:
                showRepeaterPop();
                break;
        }
    }

    /**
     * Builds and shows a confirmation dialog each time it is called. Cancel closes it without
     * sending, and confirm sends the prepared mWanCfg and shows the saving popup.
     */
    private void showSavedDialog() {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
        TextView headerTitle = (TextView) mView.findViewById(R.id.dialog_title);
        LogUtil.i("------接入模式","上一次："+lastMode+"--当前:"+currentMode);

        // The dialog text depends on whether the old or new mode is repeater.
        if (currentMode == REPEATER || lastMode == REPEATER) {
            headerTitle.setText(R.string.mesh_dhcp_modify_dialog_content);
        } else {
            headerTitle.setText(R.string.mesh_internet_setting_dialog_content);
        }

        TextView mConfirm = (TextView) mView.findViewById(R.id.tv_confirm);
        mConfirm.setText(R.string.mesh_internet_setting_dialog_confirm);
        mDialog = DialogPlus.newDialog(mContext)
                .setContentHolder(new ViewHolder(mView))
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.tv_cancel:
                                dialog.dismiss();
                                break;
                            case R.id.tv_confirm:
                                dialog.dismiss();
                                if (mWanCfg != null) {
                                    presenter.setWanCfg(mWanCfg);
                                    PopUtil.showSavePop(mContext, InternetSettingActivity.this.getWindow().getDecorView(), R.string.normal_pop_saving);
                                }
                                break;
                        }
                    }
                })
                .create();
        mDialog.show();
    }

    /**
     * 上网方式修改
     *
     */
    private void setInternetData() {
        // Rebuilds the request from scratch on each call. The port config always carries the
        // chosen mode and the index loaded from the router.
        isContinue = true;
        mWanList = new ArrayList<>();
        switch (currentMode) {
            case DHCP:
                // Switching into DHCP from another mode also sends automatic DNS with empty
                // servers. Re-saving DHCP sends only the mode and index.
                if (lastMode != currentMode) {//当前模式和上次不同
                    dnsCfg = Wan.WanDnsCfg.newBuilder()
                            .setAutomic(true)
                            .setDns1("")
                            .setDns2("")
                            .build();
                    mDhcp = Wan.DynamicCfg.newBuilder()
                            .setDns(dnsCfg)
                            .build();

                    wanPortCfg = Wan.WanPortCfg.newBuilder()
                            .setMode(currentMode)
                            .setIdx(resultWanPortCfg.getIdx())
                            .setDhcp(mDhcp)
                            .build();
                } else {
                    wanPortCfg = Wan.WanPortCfg.newBuilder()
                            .setMode(currentMode)
                            .setIdx(resultWanPortCfg.getIdx())
                            .build();
                }
                break;
            // Static mode reads the current field values, checks them for emptiness and then for
            // validity, and builds the full static config.
            case STATIC:
                ip = mStaticIP.getText().toString();
                mask = mStaticMask.getText().toString();
                gateway = mStaticGateway.getText().toString();
                dns1 = mStaticDns1.getText().toString();
                dns2 = mStaticDns2.getText().toString();

                // Labels and values are paired by position for the empty-field check. The second
                // DNS is left out of that check, but msVerifyWanIP still receives it.
                int field_ip[] = {R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
                String datas_ip[] = {ip, mask, gateway, dns1};
                if (DetectedDataValidation.VerifyEmptyField(mContext, field_ip, datas_ip)) {
                    if (Utils.msVerifyWanIP(mContext, ip, mask, gateway, dns1, dns2)) {
                        dnsCfg = Wan.WanDnsCfg.newBuilder()
                                .setAutomic(false)
                                .setDns1(dns1)
                                .setDns2(dns2)
                                .build();

                        staticCfg = Wan.StaticCfg.newBuilder()
                                .setIpaddr(ip)
                                .setMask(mask)
                                .setGateway(gateway)
                                .setDns(dnsCfg)
                                .build();
                        wanPortCfg = Wan.WanPortCfg.newBuilder()
                                .setMode(currentMode)
                                .setIdx(resultWanPortCfg.getIdx())
                                .setStaticInfo(staticCfg)
                                .build();
                    } else {
                        // Returning before the list is filled leaves mWanCfg as it was. The false
                        // flag is what stops the callers from sending that old value.
                        isContinue = false;
                        return;
                    }

                } else {
                    isContinue = false;
                    return;
                }
                break;
            case PPPOE:
                pppoeAcount = mPppoeAccount.getText().toString();
                pppoePs = mPppoePwd.getText().toString();

                // As with DHCP, switching into PPPoE adds automatic DNS, while re-saving PPPoE
                // sends only the account and password.
                if (lastMode != currentMode) {
                    dnsCfg = Wan.WanDnsCfg.newBuilder()
                            .setAutomic(true)
                            .setDns1("")
                            .setDns2("")
                            .build();
                    adslCfg = Wan.AdslCfg.newBuilder()
                            .setUname(pppoeAcount)
                            .setPasswd(pppoePs)
                            .setDns(dnsCfg)
                            .build();
                } else {
                    adslCfg = Wan.AdslCfg.newBuilder()
                            .setUname(pppoeAcount)
                            .setPasswd(pppoePs)
                            .build();
                }

                wanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(currentMode)
                        .setIdx(resultWanPortCfg.getIdx())
                        .setAdsl(adslCfg)
                        .build();

                // Also hands the entered credentials to the application object.
                mApp.SetWizardPppoe(pppoeAcount, pppoePs);
                break;
            // Repeater mode needs only the mode and port index.
            case REPEATER:
                wanPortCfg = Wan.WanPortCfg.newBuilder()
                        .setMode(currentMode)
                        .setIdx(resultWanPortCfg.getIdx())
                        .build();
                break;
        }
        mWanList.add(wanPortCfg);
        // The request holds the single port config and is stamped with the current time in
        // milliseconds.
        mWanCfg = Wan.WanCfg.newBuilder()
                .addAllWan(mWanList)
                .setTimestamp(System.currentTimeMillis())
                .build();
    }

    /**
     * 展示中继说明弹窗
     */
    private void showRepeaterPop(){
        // Shows the repeater explanation as a full-screen popup that the close icon dismisses.
        View view = LayoutInflater.from(mContext).inflate(R.layout.mesh_popup_repeater_tip, null);
        ImageView iv = (ImageView) view.findViewById(R.id.mesh_popup_close);
        final PopupWindow window = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Giving the popup a background and making it focusable lets the back key dismiss it.
        window.setBackgroundDrawable(new BitmapDrawable());
        window.setFocusable(true);
        iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        window.setAnimationStyle(R.style.mesh_pop_anime);
        window.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }



    @Override
    protected void initPresenter() {
        // The presenter is created here instead of being received through setPresenter, whose body
        // is empty.
        presenter = new InternetSettingPresenter(this);
    }

    @Override
    public void setPresenter(InternetSettingContract.internetSettingPresenter persenter) {

    }

    /**
     * Opens the given screen with a PAGE extra of 0.
     */
    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent(mContext, Activity);
        intent.putExtra("PAGE", 0);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * Uses only the first WAN entry. A null or empty list leaves the screen unloaded, so Save
     * stays inactive. Both currentMode and lastMode start at the loaded mode, and the form is
     * filled only if the screen is not closing.
     */
    @Override
    public void showSuccessResult(Protocal1802Parser protocal1802Parser) {
        List<Wan.WanPortCfg> wanList = protocal1802Parser.getWanCfg().getWanList();
        if (wanList != null && wanList.size() != 0) {
            resultWanPortCfg = wanList.get(0);
            currentMode = resultWanPortCfg.getMode();
            lastMode = currentMode;

            if (!isFinishing()) {
                initView();
            }
        }
    }

    @Override
    public void ShowErrorResult(int errorCode) {
        CustomToast.ShowCustomToast(R.string.mesh_toast_info_error);
    }

    /**
     * Records the saved mode on the application object. For a repeater-related change made on the
     * router's Wi-Fi, it switches the popup to success and shows the reconnect popup after 1
     * second, then starts waiting. Otherwise it goes to the main screen and closes after 1.5
     * seconds. These two timers are not stored in subscribe, so their callbacks check isFinishing
     * themselves.
     */
    @Override
    public void showSuccessSetData() {
        mApp.setMode(currentMode);
        if (!isFinishing()) {
            if (wasOnRouterWifi && (lastMode == REPEATER || currentMode ==REPEATER)){
                PopUtil.changPopContent(false, R.string.normal_pop_save_success);
                Observable.timer(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (!isFinishing()) {
                                    PopUtil.reconncetPop(mContext, R.string.mesh_setting_wifi_reconnect);
                                    waiteRestart();
                                }
                            }
                        });
            }else {//不用重新连接
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
                Observable.timer(1500, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                if (!isFinishing()) {
                                    toNextActivity(MeshMainActivity.class);
                                    finish();
                                }
                            }
                        });
            }
        }
    }

    //设置成功--15s后开始检测手机连接状态
    private void waiteRestart(){
        // Gives the router 15 seconds before polling starts. The error path also moves on to
        // polling, so the wait cannot stall there.
        subscribe = Observable.timer(15000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new Action1<Long>() {
                            @Override
                            public void call(Long aLong) {
                                delayCheckWifi();
                            }
                        },      //如果15s结束走下一步
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                delayCheckWifi();
                            }
                        }     //出错时也走下一步
                );
    }


    /**
     * Checks the phone's Wi-Fi every 5 seconds, with the first check at 5 seconds. With
     * requestCount starting at 0, ticks at counts 0 to 4 do the check, and the tick at count 5 (30
     * seconds in, 45 seconds after save success) gives up.
     */
    private void delayCheckWifi() {
        LogUtil.i("-----","开始检测");
        subscribe = Observable.interval(5 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Long>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        PopUtil.hideSavePop();
                        if (subscribe != null && !subscribe.isUnsubscribed()) {
                            subscribe.unsubscribe();
                        }
                    }

                    @Override
                    public void onNext(Long aLong) {
                        if (requestCount < 5) {
                            // A tick where the phone is on no Wi-Fi at all does nothing, so
                            // polling continues until the phone joins a network or the count runs
                            // out.
                            if (WiFiUtil.isWifiConnected(mContext)) {
                                // Back on the router's network counts as success. Being on any
                                // other network ends polling and asks the user to reconnect.
                                if (WiFiUtil.isWifiConnected(mContext, wifiName)) {
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }

                                    PopUtil.hideSavePop(true, (R.string.mesh_trouble_network_success));
                                    toNextActivity(MeshMainActivity.class);
                                } else {
                                    if (subscribe != null && !subscribe.isUnsubscribed()) {
                                        subscribe.unsubscribe();
                                    }
                                    PopUtil.hideSavePop();
                                    showBreakDialog();
                                }
                            }
                        } else {
                            if (subscribe != null && !subscribe.isUnsubscribed()) {
                                subscribe.unsubscribe();
                            }
                            PopUtil.hideSavePop();
                            // Once the polls run out, users who were on the router's Wi-Fi when
                            // saving get the reconnect dialog, and everyone else goes to the main
                            // screen.
                            if (wasOnRouterWifi) {//保存时连接着该WiFi--弹窗提示重新连接
                                showBreakDialog();
                            }else{
                                toNextActivity(MeshMainActivity.class);
                            }
                        }

                        // The counter advances on every tick, including the tick that stops
                        // polling.
                        requestCount += 1;
                    }
                });
    }


    /**
     * The dialog is built once and reused on later calls. It shows the router's Wi-Fi name, and
     * its connect button opens the system Wi-Fi settings.
     */
    private void showBreakDialog() {
        if (mBreak == null) {
            View mView = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
            TextView tv = (TextView) mView.findViewById(R.id.tv_dialog_name);
            if (tv != null) {
                tv.setText(wifiName);
            }

            mBreak = DialogPlus.newDialog(mContext)
                    .setCancelable(true)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(mView))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_connect:
                                    startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        mBreak.show();
    }




    @Override
    public void showSetFailed(int code) {
        // Skips the UI work if the screen is already closing.
        if (!isFinishing()) {
            PopUtil.hideSavePop(); //隐藏弹窗--toast显示失败
            CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
        }
    }

    @Override
    public void showStatus(Wan.MESH_CONN_STA status) {
        // Stores only whether the reported mesh status equals CONNECTED.
        isConnectNet = status == Wan.MESH_CONN_STA.CONNECTED;
    }

    @Override
    public void showWlanInfo(String name) {
        wifiName = name;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the reconnect wait or the 5-second polling so it cannot navigate or show dialogs
        // after the screen is gone.
        if (subscribe != null && !subscribe.isUnsubscribed()) {
            subscribe.unsubscribe();
        }
    }


}
