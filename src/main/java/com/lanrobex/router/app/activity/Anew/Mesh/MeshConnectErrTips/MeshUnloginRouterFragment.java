/*
 * Shows the screen for a router the app is not logged into. It sets a fixed lookup icon, wires the
 * OK button to the host activity's no-login tips, and asks the router for its WLAN configuration
 * so the first network's SSID can be shown. The fetched SSID is cached on the application object,
 * so onResume can show it again before a new fetch returns.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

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
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class MeshUnloginRouterFragment extends BaseFragment{

    private int resId = 0;
    @Bind(R.id.id_bind_router_ssid)
    TextView ssid;
    @Bind(R.id.id_dialogplus_ok)
    Button btnOk;

    @Bind(R.id.iv_router_icon)
    ImageView ivRouterIcon;
    @Override
    public int getLayoutID() {
        return R.layout.mesh_fragment_un_login_router;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        String model = mApp.getBasicInfo().model;
        String sn = mApp.getBasicInfo().sn;
        int productId = Utils.getTypeByProduct(model);
        if (productId == -1) {
            productId = Utils.getProductType(sn);
        } else {
            productId = Utils.getTypeByProduct(model);
        }

        resId = R.mipmap.ic_look_for;

        ivRouterIcon.setImageResource(resId);
        // The cast requires the host to be MeshMainActivity; any other host throws
        // ClassCastException here, before the click listener is set.
        final MeshMainActivity activity= (MeshMainActivity) getActivity();
        btnOk.setOnClickListener(v -> activity.showNoLoginTips());

        getSsid();
        return view;
    }
    /**
     * Runs asynchronously. On success it takes the SSID from the first WLAN entry (index 0), but
     * only when the response has at least one entry; it then shows the SSID and caches it in the
     * app. Failure is ignored, so any SSID already on screen stays.
     */
    public void getSsid(){
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser responseParser =(Protocal1901Parser) result;
                final Wlan.WlanCfgAll data = (Wlan.WlanCfgAll) responseParser.getWlanCfgAll();
               if(data!=null&&data.getWlanCount()>0) {
                   final String ssidStr=data.getWlan(0).getSsid();
                   showSsid(ssidStr);
                   mApp.setmSsid(ssidStr);
               }
            }

            @Override
            public void onFailure(int error) {

            }
        });
    }
    @Override
    public void onResume() {
        // Each resume writes empty strings over the stored last-managed serial number and mesh ID.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");

        // Shows the SSID cached by an earlier fetch; before any fetch succeeds this is skipped by
        // showSsid's empty check.
        showSsid(mApp.getmSsid());
        super.onResume();
    }
    /**
     * Does nothing for null or empty names, or when the bound TextView field is null, so a late
     * network callback cannot write to a missing view.
     */
    public void showSsid(String name){
        if(!TextUtils.isEmpty(name)&&ssid!=null){
            ssid.setText(name);
        }
    }
}
