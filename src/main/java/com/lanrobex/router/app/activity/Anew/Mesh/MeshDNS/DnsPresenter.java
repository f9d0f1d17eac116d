/*
 * Connects a DNS screen to the request service inherited from BaseModel. getDnsCfg fetches the WAN
 * configuration and hands it to the view. setDnsCfg sends a Wan.WanCfg and, on success, requests
 * the configuration again. getWanStatus passes on the status of the first WAN port only. Every
 * outcome goes back through the view given to the constructor, and start and pause do nothing.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshDNS;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1800Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.List;

public class DnsPresenter extends BaseModel implements DnsContract.dnsPresenter {
    /**
     * Set only by the constructor and never checked for null; every callback below reports to this
     * view.
     */
    DnsContract.dnsView mView;
    public DnsPresenter(DnsContract.dnsView view){
        mView = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getDnsCfg() {
        mRequestService.GetWanCfg(new ICompletionListener(){
            @Override
            public void onSuccess(BaseResult result) {
                // The cast is unchecked, so a result of another type throws ClassCastException; a
                // null result passes the cast and takes the error branch.
                Protocal1802Parser parser = (Protocal1802Parser) result;
                if(parser != null){
                    mView.showResult(parser);
                }else {
                    // The fixed code 546 marks a success callback that carried no result.
                    mView.showError(546);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                    mView.showError(responseCode);
            }
        });
    }

    @Override
    public void setDnsCfg(Wan.WanCfg wanCfg) {
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The refresh request is issued before the success message, so the view's later
                // showResult carries the values just saved.
                getDnsCfg();
                mView.showSaveSucc();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showSaveFailed();
            }
        });
    }

    @Override
    public void getWanStatus() {
        mRequestService.GetWanStatus(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1800Parser protocal1800Parser = (Protocal1800Parser) result;
                // A null parser and a null or empty port list both lead to showWanStatusError(-1).
                List<Protocal1800Parser.WanPortStatus> wanPortStatuses = protocal1800Parser != null ? protocal1800Parser.getWan() : null;
                if(wanPortStatuses != null && wanPortStatuses.size() > 0) {
                    Protocal1800Parser.WanPortStatus wanPortStatuse = wanPortStatuses.get(0);
                    mView.showWanStatus(wanPortStatuse); //todo 多wan也只取第一个
                }else {
                    mView.showWanStatusError(-1);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                mView.showWanStatusError(responseCode);
            }
        });
    }
}
