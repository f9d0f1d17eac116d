/*
 * Hosts the mesh-router home screen: a pager with a home fragment at page 0 and a settings
 * fragment at page 1, switched by a bottom radio group. MeshMainPresenter drives it through the
 * mainView callbacks. Most of these hide the bottom bar and either ask the home fragment to swap
 * in a state page by tag (no devices, local router list, offline, not logged in) or show its home
 * page. The isNoconnect, PAGE and shouldLoading intent extras steer the starting state, and public
 * static flags hold process-wide state. Back moves the task to the background instead of finishing
 * the activity.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshMain;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideWelcome.GuideWelcomeActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshMain.Fragment.MeshMainFragmentPresente;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.Mesh.SettingBox.SettingBoxFragment;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.DisplayPasswordEditText;
import com.lanrobex.router.app.view.NoSmothViewPager;
import com.lanrobex.router.app.view.ViewPagerTransFormer.NoSmothPagerAdapter;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.RouterData;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.orhanobut.dialogplus.DialogPlus;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class MeshMainActivity extends BaseActivity<MeshMainPresenter> implements MeshMainContract.mainView, RadioGroup.OnCheckedChangeListener, ViewPager.OnPageChangeListener, MeshMainFragmentPresente.FragmentListener {
    @Bind(R.id.main_radio_wifi)
    RadioButton mainRadioWifi;
    @Bind(R.id.main_radio_setting)
    RadioButton mainRadioSetting;
    @Bind(R.id.main_bottom_radio_group)
    RadioGroup mainBottomRadioGroup;
    @Bind(R.id.main_bottom_layout)
    RelativeLayout mainBottomLayout;
    @Bind(R.id.main_content_fragment)
    NoSmothViewPager mainContentFragment;
    /**
     * Holds the pager pages in order, home at index 0 and settings at index 1. The radio ids in
     * onCheckedChanged map to these indices.
     */
    private ArrayList<Fragment> mFragmentList;
    /**
     * Last page selected in the pager; initFragment reselects it when it runs again with the list
     * already built.
     */
    private int mSelected;
    private MeshMainFragment meshMainFragment;
    private SettingBoxFragment mSettingFragment;
    DialogPlus mLoginDialogPlus;
    TextView loginDialogSsid;
    DisplayPasswordEditText displayPasswordEditText;
    Button btnLogin;
    /**
     * While true, showNodevices hides the loading dialog but leaves the current page as it is.
     */
    public static boolean isNoJupm = false;
    public static boolean delAllNode=false;
    /**
     * Set from the isNoconnect extra, which turns it on only for the value 2, and also by
     * showLocalRouters and closeLocalRounters.
     */
    public static boolean showSlectLocalRouter=false;
    public String mSsid;
    /**
     * onCheckedChanged calls this without a null check, so it must be set through setmSwitch
     * before the settings radio can be checked.
     */
    private ISwitchFragment mSwitch;

    /**
     * getLoginDialogVisibile reports the dialog only while this is true; dissmissLoginDialog
     * clears it.
     */
    private boolean hasClickLoginDialog = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        NetWorkUtils.getInstence().setMainActivity(MeshMainActivity.class);
        setContentView(R.layout.ms_activity_main);
        ButterKnife.bind(this);
        init();
        // The setup wizard opens at creation only for a mesh device whose guide_done is 0.
        if (mApp.getBasicInfo().guide_done == 0 && Utils.isMeshDevices(mApp.getBasicInfo())) {
            showSetupWizardTips(false);
        }
    }


    private void init() {
        mainBottomRadioGroup.setOnCheckedChangeListener(this);
        mainContentFragment.addOnPageChangeListener(this);
        initFragment();
    }

    private void initFragment() {
        // The list and adapter are built once; a repeat call only reselects the saved page,
        // without animation.
        if (mFragmentList == null) {
            mFragmentList = new ArrayList<>();
            meshMainFragment = new MeshMainFragment();
            mSettingFragment = new SettingBoxFragment();
            mFragmentList.add(meshMainFragment);
            mFragmentList.add(mSettingFragment);
            mainContentFragment.setAdapter(new NoSmothPagerAdapter(getSupportFragmentManager(), mFragmentList));
        } else {
            mainContentFragment.setCurrentItem(mSelected, false);
        }
        int isNoconnect = getIntent().getIntExtra("isNoconnect", 0);
        // An extra value of 1, or no network at all, puts up the no-device page at once; a missing
        // extra defaults to 0.
        if (isNoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        LogUtil.d("userB6","isNoconnect = "+isNoconnect);
        // Only isNoconnect 2 turns local-router selection on; every other value, including the
        // default 0, turns it off.
        if(isNoconnect==2){
            showSlectLocalRouter=true;
        }else{
            showSlectLocalRouter=false;
        }
    }

    @Override
    public boolean shouldInitConnectRouter() {
        // Connecting is skipped only while the home fragment shows both the no-connection page and
        // the local router list.
        if (meshMainFragment != null && meshMainFragment.isNoconnectShown() && meshMainFragment.isLocalRoutersShown()) {
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume, so a network lost while in the background brings up the
        // no-device page.
        if (!Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }

    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls below read the new extras instead of the launching
        // intent.
        setIntent(intent);
        int page = getIntent().getIntExtra("PAGE", -1);
        // PAGE 0 returns to the home tab; any other value, including the -1 default, leaves the
        // tab unchanged.
        if (page == 0) {
            mainBottomRadioGroup.check(R.id.main_radio_wifi);
        }
        int isNoconnect = getIntent().getIntExtra("isNoconnect", 0);
        if (isNoconnect == 1 || !Utils.isNetworkAvailable(TenApplication.getApplication())) {
            showNodevices();
        }
        LogUtil.d("userB6","isNoconnect2 = "+isNoconnect);
        if(isNoconnect==2){
            showSlectLocalRouter=true;
        }else{
            showSlectLocalRouter=false;
        }
        boolean shouldLoading = getIntent().getBooleanExtra("shouldLoading", false);
        if (shouldLoading) {
            showLoadingDialog();
        }

    }


    @Override
    protected void initPresenter() {
        presenter = new MeshMainPresenter(this);
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mSelected = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Checking a radio moves the pager without animation; only the settings radio also
        // notifies mSwitch.
        switch (checkedId) {
            case R.id.main_radio_wifi:
                mainContentFragment.setCurrentItem(0,false);
                break;
            case R.id.main_radio_setting:
                mainContentFragment.setCurrentItem(1,false);
                mSwitch.onChange();
                break;
        }
    }

    public void setmSwitch(ISwitchFragment mSwitch) {
        this.mSwitch = mSwitch;
    }

    @Override
    public void setPresenter(MeshMainContract.mainPresenter persenter) {

    }

    @Override
    public void toNextActivity(Class activityClass) {
        Intent intent = new Intent(this, activityClass);
        startActivity(intent);
    }

    @Override
    public void ErrorHandle(int respcode) {
        // Only codes that ErrorHandle.handleRespCode does not take fall through to the 9004 and
        // 9018 check.
        boolean enter = ErrorHandle.handleRespCode(this, respcode);
        if (!enter) {
            if (respcode == 9004 || respcode == 9018) {
                //如有被登出，则显示对话框
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void reConnectRouter() {
        if (meshMainFragment != null) {
            meshMainFragment.autoConnectRouter();
        }
    }

    @Override
    public void showNodevices() {
        // The loading dialog is hidden even when the fragment is missing or isNoJupm blocks the
        // page change.
        hideLoadingDialog();
        if (meshMainFragment != null && !isFinishing()) {
            if (isNoJupm) {
                return;
            }
            hideBottomLayout();
            meshMainFragment.showNodevice();
        }
    }

    @Override
    public void showLocalRouters() {
        hideLoadingDialog();
        showSlectLocalRouter=true;
        // The flag is set even when the list is already shown or the activity is finishing; in
        // those cases the fragment is left alone.
        if (meshMainFragment != null && !isFinishing() && !meshMainFragment.isLocalRoutersShown()) {
            hideBottomLayout();
            MeshMainReplaceFragment("localSelect");
        }
    }

    public void closeLocalRounters(){
        showSlectLocalRouter=false;
        presenter.start();
    }
    @Override
    public void showRouterOfflineTips() {
         hideLoadingDialog();
         hideBottomLayout();
         MeshMainReplaceFragment("offline");
    }

    @Override
    public void setRouterOfflineTips() {
        // Only registers a click handler with NetWorkUtils; the offline page appears when that
        // handler runs, not now.
        NetWorkUtils.getInstence().setOfflineTips(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideBottomLayout();
                MeshMainReplaceFragment("offline");
            }
        });
    }

    @Override
    public void showMeshHomePage() {
        if (meshMainFragment != null) {
            // With guide_done 0, the home page is shown one second later on the main thread; an
            // error from the timer is discarded.
            if (mApp.getBasicInfo().guide_done == 0) {
                Observable.timer(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> {
                            meshMainFragment.showMeshHomePage();
                        }, throwable -> {
                        });
            } else {
                meshMainFragment.showMeshHomePage();
            }

        }
    }

    @Override
    public void showBottomLayout() {
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.VISIBLE) {
            mainBottomLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBottomLayout() {
        // Hiding the bar also returns the pager and radio group to the home tab, so the state page
        // the caller shows next sits on the visible page. If the bar is already gone, nothing
        // changes.
        if (mainBottomLayout != null && mainBottomLayout.getVisibility() != View.GONE) {
            mainBottomLayout.setVisibility(View.GONE);
            if (mainContentFragment != null) {
                mainContentFragment.setCurrentItem(0,false);
            }
            if (mainBottomRadioGroup != null) {
                mainBottomRadioGroup.check(R.id.main_radio_wifi);
            }
        }
    }

    @Override
    public void showNoLoginRouterTips() {
        hideBottomLayout();
        // The unlogin page is swapped in only if it is not already shown.
        if (!getUnLoginFragmentVisibile()) {
            MeshMainReplaceFragment("unlogin");
        }
        // show the SSID on the not-logged-in page
        reFreshSsid();
    }

    @Override
    public boolean getUnLoginFragmentVisibile() {
        boolean result = false;
        if (meshMainFragment != null && !isFinishing()) {
            result = meshMainFragment.isUnLoginShown();
        }
        return result;
    }

    @Override
    public void showSetupWizardTips(boolean isNoWan) {
        // The device sn is stored under its own sn and, when present, under mesh_id. This happens
        // before the isContinueSend check, so the mapping is saved even when the wizard does not
        // open.
        SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().sn, mApp.getBasicInfo().sn);
        if (!TextUtils.isEmpty(mApp.getBasicInfo().mesh_id))
            SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, mApp.getBasicInfo().mesh_id, mApp.getBasicInfo().sn);
        if (!isContinueSend) {
            return;
        }
        toNextActivity(GuideWelcomeActivity.class);
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void showNoLoginTips() {
        presenter.initLogin(mApp.getBasicInfo().sn, true);
    }

    private void MeshMainReplaceFragment(String tag) {
        if (meshMainFragment != null) {
            meshMainFragment.replaceFragment(tag);
        }
    }

    @Override
    public void dissmissTips() {

    }

    @Override
    public void initWanState() {
        // Does nothing unless the home fragment is attached. On a cloud direct link it also looks
        // for a new local router and offers it when guidDone reports noGuided.
        if (meshMainFragment.isAdded()) {
            LogUtil.i("main", "GetWanInfo");
            meshMainFragment.GetWanInfo();
            Constants.LinkType linkType = NetWorkUtils.getmLinkType();
            if (linkType.equals(Constants.LinkType.CLOUD_DIRECT_LINK)) {
                MainPresenterUtils.getInstence().checkLocalNewRouter(new MainPresenterUtils.mainListener() {
                    @Override
                    public void guidDone(boolean noGuided, Protocal0100Parser protocal0100Parser, String newRouterSSID) {
                        if (noGuided && meshMainFragment != null) {
                            meshMainFragment.showFoundNewNova(protocal0100Parser, newRouterSSID);
                        }
                    }
                });
            }

        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        LogUtil.i("userB3","onRestoreInfstanceState");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        LogUtil.i("userB3","onSaveInstanceState");

    }

    @Override
    public void dissmissLoginDialog() {
        // The keyboard is hidden from the focused view first. The dialog is dismissed and dropped
        // only if it is still showing and the activity is alive, while hasClickLoginDialog is
        // cleared in every case.
        View curFoc = getCurrentFocus();
        hasClickLoginDialog = false;
        if (curFoc != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(curFoc.getWindowToken(), 0);
        }
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing() && !isFinishing()) {
            mLoginDialogPlus.dismiss();
            mLoginDialogPlus = null;
        }

    }

    @Override
    public boolean getLoginDialogVisibile() {
        boolean result = false;
        // Visible means showing with hasClickLoginDialog set; an open dialog with the flag clear
        // counts as not visible.
        if (mLoginDialogPlus != null && mLoginDialogPlus.isShowing() && hasClickLoginDialog) {
            result = true;
        }
        LogUtil.e("getLoginDialogVisibile", "" + result);
        return result;
    }

    @Override
    public void connectedRouter() {
        presenter.initConnectRouter();
    }

    public interface ISwitchFragment {
        void onChange();
    }

    public void reFreshSsid() {
        if (meshMainFragment != null) {
            meshMainFragment.reFreshSsid();
        }
    }

    @Override
    public void reFreshActivity(boolean hasNetworkInfo) {
        if (hasNetworkInfo) {
            reConnectRouter();
        } else {
            // Without network info, a saved last managed sn leads to the offline page; an empty or
            // missing one leads to the no-device page.
            String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
            if (!TextUtils.isEmpty(lastSn)) {
                showRouterOfflineTips();
            } else {
                showNodevices();
            }
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends the whole task to the background and consumes the key, so it does not finish
        // this activity; other keys get the default handling.
        switch(keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
                moveTaskToBack(true);
                break;
            default:
                return super.onKeyDown(keyCode, event);
        }
        return true;
    }

    @Override
    public void goToOldMain(RouterData routerData) {
        // Nothing happens while isContinueSend is false.
        if(!isContinueSend){
            return ;
        }
        // A null routerData keeps the current link type.
        if (routerData != null) {
            if (routerData.isLocal()) {
                NetWorkUtils.setmLinkType(Constants.LinkType.LOCAL_LINK);
            } else {
                NetWorkUtils.setmLinkType(Constants.LinkType.CLOUD_DIRECT_LINK);
            }
        }
        Intent intent = new Intent(this, MainActivity.class);
        // CLEAR_TOP with SINGLE_TOP reuses a MainActivity already in the back stack and removes
        // the activities above it. This activity then finishes with no transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP|Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        overridePendingTransition(0, 0);
        finish();
    }

}
