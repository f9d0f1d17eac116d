/*
 * Declares the view and presenter interfaces for the welcome step of the mesh setup guide. The
 * presenter pushes system time, language, time zone and a default WAN setting, and reads the WAN
 * line state. The view shows either that state or an error code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;

public class GuideWelcomeContract {

    interface guideWelcomeView extends BaseView<guideWelcomePresenter> {
        void showErrorInfo(int errorCode);

        void showWanLineStatus(boolean wanLineStatus);

    }

    interface guideWelcomePresenter extends BasePresenter {
        void submitSysTime(BasicInfo.TimeInfo mTimeInfo);

        void submitLan(BasicInfo.APPLang mAppLang);

        void submitTimeZone(BasicInfo.MeshTimeZone mTimeZone);

        void setDefaultWanStatus();

        void getWanLineStatus();

    }
}
