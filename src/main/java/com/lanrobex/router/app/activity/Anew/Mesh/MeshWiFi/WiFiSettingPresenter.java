/*
 * Presenter that sends WLAN configuration read and write requests through the mRequestService
 * inherited from BaseModel. It forwards each asynchronous result to the view given at
 * construction. start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingPresenter extends BaseModel implements WiFiSettingContract.wifiSettingPresenter {

    WiFiSettingContract.wifiSettingView mView;

    public WiFiSettingPresenter(WiFiSettingContract.wifiSettingView view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult responseObj) {
                // Assumes the service delivers a Protocal1901Parser for this request; a null
                // result is reported as failure code 546 instead of passing null to the view.
                Protocal1901Parser body = (Protocal1901Parser) responseObj;
                if (body != null) {
                    mView.getSuccess(body);
                } else {
                    mView.getFaild(546);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getFaild(responseCode);
            }
        });
    }

    @Override
    public void setWlanCfg(Wlan.WlanCfgAll wlanCfg) {
        // The response body is not read: any onSuccess counts as saved, and the onFailure code
        // reaches saveFailed unchanged.
        mRequestService.SetWlanCfg(wlanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult responseObj) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.saveFailed(responseCode);
            }
        });

    }
}
