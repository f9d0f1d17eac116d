/*
 * Connects the WiFi settings view to the router's request service. The constructor registers this
 * presenter with the view. requestWifiInfo passes the parsed settings, or the error code, back to
 * the view. saveWifiSettings sends the given settings and then hides the save dialog, on success
 * and on failure alike.
 */
package com.lanrobex.router.app.activity.Anew.WifiSettings;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWifi;

/**
 * Reads the WiFi settings from the router and saves the ones the view built.
 */
public class WifiSettingsPresenter extends BaseModel implements WifiSettingsContract.Presenter {
    WifiSettingsContract.View mView;

    public WifiSettingsPresenter(WifiSettingsContract.View view) {
        this.mView = view;
        // The view gets its presenter here, so the view can only call requestWifiInfo or
        // saveWifiSettings once this constructor has run.
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void requestWifiInfo() {
        mRequestService.getWifiBasic(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast assumes getWifiBasic reports a Protocal0501Parser; any other result
                // type throws ClassCastException here.
                mView.handleWifiInfo((Protocal0501Parser) result);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void saveWifiSettings(final UcMWifi.proto_wifi_basic wifi_basic) {
        mRequestService.setWifiBasic(wifi_basic, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.hideSaveingDialog();
                // The view is refreshed from the same object it asked to save, not from a new read
                // of the router.
                mView.refeshWifiInfo(wifi_basic);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.hideSaveingDialog();
                mView.ErrorHandle(responseCode);
            }
        });
    }
}
