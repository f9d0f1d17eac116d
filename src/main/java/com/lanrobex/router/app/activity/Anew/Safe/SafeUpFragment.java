/*
 * Drives the top half of the safety check screen: a three-digit rolling score, colour masks behind
 * each digit, a circular SafeView progress icon and a restart button. startSafeAnimation plays the
 * animated reveal, or, with change set, jumps straight to reFreshSafeView. Both store the score in
 * a field that the animation-end listener and the restart click read. Colour follows the score: 90
 * and up is green, 60 and up is orange, and lower is red. The colour goes both to the SafeActivity
 * background and to the mask images. The activity's action button is disabled when the animation
 * starts and re-enabled when the icon's animation ends.
 */
package com.lanrobex.router.app.activity.Anew.Safe;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.view.newview.SafeView;
import com.lanrobex.router.app.view.newview.TextSwitchView;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class SafeUpFragment extends BaseFragment implements View.OnClickListener {
    public SafeUpFragment() {

    }

    public static SafeUpFragment newInstence() {
        return new SafeUpFragment();
    }

    /**
     * Digit roll length in milliseconds, set to 1000 in startSafeAnimation and also used to time
     * the mark reveal.
     */
    int animationDuration;
    /**
     * Holds the digit-animation subscriber so onDestroy can stop it if it is still running.
     */
    Subscription subscription;
    /**
     * Last score shown; reFreshSafeView compares against it to skip repeats, and the end listener
     * and restart click read it.
     */
    int score;

    @Bind(R.id.id_safe_mark)
    TextView idSafeMark;

    @Bind(R.id.id_safe_textswitch_hundred)
    TextSwitchView idSafeTextswitchHundred;
    @Bind(R.id.id_safe_textswitch_ten)
    TextSwitchView idSafeTextswitchTen;
    @Bind(R.id.id_safe_textswitch_one)
    TextSwitchView idSafeTextswitchOne;

    // 当前刚开启一键安全的top上那个进度遮罩
    @Bind(R.id.safe_mask_hunderd_up)
    ImageView safeMaskHunderdUp;
    @Bind(R.id.safe_mask_hunderd_down)
    ImageView safeMaskHunderdDown;
    @Bind(R.id.safe_mask_ten_up)
    ImageView safeMaskTenUp;
    @Bind(R.id.safe_mask_ten_down)
    ImageView safeMaskTenDown;
    @Bind(R.id.safe_mask_one_up)
    ImageView safeMaskOneUp;
    @Bind(R.id.safe_mask_one_down)
    ImageView safeMaskOneDown;


    @Bind(R.id.id_safe_check_tips)
    TextView idSafeCheckTips;

    @Bind(R.id.id_safe_restart_check)
    Button mRestartCheck;

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_safe_check;
    }

    @Bind(R.id.id_safe_icon)
    SafeView idSafeIcon;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        idSafeIcon.startAnimation();
        // Runs once the icon animation finishes. A full 100 hides the restart button and shows the
        // success tip, while any lower score offers a recheck. In both cases the activity's action
        // button becomes clickable again after noClickActionButton disabled it.
        this.idSafeIcon.setAnimationEndListener(() -> {
            if (this.score == 100) {
                mRestartCheck.setVisibility(View.GONE);
                idSafeCheckTips.setText(R.string.safe_check_success_tip);

            } else {
                mRestartCheck.setVisibility(View.VISIBLE);
                idSafeCheckTips.setText(R.string.safe_check_tip);
            }
            ((SafeActivity) getActivity()).canClickActionButton();

        });

        headerTitle.setText(R.string.tools_box_wifi_safe_check);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(view -> {
            getActivity().onBackPressed();
            getActivity().onBackPressed();
        });

        SafeActivity activity = (SafeActivity) getActivity();
        // Starts green; the ten-digit switch's callbacks below recolour the background and masks
        // as the rolling value crosses thresholds.
        activity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));
        // The two orange callbacks share one effect, as do the two red ones, so these callbacks
        // produce only three colour states.
        idSafeTextswitchTen.setAnimationSafeLevelListener(new TextSwitchView.AnimationSafeLevelListener() {
            @Override
            public void setHOrange() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);
            }

            @Override
            public void setHRed() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);
            }

            @Override
            public void setSOrange() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_orange));
                setUpViewMask(R.drawable.safe_mask_orange_up);
                setDownViewMask(R.drawable.safe_mask_orange_down);

            }

            @Override
            public void setSRed() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_red));
                setUpViewMask(R.drawable.safe_mask_red_up);
                setDownViewMask(R.drawable.safe_mask_red_down);

            }

            @Override
            public void setGreen() {
                activity.setUpBgColorId(getResources().getColor(R.color.safe_check_green));
                setUpViewMask(R.drawable.safe_mask_green_up);
                setDownViewMask(R.drawable.safe_mask_green_down);

            }
        });

        mRestartCheck.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.id_safe_restart_check:
                // Opens the recheck screen with the current score as the "mark" extra under
                // request code 100; SafeUpRestartCheckUpFragment sets result code 100 on that
                // activity when nothing is left to optimise.
                Intent intent = new Intent(mContext, SafeReActivity.class);
                intent.putExtra("mark", score);
                startActivityForResult(intent, 100);
                break;
            default:break;
        }

    }


    /**
     * Applies one drawable to the lower mask of all three digits, behind the same null check that
     * setUpViewMask uses.
     */
    private void setDownViewMask(int resId) {
        if (safeMaskHunderdUp != null) {

            safeMaskHunderdDown.setBackgroundResource(resId);

            safeMaskTenDown.setBackgroundResource(resId);

            safeMaskOneDown.setBackgroundResource(resId);
        }
    }

    /**
     * Applies one drawable to the upper mask of all three digits, doing nothing once the bound
     * views are null.
     */
    private void setUpViewMask(int resId) {
        if (safeMaskHunderdUp != null) {
            safeMaskHunderdUp.setBackgroundResource(resId);
            safeMaskTenUp.setBackgroundResource(resId);
            safeMaskOneUp.setBackgroundResource(resId);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the digit-animation subscriber is kept in a field, so only it is stopped here.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    /**
     * Redraws without the roll. It splits the score into tens and ones digits, then sets the
     * colour, masks, tips, icon percent and mark. The score is recorded last, so a repeated call
     * with the same value returns early.
     */
    public void reFreshSafeView(int score) {
        if (this.score == score) {
            return;
        }
        // For 85, one is 5 and ten is 8, giving "", "8", "5". For 100, one is 0 and ten is 10, so
        // the hundred shows "1" and the ten shows "0". For 7, the ten digit is blank.
        int one = score % 10;
        int ten = (score - one) / 10;

        idSafeTextswitchHundred.setText(score == 100 ? "1" : "");
        String ten_s = ten == 0 ? "" : (ten == 10 ? "0" : String.valueOf(ten));
        idSafeTextswitchTen.setText(ten_s);
        idSafeTextswitchOne.setText(String.valueOf(one));

        SafeActivity activity = (SafeActivity) getActivity();
        // Same thresholds as the mask choice below: 90 and up green, 60 to 89 orange, below 60
        // red.
        activity.setUpBgColorId(getResources().getColor((score >= 90 ? R.color.safe_check_green : (score >= 60 ? R.color.safe_check_orange : R.color.safe_check_red))));
        if (score >= 90) {
            setUpViewMask(R.drawable.safe_mask_green_up);
            setDownViewMask(R.drawable.safe_mask_green_down);
        } else if (score >= 60) {
            setUpViewMask(R.drawable.safe_mask_orange_up);
            setDownViewMask(R.drawable.safe_mask_orange_down);
        } else {
            setUpViewMask(R.drawable.safe_mask_red_up);
            setDownViewMask(R.drawable.safe_mask_red_down);
        }
        mRestartCheck.setVisibility(score == 100 ? View.GONE : View.VISIBLE);
        idSafeCheckTips.setText(score == 100 ? R.string.safe_check_success_tip : R.string.safe_check_tip);
        idSafeIcon.showPercent(score);
        idSafeMark.setVisibility((score == 100 ? View.GONE : View.VISIBLE));
        this.score = score;
    }

    /**
     * With change false, plays the full reveal; the score is stored first so the listeners fired
     * during the animation see it.
     */
    public void startSafeAnimation(int score, boolean change) {
        if (change) {
            reFreshSafeView(score);
            return;
        }

        this.score = score;
        ((SafeActivity) getActivity()).noClickActionButton();
        animationDuration = 1000;
        // Each digit switch gets a step count. The ten gets 10 - ten + 1, and the one gets 11 -
        // one, or 1 at 100. The hundred gets 1 at 100 and 2 otherwise. For 85 that is 3, 6 and 2.
        int one = score % 10;
        int ten = (score - one) / 10;
        int ten_animetionTime = animationDuration;
        int oneAnimationTime = animationDuration;
        int hundredDelay = 800;

        // combineLatest emits once each of the three digit streams has emitted, mapping their
        // values to a constant 1 because only the timing is used.
        Observable.combineLatest(
                idSafeTextswitchHundred.startHanderd(1000, 800,
                        score == 100 ? 1 : 2),
                idSafeTextswitchTen.startTen(ten_animetionTime,
                        hundredDelay,
                        (10 - ten) + 1),
                idSafeTextswitchOne.startOne(oneAnimationTime, hundredDelay, (score == 100 ? 1 : (1 + (10 - one)))),
                (i, j, k) -> {
                    return 1;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Integer>() {
                    @Override
                    public void onCompleted() {
                        idSafeIcon.disPlayProgress(1000, score);
                        idSafeMark.setVisibility((score == 100 ? View.GONE : View.VISIBLE));

                    }

                    @Override
                    public void onError(Throwable e) {
                        idSafeIcon.disPlayProgress(1000, score);
                        idSafeMark.setVisibility((score == 100 ? View.GONE : View.VISIBLE));

                    }

                    @Override
                    public void onNext(Integer integer) {
                        // The first combined value starts the icon progress straight away; an
                        // error takes the same path, so the icon still fills to the score.
                        onCompleted();
                    }

                    @Override
                    public void onStart() {
                        super.onStart();
                        subscription = this;
                    }
                });


        // Shows the mark after 1800 ms, the roll duration plus the 800 ms delay, separately from
        // the combined stream.
        Observable.timer(animationDuration + 800, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(atLong -> {
                    idSafeMark.setVisibility((score == 100 ? View.GONE : View.VISIBLE));

                }, throwable -> {
                });
    }



}
