/*
 * Edits the static IP settings of a WAN port and hands them to the host activity.
 * onActivityCreated reads the port config passed as "DATA", fills the inputs from its static part,
 * and registers a NotifyFragment whose getData the activity calls on save. Edits to the four
 * required inputs keep the save button in step with whether they are filled. On submit the inputs
 * are validated, and only if they pass is a one-port WanCfg with mode 1 sent through callBack.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.staticFragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnTextChanged;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.FragmentCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet.InternetSettingNewActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.DetectedDataValidation;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * 上网设置fragment （静态IP模式）: address, mask, gateway and DNS of the first WAN port.
 */
public class MeshStaticFragment extends BaseFragment {

    @Bind(R.id.mesh_internet_static_ip)
    CleanableEditText etStaticIp;
    @Bind(R.id.mesh_internet_static_mask)
    CleanableEditText etStaticMask;
    @Bind(R.id.mesh_internet_static_gateway)
    CleanableEditText etStaticGateway;
    @Bind(R.id.mesh_internet_static_dns1)
    CleanableEditText etStaticDns1;
    @Bind(R.id.mesh_internet_static_dns2)
    CleanableEditText etStaticDns2;

    /**
     * This value is written unchanged as the port mode on submit.
     */
    private final int mode = 1;
    private InternetSettingNewActivity activity;
    private FragmentCallBack mCallBack;
    private Wan.WanPortCfg mWanPortCfg;

    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_static_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host to be InternetSettingNewActivity. The same object receives
        // the finished config through FragmentCallBack.
        activity = (InternetSettingNewActivity) getActivity();
        mCallBack = activity;
        // The arguments carry the router's port config under "DATA".
        mWanPortCfg = (Wan.WanPortCfg) getArguments().getSerializable("DATA");
        activity.setmNotify(new InternetSettingNewActivity.NotifyFragment() {
            @Override
            public void getData() {
                Utils.hideSofe(getActivity());
                getSumitData();
            }
        });
        // With no config or no static part, the fields stay empty and saving stays off until the
        // four required ones are filled.
        if (mWanPortCfg != null && mWanPortCfg.hasStaticInfo()) {
            Wan.StaticCfg info = mWanPortCfg.getStaticInfo();
            etStaticIp.setText(info.getIpaddr());
            etStaticMask.setText(info.getMask());
            etStaticGateway.setText(info.getGateway());
            etStaticDns1.setText(info.getDns().getDns1());
            etStaticDns2.setText(info.getDns().getDns2());
        }
        // When nothing was loaded, no text changes and the watcher never fires, so the button
        // state is set here directly.
        isBtnEnable();
    }

    /**
     * Checks the fields as the setup guide's static step does, then hands the config to the
     * activity.
     */
    private void getSumitData() {
        String ip = etStaticIp.getText().toString();
        String mask = etStaticMask.getText().toString();
        String gateWay = etStaticGateway.getText().toString();
        String dns1 = etStaticDns1.getText().toString();
        String dns2 = etStaticDns2.getText().toString();
        int[] field_ip = new int[]{R.string.ip_addr, R.string.mask, R.string.gateway, R.string.dns1};
        // The || short-circuits: msVerifyWanIP runs only once the four required fields are
        // non-empty, and it is the only check that sees the second DNS. If either check fails, the
        // method returns and nothing is sent.
        if (!DetectedDataValidation.VerifyEmptyField(mContext, field_ip, new String[]{ip, mask, gateWay, dns1})
                || !Utils.msVerifyWanIP(mContext, ip, mask, gateWay, dns1, dns2)) {
            return;
        }
        // Automic false marks the DNS servers as entered by hand.
        Wan.WanDnsCfg dnsCfg = Wan.WanDnsCfg.newBuilder().setAutomic(false).setDns1(dns1).setDns2(dns2).build();
        Wan.StaticCfg staticCfg = Wan.StaticCfg.newBuilder()
                .setIpaddr(ip)
                .setMask(mask)
                .setGateway(gateWay)
                .setDns(dnsCfg)
                .build();
        // Built from the loaded port config, so fields this screen does not show are kept. Only
        // the mode and the static part are replaced.
        Wan.WanPortCfg wanPortCfg = mWanPortCfg.toBuilder().setMode(mode).setStaticInfo(staticCfg).build();
        // The WanCfg holds this one port, stamped with the current time in milliseconds.
        mCallBack.callBack(Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build());
    }

    @OnTextChanged(value = {R.id.mesh_internet_static_ip, R.id.mesh_internet_static_mask, R.id.mesh_internet_static_gateway, R.id.mesh_internet_static_dns1},
            callback = OnTextChanged.Callback.AFTER_TEXT_CHANGED)
    public void afterTextChanged(Editable s) {
        isBtnEnable();
    }

    /**
     * Saving needs address, mask, gateway and the first DNS; the second DNS may stay empty.
     */
    private void isBtnEnable() {
        // activity is set only in onActivityCreated, so a text change before then leaves the
        // button as it is.
        if (activity != null) {
            activity.isSaveBtnEnable(!TextUtils.isEmpty(etStaticIp.getText())
                    && !TextUtils.isEmpty(etStaticMask.getText())
                    && !TextUtils.isEmpty(etStaticGateway.getText())
                    && !TextUtils.isEmpty(etStaticDns1.getText()));
        }
    }
}
