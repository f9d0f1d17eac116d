/*
 * Defines the contract between a WAN internet settings screen and its presenter. The presenter
 * offers requests to set, fetch and check the WAN configuration and to fetch WLAN info. The view
 * declares callbacks for successes, error return codes, mesh connection status and the SSID.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class InternetSettingContract {
    interface internetSettingView extends BaseView<internetSettingPresenter> {
        void showSuccessSetData();
        void showSuccessResult(Protocal1802Parser protocal1802Parser);
        void ShowErrorResult(int ret);
        void showStatus(Wan.MESH_CONN_STA status);
        void showSetFailed(int ret);
        void showWlanInfo(String ssid);
    }
    interface internetSettingPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg wanCfg);
        void getWanCfg();
        void checkWan();
        void getWlanInfo();
    }
}
