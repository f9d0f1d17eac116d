/*
 * Implements the welcome-step presenter by sending router requests through the inherited
 * mRequestService. The time, language, time zone and default WAN submissions have callbacks that
 * ignore both success and failure, so the view never hears about them. Only getWanLineStatus
 * reports back, passing either the line state or an error code to the view.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1807Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

public class GuideWelcomePresenter extends BaseModel implements GuideWelcomeContract.guideWelcomePresenter {
    GuideWelcomeContract.guideWelcomeView mView;
    /**
     * Used both as the port index and as the mode, so the default config targets WAN port 0 with
     * mode 0.
     */
    private final int DHCP = 0;

    public GuideWelcomePresenter(GuideWelcomeContract.guideWelcomeView mView) {
        this.mView = mView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void submitSysTime(BasicInfo.TimeInfo mTimeInfo) {
        mRequestService.SetSysTime(mTimeInfo, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    public void submitLan(BasicInfo.APPLang mAppLang) {
        mRequestService.SetLang(mAppLang, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    @Override
    public void submitTimeZone(BasicInfo.MeshTimeZone mTimeZone) {
        mRequestService.SetSysTimeZone(mTimeZone, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });
    }

    /**
     * Builds a one-port config with automatic DNS and empty manual DNS fields, then sends it; the
     * result is ignored.
     */
    @Override
    public void setDefaultWanStatus() {

        Wan.WanDnsCfg dns = Wan.WanDnsCfg.newBuilder()
                .setDns1("")
                .setDns2("")
                .setAutomic(true)
                .build();
        Wan.DynamicCfg mDhcp = Wan.DynamicCfg.newBuilder()
                .setDns(dns)
                .build();
        Wan.WanPortCfg wanPortCfg = Wan.WanPortCfg.newBuilder()
                .setIdx(DHCP)
                .setMode(DHCP)
                .setDhcp(mDhcp)
                .build();
        Wan.WanCfg wanCfg = Wan.WanCfg.newBuilder()
                .addWan(wanPortCfg)
                .setTimestamp(System.currentTimeMillis())
                .build();
        mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

            }

            @Override
            public void onFailure(int responseCode) {

            }
        });

    }

    @Override
    public void getWanLineStatus() {
        mRequestService.IsWanLineUp(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1807Parser parser = (Protocal1807Parser) result;
                // A null reply is reported as error code 546, which goes to the same view method a
                // transport failure uses.
                if (parser == null) {
                    mView.showErrorInfo(546);
                }else {
                    boolean status = parser.status;
                    mView.showWanLineStatus(status);
                }
            }

            @Override
            public void onFailure(int responseCode) {
                // The transport's response code is passed to the view unchanged.
                mView.showErrorInfo(responseCode);
            }
        });
    }
}
