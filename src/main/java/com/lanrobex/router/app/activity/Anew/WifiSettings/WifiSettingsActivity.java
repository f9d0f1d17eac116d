/*
 * Shows and edits the router's Wi-Fi settings for a 2.4G band and, when the reply holds a second
 * entry, a 5G band. On each start it shows a loading dialog and asks the presenter for the current
 * settings. handleWifiInfo fills the form from the parsed reply and keeps that reply plus the
 * original encryption indexes as the baseline. Saving validates the fields and skips sending when
 * nothing differs from the baseline. Otherwise it builds a wifi_basic with one or two detail
 * entries and hands it to the presenter, first asking for confirmation when both SSIDs match or
 * every band is switched off. refeshWifiInfo copies a saved wifi_basic back into mWifiInfo and
 * redraws the form through handleWifiInfo.
 */
package com.lanrobex.router.app.activity.Anew.WifiSettings;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.NotificationUtils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnItemClickListener;

import java.util.ArrayList;

/**
 * The activity itself is the click and toggle listener for its controls. presenter comes from
 * BaseActivity and is created in initPresenter.
 */
public class WifiSettingsActivity extends BaseActivity<WifiSettingsContract.Presenter>
        implements WifiSettingsContract.View, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    @Bind(R.id.btn_back)
    ImageButton backBtn;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView saveBtn;

    @Bind(R.id.wifi_settings_layout_24g_switch)
    RelativeLayout switch24gLayout;
    @Bind(R.id.wifi_settings_btn_24g_switch)
    ToggleButton switch24gBtn;

    @Bind(R.id.wifi_settings_layout_24g)
    LinearLayout settings24gLayout;
    @Bind(R.id.wifi_settings_et_24g_name)
    CleanableEditText ssid24gEt;
    @Bind(R.id.wifi_settings_layout_24g_encrypt)
    RelativeLayout encrypt24gLayout;
    @Bind(R.id.wifi_settings_tv_24g_encrypt)
    TextView encrypt24gTv;
    @Bind(R.id.wifi_settings_layout_24g_password)
    RelativeLayout pwd24gLayout;
    @Bind(R.id.wifi_settings_et_24g_password)
    DisplayPasswordEditText pwd24gEt;
    @Bind(R.id.wifi_settings_layout_24g_hide)
    RelativeLayout hide24gLayout;
    @Bind(R.id.wifi_settings_btn_hide_24g_switch)
    ToggleButton hide24gBtn;

    @Bind(R.id.wifi_settings_layout_5g_switch)
    RelativeLayout switch5gLayout;
    @Bind(R.id.wifi_settings_btn_5g_switch)
    ToggleButton switch5gBtn;

    @Bind(R.id.wifi_settings_layout_5g)
    LinearLayout settings5gLayout;
    @Bind(R.id.wifi_settings_et_5g_name)
    CleanableEditText ssid5gEt;
    @Bind(R.id.wifi_settings_layout_5g_encrypt)
    RelativeLayout encrypt5gLayout;
    @Bind(R.id.wifi_settings_tv_5g_encrypt)
    TextView encrypt5gTv;
    @Bind(R.id.wifi_settings_layout_5g_password)
    RelativeLayout pwd5gLayout;
    @Bind(R.id.wifi_settings_et_5g_password)
    DisplayPasswordEditText pwd5gEt;
    @Bind(R.id.wifi_settings_layout_5g_hide)
    RelativeLayout hide5gLayout;
    @Bind(R.id.wifi_settings_btn_hide_5g_switch)
    ToggleButton hide5gBtn;

    @Bind(R.id.tv_24g_prefix)
    TextView tv24gPrefix;
    @Bind(R.id.tv_5g_prefix)
    TextView tv5gPrefix;

    /**
     * Display labels for the router's security options, in the same order as encryptOp. A picker
     * position or a stored index therefore means the same option in both arrays.
     */
    private String[] encryptType;

    /**
     * encryptId is the index in encryptOp of the chosen 2.4G mode. It stays -1 until data arrives,
     * and it is also -1 when the router's current mode is not in the option list. Index 0 is
     * always treated as "no password", whatever its text. The old ids hold the values from the
     * last load and are used to detect changes on save.
     */
    private int encryptId = -1;
    private int oldEncryptId = -1;
    private int encrypt5gId = -1;
    private int oldEncrypt5gId = -1;

    /**
     * Stays null until the first reply arrives, and saveWifiSettings does nothing until then. It
     * also serves as the baseline for old values.
     */
    private Protocal0501Parser mWifiInfo;

    private DialogPlus mEncryptModeDialog;

    /**
     * The fixed leading part of each SSID. It is shown in a label, cut off the edited text and put
     * back in front of the text on save.
     */
    private String m5GPrefix = "";
    private String m24GPrefix = "";

    /**
     * These are compared against each option after lowercasing, so "WPA2-PSK" matches wpa2.
     */
    private String none = "none";//none
    private String wpa = "wpa-psk";// wpa
    private String wpa2 = "wpa2-psk";//wpa2
    private String wpawpa2 = "wpa&wpa2";//other
    private String wpa_wpa2 = "wpa/wpa2-psk";//other
    /**
     * Loaded in onCreate. getEncryptOp reads indexes 0 to 3, so the resource needs at least four
     * entries.
     */
    private String[] encryptArrays;
    private ArrayList<String> encryptOp = new ArrayList<>();
    /**
     * True when the router reports any security options. When false, the encryption rows are
     * hidden and no sec value is sent.
     */
    private boolean isEncrypt = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_activity_wifi_settings);

        // Binding must follow setContentView because the views are looked up in that content.
        // initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        initView();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The labels are loaded here, before onStart sends the request, so they exist by the time
        // handleWifiInfo calls getEncryptOp.
        encryptArrays = getResources().getStringArray(R.array.encrypt_mode);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The request is made on every start, so returning to the screen reloads the router's
        // values over any unsaved edits.
        showLoadingDialog();
        presenter.requestWifiInfo();
    }

    private void initView(){
        headerTitle.setText(R.string.wifisetting_headertitle_wifiname_paw);
        backBtn.setOnClickListener(this);
        saveBtn.setOnClickListener(this);
        encrypt24gLayout.setOnClickListener(this);
        encrypt5gLayout.setOnClickListener(this);
        // The hide toggles also get this listener, but onCheckedChanged has no case for them.
        // Their state is only read when saving.
        switch24gBtn.setOnCheckedChangeListener(this);
        hide24gBtn.setOnCheckedChangeListener(this);
        switch5gBtn.setOnCheckedChangeListener(this);
        hide5gBtn.setOnCheckedChangeListener(this);
    }

    @Override
    protected void initPresenter() {
        presenter = new WifiSettingsPresenter(this);
    }

    @Override
    public void setPresenter(WifiSettingsContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    @Override
    public void ErrorHandle(int respcode) {
        hideLoadingDialog();
        if (ErrorHandle.handleRespCode(WifiSettingsActivity.this, respcode)){
            return;
        }else if(respcode == 9004 || respcode == 9018){
            CustomDialogPlus.showOtherLoginDialog(mContext);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // This also runs when handleWifiInfo changes a switch through setChecked, so loaded data
        // decides whether the band's settings are visible.
        switch (buttonView.getId()){
            case R.id.wifi_settings_btn_24g_switch:
                settings24gLayout.setVisibility(isChecked ?  View.VISIBLE : View.GONE);
                break;
            case R.id.wifi_settings_btn_5g_switch:
                settings5gLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;
            case R.id.wifi_settings_layout_24g_encrypt:
            case R.id.wifi_settings_layout_5g_encrypt:
                // The soft keyboard is closed before the mode picker opens.
                View curFoc = getCurrentFocus();
                if(curFoc != null){
                    InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);//关闭android软键盘
                    imm.hideSoftInputFromWindow(curFoc.getWindowToken(),0);
                }
                showEncryModeDialog(v.getId());
                break;
            case R.id.tv_save:
                saveWifiSettings();
                break;


        }
    }

    /**
     * Maps each option to a label by exact lowercase match, and anything unrecognised takes slot
     * 3. For example, options ["none","WPA2-PSK","wpa/wpa2-psk"] become labels [encryptArrays[0],
     * encryptArrays[2], encryptArrays[3]].
     */
    private void getEncryptOp(){
        encryptType = new String[encryptOp.size()];
        for(int i = 0; i < encryptOp.size(); i++){
            if(encryptOp.get(i).toLowerCase().equals(none)){
                encryptType[i] = encryptArrays[0];
            }else if(encryptOp.get(i).toLowerCase().equals(wpa)){
                encryptType[i] = encryptArrays[1];
            }else if(encryptOp.get(i).toLowerCase().equals(wpa2)){
                encryptType[i] = encryptArrays[2];
            }else{
                encryptType[i] = encryptArrays[3];
            }
        }
    }

    @Override
    public void handleWifiInfo(Protocal0501Parser wifiInfo) {
        hideLoadingDialog();
        // If the views have been cleared by unbind, the reply is dropped without being stored.
        if (ssid24gEt == null){
            return;
        }
        mWifiInfo = wifiInfo;
        String ssid = mWifiInfo.wifiDetail[0].ssid;
        m24GPrefix = wifiInfo.wifiDetail[0].prefix;
        // Entry 0 is the 2.4G band. With prefix "AB-" and ssid "AB-home", the field shows "home",
        // and saving sends "AB-" + "home" again.
        ssid24gEt.setText(ssid.substring(m24GPrefix.length()));
        switch24gBtn.setChecked(mWifiInfo.wifiDetail[0].enable == 1);
        hide24gBtn.setChecked(mWifiInfo.wifiDetail[0].sside_hide == 1);
        tv24gPrefix.setText(m24GPrefix.trim());
        if("".equals(m24GPrefix)){
            ssid24gEt.setHint(R.string.wifi_set_hint_name);
        }
        isEncrypt = wifiInfo.secOptions.size() > 0;
        encrypt24gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);

        encryptOp = wifiInfo.secOptions;
        getEncryptOp();
        if(isEncrypt){
            // indexOf gives -1 when the current mode is not listed. In that case the raw sec
            // string is shown and the password row stays visible, because only index 0 hides it.
            int id = wifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[0].sec);
            encryptId = id;
            oldEncryptId = id;
            encrypt24gTv.setText(id >= 0 ? encryptType[id] : mWifiInfo.wifiDetail[0].sec);
            pwd24gLayout.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
            // For index 0 the stored password is blanked, so the field shows empty and the save
            // baseline compares against an empty string.
            if(id == 0){
                mWifiInfo.wifiDetail[0].passwd = "";
            }
        }
        pwd24gEt.setText(mWifiInfo.wifiDetail[0].passwd);
        // Exactly two entries means the second is the 5G band. Any other count hides the 5G
        // section.
        if(mWifiInfo.wifiDetail.length == 2){//有5G
            m5GPrefix = mWifiInfo.wifiDetail[1].prefix;
            if("".equals(m5GPrefix)){
                ssid5gEt.setHint(R.string.wifi_set_hint_name);
            }
            String ssid5g = mWifiInfo.wifiDetail[1].ssid;
            tv5gPrefix.setText(m5GPrefix.trim());
            ssid5gEt.setText(ssid5g.substring(m5GPrefix.length()));
            switch5gBtn.setChecked(mWifiInfo.wifiDetail[1].enable == 1);
            hide5gBtn.setChecked(mWifiInfo.wifiDetail[1].sside_hide == 1);
            switch5gLayout.setVisibility(View.VISIBLE);
            encrypt5gLayout.setVisibility(isEncrypt ? View.VISIBLE : View.GONE);
            if(isEncrypt){
                int id = wifiInfo.secOptions.indexOf(mWifiInfo.wifiDetail[1].sec);
                encrypt5gId = id;
                oldEncrypt5gId = id;
                encrypt5gTv.setText(id >= 0 ? encryptType[id] : mWifiInfo.wifiDetail[1].sec);
                pwd5gLayout.setVisibility(id == 0 ? View.GONE : View.VISIBLE);
                if(id == 0){
                    mWifiInfo.wifiDetail[1].passwd = "";
                }
            }
            pwd5gEt.setText(mWifiInfo.wifiDetail[1].passwd);
        }else{//都只有一个频段
            switch5gLayout.setVisibility(View.GONE);
        }

        // Only entry 0 is checked for -100, yet the result shows or hides both hide rows. Saving
        // uses the same test before it sends any hide value.
        if(mWifiInfo.wifiDetail[0].sside_hide == -100){
            //没有隐藏的值，隐藏布局
            hide24gLayout.setVisibility(View.GONE);
            hide5gLayout.setVisibility(View.GONE);
        }else{
            hide24gLayout.setVisibility(View.VISIBLE);
            hide5gLayout.setVisibility(View.VISIBLE);
        }

        // When entry 0 has enable -100, both switches are forced on and hidden. Through
        // onCheckedChanged this makes the settings visible, and saving leaves enable out of entry
        // 0.
        if (mWifiInfo.wifiDetail[0].enable == -100){
            //没有开关值，布局删掉
            if (mWifiInfo.wifiDetail.length == 2){
                switch5gBtn.setChecked(true);
                switch5gBtn.setVisibility(View.GONE);
                switch5gLayout.setBackgroundResource(android.R.color.transparent);
            }
            switch24gBtn.setChecked(true);
            switch24gBtn.setVisibility(View.GONE);
            switch24gLayout.setBackgroundResource(android.R.color.transparent);
        }
        // The loading dialog is closed again here, guarded against a finishing activity or a
        // dialog that is not showing.
        if (!isFinishing() && mLoadingDialog != null && mLoadingDialog.isShowing()){
            mLoadingDialog.dismiss();
        }

    }

    @Override
    public void saveWifiSettings() {
        if(mWifiInfo == null){
            return;
        }
        boolean hide = hide24gBtn.isChecked();
        // The full SSID, including the prefix, is what gets validated, compared and sent.
        String ssid = m24GPrefix + ssid24gEt.getText().toString();
        String password = pwd24gEt.getText().toString();
        int enable = switch24gBtn.isChecked() ? 1 : 0;

        boolean hide5G = hide5gBtn.isChecked();
        String ssid5G = m5GPrefix + ssid5gEt.getText().toString();
        String password5G = pwd5gEt.getText().toString();
        int enable5G = switch5gBtn.isChecked() ? 1 : 0;

        boolean oldEnable = mWifiInfo.wifiDetail[0].enable == 1;//原来老的值
        boolean oldHide = mWifiInfo.wifiDetail[0].sside_hide == 1;
        String oldSSID = mWifiInfo.wifiDetail[0].ssid;
        String oldPassword = mWifiInfo.wifiDetail[0].passwd;

        boolean old5GEnable = false;//原来老的值
        boolean old5GHide = false;
        String old5GSSID = null;
        String old5GPassword = null;

        // The empty-field check is needed only without a prefix, since a non-empty prefix keeps
        // ssid from ever being empty.
        if(TextUtils.isEmpty(m24GPrefix)) {
            int[] field_ip = new int[]{R.string.wifi_set_24g_name};
            String[] datas_ip = new String[]{ssid};
            if (!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field_ip, datas_ip))
                return;
        }

        // The 32 limit applies to the whole SSID, prefix included.
        if(!DetectedDataValidation.VerifySSID(ssid,32)){
            CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num,32));
            return;
        }

        // Index 0 skips the password checks. A -1 index is still checked, and any positive index
        // also rejects an empty password.
        if(encryptId != 0 && !DetectedDataValidation.VerifySSIDPwd(password)){
            CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
            return;
        }

        if(encryptId > 0 && password.isEmpty()){
            CustomToast.ShowCustomToast(getString(R.string.wifi_settings_tip_password_no_empty_24));
            return;
        }

        // The 5G values are read and checked only for two entries. For one entry the old 5G values
        // stay false or null.
        if(mWifiInfo.wifiDetail.length == 2){//双频WiFi设置
            old5GEnable = mWifiInfo.wifiDetail[1].enable == 1;//原来老的值
            old5GHide = mWifiInfo.wifiDetail[1].sside_hide == 1;
            old5GSSID = mWifiInfo.wifiDetail[1].ssid;
            old5GPassword = mWifiInfo.wifiDetail[1].passwd;

            if("".equals(m5GPrefix)){
                int[] field_ip_5g = new int[]{R.string.wifi_set_50g_name};
                String[] datas_ip_5g = new String[]{ssid5G};
                if(!DetectedDataValidation.VerifyEmptyField(getApplicationContext(), field_ip_5g, datas_ip_5g))
                    return;
            }

            if (!DetectedDataValidation.VerifySSID(ssid5G, 32)) {
                CustomToast.ShowCustomToast(getString(R.string.ssid_invalid_add_num, 32));
                return;
            }

            if(encrypt5gId != 0 && !DetectedDataValidation.VerifySSIDPwd(password5G)){
                CustomToast.ShowCustomToast(R.string.ssid_pwd_invalid);
                return;
            }

            if(encrypt5gId > 0 && password5G.isEmpty()){
                CustomToast.ShowCustomToast(getString(R.string.wifi_setting_tip_password_no_empty_5g));
                return;
            }
        }

        // When every compared value matches the baseline, a success toast is shown and nothing is
        // sent. In the -100 branch the hidden switches are left out of the comparison.
        if(mWifiInfo.wifiDetail[0].enable == -100 ){
            if (ssid.equals(oldSSID) && password.equals(oldPassword)){
                if(ssid5G.equals(old5GSSID) && password5G.equals(old5GPassword)){
                    if(hide == oldHide && hide5G == old5GHide){
                        if(encryptId == oldEncryptId && encrypt5gId == oldEncrypt5gId) {
                            CustomToast.ShowCustomToast(R.string.save_successfully);
                            return;
                        }
                    }
                }
            }
        }else {
            if (ssid.equals(oldSSID) && password.equals(oldPassword)) {
                if (ssid5G.equals(old5GSSID) && password5G.equals(old5GPassword)) {
                    if(switch24gBtn.isChecked() == oldEnable && switch5gBtn.isChecked() == old5GEnable){
                        if(hide == oldHide && hide5G == old5GHide) {
                            if(encryptId == oldEncryptId && encrypt5gId == oldEncrypt5gId) {
                                CustomToast.ShowCustomToast(R.string.save_successfully);
                                return;
                            }
                        }
                    }
                }
            }
        }

        // Index 0 sends an empty password, whatever the field still holds.
        password = encryptId == 0 ? "" : password;
        UcMWifi.proto_wifi_detail wifi_detail = UcMWifi.proto_wifi_detail.newBuilder().setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                .setSsid(ssid).setPasswd(password).build();
        if(mWifiInfo.wifiDetail[0].sside_hide != -100){
            wifi_detail = wifi_detail.toBuilder().setSsidHide(hide ? 1 : 0).build();
        }
        // The sec value is the chosen option if there is one, or else the router's original
        // string. It is sent only when options exist.
        if(isEncrypt){
            if(encryptId != -1){
                wifi_detail = wifi_detail.toBuilder().setSec(encryptOp.get(encryptId)).build();
            }else{
                wifi_detail = wifi_detail.toBuilder().setSec(mWifiInfo.wifiDetail[0].sec).build();
            }
        }
        if(mWifiInfo.wifiDetail[0].enable != -100){
            wifi_detail = wifi_detail.toBuilder().setEnable(enable).build();
        }

        final UcMWifi.proto_wifi_basic wifi_basic;
        if (mWifiInfo.wifiDetail.length == 2){
            password5G = encrypt5gId == 0 ? "" : password5G;
            UcMWifi.proto_wifi_detail wifi_detail_5g = UcMWifi.proto_wifi_detail.newBuilder()
                    .setType(UcMWifi.WIFI_TYPE.WIFI_5G).setSsid(ssid5G)
                    .setPasswd(password5G).build();
            // The 5G hide value is also guarded by the marker on entry 0, while the 5G enable
            // value uses entry 1's own marker.
            if(mWifiInfo.wifiDetail[0].sside_hide != -100){
                wifi_detail_5g = wifi_detail_5g.toBuilder().setSsidHide(hide5G ? 1 : 0).build();
            }
            if(isEncrypt){
                if(encrypt5gId != -1){
                    wifi_detail_5g = wifi_detail_5g.toBuilder().setSec(encryptOp.get(encrypt5gId)).build();
                }else{
                    wifi_detail_5g = wifi_detail_5g.toBuilder().setSec(mWifiInfo.wifiDetail[1].sec).build();
                }
            }
            if(mWifiInfo.wifiDetail[1].enable != -100){
                wifi_detail_5g = wifi_detail_5g.toBuilder().setEnable(enable5G).build();
            }

            // 2.4G is added first and 5G second, so index i in refeshWifiInfo lines up with
            // wifiDetail[i].
            wifi_basic = UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi_detail).addWifiDetail(wifi_detail_5g).build();
        }else {
            wifi_basic =UcMWifi.proto_wifi_basic.newBuilder().addWifiDetail(wifi_detail).build();
        }
        // When both SSIDs are the same, the user must confirm before saving. The second button
        // saves and the first button or cancel drops the save.
        if (TextUtils.equals(ssid, ssid5G)){
            NotificationUtils.showWifiSsidIsSame(this, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    showSaveDialog();
                    presenter.saveWifiSettings(wifi_basic);
                    dialog.dismiss();
                }
            }, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    dialog.dismiss();
                }
            });
        }else {
            // Turning both bands off asks for confirmation first, but only when the switches
            // exist, meaning enable is not -100.
            if (!switch24gBtn.isChecked() && !switch5gBtn.isChecked() && mWifiInfo.wifiDetail[0].enable != -100){
                //所有频段都关闭时先弹出提示框
                NotificationUtils.showAllBandDisableTipsDialog(this, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        showSaveDialog();
                        presenter.saveWifiSettings(wifi_basic);
                    }
                }, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
            }else {
                showSaveDialog();
                presenter.saveWifiSettings(wifi_basic);
            }
        }
    }

    @Override
    public void refeshWifiInfo(UcMWifi.proto_wifi_basic wifi_basic) {
        // Each detail i overwrites wifiDetail[i]. enable and hide are copied only when present, so
        // a -100 marker survives and handleWifiInfo keeps those controls hidden. The redraw also
        // resets the old encryption ids to the saved choice.
        int wifiCount = wifi_basic.getWifiDetailCount();
        for (int i = 0; i < wifiCount; i++){
            if(wifi_basic.getWifiDetail(i).hasEnable()){
                mWifiInfo.wifiDetail[i].enable = wifi_basic.getWifiDetail(i).getEnable();
            }
            mWifiInfo.wifiDetail[i].ssid = wifi_basic.getWifiDetail(i).getSsid();
            mWifiInfo.wifiDetail[i].passwd = wifi_basic.getWifiDetail(i).getPasswd();
            mWifiInfo.wifiDetail[i].sec = wifi_basic.getWifiDetail(i).getSec();
            if (wifi_basic.getWifiDetail(i).hasSsidHide()){
                mWifiInfo.wifiDetail[i].sside_hide = wifi_basic.getWifiDetail(i).getSsidHide();
            }
        }
        handleWifiInfo(mWifiInfo);
    }

    @Override
    public void showEncryModeDialog(final int id) {
        EncryptAdapter mAdapter = new EncryptAdapter(encryptType,
                id == R.id.wifi_settings_layout_24g_encrypt ? encryptId : encrypt5gId);
        View mHeaderView = LayoutInflater.from(this).inflate(R.layout.layout_headerview_chooseday, null);
        ((TextView) mHeaderView.findViewById(R.id.dialog_tv_header)).setText(R.string.wifisetting_title_encode_mode);
        mEncryptModeDialog = DialogPlus.newDialog(this)
                .setAdapter(mAdapter).setHeader(mHeaderView).setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(DialogPlus dialog, Object item, View view, int position) {
                        LogUtil.e("position", position + "dada");
                        // Clicks that report position -1 are ignored. A real choice updates the
                        // band's index, label and password row, then dismisses and drops the
                        // dialog.
                        if(position != -1){
                            if (id == R.id.wifi_settings_layout_24g_encrypt){
                                encryptId = position;
                                encrypt24gTv.setText(encryptType[encryptId]);
                                pwd24gLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                            }
                            else{
                                encrypt5gId = position;
                                encrypt5gTv.setText(encryptType[encrypt5gId]);
                                pwd5gLayout.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                            }
                            if (mEncryptModeDialog != null && mEncryptModeDialog.isShowing()){
                                mEncryptModeDialog.dismiss();
                            }
                            mEncryptModeDialog = null;
                        }
                    }
                }).create();
        mEncryptModeDialog.show();
    }

    @Override
    public void hideSaveingDialog() {
        hideSaveDialog();
    }

    @Override
    protected void onDestroy() {
        // Any saving dialog still showing is closed before the activity is torn down.
        hideSaveingDialog();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Closes the soft keyboard before the normal back handling.
        View curFoc = getCurrentFocus();
        if(curFoc != null){
            InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);//关闭android软键盘
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(),0);
        }
        super.onBackPressed();
    }

    /**
     * Lists the security labels, showing a check mark only at checkPosition. A value of -1 marks
     * no row.
     */
    class EncryptAdapter extends BaseAdapter {
        private String[] encrypt;
        private int checkPosition;

        public EncryptAdapter(String[] encrypt, int checkPosition) {
            this.encrypt = encrypt;
            this.checkPosition = checkPosition;
        }

        @Override
        public int getCount() {
            return encrypt.length;
        }

        @Override
        public Object getItem(int position) {
            return encrypt[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder mHolder;
            // A new row is inflated only when none is being recycled. Its holder is kept in the
            // tag so that reused rows skip findViewById.
            if (convertView == null){
                mHolder = new ViewHolder();
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_encrypt_mode, null);
                mHolder.mEncryptTv = (TextView)convertView.findViewById(R.id.encrypt_tv);
                mHolder.doneIv = (ImageView)convertView.findViewById(R.id.encrypt_iv_choose);
                convertView.setTag(mHolder);
            }
            mHolder = (ViewHolder)convertView.getTag();
            mHolder.mEncryptTv.setText(encrypt[position]);
            mHolder.doneIv.setVisibility(position == checkPosition ? View.VISIBLE : View.GONE);
            return convertView;
        }
        public class ViewHolder{
            TextView mEncryptTv;
            ImageView doneIv;
        }
    }
}
