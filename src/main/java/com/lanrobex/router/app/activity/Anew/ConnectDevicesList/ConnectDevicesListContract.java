/*
 * Defines the two sides of the connected-devices screen: a presenter that can reload or stop host
 * polling, and a view that shows hosts, counts, WAN speed and offline states.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevicesList;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class ConnectDevicesListContract {
    interface ContractPrenter extends BasePresenter {

        void refreshDatas();
        void stopGetHosts();
    }
    public interface ContractView extends BaseView<ConnectDevicesListContract.ContractPrenter> {

        //路由已掉线 dialog

        void showRouterOffline();

        /**
         * 界面上 wan口速度显示
         * @param upSpeed,downSpeed
         */
        void setWanSpeed(int upSpeed,int downSpeed);

        void refreshRecycleListView(ArrayList<OlHostDev> hostList);

        void retryConnectOtherRouter();

        void setDeviceCount(String text);


        /**
         * Takes an android.view.View visibility constant; the base presenter passes View.GONE when
         * command 602 is unavailable.
         */
        void showSpeedLayout(int visible);
    }
}
