/*
 * Carries UPnP reads and writes between the view and the mRequestService inherited from BaseModel,
 * and reports each outcome through the stored view. getUpnp requests the current config and passes
 * the parsed reply to showGetSuccess. setUpnp sends the new config; on success it reports that and
 * then reads the config again.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUPnP;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2302Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class UPnPPresenter extends BaseModel implements UPnPContract.upnpPresenter {
    UPnPContract.upnpView mView;

    public UPnPPresenter(UPnPContract.upnpView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getUpnp() {
        mRequestService.GetUPnPCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                // The cast assumes GetUPnPCfg hands back a Protocal2302Parser; any other
                // BaseResult would throw ClassCastException here.
                Protocal2302Parser parser=(Protocal2302Parser) baseResult;
                mView.showGetSuccess(parser);
            }

            @Override
            public void onFailure(int rescode) {
                mView.showFailed(rescode);
            }
        });
    }

    @Override
    public void setUpnp(Advance.UPnPCfg uPnPCfg) {
        mRequestService.SetUPnPCfg(uPnPCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                mView.showSetSuccess();
                // The follow-up read makes showGetSuccess reset the view's switch and cached state
                // to whatever the service now reports.
                getUpnp();
            }

            @Override
            public void onFailure(int rescode) {
                mView.showSetFailed(rescode);
            }
        });
    }
}
