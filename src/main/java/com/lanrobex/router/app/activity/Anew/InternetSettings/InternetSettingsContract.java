package com.lanrobex.router.app.activity.Anew.InternetSettings;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0605Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * Internet (WAN) settings screen: the presenter reads each WAN port's connection type and saves
 * the ones the view built; the view shows them.
 */
public class InternetSettingsContract {

    interface Presenter extends BasePresenter {
        void getWanInfo();

        void saveInternetSettings(UcMWan.proto_wan_basic_detail[] details);
    }

    interface View extends BaseView<Presenter> {
        void handleWanInfo(Protocal0601Parser protocal0601Parser);

        void handleIpInfo(Protocal0605Parser protocal0605Parser);

        void showSaveingDialog();

        void hideSaveingDialog();
    }
}
