/*
 * Reads and writes the router's Elink switch for the view given at construction. start fetches the
 * status at once, and setElinkStatus builds a config holding the new status and the current time
 * before sending it. Results reach the view only through its callbacks; failures are logged with
 * their code and passed on.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshElink;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2313Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class ElinkPresenter extends BaseModel implements ElinkContract.elinkPresenter{


    ElinkContract.elinkView mView;

    public ElinkPresenter(ElinkContract.elinkView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        getElinkStatus();
    }

    @Override
    public void pause() {

    }

    public void getElinkStatus(){
        mRequestService.GetElink(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                Protocal2313Parser parser = (Protocal2313Parser) r;
                Advance.ElinkConfig elinkConfig = parser.getElinkConfig();
                // A response without a config is reported through showElinkError with the fixed
                // code 546 instead of a status.
                if(elinkConfig != null){
                    int mSwitch = elinkConfig.getStatus();
                    mView.showElinkStatus(mSwitch);
                }else{
                    mView.showElinkError(546);
                }

            }

            @Override
            public void onFailure(int code) {
                LogUtil.v("kami", "获取elink状态失败，code="+code);
                mView.showElinkError(code);
            }
        });
    }


    @Override
    public void setElinkStatus(int mSwitch) {
        // The timestamp is wall-clock milliseconds from System.currentTimeMillis at the moment the
        // request is built.
        Advance.ElinkConfig elinkConfig = Advance.ElinkConfig.newBuilder()
                .setStatus(mSwitch)
                .setTimestamp(System.currentTimeMillis())
                .build();
        // Success or failure here maps to setResultOk or setResultError, so the view can keep or
        // undo its toggle.
        mRequestService.SetElink(elinkConfig, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult r) {
                mView.setResultOk();
            }

            @Override
            public void onFailure(int code) {
                LogUtil.v("kami", "修改elink状态失败，code="+code);
                mView.setResultError(code);
            }
        });
    }
}
