/*
 * Configures one static LayoutTransition and attaches it to view groups, plus static helpers that
 * slide a single view in or out with a tween animation. The two Context constructors fill the
 * shared transition's four animators, so the direction from the latest such constructor applies to
 * every group using it. The ViewGroup-only constructor and setViewInvisible just attach the shared
 * transition with whatever animators it holds at that moment. showView and hideView work apart
 * from the transition and change visibility at once.
 */
package com.lanrobex.router.app.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class AnimationLayoutTransition {
    /**
     * One transition for the whole class; reconfiguring it through a constructor changes the
     * animations of every group already using it.
     */
    private static LayoutTransition mLayoutTransition = new LayoutTransition();
    private static TranslateAnimation mShowAction;
    private static TranslateAnimation mHiddenAction;
    /**
     * True makes added children come from 180 pixels above and removed ones leave upward; false
     * uses 180 pixels below.
     */
    private boolean IsTop = true;

    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context mContext, ViewGroup v) {
        initAnimation(mContext);
        v.setLayoutTransition(mLayoutTransition);
    }
    @SuppressLint("InlinedApi")
    public AnimationLayoutTransition(Context mContext, ViewGroup v,boolean isTop) {
        // Set before initAnimation because the appear and disappear animators read it when they
        // are built.
        IsTop =isTop;
        initAnimation(mContext);
        v.setLayoutTransition(mLayoutTransition);
    }

    /**
     * Does not call initAnimation, so the group gets the transition as earlier constructors left
     * it, or as a fresh LayoutTransition.
     */
    public AnimationLayoutTransition(ViewGroup v) {
        v.setLayoutTransition(mLayoutTransition);
    }

    /**
     * Only attaches the shared transition; the group's visibility is not touched.
     */
    public static void setViewInvisible(ViewGroup v) {
        v.setLayoutTransition(mLayoutTransition);
    }

    @SuppressLint("InlinedApi")
    private void initAnimation(Context mmContext) {
        //动画作用于LT自带的两个变化CHANGE_APPEARING和CHANGE_DISAPPEARING
        //CHANGE_APPEARING = 0;
        //CHANGE_DISAPPEARING = 1;

        //构造四个属性的动画
        PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
        // Change animators must animate left, top, right and bottom; LayoutTransition fills in
        // each child's real start and end bounds, so 0 and 1 are never used as such.
        PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0, 1);
        PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0, 1);
        PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0, 1);

        //Appearing 向里面添加View的时候时候的动画
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.f, 0f, 1.f);
        // Scale goes 1 to 0 and back to 1, so a shifted child shrinks away and returns at full
        // size over 7000 ms.
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.f, 0f, 1.f);
        ObjectAnimator changeIn = ObjectAnimator.ofPropertyValuesHolder(mmContext, pvhLeft, pvhTop, pvhRight, pvhBottom, pvhScaleX, pvhScaleY).setDuration(7000);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, changeIn);
        changeIn.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator anim) {
                // LayoutTransition sets each shifted child as the target, so the cast holds; scale
                // is reset to 1 in case the run was cut short.
                View view = (View) ((ObjectAnimator) anim).getTarget();
                view.setScaleX(1f);
                view.setScaleY(1f);
            }
        });

        //Disappearing
        //向LL里面删除View的时候的动画，布局里面的确并不存在。但是LL确实对Gone类似不显示处理的，例如LL有两个孩子，一开始个100,一开始80 LL WRAP_CONTENT 那么LL的宽就是180 ；若是将第一个孩子的可见性设置为Gone 重新绘制LL宽为80；若是直接从LL里面删除该孩子则更新重绘，则宽为80
        //绕Z轴旋转360度 0->360->0
        Keyframe Keyframe0 = Keyframe.ofFloat(0.0f, 0.0f);
        // Rotation reaches 360 just before the end and snaps to 0 at the end, so a full turn
        // finishes at the starting angle over 3000 ms.
        Keyframe Keyframe1 = Keyframe.ofFloat(0.9999f, 360.0f);
        Keyframe Keyframe2 = Keyframe.ofFloat(1.0f, 0.0f);
        PropertyValuesHolder pvRotation = PropertyValuesHolder.ofKeyframe("rotation", Keyframe0, Keyframe1, Keyframe2);
        ObjectAnimator changeOut = ObjectAnimator.ofPropertyValuesHolder(mmContext, pvhLeft, pvhTop, pvhRight, pvhBottom, pvRotation).setDuration(3000);
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, changeOut);
        changeOut.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator anim) {
                View view = (View) ((ObjectAnimator) anim).getTarget();
                view.setRotation(0f);
            }
        });

        //向LL中添加View的时候动画
        ObjectAnimator animIn= ObjectAnimator.ofFloat(null, "translationY",IsTop?-180f:180f,0f).setDuration(500);
        // The transition sets the added child as the target in place of null; the child slides 180
        // pixels into its place in 500 ms.
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, animIn);
        animIn.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
            }
        });
        //向LL中删除一个View的时候拥有的动画
        ObjectAnimator animOut= ObjectAnimator.ofFloat(null, "translationY",0f,IsTop?-180f:180f).setDuration(3000);
        // Removed children slide 180 pixels away over 3000 ms.
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, animOut);
        animOut.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                // Leaves the view at -180 with IsTop and resets it to 0 otherwise.
                view.setTranslationY(IsTop?-180f:0);
            }
        });
    }

    public static void showView(final View v, final boolean isTop) {
        // RELATIVE_TO_SELF values are fractions of the view's own size: the view starts one full
        // height above (isTop) or below and ends in place, over 500 ms.
        mShowAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, isTop?-1.0f:1.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f);
        mShowAction.setDuration(500);
        // Only a GONE view is animated; VISIBLE or INVISIBLE views are left as they are.
        if(v.getVisibility()==View.GONE) {
            v.startAnimation(mShowAction);
            v.setVisibility(View.VISIBLE);
            mShowAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

    public static void hideView(final View v, final boolean isTop) {
        // Mirrors showView: the view moves from its place to one full height above (isTop) or
        // below.
        mHiddenAction = new TranslateAnimation(
                TranslateAnimation.RELATIVE_TO_SELF,
                0.0f, TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, 0.0f,
                TranslateAnimation.RELATIVE_TO_SELF, isTop?-1.0f:1f);
        mHiddenAction.setDuration(500);
        // Only a VISIBLE view is hidden; it is set GONE right away and again when the animation
        // ends.
        if(v.getVisibility()==View.VISIBLE) {
            v.startAnimation(mHiddenAction);
            v.setVisibility(View.GONE);
            mHiddenAction.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    v.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        }
    }

}
