/*
 * Declares the contract between the connect-devices screen and its presenter. ContractView lists
 * what the presenter can ask the screen to do: show error or tip pages, router dialogs and toasts,
 * the current SSID, or move to mesh screens. ContractPrenter lists what the screen asks of the
 * presenter: discovery, login and binding, listing, switching and unbinding routers, cloud account
 * actions and WAN checks. ConnectDevicesFragment implements the view side and receives its
 * presenter through setPresenter.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevices;

import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.activity.Anew.base.BasePresenter;
import com.lanrobex.router.app.activity.Anew.base.BaseView;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;

import java.util.ArrayList;

public class ConnectDevicesContract {
    /**
     * Every method here is called by the presenter. The fragment implementation checks whether its
     * activity is still attached before touching most UI.
     */
    interface ContractView extends BaseView<ContractPrenter> {
        void addRouterItem(RouterData routersData);

        void addNoWan();

        void showSsid(String ssid);

        void addAuthFailed();

        void addServicesNoResponse();

        void addNetConnectting();

        void addNetERR();

        void goToMeshMain(int mode);

        void dismissLoadingDialog();

        void addNewRouteDialog(String ssid);

        /**
         * The implementation returns false while a tip page without live data is on screen, and
         * true otherwise.
         */
        boolean isShouldRefeshData();

        /**
         * In the implementation, the boolean decides whether the router selection dialog is shown,
         * or only its list data is refreshed.
         */
        void showAllrouters(ArrayList<RouterData> mListDatas, boolean needPassword);

        void showNodevice();

        void showLoginRouterDialogPlus(String ssid);

        void dismissLoginDialog();

        void showNotSupportDialog();

        void dismissMenuDialog();

        void stopGetHosts();

        void dismissAllRouterDialog();

        void showCloudTip();

        void showBindToast();

        void dismissBindToast();

        void addDeviceList(boolean isMescVersion);

        void replaceFragment(BaseFragment fragment);

        void showF9ApMode();

        void showNoTendaRouteDialogPlus();

        void showFoundNewNova(Protocal0100Parser f0100, String ssid);

        void showLoadingDialog();
    }

    /**
     * Results of these calls come back through ContractView methods rather than return values.
     */
    interface ContractPrenter extends BasePresenter {
        void checkNewRouter();
        void loginAndBindNewRouter(String pwd, boolean rem, boolean admin);

        void getAllRouters();

        void getSupportType();

        void getSsid();

        void initWanInfo();

        void mThirdLogin(String platformName, String type);

        void switchRouters(RouterData data, boolean justSwitchChannel);

        /**
         * The view passes the serial numbers selected in the router dialog, plus the adapter's
         * local-or-cloud selection flag.
         */
        void unbindRouters(ArrayList<RouterData> users, boolean isMesh);

        void upCloudAcount();

        void autoConnnectRouter();

        /**
         * Lets the presenter call back into the hosting activity; the fragment passes its activity
         * only when that activity implements FragmentListener.
         */
        void setFragmentListener(ConnectDevicesPresente.FragmentListener fragmentListener);
    }
}
