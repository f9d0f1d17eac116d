/*
 * Binds the logged-in cloud account to the current router and scans the local network for routers.
 * autoBindNewRouter reads the router's cloud-enable flag and its bound account. An empty account
 * or code 15 leads through autoUpCloudAcount, which turns cloud on if needed, to autoUpAccount,
 * which uploads the app username. checkLocalNewRouter and getAllLocalRouter run on an io thread
 * and aim the shared local socket at each router in NetWorkUtils' map in turn, sleep-polling a
 * flag until that router's callbacks finish; then they probe the Wi-Fi gateway if the map lacks
 * it. Results go to a mainListener or an RxJava Subscriber.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils;

import android.text.TextUtils;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.cloud.CmdWhereRouteAResult;
import com.lanrobex.router.network.net.data.LocalICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.netutil.WifiClient;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0318Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0806Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1901Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2400Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wlan;
import com.lanrobex.router.network.net.socket.IRequestService;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Retry and scan state lives in instance fields, so callers share it only by going through
 * getInstence.
 */
public class MainPresenterUtils {

    /**
     * Service through which every router query in this class is sent; results come back through
     * LocalICompletionListener callbacks.
     */
    public IRequestService mRequestService = TenApplication.getApplication().getRequestService();
    /**
     * Retry counter shared by the account query and the account upload. A code-19 failure retries
     * while it is at most 3, and it is raised after each retry, so starting from 1 there are at
     * most three retries (at 1, 2 and 3) before it stops at 4.
     */
    private int sendNumber = 1;
    /**
     * Delay in milliseconds before each code-19 retry.
     */
    private int intervalsTime = 3000;
    /**
     * Set by the getCloudEnable callback (true only when cloud_enable is 1) and read by
     * autoUpCloudAcount to decide whether setCloudEnable is needed.
     */
    boolean isOpenCloudEnable = false;
    public TenApplication mApp = TenApplication.getApplication();
    /**
     * Lazily created shared instance returned by getInstence.
     */
    public static MainPresenterUtils mainPresenterUtils;

    /**
     * Serial numbers registered through addLocalRouter; checkLocalNewRouter never reports a router
     * whose serial is listed here.
     */
    private List<String> localSnList = new ArrayList<>();

    /**
     * Creates the instance on the first call and returns that same one afterward.
     */
    public static MainPresenterUtils getInstence(){
        if(mainPresenterUtils == null){
            mainPresenterUtils = new MainPresenterUtils();
        }
        return mainPresenterUtils;
    }

