/*
 * Declares the view and presenter pair for the Wi-Fi setup step: the presenter sends requests to
 * the router, and the view receives each result or error code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWiFi;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuideWiFiContract {
    interface guideWiFiView extends BaseView<guideWiFiPresenter> {
        void showInfo(List<Wlan.WlanCfg> wlanCfgs);
        void showInfoError(int errCode);

        void showCreateOk();
        void showCreateError(int errCode);

        /**
         * GuideWiFiActivity answers setGuideDoneSuccess by calling createWiFi, and answers
         * getMeshId or getErroId by scheduling another getBaseInfo.
         */
        void setGuideDoneSuccess();
        void setGuideDoneError(int errorCode);
        void showIsSuite(boolean isSuite);
        void suiteError(int errCode);
        void getMeshId(String meshId);
        void getErroId(int errCode);

    }

    interface guideWiFiPresenter extends BasePresenter {
        void requestWiFiInfo();//获取wifi信息
        void createWiFi(Wlan.WlanCfgAll message);//创建wifi

        void setGuideDone();
        void getIsSuit();
        void getBaseInfo();
    }
}
