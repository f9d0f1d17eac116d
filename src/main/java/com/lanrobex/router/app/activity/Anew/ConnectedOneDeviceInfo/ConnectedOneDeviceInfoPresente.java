/*
 * Looks up one device, identified by the MAC passed in, in the router's online-host list and fills
 * the view with its IP, connection type and online time. The constructor registers itself with the
 * view, and start() issues one asynchronous getOlHosts request whose callback does all the work.
 * If no entry matches, the view is filled with offline defaults.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;

public class ConnectedOneDeviceInfoPresente extends BaseModel implements ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente {
    ConnectedOneDeviceInfoConstract.onDeviceInfoView view;
    String mac;

    public ConnectedOneDeviceInfoPresente(ConnectedOneDeviceInfoConstract.onDeviceInfoView view, String mac) {
        this.view = view;
        this.mac = mac;
        view.setPresenter(this);
    }

    @Override
    public void pause() {

    }

    @Override
    public void start() {
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onFailure(int errorcode) {
                com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(errorcode);
            }

            @Override
            public void onSuccess(BaseResult baseResult) {
                Protocal1000Parser parser = (Protocal1000Parser) baseResult;
                ArrayList<OlHostDev> olHostDevs = parser.olHostDevArray;
                for (OlHostDev olhost : olHostDevs) {
                    if (mac.equals(olhost.getMac())) {
                        view.setIPAndMac(olhost.getMac(), olhost.getIp());
                        // Offline hosts report -1 instead of their access type, which is the same
                        // value the not-found branch uses.
                        view.setConnectType(olhost.getState() != CmdRouterListAResult.DevInfo.OnlineState.OFFLINE ? olhost.getAccess_type() : -1);
                        view.setOnlineTime(olhost.getOnline_time());
                        break;
                    }
                    // device not in the list: show it as offline
                    if (olHostDevs.indexOf(olhost) == olHostDevs.size() - 1) {
                        view.setIPAndMac(mac, "0.0.0.0");
                        view.setConnectType(-1);
                        view.setOnlineTime(0);
                    }

                }
            }
        });
    }
}
