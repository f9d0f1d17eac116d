/*
 * Static factories for nineoldandroids animators: grow-and-fade pulses, blinking and endless
 * rotation. Each is returned unstarted, so the caller starts and cancels it. The array methods
 * return one AnimatorSet per view at the same index; initAlphaAnim and initScale stagger them by
 * start delay, the pulse ones do not. A private helper slides a view down by its own height and
 * sets the given visibility when done.
 */
package com.lanrobex.router.app.util.animation;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorSet;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 动画的工具类
 */
public class TendaAnimationUtils {

    /**
     * Each image grows from 1 to 3 times its size while alpha falls from 0.18 to 0.045 over 4800
     * ms; an empty array gives an empty array.
     */
    public static AnimatorSet[] initAlphaScaleAnim(final ImageView[] vs) {

        ObjectAnimator aniAlphaa;

        AnimatorSet[] animaSets = new AnimatorSet[vs.length];
        for (int i = 0; i < vs.length; i++) {
            AnimatorSet set = new AnimatorSet();

            aniAlphaa = ObjectAnimator.ofFloat(vs[i], "alpha", 0.18f,
                    0.045f);
            ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(vs[i],
                    "scaleX", 1f, 3f);
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(vs[i],
                    "scaleY", 1f, 3f);

            // -1 means infinite repeat. It is set on each child animator, and with the default
            // restart mode each cycle jumps back to scale 1.
            animatorScaleX.setRepeatCount(-1);
            animatorScaleY.setRepeatCount(-1);
            aniAlphaa.setRepeatCount(-1);
            set.play(aniAlphaa).with(animatorScaleX).with(animatorScaleY);
            set.setDuration(4800);
            animaSets[i] = set;
        }
        return animaSets;
    }
    /**
     * Same pulse, with the alpha range supplied by the caller.
     */
    public static AnimatorSet[] initAlphaScaleAnim(final ImageView[] vs,float alphaFirst,float alphaEnd) {

        ObjectAnimator aniAlphaa;

        AnimatorSet[] animaSets = new AnimatorSet[vs.length];
        for (int i = 0; i < vs.length; i++) {
            AnimatorSet set = new AnimatorSet();

            aniAlphaa = ObjectAnimator.ofFloat(vs[i], "alpha", alphaFirst,
                    alphaEnd);
            ObjectAnimator animatorScaleX = ObjectAnimator.ofFloat(vs[i],
                    "scaleX", 1f, 3f);
            ObjectAnimator animatorScaleY = ObjectAnimator.ofFloat(vs[i],
                    "scaleY", 1f, 3f);

            animatorScaleX.setRepeatCount(-1);
            animatorScaleY.setRepeatCount(-1);
            aniAlphaa.setRepeatCount(-1);
            set.play(aniAlphaa).with(animatorScaleX).with(animatorScaleY);
            set.setDuration(4800);
            animaSets[i] = set;
        }
        return animaSets;
    }
    public static AnimatorSet[] initAlphaAnim(final View[] vs) {


        AnimatorSet[] animaSets = new AnimatorSet[vs.length];
        for (int i = 0; i < vs.length; i++) {
            AnimatorSet set = new AnimatorSet();

            ObjectAnimator aniAlphaa = ObjectAnimator.ofFloat(vs[i], "alpha", 1f,
                    0.0f);
            aniAlphaa.setRepeatCount(-1);
            // Reverse mode makes alpha go 1 to 0 and then 0 to 1, each leg 600 ms, so the view
            // blinks.
            aniAlphaa.setRepeatMode(ValueAnimator.REVERSE);
              set.play(aniAlphaa);
            set.setDuration(600);
            // Integer delay 600*i/3: views 0, 1, 2 and 3 start at 0, 200, 400 and 600 ms.
            set.setStartDelay(600 * i / 3);
            animaSets[i] = set;
        }
        return animaSets;
    }
    /**
     * One full turn per second with a linear interpolator for constant speed, repeating forever.
     */
    public static Animator initRotate(View view) {
        ObjectAnimator rotation = ObjectAnimator.ofFloat(view,
                "rotation", 0, 360f);
        rotation.setDuration(1000);
        rotation.setRepeatCount(-1);
        rotation.setInterpolator(new LinearInterpolator());
        return rotation;
    }


    public static AnimatorSet[] initScale(View[] Views) {


        AnimatorSet[] sets = new AnimatorSet[Views.length];
        for (int i = 0; i < Views.length; i++) {
            ObjectAnimator scaleX = ObjectAnimator.ofFloat(Views[i],
                    "scaleX", 1f, 3f);
            ObjectAnimator scaleY = ObjectAnimator.ofFloat(Views[i],
                    "scaleY", 1f, 3f);
            ObjectAnimator aniAlphaa = ObjectAnimator.ofFloat(Views[i],
                    "alpha", 0.25f, 0.08f);
            scaleX.setRepeatCount(-1);
            scaleY.setRepeatCount(-1);
            aniAlphaa.setRepeatCount(-1);
            AnimatorSet set = new AnimatorSet();
            set.play(aniAlphaa).with(scaleX).with(scaleY);
            set.setDuration(1200);
            // Delays of 0, 400 and 800 ms spread three pulses across one 1200 ms cycle; a fourth
            // view starts at 1200 ms.
            set.setStartDelay(i * 400);
            sets[i] = set;
        }
        return sets;
    }

       /*
     * 位移动画
     */
    private static void upAnimationView(final View v, final int isVisible) {
        try {
            // Y moves from 0 to 1.0 of the view's own height, so the view slides down by its
            // height over 800 ms.
            TranslateAnimation translateAnimation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f);
            translateAnimation.setDuration(800);
             // setAnimation only attaches the animation, unlike startAnimation.
             v.setAnimation(translateAnimation);
            translateAnimation
                    .setAnimationListener(new Animation.AnimationListener() {
                        @Override
                        public void onAnimationStart(Animation animation) {

                        }

                        @Override
                        public void onAnimationEnd(Animation animation) {
                             // Visibility changes only after the slide ends; isVisible takes a
                             // View visibility constant.
                             v.setVisibility(isVisible);
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
         } finally {

        }
    }
}
