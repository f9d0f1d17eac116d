/*
 * Defines the contract between the mesh main fragment's view and its presenter as two
 * package-private interfaces. ContractPrenter holds the requests: network diagnosis, router
 * listing, login and binding, switching, unbinding, node adding and third-party login.
 * ContractView holds the callbacks through which results reach the screen: speeds, device count,
 * node list, dialogs, toasts and error handling. Because ContractView extends BaseView
 * parameterised with ContractPrenter, a view built on it is tied to a presenter of this contract.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment;

import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1700Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;

public class MeshMainFragmentContract {
    /**
     * View side; besides display callbacks it has boolean queries (refresh need, dialog
     * visibility, finished context) that let the presenter check screen state before acting.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        void setDevNum(int num);

        void setWanSpeed(int type, int dlSpeed, int upSpeed);

        void goToOldMain(RouterData data);

        void showMeshHomePage();

        boolean isShouldRefeshData();

        /**
         * The trouble category comes with a global code and a sub code, so handlers can branch on
         * both levels.
         */
        void wanErrHandle(MeshMainFragment.TROUBLETYPE type, int globalCode, int subCode);

        void dismissLoginDialog();

        void dismissBindToast();

        void dismissAllRouterDialog();

        void addNewRouteDialog(String sn);

        void showLoadingDialog();

        void dismissLoadingDialog();

        void showLoginRouterDialogPlus(String sn);

        void showNoTendaRouteDialogPlus();

        void setMeshNodeList(Protocal1700Parser parser);

        void showAddSuccess();

        void showAddFailed();

        void showRealAdd();

        void showRealFailed(int error_code);

        void showSsid(String ssid);

        /**
         * The isAuto flag separates an automatic listing of all routers from one the user asked
         * for.
         */
        void showAllrouters(ArrayList<RouterData> initData, boolean isAuto);

        boolean isLocalRoutersShown();

        boolean isNoconnectShown();

        void showFoundNewNova(Protocal0100Parser basicInfo, String sn);

        void stopGetHosts();

        boolean isContextFinish();

        void addRouterItem(RouterData data);

        void showNodevice();

        void showBindToast();

        void showNotSupportDialog();

        void showCloudTip();

        void dismissMenuDialog();
    }

    interface ContractPrenter extends BasePresenter {
        void getSsid();

        /**
         * The listener type is nested in MeshMainFragmentPresente, so implementations depend on
         * that class.
         */
        void setFragmentListener(MeshMainFragmentPresente.FragmentListener fragmentListener);

        void GetWanDiag();//获取网络诊断

        void addNova(Node.MxpManageList mxpManageList);

        void getAllRouters();

        /**
         * The two flags choose between binding the same router again and using a custom layout.
         */
        void loginAndBindNewRouter(String ssid, String op, boolean isBindRouterSame, boolean isCustomerLayout);

        void switchRouters(RouterData client, boolean isLogin);

        void getSupportType();

        /**
         * Receives the routers left unselected, and isSaveLayout says whether the current layout
         * is kept.
         */
        void unbindRouters(ArrayList<RouterData> unSelectedItems, boolean isSaveLayout);

        void querryNodeResult(Node.MxpInfo mxpInfo);

        void mThirdLogin(String type, String open_id);

        void initWanInfo();

        void checkNewRouter();

        void upCloudAcount();

        void autoConnnectRouter();
    }
}
