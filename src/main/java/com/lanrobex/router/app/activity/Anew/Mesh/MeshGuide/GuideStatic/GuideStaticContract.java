/*
 * Pairs the view and presenter interfaces for the static-IP guide step: the view sends one WanCfg
 * through setWanCfg and receives the outcome through popup, error, troubleshooting or next-step
 * callbacks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideStatic;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideStaticContract {

    interface guideStaticView extends BaseView<guideStaticPresenter> {

        void hidePopWindow();
        void showErroCode(int code);
        void showTroubleType(int code,int type);
        void showNextStep(String meshId);

    }

    interface guideStaticPresenter extends BasePresenter {

        void setWanCfg(Wan.WanCfg wanCfg);


    }
}
