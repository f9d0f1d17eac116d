/*
 * Declares the calls between the guest network screen and its presenter: the presenter reads and
 * writes a Wlan.WlanCfgAll, and the view receives the read result as a parser, save outcomes,
 * errors, and a list of integer choices through showChoiceTime.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;

public class GuestNetContract {
    interface guestNetPresenter extends BasePresenter{
        void getGuestCfg();

        void setGuestCfg(Wlan.WlanCfgAll cfg);
    }

    interface guestNetView extends BaseView<guestNetPresenter> {
        void showError(int code);

        void showSetting(Protocal1903Parser wlanCfgAll);

        void showSaveSuccess();

        void showSaveFailed();

        void showChoiceTime(List<Integer> list);
    }
}
