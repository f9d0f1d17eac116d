/*
 * Runs the main screen as a three-page pager of fragments: connected devices (0), toolbox (1) and
 * USB (2), switched by the bottom radio group. MainPresenter drives it through the mainView
 * callbacks. Each router state (not logged in, offline, bridge mode, setup guide) swaps the
 * devices page to a view picked by a tag and turns off toolbox actions with a reason text.
 * initWanState turns them back on once WAN data is fetched. The login dialog is built on demand
 * and shown after a short delay, and its password goes to presenter.loginRoute. Jumps to other
 * activities are skipped while isContinueSend is false.
 */
package com.lanrobex.router.app.activity.Anew.Main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectDevices.ConnectDevicesFragment;
import com.lanrobex.router.app.activity.Anew.ConnectDevices.ConnectDevicesPresente;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.MeshMainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.Mesh.RouterManageActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideCheckingActivity;
import com.lanrobex.router.app.activity.Anew.SettingGuide.SettingGuideNoWanActivity;
import com.lanrobex.router.app.activity.Anew.ToolsBox.ToolsBoxFragmentNew;
import com.lanrobex.router.app.activity.Anew.Usb.UsbFragment;
import com.lanrobex.router.app.activity.Anew.UsbAll.UsbAllFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.NoSmothViewPager;
import com.lanrobex.router.app.view.ViewPagerTransFormer.MyFragmentViewAdapter;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.socket.SocketManagerDevicesServer;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnCancelListener;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MainActivity extends BaseActivity<MainPresenter> implements MainContract.mainView,
        ViewPager.OnPageChangeListener, ConnectDevicesPresente.FragmentListener, UsbAllFragment.setVisibility, RadioGroup.OnCheckedChangeListener {
    @Bind(R.id.main_bottom_bar_radio_group)
    RadioGroup mainBottomBarRadioGroup;
    @Bind(R.id.main_radio_btn_collect_device)
    RadioButton mDevices;
    @Bind(R.id.main_radio_btn_toolbox)
    RadioButton mainRadioBtnToolbox;
    @Bind(R.id.id_main_action)
    RelativeLayout mainBottomLayout;
    @Bind(R.id.id_header_title_explosion_icon)
    ImageView mTitleExplosionIcon;
    @Bind(R.id.id_main_fragment)
    NoSmothViewPager pager;
    @Bind(R.id.id_header)
    RelativeLayout idHeader;
    @Bind(R.id.id_toolbar_title)//显示路由器ssid,或者当前界面标题
            TextView header;
    /**
     * Page index saved by onPageSelected. A second initFragment call uses it to put the pager back
     * on that page, and showDevicesFragment resets it to 0.
     */
    private int selectFragment;

    ConnectDevicesFragment connectDevicesFragment;//首页连接设备
    ToolsBoxFragmentNew toolsBoxFragment;//工具fragment
    UsbFragment usbFragment;

    /**
     * Order is fixed when the list is built: 0 devices, 1 toolbox, 2 USB. onCheckedChanged and
     * showDevicesFragment depend on these indices.
     */
    private ArrayList<Fragment> fragList;

    /**
     * Null until showNoLoginTips builds it. Cancel, dismiss and dissmissLoginDialog set it back to
     * null, so the next showNoLoginTips inflates a new dialog.
     */
    DialogPlus loginDialog;//登录 DialogPlus
    Button okButton;//登录 按钮
    DisplayPasswordEditText passwordEditText;//密码输入框
    TextView ssidTextView;//ssid 名字
    /**
     * Updated by updateSsid, onNewIntent, initFragment and by showNoLoginTips when it gets a
     * non-empty ssid.
     */
    public String mSsid;//ssid 名字

    DialogPlus tipsDialogOne;
    DialogPlus tipsDialogTwo;
    String successText = "success";
    /**
     * Re-read from the "ROUTER" intent extra on every onResume and passed on by
     * showNoLoginActivity.
     */
    private RouterData mRouter;
    /**
     * Set only when the login button is pressed, and cleared by dissmissLoginDialog or when the
     * login dialog closes.
     * getLoginDialogVisibile needs both this flag and a showing dialog.
     */
    private boolean hasClickLoginDialog = false;//记录是否点击过"登录按钮"

    /**
     * Switches the devices page to the state view named by tag. Does nothing when the devices
     * fragment is missing, or while the toolbox's download or reboot/reset dialog is showing, so
     * those dialogs keep the screen they were opened on.
     */
    private void ConnectDevicesReplaceFragment(String tag) {
        if (connectDevicesFragment != null) {
            if (toolsBoxFragment != null) {
                if (toolsBoxFragment.mDownLoadDialog != null && toolsBoxFragment.mDownLoadDialog.isShowing()) {
                    return;
                }
                if (toolsBoxFragment.mRebootOrResetCenterDialog != null && toolsBoxFragment.mRebootOrResetCenterDialog.isShowing()) {
                    return;
                }
            }
            connectDevicesFragment.replaceFragment(tag);
        }
    }

    //跳转Activity
    @Override
    public void toNextActivity(Class activity) {
        // When isContinueSend is false, nothing is started.
        if (!isContinueSend)
            return;
        Intent intent = new Intent(this, activity);
        startActivity(intent);
    }


    @Override
    public void showNoLoginTips(String ssid) {
        // Built only on the first call after a close. Later calls reuse the dialog and only
        // refresh the ssid and button text.
        if (loginDialog == null) {
            View holderView = getLayoutInflater().inflate(R.layout.new_layout_login_router_dialogplus, null, false);
            // Footer layout holding the OK button. The click listener below handles both the
            // cancel and OK ids.
            View View2 = getLayoutInflater().inflate(R.layout.new_layout_dialogplus_one_button_save, null);
            okButton = (Button) View2.findViewById(R.id.id_dialogplus_ok);
            passwordEditText = (DisplayPasswordEditText) holderView.findViewById(R.id.id_dialogplus_login_edittext);
            ssidTextView = (TextView) holderView.findViewById(R.id.id_bind_router_ssid);
            loginDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(holderView))
                    .setFooter(View2)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                // Cancel closes the dialog and leaves the devices page on the
                                // not-logged-in view.
                                case R.id.id_dialogplus_cancel:
                                    dialog.dismiss();
                                    loginDialog = null;
                                    showNoLoginRouterTips();
                                    break;
                                case R.id.id_dialogplus_ok:
                                    // Set before the login request so getLoginDialogVisibile
                                    // reports true while the result is pending.
                                    hasClickLoginDialog = true;
                                    presenter.loginRoute(passwordEditText.getText().toString());
                                    break;
                            }
                        }
                    })
                    .setOnCancelListener(new OnCancelListener() {
                        @Override
                        public void onCancel(DialogPlus dialog) {
                            showNoLoginRouterTips();
                            loginDialog = null;
                        }
                    })
                    .setOnDismissListener(dialog -> {
                        Utils.hideSoftInput(passwordEditText);
                        hasClickLoginDialog = false;
                        loginDialog = null;
                    })
                    .setMargin(Utils.dip2px(mContext, 38), 0, Utils.dip2px(mContext, 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(true)
                    .setContentBackgroundResource(R.drawable.new_bg_bind_router)
                    .create();
        }
        // An empty ssid keeps the text already shown. A null ssid passes this check and is set as
        // the text.
        if (!"".equals(ssid)) {
            mSsid = ssid;
            ssidTextView.setText(ssid);
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(ssid);
            }
        }
        // Reset on each call because the same dialog can be reused.
        okButton.setText(R.string.main_dialogbtn_login);
        // Shows the dialog 500 ms later. observeOn moves the show call to the main thread because
        // the timer fires elsewhere. Errors are dropped.
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Long l) -> {
                    loginDialog.show();
                }, (Throwable e) -> {

                });
    }

    @Override
    public void updateSsid(String ssid) {
        mSsid = ssid;
    }

    @Override
    public void showNoLoginRouterTips() {
        ConnectDevicesReplaceFragment("unlogin");
        toolsBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_nologin));
        reFreshSsid();
    }

    public void reFreshSsid() {
        if (connectDevicesFragment != null) {
            connectDevicesFragment.reFreshSsid();
        }
    }

    @Override
    public void reFreshActivity(boolean connected) {
        // When not connected, a stored last-managed SN means a known router is unreachable, so the
        // offline view is shown. With no SN, showNodevices leaves for the mesh screen.
        if (connected) {
            reConnectRouter();
        } else {
            if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))) {
                showRouterOfflineTips();
            } else {
                showNodevices();
            }
        }

    }

    @Override
    public void reConnectRouter() {
        if (connectDevicesFragment != null) {
            connectDevicesFragment.autoConnectRouter();
        }
        // Toolbox stays disabled with the no-router message until initWanState enables it again.
        toolsBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_norouter));
    }

    @Override
    public void refreshToolBox() {
        if (toolsBoxFragment != null) {
            toolsBoxFragment.reFreshRouterAction();
        }

    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(MainActivity.class);
        setContentView(R.layout.new_activity_main);
        ButterKnife.bind(this);
        // Listener is attached before initFragment so radio changes move the pager from the start.
        mainBottomBarRadioGroup.setOnCheckedChangeListener(this);
        initFragment();
    }

    @Override
    protected void initPresenter() {
        presenter = new MainPresenter(this);
    }

    /**
     * Clears the click flag and hides the keyboard even when no dialog is open. The dialog is
     * dismissed only while it shows and the activity is not finishing.
     */
    @Override
    public void dissmissLoginDialog() {
        hasClickLoginDialog = false;
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }

        if (loginDialog != null && loginDialog.isShowing()) {
            if (!isFinishing()) {
                loginDialog.dismiss();
                loginDialog = null;
            }
        }
    }


    @Override
    public void dissmissTips() {
        if (tipsDialogOne != null && tipsDialogOne.isShowing()) {
            tipsDialogOne.dismiss();
        }
        if (tipsDialogTwo != null && tipsDialogTwo.isShowing()) {
            tipsDialogTwo.dismiss();
        }
    }

    /**
     * True only when the dialog is showing and login was pressed. An open dialog that nobody has
     * submitted reports false.
     */
    @Override
    public boolean getLoginDialogVisibile() {
        boolean hasLoginDialogVisibale = false;
        if (loginDialog != null && loginDialog.isShowing() && hasClickLoginDialog) {
            hasLoginDialogVisibale = true;
        }
        LogUtil.e("getLoginDialogVisibile", "" + hasLoginDialogVisibale);
        return hasLoginDialogVisibale;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so onResume (mRouter) and later getIntent calls see the new
        // "ROUTER" extra.
        setIntent(intent);
        final RouterData router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        // Only a router that is neither online nor local triggers this path. Its ssid goes to the
        // app, this activity and the devices page before the offline view appears.
        if (router != null && !router.isOnline() && !router.isLocal()) {
            mApp.setmSsid(router.getSsid());
            updateSsid(router.getSsid());
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(router.getSsid());
            }
            showRouterOfflineTips();
        }
    }


    @Override
    public void showSetupWizardTips(boolean isNonwan) {
        Class<?> nextActivity;
        if (isNonwan) {
            nextActivity = SettingGuideNoWanActivity.class;
        } else {
            nextActivity = SettingGuideCheckingActivity.class;
        }
        toNextActivity(nextActivity);
    }


    @Override
    public void showBridgeModeTips(String tip) {
        ConnectDevicesReplaceFragment("bridge");
        toolsBoxFragment.setRouterCanAction(false, tip);
    }

    @Override
    public void showRouterOfflineTips() {
        ConnectDevicesReplaceFragment("offline");
        toolsBoxFragment.setRouterCanAction(false, getResources().getString(R.string.toolbox_errtip_norouter));
    }

    @Override
    public void showTryConnectWifi() {
        ConnectDevicesReplaceFragment("settingGuide");
        toolsBoxFragment.setRouterCanAction(false, getString(R.string.toolbox_errtip_norouter));
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i("main", "onRestoreInfstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.i("main", "onSaveInstanceState");
    }

    /**
     * The first call builds the three pages. Later calls only restore the saved page. Either way
     * the offline-tips handler is registered and the "ROUTER" extra is checked.
     */
    public void initFragment() {
        LogUtil.i("main", "initFragment");
        idHeader.setVisibility(View.GONE);
        if (fragList == null) {
            fragList = new ArrayList<>();
            header.setText(presenter.getSsid());
            //初始化首页
            connectDevicesFragment = new ConnectDevicesFragment();
            fragList.add(connectDevicesFragment);
            //初始化工具箱
            toolsBoxFragment = new ToolsBoxFragmentNew();
            fragList.add(toolsBoxFragment);
            usbFragment = new UsbFragment();
            fragList.add(usbFragment);
            pager.setAdapter(new MyFragmentViewAdapter(getSupportFragmentManager(), fragList));
            pager.setOnPageChangeListener(this);
            // With three pages, a limit of 2 keeps both other pages alive from any page. Fragment
            // fields stay attached when the user switches tabs.
            pager.setOffscreenPageLimit(2);
        } else {
            pager.setCurrentItem(selectFragment, false);
        }
        setRouterOfflineTips();
        final RouterData router = (RouterData) getIntent().getSerializableExtra("ROUTER");
        // Same offline-router handling as onNewIntent, applied to the launch intent.
        if (router != null && !router.isOnline() && !router.isLocal()) {
            mApp.setmSsid(router.getSsid());
            updateSsid(router.getSsid());
            if (connectDevicesFragment != null) {
                connectDevicesFragment.showSsid(router.getSsid());
            }
            showRouterOfflineTips();
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        selectFragment = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public void ErrorHandle(int result) {
        // The shared handler runs first, and a true result means it dealt with the code. Of the
        // rest, 9004 and 9018 show the other-login dialog and other codes are ignored.
        if (ErrorHandle.handleRespCode(this, result)) {
            return;
        }
        switch (result) {
            case 9004:
            case 9018:
                CustomDialogPlus.showOtherLoginDialog(mContext);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LogUtil.i("main", "onResume");
        mRouter = (RouterData) getIntent().getSerializableExtra("ROUTER");
        // Icon shows only while a cloud account is logged in.
        mTitleExplosionIcon.setVisibility(Utils.isLoginCloudAccount() ? View.VISIBLE : View.GONE);
        if (pager != null) {
            if (connectDevicesFragment != null && fragList != null) {
                // The "true" preference asks for a switch to the devices page. It is cleared to ""
                // right after, so the switch happens once per request.
                if (SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey).equals("true")) {
                    showDevicesFragment();
                    SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.MainFragmentdir, CommonKeyValue.changeMainFragmentKey, "");
                }
            }
        }
    }

    public void showDevicesFragment() {
        if (pager != null) {
            selectFragment = 0;
            pager.setCurrentItem(0);
            // Checking the devices button also fires onCheckedChanged, which selects page 0 again.
            mDevices.performClick();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Closing the login dialog on pause keeps it from staying open after the screen is left.
        dissmissLoginDialog();
    }

    @Override
    public void onBackPressed() {
        // Back sends the task to the background instead of finishing. With false this works only
        // when this activity is the task root.
        moveTaskToBack(false);
        return;
    }

    /**
     * Only the devices and toolbox buttons are switched. The USB button is left as it is.
     */
    public void setRadioGroupEnable(boolean enable) {
        mDevices.setEnabled(enable);
        mainRadioBtnToolbox.setEnabled(enable);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            moveTaskToBack(true);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void initWanState() {
        // Runs only once the devices fragment is attached. It refreshes WAN info. On a cloud
        // direct link it also looks for a new local router and shows it if found.
        if (connectDevicesFragment.isAdded()) {
            LogUtil.i("main", "GetWanInfo");
            connectDevicesFragment.removeNoRefeshView();
            connectDevicesFragment.GetWanInfo();
            if (NetWorkUtils.getmLinkType().equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean isSuccess, Protocal0100Parser data, String router_type) {
                        if (isSuccess) {
                            if (connectDevicesFragment != null) {
                                connectDevicesFragment.showFoundNewNova(data, router_type);
                            }
                        }
                    }
                });
            }

            // Runs when module command 902 is alive and the "isOpenRubNet" preference for this
            // router's SN is not yet "true". It sends status 1 and records "true" on success, so
            // each router gets it once. A failure records nothing, so the next call tries again.
            if (Utils.IsModleCmdAlive(902) && !"true".equals(SharedPreferencesUtils.getSharedPrefrences("isOpenRubNet", mApp.getBasicInfo().sn))) {
                LogUtil.i("alexKim", "开启防蹭网大开关");
                mRequestService.setRubNetStatus(1, new ICompletionListener() {
                    @Override
                    public void onSuccess(BaseResult result) {
                        SharedPreferencesUtils.saveSharedPrefrences("isOpenRubNet", mApp.getBasicInfo().sn, "true");
                    }

                    @Override
                    public void onFailure(int errorCode) {

                    }
                });
            }
        }
        // Toolbox actions are enabled with an empty reason once WAN state is loaded.
        if (toolsBoxFragment.isAdded()) {
            toolsBoxFragment.setRouterCanAction(true, "");
        }
    }

    @Override
    public void setMainBottomLayoutVisibility(int index) {
        mainBottomLayout.setVisibility(index);
    }

    @Override
    public void isShowRadioGroup(int isShow) {
        // Hiding the bar first forces the devices page and checks its button. Any other visibility
        // value is just applied to the bar.
        if (View.GONE == isShow) {
            if (pager != null) {
                mDevices.setChecked(true);
                pager.setCurrentItem(0, false);
            }
        }
        mainBottomLayout.setVisibility(isShow);
    }

    /**
     * Left empty because the presenter is created in initPresenter.
     */
    @Override
    public void setPresenter(MainContract.mainPresenter presenter) {

    }

    public void showNoLoginActivity() {
        Intent intent = new Intent(mContext, RouterManageActivity.class);
        intent.putExtra("ROUTER", mRouter);
        startActivity(intent);
        overridePendingTransition(R.anim.ms_pop_scale_in, R.anim.ms_activity_stay_static);
    }

    @Override
    public void showNodevices() {
        if (!isContinueSend)
            return;
        if (!TextUtils.isEmpty(SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey))) {
            showRouterOfflineTips();
            return;
        }
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", 1);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void goToMeshMain(int meshStatus) {
        if (!isContinueSend)
            return;
        Intent intent = new Intent(this, MeshMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("isNoconnect", meshStatus);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.main_radio_btn_collect_device:
                pager.setCurrentItem(0, false);
                break;
            case R.id.main_radio_btn_toolbox:
                pager.setCurrentItem(1, false);
                break;
            case R.id.main_radio_btn_usb:
                pager.setCurrentItem(2, false);
                break;
        }
    }

    @Override
    public void setRouterOfflineTips() {
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //显示无数据界面
                ConnectDevicesReplaceFragment("offline");
                toolsBoxFragment.setRouterCanAction(false, getResources().getString(R.string.toolbox_errtip_norouter));
                SocketManagerDevicesServer.getInstance().resetSocket();
            }
        });
    }
}
