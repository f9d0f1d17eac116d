/*
 * Shows the routers the user can switch between: those from the cloud account, filled from a cache
 * and then refreshed, and those found on the local network. They are merged by serial number into
 * one non-scrolling list, with an optional web ad banner above it. The presenter does all fetching
 * and answers through the view callbacks. cloudRouters, localRouters and allRouters are the shared
 * state: each add callback refills its own source list, then clears allRouters and rebuilds it in
 * selecteRouter. The link type and socket endpoint seen at creation are recorded so onBackPressed
 * can restore them if switching routers changed them.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.ADActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.AddNewNovaActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.Mesh.RouterManageActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerAssignServer;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.lanrobex.router.network.net.socket.SocketManagerLocal;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MeshRoutersActivity extends BaseActivity<MeshRoutersContract.meshRouterPresenter> implements MeshRoutersContract.meshRouterView, RouterListAdapter.IMenuCallBack {

    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.iv_bar_menu)
    ImageView ivBarMenu;
    @Bind(R.id.rv_router_list)
    RecyclerView rvRouterList;
    @Bind(R.id.wv_ad)
    WebView webAd;
    @Bind(R.id.iv_close)
    ImageView ivClose;
    @Bind(R.id.ad_layout)
    RelativeLayout adLayout;
    @Bind(R.id.empty_layout)
    RelativeLayout emptyLayout;

    /**
     * Fed allRouters after a merge, but fed cloudRouters directly by showRouters.
     */
    private RouterListAdapter mAdapter;
    /**
     * Null until initValues assigns either the cache or an empty list.
     */
    private List<RouterData> cloudRouters;
    private List<RouterData> localRouters;
    /**
     * Rebuilt in place by clearAllRouters and selecteRouter; after a merge it is the list the
     * adapter shows.
     */
    private List<RouterData> allRouters = new ArrayList<>();

    /**
     * A snapshot taken once in initValues, read only by onBackPressed.
     */
    private Constants.LinkType mLastLinkType;
    private String mLastLocalHost;
    private String mLastCloudHost;
    private int mLastCloudPort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_mesh_routers);
        // Binding must come before initValues, which uses the bound views straight away.
        ButterKnife.bind(this);

        initValues();
    }

    private void initValues() {
        tvTitleName.setText(title);
        ivBarMenu.setImageResource(R.mipmap.ic_menu_add);
        mAdapter = new RouterListAdapter(this, cloudRouters);
        mAdapter.setsnList(cloudRouters);
        // Vertical scrolling is turned off in the layout manager, so the RecyclerView never
        // scrolls by itself.
        rvRouterList.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvRouterList.setAdapter(mAdapter);

        // The answer comes back through showWeb.
        presenter.getWebInfo();
        setAdapterLister();
        initWebView();
        // A local link records only the local socket host; any other link type records the
        // devices-server host and port instead.
        mLastLinkType = NetWorkUtils.getmLinkType();
        if(mLastLinkType ==Constants.LinkType.LOCAL_LINK)
            mLastLocalHost = SocketManagerLocal.getInstance().getSocketHost();
        else {
            mLastCloudHost = SocketManagerDevicesServer.getInstance().getSocketHost();
            mLastCloudPort = SocketManagerDevicesServer.getInstance().getSocktPort();
        }
         // The loading dialog stays up until a callback hides it: showRouters, addCloudRouters,
         // addLocalRouters, showNoRouter or toMain.
         showLoadingDialog();

        // Logged in: the cached count goes into the title text and the cloud list is requested.
        // Not logged in: the cloud list starts empty, the empty layout shows, and a local scan
        // starts with the manual-add flag off.
        if(Utils.isLoginCloudAccount()) {
            cloudRouters = Utils.getRouterCache();
            title =getString(R.string.mesh_router_list_title, cloudRouters.size());
            presenter.getCloudList();
        } else {
            cloudRouters = new ArrayList<>();
            title =getString(R.string.mesh_router_list_title, 0);
            emptyLayout.setVisibility(View.VISIBLE);
            presenter.getAllLocalRouter(null, false);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // These values are reloaded on every resume, so showWeb compares against what was last
        // saved. For example, closing the banner stores "false", and that is the value read here
        // next time.
        isShowAD = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.SHOW_AD_FLAG);
        adId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.AD_ID);
    }

    /**
     * JavaScript is on, and wide viewport plus overview mode fit the ad page to the view's width.
     * A plain WebViewClient makes links open inside this WebView rather than being handed to
     * another app.
     */
    private void initWebView() {

        WebSettings webSettings = webAd.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webAd.setClickable(true);
        webAd.setWebViewClient(new WebViewClient());
    }


    /**
     * Registers this activity for the row menu (rename and unbind) and sets the row tap handler.
     */
    private void setAdapterLister() {
        mAdapter.setmCallBack(this);

        mAdapter.setItemClick(new RouterListAdapter.RecyclerItemClick() {
            @Override
            public void onClick(RouterData routerData, View view) {

                try {
                    // Routers that are online or have a mesh id go through presenter.switchRouter.
                    // An offline router without a mesh id is opened directly in cloud direct mode.
                    if (routerData.isOnline() || !TextUtils.isEmpty(routerData.getMesh())) {

                        // ignore repeated taps within 1.5 seconds
                        if (!doubleClick) {
                            // The guard is raised before switching and lowered by a 1500 ms timer
                            // on the main thread. The error path lowers it too, so taps are not
                            // left blocked.
                            doubleClick = true;
                            Observable.timer(1500, TimeUnit.MILLISECONDS)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aLong -> doubleClick = false
                                            , throwable -> {
                                                doubleClick = false;
                                            });
                            presenter.switchRouter(routerData);
                        }
                    } else {

                        // The devices-server socket is reset with an empty host and port 0. The
                        // basic info then carries only this router's serial number before toMain
                        // opens the main screen.
                        NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
                        SocketManagerDevicesServer.getInstance().resetSocket("", 0);

                        Protocal0100Parser baseInfo = new Protocal0100Parser();
                        baseInfo.sn = routerData.getSn();
                        mApp.setBasicInfo(baseInfo);
                        toMain(routerData);
                    }
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Back restores the original connection through onBackPressed. The menu button scans with the
     * flag set to true, which lets addLocalRouters offer the manual-add dialog. view_click opens
     * the ad page only when showWeb has stored a non-empty URL. Close hides the banner and saves
     * the flag as "false".
     */
    @OnClick({R.id.iv_gray_back, R.id.iv_bar_menu,R.id.view_click,R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_gray_back:
                this.onBackPressed();
                break;
            case R.id.iv_bar_menu:
                //手动添加
                presenter.getAllLocalRouter(null, true);
                break;
            case R.id.view_click:
                if(!TextUtils.isEmpty(adUrl)) {
                    Intent intent = new Intent(this, ADActivity.class);
                    intent.putExtra("AD_URL", adUrl);
                    startActivity(intent);
                }
                break;
            case R.id.iv_close:
                adLayout.setVisibility(View.GONE);
                // onResume reads this back into isShowAD; showWeb then keeps the banner hidden for
                // as long as the ad id stays the same.
                SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.SHOW_AD_FLAG, "false");
                break;
        }
    }

    @Override
    protected void initPresenter() {
        presenter = new MeshRoutersPresenter(this);
    }

    /**
     * Left empty; the presenter is created in initPresenter instead.
     */
    @Override
    public void setPresenter(MeshRoutersContract.meshRouterPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {

    }

    /**
     * A router without a mesh id opens MainActivity, and one with a mesh id opens
     * MeshMainActivity. shouldLoading becomes true only when both the serial number and the mesh
     * id differ from the current basic info. For example, the current router has sn A and mesh M1:
     * target B/M1 gives false, target B/M2 gives true. CLEAR_TOP|SINGLE_TOP brings back an
     * existing instance of the target, and this screen finishes.
     */
    @Override
    public void toMain(RouterData data) {
        hideLoadingDialog();
       Class activity = null;
        boolean shouldLoading = false;
        if(TextUtils.isEmpty(data.getMesh()))
            activity = MainActivity.class;
        else {
            activity = MeshMainActivity.class;
            if(!mApp.getBasicInfo().sn.equals(data.getSn()))
                if(TextUtils.isEmpty(data.getMesh()) || !data.getMesh().equals(mApp.getBasicInfo().mesh_id))
                shouldLoading = true;
        }

        SharedPreferencesUtils.saveLastRouter(data);
        Intent intent = new Intent(this, activity);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("ROUTER", data);
        intent.putExtra("shouldLoading", shouldLoading);
        startActivity(intent);
        this.finish();
    }

    @Override
    public void ErrorHandle(int respcode) {

    }

    /**
     * Offers adding either a plain router (ISMESH false) or a mesh node (ISMESH true) in
     * AddNewNovaActivity. Because the dialog is not cancelable, only the close icon or one of the
     * choices dismisses it. It is shown after a 1000 ms timer on the main thread.
     */
    private void showManualDialog() {

        View mView = LayoutInflater.from(this).inflate(R.layout.ms_dialog_no_manage_layout, null);
        ImageView ivRouter = (ImageView) mView.findViewById(R.id.iv_router_icon);
        ImageView ivNova = (ImageView) mView.findViewById(R.id.iv_nova_icon);
        ImageView ivClose = (ImageView) mView.findViewById(R.id.iv_close);
        final DialogPlus manualDialog = DialogPlus.newDialog(this)
                .setContentHolder(new ViewHolder(mView))
                .setMargin(Utils.dip2px(mContext, 18), 0, Utils.dip2px(mContext, 18), 0)
                .setGravity(Gravity.CENTER)
                .setContentBackgroundResource(R.color.transparent)
                .setOverlayBackgroundResource(R.color.overlay_bg_color)
                .setCancelable(false)
                .create();

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manualDialog.dismiss();
            }
        });
        ivRouter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddNewNovaActivity.class);
                intent.putExtra("ISMESH", false);
                startActivity(intent);
                manualDialog.dismiss();
            }
        });
        ivNova.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, AddNewNovaActivity.class);
                intent.putExtra("ISMESH", true);
                startActivity(intent);
                manualDialog.dismiss();
            }
        });

        Observable.timer(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        manualDialog.show();
                    }
                });
    }

    /**
     * Replaces cloudRouters and gives it straight to the adapter, so local routers are not merged
     * in here. The list is then cached and the empty layout is toggled by its size.
     */
    @Override
    public void showRouters(List<RouterData> routers) {

        if (!isFinishing()) {
            if (cloudRouters == null)
                cloudRouters = new ArrayList<>();
            else
                cloudRouters.clear();
            cloudRouters.addAll(routers);
            mAdapter.setsnList(cloudRouters);
            mAdapter.setRouters(cloudRouters);
            title =getString(R.string.mesh_router_list_title, cloudRouters.size());
            tvTitleName.setText(title);
            if(cloudRouters.size() > 0)
                emptyLayout.setVisibility(View.GONE);
            else
                emptyLayout.setVisibility(View.VISIBLE);
            Utils.saveRouterCache(cloudRouters);
            hideLoadingDialog();
        }
    }

    /**
     * The loading dialog is hidden even when the activity is finishing. The empty layout appears
     * only if both source lists are null or empty, so rows already shown stay visible.
     */
    @Override
    public void showNoRouter() {
        hideLoadingDialog();
        if (isFinishing()) return;
        if((cloudRouters == null || cloudRouters.isEmpty())
                && (localRouters == null || localRouters.isEmpty()))
                emptyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * A null list is treated as empty. The adapter's serial-number list comes from cloud routers
     * only, and the merged list is rebuilt before the cloud list is cached.
     */
    @Override
    public void addCloudRouters(List<RouterData> routers) {
         if(!isFinishing()) {

            if (cloudRouters == null)
                cloudRouters = new ArrayList<>();
            else
                cloudRouters.clear();
            if(routers != null){
                cloudRouters.addAll(routers);
            }
            mAdapter.setsnList(cloudRouters);

            clearAllRouters();
            selecteRouter();
            Utils.saveRouterCache(cloudRouters);
            hideLoadingDialog();
        }
    }

    @Override
    public void addLocalRouters(List<RouterData> routers, boolean isClickAdd) {
        if(!isFinishing()) {

            if (localRouters == null)
                localRouters = new ArrayList<>();
            else
                localRouters.clear();
            if(routers != null)
                localRouters.addAll(routers);

            clearAllRouters();
            selecteRouter();
            // A manual add with no local-only router left allRouters the same size as
            // cloudRouters, so the manual dialog is offered. For example, 3 cloud routers and 2
            // local ones that are both also in the cloud give 3 merged entries, and the dialog
            // shows.
            if(isClickAdd) {
                if (allRouters.size() == cloudRouters.size())
                    showManualDialog();
            }
            hideLoadingDialog();
        }
    }

    // Merges cloud and local routers into allRouters; a router known to both
    // is listed once, using the local entry unless the cloud entry has a mesh id.
    private synchronized void selecteRouter() {

        // The method is synchronized on the activity, so two callbacks cannot rebuild allRouters
        // at the same time. Only cloud routers are used when the local list is null, or empty
        // while cloud has entries. Only local routers are used when the cloud list is null, or
        // empty while local has entries. When both lists are empty, both loops do nothing and the
        // list stays empty.
        if (localRouters == null || (localRouters.isEmpty() && cloudRouters != null && !cloudRouters.isEmpty()))
            allRouters.addAll(cloudRouters);
        else if (cloudRouters == null || (cloudRouters.isEmpty() && localRouters != null && !localRouters.isEmpty()))
            allRouters.addAll(localRouters);
        else {
            // First pass keeps the cloud order. Each local entry with a matching serial number
            // adds one entry, so a serial number repeated in the local list is added more than
            // once.
            for (int i = 0; i < cloudRouters.size(); i++) {
                boolean flag = false;
                Iterator<RouterData> iterator = localRouters.iterator();
                RouterData cloud = cloudRouters.get(i);
                while (iterator.hasNext()) {
                    RouterData local =  iterator.next();
                    if (local.getSn().equals(cloud.getSn())) {
                        flag = true;

                        if(TextUtils.isEmpty(cloud.getMesh())) {

                                allRouters.add(local);
                        }else {

                            allRouters.add(cloud);
                        }

                    }
                }
                if (!flag)
                    allRouters.add(cloud);
            }
            // Second pass puts local-only routers near the top. The first goes to index 0 while
            // the size still equals the cloud count; after that, mesh routers go to index 0 and
            // others to index 1. For example, cloud [C1] with local-only L1 (no mesh) then L2
            // (mesh) gives [L1,C1] and then [L2,L1,C1].
            for (int i = 0; i < localRouters.size(); i++) {
                RouterData local = localRouters.get(i);
                boolean flag = false;
                for (int j = 0; j < cloudRouters.size(); j++) {
                    RouterData router = cloudRouters.get(j);
                    if(local.getSn().equals(router.getSn()))
                        flag = true;
                }
                if(!flag){
                    if(allRouters.size() == cloudRouters.size())
                        allRouters.add(0, local);
                    else {
                        if(TextUtils.isEmpty(local.getMesh()))
                            allRouters.add(1, local);
                        else
                            allRouters.add(0, local);
                    }
                }

            }
        }

        // allRouters is rebuilt even when the activity is finishing; only the adapter, title and
        // empty layout updates are skipped.
        if(!isFinishing() && mAdapter != null) {
            mAdapter.setRouters(allRouters);
            title = getString(R.string.mesh_router_list_title, allRouters.size());
            tvTitleName.setText(title);
            if (allRouters.size() > 0)
                emptyLayout.setVisibility(View.GONE);
            else
                emptyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The existing list instance is cleared rather than replaced once it exists.
     */
    private void clearAllRouters() {

        if(allRouters == null)
            allRouters = new ArrayList<>();
        else
            allRouters.clear();
    }


    @Override
    public void showHandDialog() {
        if (isFinishing()) return;
        showManualDialog();
    }

    /**
     * Only logs the flag; the screen is not changed.
     */
    @Override
    public void reFreshActivity(boolean hasNetworkInfo) {
        LogUtil.d("mesh8", "hasNetworkInfo = " + hasNetworkInfo);
    }

    @Override
    public void showFindingPop() {

        // Like hidePop, this does nothing while the activity is finishing.
        if(!isFinishing())
            PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.mesh_add_look_for);
    }

    @Override
    public void hidePop() {

        if(!isFinishing())
            PopUtil.hideSavePop();
    }

    /**
     * The row menu's rename: asks for the new name; an empty one is refused.
     */
    @Override
    public void onRemarkClick(final RouterData data) {
        final EditText etName = new EditText(mContext);
        // Filled with the router's mark, or with getFirm when the mark is empty.
        etName.setText(TextUtils.isEmpty(data.getMark()) ? data.getFirm() : data.getMark());
        final AlertDialog dialog = new AlertDialog.Builder(mContext).setTitle(R.string.mesh_router_rename_title)
                .setView(etName).setNegativeButton(R.string.mesh_router_rename_cancel, null)
                .setPositiveButton(R.string.mesh_router_rename_ok, null).create();
        dialog.show();
        // The positive button's listener is replaced after show(), because getButton returns the
        // button only once the dialog is shown. The replacement listener keeps the dialog open
        // when the trimmed name is empty.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = etName.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    CustomToast.ShowCustomToast(R.string.mesh_router_rename_empty);
                    return;
                }
                dialog.dismiss();
                // The saving popup stays up until refreshRouterList hides it with a result.
                PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_saving);
                presenter.renameRouter(data, name);
            }
        });
    }

    /**
     * Success comes back through refreshRouterList with type 2, which hides this delete popup.
     */
    @Override
    public void onUnbindClick(RouterData data) {
        PopUtil.showSavePop(mContext, getWindow().getDecorView(), R.string.normal_pop_delete);
        presenter.unbindRouter(data);
    }

    @Override
    public void refreshRouterList(int type) {
        if (isFinishing()) return;
        // Type 1 shows the save-success text; any other value shows the delete-success text. The
        // cloud list is then fetched again.
        PopUtil.hideSavePop(true, type == 1 ? R.string.normal_pop_save_success : R.string.normal_pop_delete_success);
        presenter.getCloudList();
    }



    /**
     * adUrl is what view_click opens; doubleClick is the row-tap guard; isShowAD and adId hold the
     * values loaded in onResume.
     */
    private String adUrl = "";
    boolean doubleClick = false;
    private boolean isAuto = false;
    private String isShowAD = "true";
    private String adId = "";
    private String title = "";
    /**
     * The URL is stored even when the activity is finishing. A non-empty description is loaded as
     * the banner page, and the id is saved as the current ad id. For example, with stored id 7 and
     * flag "false": incoming id 7 keeps the banner hidden, while id 8 resets the flag to "true"
     * and shows it. An empty description hides the banner.
     */
    @Override
    public void showWeb(String url, String description, String id) {
        adUrl = url;
        if (isFinishing())
            return;
        if (!TextUtils.isEmpty(description)) {
           SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.AD_ID, id);
            if (id.equals(adId) && "false".equals(isShowAD)) {
                adLayout.setVisibility(View.GONE);
            } else {
                if (!id.equals(adId))
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.CloudInfoDir, CommonKeyValue.SHOW_AD_FLAG, "true");
                webAd.loadUrl(description);
                adLayout.setVisibility(View.VISIBLE);
            }
        } else
            adLayout.setVisibility(View.GONE);
    }

    @Override
    public void showNoLoginRouterTips(RouterData data) {

        // Opens RouterManageActivity for this router with a scale-in animation, while this screen
        // stays in place.
        Intent intent = new Intent(mContext, RouterManageActivity.class);
        intent.putExtra("ROUTER", data);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);

    }


    /**
     * The back key goes through onBackPressed, and the default key handling is skipped for it.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Sends the back key to onBackPressed and marks it handled; every other key goes to the
        // default handling.
        if(keyCode == KeyEvent.KEYCODE_BACK){
            this.onBackPressed();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }



    @Override
    public void onBackPressed() {
        // restore the connection that was active when this screen was opened
        if(mLastLinkType == Constants.LinkType.LOCAL_LINK) {
            // TextUtils.equals lets a null saved or current host be compared without an exception.
            if(mLastLinkType != NetWorkUtils.getmLinkType() || !TextUtils.equals(mLastLocalHost, SocketManagerLocal.getInstance().getSocketHost())) {
                SocketManagerLocal.getInstance().resetSocket(mLastLocalHost);
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            }
        }else {
            // Any saved link type other than local is restored as CLOUD_DIRECT_LINK, after both
            // the devices-server and assign-server sockets are reset.
            if(mLastLinkType != NetWorkUtils.getmLinkType() ||
                    !mLastCloudHost.equals(SocketManagerDevicesServer.getInstance().getSocketHost()) || mLastCloudPort != SocketManagerDevicesServer.getInstance().getSocktPort()) {
                SocketManagerDevicesServer.getInstance().resetSocket(mLastCloudHost, mLastCloudPort);
                SocketManagerAssignServer.getInstance().resetSocket();
                 NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }

        // When the entry returned by getTheLastActvity(2) is MainActivity or MeshMainActivity,
        // normal back navigation is used. Otherwise NetWorkUtils' main activity is opened, falling
        // back to the mesh or plain main screen by device type, and this screen finishes.
        Activity backActivity = ActivityStackManager.getTheLastActvity(2);
        if (backActivity != null && (backActivity instanceof MainActivity ||  backActivity instanceof MeshMainActivity))
            super.onBackPressed();
        else {

            Intent intent = new Intent();
            Class mainActivity = NetWorkUtils.getInstence().getMainActivity();
            if (mainActivity == null) {
                if (NetWorkUtils.getInstence().isMeshDevices())
                    mainActivity = MeshMainActivity.class;
                else
                    mainActivity = MainActivity.class;
            }
            intent.setClass(this, mainActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivity(intent);
            this.finish();
        }
    }
}
