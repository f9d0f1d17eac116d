/*
 * Sends the notification period to the request service inherited from BaseModel and reports the
 * outcome to the view. Both callbacks hide the saving dialog first, then report either saveSuccess
 * or the error code through ErrorHandle.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch.PeriodSetting;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;

public class PeriodSettingPresenter extends BaseModel implements PeriodSettingContract.Presenter {
    private PeriodSettingContract.View view;

    PeriodSettingPresenter(PeriodSettingContract.View view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void setNotificationPeriod(int module_enable, int mode, int note_enable, int news_enable,
                                      String disable_time, String enable_time) {
        // The service receives the arguments in the order module_enable, news_enable, mode,
        // note_enable. With the activity's call this sends notice, 1, node, news, followed by the
        // start label as disable time and the end label as enable time.
        mRequestService.setNotification(module_enable, news_enable, mode, note_enable, disable_time, enable_time, new
                CloudICompletionListener() {

                    @Override
                    public void onSuccess(BaseResult baseResult) {
                        LogUtil.i("devTest", "setNotificationPeriod onSuccess");
                        view.hideSavingDialog();
                        view.saveSuccess();
                    }

                    @Override
                    public void onFailure(int code) {
                        LogUtil.e("devTest", "setNotificationPeriod onFailure");
                        view.hideSavingDialog();
                        view.ErrorHandle(code);
                    }
                });
    }
}
