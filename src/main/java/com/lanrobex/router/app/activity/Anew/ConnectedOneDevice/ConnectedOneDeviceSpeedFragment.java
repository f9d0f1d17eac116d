/*
 * Shows live upload and download speed for one connected device, plus its name, logo, Wi-Fi band
 * and online state, as the view half of a presenter pair. The presenter calls setPresenter at
 * construction, is started in onResume and paused in onPause, and pushes results back through
 * showTitle, showSpeedRate, showDeviceInfo and showOnlineTipsSwitch. showDeviceInfo and
 * showOnlineTipsSwitch also forward data to sibling fragments found through the activity's
 * fragment manager. The host must be a ConnectedOneDeviceActivity, because the MAC address is read
 * from it.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDevice;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo.ConnectedOneDeviceInfoFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.ZeroLineView;

import org.json.JSONException;

public class ConnectedOneDeviceSpeedFragment extends BaseFragment implements ConnectedOneDeviceConstract.ConnectedOneDevUpView {


    @Bind(R.id.header_title)
    TextView headerTitle;
    ZeroLineView zeroUpView;
    ZeroLineView zeroDownView;

    @Bind(R.id.btn_back)
    ImageButton btnBack;

    @Bind(R.id.id_connect_one_device_image)
    ImageView deviceLogo;

    @Bind(R.id.id_connect_one_device_other_name)
    TextView otherName;

    @Bind(R.id.id_device_one_wifi_type)
    TextView wifiType;

    ConnectedOneDeviceConstract.ConnectedOneDevPresente presenter;

    @Bind(R.id.id_connect_one_device_up_rate)
    TextView deviceUpRate;
    @Bind(R.id.id_connect_one_upunit)
    TextView mUpunit;
    @Bind(R.id.id_connect_one_downunit)
    TextView mDownunit;

    @Bind(R.id.id_connect_one_device_down_rate)
    TextView deviceDownRate;

    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;


    /**
     * Set only by showDeviceInfo, and only while wifiType is bound; it holds the connection type
     * the presenter sent, with -1 meaning offline.
     */
    private int type;

    protected int getType() {
        return type;
    }

    private String title = "";

    /**
     * Casts the host activity, so this fragment throws ClassCastException if it is added to any
     * other activity.
     */
    private String getMac() {
        return ((ConnectedOneDeviceActivity)mActivity).getMac();
    }

    public int getImageid() {
        return Utils.getDeviceLogId(getMac());
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_activity_connect_one_device_up;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        zeroUpView = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_up_rate);
        zeroDownView = (ZeroLineView) getView().findViewById(R.id.id_connect_one_device_zero_down_rate);
        // The title comes from the app's shared JSON "name" when that object exists, otherwise
        // from the "intentTitle" extra; a JSON error leaves the title as it was, and a null title
        // is shown as empty text.
        if (mApp.getJsonObject() != null) {
            try {
                title = mApp.getJsonObject().getString("name");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            title = getActivity().getIntent().getStringExtra("intentTitle");
        }


        headerTitle.setText(title == null ? "" : title);

        // The logo key is the "imageKey" extra, falling back to a key derived from the MAC, and is
        // resolved by name as the mipmap "device_logo_<key>"; getIdentifier returns 0 when there
        // is no such resource.
        String imgkey = getActivity().getIntent().getStringExtra("imageKey");
        if (imgkey == null) {
            imgkey = Utils.getDevTypeNmae(getMac());
        }
        int resId = getResources().getIdentifier("device_logo_" + imgkey, "mipmap",
                getActivity().getPackageName());
        int defaultRes = resId;
        if (defaultRes == 0) {
            defaultRes = R.mipmap.device_logo_other;
        }
        deviceLogo.setImageResource(defaultRes);
        // With no matching logo, the generic logo and background are used and the key is shown as
        // text instead; with a match, the background comes from the "bgId" extra or the
        // MAC-derived default.
        if (resId == 0) {
            otherName.setText(Utils.getSixFormatName(imgkey));
        }

        otherName.setVisibility(resId == 0 ? View.VISIBLE : View.GONE);

        upView.setBackgroundResource(resId == 0 ? R.mipmap.device_bg_other
                : getActivity().getIntent().getIntExtra("bgId", Utils.getDeviceBg(getMac())));

        btnBack.setOnClickListener(v ->{
            getActivity().onBackPressed();
        });
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            presenter.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            presenter.start();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toNextActivity(Class clazz) {

    }

    @Override
    public void ErrorHandle(int resp) {
        // The login dialog opens only when the shared handler did not consume the code and the
        // code is 9004 or 9018.
        if (!ErrorHandle.handleRespCode(getActivity(),resp)
                &&(resp == 9004||resp == 9018)) {
            CustomDialogPlus.showOtherLoginDialog(mActivity);
        }
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        headerTitle.setText(title);
    }

    /**
     * Picks a unit by size and scales the value: below 1024 it is shown as is, below 1048576 it is
     * divided by 1024, otherwise by 1048576, so 2048 becomes 2 with the "_m" unit strings. The
     * unit label is the up one only when tv is deviceUpRate and the down one otherwise. rate must
     * parse as a float, or Float.valueOf throws NumberFormatException.
     */
    private void setRateAndUnite(TextView tv , String rate){
        float frate = Float.valueOf(rate);
        String showrt;
        if(frate < 1024){
            if(tv.equals(deviceUpRate)){
                mUpunit.setText(R.string.connect_one_device_tv_up);
            }else{
                mDownunit.setText(R.string.connect_one_device_tv_down);
            }
            showrt= "" +  Utils.getValidFloatOneDecimal(frate);
        }else if(frate < 1048576){
            if(tv.equals(deviceUpRate)){
                mUpunit.setText(R.string.connect_one_device_tv_up_m);
            }else{
                mDownunit.setText(R.string.connect_one_device_tv_down_m);
            }
            showrt = "" + Utils.getValidFloatOneDecimal(frate / 1024);
        } else {
            if(tv.equals(deviceUpRate)){
                mUpunit.setText(R.string.connect_one_device_tv_up_g);
            }else{
                mDownunit.setText(R.string.connect_one_device_tv_down_g);
            }
            showrt = "" + Utils.getValidFloatOneDecimal(frate / 1024 / 1024
            );
        }
        //设置高亮
        int indexpoint =showrt.lastIndexOf(".");
        StringBuilder sb = new StringBuilder(showrt);
        // leng counts the characters without the decimal point, so "12.5" gives 3 and "5.0" gives
        // 2; when there is no point, or the point is at index 0, it is the full length.
        final int leng = (indexpoint > 0) ? sb.length() - 1 :sb.length();
        SpannableString ss;
        // Short values are padded with leading zeros to a fixed width, with the padding in
        // ss_white: "12.5" becomes "012.5", coloured ss_white over index 0 and white from index 2.
        // "5.0" becomes "005.0", coloured ss_white over 0 to 2 and white from 3. Any other length
        // is shown unpadded and without spans.
        switch (leng) {
            case 3:
                ss= new SpannableString("0" + sb.toString());
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 1,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 2, ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            case 2:
                ss = new SpannableString("00" + sb.toString());
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.ss_white)), 0, 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.white)), 3, ss.length(),
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                break;
            default:
                ss = new SpannableString(sb.toString());
                break;
        }
        tv.setText(ss);
    }

    @Override
    public void showSpeedRate(String upRate, String downRate,int onlineState) {

        // The null check skips updates that arrive before the views are bound or after they are
        // released.
        if (null != deviceDownRate) {


            setRateAndUnite(deviceUpRate,upRate);
            setRateAndUnite(deviceDownRate,downRate);


            // onlineState 0 hides both rate numbers and shows the ZeroLineView placeholders in
            // their place, and any other value does the reverse; units and text are still updated
            // first.
            deviceUpRate.setVisibility(onlineState==0?View.GONE:View.VISIBLE);
            deviceDownRate.setVisibility(onlineState==0?View.GONE:View.VISIBLE);
            zeroDownView.setVisibility(onlineState==0?View.VISIBLE:View.GONE);
            zeroUpView.setVisibility(onlineState==0?View.VISIBLE:View.GONE);
        }
    }

    @Override
    public void showTitle(String hostDeviceName) {
        if (null != headerTitle) {
            headerTitle.setText(hostDeviceName);
        }
    }



    @Override
    public void showDeviceInfo(String mac, String ip, int type, int connectTime) {
        if (getActivity() != null) {

            if (wifiType != null) {
                // Pushes MAC, IP, connection type and online time into the info fragment tagged
                // "downInfo", when one is attached.
                BaseFragment fragment = (BaseFragment) getActivity().getSupportFragmentManager()
                        .findFragmentByTag("downInfo");
                if (null != fragment) {
                    ConnectedOneDeviceInfoFragment fbyTag = (ConnectedOneDeviceInfoFragment) fragment;
                    fbyTag.setConnectType(type);
                    fbyTag.setOnlineTime(connectTime);
                    fbyTag.setIPAndMac(mac, ip);
                }
                // Only types 10 and 11 show a band label, "2.4G" and "5G"; other types, including
                // the -1 sent for offline devices, hide it.
                if (type == 10 || type == 11) {
                    wifiType.setVisibility(View.VISIBLE);
                    wifiType.setText(type == 10 ? "2.4G" : "5G");
                } else {
                    wifiType.setVisibility(View.GONE);
                }
                this.type = type;
            }
        }
    }

    @Override
    public void showOnlineTipsSwitch(boolean trust,int onlineStatus) {
        if (getActivity() != null) {
            // Only forwards when the fragment in the bottom container is a
            // ConnectedOneDeviceActionListFragment; otherwise the call does nothing.
            BaseFragment f = (BaseFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.id_connect_one_device_bottom_contain);

            if (f instanceof ConnectedOneDeviceActionListFragment) {
                ConnectedOneDeviceActionListFragment downf = (ConnectedOneDeviceActionListFragment) f;
                downf.showOnlineTipsSwitch(trust);
                downf.invisibleAddTrusrt(onlineStatus);
            }
        }
    }


    @Override
    public void setPresenter(ConnectedOneDeviceConstract.ConnectedOneDevPresente presente) {
        this.presenter = presente;
    }
}
