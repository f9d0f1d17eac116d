/*
 * Contract between the Wi-Fi settings screen and its presenter: the presenter reads or writes the
 * whole WLAN configuration and reports each outcome back through the view's success and failure
 * callbacks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshWiFi;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class WiFiSettingContract {

    interface wifiSettingView extends BaseView<wifiSettingPresenter>{

       void getSuccess(Protocal1901Parser body);

       /**
        * The code is the request layer's failure code, or 546 when the read succeeded but returned
        * no body.
        */
       void getFaild(int code);

        void saveSuccess();

        void saveFailed(int code);

    }

    interface wifiSettingPresenter extends BasePresenter{

       void getWlanCfg();

        void setWlanCfg(Wlan.WlanCfgAll wlanCfg);

    }
}
