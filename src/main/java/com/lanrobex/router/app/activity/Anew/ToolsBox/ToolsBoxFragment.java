/*
 * Drives the router toolbox screen: fixed tiles and an expandable three-column grid either open
 * settings activities or, for restart, reset and firmware update, call the ToolsBoxContract
 * presenter, which calls back into the show methods here. A routerCanAction flag with its
 * forbidTip, set through setRouterCanAction, gates the tiles and grid items. Confirmation dialogs
 * lead to presenter calls, after which showRebootAndResetDialog and showStartUpdateDialog run
 * timed progress displays. These displays are driven by Rx intervals on the main thread and share
 * the mProgress counter and the subscription field. onDestroy stops the running interval and
 * dismisses any dialog still showing.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.AdminPassword.AdminPasswordActivity;
import com.lanrobex.router.app.activity.Anew.BlackList.BlackListActivity;
import com.lanrobex.router.app.activity.Anew.InternetBaseInfoActivity;
import com.lanrobex.router.app.activity.Anew.InternetSettings.InternetSettingsActivity;
import com.lanrobex.router.app.activity.Anew.LedActivity;
import com.lanrobex.router.app.activity.Anew.WifiSettings.WifiSettingsActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.recycleviewUtils.DividerGridItemDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.RecycleRouterActionListAdapter;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * fragment便捷工具
 *
 */

