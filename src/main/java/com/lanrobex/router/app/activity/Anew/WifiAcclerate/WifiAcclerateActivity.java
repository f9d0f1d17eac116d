/*
 * Runs a WiFi channel scan screen and, on request, a channel optimization screen, both as timed
 * animations driven by RxJava intervals delivered on the main thread. onCreate binds the views and
 * asks the presenter for channel status. handleWifiStatus passes chan_2g_sta to showCheckProcess,
 * which turns it into a channel value from 11 to 20 and a score, then runs 34 scan ticks that
 * count the score down from 100 and mark four check rows done. If the score ends below 100 the
 * accelerate button appears; a tap calls the presenter and showOptimzeAnimator, which swaps in
 * optimize rows and counts the score back up. Both paths end in toNextActivity, and the fields
 * progress, core and mChannelID carry state from the scan into the optimization.
 */
package com.lanrobex.router.app.activity.Anew.WifiAcclerate;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.WifiAcclerateFullMarkActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomDialogPlus;
import com.lanrobex.router.app.view.RadarView;
import com.lanrobex.router.app.view.RaderWheelView;
import com.lanrobex.router.app.view.recycleviewUtils.DividerItemListDecoration;
import com.lanrobex.router.app.view.recycleviewUtils.ItemAnimator.SlideInDownAnimator;
import com.lanrobex.router.app.view.recycleviewUtils.ItemAnimator.SlideInLeftAnimator;
import com.lanrobex.router.app.view.recycleviewUtils.RecyclerWifiAcclerateAdapter;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0505Parser;

