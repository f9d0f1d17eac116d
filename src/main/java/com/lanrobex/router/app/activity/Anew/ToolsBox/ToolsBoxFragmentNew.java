/*
 * Drives the router toolbox screen. Three MyGridView grids are filled from a ToolsBoxContract
 * presenter, and a tap on the more bar slides a block down or back up to show or hide the second
 * grid. The presenter calls back into this view to show confirmation, progress and firmware
 * dialogs. onActivityCreated constructs ToolsBoxPresent with this fragment and then reads
 * presenter at once; that field is assigned only in setPresenter, so the call must arrive during
 * construction. The reboot/reset countdown and the firmware upgrade countdown share mProgress and
 * subscription, and each puts mProgress back to 0 when it ends. Dialogs are built on first use and
 * reused after that, and onDestroy stops the countdown and dismisses any dialog still showing.
 */
package com.lanrobex.router.app.activity.Anew.ToolsBox;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.util.WiFiUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.MyGridView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0324Parser;
import com.orhanobut.dialogplus.DialogPlus;
import com.orhanobut.dialogplus.OnClickListener;
import com.orhanobut.dialogplus.ViewHolder;

import java.util.ArrayList;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class ToolsBoxFragmentNew extends BaseFragment implements ToolsBoxContract.ToolsBoxView{


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.small_title_ll)
    LinearLayout smallTitleLL;
    @Bind(R.id.id_toolbox_all)
    LinearLayout mToolboxAll;
    @Bind(R.id.id_toolbox_move_view)
    LinearLayout mToolboxMoveView;
    @Bind(R.id.id_toolbox_router_setting_one_item)
    MyGridView mToolboxRouterSettingOneItem;
    @Bind(R.id.id_toolbox_router_setting_more_item)
    MyGridView mToolboxRouterSettingMoreItem;
    @Bind(R.id.id_tools_box_more_action)
    LinearLayout moreAction;
    @Bind(R.id.id_tollbox_srco)
    ScrollView mScrowView;
    @Bind(R.id.id_toolbox_more_icon)
    ImageView mMoreIcon;
    /**
     * Set only through setPresenter; every grid's data and every router action (reboot, reset,
     * download, update info) goes through it.
     */
    ToolsBoxContract.ToolsBoxPresenter presenter;
    @Bind(R.id.id_tool_box_more_text)
    TextView mMoreText;
    @Bind(R.id.id_toolbox_intelligent_application)
    MyGridView mToolboxIntelligentApplication;

    /**
     * router reboot dialogPlus
     */
    DialogPlus restartDialog;
    /**
     * router reset dialogPlus
     */
    DialogPlus resetDialog;
    /**
     * router reboot and reset dialogplus
     */
    public DialogPlus mRebootOrResetCenterDialog;

    /**
     * router update dialog
     */
    DialogPlus updateDialog;

    /**
     * download dialog
     */
    public DialogPlus mDownLoadDialog;
    /**
     * reset and reboot progress bar
     */
    ProgressBar rebootProgressBar;
    /**
     * load progree bar
     */
    ProgressBar downloadProgressBar;
    /**
     * reset and reboot progress tv
     */
    TextView rebootProgressText;
    /**
     * reset and reboot auto connect info tv
     */
    TextView autoConnectText;
    /**
     * download progress
     */
    TextView downloadProgressText;
    /**
     * routerupdate info
     */
    TextView updateContentText;
    /**
     * 本界面是否对用户可见
     */
    boolean userVisible;
    /**
     * 屏幕宽度的三分之一
     */

    private int length;
    /**
     * reset和restart进度条的动画关联
     */
    private Subscription subscription;
    /**
     * Tick counter for whichever countdown is running, either reboot/reset or firmware upgrade;
     * each countdown sets it back to 0 when it completes.
     */
    private int mProgress = 0;
    /**
     * 更多的标记
     */
    boolean moreExpanded = false;

    /**
     * Network id of the current Wi-Fi connection, captured once in onActivityCreated.
     */
    private int networkId;
    private WiFiUtil wiFiUtil;

    /**
     * 重启一分钟
     */
    public final int rebootTime = 60;
    /**
     * 两分钟
     */
    private final int resetTime = 120;
    /**
     * 最大进度/进度条总共进度
     */
    private final int progressMax = 120;

    /**
     * Wires the more toggle, sizes the grids from the screen width, offsets the sliding block by
     * one row and captures the Wi-Fi network id; presenter must already be set when the grid setup
     * below runs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        new ToolsBoxPresent(this);
        // push and pull flip moreExpanded before returning, so the rotation and text below already
        // reflect the new state: after pull the flag is true, so the icon turns 180 degrees and
        // the text becomes the raise label.
        moreAction.setOnClickListener((view -> {
            if (moreExpanded) {
                // Scrolls back to the top before the collapse animation starts, because the
                // content about to be hidden may be the part on screen.
                mScrowView.fullScroll(ScrollView.FOCUS_UP);
                push(250);
            } else {
                pull(250);
            }
            mMoreIcon.setRotation(moreExpanded ? 180 : 0);
            mMoreText.setText(moreExpanded ? R.string.toolbox_btn_raise : R.string.toolbox_btn_more);
        }));

        tvSave.setVisibility(View.GONE);
        btnBack.setVisibility(View.GONE);
        headerTitle.setText(R.string.toolbox_headertitle_toolbox);
        WindowManager windowService = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
        Display display = windowService.getDefaultDisplay();
        // One third of the display width in pixels; this is the size of each grid cell and the
        // height of one row. For example, a 1080 px wide screen gives 360.
        length = display.getWidth() / 3;
        // Three columns by two rows per grid, with each plugin cell sized to length.
        mToolboxRouterSettingMoreItem.setHorizontalCount(3).
                setVerticalCount(2).
                setDatas(presenter.getrouterSettingMoreItemData()).
                setPluginLength(length).
                Create();
        mToolboxIntelligentApplication.setHorizontalCount(3).
                setVerticalCount(2).setDatas(presenter.getIntelligenteApplicationData())
                .setPluginLength(length).
                Create();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // A 200 ms spin of the more icon from -180 to 0 degrees around its own center;
            // setFillAfter keeps the final angle once it finishes.
            RotateAnimation rotateAnimation = new RotateAnimation(
                    -180.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            rotateAnimation.setDuration(200);
            rotateAnimation.setFillAfter(true);
            mMoreIcon.setAnimation(rotateAnimation);
        }
        // Pushes the sliding block down by one row plus 2 px so it rests below the first grid row;
        // for length 360 the top margin is 362 px. The cast requires the block's parent to be a
        // RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mToolboxMoveView.getLayoutParams();
        layoutParams.setMargins(0, length + 2, 0, 0);
        mToolboxMoveView.setLayoutParams(layoutParams);
        // Starts a Wi-Fi scan and records the network id once, when the view is created.
        wiFiUtil = new WiFiUtil(mContext);
        wiFiUtil.startScan();
        networkId = wiFiUtil.getNetworkId();
        LogUtil.e("wifiUtilId", wiFiUtil.getNetworkId() + "");
        //屏蔽MyGridview的点击事件
        smallTitleLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.i("devUser", "屏蔽MyGridView的点击事件");
            }
        });

    }

    /**
     * Returns without doing anything while the more grid is not bound. Otherwise it reloads all
     * three grids from the presenter and rebuilds them.
     */
    public void reFreshRouterAction() {
        if (mToolboxRouterSettingMoreItem != null) {
            ArrayList<MyGridView.MyGridPlugin> gridPlugins = presenter.getrouterSettingMoreItemData();
            // Fewer than four extra plugins hides the more toggle, so 3 items give GONE and 4 give
            // VISIBLE; a null list leaves the toggle visible.
            if (gridPlugins != null && gridPlugins.size() < 4) {
                moreAction.setVisibility(View.GONE);
            } else {
                moreAction.setVisibility(View.VISIBLE);
            }
            mToolboxRouterSettingOneItem.setDatas(presenter.getrouterSettingOneItemData()).rebuild();
            // Reuses the list fetched above, so the toggle's visibility and the grid's contents
            // come from the same data.
            mToolboxRouterSettingMoreItem.setDatas(gridPlugins).rebuild();
            mToolboxIntelligentApplication.setDatas(presenter.getIntelligenteApplicationData()).rebuild();
        }
    }

    /**
     * Expands the more section. The sliding block moves down while the extra grid fades in from
     * alpha 0 to 1, both over the same duration with the same easing.
     */
    private void pull(int duration) {
        // Slides the block down from its resting position to just under the extra grid. Its
        // bottom, minus a row, plus 2 dp.
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(mToolboxMoveView, "translationY"
                , 0, mToolboxRouterSettingMoreItem.getBottom() - length + Utils.dip2px(mContext, 2.0f));
        translationYAnimator.setDuration(duration);
        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationYAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // TimerTask is used here only as a Runnable. The work runs when the animation
                // starts: the outer container grows to fit the block plus the extra grid, and the
                // grid becomes visible before it fades in.
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolboxAll.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // Height of the sliding block plus the extra grid, so the container can
                        // hold the block at its lowered position.
                        params.height = mToolboxMoveView.getHeight() + mToolboxRouterSettingMoreItem.getHeight();
                        mToolboxAll.setLayoutParams(params);
                        mToolboxRouterSettingMoreItem.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onAnimationEnd(Animator animation) {
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationYAnimator.start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mToolboxRouterSettingMoreItem, "alpha", 0, 1);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.start();

        // Set right away rather than when the animation ends, so a second tap during the slide
        // already collapses.
        moreExpanded = true;

    }

    /**
     * Collapses the more section. The block slides from its lowered offset (bottom minus one row,
     * without the 2 dp used by pull) back to 0, and the extra grid fades from alpha 1 to 0.
     */
    private void push(int duration) {
        ObjectAnimator translationYAnimator = ObjectAnimator.ofFloat(mToolboxMoveView, "translationY"
                , mToolboxRouterSettingMoreItem.getBottom() - length, 0);
        translationYAnimator.setDuration(duration);
        translationYAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translationYAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only after the slide ends does the container shrink, back to the block's
                // measured height plus one row; shrinking earlier would clip the block while it is
                // still moving.
                getActivity().runOnUiThread(new TimerTask() {
                    @Override
                    public void run() {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) mToolboxAll.getLayoutParams();
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        params.height = mToolboxMoveView.getMeasuredHeight() + length;
                        mToolboxAll.setLayoutParams(params);
                    }
                });
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        translationYAnimator.start();
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(mToolboxRouterSettingMoreItem, "alpha", 1, 0);
        alphaAnimator.setDuration(duration);
        alphaAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnimator.start();

        // Cleared right away, like in pull, so the toggle text and icon switch before the
        // animation finishes.
        moreExpanded = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Stops any running countdown and dismisses every dialog still showing before the fragment is
     * torn down; each dialog may still be null if it was never opened.
     */
    @Override
    public void onDestroy() {
        // The countdown callback dereferences dialog fields and calls getString, so it must not
        // outlive the fragment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (restartDialog != null && restartDialog.isShowing()) {
            restartDialog.dismiss();
        }
        if (resetDialog != null && resetDialog.isShowing()) {
            resetDialog.dismiss();
        }
        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
            mRebootOrResetCenterDialog.dismiss();
        }
        if (updateDialog != null && updateDialog.isShowing()) {
            updateDialog.dismiss();
        }
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
            mDownLoadDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public void setPresenter(ToolsBoxContract.ToolsBoxPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public int getLayoutID() {
        return R.layout.fragment_tools_boxs_new;
    }

    /**
     * Returns the last value passed to setUserVisibleHint; it is false until the first call.
     */
    @Override
    public boolean fragmentIsVisible() {
        return userVisible;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
    }

    /**
     * When handleRespCode returns true the code goes on to handleErrorCode; otherwise only 9004
     * and 9018 show the other-login dialog, and any other code is ignored.
     */
    @Override
    public void ErrorHandle(int code) {
        if (ErrorHandle.handleRespCode(getActivity(), code)) {
            ErrorHandle.handleErrorCode(code);
        } else {
            if (code == 9004 || code == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void toNextActivity(Class next) {
        startActivity(new Intent(getActivity(), next));
    }

    /**
     * restartOrReset is the countdown length in seconds. A value equal to resetTime (120) selects
     * the reset texts; any other value selects the restart texts. The dialog cannot be cancelled
     * and is built only on the first call.
     */
    @Override
    public void showRebootAndResetDialog(int restartOrReset) {
        if (mRebootOrResetCenterDialog == null) {
            View contentHolderView = LayoutInflater.from(mContext).inflate(R.layout.layout_reboot_and_reset_dialog, null);
            rebootProgressText = (TextView) contentHolderView.findViewById(R.id.reboot_reset_tv_tip);
            autoConnectText = (TextView) contentHolderView.findViewById(R.id.reboot_rest_tv_auto_connect);
            rebootProgressBar = (ProgressBar) contentHolderView.findViewById(R.id.reboot_reset_progressbar);
            rebootProgressBar.setMax(progressMax);
            mRebootOrResetCenterDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(contentHolderView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setCancelable(false).setGravity(Gravity.CENTER).create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        if (rebootProgressBar != null && rebootProgressText != null && autoConnectText != null) {
            // Clears the bar left from an earlier run before the dialog appears again.
            rebootProgressBar.setProgress(0);
            rebootProgressText.setText(restartOrReset == resetTime ? R.string.toolbox_tip_reset : R.string.toolbox_tip_restart);
            autoConnectText.setText(restartOrReset == resetTime ? R.string.toolbox_content_reset : R.string.toolbox_content_restart);

            // Waits 500 ms on the main thread, shows the dialog, then ticks once per second.
            Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                    subscribe(
                            (time) -> {
                                mRebootOrResetCenterDialog.show();
                                subscription = rx.Observable.interval(1000, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(
                                        (second) ->
                                        {
                                            mProgress++;
                                        if (mProgress <= restartOrReset) {
                                            // Maps elapsed seconds onto the 0..120 bar, using
                                            // integer division. For a 60-second restart, tick 30
                                            // gives position 60, and the text shows 60*100/120 =
                                            // 50 percent; tick 60 gives 120 and 100 percent.
                                            int position = mProgress * progressMax / restartOrReset;

                                            rebootProgressText.setText(restartOrReset == resetTime ? getString(R.string.toolbox_text_reset_progress, position * 100 / progressMax) : getString(R.string.toolbox_text_restart_progress, position * 100 / progressMax));

                                            rebootProgressBar.setProgress(position);

                                            LogUtil.e("mProgress", mProgress + "");
                                        } else {
                                            mProgress = 0;
                                            mRebootOrResetCenterDialog.dismiss();
                                            subscription.unsubscribe();
                                        }
                                    },
                                    (error) -> {
                                        if (mRebootOrResetCenterDialog != null && mRebootOrResetCenterDialog.isShowing()) {
                                            mRebootOrResetCenterDialog.dismiss();
                                        }
                                    }
                            );
                         },
                         (error) -> {
                            if (mRebootOrResetCenterDialog!=null&&mRebootOrResetCenterDialog.isShowing())
                                mRebootOrResetCenterDialog.dismiss();
                         });

        }
    }

    /**
     * Confirmation before a reset. Confirm dismisses the dialog and then calls
     * presenter.resetRouter; cancel only dismisses.
     */
    @Override
    public void showResetDownTip() {
        if (resetDialog == null)
            resetDialog = DialogPlus.newDialog(mContext)
                    .setContentHolder(new ViewHolder(R.layout.layout_reset_router_dialog))
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.reset_router_tv_cancel:
                                    resetDialog.dismiss();
                                    break;
                                case R.id.reset_router_tv_confirm:
                                    resetDialog.dismiss();
                                    presenter.resetRouter();
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        resetDialog.show();
    }

    /**
     * Confirmation before a reboot. Confirm dismisses the dialog and then calls
     * presenter.rebootRouter; cancel only dismisses.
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
                                case R.id.reboot_router_tv_cancel:
                                    //cancel
                                    dialog.dismiss();
                                    LogUtil.e("onclick", "cancel");
                                    break;
                                case R.id.reboot_router_tv_confirm:
                                    LogUtil.e("onclick", "confirm");
                                    //confirm
                                    dialog.dismiss();
                                    presenter.rebootRouter();
                                    break;
                                default:
                                    break;
                            }
                        }
                    })
                    .create();
        }
        restartDialog.show();
    }

    /**
     * Builds the download dialog on first use with a 0..100 bar, puts the given version string in
     * its text, and shows it after 500 ms. If the text view could not be found in the layout, it
     * returns without showing anything.
     */
    @Override
    public void showDownLoadDialog(String version) {
        if (mDownLoadDialog == null) {
            View contentHolderView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_plus_router_download, null);
            downloadProgressText = (TextView) contentHolderView.findViewById(R.id.router_update_tv_progress);
            downloadProgressBar = (ProgressBar) contentHolderView.findViewById(R.id.router_update_progressbar);
            downloadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(contentHolderView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER).setCancelable(false).create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        if (downloadProgressText == null) {
            return;
        }
        downloadProgressText.setText(version);
        Observable.timer(500, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((time) -> {
                    mDownLoadDialog.show();
                },
                (error) -> {

                });
    }

    /**
     * Builds the same dialog if needed, shows it, and then writes the progress as both percent
     * text and bar value; progress is expected in 0..100 to match the bar's max.
     */
    @Override
    public void showDownLoadDialogProgress(int progress) {
        if (mDownLoadDialog == null) {
            View contentHolderView = LayoutInflater.from(mContext).inflate(R.layout.layout_dialog_plus_router_download, null);
            downloadProgressText = (TextView) contentHolderView.findViewById(R.id.router_update_tv_progress);
            downloadProgressBar = (ProgressBar) contentHolderView.findViewById(R.id.router_update_progressbar);
            downloadProgressBar.setMax(100);
            mDownLoadDialog = DialogPlus.newDialog(mContext).setContentHolder(new ViewHolder(contentHolderView))
                    .setContentBackgroundResource(R.drawable.reboot_reset_bg)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setGravity(Gravity.CENTER).setCancelable(false).create();
            LogUtil.e("reboot_reset", "reboot_reset");
        }
        // Shown on every call, so a progress update also reopens the dialog if it was dismissed.
        mDownLoadDialog.show();
        if (mDownLoadDialog.isShowing() && downloadProgressText != null) {
            downloadProgressText.setText(getString(R.string.toolbox_text_download_progress, progress));
            downloadProgressBar.setProgress(progress);
        }

    }

    /**
     * Expects the download dialog to exist already, since mDownLoadDialog is dereferenced without
     * a null check; nothing happens unless it is showing.
     */
    @Override
    public void showStartUpdateDialog() {
        mProgress = 0;
        if (mDownLoadDialog.isShowing() && downloadProgressText != null) {
            // The bar max becomes 120 - 19 = 101, which matches the last tick that still moves the
            // bar.
            downloadProgressBar.setMax(progressMax - 19);
            // One tick every 1.8 s. Ticks 1 to 19 show the update text and 20 to 100 the restart
            // text, with mProgress as the number. Tick 101 shows success, and tick 102 closes
            // everything, so the whole run lasts about 102 * 1.8 = 183.6 s.
            subscription = rx.Observable.interval(1800, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(

                    (millisecond) -> {
                        mProgress++;
                        if (mProgress <= 100 && downloadProgressText != null && downloadProgressBar != null) {
                            downloadProgressText.setText(getString(mProgress < 20 ? R.string.toolbox_text_update_progress : R.string.toolbox_text_restart_progress, mProgress));
                        } else if (mProgress == 101) {
                            downloadProgressText.setText(getString(R.string.system_update_success));
                        } else {
                            mProgress = 0;
                            mDownLoadDialog.dismiss();
                            subscription.unsubscribe();
                            // On completion the host is cast to MainActivity and switched to the
                            // devices screen, so this view must live inside MainActivity.
                            MainActivity activity = (MainActivity) getActivity();
                            activity.showDevicesFragment();
                            // Returning here skips the setProgress below, so the bar stays at 101.
                            return;
                        }
                        downloadProgressBar.setProgress(mProgress);
                    },
                    (error) -> {
                        if (mDownLoadDialog != null && mDownLoadDialog.isShowing()) {
                            mDownLoadDialog.dismiss();
                        }
                    }


            );
        }
    }

    /**
     * Does nothing when the fragment is detached. The dialog is built once, can be cancelled, and
     * has 38 dp side margins; its OK button dismisses it and starts presenter.download.
     */
    @Override
    public void showRouterUpdateDialog(Protocal0324Parser updatebean) {
        if (getActivity() == null) {
            return;
        }
        if (updateDialog == null) {
            View contentHolderView = getActivity().getLayoutInflater().inflate(R.layout.layout_dialogplus_update, null);
            updateContentText = (TextView) contentHolderView.findViewById(R.id.dialog_plus_content);
            updateDialog = DialogPlus.newDialog(getActivity()).setContentHolder(new ViewHolder(contentHolderView))
                    .setCancelable(true)
                    .setMargin(Utils.dip2px(getActivity(), 38.0f), 0, Utils.dip2px(getActivity(), 38.0f), 0)
                    .setGravity(Gravity.CENTER)
                    .setContentBackgroundResource(R.drawable.new_bg_modify_alias_hand_header)
                    .setOverlayBackgroundResource(R.color.overlay_bg_color)
                    .setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(DialogPlus dialog, View view) {
                            switch (view.getId()) {
                                case R.id.dialog_plus_cancel:
                                    updateDialog.dismiss();
                                    break;
                                case R.id.dialog_plus_ok:
                                    updateDialog.dismiss();
                                    presenter.download();
                                    break;
                            }
                        }
                    }).create();
        }

        // The current firmware version comes from the application's basic info, not from
        // updatebean.
        String currentVersion = getString(R.string.firmware_update_now_ver, mApp.getBasicInfo().soft_ver);

        String version = updatebean.new_fw_ver;
        // Drops everything from the first "(" onward, so "V2.1(build)" becomes "V2.1".
        int index = version.indexOf("(");
        if (index != -1) {
            version = version.substring(0, index);
        }
        String newVersion = getString(R.string.firmware_update_new_ver, version);
        LogUtil.v("verbose", "new_ver:" + version);
        // Joins the description lines with newlines, then cuts at the first "(" in the joined
        // text; any later lines after that point are dropped as well.
        String discription = Utils.convertStringArrayToString(updatebean.description, '\n');
        index = discription.indexOf("(");
        if (index != -1) {
            discription = discription.substring(0, index);
        }
        // The dialog text reads: current version, then new version, then the description.
        discription = currentVersion + "\n" + newVersion + "\n" + discription;
        updateContentText.setText(discription);
        updateDialog.show();
    }

    /**
     * Passes an Android visibility constant (VISIBLE/GONE) to the extra grid's update marker; does
     * nothing while the grid is unbound.
     */
    @Override
    public void showUpdateState(int visible) {
        if (mToolboxRouterSettingMoreItem != null)
            mToolboxRouterSettingMoreItem.setUpdateStaueVisible(visible);
    }

    /**
     * Reads only the first grid; setRouterCanAction always sets all three grids the same way, so
     * one value stands for all of them.
     */
    public boolean isRouterCanAction() {
        return mToolboxRouterSettingOneItem.isCanClick();

    }

    /**
     * Enables or disables taps on all three grids and sets the tip shown when they are disabled.
     * Enabling asks the presenter for update info, while disabling hides the update marker and
     * clears that info.
     */
    public void setRouterCanAction(boolean canAction, String forbidTip) {
        if (mToolboxRouterSettingOneItem == null)
            return;
        mToolboxRouterSettingOneItem.setCanClick(canAction);
        mToolboxRouterSettingMoreItem.setCanClick(canAction);
        mToolboxIntelligentApplication.setCanClick(canAction);
        mToolboxRouterSettingOneItem.setForbidTip(forbidTip);
        mToolboxRouterSettingMoreItem.setForbidTip(forbidTip);
        mToolboxIntelligentApplication.setForbidTip(forbidTip);
        if (canAction) {
            presenter.requestRouterUpdateInfo();
        } else {
            showUpdateState(View.GONE);
            if (presenter != null) {
                presenter.clearUpdateInfo();
            }
        }
    }

    /**
     * Clears the presenter's update info; does nothing while no presenter is set.
     */
    public void clearUpdateData() {
        if (presenter != null) {
            presenter.clearUpdateInfo();
        }
    }

    /**
     * Leaves the dialog alone while the host activity is finishing.
     */
    @Override
    public void dismissDownLoadDialog() {
        if (mDownLoadDialog != null && mDownLoadDialog.isShowing() && !getActivity().isFinishing()) {
            mDownLoadDialog.dismiss();
        }
    }
}
