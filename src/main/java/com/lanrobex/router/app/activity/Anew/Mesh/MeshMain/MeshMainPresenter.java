/*
 * Presenter for the mesh main activity that decides, on start, whether to show the no-device view,
 * the local router list or a fresh connection attempt. The connection path runs from
 * initConnectRouter, which reads the last managed sn and mesh id from preferences and fetches the
 * router's basic info, to initLogin, which asks for the password state and picks credentials. It
 * then goes to loginRoute, and finally to initSetupWizard, which saves the sn and mesh id that
 * initConnectRouter reads next time and shows the home page. Cloud links skip login and go
 * straight to initSetupWizard. The steps share the application's basic info and the ManageSnDir
 * preference store.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain;

import android.content.Context;
import android.text.TextUtils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;

public class MeshMainPresenter extends BaseModel implements MeshMainContract.mainPresenter {
    private MeshMainContract.mainView mView;
    /**
     * Filled from a string resource when the presenter is built; nothing here reassigns it, so
     * getSsid always returns that title.
     */
    private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);
    /**
     * startTime and successTime let onFailure drop a failure that arrives after a success: a start
     * at 1000 and a success at 1200 make a later failure return early, but a restart at 1500
     * followed by a failure is handled because 1200 is not greater than 1500.
     */
    long startTime = 0;
    long successTime = 0;

    public MeshMainPresenter(MeshMainContract.mainView View) {
        mView = View;
    }

    @Override
    public void start() {
        // The delAllNode flag takes priority over the local router flag and is cleared here, so
        // under a cloud direct link it triggers the no-device view only once.
        if (MeshMainActivity.delAllNode && NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
            MeshMainActivity.delAllNode = false;
            mView.showNodevices();
        } else if (MeshMainActivity.showSlectLocalRouter) {
            mView.showLocalRouters();
        } else if (mView.shouldInitConnectRouter())
            initConnectRouter();
    }

    @Override
    public void pause() {
        mView.dissmissTips();
    }

    @Override
    public void initConnectRouter() {//初始化连接
        //获取上次登陆的sn
        final String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
        final String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
        // With no network the request is skipped and connectError chooses the view from the stored
        // sn alone.
        if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
            startTime = System.currentTimeMillis();
            mRequestService.getSysBaisicInfo(new ICompletionListener() {
                @Override
                public void onSuccess(BaseResult baseResult) {
                    Protocal0100Parser appPara = (Protocal0100Parser) baseResult;
                    successTime = System.currentTimeMillis();
                    LogUtil.d("jiang", "lastSn = " + lastSn + " sn = " + appPara.sn + " lastMeshId = " + lastMeshId + " MeshId = " + appPara.mesh_id);
                    // A different router answered: an sn was stored, and the reported sn matches
                    // neither it nor the current basic info. If the mesh id also differs or is
                    // missing, the stored router counts as offline; a matching mesh id is treated
                    // as the same network and follows the normal path below.
                    if (!TextUtils.isEmpty(lastSn) && !appPara.sn.equals(lastSn) && !appPara.sn.equals(mApp.getBasicInfo().sn)) {
                        if (TextUtils.isEmpty(lastMeshId) || !lastMeshId.equals(appPara.mesh_id))
                            mView.showRouterOfflineTips();
                        else {
                            mApp.setBasicInfo(appPara);
                            if (!Utils.isMeshDevices(appPara))
                                mView.goToOldMain(null);
                            else {
                                LogUtil.e("basicInfo.dev_mode", appPara.dev_mode + "");
                                if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {//判断路由器连接方式，如果是云直连
                                    initSetupWizard();
                                } else {
                                    // An unfinished guide only adds the wizard tips; login still
                                    // goes ahead.
                                    if (appPara.guide_done == 0)
                                        mView.showSetupWizardTips(false);
                                    initLogin(appPara.sn, false);
                                }
                            }
                        }
                    } else {
                        mApp.setBasicInfo(appPara);
                        if (!Utils.isMeshDevices(appPara))
                            mView.goToOldMain(null);
                        else {
                            LogUtil.e("basicInfo.dev_mode", appPara.dev_mode + "");
                            if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {//判断路由器连接方式，如果是云直连
                                initSetupWizard();
                            } else {
                                if (appPara.guide_done == 0)
                                    mView.showSetupWizardTips(false);
                                initLogin(appPara.sn, false);
                            }
                        }
                    }
                }

                @Override
                public void onFailure(int error_code) {
                    if (successTime > startTime) {
                        LogUtil.d("jiang", "successTime > startTime");
                        return;
                    }
                    mView.ErrorHandle(error_code);
                    connectError(lastSn);
                }
            });
        } else
            connectError(lastSn);
    }

    /**
     * An empty stored sn means nothing was ever managed, so the no-device view is shown instead of
     * the offline tips.
     */
    private void connectError(String lastSn) {
        if (TextUtils.isEmpty(lastSn))
            mView.showNodevices();
        else {
            mView.showRouterOfflineTips();
        }
    }

    @Override
    public void initLogin(final String sn, final boolean isGoQr) {//判断是否需要登陆，如果需要的话登陆
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                final Protocal2400Parser parser = (Protocal2400Parser) baseResult;
                mApp.setPwdIsNone(parser.sta);
                // The password state picks the credentials. 0 stores sn under its own key in the
                // "login" store and logs in with admin and an empty password. 1 and unknown states
                // use the value stored under sn in that store.
                switch (parser.sta) {
                    case 0:
                        SharedPreferencesUtils.saveSharedPrefrences("login", sn, sn);
                        loginRoute(sn, parser.sta, "admin", "", false);
                        break;
                    case 1:
                        loginRoute(sn, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                    case 2://管理密码是默认密
                        // The account becomes the MD5 of the app user name, with an empty
                        // password.
                        String acount = NetWorkUtils.getInstence().getUserName();
                        loginRoute(sn, parser.sta, Utils.convertToMd5String(acount), "", false);
                        break;
                    case 3://自定义密码或云密码
                        if (isGoQr) {
                            QrScan.getInstance().launchScan((Context) mView, new IScanModuleCallBack() {
                                @Override
                                public void OnReceiveDecodeResult(Context context, String result) {
                                    try {
                                        // The password is the text after the last ';', so "a;b;pw"
                                        // gives "pw"; with no ';' the index is -1 and the whole
                                        // result is used.
                                        String pwd = result.substring(result.lastIndexOf(";") + 1);
                                        loginRoute(sn, parser.sta, "", pwd, isGoQr);
                                    } catch (Exception e) {
                                        LogUtil.d("jiang", "数据格式错误");
                                    }
                                }
                            });
                        } else {
                            // Looks first under the sn, then under the current mesh id. Only if
                            // both are empty does it stop and show the login tips.
                            String pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, sn);
                            if (TextUtils.isEmpty(pwd)) {
                                if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id))
                                    pwd = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id);
                                if (!TextUtils.isEmpty(pwd))
                                    loginRoute(sn, parser.sta, "", pwd, false);
                                else
                                    mView.showNoLoginRouterTips();
                            } else
                                loginRoute(sn, parser.sta, "", pwd, false);
                        }
                        break;
                    default:
                        loginRoute(sn, parser.sta, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                        break;
                }
            }

            @Override
            public void onFailure(int error_code) {
                // Even if the status query fails, login is tried with admin and the stored value,
                // passing -1 as the state so that success still triggers auto-binding.
                loginRoute(sn, -1, "admin", SharedPreferencesUtils.getSharedPrefrences("login", sn), false);
                mView.ErrorHandle(error_code);
            }
        });
    }

    @Override
    public void loginRoute(final String sn, final int pwdType, String Account, final String Pwd, final boolean isQrScan) {//登陆路由器
        mRequestService.requestMeshLoginRouter(Account, Pwd, new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult baseResult) {
                if (mView.getLoginDialogVisibile())
                    mView.dissmissLoginDialog();
                initSetupWizard();
                // Auto-binding is skipped only for state 2, the account-hash login.
                if (pwdType != 2)
                    MainPresenterUtils.getInstence().autoBindNewRouter();
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, sn, sn);
                // The mesh id is mapped to the sn only when the logged-in sn is the current
                // router's and a mesh id exists, which lets initLogin fall back to the mesh id
                // key.
                if (sn.equals(mApp.getBasicInfo().sn) && !TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, mApp.getBasicInfo().sn);
                }
            }

            @Override
            public void onFailure(int error_code) {
                ((BaseActivity) mView).hideLoadingDialog();
                mView.ErrorHandle(error_code);
                // These two codes end the flow at the no-device view, before the QR toast and the
                // tips.
                if (error_code == 4098 || error_code == 4097) {
                    mView.showNodevices();
                    return;
                }
                if (isQrScan)
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);
                // A failed account-hash login (state 2) shows the no-device view; any other state
                // asks the user to log in.
                if (pwdType != 2)
                    mView.showNoLoginRouterTips();
                else
                    mView.showNodevices();
            }
        });
    }

    @Override
    public String getSsid() {
        return ssid;
    }

    /**
     * Persists the current sn and mesh id as the last managed pair, then shows the bottom layout
     * and home page. After that it shows either the wizard tips or the WAN state.
     */
    public void initSetupWizard() {//初始化上网向导
        ((BaseActivity) mView).hideLoadingDialog();
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, mApp.getBasicInfo().sn);
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, mApp.getBasicInfo().mesh_id);
        mView.showBottomLayout();
        mView.showMeshHomePage();
        // A missing basic info object is replaced with a fresh parser before guide_done is read.
        if (mApp.getBasicInfo() == null)
            mApp.setBasicInfo(new Protocal0100Parser());
        if (mApp.getBasicInfo().guide_done == 0)//未设置过上网向导
            mView.showSetupWizardTips(false);
        else
            mView.initWanState();
    }
}
