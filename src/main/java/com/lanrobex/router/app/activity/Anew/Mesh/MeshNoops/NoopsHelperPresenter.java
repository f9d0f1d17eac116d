/*
 * Builds DeviceAssistant requests and sends them through the inherited request service, turning
 * each asynchronous reply into exactly one call on the view. Reading is keyed by a MAC address and
 * writing by an IP address. The view must be passed to the constructor before either request is
 * made, since both callbacks use it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshNoops;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2310Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsHelperPresenter extends BaseModel implements NoopsHelperContract.noopsHelperPresenter {
    NoopsHelperContract.noopsHelperView mView;
    private String mWiFiMac = "";

    public NoopsHelperPresenter(NoopsHelperContract.noopsHelperView view) {
        this.mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void getConnectInfo(String iPmac) {
        mWiFiMac = iPmac;
        Advance.DeviceAssistant mDevAss = Advance.DeviceAssistant.newBuilder()
                .setMac(iPmac)
                .build();

        mRequestService.GetDevAssistantCfg(mDevAss, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes the service answers this request with a Protocal2310Parser; any
                // other result type would throw ClassCastException here.
                Protocal2310Parser p2310 = (Protocal2310Parser) result;
                Advance.DeviceAssistant devAss = p2310.getDeviceAssistant();
                // A successful reply that carries no assistant data is reported to the view as a
                // failed read, the same as a transport failure.
                if (devAss != null) {
                    mView.showConnectInfo(devAss);
                } else {
                    mView.showGetFailed();
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showGetFailed();
                LogUtil.v("kami", "获取智能助手信息失败，错误码：" + responseCode);
            }
        });
    }

    @Override
    public void setConnectInfo(String ip) {
        // Only the IP is set on the write request; the MAC used for reading is not sent with it.
        Advance.DeviceAssistant mDevAss = Advance.DeviceAssistant.newBuilder()
                .setIp(ip)
                .build();

        LogUtil.v("kami", "---------" + ip);
        mRequestService.SetDevAssistantCfg(mDevAss, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The reply body is ignored; success only signals the view.
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.setFailed();
            }
        });
    }
}
