/*
 * Reads and writes the notification settings through mRequestService, which comes from BaseModel,
 * and reports every outcome to the view passed in. getNotificationSwitch feeds showSwitch with the
 * stored values or, when none come back, with defaults. setNotificationSwitch ends in
 * hideSaveingDialog and a success toast. A failure code from either request goes to the view's
 * ErrorHandle.
 */
package com.lanrobex.router.app.activity.Anew.NotificationSwitch;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.LogUtil;
import com.lanrobex.router.network.net.cloud.CmdNotificatonResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;

public class NotificationSwitchPresenter extends BaseModel implements NotificationSwitchContract.Presenter {

    private final NotificationSwitchContract.View mView;

    public NotificationSwitchPresenter(NotificationSwitchContract.View mView) {
        this.mView = mView;
    }

    @Override
    public void pause() {

    }

    @Override
    public void getNotificationSwitch() {
        // The assigned-server socket is reset before every read of the settings.
        SocketManagerAssignServer.getInstance().resetSocket();
        mRequestService.requestNotification(new CloudICompletionListener() {
            @Override
            public void onFailure(int iReason) {
                mView.ErrorHandle(iReason);
            }

            @Override
            public void onSuccess(BaseResult result) {
                // Casting a null result yields null without throwing, so the null check below
                // still decides the path.
                CmdNotificatonResult cmdNotificatonTask = (CmdNotificatonResult) result;
                LogUtil.i("skyHuang", "getNotificationSwitch  onSuccess"+ cmdNotificatonTask );
                // With no result, the view shows every switch on with a 22:00 to 08:00 period, and
                // the same defaults are written back without any save feedback to the view.
                if (result == null) {
                    mView.showSwitch(1, 1, 1, 1, "22:00", "08:00");
                    mRequestService.setNotification(1, 1, 1, 1, "22:00", "08:00", new CloudICompletionListener() {
                        @Override
                        public void onFailure(int iReason) {
                            // A failed write-back is only logged; the view already shows the
                            // defaults and gets no error.
                            LogUtil.i("skyHuang", "default notification write-back onFailure " + iReason);
                        }

                        @Override
                        public void onSuccess(BaseResult result) {
                        }
                    });
                }else {
                    // The order matches showSwitch: notificationEnable goes to warning,
                    // notificationTimeEnable to notify, NodeNotice to offline and AdNotice to
                    // news.
                    mView.showSwitch(cmdNotificatonTask.notificationEnable, cmdNotificatonTask.notificationTimeEnable,
                            cmdNotificatonTask.NodeNotice, cmdNotificatonTask.AdNotice,cmdNotificatonTask.startTime,
                            cmdNotificatonTask.endTime);
                }
            }
        });
    }

    @Override
    public void setNotificationSwitch(int warning, int notify, int offline, int news, String startTime, String endTime) {
        // All six values are sent together, so each save carries the whole setting, times
        // included.
        mRequestService.setNotification(warning, notify, offline,  news, startTime, endTime, new CloudICompletionListener() {
            @Override
            public void onFailure(int iReason) {
                // A failed save reaches the same ErrorHandle as a failed read, which hides both
                // dialogs.
                mView.ErrorHandle(iReason);
            }

            @Override
            public void onSuccess(BaseResult result) {
                mView.hideSaveingDialog();
                CustomToast.ShowCustomToast(R.string.save_successfully);

            }
        });
    }

    @Override
    public void start() {

    }
}
