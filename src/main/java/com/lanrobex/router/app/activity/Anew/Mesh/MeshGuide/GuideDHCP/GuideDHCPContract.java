/*
 * Declares both sides of the DHCP guide screen: the view the presenter reports to through popup,
 * trouble and next-step callbacks, and the presenter that accepts the WAN config to submit.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideDHCP;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideDHCPContract {
    interface guideDhcpView extends BaseView<guideDhcpPresenter> {
        void hidePopWindow();

        void showNextStep(String meshId);

        void showTroubleType(int type,int errortype);

    }


    interface guideDhcpPresenter extends BasePresenter {
        /**
         * 提交WAN口联网配置
         */
        void setWanCfg(Wan.WanCfg cfg);


    }
}
