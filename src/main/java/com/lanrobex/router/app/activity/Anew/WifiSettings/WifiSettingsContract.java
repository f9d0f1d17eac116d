package com.lanrobex.router.app.activity.Anew.WifiSettings;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

/**
 * WiFi name and password screen: the presenter reads the router's WiFi settings and saves them;
 * the view shows them, and after a save shows what was sent.
 */
public class WifiSettingsContract {

    interface Presenter extends BasePresenter {
        void requestWifiInfo();

        void saveWifiSettings(UcMWifi.proto_wifi_basic wifi_basic);
    }

    interface View extends BaseView<Presenter> {
        void handleWifiInfo(Protocal0501Parser wifiInfo);

        void saveWifiSettings();

        void refeshWifiInfo(UcMWifi.proto_wifi_basic wifi_basic);

        void showEncryModeDialog(int id);

        void hideSaveingDialog();
    }
}
