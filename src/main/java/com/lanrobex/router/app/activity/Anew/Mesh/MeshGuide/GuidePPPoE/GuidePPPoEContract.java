/*
 * Pairs the PPPoE guide view with a presenter that reads the WAN config for display and submits a
 * new one. The view receives the first WAN port's config or null, the next step's mesh id, trouble
 * codes, account errors and a request to hide its popup.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

/**
 * package: com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuidePPPoE
 * filename: GuidePPPoEContract
 */

public class GuidePPPoEContract {

     interface guidePPPoEPresenter extends BasePresenter {
        void setWanCfg(Wan.WanCfg wanCfg);

        void getWanCfg();

    }

     interface guidePPPoEView extends BaseView<guidePPPoEPresenter> {
         void showWanPortCfg(Wan.WanPortCfg wanPortCfg);

         void showNextStep(String id);

         void showTroubleType(int type, int errorType);

         void showAccountError();

         void hidePopWindow();
    }
}
