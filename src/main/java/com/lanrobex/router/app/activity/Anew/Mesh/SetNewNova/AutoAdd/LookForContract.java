/*
 * Defines the view and presenter pair for the screen that finds a new mesh node and adds it. The
 * presenter sends the node requests and reports each outcome back through one of the view's show
 * methods.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.SetNewNova.AutoAdd;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class LookForContract {


    interface lookView extends BaseView<lookPresenter> {

        void showFoundSuccess(List<Node.MxpInfo> nodeList);

        void showNotFound();

        void showAddSuccess();

        void showAddFailed();

        void showRealAdd();

        /**
         * Receives either the response code of a non-zero query result or the failure code of the
         * request.
         */
        void showRealFailed(int i);

        void showCheckResult(Node.MxpInfo node);

        void showCheckError(int errcode);
    }

    interface lookPresenter extends BasePresenter {

        void checkNewNova();

        void addNova(Node.MxpManageList mxpList);

        void querryNodeResult(Node.MxpInfo nodemode);

        void delNode(Node.MxpManageList mxpList);

        void checkNodeBySN(String sn);
    }
}
