/*
 * Declares the two interfaces through which the master-device screen and its presenter talk. The
 * presenter fetches node status or asks for a removal, and reports back only through the view's
 * callbacks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

/**
 * mesh主设备功能界面的契约类
 */

public class MasterDevContract {

    interface masterDevView extends BaseView<masterDevPresenter>{
        //获取到网络返回的设备节点信息时调用
        void showMasterDev(Node.MxpInfo mInfo);

        //获取到节点数目
        void showNodeCount(int size);

        //请求出错时调用
        void showError(int responseCode);

        //当解除关联请求不成功时调用
        void showDelFailed(int responseCode);

        //当解除关联成功时调用
        void showDelSuccess();
    }

    /**
     * Neither request returns a value; each result arrives later through one of the view's
     * callbacks.
     */
    interface masterDevPresenter extends BasePresenter{

        //请求节点状态，并根据sn查找对应的设备信息
        void getMasterDev(String mSerial);

        //请求将设备解除关联
        void delMasterDev(Node.MxpManageList mxpManageList);

    }
}
