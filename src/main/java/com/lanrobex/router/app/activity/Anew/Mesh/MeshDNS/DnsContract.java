/*
 * Declares the contract between the DNS screen and its presenter. The view receives the WAN
 * config, the WAN port status, errors and save results. The presenter fetches the config and port
 * status and sends a new WanCfg.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class DnsContract {
    interface dnsView extends BaseView<dnsPresenter>{
        void showError(int errorcode);
        void showResult(Protocal1802Parser protocal); //WAN配置信息
        void showWanStatus(Protocal1800Parser.WanPortStatus wanPortStatus);   //Wan口状态
        void showWanStatusError(int errorCode);   //Wan口状态
        void showSaveSucc();
        void showSaveFailed();
    }

    interface dnsPresenter extends BasePresenter{
        void getDnsCfg();
        void getWanStatus(); //Wan口状态
        /**
         * The outcome is reported back through showSaveSucc or showSaveFailed.
         */
        void setDnsCfg(Wan.WanCfg wanCfg);
    }
}