    /**
     * Does nothing unless a cloud account is logged in. Both queries are sent back to back: the
     * flag result is only stored, while the account result decides whether to upload. sendNumber
     * is reset so this run gets its own retries.
     */
    public void autoBindNewRouter(){
        if (Utils.isLoginCloudAccount()) {
            sendNumber = 1;
            mRequestService.getCloudEnable(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0806Parser protocal0806Parser = (Protocal0806Parser) result;
                    isOpenCloudEnable = (protocal0806Parser.cloud_enable == 1);
                }

                @Override
                public void onFailure(int responseCode) {
                    isOpenCloudEnable = false;
                }
            });
            mRequestService.requestCloudAccount(new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    Protocal0318Parser protocal0318Parser = (Protocal0318Parser) result;
                    // An empty account string means the router has no bound account, so the upload
                    // path starts.
                    if (protocal0318Parser.account.equals("")) {
                        autoUpCloudAcount();
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    // Code 15 also starts the upload; code 19 re-sends the query with this same
                    // listener after intervalsTime, and any other code ends the attempt.
                    if (responseCode == 15) {
                        autoUpCloudAcount();
                    } else if (responseCode == 19) {
                        if (sendNumber <= 3) {
                            // Reuses this listener so that a retried query's failure comes back
                            // here and can retry again.
                            LocalICompletionListener self = this;
                            // The timer's error handler is empty, so a timer error ends the
                            // retries without any report.
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(
                                    (aLong1) -> {
                                        mRequestService.requestCloudAccount(self);
                                        sendNumber++;
                                    }
                            , throwable -> {
                            });
                        }
                    }
                }
            });
        }
    }

    /**
     * Uploads at once when cloud is already on; otherwise it first requests setCloudEnable(1) and
     * uploads whether that request succeeds or fails.
     */
    private void autoUpCloudAcount() {
        if (isOpenCloudEnable) {
            autoUpAccount();
        } else {
            mRequestService.setCloudEnable(1, new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    autoUpAccount();
                }

                @Override
                public void onFailure(int responseCode) {
                    autoUpAccount();
                }
            });
        }
    }

    /**
     * Resets the shared counter, which the account query's retries may have raised, so the upload
     * gets up to three code-19 retries of its own.
     */
    private void autoUpAccount() {
        sendNumber = 1;
        // A NullPointerException thrown inside this block is printed, and auto-bind stops there.
        try {
            mRequestService.requestUpdateCloudAccount(mApp.getUsername(), new LocalICompletionListener() {
                @Override
                public void onSuccess(BaseResult result) {
                    LogUtil.e("jiang", "auto bind onSuccess");
                    // When the app knows a mesh id, success stores "0" under that id in the
                    // ManageShareDir preferences; with no mesh id, nothing is saved.
                    if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id)) {
                        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageShareDir, mApp.getBasicInfo().mesh_id, "0");
                    }
                }

                @Override
                public void onFailure(int responseCode) {
                    LogUtil.e("jiang", "auto bind fail = " + responseCode);
                    if (responseCode == 21) {
                        // no retry for this code
                    } else if (responseCode == 19) {
                        // Same rule as the account query: after intervalsTime, while sendNumber is
                        // at most 3, the upload is re-sent with the current username.
                        if (sendNumber <= 3) {
                            LocalICompletionListener self = this;
                            Observable.timer(intervalsTime, TimeUnit.MILLISECONDS).subscribe(
                                    (aLong1) -> {
                                        mRequestService.requestUpdateCloudAccount(mApp.getUsername(), self);
                                        sendNumber++;
                                    }, (throwable) -> {
                                    }
                            );
                        }
                    }
                }
            });
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Marks a serial as already known; a duplicate is simply added again and does not change what
     * contains returns.
     */
    public void addLocalRouter(String sn){
        localSnList.add(sn);
    }

    /**
     * Set true before each router query and cleared by its callback; the loop below sleeps until
     * then.
     */
    boolean isGetLocalRouteListing = true;
    /**
     * Becomes true once a router with guide_done 0 and an unlisted serial answers, which ends the
     * loop early and skips the gateway probe.
     */
    boolean isFindNew = false;
    /**
     * Each run emits one onNext: either the first new router, the gateway's answer, or null. With
     * no observeOn, the listener runs on whichever thread emits.
     */
    public void checkLocalNewRouter(mainListener listener){
        Observable.create((Observable.OnSubscribe<Protocal0100Parser>) subscriber -> {
            isFindNew = false;
            HashMap<String, RouterData> datas = NetWorkUtils.getInstence().getRouterDatas();
            if(!datas.isEmpty() ) {
                synchronized (datas) {
                    Iterator<Map.Entry<String, RouterData>> it = datas.entrySet().iterator();
                    while (it.hasNext()  && !isFindNew) {
                        Map.Entry<String, RouterData> entry = it.next();
                        RouterData localData = entry.getValue();


                        // Re-aims the shared socket at this router so that the following
                        // getSysBaisicInfo queries it rather than the previous one.
                        SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip);
                        isGetLocalRouteListing = true;
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {
                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                LogUtil.d("jiang", "protocal0100Parser.sn = " + protocal0100Parser.sn +
                                        " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                                // Example: a router with guide_done 0 and serial "B" not in
                                // localSnList counts as new; serial "A", already listed, is
                                // skipped even with guide_done 0.
                                if (protocal0100Parser.guide_done == 0 && !localSnList.contains(protocal0100Parser.sn)) {
                                    isFindNew = true;
                                    subscriber.onNext(protocal0100Parser);
                                }
                                isGetLocalRouteListing = false;
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                // A router that fails the query is removed from NetWorkUtils'
                                // registry.
                                NetWorkUtils.getInstence().delRouter(localData);
                                isGetLocalRouteListing = false;
                            }
                        });

                        // Blocks this io thread in 100 ms steps until a callback clears the flag,
                        // so routers are queried one at a time over the single socket.
                        while(isGetLocalRouteListing){
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
            // No new router was found among the known ones (or the map is empty). The gateway is
            // then queried and its answer is passed on unfiltered, to be checked in onNext.
            if(!isFindNew) {
                // Gateway of NetWorkUtils' main network. If it is already a map key, it was
                // checked in the loop above and null is emitted.
                String oldHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                if (!datas.containsKey(oldHost)) {
                    SocketManagerLocal.getInstance().resetSocket(oldHost);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                            LogUtil.d("jiang", "protocal0100Parser.sn = " + protocal0100Parser.sn +
                                    " protocal0100Parser.guide_done = " + protocal0100Parser.guide_done);
                            subscriber.onNext(protocal0100Parser);
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            // Null makes onNext report guidDone(false, null, null).
                            subscriber.onNext(null);
                        }
                    });
                } else {
                    subscriber.onNext(null);
                }
            }
        }).subscribeOn(Schedulers.io())
                .subscribe(new Subscriber<Protocal0100Parser>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Protocal0100Parser protocal0100Parser) {
                        // Null means nothing new was found. A non-null result is checked again
                        // here because the gateway path emits without filtering.
                        if (protocal0100Parser == null) {
                            LogUtil.d("jiang", "protocal0100Parser == null");
                            listener.guidDone(false, null,null);
                        } else if ((protocal0100Parser.guide_done == 0) && !localSnList.contains(protocal0100Parser.sn)) {
                            // Mesh devices are asked for their WLAN config and other devices for
                            // basic Wi-Fi info, each to get the SSID handed to the listener.
                            if(Utils.isMeshDevices(protocal0100Parser)){
                                checkMeshNewRouter(protocal0100Parser,listener);
                            }else{
                                checkOldNewRouter(protocal0100Parser,listener);
                            }
                        } else {
                            listener.guidDone(false, null,null);
                        }
                    }
                });
    }

    /**
     * Callback for checkLocalNewRouter. The first argument is true only when a router with
     * guide_done 0 and an unlisted serial was found, and the other two then carry its basic info
     * and SSID; otherwise both are null.
     */
    public interface mainListener{
        void guidDone(boolean isGuideDone, Protocal0100Parser protocal0100Parser, String localSsid);
    }

    /**
     * Reports the first WLAN entry's SSID. It falls back to the default route-title string when
     * the config is null, has no entries or the request fails; guidDone gets true in every case.
     */
    public void checkMeshNewRouter(Protocal0100Parser protocal0100Parser, mainListener listener){
        mRequestService.GetWlanCfg(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                String localSsid = mApp.getString(R.string.main_tenda_route_title);
                Protocal1901Parser protocal1901Parser = (Protocal1901Parser) result;
                Wlan.WlanCfgAll wlanCfgAll = protocal1901Parser.getWlanCfgAll();
                if (wlanCfgAll != null && wlanCfgAll.getWlanCount() > 0) {
                    localSsid = wlanCfgAll.getWlan(0).getSsid();
                }
                listener.guidDone(true, protocal0100Parser, localSsid);
            }

            @Override
            public void onFailure(int responseCode) {
                String localSsid = TenApplication.getApplication().getString(R.string.main_tenda_route_title);
                listener.guidDone(true, protocal0100Parser, localSsid);
            }
        });
    }

    /**
     * Uses the first wifiDetail entry's SSID, or the default route-title string on failure;
     * guidDone receives true either way.
     */
    public void checkOldNewRouter(Protocal0100Parser protocal0100Parser , mainListener listener){
        mRequestService.getWifiBasic(new LocalICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result;
                String localSsid = protocal0501Parser.wifiDetail[0].ssid;
                listener.guidDone(true, protocal0100Parser, localSsid);
            }

            @Override
            public void onFailure(int responseCode) {
                String localSsid = mApp.getString(R.string.main_tenda_route_title);
                listener.guidDone(true, protocal0100Parser, localSsid);
            }
        });
    }

    /**
     * True while a scan runs; calls made meanwhile get the cached list instead of starting another
     * scan.
     */
    boolean isGetAllLocalRouter = false;
    /**
     * Number of calls turned away during the current scan.
     */
    int blockNum = 0;
    /**
     * Example: with a scan running, the next four calls each send sb the cached
     * NetWorkUtils.getLocalRouters() and raise blockNum to 1, 2, 3, 4. At 4 the flag is cleared,
     * so a fifth call starts a new scan even if the first has not finished.
     */
    public void getAllLocalRouter(Subscriber sb){
        LogUtil.d("jiang", "isGetAllLocalRouter = " + isGetAllLocalRouter + " blockNum = " + blockNum);
        if(isGetAllLocalRouter){
            if (sb != null) {
                sb.onNext(NetWorkUtils.getInstence().getLocalRouters());
            }
            blockNum++;
            if(blockNum > 3){
                isGetAllLocalRouter = false;
            }
            return;
        }else{
            isGetAllLocalRouter = true;
            blockNum = 0;
        }
        Observable.create(new Observable.OnSubscribe<ArrayList<RouterData>>() {
            @Override
            public void call(Subscriber<? super ArrayList<RouterData>> subscriber) {
                // Remembers the socket's current host so that every finishing path can point the
                // socket back to it.
                String nowHost = SocketManagerLocal.getInstance().getSocketHost();

                // 所有本地路由器列表信息
                HashMap<String, RouterData> datas = NetWorkUtils.getInstence().getRouterDatas();
                ArrayList<RouterData> foundRouters = new ArrayList<>();

                if (!datas.isEmpty()) {
                    Iterator<Map.Entry<String, RouterData>> it1 = datas.entrySet().iterator();
                    while (it1.hasNext()) {
                        // Set before each router's query chain; every callback path clears it,
                        // which lets the sleep loop below move on.
                        isCheckNovaListing = true;
                        Map.Entry<String, RouterData> entry = it1.next();
                        RouterData localData = entry.getValue();
                        SocketManagerLocal.getInstance().resetSocket(localData.getAddr().ip);

                        // 获取路由器的guid_done字段
                        mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                            @Override
                            public void onSuccess(BaseResult result) {

                                Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                                // Copies guide_done onto the registry entry before the status
                                // query, so it stays set even if that query then fails and the
                                // entry is removed.
                                localData.guide_done = protocal0100Parser.guide_done;
                                // 获取路由器的状态
                                mRequestService.requestMeshPwdSta(new LocalICompletionListener() {
                                    @Override
                                    public void onSuccess(BaseResult baseResult) {
                                        Protocal2400Parser protocal2400Parser = (Protocal2400Parser) baseResult;
                                        // The status is stored in the app. For status 2 the router
                                        // is added only after requestMeshLoginRouter succeeds with
                                        // the MD5 of the NetWorkUtils username and an empty second
                                        // argument; with no username it is skipped. Any other
                                        // status adds it directly.
                                        mApp.setPwdIsNone(protocal2400Parser.sta);
                                        switch (protocal2400Parser.sta){
                                            case 2:
                                                String acount = NetWorkUtils.getInstence().getUserName();
                                                if (TextUtils.isEmpty(acount)) {
                                                    isCheckNovaListing = false;
                                                } else {
                                                    mRequestService.requestMeshLoginRouter(Utils.convertToMd5String(acount),
                                                            "" , new LocalICompletionListener() {
                                                                @Override
                                                                public void onSuccess(BaseResult baseResult) {
                                                                    foundRouters.add(localData);
                                                                    isCheckNovaListing = false;

                                                                }

                                                                @Override
                                                                public void onFailure(int responseCode) {
                                                                    isCheckNovaListing = false;

                                                                }
                                                            });
                                                }
                                                break;
                                            default:
                                                foundRouters.add(localData);
                                                isCheckNovaListing = false;
                                        }
                                    }

                                    @Override
                                    public void onFailure(int responseCode) {
                                        // A router that fails either query is dropped from the
                                        // shared registry and left out of foundRouters.
                                        NetWorkUtils.getInstence().delRouter(localData);
                                        isCheckNovaListing = false;
                                    }
                                });
                            }

                            @Override
                            public void onFailure(int responseCode) {
                                NetWorkUtils.getInstence().delRouter(localData);
                                isCheckNovaListing = false;
                            }
                        });

                        // Waits in 100 ms steps so each router finishes its whole chain before the
                        // socket is re-aimed at the next.
                        while (isCheckNovaListing) {
                            try {
                                Thread.sleep(100);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }

                    }
                }
                // Gateway of NetWorkUtils' main network, looked up as a key of the router map.
                String oldHost = WifiClient.getGayway(NetWorkUtils.getInstence().getMain());
                // The gateway is added with port 9000 only if it was not already discovered;
                // otherwise foundRouters is emitted as collected.
                if(!datas.containsKey(oldHost)){
                    SocketManagerLocal.getInstance().resetSocket(oldHost);
                    mRequestService.getSysBaisicInfo(new LocalICompletionListener() {
                        @Override
                        public void onSuccess(BaseResult result) {
                            Protocal0100Parser protocal0100Parser = (Protocal0100Parser) result;
                            RouterData localData = new RouterData();
                            if (protocal0100Parser != null) {
                                // The gateway entry is marked online and local. It is selected
                                // when its serial matches the app's basic-info serial, or when its
                                // non-empty mesh_id matches the app's mesh id.
                                localData.setFirm(protocal0100Parser.model).setOnline(true)
                                        .setSelected((protocal0100Parser.sn.equals(mApp.getBasicInfo().sn))
                                                || (!TextUtils.isEmpty(protocal0100Parser.mesh_id) && protocal0100Parser.mesh_id.equals(mApp.getBasicInfo().mesh_id)))
                                        .setSn(protocal0100Parser.sn).setLocal(true);
                                CmdWhereRouteAResult addr = new CmdWhereRouteAResult(oldHost,
                                        9000);
                                localData.setAddr(addr);

                                String meshId = protocal0100Parser.mesh_id;
                                // A mesh device reporting an empty mesh_id gets the literal
                                // "meshId", so its mesh field is not left empty.
                                if (TextUtils.isEmpty(meshId) && Utils.isMeshDevices(protocal0100Parser)) {
                                    meshId = "meshId";
                                }
                                localData.setMesh(meshId);
                                localData.guide_done = protocal0100Parser.guide_done;
                            }

                            // Runs even when the parser was null; the entry then carries only the
                            // SSID set below.
                            mRequestService.getWifiBasic(new LocalICompletionListener() {
                                @Override
                                public void onSuccess(BaseResult result2) {
                                    Protocal0501Parser protocal0501Parser = (Protocal0501Parser) result2;
                                    // Takes the first Wi-Fi entry's SSID, or "" when the parser is
                                    // null.
                                    localData.setSsid(protocal0501Parser == null ? "" : protocal0501Parser.wifiDetail[0].ssid);
                                    foundRouters.add(localData);
                                    // Each finishing path restores the socket to nowHost, clears
                                    // isGetAllLocalRouter so the next call scans again, and emits
                                    // foundRouters once.
                                    SocketManagerLocal.getInstance().resetSocket(nowHost);
                                    isGetAllLocalRouter = false;
                                    subscriber.onNext(foundRouters);
                                }

                                @Override
                                public void onFailure(int responseCode) {
                                    localData.setSsid("");
                                    foundRouters.add(localData);
                                    SocketManagerLocal.getInstance().resetSocket(nowHost);
                                    isGetAllLocalRouter = false;
                                    subscriber.onNext(foundRouters);
                                }
                            });
                        }

                        @Override
                        public void onFailure(int responseCode) {
                            // If the gateway does not answer, the list gathered from the map is
                            // emitted without it.
                            SocketManagerLocal.getInstance().resetSocket(nowHost);
                            isGetAllLocalRouter = false;
                            subscriber.onNext(foundRouters);
                        }
                    });
                }else{
                    SocketManagerLocal.getInstance().resetSocket(nowHost);
                    isGetAllLocalRouter = false;
                    subscriber.onNext(foundRouters);
                }

            }
        }).observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .subscribe(sb == null ?
                new Subscriber<ArrayList<RouterData>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(ArrayList<RouterData> routerDatas) {
                        NetWorkUtils.getInstence().setLocalRouters(routerDatas);
                    }
                } : sb);
    }

    /**
     * Polled by getAllLocalRouter's loop and cleared by each callback path for the current router.
     */
    boolean isCheckNovaListing = false;


}
