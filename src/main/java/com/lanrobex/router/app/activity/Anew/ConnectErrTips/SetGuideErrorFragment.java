/*
 * Shows one of four setup error screens. The chosen ERRTYPE picks the image, title, message and
 * button text, and the button opens internet settings or the system Wi-Fi settings. The type comes
 * from the constructor or setErrtype and is saved with the instance state. onActivityCreated reads
 * it back if the field is still null, which covers a fragment recreated through the no-argument
 * constructor.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.network.net.Constants;

public class SetGuideErrorFragment extends BaseFragment {
    /**
     * Chooses the image, texts and button action shown by onActivityCreated.
     */
    public static enum ERRTYPE{
        NO_REMOTE_RESPONSE,   //服务器无响应
        VALIDATION_FAILS,     //验证失败
        WIFI_BREAK,           //WiFi配置断开
        NO_WAN                //外网未插
    }
    /**
     * The one input of this screen. The layout switch reads it once, and the click handler reads
     * it at click time, so a later setErrtype changes where the button goes but not what is shown.
     */
    private ERRTYPE errtype;
    public ERRTYPE getErrtype(){return errtype;}
    public void setErrtype(ERRTYPE errtype){this.errtype = errtype;}
    /**
     * Used when the type is known at creation. A fragment the platform recreates goes through the
     * no-argument constructor instead and relies on the saved state.
     */
    public SetGuideErrorFragment(ERRTYPE errtype){
        this.errtype = errtype;
    }
    /**
     * With this constructor errtype stays null until setErrtype is called. Switching on a null
     * enum throws NullPointerException, so it must be set before onActivityCreated.
     */
    public SetGuideErrorFragment(){}
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Enum values are Serializable, so the type survives recreation under the key that
        // onActivityCreated reads back.
        outState.putSerializable("errtype", errtype);
    }
    @Override
    public int getLayoutID(){
        return R.layout.fragment_set_guide_err_set_error;
    }
    @Bind(R.id.set_guide_error_image)
    ImageView mErrorImage;
    @Bind(R.id.set_guide_error_tv_title)
    TextView mTitle;
    @Bind(R.id.set_guide_error_tv_content)
    TextView mContent;
    @Bind(R.id.set_guide_error_btn)
    Button mBtn;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // A type already set through the constructor or setErrtype takes precedence over the saved
        // one.
        if (errtype == null && savedInstanceState != null) {
            errtype = (ERRTYPE) savedInstanceState.getSerializable("errtype");
        }
        // The first two cases share the exclamation image and differ only in their texts.
        // WIFI_BREAK reads the SSID from the "wifi" preferences at this moment.
        switch (errtype){
            case NO_REMOTE_RESPONSE:
                mErrorImage.setImageResource(com.lanrobex.router.app.R.mipmap.error_icon_exclamation_mark);
                mTitle.setText(com.lanrobex.router.app.R.string.guideerr_headertitle_server_no_response);
                mContent.setText(com.lanrobex.router.app.R.string.guideerr_content_server_no_response);
                mBtn.setText(com.lanrobex.router.app.R.string.guideerr_btn_server_no_response);
                break;
            case VALIDATION_FAILS:
                mErrorImage.setImageResource(com.lanrobex.router.app.R.mipmap.error_icon_exclamation_mark);
                mTitle.setText(com.lanrobex.router.app.R.string.guideerr_headertitle_auth_failed);
                mContent.setText(com.lanrobex.router.app.R.string.guideerr_content_auth_failed);
                mBtn.setText(com.lanrobex.router.app.R.string.guideerr_btn_auth_failed);
                break;
            case WIFI_BREAK:
                mErrorImage.setImageResource(com.lanrobex.router.app.R.mipmap.error_icon_wifi_off);
                mTitle.setText(com.lanrobex.router.app.R.string.guideerr_headertitle_wifibreak);
                // With 5G both SSIDs are shown. The second is the stored SSID plus "_5G", e.g.
                // "Home" gives "Home_5G".
                if (Constants.HAS_5G){
                    mContent.setText(
                            getString(com.lanrobex.router.app.R.string.guideerr_content_wifibreak, SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid"), SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")+"_"+"5G"));
                }else {
                    mContent.setText( getString(com.lanrobex.router.app.R.string.guideerr_content_wifibreak_24,
                            SharedPreferencesUtils.getSharedPrefrences("wifi", "ssid")));
                }

                mBtn.setText(com.lanrobex.router.app.R.string.guideerr_btn_wifibreak);
                break;
            case NO_WAN:
                mErrorImage.setImageResource(com.lanrobex.router.app.R.mipmap.setting_guide_icon_no_wan);
                mTitle.setText(com.lanrobex.router.app.R.string.guideerr_headertitle_nowan);
                mContent.setText(com.lanrobex.router.app.R.string.guideerr_content_nowan);
                // The button is hidden for NO_WAN, which is why the click switch has no NO_WAN
                // case.
                mBtn.setVisibility(View.GONE);
                break;
        }
        // Installed for every type, including NO_WAN, where the button is hidden.
        mBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For VALIDATION_FAILS and NO_REMOTE_RESPONSE it opens internet settings; for
                // WIFI_BREAK it opens the system Wi-Fi settings.
                Intent silent=new Intent();
                switch (errtype){
                    case VALIDATION_FAILS:
                    case NO_REMOTE_RESPONSE:
                        silent.setClass(getActivity(), InternetSettingsActivity.class);
                        break;
                    case WIFI_BREAK:
                        silent.setAction(Settings.ACTION_WIFI_SETTINGS);
                        break;
                }

                // For NO_WAN the intent has neither a class nor an action, but the hidden button
                // keeps that path from running.
                startActivity(silent);
            }
        });
    }
}