import java.util.ArrayList;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class WifiAcclerateActivity extends BaseActivity<WifiAcclerateContract.Presenter> implements WifiAcclerateContract.View, View.OnClickListener {
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.wifi_acclerate_radar_view)
    RadarView mRadarView;
    @Bind(R.id.wifi_acclerate_radar_wheel_view)
    RaderWheelView mRaderWheelView;
    @Bind(R.id.wifi_acclerate_tv_score)
    TextView scoreTv;
    @Bind(R.id.wifi_acclerate_tv_tip)
    TextView tipTv;
    @Bind(R.id.wifi_acclerate_layout_top)
    RelativeLayout topLayout;
    @Bind(R.id.wifi_acclerate_layout_top_1)
    View top1Layout;
    @Bind(R.id.wifi_acclerate_layout_top_2)
    View top2Layout;
    @Bind(R.id.wifi_acclerate_lv)
    RecyclerView wifiAcclerateLv;
    @Bind(R.id.wifi_acclerate_btn)
    Button acclerateBtn;
    @Bind(R.id.header)
    RelativeLayout header;
    @Bind(R.id.wifi_acclerate_layout_animator)
    RelativeLayout wifiAcclerateLayoutAnimator;
    @Bind(R.id.wifi_acclerate_layout_acclerate)
    RelativeLayout wifiAcclerateLayoutAcclerate;
    @Bind(R.id.image1)
    ImageView image1;
    @Bind(R.id.image2)
    ImageView image2;
    @Bind(R.id.image3)
    ImageView image3;
    @Bind(R.id.wifi_acclerate_tv_optimze_core)
    TextView optimzeCore;
    @Bind(R.id.wifi_optimize_tv_tip)
    TextView wifiOptimizeTvTip;
    @Bind(R.id.wifi_acclerate_layout_optimize)
    RelativeLayout wifiAcclerateLayoutOptimize;
    @Bind(R.id.wifi_acclerate_tv_check)
    TextView mCheckTips;

    /**
     * Score shown during both animations. It starts at 100 so that the scan counts down from full
     * marks, and showOptimzeAnimator resets it to core before counting up.
     */
    int progress = 100;
    private String[] optimzeNames = null;
    /**
     * Final score set by showCheckProcess: either 50 or a multiple of 5 from 60 to 100. It is the
     * target of the scan countdown and the starting point of the optimize count-up.
     */
    private int core;//得分
    private Subscription subscription;
    private ObjectAnimator animator1 = new ObjectAnimator();
    private ObjectAnimator animator2 = new ObjectAnimator();
    private ObjectAnimator animator3 = new ObjectAnimator();
    private RecyclerWifiAcclerateAdapter mAdapter;
    /**
     * Next adapter index for the optimize animation to remove. It is set to 3 and decremented,
     * clearing rows 3, 2, 1 and 0.
     */
    private int position = 0;
    private int count = 0;
    private int position1 = 0;
    /**
     * Number of optimize rows checked so far; the fourth check ends the screen.
     */
    private int hasShowCheckImageViewCount = 0;
    /**
     * Channel value that showCheckProcess keeps in the range 11 to 20. The optimize animation
     * lasts 21 minus this value 500 ms steps, so 15 gives 6 steps (3 s).
     */
    private int mChannelID;
    private int during = 300;// interval of each scan step in ms, 34 steps in total
    private Random mRandom = new Random();
    /**
     * Message sent as the "result" extra to WifiAcclerateFullMarkActivity. It is set to the
     * check-over or optimize-over string just before toNextActivity runs.
     */
    private String result = "";
    /**
     * Set once optimization has checked all four rows. From then on the back button is ignored
     * while the 100 ms hand-off to the next screen is pending.
     */
    private boolean isToNext = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wifi_acclerate);
        // Binding needs the layout set on the previous line. showBackground then uses the bound
        // top layouts to show the full-score state before any status has arrived.
        ButterKnife.bind(this);
        showBackground(100);
        initView();
        // No scan animation runs until handleWifiStatus gets the status reply and calls
        // showCheckProcess.
        presenter.getWifiChanelStatus();
    }

    private void initView() {
        btnBack.setOnClickListener(this);
        acclerateBtn.setOnClickListener(this);
        // The radar spins while the screen waits for status; the scan's finishing tick stops it.
        mRadarView.start();
        wifiAcclerateLv.setLayoutManager(new LinearLayoutManager(this));
        wifiAcclerateLv.addItemDecoration(new DividerItemListDecoration(mContext, 1));
        // Rows slide in from the left with a slight overshoot, over 500 ms, when added or removed.
        // showOptimzeAnimator later replaces this with a slide-down animator.
        wifiAcclerateLv.setItemAnimator(new SlideInLeftAnimator(new OvershootInterpolator(1f)));
        wifiAcclerateLv.getItemAnimator().setRemoveDuration(500);
        wifiAcclerateLv.getItemAnimator().setAddDuration(500);
        optimzeNames = getResources().getStringArray(R.array.wifi_acclerate_check_optimize_name);
        // showCheckProcess indexes this array by tick number 0 to 33, so whichever array
        // Constants.HAS_5G selects must hold at least 34 entries.
        checkTips = getResources().getStringArray(Constants.HAS_5G ? R.array.wifi_acclerate_check : R.array.wifi_acclerate_check_24);
        String[] arrays = getResources().getStringArray(R.array.wifi_acclerate_check_name);
        ArrayList<String> contents = new ArrayList<>();
        for (String name : arrays) {
            contents.add(name);
        }
        // Seeds the list with the check names. The scan marks rows 0 to 3 done and the optimize
        // step removes indexes 3 down to 0, so the list is expected to hold four rows.
        mAdapter = new RecyclerWifiAcclerateAdapter(mContext, contents);
        wifiAcclerateLv.setAdapter(mAdapter);
    }

    @Override
    protected void initPresenter() {
        // Supplies the presenter that onCreate and onClick call.
        presenter = new WifiAccleratePresenter(this);
    }

    @Override
    public void setPresenter(WifiAcclerateContract.Presenter persenter) {

    }

    @Override
    public void toNextActivity(Class Activity) {
        Intent intent = new Intent();
        intent.putExtra("result", result);
        // only move on while this activity is still on top of the stack
        if (ActivityStackManager.getTheLastActvity() instanceof WifiAcclerateActivity) {
            intent.setClass(mContext, WifiAcclerateFullMarkActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @Override
    public void ErrorHandle(int respcode) {
        // Only codes the shared handler leaves unhandled reach this check. Codes 9004 and 9018
        // open the other-login dialog; any other code is dropped without notice.
        if (!ErrorHandle.handleRespCode(this, respcode)) {
            if (respcode == 9004 || respcode == 9018) {
                CustomDialogPlus.showOtherLoginDialog(mContext);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                // Back is ignored once optimization has finished, so a manual close cannot run
                // alongside the pending hand-off to the full-mark screen.
                if (!isToNext) {
                    onBackPressed();
                }
                break;
            case R.id.wifi_acclerate_btn:
                // Sends the optimize request and starts the animation in the same click. The
                // animation runs on timers based on mChannelID and does not wait for the
                // presenter's reply.
                presenter.optimzeChanel();
                wifiAcclerateLayoutAcclerate.setVisibility(View.GONE);
                wifiAcclerateLayoutOptimize.setVisibility(View.VISIBLE);
                showOptimzeAnimator(mChannelID);

                break;
        }
    }

    @Override
    public void handleWifiStatus(Protocal0505Parser result) {
        // onDestroy sets mRadarView to null, so a status reply that arrives after the activity is
        // destroyed is dropped here.
        if (mRadarView != null) {
            showCheckProcess(result.chan_2g_sta);
        }
    }

    /**
     * Cross-fades two top layers according to the score. Above 90 both layers are opaque and top2
     * is green. From 75 to 90, top2's alpha is (core - 75) * 0.04 over an orange top1, so 85 gives
     * 0.4 against 0.6. Below 75 the same ramp starts at 50 with top2 orange over a red top1, so 60
     * gives 0.4.
     */
    @Override
    public void showBackground(int core) {

        if (core > 90 && core <= 100) {
            top1Layout.setAlpha(1);
            top2Layout.setAlpha(1);
            top2Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_green));
            top1Layout.setBackgroundColor(getResources().getColor(R.color.transparent));
        } else {
            if (core >= 75 && core <= 90) {
                // At 90 this gives 0.6 rather than 1, so the all-green state begins only above 90.
                float topAlpha = (float) ((core - 75) * 0.04);
                top2Layout.setAlpha(topAlpha);
                top1Layout.setAlpha(1 - topAlpha);
                top1Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_orange));
            } else {
                // At 50 the alpha is 0, leaving only the red layer visible; the orange layer fades
                // in fully as the score nears 75.
                float topAlpha = (float) ((core - 50) * 0.04);
                top2Layout.setAlpha(topAlpha);
                top1Layout.setAlpha(1 - topAlpha);
                top2Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_orange));
                top1Layout.setBackgroundColor(getResources().getColor(R.color.wifi_acclerate_red));
            }
        }
    }


    @Override
    public void showOptimzeAnimator(final int channelID) {
        // New animators are created on each call, so that the cancel calls in onDestroy and in the
        // final hand-off stop the ones that are actually running.
        animator1 = new ObjectAnimator();
        animator2 = new ObjectAnimator();
        animator3 = new ObjectAnimator();
        // image1 turns a full circle every 500 ms starting from 90 degrees, and image3 turns a
        // full circle the other way every second. Both repeat until cancelled.
        initAnimator(animator1, image1, 90, 450, 500);
        initAnimator(animator3, image3, 360, 0, 1000);
        optimzeCore.setText(String.valueOf(core));
        // There are five 100 ms ticks. The first four remove rows 3, 2, 1 and 0, the scan's check
        // rows. The fifth switches the list to slide-down animation for the optimize rows added
        // next.
        position = 3;
        Observable.interval(100, 100, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).take(5).
                subscribe(aLong -> {
                    if (position >= 0) {
                        mAdapter.remove(position--);
                    } else {
                        wifiAcclerateLv.setItemAnimator(new SlideInDownAnimator(new OvershootInterpolator(1f)));
                    }
                }, throwable -> {

                });

        // The count-up runs 21 - channelID ticks of 500 ms, starting from core. For channel 15
        // (core 75), ticks show 76..80, 81..85 and so on as progress steps through 80, 85, 90, 95
        // and 100, and the sixth tick shows 100. For channel 11 (core 50), the first tick adds 1
        // to 10 and moves progress to 60. Five-point steps then reach 100 on the ninth tick, and
        // the tenth tick shows 100.
        progress = core;
        Observable.interval(500, 500, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                take(20 - channelID + 1).
                subscribe(aLong -> {
                    if (progress < 100) {
                        if (progress == 50) {
                            int score = progress + mRandom.nextInt(10) + 1;
                            showBackground(score);
                            optimzeCore.setText(String.valueOf(score));
                            progress += 10;
                        } else {
                            if (progress >= 60 && progress < 100) {
                                int score = progress + mRandom.nextInt(5) + 1;
                                showBackground(score);
                                optimzeCore.setText(String.valueOf(score));
                                progress += 5;
                            } else {
                                showBackground(99);
                                optimzeCore.setText(String.valueOf(99));
                                progress += 5;
                            }
                        }
                    } else {
                        showBackground(100);
                        optimzeCore.setText(String.valueOf(100));
                    }
                }, throwable -> {

                });
        // Adds the four optimize names at the top, one per tick: the first at 500 ms, then one
        // every (21 - channelID) * 500 / 4 ms, which is 750 ms for channel 15. This spreads them
        // across the score count-up. optimzeNames needs at least four entries.
        Observable.interval(500, (20 - channelID + 1) * 500 / 4, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                take(4).
                subscribe(aLong -> {
                    mAdapter.add(optimzeNames[aLong.intValue()], 0);
                }, throwable -> {

                });
        // Uses the same spacing but starts 200 ms later, so each row added at the top gets its
        // check mark about 200 ms after it appears. The fourth mark triggers the hand-off in
        // showViewHolderCheckImageView.
        Observable.interval(700, (20 - channelID + 1) * 500 / 4, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                take(4).
                subscribe(aLong -> {
                    showViewHolderCheckImageView(0);
                }, throwable -> {

                });
    }

    @Override
    public void showCheckProcess(int chan_2g_sta) {

        // Maps the status to a score and a channel value. -1, 0 and any unlisted value become
        // score 50 at channel 11; 1 becomes 75 at 15; 2 and 3 become 100 at 20. Values 11 to 20
        // keep their number, scoring 50 for 11 and then 60 at 12, rising 5 per step to 100 at 20.
        switch (chan_2g_sta) {
            case -1:
            case 0:
                core=50;
                chan_2g_sta = 11;
                break;
            case 1:
                core=75;
                chan_2g_sta = 15;
                break;
            case 2:
                core=100;
                chan_2g_sta = 20;
                break;
            case 3:
                core=100;
                chan_2g_sta = 20;
                break;
            case 11:
                core=50;
                break;
            case 12:
                core=60;
                break;
            case 13:
                core=65;
                break;
            case 14:
                core=70;
                break;
            case 15:
                core=75;
                break;
            case 16:
                core=80;
                break;
            case 17:
                core=85;
                break;
            case 18:
                core=90;
                break;
            case 19:
                core=95;
                break;
            case 20:
                core=100;
                break;
            default:
                core=50;
                chan_2g_sta=11;
                break;
        }


        mChannelID = chan_2g_sta;
        int time;
        if (chan_2g_sta < 4) {
            time = 34 - (4 - chan_2g_sta);

        } else {
            // The countdown starts at tick chan + 13, which leaves 21 - chan ticks up to tick 33.
            // For example, 15 starts at tick 28 and runs ticks 28 to 33.
            time = 34 - (21 - chan_2g_sta);
        }
        //扫描动画
        int finalCore = core;
        int finalTime = time;

        // Runs 34 ticks of 300 ms, about 10 s, each delivered on the main thread so the views may
        // be updated. The subscription is stored so that onDestroy can stop it.
        checkProcessSub = Observable.interval(during, TimeUnit.MILLISECONDS).
                observeOn(AndroidSchedulers.mainThread()).
                take(34).
                subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        final int id = aLong.intValue();
                        final int finaltime = finalTime;
                        LogUtil.e("id+finaltime", "id=" + id + "finaltime=" + finaltime);
                        //扫描进度显示
                        if (mCheckTips != null) {

                            // Each tick shows the checkTips entry at its own tick number.
                            mCheckTips.setText(checkTips[id]);
                            //core change
                            if (id >= finaltime) {
                                // count the score down towards the final score
                                if (progress > finalCore) {
                                    // Above 60, the screen shows progress minus 1 to 5, and then
                                    // progress snaps down to the next lower multiple of 5. From
                                    // 100, a drop of 3 shows 97, and ((97 + 5) / 5) * 5 - 5 leaves
                                    // 95, so each tick steps by exactly 5 whatever the random
                                    // drop.
                                    if (progress > 60) {// 大于60,动画是5
                                        progress = progress - (mRandom.nextInt(5) + 1);
                                        LogUtil.e("progress", "" + progress);
                                        showBackground(progress);
                                        scoreTv.setText(String.valueOf(progress));
                                        progress = ((progress + 5) / 5) * 5 - 5;
                                    } else {
                                        // At 60 or below, a drop of 1 to 10 is shown and progress
                                        // is floored to the tens. For example, 60 minus 4 shows 56
                                        // and leaves 50.
                                        progress = progress - (mRandom.nextInt(10) + 1);
                                        LogUtil.e("progress", "" + progress);
                                        showBackground(progress);
                                        scoreTv.setText(String.valueOf(progress));
                                        progress = (progress / 10) * 10;
                                    }
                                } else {

                                    // Reached once progress is no longer above the final score.
                                    // With the tick counts above, this first happens on tick 33
                                    // for each channel value; for example, channel 15 steps from
                                    // 100 to 75 over ticks 28 to 32.
                                    LogUtil.e("id, finalTIme", id + "" + '-' + finaltime + "--" + finalCore + "-" + progress);
                                    //done
                                    //set top background color
                                    if (core <= 70) {
                                        // Picks the background band: scores up to 70 use the look
                                        // for 50, scores from 75 to 90 use the look for 75, and 95
                                        // and 100 use the green look for 100.
                                        showBackground(50);
                                    } else if (core > 70 && core <= 90) {
                                        showBackground(75);
                                    } else {
                                        showBackground(100);
                                    }
                                    mRadarView.stop();
                                    mRadarView.setStart(0);
                                    mRadarView.setStopRoate(true);
                                    mRaderWheelView.stop();
                                    scoreTv.setText(String.valueOf(finalCore));
                                    // The radar arc shows the score in degrees, so 75 gives 270.
                                    mRadarView.setCodeangel(finalCore * 360 / 100);
                                    mCheckTips.setVisibility(View.INVISIBLE);
                                    // Below full marks, the radar resumes and the accelerate
                                    // button and tip appear. At 100, the screen moves to the
                                    // full-mark screen after 100 ms.
                                    if (finalCore != 100) {
                                        mRadarView.start();
                                        acclerateBtn.setVisibility(View.VISIBLE);
                                        tipTv.setVisibility(View.VISIBLE);
                                    } else {
                                        mRadarView.stop();
                                        Observable.timer(100, TimeUnit.MILLISECONDS).
                                                observeOn(AndroidSchedulers.mainThread()).
                                                subscribe(aLong1 -> {
                                                    result = getString(R.string.wifi_acclerate_full_mark_tip_check_over);
                                                    toNextActivity(WifiAcclerateFullMarkActivity.class);
                                                }, throwable -> {
                                                });

                                    }
                                }
                            }


                        }
                        // Marks check rows done on ticks 0, 16, 31 and 33, independent of the
                        // countdown. This step runs even when mCheckTips is null.
                        switch (id) {
                            case 0:
                                showViewHolderCheckDone(0);
                                break;
                            case 16:
                                showViewHolderCheckDone(1);
                                break;
                            case 31:
                                showViewHolderCheckDone(2);
                                break;
                            case 33:
                                showViewHolderCheckDone(3);
                                break;
                        }
                    }
                }, throwable -> {

                });
    }


    private Subscription checkProcessSub;
    private String[] checkTips = null;

    /**
     * Starts an endlessly repeating linear rotation of imageView from fromDegrees to toDegrees over
     * duration ms.
     */
    private void initAnimator(ObjectAnimator animator, ImageView imageView, float fromDegrees, float toDegrees, int duration) {
        animator.setTarget(imageView);
        animator.setPropertyName("rotation");
        animator.setFloatValues(fromDegrees, toDegrees);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    private void showViewHolderCheckDone(int position) {
        // A NullPointerException while reaching the row's holder is printed and swallowed, so a
        // missing row does not stop the scan.
        try {
            View mView = wifiAcclerateLv.getChildAt(position);
            RecyclerWifiAcclerateAdapter.MyHolder myHolder = (RecyclerWifiAcclerateAdapter.MyHolder) wifiAcclerateLv.getChildViewHolder(mView);
            myHolder.mCheckDone.setVisibility(View.VISIBLE);
            //imageView invisible and check mark show
            myHolder.mRotateImageView.StopAnimator();
            myHolder.mRotateImageView.setVisibility(View.GONE);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void showViewHolderCheckImageView(int position) {
        // Called only by the optimize timer, always with index 0, the first attached child view.
        if (wifiAcclerateLv != null) {
            View mView = wifiAcclerateLv.getChildAt(position);
            RecyclerWifiAcclerateAdapter.MyHolder myHolder = (RecyclerWifiAcclerateAdapter.MyHolder) wifiAcclerateLv.getChildViewHolder(mView);
            myHolder.mCheckImageView.setVisibility(View.VISIBLE);
            //imageView invisible and check mark show
            myHolder.mRotateImageView.StopAnimator();
            myHolder.mRotateImageView.setVisibility(View.GONE);
            hasShowCheckImageViewCount++;
            // The four calls match the four optimize rows. On the fourth, back is blocked, and
            // after 100 ms the spinning images stop and the full-mark screen opens with the
            // optimize-over message. The subscription is kept so that onDestroy can cancel this
            // hand-off.
            if (hasShowCheckImageViewCount == 4) {
                isToNext = true;
                checkViewDoneSub = Observable.timer(100, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(aLong -> {
                            animator1.cancel();
                            animator3.cancel();
                            result = getString(R.string.wifi_acclerate_full_mark_tip_optimize_over);
                            toNextActivity(WifiAcclerateFullMarkActivity.class);
                        }, throwable -> {
                        });
            }
        }
    }

    private Subscription checkViewDoneSub;

    @Override
    protected void onDestroy() {
        // Stops the scan ticker and the pending optimize hand-off so that neither touches views
        // after destruction.
        if (checkProcessSub != null && !checkProcessSub.isUnsubscribed()) {
            checkProcessSub.unsubscribe();
        }
        if (checkViewDoneSub != null && !checkViewDoneSub.isUnsubscribed()) {
            checkViewDoneSub.unsubscribe();
        }
        animator1.cancel();
        animator3.cancel();
        // stopThread is called before the reference is dropped. The null that follows is what
        // handleWifiStatus checks before starting a scan.
        mRadarView.stopThread();
        mRadarView = null;
        super.onDestroy();
    }
}
