/*
 * Loads and saves the QoS rule through the mRequestService inherited from BaseModel, then reports
 * back to its view. Each request shows a dialog on the view and hides it in both callbacks before
 * doing anything else. The view must therefore be a BaseActivity, or the casts fail.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshQOS;

import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2308Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class NoopsychePresenter extends BaseModel implements NoopsycheContract.noopsPresenter {
    NoopsycheContract.noopsView mView;

    public NoopsychePresenter(NoopsycheContract.noopsView noopsView) {
        mView = noopsView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void getQos() {
        ((BaseActivity) mView).showLoadingDialog();
        mRequestService.GetQOS(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ((BaseActivity) mView).hideLoadingDialog();
                // The result is cast to the protocol-2308 parser, so the GetQOS request must
                // deliver that type. On failure the view gets no callback beyond the hidden
                // dialog.
                mView.setView((Protocal2308Parser) result);
            }

            @Override
            public void onFailure(int responseCode) {
                ((BaseActivity) mView).hideLoadingDialog();
            }
        });
    }

    @Override
    public void setQos(Advance.QosRule qos) {
        ((BaseActivity) mView).showSaveDialog();
        mRequestService.SetQOS(qos, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                ((BaseActivity) mView).hideSaveDialog();
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                ((BaseActivity) mView).hideSaveDialog();
                // Passes the response code through so the view can log it.
                mView.saveFail(responseCode);
            }
        });
    }
}
