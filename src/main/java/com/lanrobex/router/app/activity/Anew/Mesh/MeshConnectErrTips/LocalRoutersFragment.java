/*
 * Lists routers found on the local network and logs in to the one the user taps. initValues fills
 * a RecyclerView from the local router list in NetWorkUtils, and a tap goes to switchRouter.
 * switchRouter resets the local socket to the router's IP and picks the mesh login path or the
 * plain one, depending on whether the router has a mesh value. Each path first asks for a password
 * status, then sends a login request; on success it saves credentials and calls toMain, which
 * records the router, sets local link mode and leaves this list.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.LocalRouterAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.IScanModuleCallBack;
import com.lanrobex.router.app.activity.Anew.Mesh.QR.QrScan;
import com.lanrobex.router.app.activity.Anew.Mesh.RouterManageActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.List;

public class LocalRoutersFragment extends BaseFragment{
    @Bind(R.id.rlv_routers)
    RecyclerView rlvRouters;
    private LocalRouterAdapter mAdapter;
    /**
     * The same list the adapter shows, so the position of a tapped item indexes straight into it.
     */
    private List<RouterData> routerDatas;
    @Override
    public int getLayoutID() {
        return R.layout.ms_fragment_local_router_layout;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initValues();
    }

    private void initValues() {
        routerDatas = NetWorkUtils.getInstence().getLocalRouters();
        // The cast expects getLocalRouters to return an ArrayList, because the adapter takes that
        // type; any other List implementation makes it throw.
        ArrayList<RouterData> list = (ArrayList<RouterData>) routerDatas;
        mAdapter = new LocalRouterAdapter(list, mActivity);
        rlvRouters.setLayoutManager(new LinearLayoutManager(mActivity));
        rlvRouters.setAdapter(mAdapter);
        initAdapterListener();
    }

    private void initAdapterListener() {
        mAdapter.setItemClick(new LocalRouterAdapter.RecyclerItemClick() {
            @Override
            public void onMyClick(int position, View view) {
                // Checks for a null or empty list before indexing by the adapter position.
                if (routerDatas != null && routerDatas.size() > 0) {
                    RouterData router = routerDatas.get(position);
                    switchRouter(router);
                }
            }
        });
    }

    /**
     * Only local routers are handled: the socket is reset to the router's IP before any request is
     * sent. A router with a non-empty mesh value takes the mesh path with frommesh set to true,
     * any other local router takes the plain path, and cloud entries are only logged.
     */
    public void switchRouter(final RouterData router){
        if(router.isLocal()){
            SocketManagerLocal.getInstance().resetSocket(router.getAddr().ip);
            final boolean hasMesh=!TextUtils.isEmpty(router.getMesh());
            if(!hasMesh){
                initLogin(router);
            }else {
                initLogin(router,true);
            }
        }else{
            LogUtil.d("routerlog", "can not choose cloud devices");
        }
    }

    /**
     * Asks for the mesh password status and picks the user name and password from its sta value;
     * the status is stored on the application object before the switch.
     */
    public void initLogin(final RouterData router,final boolean frommesh) {
        mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                // The request answers with a Protocal2400Parser; any other result type makes the
                // cast throw.
                final Protocal2400Parser protocal2400Parser = (Protocal2400Parser) result;
                mApp.setPwdIsNone(protocal2400Parser.sta);
                // Example: sta 0 saves the serial under itself in the login store and logs in as
                // admin with an empty password. sta 1 logs in as admin with the password stored
                // for the serial. sta 2 uses the MD5 of the current user name as name and an empty
                // password. Any value outside 0 to 3 behaves like 1.
                switch (protocal2400Parser.sta) {
                    case 0:
                        SharedPreferencesUtils.saveSharedPrefrences("login", router.getSn(),router.getSn());
                        loginRoute(router, protocal2400Parser.sta, "admin", "");
                        break;
                    case 1:
                        loginRoute(router, protocal2400Parser.sta,"admin", SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()));
                        break;
                    case 2:
                        String account = NetWorkUtils.getInstence().getUserName();
                        loginRoute(router, protocal2400Parser.sta,   Utils.convertToMd5String(account),"");
                        break;
                    // Tries stored mesh passwords in order: first the one saved under the router's
                    // serial, then the one saved under its mesh value. If both are empty and the
                    // call came from the mesh path, a QR scan supplies the password; with frommesh
                    // false, nothing happens here.
                    case 3:

                        String meshPas = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, router.getSn());
                        if(!TextUtils.isEmpty(meshPas)){
                            loginRoute(router, protocal2400Parser.sta,"", meshPas);

                        }else{
                            if(!TextUtils.isEmpty(router.getMesh())){
                                meshPas = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, router.getMesh());
                            }
                            if(!TextUtils.isEmpty(meshPas)){
                                loginRoute(router, protocal2400Parser.sta,"", meshPas);

                            }else{

                                if(frommesh){
                                    QrScan.getInstance().launchScan(getActivity(), new IScanModuleCallBack() {
                                        @Override
                                        public void OnReceiveDecodeResult(Context context, String str) {
                                            try {
                                                // Keeps the text after the last semicolon; with no
                                                // semicolon, lastIndexOf returns -1 and the whole
                                                // string is used. A null result throws and ends in
                                                // the format-error toast.
                                                String qrcode = str.substring(str.lastIndexOf(";") + 1);
                                                loginRoute(router, protocal2400Parser.sta,"", qrcode);
                                            }catch (Exception e){
                                                CustomToast.ShowCustomToast("数据格式错误");
                                            }
                                        }
                                    });
                                }
                            }
                        }
                        break;
                    default:
                        loginRoute(router, protocal2400Parser.sta,"admin", SharedPreferencesUtils.getSharedPrefrences("login", router.getSn()));
                        break;
                }
            }

            @Override
            public void onFailure(int error) {

                // These two codes get the device-connection failure message, and every other code
                // gets the general login failure message.
                if(error == 4098 || error == 4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                }else{
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);

                }
            }

        });
    }
    /**
     * Sends the mesh login with the chosen name and password. On success, the manage store maps
     * the serial, and the mesh value when it is non-empty, to the serial, and then toMain runs.
     */
    public void loginRoute(RouterData router, final int pwdType,  String name, String password) {
        //for local
        final RouterData routerTemp=router;
        mRequestService.requestMeshLoginRouter(name,password, new LocalICompletionListener(){
            @Override
            public void onSuccess(BaseResult result) {
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerTemp.getSn(),routerTemp.getSn());
                if(!TextUtils.isEmpty(routerTemp.getMesh())){
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, routerTemp.getMesh(),routerTemp.getSn());

                }
                toMain(routerTemp);
            }
            @Override
            public void onFailure(int error) {
                if(error == 4098 || error == 4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                }else{
                    CustomToast.ShowCustomToast(R.string.connectone_text_loginfail);

                }
            }
        });
    }
    /**
     * Plain login path: asks for the password status and stores is_none on the application object.
     * When is_none is 1 an empty password is sent; otherwise the password saved for the serial in
     * the login store is sent.
     */
    public void initLogin(final RouterData router) {
        final RouterData routerTemp=router;
        mRequestService.requestPwdSta(new LocalICompletionListener() {

            @Override
            public void onSuccess(BaseResult result) {
                Protocal0402Parser protocal0402Parser = (Protocal0402Parser) result;
                mApp.setPwdIsNone(protocal0402Parser.is_none);
                //需要登陆（或设初次密码）
                String password = "";
                if(protocal0402Parser.is_none != 1){
                    password = SharedPreferencesUtils.getSharedPrefrences("login",routerTemp.getSn());
                }
                loginRoute(routerTemp, password);

            }

            @Override
            public void onFailure(int error) {

               // Only the two connection codes show a toast here; other failures end without a
               // message.
               if(error == 4098 || error == 4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                }
            }

        });
    }
    /**
     * Logs in as admin with the given password. On success, that password is saved for the serial
     * so that the next plain login can reuse it, and toMain runs. A failure with any code other
     * than the two connection codes opens RouterManageActivity for this router instead of showing
     * a toast.
     */
    public void loginRoute(RouterData router, final String password) {
        //for local
        final RouterData routerdata=router;
        final String pwd=password;
        LogUtil.d("routerlog6", "pwd empty = " + TextUtils.isEmpty(password));

        mRequestService.requestLoginRouter("admin",password, new LocalICompletionListener(){
            @Override
            public void onSuccess(BaseResult result) {
                LogUtil.d("routerlog6","111111111111");

                SharedPreferencesUtils.saveSharedPrefrences("login", routerdata.getSn(), pwd);
                toMain(routerdata);
            }

            @Override
            public void onFailure(int error) {
                LogUtil.d("routerlog6","22222");

                if(error == 4098 || error == 4097){
                    CustomToast.ShowCustomToast(R.string.connect_local_device_failtrue);
                }else{
                    showNoLoginRouterTips(routerdata);
                }
            }
        });
    }
    /**
     * Passes the router as the ROUTER extra and pairs the start with a scale-in animation while
     * this screen stays still.
     */
    public void showNoLoginRouterTips(RouterData routerdata) {
        Intent intent = new Intent(mActivity,RouterManageActivity.class);
        intent.putExtra("ROUTER", routerdata);
        startActivity(intent);

        mActivity.overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }
    /**
     * Returns early when the fragment has no host activity, since the steps below need it. Without
     * a mesh value, MainActivity is started with clear-top and single-top flags, so an existing
     * instance is reused. With a mesh value, the host is cast to MeshMainActivity and told to
     * close the local router list, so for mesh routers this fragment must be hosted there.
     */
    public void toMain(RouterData router){
        if(getActivity() == null){
            return;
        }
        // The router and the local link mode are recorded before either branch navigates.
        SharedPreferencesUtils.saveLastRouter(router);
        NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
        if(TextUtils.isEmpty(router.getMesh())){
            Intent intent = new Intent(getActivity(),MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra("ROUTER", router);
            startActivity(intent);
        }else{
            ((MeshMainActivity)getActivity()).closeLocalRounters();
        }

    }
}
