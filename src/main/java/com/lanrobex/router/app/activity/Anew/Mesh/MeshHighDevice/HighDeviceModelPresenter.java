/*
 * Loads and saves the high device config for HighDeviceModelActivity through mRequestService.
 * start fetches the config and hands it to the view, with a null config and a failed request both
 * reported as getModelError; setHighDevModel sends a new status and reports success or the failure
 * code.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshHighDevice;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2315Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Advance;

public class HighDeviceModelPresenter extends BaseModel implements HighDeviceModelContract.highDevModelPresenter {
    HighDeviceModelContract.highDevModelView mView;

    public HighDeviceModelPresenter(HighDeviceModelContract.highDevModelView view) {
        this.mView = view;
    }

    @Override
    public void start() {
        getHighDevModel();
    }

    @Override
    public void pause() {
    }

    @Override
    public void setHighDevModel(int status) {
        // Each save carries the current time in milliseconds as its timestamp next to the status,
        // which the activity sends as 1 for on and 0 for off.
        Advance.HighDeviceConfig mHighDevConfig = Advance.HighDeviceConfig.newBuilder().setStatus(status).setTimestamp(System.currentTimeMillis()).build();
        mRequestService.SetHighDeviceConfig(mHighDevConfig, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                mView.setModelSuccess();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.setModelError(responseCode);
                LogUtil.v("HighDeviceModelPresenter", "设置高待机状态失败 code = " + responseCode);
            }
        });
    }

    public void getHighDevModel() {
        mRequestService.GetHighDeviceConfig(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal2315Parser parser = (Protocal2315Parser) result;
                Advance.HighDeviceConfig highDeviceConfig = parser.getHighDeviceConfig();
                // A reply without a config is handled like a failed request, so the view still
                // gets a callback that ends its loading state.
                if (highDeviceConfig != null)
                    mView.getModelSuccess(highDeviceConfig);
                else
                    mView.getModelError();
            }

            @Override
            public void onFailure(int responseCode) {
                mView.getModelError();
                LogUtil.v("HighDeviceModelPresenter", "设置高待机状态失败 code = " + responseCode);
            }
        });
    }

}
