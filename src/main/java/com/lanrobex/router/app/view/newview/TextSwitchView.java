/*
 * Plays digit sequences in a TextSwitcher and reports when each sequence is done through RxJava.
 * Each start method returns an Observable that, on each subscription, waits delyAnimationTime ms
 * on the main thread and then hands off to delayAction. delayAction sets one string per timer tick
 * and schedules the next tick from inside that callback, so the steps run in order. After
 * slideNumber steps it emits 1 and never completes. The shared field state is set when startTen or
 * startOne is called, not on subscription, and it changes the step timing and the final blank.
 * While countdown digits show, the listener gets colour callbacks chosen by the digit.
 */
package com.lanrobex.router.app.view.newview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.LogUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;

public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /**
     * Holds "ten", "one" or empty. There is one value per instance, read on every tick, so the
     * latest start call decides how each running sequence behaves.
     */
    private String state = "";

    public interface AnimationSafeLevelListener{
        void setHRed();
        void setSRed();
        void setHOrange();
        void setSOrange();
        void setGreen();
    }

    /**
     * Read by step index modulo 10: step 0 shows "0", step 1 shows "9", step 9 shows "1", and step
     * 10 wraps back to "0".
     */
    private String[]resources = new String[]{"0","9","8","7","6","5","4","3","2","1"};
    /**
     * Two entries, so startHanderd shows "1" and then a blank.
     */
    private String[]hunderdSources = new String[]{"1"," "};
    private Context context;
    private AnimationSafeLevelListener animationSafeLevelListener;

    public void setAnimationSafeLevelListener(AnimationSafeLevelListener animationSafeLevelListener) {
        this.animationSafeLevelListener = animationSafeLevelListener;
    }


    public TextSwitchView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    private void init() {
        // makeView supplies the two TextViews that the switcher alternates between.
        setFactory(this);
    }


    /**
     * Each subscription starts a fresh run; an error from the start timer emits 1 instead of
     * calling onError.
     */
    public Observable<Integer> startTen(final int delyAnimationTime, final int delay, final int slideNumber) {
        state = "ten";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(delyAnimationTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> delayAction(delay, 0, slideNumber, resources, subscriber), throwable -> subscriber.onNext(1));
            }
        });
    }


    public Observable<Integer> startOne(final int delyAnimationTime, final int delay, final int slideNumber) {
        state = "one";
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(delyAnimationTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                aLong -> delayAction(delay, 0, slideNumber, resources, subscriber),
                                throwable -> subscriber.onNext(1)
                        );
            }
        });
    }


    /**
     * Leaves state unchanged, so its timing follows whichever of startTen or startOne ran last.
     */
    public Observable<Integer> startHanderd(final int delyAnimationTime, final int delay, final int slideNumber) {
        return Observable.create(new Observable.OnSubscribe<Integer>() {
            @Override
            public void call(Subscriber<? super Integer> subscriber) {
                Observable.timer(delyAnimationTime, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                        .subscribe(aLong -> delayAction(delay, 0, slideNumber, hunderdSources, subscriber), throwable -> subscriber.onNext(1));
            }
        });
    }


    @Override
    public View makeView() {
        // The text size of 50 is in scaled pixels; the text is white and centred in a wrap-content
        // frame.
        TextView tv = new TextView(context);
        tv.setTextSize(50);
        tv.setTextColor(getResources().getColor(R.color.white));
        tv.setGravity(Gravity.CENTER);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER;
        tv.setLayoutParams(lp);
        return tv;
    }

    private void setAniamtionDuring(int during) {
        // Loaded only after step 0 is shown, so the first text change of the first run has no
        // animation.
        Animation inAnimation = AnimationUtils.loadAnimation(context, R.anim.in_animation);
        setInAnimation(inAnimation);
        Animation outAnimation = AnimationUtils.loadAnimation(context, R.anim.out_animation);
        setOutAnimation(outAnimation);
    }

    // Shows the digits one after another, each after a delay, and emits 1 once all have been shown
    private void delayAction(int delay, int sequeues, int all, String[]resouers, Subscriber<? super Integer> subscriber) {
        // Step 1 in "one" mode waits half again as long: delay 200 gives 200/2 + 200 = 300 ms, and
        // delay 101 gives 151 by integer division.
        Observable.timer(state.equals("one") && sequeues == 1 ? delay/2 +delay : delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        aLong -> {
                            // In "ten" mode step 10 shows a blank instead of wrapping back to "0".
                            if(sequeues == 10 && state.equals("ten")){
                                setText(" ");
                            }else{
                                setText(resouers[sequeues % 10]);
                            }

                                // The reference check limits colours to the countdown array, and
                                // sequeues <= 9 keeps the unreduced index inside it.
                                if (animationSafeLevelListener != null && sequeues <=9 && resouers == resources) {
                                    // Only the countdown digits reach here, so each parses as
                                    // an integer. The digit shown picks the colour, and 0, 1, 2,
                                    // 3 and 7 leave it unchanged.
                                    switch (Integer.valueOf(resouers[sequeues])) {
                                        case 4:
                                            animationSafeLevelListener.setHRed();
                                            break;
                                        case 5:
                                            animationSafeLevelListener.setSRed();
                                            break;
                                        case 6:
                                            animationSafeLevelListener.setHOrange();
                                            break;
                                        case 8:
                                            animationSafeLevelListener.setSOrange();
                                            break;
                                        case 9:
                                            animationSafeLevelListener.setGreen();
                                            break;
                                    }
                                }

                            // Steps count from 0, so all 10 emits after the tenth string and all 1
                            // emits after the first. With all 0 or less the sum never matches, so
                            // ticks keep being scheduled.
                            if (sequeues + 1 == all) {
                                subscriber.onNext(1);
                            } else {
                                // The next timer starts only after this step's text is set, so
                                // each step follows the last by delay.
                                delayAction(delay, sequeues + 1, all, resouers, subscriber);
                            }
                            // Runs after the next tick is scheduled, and it reinstalls the in and
                            // out animations from resources on every run's first step.
                            if (sequeues == 0) {
                                setAniamtionDuring(200);
                            }
                        }, throwable -> {
                            // A failure still emits 1, so a subscriber waiting for the signal
                            // moves on; the stream never calls onCompleted.
                            subscriber.onNext(1);
                            LogUtil.e("ccccccccccccccccccccccc", throwable.toString());
                        },
                        () -> {
                        });
    }
}
