/*
 * Presenter that connects a mesh internet settings view to the request service inherited from
 * BaseModel, and forwards each reply to that view. setWanCfg sends a WAN configuration. On failure
 * it resends the same configuration after one second, up to three times, but only while start has
 * been called more recently than pause. getWanCfg, getWlanInfo and checkWan each make one request
 * and pass the parsed result to the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshInternet;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1802Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class InternetSettingPresenter extends BaseModel implements InternetSettingContract.internetSettingPresenter{
    /**
     * Set by start and cleared by pause; it starts as false, so no retry is scheduled before start
     * runs.
     */
    private boolean isContinue;
    InternetSettingContract.internetSettingView mView;
    /**
     * Shared by every setWanCfg call and set back to 0 only on success.
     */
    private int retry = 0;//错误重试控制，重试三次后可取

    /**
     * Last configuration given to setWanCfg; the delayed retry resends it.
     */
    Wan.WanCfg mWanCfg;

    public InternetSettingPresenter(InternetSettingContract.internetSettingView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {
        isContinue = true;
    }

    @Override
    public void pause() {
        isContinue = false;
    }

    //设置失败后隔1000毫秒设置一次
    private void retrySub() {
        if (isContinue) {
            // The timer emits once after 1000 ms, and the resend runs on the Android main thread.
            Observable.timer(1000, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            if (mWanCfg != null) {
                                setWanCfg(mWanCfg);
                            }
                        }
                    });
        }
    }

    @Override
    public void setWanCfg(final Wan.WanCfg wanCfg) {
        // Stored before the request so a later retry sends this exact configuration.
        mWanCfg = wanCfg;
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.i("-----------","成功");
                retry = 0;
                mView.showSuccessSetData();
            }

            @Override
            public void onFailure(int responseCode) {
                LogUtil.i("---------retry","重试第"+retry+"次--responseCode="+responseCode);
                // With retry at 0, 1 and 2, each failure schedules a resend. A fourth consecutive
                // failure finds retry at 3 and reports responseCode to the view. When paused, a
                // failure under the limit only increments the counter and the view is not told.
                if (retry<3){
                    retrySub();
                    retry++;
                }else {
                    mView.showSetFailed(responseCode);
                }
            }
        });
    }

    @Override
    public void getWanCfg() {
        mRequestService.GetWanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // Cast assumes the service returns this parser type; any other type throws
                // ClassCastException.
                Protocal1802Parser protocal1802Parser = (Protocal1802Parser)result;
                mView.showSuccessResult(protocal1802Parser);
            }

            @Override
            public void onFailure(int responseCode) {
                mView.ShowErrorResult(responseCode);
            }
        });
    }

    // 获取路由器信息
    @Override
    public void getWlanInfo() {
        mRequestService.GetWlanCfg(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1901Parser parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll cfgAll = parser.getWlanCfgAll();
                if (cfgAll != null) {
                    List<Wlan.WlanCfg> wlanCfgs = cfgAll.getWlanList();
                    // Only the first WLAN entry's SSID is shown; a null config or an empty list
                    // leaves the view untouched.
                    if (wlanCfgs != null && wlanCfgs.size() > 0) {
                        String name = wlanCfgs.get(0).getSsid();
                        mView.showWlanInfo(name);
                    }
                }
            }

            // Failures here are ignored and the view gets no callback.
            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    public void checkWan() {
        mRequestService.GetWanDiag(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1804Parser parser = (Protocal1804Parser) result;
                // Status is read from the first diagnostic entry only.
                Wan.MESH_CONN_STA status = parser.getnWanDiag().getDiags(0).getStatus();
                mView.showStatus(status);
            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

}
