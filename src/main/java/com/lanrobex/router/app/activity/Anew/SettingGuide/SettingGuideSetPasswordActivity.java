/*
 * Runs the last step of the router setup guide: it reads the router's current Wi-Fi settings, lets
 * the user edit the SSID suffix, the Wi-Fi password and the admin password, then pushes the
 * changes through a chain of asynchronous requests. requestWifiInfo fills protocal0501Parser,
 * prefix and the form. The Complete click builds wifi_basic from that parser and the inputs. It
 * then calls setSysTimeZome, saveManagePaw, LoginRouter (only when the password change succeeds)
 * and saveWifiPassword, each started from the previous callback. old_password, newAdminPaw and
 * wifi_basic carry data between those callbacks. A successful save resets the wizard state and
 * opens MainActivity.
 */
package com.lanrobex.router.app.activity.Anew.SettingGuide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

public class SettingGuideSetPasswordActivity extends BaseActivity implements View.OnClickListener{


    /**
     * Filled by ButterKnife.bind in onCreate through the generated binder, so these are null until
     * binding has run.
     */
    @Bind(R.id.btn_back) ImageButton btnBack;
    @Bind(R.id.tv_save) TextView tvSave;
    @Bind(R.id.header_title)  TextView headerTitle;
    @Bind(R.id.id_setting_guide_wifi_ssid) CleanableEditText mWifiSsid;
    @Bind(R.id.id_setting_guide_wifi_paw) DisplayPasswordEditText mWifiPaw;
    @Bind(R.id.id_setting_guide_manage_paw) DisplayPasswordEditText mManagePaw;
    @Bind(R.id.id_seeting_guide_complete) Button mCompleteButton;
    @Bind(R.id.id_setting_guide_magnager_password_item) LinearLayout mMagnagerPasswordItem;
    @Bind(R.id.id_password_same_check) CheckBox mSameCheckButton;
    @Bind(R.id.tv_prefix)
    TextView tvPrefix;

    /**
     * Stays null until getWifiBasic succeeds, and the Complete handler returns early while it is
     * null, so a tap before the response does nothing.
     */
    Protocal0501Parser protocal0501Parser;
    /**
     * old_password first holds the Wi-Fi password read from the router. On Complete it is replaced
     * by the stored login password for the device serial, which is the old value passed to
     * requestUpdatePwd.
     */
    String ssidWifi,passwordWifi,old_password,newAdminPaw;
    private WifiManager mWifiManager;
    /**
     * Network id taken from WiFiUtil when the screen opens; after a successful save it is removed
     * from WifiManager.
     */
    private int networkId;


    /**
     * Built by the Complete handler and read later by saveWifiPassword, both to send it and to
     * store the 2.4G entry locally.
     */
    UcMWifi.proto_wifi_basic wifi_basic = null;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks the views up in it.
        setContentView(R.layout.fragment_setting_guide_set_password);
        ButterKnife.bind(this);
        headerTitle.setText(R.string.settingguide_headertitle_wifisetting);
        btnBack.setOnClickListener(this);

        mCompleteButton.setOnClickListener(this);
        tvSave.setVisibility(View.GONE);
        // Starts the asynchronous read; the form stays empty until its callback fills it.
        requestWifiInfo();

        // Each click flips the admin password row between visible and gone, without reading the
        // checkbox state.
        mSameCheckButton.setOnClickListener((view)->{
                mMagnagerPasswordItem.setVisibility(mMagnagerPasswordItem.getVisibility() == View.VISIBLE ? View.GONE: View.VISIBLE);
        });

