/*
 * Sends the Wi-Fi channel status and channel optimisation requests through mRequestService,
 * inherited from BaseModel, and hands the outcomes to the view. A status answer reaches
 * handleWifiStatus as a Protocal0505Parser, and some failure codes also produce a new parser with
 * only chan_2g_sta set. Every failure of either request reaches the view's ErrorHandle. The
 * constructor does not call setPresenter on the view.
 */
package com.lanrobex.router.app.activity.Anew.WifiAcclerate;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0505Parser;

public class WifiAccleratePresenter extends BaseModel implements WifiAcclerateContract.Presenter {

    private final WifiAcclerateContract.View mView;

    public WifiAccleratePresenter(WifiAcclerateContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }


    @Override
    public void getWifiChanelStatus() {
        mRequestService.getWifiChannelStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast expects the service to answer this request with a Protocal0505Parser;
                // any other result type throws ClassCastException.
                Protocal0505Parser protocal0505Parser = (Protocal0505Parser) result;
                mView.handleWifiStatus(protocal0505Parser);
            }

            @Override
            public void onFailure(int responseCode) {
                // Codes 4097 and 4098 give the view a new parser with only chan_2g_sta = 20 before
                // ErrorHandle runs, while codes 82 and 83 give the same parser after it, so the
                // view sees the two calls in opposite orders.
                if (4098 == responseCode||4097 == responseCode)
                {
                    Protocal0505Parser protocal0505Parser=new Protocal0505Parser();
                    protocal0505Parser.chan_2g_sta=20;
                    mView.handleWifiStatus(protocal0505Parser);
                }
                mView.ErrorHandle(responseCode);
                if (responseCode==82||responseCode==83)
                {
                    Protocal0505Parser protocal0505Parser=new Protocal0505Parser();
                    protocal0505Parser.chan_2g_sta=20;
                    mView.handleWifiStatus(protocal0505Parser);
                }
            }
        });
    }

    @Override
    public void optimzeChanel() {
        // A successful optimisation request changes nothing here; only a failure reaches the view.
        mRequestService.requestWifiChannelOpti(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }
}
