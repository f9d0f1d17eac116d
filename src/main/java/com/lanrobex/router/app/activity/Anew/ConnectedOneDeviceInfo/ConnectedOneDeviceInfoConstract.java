/*
 * Contract pairing the device-info view, which shows connection type, online time, MAC and IP,
 * with its presenter, which has no methods of its own.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;

public class ConnectedOneDeviceInfoConstract {

    interface onDeviceInfoView extends BaseView<OneDeviceInfoPresente> {

        void setConnectType(int type);

        void setOnlineTime(int time);

        void setIPAndMac(String mac, String IP);

    }

    interface OneDeviceInfoPresente extends BasePresenter {

    }
}
