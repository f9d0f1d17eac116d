/*
 * Declares the view and presenter interfaces for a screen that loads and shows a WlanCfg, fetches
 * router update info, and downloads an update while showing a progress dialog.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SettingBox;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;

public class CatcheContract {
    interface catcheView extends BaseView<catchePresenter> {

        void showUpdateState(int state);

        void showStartUpdateDialog();

        void showDownLoadDialog(String url);

        void dismissDownLoadDialog();

        /**
         * Takes the total and the current amount as separate values.
         */
        void showDownLoadDialogProgress(int max, int progress);

        void showRouterUpdateDialog(Protocal0324Parser info);

        void showWlanCfg(Wlan.WlanCfg data);

        void showWlanError();
    }

    interface catchePresenter extends BasePresenter{

        void getWlanCfg();

        void getUpdateInfo();

        void requestRouterUpdateInfo();

        void download();

        void getConnectMode();
    }
}
