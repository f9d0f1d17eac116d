/*
 * Presenter for the DHCP and WLAN settings screens: each method sends one request through the
 * inherited mRequestService and routes the answer back to the view given at construction. Reads
 * cast the result to the parser type for that request before handing it on, and failures pass the
 * numeric code through unchanged. start and pause do nothing, so nothing is fetched until the view
 * calls one of the request methods.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDhcp;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2306Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class DhcpPresenter  extends BaseModel implements DhcpContract.dhcpPresenter {



    DhcpContract.dhcpView mView;

    public DhcpPresenter(DhcpContract.dhcpView view){
        mView = view;
    }
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDhcp() {

        // Success hands the whole parser to showGetSuccess; failure goes to getFaild, the same
        // callback getWlanCfg uses on failure, so the code alone does not tell the view which read
        // failed.
        mRequestService.GetDhcpsCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                Protocal2306Parser protocal2306Parser = (Protocal2306Parser) r;
                mView.showGetSuccess(protocal2306Parser);
            }

            @Override
            public void onFailure(int code) {
                mView.getFaild(code);
            }
        });

    }

    @Override
    public void setDhcp(final Advance.DhcpCfg cfg) {
        // Save results use showSetSuccess and showFailed, which are separate from the read
        // callbacks.
        mRequestService.SetDhcpsCfg(cfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                mView.showSetSuccess();
            }

            @Override
            public void onFailure(int code) {
                mView.showFailed(code);
            }
        });
    }

    @Override
    public void getWlanCfg() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) r;
                mView.getSuccess(protocal1901Parser);
            }
            @Override
            public void onFailure(int code) {
                mView.getFaild(code);
            }
        });
    }

}
