/*
 * Reads and writes the guest network configuration for the view given at construction. Reads hand
 * the parser to showSetting. A successful write starts a new read through getGuestCfg and then
 * reports the save, so showSetting is called again with the stored settings when that read
 * succeeds.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1903Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class GuestNetPresenter extends BaseModel implements GuestNetContract.guestNetPresenter{

    GuestNetContract.guestNetView mView;

    public GuestNetPresenter(GuestNetContract.guestNetView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getGuestCfg() {

        mRequestService.GetGuestCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                Protocal1903Parser protocal1903Parser = (Protocal1903Parser) r;
                // Casting a null result gives null rather than throwing, so an empty answer is
                // reported as error code 546.
                if (protocal1903Parser != null) {
                    mView.showSetting(protocal1903Parser);
                } else {
                    mView.showError(546);
                }

            }

            @Override
            public void onFailure(int code) {
                mView.showError(code);
            }
        });
    }

    @Override
    public void setGuestCfg(Wlan.WlanCfgAll cfg) {
        mRequestService.SetGuestCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                getGuestCfg();
                mView.showSaveSuccess();
            }

            @Override
            public void onFailure(int code) {
                // The failure code is dropped, because showSaveFailed takes no argument.
                mView.showSaveFailed();
            }
        });
    }
}
