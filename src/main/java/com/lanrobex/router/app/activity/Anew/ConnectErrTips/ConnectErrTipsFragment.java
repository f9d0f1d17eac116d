/*
 * Shows a connection-error tip screen whose texts are chosen in onResume from mType. mType
 * defaults to NO_WIFI and can be set through the constructor or setmType before the fragment
 * resumes. The action button opens the system Wi-Fi settings screen through the
 * "android.settings.WIFI_SETTINGS" intent action.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;

public class ConnectErrTipsFragment extends BaseFragment{
    @Bind(R.id.error_tv_tip)
    TextView tips;
    @Bind(R.id.id_connect_err_tips_action_button)
    Button actionButton;
    public  enum ERRTYPE{
        NO_WIFI,NO_TENDA
    }
    /**
     * Read on every onResume, so a change made with setmType shows the next time the fragment
     * resumes.
     */
    protected ERRTYPE mType = ERRTYPE.NO_WIFI;
    public ERRTYPE getmType() {
        return mType;
    }

    public void setmType(ERRTYPE mType) {
        this.mType = mType;
    }

    public ConnectErrTipsFragment(){}
    public ConnectErrTipsFragment(ERRTYPE type){
        this.mType = type;
    }
    @Override
    public int getLayoutID() {
        return R.layout.fragment_connect_err_tips;
    }

    @Override
    public void onResume() {
        // Any type other than NO_WIFI, which here means NO_TENDA, selects the second tip string.
        tips.setText(mType== ERRTYPE.NO_WIFI?R.string.connecterr_errtip_nowifi: R.string.connecterr_errtip_notenda);
        tips.setVisibility(View.GONE);
        actionButton.setText(mType== ERRTYPE.NO_WIFI?R.string.guideerr_btn_wifibreak: R.string.guideerr_btn_wifibreak);
        // The listener is set again on each resume, and the view keeps only the latest one.
        actionButton.setOnClickListener(v -> {
            startActivity(new Intent("android.settings.WIFI_SETTINGS"));
        });
        super.onResume();
    }

    private ConnectDevicesPresente.FragmentListener mListener;

    public void setMainListenr(ConnectDevicesPresente.FragmentListener listener){
        this.mListener = listener;
    }


}
