/*
 * Lets the user view and edit the router's Wi-Fi names and passwords, then saves them and, on a
 * local link, reconnects the phone to the renamed network. At start it scans and asks the
 * presenter for the current config. `getSuccess` passes it to `initWifiLayout`, which decides
 * whether the router supports band blending, takes list entries 0 and 1 as the 2.4G and 5G bands,
 * and fills the fields. One layout edits a single name and password for both bands, while the
 * other edits each band separately, and the dual toggle switches between them. Saving goes through
 * the presenter, and its `saveSuccess` or `saveFailed` callback releases the `isCanClick` guard
 * that blocks overlapping saves.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.util.permission.PermissionHelper;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WiFiSettingActivity extends BaseActivity<WiFiSettingContract.wifiSettingPresenter>
        implements View.OnClickListener, WiFiSettingContract.wifiSettingView {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.btn_add)
    ImageButton btnAdd;
    /**
     * new wifi layout
     */
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.mesh_wifi_24g_ssid)
    CleanableEditText meshWifi24gSsid;
    @Bind(R.id.mesh_wifi_24g_pwd)
    DisplayPasswordEditText meshWifi24gPwd;
    @Bind(R.id.mesh_wifi_5g_ssid)
    CleanableEditText meshWifi5gSsid;
    @Bind(R.id.mesh_wifi_5g_pwd)
    DisplayPasswordEditText meshWifi5gPwd;
    @Bind(R.id.new_wifi_layout)
    LinearLayout newWifiLayout;

    /**
     * old wifi layout
     */
    @Bind(R.id.mesh_setting_wifi_ssid)
    CleanableEditText mWifiSsid;
    @Bind(R.id.mesh_setting_wifi_pwd)
    DisplayPasswordEditText mWifiPwd;
    @Bind(R.id.mesh_setting_wifi_share)
    Button btnWiFiSave;

    @Bind(R.id.dual_frequency_layout)
    LinearLayout dualFrequencyLayout;

    @Bind(R.id.old_wifi_layout)
    LinearLayout oldWifiLayout;

    @Bind(R.id.wifi_24g_content_layout)
    LinearLayout wifi24gContentLayout;
    @Bind(R.id.wifi5g_switch_layout)
    LinearLayout wifi5gSwitchLayout;
    @Bind(R.id.wifi_5g_content_layout)
    LinearLayout wifi5gContentLayout;

    @Bind(R.id.wifi24g_switch_layout)
    LinearLayout wifi24gSwitchLayout;

    @Bind(R.id.tlb_5g_btn)
    ToggleButton tlb5gBtn;
    @Bind(R.id.tlb_24g_btn)
    ToggleButton tlb24gBtn;

    @Bind(R.id.tlb_dual_btn)
    ToggleButton tlbDualBtn;//总开关

    private static final String TAG = "WiFiSettingActivity";
    /**
     * Cleared when a config is sent and set again by either save callback. While it is false, a
     * save press still builds the config but does not send it.
     */
    private boolean isCanClick;
    /**
     * Set in `initWiFiLayoutValues` from the current link type. It decides whether saving asks for
     * confirmation first and whether `saveSuccess` reconnects the phone.
     */
    private boolean isLocal;
    /**
     * Read once at start; `initWifiLayout` disables the dual toggle when this is true.
     */
    private boolean isOpenHighModel;
    private Subscription subscribe;
    private List<Wlan.WlanCfg> wlanCfgList;
    /**
     * Last config reply from the router; `submitData` reads the band values of its entries.
     */
    private Protocal1901Parser protocal1901Parser;
    private Wlan.WlanCfg wlanCfg2, wlanCfg5;
    private Wlan.WlanCfgAll wlanCfgAll;
    /**
     * Router list entries 0 and 1. Their band values are reused when saving; the 5G entry stays
     * null when the router returns a single entry.
     */
    private Wlan.WlanCfg mWlanCfg24g, mWlanCfg5g;

    private WiFiUtil mWiFi;
    private int circle = 0;
    /**
     * Per-band name and password cache. It is filled from the router and overwritten by
     * `submitDualData` just before sending; sharing, the result dialogs and the reconnect all read
     * it.
     */
    private String mWifi24GName = "",
            mWifi24GPass = "",
            mWifi5GName = "",
            mWifi5GPass = "";
    /**
     * Single name and password pair. It starts as the 2.4G values and is refreshed from the
     * one-name fields before a blended or single-config save.
     */
    private String ssidWifi = "";
    private String passwordWifi = "";


    /**
     * Starts true, so it counts as blended until the router's own flag is read.
     */
    private boolean isDualFrequencyOpen = true;//总开关开启：当前双频混合 否则双频分离
    private boolean is24GWiFiOpen = false;
    private boolean is5GWiFiOpen = false;
    private boolean isHaveDual = false;//是否支持双频混合

    /**
     * Compared against `WiFiUtil.getWiFiGHz()` to tell which band the phone is connected to.
     */
    private final int WIFI_24G = 0, WIFI_5G = 1, WIFI_UNKNOWEN = -1;
    /**
     * Band read when the config is loaded; `connectAsync` reads it again only for split bands.
     */
    private int mWiFiGHz = -1;
    private String mReconnectName = "";
    /**
     * `mDialog` is built once and reused; `mBreak` is rebuilt each time a result dialog is shown.
     */
    private DialogPlus mDialog, mBreak;
    private PopupWindow mSaveWindow;

    private PermissionHelper permissionHelper;

    @Override
    public void setPresenter(WiFiSettingContract.wifiSettingPresenter presenter) {

    }

    @Override
    protected void initPresenter() {
        presenter = new WiFiSettingPresenter(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_setting_wifi);
        ButterKnife.bind(this);
        initValues();
    }


    private void initValues() {
        isCanClick = true;
        headerTitle.setText(R.string.mesh_setting_wifi_title);
        btnBack.setVisibility(View.VISIBLE);
        btnAdd.setImageResource(R.mipmap.ic_share_icon);
        isOpenHighModel = mApp.isHighModeOpen();

        mWifiSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        mWifiPwd.setTypeface(Typeface.DEFAULT);
        mWifiPwd.setFilters(new InputFilter[]{passwordFilter});

        meshWifi24gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi24gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi24gPwd.setFilters(new InputFilter[]{passwordFilter});
        meshWifi5gSsid.addTextChangedListener(new Utils.EditChangedListener(32));
        meshWifi5gPwd.setTypeface(Typeface.DEFAULT);
        meshWifi5gPwd.setFilters(new InputFilter[]{passwordFilter});
        // `startScan` runs here and again in `connectAsync` before the network is re-added.
        mWiFi = new WiFiUtil(this);
        mWiFi.startScan();
        showLoadingDialog();
        // The loading dialog stays up until `getSuccess` or `getFaild` hides it.
        presenter.getWlanCfg();

    }

    @Override
    @OnClick({R.id.tv_save, R.id.mesh_setting_wifi_share, R.id.btn_back, R.id.btn_add})
    public void onClick(View v) {
        // The header save button confirms first on a local link, because success there leads to a
        // reconnect. Otherwise it sends the two-band config straight away.
        switch (v.getId()) {
            case R.id.tv_save:
                hideSofe();
                if (isLocal)

                    showSavedDialog();
                else
                    submitDualData();

                break;

            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.btn_add:
                chooseSysShare();
                break;

            // The one-name fields are copied into `ssidWifi` and `passwordWifi` before confirming,
            // so that `submitData` sends what the user typed.
            case R.id.mesh_setting_wifi_share:
                hideSofe();
                ssidWifi = mWifiSsid.getText().toString();
                passwordWifi = mWifiPwd.getText().toString();
                showSavedDialog();

                break;
        }
    }

    /**
     * open system share
     */
    private void chooseSysShare() {
        Intent sharingIntent = new Intent();
        sharingIntent.setType("text/plain");
        sharingIntent.setAction(Intent.ACTION_SEND);
        // The text depends on the band state. With split bands and only 5G on, it shares the 5G
        // pair. With split bands and both on, it joins the values, for example "Home / Home-5G".
        // In every other case it shares the single pair.
        String value = "";
        if (!isDualFrequencyOpen && !is24GWiFiOpen && is5GWiFiOpen)
            value = getString(R.string.mesh_setting_wifi_share_content, mWifi5GName, mWifi5GPass);
        else if (!isDualFrequencyOpen && is24GWiFiOpen && is5GWiFiOpen) {
            value = getString(R.string.mesh_setting_wifi_share_content, ssidWifi + " / " + mWifi5GName,
                    passwordWifi + " / " + mWifi5GPass);
        } else {
            value = getString(R.string.mesh_setting_wifi_share_content, ssidWifi, passwordWifi);
        }
        sharingIntent.putExtra(Intent.EXTRA_TEXT, value);
        Intent chooserIntent = Intent.createChooser(sharingIntent, getString(R.string.share));
        startActivity(chooserIntent);
    }

    @OnCheckedChanged({R.id.tlb_24g_btn, R.id.tlb_5g_btn, R.id.tlb_dual_btn})
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

        // The dual toggle swaps the one-name and per-band layouts, and a band toggle shows or
        // hides that band's fields. `setChecked` calls in `initWiFiLayoutValues` also arrive here
        // whenever they change the state.
        switch (buttonView.getId()) {
            case R.id.tlb_dual_btn:
                LogUtil.v("kamisama", "------------ischeck" + isChecked);
                isDualFrequencyOpen = isChecked;
                oldWifiLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                newWifiLayout.setVisibility(isDualFrequencyOpen ? View.GONE : View.VISIBLE);

                break;
            case R.id.tlb_24g_btn:
                is24GWiFiOpen = isChecked;
                wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);
                break;

            case R.id.tlb_5g_btn:
                is5GWiFiOpen = isChecked;
                wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);
                break;
        }
        // The new toggle state can change which fields are validated, so the save buttons are
        // rechecked.
        isBtnEnable();
    }


    /**
     * The 2.4G entry must be non-null. The 5G entry may be null, and the one-name fields always
     * start from the 2.4G values.
     */
    private void initWiFiLayoutValues(Wlan.WlanCfg wlanCfg_24g, Wlan.WlanCfg wlanCfg_5g) {

        is24GWiFiOpen = wlanCfg_24g.getEnable();
        mWifi24GName = wlanCfg_24g.getSsid();
        mWifi24GPass = wlanCfg_24g.getPasswd();
        ssidWifi = mWifi24GName;
        passwordWifi = mWifi24GPass;
        String name = mWifi24GName, password = mWifi24GPass;
        // With no 5G entry, 5G counts as off and its name and password copy the 2.4G values.
        if (null != wlanCfg_5g) {
            is5GWiFiOpen = wlanCfg_5g.getEnable();
            mWifi5GName = wlanCfg_5g.getSsid();
            password = wlanCfg_5g.getPasswd();
        } else {
            is5GWiFiOpen = false;
            mWifi5GName = name;
        }
        mWifi5GPass = password;
        // Setting the toggle also runs `onCheckedChanged`, which shows or hides that band's
        // fields.
        tlb24gBtn.setChecked(is24GWiFiOpen);
        meshWifi24gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        meshWifi24gPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        wifi24gContentLayout.setVisibility(is24GWiFiOpen ? View.VISIBLE : View.GONE);
        tlb5gBtn.setChecked(is5GWiFiOpen);

        // The suggested 5G name is the 2.4G name plus "-5G", for example "Home" becomes "Home-5G".
        // It is used while blended, and also while split with 5G off. In both cases the
        // emptiness check is on the 2.4G name.
        if (isHaveDual && isDualFrequencyOpen)
            meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName + "-5G");
        else if (isHaveDual && !isDualFrequencyOpen && !is5GWiFiOpen)
            meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName + "-5G");
        else
            meshWifi5gSsid.setText(TextUtils.isEmpty(mWifi5GName) ? "" : mWifi5GName);
        meshWifi5gPwd.setText(TextUtils.isEmpty(mWifi5GPass) ? "" : mWifi5GPass);
        wifi5gContentLayout.setVisibility(is5GWiFiOpen ? View.VISIBLE : View.GONE);
        mWifiSsid.setText(TextUtils.isEmpty(mWifi24GName) ? "" : mWifi24GName);
        mWifiPwd.setText(TextUtils.isEmpty(mWifi24GPass) ? "" : mWifi24GPass);
        // The link type at load time decides the save path for the rest of the screen's life.
        isLocal = Constants.LinkType.LOCAL_LINK == NetWorkUtils.getmLinkType() ? true : false;
        mWiFiGHz = mWiFi.getWiFiGHz();
    }

    @Override
    public void getSuccess(Protocal1901Parser protocal1901Parser) {
        // The reply is kept even if the screen is closing, so that `submitData` can still read it.
        this.protocal1901Parser = protocal1901Parser;
        if (!isFinishing()) {
            hideLoadingDialog();
            initWifiLayout(protocal1901Parser.getWlanCfgAll());
        }
    }

    @Override
    public void getFaild(int errorcode) {
        // Falls back to the one-name layout with empty fields.
        if (!isFinishing()) {
            hideLoadingDialog();
            showOldWiFiLayout();
        }

    }

    @Override
    public void saveSuccess() {
        isCanClick = true;
        if (!isFinishing()) {
            // A remote save only closes the pop with success. A local save waits one second and
            // then reconnects; on versions before Q it first shows success, waits a second more,
            // and then shows the reconnect message. Adding the 5.5 s in `connectAsync`, the
            // reconnect starts after about 6.5 s on Q and later, or 7.5 s before Q.
            if (!isLocal) {
                PopUtil.hideSavePop(true, R.string.normal_pop_save_success);
            } else {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!isFinishing()) {
                                    connectAsync();
                                }
                            });
                } else {
                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> {
                                if (!isFinishing()) {
                                    PopUtil.changPopContent(true, R.string.normal_pop_save_success);
                                    Observable.timer(1000, TimeUnit.MILLISECONDS)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(aLong1 -> {
                                                PopUtil.changPopContent(false, R.string.mesh_setting_wifi_reconnect);
                                                connectAsync();
                                            });
                                }
                            });
                }
            }
        }
    }

    @Override
    public void saveFailed(int errorCode) {
        // The guard is released so that the user can retry.
        isCanClick = true;
        LogUtil.i("------------", errorCode + "");
        if (!isFinishing()) {
            PopUtil.hideSavePop(false, R.string.mesh_trouble_network_success);
        }
    }

    @OnTextChanged(value = {R.id.mesh_wifi_24g_ssid, R.id.mesh_wifi_24g_pwd,
            R.id.mesh_setting_wifi_ssid, R.id.mesh_setting_wifi_pwd,
            R.id.mesh_wifi_5g_ssid, R.id.mesh_wifi_5g_pwd},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    void afterTextChanged(Editable editable) {
        isBtnEnable();
    }


    /**
     * 设置保存按钮可点击状态：开启的频段ssid不能为空，密码为空或长度>=8
     */
    private void isBtnEnable() {
        // With split bands and both on, a 24G password "12345678" passes, but a 5G password
        // "1234567" (7 chars) disables saving. With split bands and both off, nothing is checked
        // here; `submitDualData` rejects that case instead.
        Boolean isRight = true;
        if (isHaveDual && !isDualFrequencyOpen) {
            if (is24GWiFiOpen && !is5GWiFiOpen) {
                isRight = TextUtils.isEmpty(meshWifi24gSsid.getText()) ? false :
                        (TextUtils.isEmpty(meshWifi24gPwd.getText()) ? true :
                                (meshWifi24gPwd.getText().toString().length() >= 8 ? true : false));
            } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                isRight = TextUtils.isEmpty(meshWifi5gSsid.getText()) ? false :
                        (TextUtils.isEmpty(meshWifi5gPwd.getText()) ? true :
                                (meshWifi5gPwd.getText().toString().length() >= 8 ? true : false));
            } else if (is24GWiFiOpen && is5GWiFiOpen) {
                isRight = (TextUtils.isEmpty(meshWifi5gSsid.getText()) || TextUtils.isEmpty(meshWifi24gSsid.getText()))
                        ? false : (!TextUtils.isEmpty(meshWifi24gPwd.getText()) && meshWifi24gPwd.getText().toString().length() < 8) ||
                        (!TextUtils.isEmpty(meshWifi5gPwd.getText()) && meshWifi5gPwd.getText().toString().length() < 8) ? false : true;
            }
        } else {
            // Blended or single-mode routers validate only the one-name fields.
            isRight = TextUtils.isEmpty(mWifiSsid.getText().toString()) ? false :
                    (TextUtils.isEmpty(mWifiPwd.getText().toString()) ? true :
                            (mWifiPwd.getText().toString().length() >= 8 ? true : false));
        }
        // Both save controls always share the same enabled state.
        btnWiFiSave.setEnabled(isRight);
        tvSave.setEnabled(isRight);
        tvSave.setTextColor(isRight?getResources().getColor(R.color.mesh_btn_save_color):
                getResources().getColor(R.color.mesh_btn_save_disabled_color));
    }

    /**
     * Created with the instance, so it is already set when `initValues` installs it.
     */
    InputFilter passwordFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Input containing Chinese is dropped whole; anything else goes to
            // `Utils.editTextFilter`.
            if (Utils.isChinese(source.toString()))
                return "";
            return Utils.editTextFilter(0x3f, source, start, end, dest);
        }
    };

    @Override
    public void ErrorHandle(int code) {

    }

    @Override
    public void toNextActivity(Class activity) {

    }

    /**
     * new wifi layout
     */
    private void showNewWiFiLayout() {
        // Both layout methods hide the header save button and show the share button.
        btnAdd.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        if (isDualFrequencyOpen) {
            oldWifiLayout.setVisibility(View.VISIBLE);
            newWifiLayout.setVisibility(View.GONE);
        } else {
            oldWifiLayout.setVisibility(View.GONE);
            newWifiLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * old wifi layout
     */
    private void showOldWiFiLayout() {
        btnAdd.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        oldWifiLayout.setVisibility(View.VISIBLE);
        newWifiLayout.setVisibility(View.GONE);
    }

    private void hideSofe() {
        // The keyboard is hidden through the focused view's window token, so nothing happens when
        // no view has focus.
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onBackPressed() {
        hideSofe();
        super.onBackPressed();
    }

    private void showSavedDialog() {
        // Built and inflated only once; later calls show the same dialog again.
        if (mDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_bottom_selecte, null);
            ((TextView) view.findViewById(R.id.dialog_title)).setText(R.string.mesh_setting_wifi_dialog_content);
            ((TextView) view.findViewById(R.id.tv_confirm)).setText(R.string.mesh_internet_setting_dialog_confirm);
            mDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.tv_cancel:
                                    dialog.dismiss();
                                    break;
                                case R.id.tv_confirm:
                                    dialog.dismiss();
                                    // The submit runs 500 ms after the dialog is dismissed, on the
                                    // main thread.
                                    Observable.timer(500, TimeUnit.MILLISECONDS).
                                            observeOn(AndroidSchedulers.mainThread()).
                                            subscribe(new Action1<Long>() {
                                                @Override
                                                public void call(Long aLong) {
                                                    // Routers that support blending get the two-band
                                                    // config with its blend flag; others get
                                                    // `submitData`'s single name and password on both
                                                    // bands.
                                                    if (isHaveDual)
                                                        submitDualData();
                                                    else
                                                        submitData();
                                                }
                                            });
                                    break;
                            }
                        }
                    }).create();
        }
        mDialog.show();
    }

    /**
     * 不支持双频混合时，2.4G和5G使用同一ssid和密码
     */
    private void submitData() {
        // When the parser is set, the band values come from router entries 0 and 1. If the
        // router returned fewer than two entries, the 5G band falls back to the default.
        wlanCfg2 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                .setPasswd(passwordWifi).setBand(protocal1901Parser != null ?
                        protocal1901Parser.getWlanCfgAll().getWlan(0).getBand()
                        : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).build();

        wlanCfg5 = Wlan.WlanCfg.newBuilder().setSsid(ssidWifi)
                .setPasswd(passwordWifi).setBand(protocal1901Parser != null
                        && protocal1901Parser.getWlanCfgAll().getWlanList().size() > 1 ?
                        protocal1901Parser.getWlanCfgAll().getWlan(1).getBand()
                        : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).build();

        // Order matters: the 2.4G entry comes first and the 5G entry second, matching how entries
        // are read at load time.
        wlanCfgList = new ArrayList<>();
        wlanCfgList.add(wlanCfg2);
        wlanCfgList.add(wlanCfg5);

        wlanCfgAll = Wlan.WlanCfgAll
                .newBuilder().addAllWlan(wlanCfgList)
                .setFromApp(true)
                .setTimestamp(System.currentTimeMillis()).build();
        // The config is built on every call but sent only when no other save is in progress.
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(wlanCfgAll);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
            }
        }

    }

    /**
     * 支持双频混合时，按总开关状态提交2.4G和5G配置
     */
    private void submitDualData() {
        // When the bands are split, at least one band must remain enabled.
        if (isHaveDual && !isDualFrequencyOpen && !is5GWiFiOpen && !is24GWiFiOpen) {
            CustomToast.ShowCustomToast("Can't turn off all bands of WiFi at the same time");
            return;
        }
        List<Wlan.WlanCfg> list = new ArrayList<>();
        // When blended, both bands take the one-name pair. For example, fields "Home" and
        // "pass1234" make both names "Home". Both enable flags are sent as false, and the blend
        // flag is sent as true.
        if (isDualFrequencyOpen) {//开启总开关，关闭分开的
            //自己设置过后ssid，都改成主ssid
            ssidWifi = mWifiSsid.getText().toString();
            passwordWifi = mWifiPwd.getText().toString();
            mWifi24GName = mWifi5GName = ssidWifi;
            mWifi24GPass = mWifi5GPass = passwordWifi;
            is24GWiFiOpen = is5GWiFiOpen = false;
        } else {
            // When split, only enabled bands take their field values; a disabled band is sent with
            // its previous name and password and enable set to false.
            if (is24GWiFiOpen) {
                mWifi24GName = meshWifi24gSsid.getText().toString();
                mWifi24GPass = meshWifi24gPwd.getText().toString();
            }

            if (is5GWiFiOpen) {
                mWifi5GName = meshWifi5gSsid.getText().toString();
                mWifi5GPass = meshWifi5gPwd.getText().toString();
            }
        }
        // The band value is reused from the router's entry when one exists, otherwise the 2.4G
        // default is used.
        Wlan.WlanCfg wlan_24g = Wlan.WlanCfg.newBuilder()
                .setSsid(mWifi24GName)//24g ssid
                .setEnable(is24GWiFiOpen)
                .setPasswd(mWifi24GPass)
                .setBand(mWlanCfg24g != null ?
                        mWlanCfg24g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_2G).build();

        Wlan.WlanCfg wlan_5g = Wlan.WlanCfg.newBuilder()
                .setSsid(mWifi5GName)//5g ssid
                .setEnable(is5GWiFiOpen)
                .setPasswd(mWifi5GPass)
                .setBand(mWlanCfg5g != null ?
                        mWlanCfg5g.getBand() : Wlan.MESH_WIFI_TYPE.MESH_WIFI_5G).build();

        list.add(wlan_24g);
        list.add(wlan_5g);

        // Unlike `submitData`, this config always carries the blend flag.
        Wlan.WlanCfgAll all = Wlan.WlanCfgAll
                .newBuilder().addAllWlan(list)
                .setFromApp(true)
                .setDoubleBandBlend(isDualFrequencyOpen)
                .setTimestamp(System.currentTimeMillis()).build();
        if (isCanClick) {
            isCanClick = false;
            presenter.setWlanCfg(all);
            if (!isFinishing()) {
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
            }
        }

    }

    private void showBreakDialog() {
        View v = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect, null);
        TextView mName = (TextView) v.findViewById(R.id.tv_dialog_name);

        if (null != mName) {
            String name = ssidWifi;
            // With split bands, only the enabled band is named, or both are joined, as in "Home or
            // Home-5G".
            if (isHaveDual && !isDualFrequencyOpen)
                name = is24GWiFiOpen && !is5GWiFiOpen ? mWifi24GName :
                        (!is24GWiFiOpen && is5GWiFiOpen ? mWifi5GName : mWifi24GName + " or " + mWifi5GName);
            mName.setText(name);
        }
        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(v))
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_connect:
                                // The button opens the system Wi-Fi settings screen.
                                startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        mBreak.show();
    }

    private void showDialogWiFi() {

        View v = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_break_connect_wifi, null);
        TextView mWiFiName = (TextView) v.findViewById(R.id.tv_wifi_ssid);
        TextView mWiFiPwd = (TextView) v.findViewById(R.id.tv_wifi_pwd);
        String wifiName = "",
                wifiPwd = "";
        if (null != mWiFiName) {
            // Uses the same selection as `showBreakDialog`, adding the passwords. With both bands
            // on, it shows for example "Home or Home-5G" and "pass1 or pass5".
            if (isHaveDual && !isDualFrequencyOpen) {
                if (is24GWiFiOpen && !is5GWiFiOpen) {
                    wifiName = mWifi24GName;
                    wifiPwd = mWifi24GPass;
                } else if (!is24GWiFiOpen && is5GWiFiOpen) {
                    wifiName = mWifi5GName;
                    wifiPwd = mWifi5GPass;
                } else {
                    wifiName = mWifi24GName + " or " + mWifi5GName;
                    wifiPwd = mWifi24GPass + " or " + mWifi5GPass;
                }
            } else {
                wifiName = ssidWifi;
                wifiPwd = passwordWifi;
            }
        }
        mWiFiName.setText(getString(R.string.mesh_setting_wifi_dialog_ssid_foramt, wifiName));
        mWiFiPwd.setText(getString(R.string.mesh_setting_wifi_dialog_pwd_format, wifiPwd));

        mBreak = DialogPlus.newDialog(mContext)
                .setCancelable(true)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(v))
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

        mBreak.show();
    }

    private void connectAsync() {
        // Runs 5.5 s later on RxJava's timer scheduler, since no `observeOn` is applied.
        Observable.timer(5500, TimeUnit.MILLISECONDS)
                .subscribe(aLong -> {
                    // Only split bands have separate names, so only then is the current band read
                    // again.
                    if (!isDualFrequencyOpen) {//双频分离
                        mWiFiGHz = mWiFi.getWiFiGHz();
                    }
                    mWiFi.startScan();
                    // With split bands, the network re-added matches the band the phone is on;
                    // otherwise the single pair is used.
                    if (!isDualFrequencyOpen && mWiFiGHz == WIFI_5G) {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi5GName, mWifi5GPass, 3));
                        mReconnectName = mWifi5GName;
                        LogUtil.i(TAG, "------5g reconnect wifi = " + mWifi5GName);
                    } else if (!isDualFrequencyOpen && mWiFiGHz == WIFI_24G) {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(mWifi24GName, mWifi24GPass, 3));
                        mReconnectName = mWifi24GName;
                        LogUtil.i(TAG, "------24g reconnect wifi = " + mWifi24GName);
                    } else {
                        mWiFi.addNetWork(mWiFi.createWifiInfo(ssidWifi, passwordWifi, 3));
                        mReconnectName = ssidWifi;
                        LogUtil.i(TAG, "------reconnect wifi = " + ssidWifi);
                    }
                    // The app records the SSID being reconnected to.
                    mApp.setmSsid(mReconnectName);
                    // The password is chosen by the same condition as the name, so the two always
                    // match.
                    mWiFi.reconnectWiFiAsync(Collections.singletonList(mReconnectName),
                            Collections.singletonList(!isDualFrequencyOpen && mWiFiGHz == WIFI_5G ? mWifi5GPass
                                    : (!isDualFrequencyOpen && mWiFiGHz == WIFI_24G ? mWifi24GPass : passwordWifi)),
                            mReconnectListener);
                });
    }

    private WiFiUtil.ReconnectListener mReconnectListener = new WiFiUtil.ReconnectListener() {
        @Override
        public void failure(int code) {
            PopUtil.hideSavePop();
            // Code -1 counts as saved and shows a dialog with the name and password to join by
            // hand. Any other code shows the dialog with the name only.
            if (-1 == code) {
                PopUtil.changPopContent(true, R.string.normal_pop_save_success);
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showDialogWiFi());
            } else
                Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> showBreakDialog());
        }

        @Override
        public void success() {
            // On success, the pop closes with the connected message after 1.5 s.
            Observable.timer(1500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(aLong -> PopUtil.hideSavePop(true, R.string.normal_pop_added_connected));
        }
    };

    /**
     * 根据路由器返回的配置初始化WiFi布局
     */
    private void initWifiLayout(Wlan.WlanCfgAll wlanCfgAll) {

        // Evaluated before the router's blend flag is read. On first load `isDualFrequencyOpen` is
        // still its initial true, so the toggle is disabled whenever high mode is on.
        if (isOpenHighModel && isDualFrequencyOpen) {
            tlbDualBtn.setEnabled(false);
        } else {
            tlbDualBtn.setEnabled(true);
        }
        if (null != wlanCfgAll) {
            // The blend flag being present, not its value, marks that the router supports
            // blending.
            isHaveDual = wlanCfgAll.hasDoubleBandBlend() ? true : false;
            if (isHaveDual)//双频混合
                isDualFrequencyOpen = wlanCfgAll.getDoubleBandBlend();
            List<Wlan.WlanCfg> wlanCfgList = wlanCfgAll.getWlanList();

            if (null == wlanCfgList || wlanCfgList.isEmpty()) {
                showOldWiFiLayout();
            } else {
                // Bands are assigned by position in the list: entry 0 is treated as 2.4G and entry
                // 1 as 5G.
                if (wlanCfgList.size() >= 2) {//双频/双模
                    mWlanCfg24g = wlanCfgList.get(0);
                    mWlanCfg5g = wlanCfgList.get(1);
                } else {
                    mWlanCfg24g = wlanCfgList.get(0);
                }
                initWiFiLayoutValues(mWlanCfg24g, mWlanCfg5g);
            }
            dualFrequencyLayout.setVisibility(isHaveDual ? View.VISIBLE : View.GONE);
            mApp.setHasDual(isHaveDual);
            // A router that supports blending gets the layout matching its flag, even when it
            // returned no entries. The app also records whether blending is off.
            if (isHaveDual) {
                //双频混合
                isDualFrequencyOpen = wlanCfgAll.getDoubleBandBlend();
                showNewWiFiLayout();
                tlbDualBtn.setChecked(isDualFrequencyOpen);
                mApp.setIsCloseDual(!isDualFrequencyOpen);
            } else {
                showOldWiFiLayout();
            }
        } else {
            showOldWiFiLayout();
        }
    }
}