        wiFiUtil=new WiFiUtil(this);
        wiFiUtil.startScan();
        networkId = wiFiUtil.getNetworkId();
        mWifiManager = (WifiManager) getSystemService(Context.WIFI_SERVICE);
        // Logs the current SSID and network id.
        LogUtil.e("wifiinfo",wiFiUtil.mWifiManager.getConnectionInfo().getSSID()+"---"+mWifiManager.getConnectionInfo().getNetworkId());

    }



    private WiFiUtil wiFiUtil;
    @Override
    public void onClick(View view) {
        // Hides the soft keyboard from whichever view has focus before handling any click.
        View curFoc = getCurrentFocus();
        if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        switch (view.getId()){
            case R.id.btn_back:
                onBackPressed();
                break;

            case R.id.id_seeting_guide_complete:
                // Without the router's current settings there is nothing to base the new Wi-Fi
                // entries on, so the click is ignored.
                if (protocal0501Parser == null) {
                  return;
                }

                final String manage_new_password,manage_conf_password;
                // When the box is checked, the admin password reuses the Wi-Fi password. In both
                // branches the new value and the confirmation come from the same field, so they
                // are equal.
                if(mSameCheckButton.isChecked()){
                    manage_new_password = mWifiPaw.getText().toString();
                    manage_conf_password=mWifiPaw.getText().toString();
                }else{
                    manage_new_password = mManagePaw.getText().toString();
                    manage_conf_password=mManagePaw.getText().toString();
                }
                 // Nothing is sent unless basic device info is present.
                 if(mApp.getBasicInfo()!=null) {
                     // The old admin password comes from the "login" preferences keyed by the
                     // device serial, overriding the value set in requestWifiInfo.
                     old_password = SharedPreferencesUtils.getSharedPrefrences("login", mApp.getBasicInfo().sn);

                     int[] ui = {R.string.settingguide_tip_manage_name, R.string.modify_router_pwd_cfm_password};
                     String[] pwds = {manage_new_password, manage_conf_password};
                     newAdminPaw = (mSameCheckButton.isChecked() ? mWifiPaw : mManagePaw).getText().toString();

                     // Index 0 is used as the 2.4G entry. The entry at index 1 is taken as 5G only
                     // when the response holds exactly two entries.
                     UcMWifi.proto_wifi_detail detail2 = protocal0501Parser.protoWifiBasic.getWifiDetail(0);
                     UcMWifi.proto_wifi_detail detail5 = null;
                     if (protocal0501Parser.protoWifiBasic.getWifiDetailCount() == 2) {
                         detail5 = protocal0501Parser.protoWifiBasic.getWifiDetail(1);
                     }


                /*the code for wirless manage*/
                     String ssid = (prefix) + mWifiSsid.getText().toString();


                     // Example: with prefix "Home_" and "1234" typed, ssid is "Home_1234", and the
                     // 5G entry gets "Home_1234_5G".
                     ssidWifi = ssid;
                     String passwd = mWifiPaw.getText().toString();
                     int[] wifi = {R.string.wifi_name, R.string.wifi_paw};
                     String[] ssidAndPwd = {ssid, passwd};

                     // If validation of the SSID and passwords fails, break leaves the switch and
                     // no request is sent.
                     if (!Utils.verifySettingGuidePassword(ssid, 29, passwd, manage_new_password,
                             mSameCheckButton.isChecked())) {
                         break;
                     }

                     // In the disabled case setEnable is skipped, so the radio keeps its reported
                     // state; any other value is forced to 1.
                     if (protocal0501Parser.wifiDetail[0].enable == -100) {//-100表示没开启
                         detail2 = detail2.toBuilder()
                                 .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                                 .setSsid(ssid)
                                 .setPasswd(passwd)
                                 .setSsidHide(0)
                                 .build();
                     } else {
                         detail2 = detail2.toBuilder()
                                 .setType(UcMWifi.WIFI_TYPE.WIFI_2G)
                                 .setSsid(ssid)
                                 .setEnable(1)
                                 .setPasswd(passwd)
                                 .setSsidHide(0)
                                 .build();
                     }
                     // Security is written only when the router offered options: an empty password
                     // gives "NONE", and any other password gives "WPA/WPA2-PSK".
                     if (protocal0501Parser.secOptions.size() > 0) {
                         detail2 = detail2.toBuilder()
                                 .setSec(passwd.equals("") ? "NONE" : "WPA/WPA2-PSK")
                                 .setSsidHide(0)
                                 .build();
                     }
                     // Hidden SSID is set to 0 on every path.
                     detail2 = detail2.toBuilder().setSsidHide(0).build();

                     // The 5G entry is built only when the parsed response had two radios. It gets
                     // the same password and the "_5G" suffix on the SSID.
                     if (protocal0501Parser.wifiDetail.length == 2) {
                         if (protocal0501Parser.wifiDetail[1].enable == -100) {
                             detail5 = detail5.toBuilder()
                                     .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                     .setSsid(ssid + "_5G")
                                     .setPasswd(passwd)
                                     .setSsidHide(0)
                                     .build();
                         } else {
                             detail5 = detail5.toBuilder()
                                     .setType(UcMWifi.WIFI_TYPE.WIFI_5G)
                                     .setSsid(ssid + "_5G")
                                     .setEnable(1)
                                     .setPasswd(passwd)
                                     .setSsidHide(0)
                                     .build();
                         }
                         if (protocal0501Parser.secOptions.size() > 0) {
                             detail5 = detail5.toBuilder()
                                     .setSec(passwd.equals("") ? "NONE" : "WPA/WPA2-PSK")
                                     .setSsidHide(0)
                                     .build();
                         }
                         detail5 = detail5.toBuilder().setSsidHide(0).build();
                         // Adding 2.4G first keeps it at index 0, which saveWifiPassword reads
                         // back.
                         wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                                 .addWifiDetail(detail2)
                                 .addWifiDetail(detail5)
                                 .build();

                     } else {
                         wifi_basic = UcMWifi.proto_wifi_basic.newBuilder()
                                 .addWifiDetail(detail2)
                                 .build();
                     }

                     // The phone's time zone is sent first. Both outcomes continue to
                     // saveManagePaw, so a failure here does not stop the save.
                     mRequestService.setSysTimeZome(Utils.getCurrentTimeZone(), new LocalICompletionListener() {
                         @Override
                         public void onSuccess(BaseResult result) {
                             saveManagePaw();
                         }

                         @Override
                         public void onFailure(int errCode) {
                             saveManagePaw();
                         }
                     });
                 }
                break;

            default:
                break;
        }

    }

    /**
     * Changes the "admin" password from old_password to newAdminPaw. On success it logs in again
     * with the new password; on failure it goes straight to saving Wi-Fi.
     */
    private void saveManagePaw() {
        mRequestService.requestUpdatePwd("admin", old_password, newAdminPaw, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LoginRouter(newAdminPaw);
            }

            @Override
            public void onFailure(int errCode) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Logs in as "admin" with the given password; saveWifiPassword runs whether the login succeeds
     * or fails.
     */
    private void LoginRouter(String paw) {
        mRequestService.requestLoginRouter("admin", paw, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                saveWifiPassword();
            }

            @Override
            public void onFailure(int i) {
                saveWifiPassword();
            }
        });
    }

    /**
     * Final step: sends wifi_basic. On success it clears the wizard's connection type and its
     * PPPoE and static fields, and marks the guide as done.
     */
    private void saveWifiPassword() {
        mRequestService.setWifiBasic(wifi_basic, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                mApp.setConnectionType(-1);
                mApp.SetWizardPppoe("", "");
                mApp.SetWizardStatic("", "", "", "", "");
                mApp.getBasicInfo().guide_done = 1;

                // Stores the 2.4G SSID and password from wifi_basic index 0 in the "wifi"
                // preferences.
                SharedPreferencesUtils.saveSharedPrefrences("wifi","ssid",wifi_basic.getWifiDetail(0).getSsid());
                SharedPreferencesUtils.saveSharedPrefrences("wifi","password",wifi_basic.getWifiDetail(0).getPasswd());
                mWifiManager.removeNetwork(networkId);
                Intent intent=new Intent(mContext, MainActivity.class);
                // Records the device serial and a "true" restart flag under "SettingGuide" before
                // leaving.
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","sn",mApp.getBasicInfo().sn);
                SharedPreferencesUtils.saveSharedPrefrences("SettingGuide","restart","true");
                SetGuideConfigureEffectFragment.isCompleteAutoConnected = false;
                // If MainActivity is already in the task, CLEAR_TOP finishes the activities above
                // it, including this one.
                intent.setFlags(intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);

            }

            @Override
            public void onFailure(int errCode) {


                // Every error code except 520 goes to ErrorHandle. The retry toast is shown for
                // every failure, including 520.
                if (errCode != 520)
                    ErrorHandle.handleRespCode((Activity) mContext, errCode);
                CustomToast.ShowCustomToast(R.string.error_try_again);
            }
        });
    }

    @Override
    protected void initPresenter() {

    }

    /**
     * Opens the given activity with a plain intent that has no extras or flags.
     */
    private void toNextActivity(Class cls){
        Intent intent = new Intent(this, cls);
        startActivity(intent);
    }

    /**
     * Fetches the router's Wi-Fi settings and fills the form. On failure the code goes to
     * ErrorHandle and protocal0501Parser stays null.
     */
    private void requestWifiInfo() {
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                try {
                    protocal0501Parser = (Protocal0501Parser) result;
                    // Global flag that is true only when the router reports two Wi-Fi entries.
                    Constants.HAS_5G =  protocal0501Parser.wifiDetail.length == 2;

        /*the code for wirless*/
                    String old_ssid = protocal0501Parser.wifiDetail[0].ssid;
                    prefix = protocal0501Parser.wifiDetail[0].prefix;
                    old_password = protocal0501Parser.wifiDetail[0].passwd;

                    tvPrefix.setText(prefix);
                    // The SSID field shows only the part after the prefix: "Home_1234" with prefix
                    // "Home_" shows "1234", and Complete puts the prefix back.
                    mWifiSsid.setText(old_ssid.substring(prefix.length()));
                    mWifiPaw.setText(old_password);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int errCode) {
                ErrorHandle.handleRespCode((Activity) mContext, errCode);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Starts empty, so the Complete handler prepends nothing if the router response never set it.
     */
    private String prefix ="";
}
