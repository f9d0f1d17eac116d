/*
 * Declares the paired view and presenter interfaces for a router tools screen: the view shows
 * reboot, reset and firmware download and update dialogs, and the presenter offers the matching
 * router actions, update checks and item lists. Both are package-private, so only this package can
 * use them.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.app.view.MyGridView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;

import java.util.ArrayList;

public class ToolsBoxContract {
    /**
     * Parameterising BaseView with ToolsBoxPresenter ties this view to this presenter type.
     */
    interface ToolsBoxView extends BaseView<ToolsBoxPresenter> {
        void showRebootAndResetDialog(int type);//显示重启和恢复出厂跳转的dialog

        void showUpdateState(int typeText);//显示固件是否需要更新

        void showDownLoadDialog(String typeText);//显示固件下载dialog

        void showDownLoadDialogProgress(int progress);//显示固件下载进度

        void dismissDownLoadDialog();//关闭固件下载dialog

        void showRouterUpdateDialog(Protocal0324Parser info);//显示固件更新dialog

        void showStartUpdateDialog();

        void showRestartDownTip();

        void showResetDownTip();

        boolean fragmentIsVisible();
    }

    interface ToolsBoxPresenter extends BasePresenter {

        void clearUpdateInfo();

        void requestRouterUpdateInfo();

        void download();

        void getUpdateInfo();

        void rebootRouter();

        void resetRouter();

        ArrayList<MyGridView.MyGridPlugin> getIntelligenteApplicationData();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingMoreItemData();

        ArrayList<MyGridView.MyGridPlugin> getrouterSettingOneItemData();

        /**
         * The element type is nested in the concrete ToolsBoxPresent class, so this contract
         * depends on that implementation.
         */
        ArrayList<ToolsBoxPresent.RouterActionData> getExpandSettingData();
    }
}
