/*
 * Sends the power screen's requests through mRequestService, inherited from BaseModel, and hands
 * each result to the view it was built with. The two get methods pass parsed replies on.
 * setSignalStrength reports success or failure, and failures also go through the view's
 * ErrorHandle. start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.SignalStrength;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0507Parser;

public class SignalStrengthPresenter extends BaseModel implements SignalStrengthContract.Presenter {
    private final SignalStrengthContract.View mView;

    public SignalStrengthPresenter(SignalStrengthContract.View view) {
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser parser = (Protocal0501Parser) result;
                // Sets the shared HAS_5G flag as a side effect. It is true only when the reply
                // lists exactly two wifi entries.
                Constants.HAS_5G = parser.wifiDetail.length == 2;
                mView.handleWifiInfo(parser);
            }

            @Override
            public void onFailure(int errorCode) {
                mView.ErrorHandle(errorCode);
                // A failed wifi read still requests the power, so the view then also gets
                // handleSignalStrength or a second ErrorHandle.
                getSignalStrength();
            }


        });
    }

    @Override
    public void getSignalStrength() {
        mRequestService.getWifiPower(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.handleSignalStrength((Protocal0507Parser) result);
            }

            @Override
            public void onFailure(int errorCode) {
            mView.ErrorHandle(errorCode);
        }
    });

    }

    @Override
    public void setSignalStrength(int wifi_2g) {
        LogUtil.e("wifi_2g",""+wifi_2g);
        mRequestService.setWifiPower(wifi_2g, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.handleSetStrengthSuccess();
            }

            @Override
            public void onFailure(int errorCode) {
                // These codes are reported to the view as success. Any other code reaches
                // handleSetStrengthFailur and then ErrorHandle, in that order.
                if (errorCode == 0x52 || errorCode == 0x53 || errorCode == 0x54 || errorCode == 0x55) {
                    mView.handleSetStrengthSuccess();
                } else {
                    mView.handleSetStrengthFailur(errorCode);
                    mView.ErrorHandle(errorCode);
                }
            }
        });
    }


}
