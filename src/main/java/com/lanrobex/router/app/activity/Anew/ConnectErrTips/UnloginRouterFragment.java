/*
 * Tells the user that a router was found which the app is not logged in to. It shows a router icon
 * chosen from the model name and the first Wi-Fi SSID fetched with getWifiBasic. After a
 * successful reply, the OK button calls showNoLoginActivity on the host. Each resume also clears
 * the saved management serial number and mesh id.
 */
package com.lanrobex.router.app.activity.Anew.ConnectErrTips;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;

public class UnloginRouterFragment extends BaseFragment {
    @Bind(R.id.id_dialogplus_ok)
    Button btnOk;
    @Bind(R.id.id_bind_router_ssid)
    TextView ssid;
    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Bind(R.id.tv_title)
    TextView mTitle;
    /**
     * Drawable chosen from the model; it is 0 only until onCreateView picks one.
     */
    private int resId = 0;
    /**
     * The last SSID shown, set by the getWifiBasic reply or by showSsid.
     */
    private String newSsid;

    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, contentView);
        mTitle.setText(R.string.found_new_router_dev_title);
        String model = mApp.getBasicInfo().model;
        // The model is lowercased and the first branch whose substring it contains wins. For
        // example, "AC10U" becomes "ac10u", misses the first two branches, matches "ac10" and gets
        // the ac10 icon. An empty or null model gets the unknown icon.
        if(!TextUtils.isEmpty(model))
            if (model.toLowerCase().contains("acrux1200")) {
                resId = R.mipmap.ic_icon_big_ac9;
            } else if (model.toLowerCase().contains("nebula1200") || model.toLowerCase().contains("ac6")) {
                resId = R.mipmap.ic_icon_big_ac6;
            } else if (model.toLowerCase().contains("ncrn1200") || model.toLowerCase().contains("ac10")) {
                resId = R.mipmap.ic_icon_big_ac10;
            } else if (model.toLowerCase().contains("ncr-x1200") || model.toLowerCase().contains("ac7")) {
                resId = R.mipmap.ic_icon_big_ac7;
            } else {
                resId = R.mipmap.ic_icon_big_unknow;
            }
        else {
            resId = R.mipmap.ic_icon_big_unknow;
        }
        ivRouterIcon.setImageResource(resId);
        // The host must be a MainActivity, or this cast throws.
        MainActivity mainActivity = (MainActivity) getActivity();
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                try {
                    Protocal0501Parser parser = (Protocal0501Parser) baseResult;
                    // HAS_5G is set when the reply lists exactly two Wi-Fi entries; entry 0
                    // supplies the SSID that is shown.
                    Constants.HAS_5G = 2 == parser.wifiDetail.length;
                    newSsid = parser.wifiDetail[0].ssid;
                    ssid.setText(parser.wifiDetail[0].ssid);
                    // The listener is attached only here, after a successful reply; until then the
                    // button has no listener from this class.
                    btnOk.setOnClickListener(view -> mainActivity.showNoLoginActivity());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i) {
            }
        });
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();

        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, ""); //清除保存的sn和meshid
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
    }

    /**
     * Updates the SSID only once the view is bound; before that the call does nothing and newSsid
     * stays as it was.
     */
    public void showSsid(String ssid_2_4) {
        if (this.ssid != null) {
            this.ssid.setText(ssid_2_4);
            this.newSsid = ssid_2_4;
        }
    }
}
