/*
 * Fetches the router's WAN connection types and writes edited details back, passing each reply to
 * the view. getWanInfo hands the parsed reply to handleWanInfo. saveInternetSettings shows a
 * saving dialog and sends the details, and either outcome hides that dialog before a success toast
 * with navigation or error handling. The constructor registers itself with the view, so the view
 * must exist first.
 */
package com.lanrobex.router.app.activity.Anew.InternetSettings;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMWan;

/**
 * Reads the WAN ports' connection types from the router and saves the ones the view built.
 */
public class InternetSettingsPresenter extends BaseModel implements InternetSettingsContract.Presenter {
    InternetSettingsContract.View mView;

    /**
     * The view gets its presenter as soon as this object is built.
     */
    public InternetSettingsPresenter(InternetSettingsContract.View view) {
        this.mView = view;
        mView.setPresenter(this);
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getWanInfo() {
        mRequestService.getWanConnectType(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The cast throws ClassCastException if the result is not a Protocal0601Parser.
                mView.handleWanInfo((Protocal0601Parser) result);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ErrorHandle(responseCode);
            }
        });
    }

    @Override
    public void saveInternetSettings(UcMWan.proto_wan_basic_detail[] details) {
        mView.showSaveingDialog();
        mRequestService.setWanConnectType(0, details, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The dialog is hidden first on both paths, so the toast or error handling runs
                // without it on screen.
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);
                mView.toNextActivity(null);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.hideSaveingDialog();
                mView.ErrorHandle(responseCode);
            }
        });
    }
}
