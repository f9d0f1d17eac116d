/*
 * Drives the mesh router list screen. It loads the account's cloud routers, then scans the current
 * network for local ones, and lets the user switch to, rename or unbind a router. Switching
 * chooses a path from whether the RouterData is local and whether it has a mesh id. Local routers
 * log in over the local socket; remote routers first probe the Wi-Fi gateway (non-mesh only), or
 * else bind through the devices server socket. Router requests go through the inherited
 * mRequestService and report back through view callbacks such as toMain, hidePop and
 * refreshRouterList.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.nohttp.HttpListener;
import com.lanrobex.router.app.nohttp.HttpResponseListener;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.AuthAssignServerManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.CloudICompletionListener;
import com.lanrobex.router.network.net.data.DevicesICompletionListener;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.yanzhenjie.nohttp.NoHttp;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Request;
import com.yanzhenjie.nohttp.rest.Response;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;

/**
 * Relies on mRequestService for router and cloud requests, and on mApp for the basic info (sn,
 * mesh_id) of the router currently managed; neither is declared in this class.
 */
public class MeshRoutersPresenter
        extends BaseModel
        implements MeshRoutersContract.meshRouterPresenter {

    boolean enabled = true;
    MeshRoutersContract.meshRouterView view;

    /**
     * Counts unbind resends after error code 19. It is shared by all unbind calls on this
     * presenter and reset to 0 on success or on the final failure.
     */
    private int sendNumber;

    /**
     * The view is later cast to BaseActivity (loading dialog) and to Context (QR scan), so the
     * object passed in must be both.
     */
    public MeshRoutersPresenter(MeshRoutersContract.meshRouterView view) {
        this.view = view;
    }

    @Override
    public void pause() {

    }


    @Override
    public void start() {

    }

    /**
     * Shows the loading dialog and then chooses a path from isLocal and the mesh id; the local
     * login failure handlers hide that dialog again.
     */
    @Override
    public void switchRouter(RouterData router) {
        ((BaseActivity) view).showLoadingDialog();
        if (router.isLocal()) {
            // Points the local socket at the router's own IP before any login request, because the
            // local login calls below take no address.
            SocketManagerLocal.getInstance().resetSocket(router.getAddr().ip);
            // Routers without a mesh id use the password-status request and an admin login; mesh
            // routers use the mesh status flow with QR scanning allowed (ver is true).
            if (TextUtils.isEmpty(router.getMesh())) {
                initLogin(router);
            } else {
                initLogin(router, true);
            }
        } else {
            if (TextUtils.isEmpty(router.getMesh())) {
                // A remote non-mesh router may still be reachable on the current Wi-Fi, so the
                // gateway is probed first; getLocalOldRouter falls back to the cloud path if the
                // sn does not match or the request fails.
                getLocalOldRouter(router);
            } else {
                connectCloudRouter(router);
            }

        }


    }

    @Override
    public void unbindRouter(RouterData router) {
        // Because && binds tighter than ||, this reads as (mesh id set and equal to the current
        // mesh_id) or (sn equal to the current sn). Only when the router being unbound is the one
        // now managed are the devices socket reset and the last-managed keys cleared.
        if (!TextUtils.isEmpty(router.getMesh()) && router.getMesh().equals(mApp.getBasicInfo().mesh_id) ||
                router.getSn().equals(mApp.getBasicInfo().sn)) {
            SocketManagerDevicesServer.getInstance().resetSocket();
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, "");
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, "");
        }
        // Blanks the stored value under the sn key and, if there is one, the mesh id key. Status 3
        // of the mesh initLogin reads these keys, so afterwards it finds nothing for this router.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, router.getSn(), "");
        if (!TextUtils.isEmpty(router.getMesh())) {
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, router.getMesh(), "");
        }

        // Only one of the two one-slot arrays gets a value: the mesh id for mesh routers,
        // otherwise the sn; the other keeps its single null entry.
        String meshes[] = new String[1];
        String sns[] = new String[1];
        if (TextUtils.isEmpty(router.getMesh())) {
            sns[0] = router.getSn();
        } else {
            meshes[0] = router.getMesh();
        }
        mRequestService.cloudSnListDelQ(meshes, sns, new ICompletionListener() {
            @Override
            public void onFailure(int Response) {
                LogUtil.i("meshrouterpresenter", "unbind error = " + Response);
                // Code 19 is retried after 3 seconds while sendNumber is at most 3, and
                // retryUnbind raises the counter after each resend. With repeated failures the
                // counter goes 0, 1, 2, 3, 4, so the fifth failure (after four retries) reaches
                // the toast branch.
                if (Response == 19 && sendNumber <= 3) {
                    Observable.timer(3 * 1000, TimeUnit.MILLISECONDS)
                            .subscribe(aLong -> {
                                        // Inside the lambda, this still refers to the anonymous
                                        // listener, so each retry reports back to this same
                                        // onFailure and the counter keeps rising.
                                        retryUnbind(meshes, sns, this, aLong);
                                    }, throwable -> {

                                    }

                            );

                } else {

                    CustomToast.ShowCustomToast(R.string.connectdevices_tip_unbindfailed);
                    view.hidePop();
                    sendNumber = 0;
                }
            }

            @Override
            public void onSuccess(BaseResult result) {
                sendNumber = 0;
                // Clears the retry counter and asks the view to reload with argument 2;
                // renameRouter passes 1 on success.
                view.refreshRouterList(2);

            }
        });
    }

    /**
     * Resends the same arrays with the original listener, then raises the counter once the call
     * returns.
     */
    private void retryUnbind(String[] meshes, String[] sns, ICompletionListener listener, Long aLong) {
        mRequestService.cloudSnListDelQ(meshes, sns, listener);
        sendNumber = sendNumber + 1;
    }

    @Override
    public void renameRouter(RouterData router, String rename) {
        // Resets the assign server socket before the cloud call. The rename request carries either
        // the sn or the mesh id, and the other stays an empty string.
        SocketManagerAssignServer.getInstance().resetSocket();
        String sn = "";
        String meshId = "";
        if (TextUtils.isEmpty(router.getMesh())) {
            sn = router.getSn();
        } else {
            meshId = router.getMesh();
        }
        mRequestService.cloudDevRename(sn, meshId, rename, new ICompletionListener() {
            @Override
            public void onFailure(int Response) {
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
                view.hidePop();
                LogUtil.i("meshrouterpresenter", "rename error = " + Response);
            }

            @Override
            public void onSuccess(BaseResult result) {
                view.refreshRouterList(1);
            }
        });
    }


    public void getLocalOldRouter(RouterData router) {

        // Finds the gateway of the current Wi-Fi and aims the local socket at it, so
        // getSysBaisicInfo queries whichever router serves this network.
        String gateway = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());

        SocketManagerLocal.getInstance().resetSocket(gateway);
        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0100Parser basicInfo = (Protocal0100Parser) result;
                // A null result falls back to the cloud path, as do an sn mismatch and any request
                // failure.
                if (basicInfo == null) {
                    connectCloudRouter(router);
                    return;
                }
                if (router.getSn().equals(basicInfo.sn)) {
                    // Builds a new local RouterData at the gateway on port 9000 with no mesh id,
                    // so the call back into switchRouter takes the local, non-mesh initLogin path.
                    RouterData routerData = new RouterData();
                    routerData.setFirm(basicInfo.model).setOnline(true).setSn(basicInfo.sn).setLocal(true);
                    routerData.setAddr(new CmdWhereRouteAResult(gateway, 9000));
                    switchRouter(routerData);
                } else {
                    connectCloudRouter(router);
                }

            }

            @Override
            public void onFailure(int Response) {
                connectCloudRouter(router);
            }
        });
    }

    @Override
    public void getAllLocalRouter(Subscriber subscriber, boolean showDialog) {

        // showDialog controls the finding popup and, in the default subscriber, the hand dialog
        // that is shown when the scan returns an empty list.
        if (showDialog)
            view.showFindingPop();
        // A subscriber from the caller replaces the default one entirely, so NetWorkUtils' local
        // router list is updated only by the default subscriber.
        MainPresenterUtils.getInstence().getAllLocalRouter(subscriber == null ?
                new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<RouterData> data) {
                        // Stores the scan result in NetWorkUtils, where connectCloudRouter looks
                        // up local copies by sn when a mesh bind fails.
                        NetWorkUtils.getInstence().setLocalRouters(data);
                        if (showDialog) {
                            view.hidePop();
                            if (data.isEmpty()) {
                                view.showHandDialog();
                            }
                        }
                        view.addLocalRouters(data, showDialog);
                    }
                } :
                subscriber);
    }


    @Override
    public void connectCloudRouter(RouterData routerData) {
        CmdWhereRouteAResult routeAResult = routerData.getAddr();
        // Opens main without binding when there is no address or IP, or when a non-mesh router is
        // offline; an offline mesh router with an address still tries to bind.
        if (routeAResult == null || TextUtils.isEmpty(routeAResult.ip) || (!routerData.isOnline() && TextUtils.isEmpty(routerData.getMesh()))) {
            LogUtil.e("devtag", "routeAResult =" + routeAResult);
            view.toMain(routerData);
        } else {

            // Aims the devices socket at the address and port reported for this router, then
            // resets the assign server socket.
            SocketManagerDevicesServer.getInstance().resetSocket(routeAResult.ip, routeAResult.port);
            SocketManagerAssignServer.getInstance().resetSocket();


            if (TextUtils.isEmpty(routerData.getMesh())) {
                // For non-mesh routers, success and failure both set the cloud direct link and
                // open main; failure only adds error-code handling first.
                mRequestService.cloudBindRouteQ(routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        view.toMain(routerData);
                    }

                    @Override
                    public void onFailure(int code) {
                        com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(code);
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        view.toMain(routerData);
                    }
                });
            } else {


                mRequestService.cloudBindMeshRouteQ(routerData.getMesh(), routerData.getSn(), new DevicesICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {

                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        // Only the mesh bind success copies the shared flag into mApp.
                        mApp.setShared(routerData.isShared);
                        view.toMain(routerData);
                    }

                    @Override
                    public void onFailure(int code) {
                        com.lanrobex.router.app.util.ErrorHandle.handleErrorCode(code);
                        // When a mesh bind fails, a local copy with the same sn is preferred,
                        // first from the mesh list and then from the plain local list; switching
                        // to it takes the local login path.
                        RouterData routerDataCopy = NetWorkUtils.getInstence().getLocalMeshRouter(routerData.getSn());
                        if (routerDataCopy == null) {
                            routerDataCopy = NetWorkUtils.getInstence().getLocalRouter(routerData.getSn());
                        }
                        if (routerDataCopy != null) {
                            switchRouter(routerDataCopy);
                        } else {
                            // The failure code is compared with the enum position of
                            // ERR_OLD_APP_MANAGE plus 9000; on a match OfflineNovaFragment is
                            // flagged before main opens.
                            if (code == Constants.ResponseCode.ERR_OLD_APP_MANAGE.ordinal() + 9000) {
                                OfflineNovaFragment.isOldAccountManage = true;
                            }

                            NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                            view.toMain(routerData);
                        }
                    }
                });
            }
        }
    }


    @Override
    public void getCloudList() {
        SocketManagerAssignServer.getInstance().resetSocket();
        // Uses account auth with an empty array as the extra argument. Whether the call succeeds
        // or fails, a silent local scan (no popup) runs afterwards.
        mRequestService.cloudRouterList(AuthAssignServerManager.AuthMode.CLOUD_ACCOUNT_AUTH, new ArrayList().toArray(), new CloudICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {

                CmdRouterListAResult cloudResult = (CmdRouterListAResult) result;
                List<RouterData> routerDataList = new ArrayList<>();
                if (cloudResult != null) {
                    for (CmdRouterListAResult.DevInfo devInfo : cloudResult.devs) {
                        RouterData routerData = new RouterData();

                        // Makes sure a basic info object with a non-null sn exists, so the sn
                        // comparison below has a value to compare against.
                        if (mApp.getBasicInfo() == null || mApp.getBasicInfo().sn == null) {
                            mApp.setBasicInfo(new Protocal0100Parser());
                            mApp.getBasicInfo().sn = "";
                        }
                        // A cloud entry is marked selected when its sn equals the current sn, or
                        // when its non-empty mesh equals the current mesh_id.
                        routerData.setFirm(devInfo.product).setSn(devInfo.sn).setMark(devInfo.mark)
                                .setShared(devInfo.isShared)
                                .setLocal(false)
                                .setOnline(devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE)
                                .setSelected(devInfo.sn.equals(mApp.getBasicInfo().sn) ||
                                        (!TextUtils.isEmpty(devInfo.mesh) && devInfo.mesh.equals(mApp.getBasicInfo().mesh_id)));
                        // The wifi entry is preferred; wifi-5g supplies the SSID only when wifi is
                        // absent, and with neither key the SSID is left unset.
                        if (devInfo.features != null && (devInfo.features.containsKey("wifi") || devInfo.features.containsKey("wifi-5g"))) {
                            if (devInfo.features.containsKey("wifi")) {
                                Protocal1Parser.WifiInfo wifiInfo = (Protocal1Parser.WifiInfo) devInfo.features.get("wifi");
                                routerData.setSsid(wifiInfo.ssid);
                            } else {
                                Protocal1Parser.WifiInfo wifiInfo = (Protocal1Parser.WifiInfo) devInfo.features.get("wifi-5g");
                                routerData.setSsid(wifiInfo.ssid);
                            }
                        }
                        routerData.setBindtime(devInfo.bindtime).setMesh(devInfo.mesh).setAddr(devInfo.addr);
                        routerDataList.add(routerData);
                    }
                }
                // A null result still sends an empty list to the view before the local scan.
                view.addCloudRouters(routerDataList);
                getAllLocalRouter(null, false);


            }

            @Override
            public void onFailure(int code) {
                ErrorHandle.handleRespCode(ActivityStackManager.getTheLastActvity(), code);
                getAllLocalRouter(null, false);
            }
        });
    }

    @Override
    public void getWebInfo() {
        // GET JSON request with 20-second connect and read timeouts; the query carries the OS,
        // phone release, app version, stored cloud account, language, location and time offset.
        Request<JSONObject> mRequest = NoHttp.createJsonObjectRequest("https://api1.cloud.vendor.example/app/ad/new_product/v1", RequestMethod.GET);
        mRequest.setConnectTimeout(20 * 1000);
        mRequest.setReadTimeout(20 * 1000);
        mRequest.add("os", "android");
        mRequest.add("company", "examplebrand");
        mRequest.add("phone", "Android" + Build.VERSION.RELEASE);
        mRequest.add("app_ver", Utils.getPackageVersionName());
        mRequest.add("account", SharedPreferencesUtils.getSharedPrefrences(
                CommonKeyValue.CloudInfoDir,
                CommonKeyValue.CloudInfoAccount
        ));
        mRequest.add("lang", Utils.getLanguageAndLocation());
        mRequest.add("location", Utils.getLocation());
        mRequest.add("timezone", Utils.getOffsetTime());
        NoHttp.getRequestQueueInstance().add(0,
                mRequest, new HttpResponseListener<>(new HttpListener<JSONObject>() {
                    @Override
                    public void onSucceed(int what, Response<JSONObject> response) {
                        try {
                            // Parses the response text again and reads url, id and description. A
                            // missing key throws JSONException, and the view then gets three empty
                            // strings, as it does when the request fails.
                            JSONObject jsonObject = new JSONObject(response.get().toString());
                            String httpImage = jsonObject.getString("url");
                            int id = jsonObject.getInt("id");
                            String descrip = jsonObject.getString("description");
                            // The numeric id is handed to the view as a string.
                            view.showWeb(httpImage, descrip, id + "");
                        } catch (JSONException e) {
                            e.printStackTrace();
                            view.showWeb("", "", "");
                        }

                    }

                    @Override
                    public void onFailed(int what, Response<JSONObject> response) {
                        view.showWeb("", "", "");
                    }
                }));


    }

    private void initLogin(RouterData router) {
        mRequestService.requestPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser pwdStatus = (Protocal0402Parser) result;
                // Stores is_none in mApp. A value of 1 leads to a login with an empty password;
                // any other value uses the password saved under the login preferences for this sn.
                mApp.setPwdIsNone(pwdStatus.is_none);
                if (pwdStatus.is_none == 1) {
                    loginRoute(router, "");
                } else {
                    loginRoute(router, SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()));
                }
            }

            @Override
            public void onFailure(int result) {
                ((BaseActivity) view).hideLoadingDialog();
                // Codes 4097 and 4098 get the local connection failure toast; any other code gets
                // the login failure toast.
                if (result == 4098 || result == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                } else {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                }
            }
        });
    }


    /**
     * Logs in as admin. On success the password is saved under the login preferences keyed by sn,
     * so the next initLogin for this router sends it again, and the link type becomes local.
     */
    public void loginRoute(RouterData router, String pwd) {
        mRequestService.requestLoginRouter("admin", pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), pwd);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                view.toMain(router);

            }

            @Override
            public void onFailure(int result) {
                ((BaseActivity) view).hideLoadingDialog();
                // Apart from 4097 and 4098, a failed login goes to showNoLoginRouterTips with the
                // router instead of a toast.
                if (result == 4098 || result == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                } else {
                    view.showNoLoginRouterTips(router);
                }
            }
        });
    }

    /**
     * ver allows the QR scan when status 3 finds no stored value; switchRouter passes true.
     */
    public void initLogin(RouterData router, boolean ver) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onFailure(int errorCode) {

                ((BaseActivity) view).hideLoadingDialog();
                if (errorCode == 4098
                        || errorCode == 4097) {
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                } else {
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                }

            }

            @Override
            public void onSuccess(final BaseResult result) {
                Protocal2400Parser pwdStatus = (Protocal2400Parser) result;
                // Saves sta as the password status and picks the credentials from it: 0 is admin
                // with an empty password, 2 is the MD5 of the NetWorkUtils user name with an empty
                // password, 3 is a stored value, and 1 or any other value is admin with the
                // login-preferences password.
                mApp.setPwdIsNone(pwdStatus.sta);
                switch (pwdStatus.sta) {
                    case 0:
                        // Status 0 also writes the sn as the value under the login preferences key
                        // for this sn before logging in.
                        SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(), router.getSn());
                        loginRoute(router, pwdStatus.sta, "admin", "", null);
                        break;

                    case 2:
                        String userName = NetWorkUtils.getInstence().getUserName();
                        loginRoute(router, pwdStatus.sta, Utils.convertToMd5String(userName), "", null);
                        break;

                    case 3:
                        // Looks up by sn first, then by mesh id. The mesh login success handler
                        // writes the router's sn under both keys, so after an earlier successful
                        // mesh login this lookup finds the sn.
                        String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, router.getSn());
                        if (TextUtils.isEmpty(pwd)) {
                            if (!TextUtils.isEmpty(router.getMesh())) {
                                pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, router.getMesh());
                            }
                            // When neither key holds a value and ver is false, no login request is
                            // sent.
                            if (!TextUtils.isEmpty(pwd)) {
                                loginRoute(router, pwdStatus.sta, "", pwd, null);
                            } else if (ver) {
                                // No stored password: read it from the QR code (text after the last ';')
                                QrScan.getInstance().launchScan((Context) view, new IScanModuleCallBack() {
                                    @Override
                                    public void OnReceiveDecodeResult(Context context, String Code) {
                                        try {
                                            // With no ';' in the code, lastIndexOf returns -1 and
                                            // the whole code becomes the password; for example,
                                            // x;y;z gives z. A null code throws and ends in the
                                            // catch toast.
                                            String pwd = Code.substring(Code.lastIndexOf(";") + 1);
                                            loginRoute(router, pwdStatus.sta, "", pwd, null);
                                        } catch (Exception e) {
                                            CustomToast.ShowCustomToast(R.string.no_conncet_data_error);
                                        }
                                    }
                                });
                            }
                        } else {
                            loginRoute(router, pwdStatus.sta, "", pwd, null);
                        }

                        break;

                    case 1:
                    default:
                        loginRoute(router, pwdStatus.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login",
                                router.getSn()), null);
                        break;
                }

            }
        });
    }


    /**
     * A non-null destination receives the result instead of the default handler; every caller in
     * this class passes null.
     */
    public void loginRoute(RouterData router, int status, String userName, String pwd, LocalICompletionListener destination) {
        mRequestService.requestMeshLoginRouter(userName, pwd, destination == null ?
                new LocalICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        // Writes the sn as the value under the sn key and, when present, under the
                        // mesh key. unbindRouter blanks these keys, and status 3 of initLogin
                        // reads them.
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, router.getSn(), router.getSn());
                        if (!TextUtils.isEmpty(router.getMesh())) {
                            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, router.getMesh(), router.getSn());
                        }
                        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);

                        view.toMain(router);

                    }

                    @Override
                    public void onFailure(int errorCode) {
                        ((BaseActivity) view).hideLoadingDialog();
                        // Hides the loading dialog; codes 4097 and 4098 get the local connection
                        // failure toast, and all other codes get the login failure toast.
                        if (errorCode == 4098
                                || errorCode == 4097) {
                            CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                        } else {
                            CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                        }

                    }
                } :
                destination);
    }

}
