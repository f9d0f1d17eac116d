/*
 * Pairs the guest network presenter and view interfaces. The presenter owns the parsed
 * Protocal0503Parser, exposes it through get and set, and saves the form. The view renders that
 * data, shows the limit pickers and the save and Wi-Fi restart dialogs, and can close itself.
 */
package com.lanrobex.router.app.activity.Anew.GuestNet;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0503Parser;

public class GuestNetContract {
    interface GuestNetPresente extends BasePresenter{
        Protocal0503Parser getGUestInfo();
        void setGUestInfo(Protocal0503Parser mGuestBodyParser);
        /**
         * The activity passes isGuestRadio as 1 or 0, and each SSID with its prefix already
         * prepended.
         */
        void saveGUestSetting(int isGuestRadio, String m24Gssid, String m5Gssid, String mPassword);
    }
    interface GuestNetView extends BaseView<GuestNetPresente>     {
        void initGuestNetInfo(Protocal0503Parser protocal0503Parser);
        void showLimitTimeTip(int time);
        void showLimitSpeedTip(int positio);
        void showForbidGuestNet();
        void showSaveingDialog();
        void hideSaveingDialog();
        void showWifiRebootDialog();
        void hideWifiRebootDialog();
        void finishActivity();
    }
}