public class ToolsBoxFragment extends BaseFragment implements ToolsBoxContract.ToolsBoxView, View.OnClickListener {
    //头部文件
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.tv_save)
    TextView tvSave;
    //重启路由器对话框
    DialogPlus restartDialog;
    //重置路由器对话框
    DialogPlus resetDialog;
    //重启重置路由器进度显示对话框
    DialogPlus rebootResetDialog;
    /**
     * Assigned only through setPresenter.
     */
    ToolsBoxContract.ToolsBoxPresenter presenter;
    //展开更多
    @Bind(R.id.id_tool_box_more_text)
    TextView mMoreText;
    @Bind(R.id.id_toolbox_led)
    LinearLayout mLed;
    @Bind(R.id.id_toolbox_restart)
    LinearLayout mRestart;
    @Bind(R.id.id_toolbox_reset)
    LinearLayout mReset;
    @Bind(R.id.id_toolbox_blacklist)
    LinearLayout mBlacklist;
    @Bind(R.id.id_toolbox_systemupdate)
    LinearLayout mSystemupdate;
    @Bind(R.id.id_toolbox_internetinfo)
    LinearLayout mInternetinfo;
    @Bind(R.id.id_toolbox_wifisetting)
    LinearLayout mWifisetting;
    @Bind(R.id.id_toolbox_internetsetting)
    LinearLayout mInternetsetting;
    @Bind(R.id.id_toolbox_managepassword)
    LinearLayout mManagepassword;
    @Bind(R.id.id_tool_box_hide_contain)
    RelativeLayout mHideContain;
    @Bind(R.id.id_toolbox_more_icon)
    ImageView mMoreIcon;
    @Bind(R.id.id_tools_box_more_action)
    LinearLayout moreAction;
    /**
     * Grid of extra actions supplied by the presenter; each item may name the activity to open.
     */
    @Bind(R.id.id_tools_box_expand_setting_list)
    RecyclerView expandSettingist;
    private WiFiUtil wiFiUtil;
    /**
     * Wi-Fi network id read when the screen was created; after a reboot over a local link
     * finishes, the fragment reconnects to it.
     */
    private int networkId;
    @Bind(R.id.id_tool_box_update_state)
    RelativeLayout updateState;

    /**
     * Lets the host drop the presenter's cached update info; does nothing while no presenter is
     * set.
     */
    public void clearUpdateData() {
        if (presenter != null) {
            presenter.clearUpdateInfo();
        }
    }

    //假进度条，模拟重启，模拟重置
    TextView rebootResetTipText;
    TextView autoConnectText;
    ProgressBar rebootResetProgressBar;
    /**
     * Tick counter shared by the reboot/reset ticker and the update ticker; each ticker sets it
     * back to 0 when it ends, and showStartUpdateDialog also zeroes it before starting.
     */
    private int mProgress = 0;
    /**
     * Seconds a reboot is shown to take, one interval tick per second.
     */
    public final int rebootTime = 60;
    /**
     * Reset is shown as 120 ticks; showRebootAndResetDialog compares its Time argument with this
     * value to choose reset or restart texts.
     */
    private final int resetTime = 2 * rebootTime;
    /**
     * Handle of whichever interval ticker runs last, so it can be stopped when it completes or in
     * onDestroy; starting another ticker overwrites it.
     */
    private Subscription subscription;
    /**
     * The reboot/reset bar maximum is fixed at 120 for both cases, and each tick is scaled onto it
     * by Time.
     */
    private final int progressMax = resetTime;

    ///下载升级模块
    //升级展示对话框
    DialogPlus routerUpdateDialog;
    TextView updateDialogContent;
    //下载对话框
    DialogPlus downloadDialog;
    TextView updateProgressText;
    ProgressBar updateProgressBar;
    /**
     * Kept from setUserVisibleHint and returned by fragmentIsVisible.
     */
    boolean userVisible;
    /**
     * Starts false, so every action is refused until the host calls setRouterCanAction with true.
     */
    private boolean routerCanAction = false;
    /**
     * Toast text shown when an action is refused; the grid skips the toast while it is empty.
     */
    private String forbidTip = "";

    @Override
    public boolean fragmentIsVisible() {
        return userVisible;
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_tools_boxs;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The new presenter is not stored here; the presenter field is filled only when
        // setPresenter is called.
        new ToolsBoxPresent(this);
        // Flips the hidden section first, then reads the new visibility: hidden gives arrow
        // rotation 0 and the more text, shown gives 180 and the raise text.
        moreAction.setOnClickListener((View view) -> {
            mHideContain.setVisibility(mHideContain.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
            mMoreIcon.setRotation(mHideContain.getVisibility() == View.GONE ? 0 : 180);
            mMoreText.setText(mHideContain.getVisibility() == View.GONE ? R.string.toolbox_btn_more : R.string.toolbox_btn_raise);
        });

        // A one-off 200 ms turn of the arrow from -180 to 0 degrees about its centre, kept at its
        // end state; only set on API 11 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            RotateAnimation rotateAnimation = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mMoreIcon.setAnimation(rotateAnimation);
        }

        // The shared header is used only for its title here, with save and back hidden.
        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.toolbox_headertitle_toolbox);
        expandSettingist.setLayoutManager(new GridLayoutManager(mContext, 3));
        expandSettingist.addItemDecoration(new DividerGridItemDecoration(mContext));
        // Without a presenter the grid gets an empty list.
        ArrayList<ToolsBoxPresent.RouterActionData> actions = new ArrayList<>();
        if (presenter != null) {
            actions = presenter.getExpandSettingData();
        }
        mRestart.setOnClickListener(this);
        mWifisetting.setOnClickListener(this);
        mInternetsetting.setOnClickListener(this);
        mInternetinfo.setOnClickListener(this);
        mManagepassword.setOnClickListener(this);
        mBlacklist.setOnClickListener(this);
        mSystemupdate.setOnClickListener(this);
        mLed.setOnClickListener(this);
        mReset.setOnClickListener(this);

        RecycleRouterActionListAdapter recycleRouterActionListAdapter = new RecycleRouterActionListAdapter(actions, mContext);
        // Final reference for the click handler, so a clicked position indexes the same list the
        // adapter shows.
        final ArrayList<ToolsBoxPresent.RouterActionData> actionList = actions;
        recycleRouterActionListAdapter.setOncClickItemListener(new RecycleRouterActionListAdapter.OnClickItemLisenter() {
            @Override
            public void onClick(View view, int position) {
                if (routerCanAction) {
                    // Only an entry whose nextActivity is a Class opens a screen; any other value
                    // is ignored.
                    Object nextActivity = actionList.get(position).nextActivity;
                    if (nextActivity instanceof Class) {
                        toNextActivity((Class) nextActivity);
                    }
                } else {
                    if (!forbidTip.equals(""))
                        CustomToast.ShowCustomToast(forbidTip);
                }
            }
        });
        expandSettingist.setAdapter(recycleRouterActionListAdapter);
        // The scan starts and the current network id is read at creation, so a reboot started
        // later can reconnect to this network.
        wiFiUtil = new WiFiUtil(mContext);
        wiFiUtil.startScan();
        networkId = wiFiUtil.getNetworkId();
        LogUtil.e("wifiUtilId", "" + wiFiUtil.getNetworkId());
    }

    /**
     * When handleRespCode returns false, codes 9004 and 9018 show the other-login dialog and other
     * codes do nothing; when it returns true, the code goes on to handleErrorCode.
     */
    @Override
    public void ErrorHandle(int errorCode) {
        if (!ErrorHandle.handleRespCode(getActivity(), errorCode)) {
            switch (errorCode) {
                case 9004:
                case 9018:
                    CustomDialogPlus.showOtherLoginDialog(mContext);
                    break;
            }
        } else
            ErrorHandle.handleErrorCode(errorCode);

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    /**
     * While routerCanAction is false every tile only toasts forbidTip, before its id is checked.
     * Restart and reset open confirmation dialogs, system update asks the presenter for update
     * info, and the remaining tiles open their activity.
     */
    @Override
    public void onClick(View v) {
        if (!routerCanAction) {
            CustomToast.ShowCustomToast(forbidTip);
            return;
        }
        switch (v.getId()) {
            case R.id.id_toolbox_restart:
                showRestartDownTip();
                break;
            case R.id.id_toolbox_reset:
                showResetDownTip();
                break;
            case R.id.id_toolbox_wifisetting:
                toNextActivity(WifiSettingsActivity.class);
                break;
            case R.id.id_toolbox_internetinfo:
                toNextActivity(InternetBaseInfoActivity.class);
                break;
            case R.id.id_toolbox_internetsetting:
                toNextActivity(InternetSettingsActivity.class);
                break;
            case R.id.id_toolbox_systemupdate:
                presenter.getUpdateInfo();
                break;
            case R.id.id_toolbox_managepassword:
                toNextActivity(AdminPasswordActivity.class);
                break;
            case R.id.id_toolbox_blacklist:
                toNextActivity(BlackListActivity.class);
                break;
            case R.id.id_toolbox_led:
                toNextActivity(LedActivity.class);
                break;
        }
    }

    /**
     * Stops the ticker before dismissing dialogs, so no tick runs against a dismissed dialog after
     * the fragment is gone.
     */
    @Override
    public void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        if (restartDialog != null && restartDialog.isShowing())
            restartDialog.dismiss();
        if (resetDialog != null && resetDialog.isShowing())
            resetDialog.dismiss();

        if (rebootResetDialog != null && rebootResetDialog.isShowing())
            rebootResetDialog.dismiss();
        if (routerUpdateDialog != null && routerUpdateDialog.isShowing())
            routerUpdateDialog.dismiss();
        if (downloadDialog != null && downloadDialog.isShowing())
            downloadDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter presenter) {
        this.presenter = presenter;
    }

    public boolean isRouterCanAction() {
        return routerCanAction;
    }

    /**
     * Enabling asks the presenter for firmware update info; disabling hides the update indicator
     * and clears any cached update info.
     */
    public void setRouterCanAction(boolean routerCanAction, String forbidTip) {
        this.routerCanAction = routerCanAction;
        this.forbidTip = forbidTip;
        if (routerCanAction)
            presenter.requestRouterUpdateInfo();
        else {
            showUpdateState(View.GONE);
            if (presenter != null) {
                presenter.clearUpdateInfo();
            }
        }
    }

    /**
     * Built once on first use and reused; confirm dismisses the dialog before asking the presenter
     * to reboot, cancel only dismisses.
     */
    @Override
    public void showRestartDownTip() {
        if (restartDialog == null) {
            restartDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.layout_reboot_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.reboot_router_tv_confirm:
                                    LogUtil.e("onclick", "confirm");
                                    dialog.dismiss();
                                    presenter.rebootRouter();
                                    break;
                                case R.id.reboot_router_tv_cancel:
                                    dialog.dismiss();
                                    LogUtil.e("onclick", "cancel");
                                    break;
                            }
                        }
                    })
                    .create();
        }
        restartDialog.show();
    }

    /**
     * Same pattern as the restart dialog, with confirm leading to presenter.resetRouter.
     */
    @Override
    public void showResetDownTip() {
        if (resetDialog == null) {
            resetDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.layout_reset_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.reset_router_tv_confirm:
                                    resetDialog.dismiss();
                                    presenter.resetRouter();
                                    break;
                                case R.id.reset_router_tv_cancel:
                                    resetDialog.dismiss();
                                    break;
                            }
                        }
                    })
                    .create();
        }
        resetDialog.show();
    }


    /**
     * Time is the number of one-second ticks to show, rebootTime or resetTime. The dialog and its
     * views are built once and cannot be cancelled by the user. Texts are chosen by comparing Time
     * with resetTime, and the bar is reset to 0 on each call.
     */
    @Override
    public void showRebootAndResetDialog(int Time) {
        if (rebootResetDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_reboot_and_reset_dialog, null);
            rebootResetTipText = (TextView) view.findViewById(R.id.reboot_reset_tv_tip);
            autoConnectText = (TextView) view.findViewById(R.id.reboot_rest_tv_auto_connect);
            rebootResetProgressBar = (ProgressBar) view.findViewById(R.id.reboot_reset_progressbar);
            rebootResetProgressBar.setMax(progressMax);
            rebootResetDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false)
                    .setGravity(Gravity.CENTER)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");

        }
        if (rebootResetProgressBar != null && rebootResetTipText != null && autoConnectText != null) {
            rebootResetProgressBar.setProgress(0);
            String tip = Time == resetTime ? getString(R.string.toolbox_tip_reset) : getString(R.string.toolbox_tip_restart);
            rebootResetTipText.setText(tip);
            String autoConnet = Time == resetTime ? getString(R.string.toolbox_content_reset) : getString(R.string.toolbox_content_restart);
            autoConnectText.setText(autoConnet);
            // The dialog appears after a 500 ms delay, and the interval then ticks every second on
            // the main thread.
            Observable.timer(500, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aLong -> {
                        rebootResetDialog.show();
                        subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(aLong1 -> {
                                    mProgress += 1;
                                    if (mProgress <= Time) {
                                        // Scales the tick onto the 120-step bar and into a
                                        // percentage. For a reboot with Time 60, tick 30 gives y =
                                        // 30*120/60 = 60 and c = 60*100/120 = 50%. For a reset
                                        // with Time 120, tick 30 gives y = 30 and c = 25%.
                                        int y = mProgress * progressMax / Time;
                                        int c = y * 100 / progressMax;
                                        rebootResetTipText.setText(Time == resetTime ? getString(R.string.toolbox_text_reset_progress, c) : getString(R.string.toolbox_text_restart_progress, c));
                                        rebootResetProgressBar.setProgress(y);
                                        LogUtil.e("mProgress", "" + mProgress);
                                    } else {
                                        // On tick Time+1 the counter is zeroed, the dialog closes
                                        // and the ticker stops, so a reboot display lasts about 61
                                        // seconds after the dialog appears.
                                        mProgress = 0;
                                        rebootResetDialog.dismiss();
                                        subscription.unsubscribe();
                                        // Only a reboot over a local link reconnects, on a
                                        // background thread, to the network id recorded at
                                        // creation; a reset does not reconnect.
                                        if (Time == rebootTime && NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK))
                                            new Thread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    wiFiUtil.connectConfiguration(networkId);
                                                }
                                            }).start();
                                    }
                                }, throwable -> {
                                    // A ticker error just closes the dialog if it is showing;
                                    // mProgress is left as it was.
                                    if (rebootResetDialog != null && rebootResetDialog.isShowing()) {
                                        rebootResetDialog.dismiss();
                                    }
                                });
                    }, throwable -> {
                        if (rebootResetDialog != null && rebootResetDialog.isShowing()) {
                            rebootResetDialog.dismiss();
                        }
                    });
        }
    }


    /**
     * Does nothing once the fragment is detached. The dialog is built once; OK dismisses it and
     * starts the presenter's download.
     */
    @Override
    public void showRouterUpdateDialog(Protocal0324Parser data) {
        if (getActivity() == null)
            return;
        if (routerUpdateDialog == null) {
            View view = getActivity().getLayoutInflater().inflate(R.layout.layout_dialogplus_update, null);
            updateDialogContent = (TextView) view.findViewById(R.id.dialog_plus_content);
            routerUpdateDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(view))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(getActivity(), 38), 0, Utils.dip2px(getActivity(), 38), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_plus_ok:
                                    routerUpdateDialog.dismiss();
                                    presenter.download();
                                    break;
                                case R.id.dialog_plus_cancel:
                                    routerUpdateDialog.dismiss();
                                    break;
                            }

                        }
                    }).create();
        }
        String nowVersion = getString(R.string.firmware_update_now_ver, mApp.getBasicInfo().soft_ver);
        String newVersion = getString(R.string.firmware_update_new_ver, data.new_fw_ver);
        LogUtil.v("verbose", "new_ver:" + data.new_fw_ver);
        // The text shows the current version from the app's basic info, the new version, then each
        // description entry on its own line.
        String updateContent = nowVersion + "\n" + newVersion + "\n" + Utils.convertStringArrayToString(data.description, '\n');
        updateDialogContent.setText(updateContent);
        routerUpdateDialog.show();
    }

    /**
     * Sets the status text, then shows the download dialog after 500 ms on the main thread; errors
     * from that timer are ignored. The dialog is built here or in showDownLoadDialogProgress,
     * whichever runs first.
     */
    @Override
    public void showDownLoadDialog(String text) {
        if (downloadDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_plus_router_download, null);
            updateProgressText = (TextView) view.findViewById(R.id.router_update_tv_progress);
            updateProgressBar = (ProgressBar) view.findViewById(R.id.router_update_progressbar);
            updateProgressBar.setMax(100);
            downloadDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        if (updateProgressText == null)
            return;
        updateProgressText.setText(text);
        Observable.timer(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    downloadDialog.show();
                }, throwable -> {

                });
    }

    /**
     * Shows the dialog if needed and writes progress, a 0 to 100 percent value, to both the label
     * and the bar.
     */
    @Override
    public void showDownLoadDialogProgress(int progress) {
        if (downloadDialog == null) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_plus_router_download, null);
            updateProgressText = (TextView) view.findViewById(R.id.router_update_tv_progress);
            updateProgressBar = (ProgressBar) view.findViewById(R.id.router_update_progressbar);
            updateProgressBar.setMax(100);
            downloadDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(view))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER)
                    .setCancelable(false)
                    .create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        downloadDialog.show();
        if (downloadDialog.isShowing()) {
            if (updateProgressText != null) {
                updateProgressText.setText(getString(R.string.toolbox_text_download_progress, progress));
                updateProgressBar.setProgress(progress);
            }
        }
    }

    /**
     * Expects the download dialog to have been built by showDownLoadDialog or
     * showDownLoadDialogProgress. It runs only while that dialog is showing, and then displays the
     * update as one percent per second.
     */
    @Override
    public void showStartUpdateDialog() {
        mProgress = 0;
        if (downloadDialog.isShowing()) {
            if (updateProgressText != null) {
                updateProgressBar.setMax(100);
                subscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong1 -> {
                            mProgress += 1;
                            // Ticks 1 to 100 show 1% to 100%; the 101st tick, about 101 seconds
                            // in, zeroes the counter, closes the dialog and stops the ticker.
                            if (mProgress <= 100 && updateProgressText != null && updateProgressBar != null) {
                                updateProgressText.setText(getString(R.string.toolbox_text_update_progress, mProgress));
                                updateProgressBar.setProgress(mProgress);
                            } else {
                                mProgress = 0;
                                downloadDialog.dismiss();
                                subscription.unsubscribe();
                            }
                        }, throwable -> {
                            if (downloadDialog != null && downloadDialog.isShowing()) {
                                downloadDialog.dismiss();
                            }
                        });
            }
        }
    }

    @Override
    public void dismissDownLoadDialog() {
        // The dialog is left alone while the activity is finishing.
        if (downloadDialog != null && downloadDialog.isShowing() && !getActivity().isFinishing()) {
            downloadDialog.dismiss();
        }
    }

    /**
     * state is a View visibility constant; the null check lets the presenter call this before the
     * views are bound.
     */
    @Override
    public void showUpdateState(int state) {
        if (updateState != null)
            updateState.setVisibility(state);
    }

    /**
     * Opens the given activity on top of the host activity.
     */
    @Override
    public void toNextActivity(Class nextClass) {
        startActivity(new Intent(getActivity(), nextClass));
    }
}
