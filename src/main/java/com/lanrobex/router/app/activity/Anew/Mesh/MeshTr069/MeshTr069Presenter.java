/*
 * Links the TR-069 screen's view to the request service inherited from BaseModel. start reads the
 * current config and passes it to showTr069Info. setTr069Info sends a config and reports back
 * through saveSuccess or hideSaveingDialog.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshTr069;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2327Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class MeshTr069Presenter extends BaseModel implements MeshTr069Contract.meshTr069Presenter {
    MeshTr069Contract.meshTr069View mView;

    public MeshTr069Presenter(MeshTr069Contract.meshTr069View mView) {
        this.mView = mView;
    }

    /**
     * Starting the presenter loads the current config.
     */
    @Override
    public void start() {
        mRequestService.GetTr069Cfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The result is cast to Protocal2327Parser, so any other result type from
                // GetTr069Cfg throws a ClassCastException.
                mView.showTr069Info(((Protocal2327Parser) result).getTr069Cfg());
            }

            @Override
            public void onFailure(int code) {
                mView.getError(code);
            }
        });
    }

    /**
     * No request is cancelled here, so replies that are still pending reach the view after a
     * pause.
     */
    @Override
    public void pause() {

    }

    @Override
    public void setTr069Info(Advance.Tr069Cfg info) {
        mRequestService.SetTr069Cfg(info, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.saveSuccess();
            }

            @Override
            public void onFailure(int code) {
                // A failed write drops the error code: only hideSaveingDialog is called, and
                // getError is never called.
                mView.hideSaveingDialog();
            }
        });
    }
}
