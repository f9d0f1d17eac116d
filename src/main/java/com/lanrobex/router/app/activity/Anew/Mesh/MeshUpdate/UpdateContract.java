/*
 * Declares the update screen's presenter operations and the view callbacks that answer them. The
 * operations are upgrade queries for a list of mesh device infos, an older query that takes no
 * list, fetching all nodes, and a download. The view receives version lists, node data,
 * older-query results and download progress, and it is told to show or hide popups and dialogs.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUpdate;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.UcMOlUpgrade;

import java.util.List;

public class UpdateContract {

    interface updatePresenter extends BasePresenter {

        void getUpgradeInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> list);

        void requestUpdateInfo(List<UcMOlUpgrade.fw_mesh_device_info_t> list);

        void requestOldUpdateInfo();

        void getAllNode();

        void download();

    }

    interface updataView extends BaseView<updatePresenter> {

        void showUpdateInfo(List<UcMOlUpgrade.version_info_t> list);

        void showAllNode(Protocal1700Parser parser);

        /**
         * Both counts are plain ints, so values above Integer.MAX_VALUE cannot be passed through
         * this callback.
         */
        void showDownloadInfo(int byteSum, int totalSum);

        void showUpgrade();

        void preparDownload(String path);

        void dismissDialog();

        void showOldUpdateInfo(Protocal0324Parser parser);

        void showCheckingPop();

        void hideCheckingPop();

    }
}
