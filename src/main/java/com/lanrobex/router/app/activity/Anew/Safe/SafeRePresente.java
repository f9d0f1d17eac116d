/*
 * Loads the auto-protection state and security check info for the re-check screen and hands both
 * to the view, with start asking for a loading display.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1300Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1302Parser;

import rx.Observable;

public class SafeRePresente extends BaseModel implements SafeContract.safeRePresente{
    SafeContract.safeReView mView;


    public SafeRePresente(SafeContract.safeReView view) {
        mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {
        initReSafe(true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void initReSafe(boolean isLoad) {
        // Calls the view on every combined emission; isLoad decides whether the view rebuilds its
        // fragments or only refreshes the results.
        Observable.combineLatest(mergeRequestService.getAutoSafeState(),mergeRequestService.getSafeCheckInfo(),(protocal1302Parser,protocal1300Parser)->{
            mView.showRestartCheing(protocal1300Parser,protocal1302Parser,isLoad);
            return "";
        }).subscribe(s->{

        },throwable -> {
            // On error the view gets empty parsers and a non-loading call, so it refreshes with
            // them or closes.
            mView.showRestartCheing(new Protocal1300Parser(),new Protocal1302Parser(),false);
        });
    }


}
