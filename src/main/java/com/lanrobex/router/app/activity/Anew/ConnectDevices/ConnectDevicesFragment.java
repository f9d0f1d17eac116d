/*
 * Drives the main connected-devices tab: a toolbar showing the current SSID, plus a child
 * container that normally holds one page at a time. That page is the loading page, the device
 * list, or one of several error and tip pages, and replaceFragment swaps them. As the contract
 * view, it receives presenter callbacks that pick the page, update the title and open dialogs for
 * router selection, login, newly found routers and the cloud login guide. Most dialogs are built
 * lazily and cached in fields; some fields are reset to null on dismiss so the next call rebuilds
 * them. The presenter is started in onResume and paused in onPause.
 */
package com.lanrobex.router.app.activity.Anew.ConnectDevices;

import cn.sharesdk.facebook.Facebook;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.twitter.Twitter;
import cn.sharesdk.wechat.friends.Wechat;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.ConnectDevicesList.ConnectDevicesListFragment;
import com.lanrobex.router.app.activity.Anew.ConnectDevicesList.ConnectDevicesListListNewPresent;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectErrTipsFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectErrorBridgeFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.ConnectLoadingFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.OfflineRouterHelpFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideErrorFragment;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.UnloginRouterFragment;
import com.lanrobex.router.app.activity.Anew.HelpFeedBack.HelpFeedBackActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshConnectErrTips.OffLineNova.OfflineNovaFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshRouters.MeshRoutersActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.activity.Anew.SignalAmplifierActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.LoadingDialog;
import com.lanrobex.router.app.view.dialog.DialogolusAdapter.StringDialogPlusAdapter;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerRoutersAdapter;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.ListHolder;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class ConnectDevicesFragment extends BaseFragment implements ConnectDevicesContract.ContractView, View.OnClickListener, OnClickListener {
    @Bind(R.id.id_toolbar_header)
    Toolbar toolbar;
    @Bind(R.id.id_click)
    View clickView;
    @Bind(R.id.id_title_line)
    RelativeLayout titleLine;
    @Bind(R.id.id_menu)
    ImageView headerMenu;
    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;
    @Bind(R.id.id_toolbar_title)
    TextView titleToolBar;
    @Bind(R.id.id_connect_devices_fragment)
    LinearLayout fragmentcontent;
    /**
     * Cached device list page, reused across addDeviceList calls. replaceFragment also stores any
     * list fragment it is given here.
     */
    ConnectDevicesListFragment deviceListFragment;
    ConnectDevicesContract.ContractPrenter presenter;
    /**
     * The last list given to showAllrouters. The item click listener indexes this field, not the
     * list captured when the adapter was built.
     */
    ArrayList<RouterData> routers;
    int state = 0;
    TextView newRouterSsidText;
    TextView loginRouterSsidText;
    DisplayPasswordEditText loginPasswordEdit;
    Button novaConfirmButton;
    Button unbindButton;
    TextView novaNameText;
    /**
     * The menu and login dialogs are set back to null when closed, so each opening builds a fresh
     * instance. The router, new-router and no-router dialogs are built once and reused.
     */
    DialogPlus routersDialog;
    DialogPlus menuDialog;
    DialogPlus newRouterDialog;
    DialogPlus loginRouterDialog;
    DialogPlus noTendaRouterDialog;
    Dialog bindToastDialog;
    PopupWindow popupWindow;
    RecyclerView routersRecyclerView;
    RecyclerRoutersAdapter routersAdapter;
    /**
     * Debounce flag for the router list. It is set on a valid item click and cleared by a 1500 ms
     * timer.
     */
    boolean switchingRouter = false;
    private DialogPlus mFountNova;
    private DialogPlus mNotSupport;
    private DialogPlus mLoginGuide;
    /**
     * Loading dialog created in onActivityCreated. showLoadingDialog and dismissLoadingDialog only
     * toggle this instance.
     */
    private Dialog mLoginDialog;
    //界面语言是否为中文
    private boolean isChina = true;
    //移除提示页面后下一次需要刷新的标志
    boolean refreshPending  = false;

    /**
     * Shows the given dialog 500 ms later on the main thread. Errors from the timer are ignored.
     * The dialog is taken as an argument, so the instance shown is the one the caller passed, even
     * if the field is replaced before the timer fires.
     */
    private void dialogplusDelayShow(DialogPlus dialog) {

        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
            dialog.show();
        }, throwable -> {

        });
    }

    /**
     * Only dismisses the guide; the instance stays in mLoginGuide. showCloudTip builds a new one
     * whenever this one is not showing.
     */
    private void hideGuideDialog() {
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    /**
     * Clears the toolbar's own title so the custom title view carries the SSID. The title line,
     * the menu icon and the arrow icon all go to onClick(View).
     */
    private void initToolbar() {
        toolbar.setTitle("");
        titleLine.setOnClickListener(this);
        headerMenu.setVisibility(View.VISIBLE);
        headerMenu.setImageResource(R.drawable.header_drawble_person_center);
        headerMenu.setOnClickListener(this);
        mTitleExplosionIcon.setOnClickListener(this);
    }

    /**
     * Positions 0 to 2 follow the order of the main_add_menu array: router check, signal
     * amplifier, help. Only position 0 dismisses the menu and drops the reference; the other two
     * open an activity and leave the menu open.
     */
    private void showMenuDialogPlus() {

        ArrayList<String> strings = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.main_add_menu)));
        StringDialogPlusAdapter adapter = new StringDialogPlusAdapter(strings, getActivity());
        menuDialog = DialogPlus.newDialog(getActivity())
                .setGravity(Gravity.TOP)
                .setContentHolder(new ListHolder())
                .setAdapter(adapter)
                .setOnCancelListener(dialog -> menuDialog = null)
                .setOnItemClickListener((dialog, item, view, position) -> {
                    switch (position) {
                        case 0:
                            presenter.checkNewRouter();
                            dialog.dismiss();
                            menuDialog = null;
                            break;
                        case 1:
                            toNextActivity(SignalAmplifierActivity.class);
                            break;
                        case 2:
                            toNextActivity(HelpFeedBackActivity.class);
                            break;
                    }
                })
                .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                .setFooter(R.layout.new_layout_dailogplus_empty_view_footer)
                .setOnClickListener(this)
                .create();
        menuDialog.show();
    }

    /**
     * Puts the routers dialog button back in its add-router look. It runs on every showAllrouters
     * call, so the dialog reopens without the edit-mode styling.
     */
    private void revertAllRouterDialogPlus() {
        unbindButton.setText(R.string.selecte_router_btn_add);
        unbindButton.setTextColor(getActivity().getResources().getColor(R.color.white));
        unbindButton.setBackgroundResource(R.drawable.new_bg_small_button);
    }

    /**
     * ErrorHandle.handleRespCode gets the first chance. Only when it reports the code as unhandled
     * do 9004 and 9018 open the other-login dialog; any other unhandled code is ignored.
     */
    @Override
    public void ErrorHandle(int code) {
        if (!ErrorHandle.handleRespCode(getActivity(), code)) {
            if (code == 9004 || code == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    /**
     * Fires three presenter requests in this order. Their results come back through showSsid and
     * the add* callbacks.
     */
    public void GetWanInfo() {
        presenter.initWanInfo();
        presenter.getSsid();
        presenter.getSupportType();
    }

    /**
     * addNoWan and addServicesNoResponse follow the same pattern. When Utils.isShowSettingGuideErr
     * holds for this device's serial, a typed SetGuideErrorFragment is shown. Otherwise the device
     * list is shown and given a code: addNoWan 0, addAuthFailed 1, addServicesNoResponse 2,
     * addNetERR 3, addNetConnectting 4. addDeviceList(true) sends -1.
     */
    @Override
    public void addAuthFailed() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addAuthFailed+500");
            return;
        }
        if (Utils.isShowSettingGuideErr(mApp.getBasicInfo().sn)) {
            SetGuideErrorFragment fragment = new SetGuideErrorFragment();
            // A guide error page that is already present, found by its class-name tag, is left in
            // place, and the new instance is discarded. This avoids stacking the same page twice.
            if (null!=getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName())) {
                return;
            }
            SetGuideErrorFragment.ERRTYPE errtype = SetGuideErrorFragment.ERRTYPE.VALIDATION_FAILS;
            fragment.setErrtype(errtype);
            // replaceFragment tags the page with its class name, which is the tag the duplicate
            // check above looks for.
            replaceFragment(fragment);
        }else {
            addDeviceList(false);
            deviceListFragment.wanErrHandle(1);
        }
    }

    @Override
    public void addDeviceList(boolean status) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addDeviceList+500");
            return;
        }
        if (deviceListFragment == null) {
            deviceListFragment = new ConnectDevicesListFragment();
        }
        // True clears the list's WAN error state with code -1 before it is shown or refreshed.
        if (status == true) {
            deviceListFragment.wanErrHandle(-1);
        }
        Fragment fragment = getChildFragmentManager().findFragmentByTag(deviceListFragment.getClass().getName());
        if ((null != fragment && !deviceListFragment.isHidden())) {
            deviceListFragment.onRefresh();
        }else {
            new ConnectDevicesListListNewPresent(deviceListFragment);
            replaceFragment(deviceListFragment);
        }

    }

    @Override
    public void addNetConnectting() {
        // addDeviceList runs first so the list page is in place before it receives code 4.
        addDeviceList(false);
        deviceListFragment.wanErrHandle(4);
    }

    @Override
    public void addNetERR() {
        addDeviceList(false);
        deviceListFragment.wanErrHandle(3);
    }

    /**
     * The dialog is built on first use and then reused; only the SSID text changes between calls.
     * Its OK button reaches onClick, which dismisses it and calls upCloudAcount.
     */
    @Override
    public void addNewRouteDialog(String ssid) {
        if (getActivity() == null) {
            return;
        }
        if (newRouterDialog == null) {
            View contentHeader = getActivity().getLayoutInflater().inflate(R.layout.new_layout_find_newrouter_dailogplus, null, false);
            newRouterSsidText = (TextView) contentHeader.findViewById(R.id.id_bind_router_ssid);
            newRouterDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentHeader))
                    .setFooter(R.layout.new_layout_dialogplus_one_button)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }

        if (null != newRouterSsidText) {
            newRouterSsidText.setText(ssid);
            dialogplusDelayShow(newRouterDialog);
        }
    }

    @Override
    public void addNoWan() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addNoWan+500");
            return;
        }
        if (Utils.isShowSettingGuideErr(mApp.getBasicInfo().sn)) {
            SetGuideErrorFragment fragment = new SetGuideErrorFragment();
            if ( null!=getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName())) {
                return;
            }
            SetGuideErrorFragment.ERRTYPE errtype = SetGuideErrorFragment.ERRTYPE.NO_WAN;
            fragment.setErrtype(errtype);
            replaceFragment(fragment);
        }else {
            addDeviceList(false);
            deviceListFragment.wanErrHandle(0);
        }
    }

    /**
     * routersAdapter is created in showAllrouters, so that method must have run before items can
     * be added.
     */
    @Override
    public void addRouterItem(RouterData data) {
        routersAdapter.updateItemDatas(data);
    }

    @Override
    public void addServicesNoResponse() {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "addServicesNoResponse+500");
            return;
        }
        if (Utils.isShowSettingGuideErr(mApp.getBasicInfo().sn)) {
            SetGuideErrorFragment fragment = new SetGuideErrorFragment();
            if (null!=getChildFragmentManager().findFragmentByTag(SetGuideErrorFragment.class.getName())) {
                return;
            }
            SetGuideErrorFragment.ERRTYPE errtype = SetGuideErrorFragment.ERRTYPE.NO_REMOTE_RESPONSE;
            fragment.setErrtype(errtype);
            replaceFragment(fragment);
        }else {
            addDeviceList(false);
            deviceListFragment.wanErrHandle(2);
        }
    }

    /**
     * Creates the presenter the same way onActivityCreated does. The auto-connect request is
     * skipped if the field is still null afterwards.
     */
    public void autoConnectRouter() {
        if (presenter == null) {
            new ConnectDevicesPresente(this);
        }
        // presenter is only ever assigned in setPresenter, so it is non-null here only if the
        // presenter's constructor called back through that method.
        if (presenter != null)
            presenter.autoConnnectRouter();
    }

    @Override
    public void dismissAllRouterDialog() {
        if (routersDialog != null && routersDialog.isShowing()) {
            routersDialog.dismiss();
            // Also leaves edit mode so the next opening starts in normal mode. The dismiss
            // listener in showAllrouters does the same.
            routersAdapter.setEditRouter(false);
        }
    }

    @Override
    public void dismissBindToast() {
        if (bindToastDialog != null && bindToastDialog.isShowing()) {
            bindToastDialog.dismiss();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mLoginDialog != null && mLoginDialog.isShowing()) {
            // The loading dialog is dismissed only while the activity is alive and not finishing.
            // The cloud login guide is closed in either case.
            if (getActivity() != null && !getActivity().isFinishing()) {
                mLoginDialog.dismiss();
            }
        }
        if (mLoginGuide != null && mLoginGuide.isShowing()) {
            mLoginGuide.dismiss();
        }
    }

    @Override
    public void dismissLoginDialog() {
        if (loginRouterDialog != null && loginRouterDialog.isShowing()) {
            loginRouterDialog.dismiss();
            // The keyboard is hidden and the field cleared, so the next showLoginRouterDialogPlus
            // inflates a new dialog with an empty password box.
            Utils.hideSoftInput(loginPasswordEdit);
            loginRouterDialog = null;
        }
    }

    @Override
    public void dismissMenuDialog() {
        if (menuDialog != null && menuDialog.isShowing()) {
            menuDialog.dismiss();
            menuDialog = null;
        }
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_devices;
    }

    @Override
    public void goToMeshMain(int meshStatus) {
        // This cast, like those in replaceFragment, showF9ApMode and showNodevice, requires the
        // host activity to be MainActivity.
        if (getActivity() != null) {
            ((MainActivity) getActivity()).goToMeshMain(meshStatus);
        }
    }

    public void initFragment() {
        if (getActivity() == null) {
            // While not yet attached, this retries every 500 ms until an activity is present. It
            // then adds the loading page under the tag "loading".
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                initFragment();
                LogUtil.e("Activity has destroyed", "initFragment+500");
            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());
            });
            LogUtil.e("Activity has destroyed", "initFragment+500");
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // The page is added rather than replaced; later pages remove it through replaceFragment.
        transaction.add(R.id.id_connect_devices_contain, new ConnectLoadingFragment(), "loading").commitAllowingStateLoss();
    }

    /**
     * 判断是否是需要刷新数据的界面，tips页面不需要刷新数据
     *
     * @return true：需要刷新数据
     */
    @Override
    public boolean isShouldRefeshData() {
        // The checks run in this order. A pending refresh set by removeNoRefeshView returns true
        // once and is cleared. With no activity the answer is false. The unlogin, offline-router
        // help and offline-nova pages return false. Any other page, or an empty container, returns
        // true.
        if (refreshPending) {
            refreshPending  = false;
            return true;
        }
        if (getActivity() == null) {
            return false;
        } else {
            BaseFragment fragment =
                    (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null) {
                if ((fragment instanceof UnloginRouterFragment) || (fragment instanceof OfflineRouterHelpFragment) || (fragment instanceof OfflineNovaFragment)) {
                    return false;
                } else {
                    return true;
                }
            } else {
                return true;
            }
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LogUtil.i("ConnectDevicesFragment", "onActivityCreated");
        // The presenter is created before the listener is set. If it is still null while the
        // activity is a listener, the method returns before the toolbar, the loading page and the
        // loading dialog are set up.
        if (presenter == null) {
            new ConnectDevicesPresente(this);
        }
        if (getActivity() instanceof ConnectDevicesPresente.FragmentListener) {
            if (null == presenter) {
                return ;
            }
            presenter.setFragmentListener((ConnectDevicesPresente.FragmentListener) getActivity());
        }

        initToolbar();
        initFragment();
        // Must exist before showLoadingDialog runs; that method does nothing while this field is
        // null.
        mLoginDialog = LoadingDialog.CreateLoadingDialog(mContext, getString(R.string.cloud_account_login_tip_loading));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.id_title_line:
                // The mesh routers screen opens only while the arrow icon is visible; a GONE icon
                // blocks the title click.
                if (mTitleExplosionIcon.getVisibility() == View.GONE ) {
                    return;
                }
                toNextActivity(MeshRoutersActivity.class);
                break;

            case R.id.id_menu:
                intent = new Intent(getActivity(), PersonalCenterActivity.class);
                startActivity(intent);
                // Slide animations for the personal center. Any open popup is closed as the screen
                // leaves.
                getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismiss();
                }
                break;
        }
    }

    @Override
    public void onClick(final DialogPlus dialog, View view) {
        // Shared handler for every dialog built with setOnClickListener(this): the menu, new
        // router, login, routers, no-router and cloud guide dialogs. The OK id means a different
        // action depending on which cached dialog raised it, which is checked with equals against
        // each field.
        switch (view.getId()) {
            case R.id.id_dialogplus_cancel:

                dialog.dismiss();
                if (dialog.equals(loginRouterDialog)) {
                    loginRouterDialog = null;
                }
                break;
            case R.id.id_dialogplus_ok:
                if (dialog.equals(newRouterDialog)) {
                    dialog.dismiss();
                    presenter.upCloudAcount();
                } else if (dialog.equals(loginRouterDialog)) {
                    // The login dialog stays open after OK; it closes later through
                    // dismissLoginDialog or its cancel button.
                    presenter.loginAndBindNewRouter(loginPasswordEdit.getText().toString(), false, false);
                } else if (dialog.equals(noTendaRouterDialog)) {
                    dialog.dismiss();
                }
                break;
            case R.id.id_dialogplus_header_cross:
                dialog.dismiss();
                break;
            case R.id.id_routers_unbind_button:
                //编辑状态下解绑选中的路由器，否则添加新路由器
                if (routersAdapter.isEditRouter()) {
                    presenter.unbindRouters(routersAdapter.getSns(), routersAdapter.isUnbindSelectLocalCloud());
                } else {
                    routersDialog.dismiss();
                    presenter.checkNewRouter();
                    break;
                }
                break;
            case R.id.iv_login_phone:
            case R.id.iv_login_email:
                // Phone and email start CloudAccountLoginActivity and then fall through, so the
                // guide is hidden as well. Each platform starts its sign-in and hides the guide.
                toNextActivity(CloudAccountLoginActivity.class);
            case R.id.iv_login_goole:
            case R.id.iv_close:
                hideGuideDialog();
                break;
            case R.id.iv_login_wechat:
                presenter.mThirdLogin(Wechat.NAME, "weixin");
                hideGuideDialog();
                break;
            case R.id.iv_login_qq:
                presenter.mThirdLogin(QQ.NAME, "qq");
                hideGuideDialog();
                break;
            case R.id.iv_login_sina:
                presenter.mThirdLogin(SinaWeibo.NAME, "weibo");
                hideGuideDialog();
                break;
            case R.id.iv_login_face:
                presenter.mThirdLogin(Facebook.NAME, "facebook");
                hideGuideDialog();
                break;
            case R.id.iv_login_twitter:
                presenter.mThirdLogin(Twitter.NAME, "twitter");
                hideGuideDialog();
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        LogUtil.i("ConnectDevicesFragment", "onCreateView");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        LogUtil.i("ConnectDevicesFragment", "onDestroyVIew");
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (presenter != null) {
            // Pauses the presenter, then closes the popup and the login dialog so neither stays
            // over another screen.
            presenter.pause();
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
        dismissLoginDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both listeners are registered again on every resume. They run presenter and MainActivity
        // code, so they rely on this fragment having a presenter and a MainActivity host.
        com.lanrobex.router.network.net.CustomDialogPlus.setShowLoginDialogListener(s -> {
            presenter.getSsid();
        });
        com.lanrobex.router.network.net.CustomDialogPlus.setReDissmissLoginDialogListener(s -> {
            if (getActivity()!=null){
                ((MainActivity) getActivity()).showNoLoginRouterTips();
            }
        });
        LogUtil.i("ConnectDevicesFragment", "onResume");
        if (presenter != null)
            presenter.start();
        // These arrow-icon resets run before the early returns, so the icon is visible and not
        // animated even when the API level is below 11 or no cloud account is logged in.
        mTitleExplosionIcon.clearAnimation();
        mTitleExplosionIcon.setAnimation(null);
        mTitleExplosionIcon.setVisibility(View.VISIBLE);
        if (Build.VERSION.SDK_INT < 11) {
            return;
        }
        if (!Utils.isLoginCloudAccount()) {
            return;
        }
        // 从-180旋转到0
        RotateAnimation anim = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The rotation lasts 200 ms around the icon's centre, 0.5 of its width and height.
        anim.setDuration(200);
        // 保持动画结束后的状态
        anim.setFillAfter(true);
        mTitleExplosionIcon.setAnimation(anim);
    }

    /**
     * The new SSID arrives later through showSsid.
     */
    public void reFreshSsid() {
        if (presenter != null) {
            presenter.getSsid();
        }
    }

    public void removeNoRefeshView() {
        // Only a tip page, or a missing activity, makes the check false. Removing the page and
        // setting refreshPending makes the next isShouldRefeshData call return true, even though
        // the container is now empty.
        if (!isShouldRefeshData()) {
            //进行数据刷新
            refreshPending = true;
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
    }

    /**
     * Does nothing when no activity is attached. Otherwise it removes the current page and adds
     * the given fragment under its class-name tag, so the container holds a single page. The
     * bridge error page disables MainActivity's radio group; any other page enables it and makes
     * it visible.
     */
    @Override
    public void replaceFragment(BaseFragment fragment) {
        if (getActivity() == null) {
            LogUtil.e("Activity has destroyed", "replaceFragment" + fragment.toString() + "+500");
            return;
        }
        if (fragment instanceof ConnectDevicesListFragment) {
            deviceListFragment = (ConnectDevicesListFragment) fragment;
        }
        if (null != getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)) {
            // commitNow applies the removal immediately, so the add below and any following tag
            // lookups see the updated container.
            getChildFragmentManager().beginTransaction().remove(getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain)).commitNowAllowingStateLoss();
        }
        // A fragment that is already added is not added again; only the removal above takes effect
        // for it.
        if (!fragment.isAdded()) {
            getChildFragmentManager().beginTransaction().add(R.id.id_connect_devices_contain, fragment, fragment.getClass().getName()).commitNowAllowingStateLoss();
        }
        MainActivity activity = (MainActivity) getActivity();
        if (!activity.isFinishing()) {
            if (fragment instanceof ConnectErrorBridgeFragment) {
                activity.setRadioGroupEnable(false);
            } else {
                activity.setRadioGroupEnable(true);
                activity.isShowRadioGroup(View.VISIBLE);
            }
        }
    }

    /**
     * Accepted keys are "settingGuide", "unlogin", "bridge", "noWifi", "noTenda" and "offline";
     * each key is also the new page's tag. Before an activity exists, this retries every 500 ms. A
     * page already present under the same tag stops the call.
     */
    public void replaceFragment(String fragment) {
        if (getActivity() == null) {
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                replaceFragment(fragment);
                LogUtil.e("Activity has destroyed", "replaceFragment" + fragment + "+500");
            }, throwable -> {
                LogUtil.v("vvvvvvv", throwable.toString());
            });
            return;
        }
        // The offline page shows the last managed SSID from shared preferences in the title. This
        // runs before the duplicate check.
        if (fragment.equals("offline")) {
            String lastManageSsid = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSsid);
            showSsid(lastManageSsid);
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        BaseFragment newFragment = null;
        if ((null != getChildFragmentManager().findFragmentByTag(fragment))) {
            return;
        }
        if (fragment.equals("settingGuide")) {
            presenter.getSsid();
            newFragment = new SetGuideConfigureEffectFragment();
        } else if (fragment.equals("unlogin")) {
            presenter.getSsid();
            newFragment = new UnloginRouterFragment();
        } else if (fragment.equals("bridge")) {
            presenter.getSsid();
            newFragment = new ConnectErrorBridgeFragment();
        }else if (fragment.equals("noWifi") || fragment.equals("noTenda")) {
            // Both keys pick the same page. If a setting-guide serial has been stored, they show
            // the wifi-break guide error; otherwise they show the no-wifi tips page.
            boolean flag = SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "sn").equals("")?true:false;
            if (!flag) {
                SetGuideErrorFragment.ERRTYPE errtype = SetGuideErrorFragment.ERRTYPE.WIFI_BREAK;
                newFragment = new SetGuideErrorFragment(errtype);
            }else {
                ConnectErrTipsFragment.ERRTYPE errtype = ConnectErrTipsFragment.ERRTYPE.NO_WIFI;
                newFragment = new ConnectErrTipsFragment(errtype);
            }

        } else if (fragment.equals("offline")) {
            newFragment = new OfflineRouterHelpFragment();
        }
        // Any current page is removed in the same transaction that adds the new one.
        BaseFragment oldFragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
        if (oldFragment == null) {
            transaction.add(R.id.id_connect_devices_contain, newFragment, fragment);
        } else {
            transaction.remove(oldFragment).add(R.id.id_connect_devices_contain, newFragment, fragment);
        }
        // Unlike the BaseFragment overload, this commit is asynchronous, so the new page is not
        // yet found by tag right after this line.
        transaction.commitAllowingStateLoss();
        MainActivity activity = (MainActivity) getActivity();
        if (!activity.isFinishing()) {
            // The bridge page disables the radio group. The unlogin and offline pages hide it.
            // Every other key enables it and shows it.
            if (fragment.equals("bridge")) {
                activity.setRadioGroupEnable(false);
            } else if (!fragment.equals("unlogin") && !fragment.equals("offline")) {
                activity.setRadioGroupEnable(true);
                activity.isShowRadioGroup(View.VISIBLE);
            } else {
                activity.isShowRadioGroup(View.GONE);
            }
        }

    }

    /**
     * The only place presenter is assigned.
     */
    @Override
    public void setPresenter(ConnectDevicesContract.ContractPrenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) {
            return;
        }
        BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
        // The list page receives the visibility flag through canFreshList.
        if (fragment instanceof ConnectDevicesListFragment) {
            ((ConnectDevicesListFragment) fragment).canFreshList(isVisibleToUser);
        }
        // Any popup is closed when the tab becomes hidden.
        if (!isVisibleToUser) {
            if (popupWindow != null && popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    @Override
    public void showAllrouters(ArrayList<RouterData> routers, boolean showDialog) {
        if (getActivity() == null) {
            return;
        }
        this.routers = routers;
        // The dialog, recycler view and adapter are built on the first call only. Later calls
        // reuse them and just reload the data.
        if (routersDialog == null) {
            View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_selecte_router, null);
            unbindButton = (Button) view.findViewById(R.id.id_routers_unbind_button);
            routersRecyclerView = (RecyclerView) view.findViewById(R.id.id_routers_list);
            routersRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            routersAdapter = new RecyclerRoutersAdapter(routers, getActivity());
            routersAdapter.setOnClickItemListener((itemView, i) -> {
                // Reads the routers field, which each call updates, so the listener built on the
                // first call sees the current list.
                RouterData routerData = this.routers.get(i);
                try {
                    // A router that is offline and has no mesh value cannot be switched to, so
                    // only a toast is shown.
                    if (!routerData.isOnline() && TextUtils.isEmpty(routerData.getMesh())) {
                        CustomToast.ShowCustomToast(R.string.router_bind_failed);
                    } else {
                        //1500ms之内不能重复点击
                        if (switchingRouter) {
                            // Example: two taps 300 ms apart. The first sets the flag, pauses the
                            // presenter and switches; the second returns here. The timer clears
                            // the flag 1500 ms after the first tap.
                            return;
                        }
                        switchingRouter = true;
                        LogUtil.e("aaaaaaaa", "double");
                        Observable.timer(1500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                            switchingRouter = false;
                        }, throwable -> {
                            switchingRouter = false;
                        });
                        presenter.pause();
                        presenter.switchRouters(routerData, false);
                        routersDialog.dismiss();
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                    if (routersDialog != null && routersDialog.isShowing()) {
                        routersDialog.dismiss();
                    }
                }
            });
            routersRecyclerView.setAdapter(routersAdapter);
            routersDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.TOP)
                    .setContentHolder(new ViewHolder(view))
                    .setHeader(R.layout.new_layout_dailogplus_cancel_header)
                    .setOnClickListener(this)
                    .setOnCancelListener(dialog -> {
                        // Cancel and dismiss both leave edit mode and turn the arrow back to 0.
                        routersAdapter.setEditRouter(false);
                        if (Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0);
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        routersAdapter.setEditRouter(false);
                        if (Build.VERSION.SDK_INT >= 11) {
                            mTitleExplosionIcon.setRotation(0);
                        }
                    })
                    .create();
        }
        // Every call restores the button look, reloads the list and clears the selected serial
        // numbers, so no earlier selection carries over.
        revertAllRouterDialogPlus();
        routersAdapter.updateDatas(routers);
        routersAdapter.clearSns();
        if (showDialog) {
            routersDialog.show();
            if (Build.VERSION.SDK_INT >= 11) {
                // The arrow points up while the dialog is open; the dismiss listener turns it
                // back.
                mTitleExplosionIcon.setRotation(180);
            }
        }
    }

    @Override
    public void showBindToast() {
        // Built on first use and reused afterwards.
        if (bindToastDialog == null) {
            bindToastDialog = LoadingDialog.CreateLoadingDialog(getActivity(),getString(R.string.safe_checking));
        }
        bindToastDialog.show();
    }

    @Override
    public void showCloudTip() {
        // The language is read before the early returns, so isChina is updated even when no guide
        // is shown.
        isChina = Utils.getLanguageForPlugin().equals("zh");
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // The guide needs all four conditions: a living activity, a fragment visible to the user,
        // the app's guide flag set, and no logged-in cloud account.
        if (!getUserVisibleHint()) {
            return;
        }
        if (!mApp.isShowGuide()) {
            return;
        }
        if (Utils.isLoginCloudAccount()) {
            return;
        }
        if (mLoginGuide == null || !mLoginGuide.isShowing()) {
            View contentHeader =
                    LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_login_guide_layout, null);
            RelativeLayout chinaLayout = (RelativeLayout) contentHeader.findViewById(R.id.china_login_layout);
            RelativeLayout otherLayout = (RelativeLayout) contentHeader.findViewById(R.id.en_login_layout);
            // The Chinese layout shows for the "zh" language; every other language gets the other
            // layout.
            if (isChina) {
                chinaLayout.setVisibility(View.VISIBLE);
                otherLayout.setVisibility(View.GONE);
            } else {
                chinaLayout.setVisibility(View.GONE);
                otherLayout.setVisibility(View.VISIBLE);
            }

            mLoginGuide = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentHeader))
                    .setCancelable(false)
                    .setContentBackgroundResource(R.color.transparent)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setOnClickListener(this)
                    .setMargin(Utils.dip2px(mContext, 33), 0, Utils.dip2px(mContext, 33), 0)
                    .create();
            mLoginGuide.show();
            // Clears the app flag, so the guide shows once until that flag is set again elsewhere.
            mApp.setShowGuide(false);
        }
    }

    @Override
    public void showF9ApMode() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showBridgeModeTips(getString(R.string.toolbox_errtip_ap));
        }
    }

    @Override
    public void showFoundNewNova(final Protocal0100Parser protocal, final String ssid) {
        // Unlike most dialogs here, a new dialog is built on every call and replaces mFountNova.
        View inflate = getActivity().getLayoutInflater().inflate(R.layout.ms_dialog_found_new_nova, null, false);
        novaConfirmButton = inflate.findViewById(R.id.btn_dialog_comfire);
        novaNameText = inflate.findViewById(R.id.tv_dialog_nova_name);
        mFountNova = DialogPlus.newDialog(mContext)
                .setCancelable(false)
                .setGravity(Gravity.CENTER)
                .setContentHolder(new ViewHolder(inflate))
                .setOnDismissListener(dialog -> {
                    // Closing the dialog by any route, confirm or cancel, records this serial
                    // number through addLocalRouter.
                    MainPresenterUtils.getInstence().addLocalRouter(protocal.sn);
                })
                .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(DialogPlus dialog, View view) {
                        switch (view.getId()) {
                            case R.id.btn_dialog_comfire:
                                dialog.dismiss();
                                // 转为本地连接
                                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
                                if (!Utils.isMeshDevices(protocal)) {
                                    ((ConnectDevicesPresente.FragmentListener)getActivity()).connectedRouter();
                                }else {
                                    goToMeshMain(0);

                                }
                                break;
                            case R.id.iv_dialog_cancle:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        novaNameText.setText(ssid);
        // guide_done 0 shows the start-guide label; any other value shows the found-device label.
        if (protocal.guide_done == 0) {
            novaConfirmButton.setText(R.string.mesh_guide_start);
        } else {
            novaConfirmButton.setText(R.string.found_new_dev_button_text);
        }
        dialogplusDelayShow(mFountNova);

    }

    @Override
    public void showLoadingDialog() {
        // Skips the call when the dialog has not been created yet, is already showing, or the
        // activity is finishing.
        if (mLoginDialog != null && !mLoginDialog.isShowing()) {
            if (getActivity().isFinishing()) {
                return;
            }
            mLoginDialog.show();
        }
    }

    @Override
    public void showLoginRouterDialogPlus(String ssid) {
        // Built whenever the field is null. The dismiss listener resets the field, so every new
        // opening gets a fresh password box.
        if (loginRouterDialog == null) {
            View contentHeader = getActivity().getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            loginPasswordEdit = (DisplayPasswordEditText) contentHeader.findViewById(R.id.id_dialogplus_login_edittext);
            loginRouterSsidText = (TextView) contentHeader.findViewById(R.id.id_bind_router_ssid);
            loginRouterDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(contentHeader))
                    .setFooter(R.layout.new_layout_dialogplus_one_button_login)
                    .setOnClickListener(this)
                    .setGravity(Gravity.CENTER)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnDismissListener(dialog -> {
                        Utils.hideSoftInput(loginPasswordEdit);
                        loginRouterDialog = null;
                    })
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // The SSID label is updated only when an SSID is given; otherwise it keeps whatever it
        // showed.
        if (!"".equals(ssid) && loginRouterSsidText != null) {
            loginRouterSsidText.setText(ssid);
        }
        dialogplusDelayShow(loginRouterDialog);

    }

    @Override
    public void showNoTendaRouteDialogPlus() {
        if (getActivity() == null) {
            return;
        }
        // Built once. The id_dialogplus_ok branch of onClick dismisses it.
        if (noTendaRouterDialog == null) {
            View contentHeader = getActivity().getLayoutInflater().inflate(R.layout.new_layout_no_find_newrouter_dailogplus, null, false);
            noTendaRouterDialog = DialogPlus.newDialog(getActivity())
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(contentHeader))
                    .setOnClickListener(this)
                    .setFooter(R.layout.new_layout_dialogplus_one_button_konw)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        dialogplusDelayShow(noTendaRouterDialog);
    }

    @Override
    public void showNodevice() {
        if (getActivity() != null) {
            ((MainActivity) getActivity()).showNodevices();
        }
    }

    // mesh  显示没找到nova的dialog
    @Override
    public void showNotSupportDialog() {
        // Cached after the first call. Both buttons only dismiss it.
        if (mNotSupport == null) {
            View inflate = LayoutInflater.from(mContext).inflate(R.layout.ms_dialog_not_found_nova, null, false);
            mNotSupport = DialogPlus.newDialog(mContext)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .setContentHolder(new ViewHolder(inflate))
                    .setContentBackgroundResource(R.drawable.ms_down_load_bg)
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.btn_dialog_comfire:
                                case R.id.iv_dialog_cancle:
                                    dialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        dialogplusDelayShow(mNotSupport);
    }

    @Override
    public void showSsid(String ssid) {
        // Before the views are bound, the title is null; the SSID is only logged.
        if (titleToolBar == null) {
            LogUtil.i("ConnectDevicesFragment", "1" + ssid);
            return;
        }
        LogUtil.i("ConnectDevicesFragment", "2" + ssid);
        // The title is cut to a 200 dp width with a trailing ellipsis. The unlogin page below
        // still receives the full SSID.
        String ssidItream = (String) TextUtils.ellipsize(ssid, titleToolBar.getPaint(), Utils.dip2px(mContext, 200), TextUtils.TruncateAt.END);
        titleToolBar.setText(ssidItream);
        if (getActivity() != null) {
            BaseFragment fragment = (BaseFragment) getChildFragmentManager().findFragmentById(R.id.id_connect_devices_contain);
            if (fragment != null && fragment instanceof UnloginRouterFragment) {
                ((UnloginRouterFragment) fragment).showSsid(ssid);
            }
        }
    }

    @Override
    public void stopGetHosts() {
        // Does nothing before the list page has been created.
        if (deviceListFragment != null) {
            deviceListFragment.stopGetHosts();
        }
    }

    @Override
    public void toNextActivity(Class activity) {
        // Starts the activity from mContext without a transition animation, unlike the personal
        // center opened in onClick.
        Intent myIntent = new Intent(mContext, activity);
        mContext.startActivity(myIntent);
    }
}
