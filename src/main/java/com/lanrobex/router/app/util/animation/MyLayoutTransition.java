/*
 * Builds LayoutTransitions that fade children in and out and give shifted siblings a small
 * vertical bounce, all from one lazily created shared instance. getMyLayoutTransition hands the
 * transition back to the caller, while setAniamtionLayoutTranslation installs it on the given
 * group, replacing any transition already there. Each call creates new animators, but the four
 * bounds holders are instance fields reused by every change animator.
 */
package com.lanrobex.router.app.util.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.Keyframe;
import android.animation.LayoutTransition;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class MyLayoutTransition
{

    /**
     * Created on the first getInstence call and reused afterwards.
     */
    private static MyLayoutTransition mAnimationLayout;

    /**
     * Change animators must animate these four bounds; LayoutTransition supplies each child's real
     * start and end values, so 0 and 1 are not used as such.
     */
    PropertyValuesHolder pvhLeft = PropertyValuesHolder.ofInt("left", 0, 1);
    PropertyValuesHolder pvhTop = PropertyValuesHolder.ofInt("top", 0, 1);
    PropertyValuesHolder pvhRight = PropertyValuesHolder.ofInt("right", 0, 1);
    PropertyValuesHolder pvhBottom = PropertyValuesHolder.ofInt("bottom", 0, 1);
    public static MyLayoutTransition getInstence()
    {
        if(mAnimationLayout==null)
            mAnimationLayout=new MyLayoutTransition();
        return mAnimationLayout;
    }

    /**
     * The Context is only passed as the animators' initial target; LayoutTransition retargets them
     * to the children.
     */
    public LayoutTransition getMyLayoutTransition(Context v)
    {
        LayoutTransition mLayoutTransition=new LayoutTransition();
        //向LL中添加一个View
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, getAppearingTranslation(v));

        //向LL中删除一个View
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, getDisAppearingTranslation(v));

        //添加/删除 组件导致其它组件位置变化动画
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, getChangeAppearingTranslation(v));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, getChangeDisAppearingTranslation(v));
        return mLayoutTransition;
    }
    /**
     * Builds the same four animators as getMyLayoutTransition, from the group's own Context, and
     * sets them on the group directly.
     */
    public void setAniamtionLayoutTranslation(ViewGroup v)
    {
        LayoutTransition mLayoutTransition=new LayoutTransition();
        //向LL中添加一个View
        mLayoutTransition.setAnimator(LayoutTransition.APPEARING, getAppearingTranslation(v.getContext()));

        //向LL中删除一个View
        mLayoutTransition.setAnimator(LayoutTransition.DISAPPEARING, getDisAppearingTranslation(v.getContext()));

        //添加/删除 组件导致其它组件位置变化动画
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_APPEARING, getChangeAppearingTranslation(v.getContext()));
        mLayoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, getChangeDisAppearingTranslation(v.getContext()));

        v.setLayoutTransition(mLayoutTransition);


    }
    public ObjectAnimator getAppearingTranslation(Context context)
    {
        // Appearing children fade in from 0 to 1, and removed ones fade out from 1 to 0.
        return ObjectAnimator.ofFloat(context, "alpha", 0f, 1f);

    }


    public ObjectAnimator getDisAppearingTranslation(Context context)
    {
        return ObjectAnimator.ofFloat(context,"alpha",1f,0f);
    }
    public ObjectAnimator getChangeAppearingTranslation(Context context)
    {
        //平移动画
        PropertyValuesHolder pvhTranslationY = PropertyValuesHolder.ofFloat("translationY", 0f, 2f, 0f);
        ObjectAnimator changeAppearingTranslation = ObjectAnimator.ofPropertyValuesHolder(context, pvhLeft, pvhTop, pvhRight, pvhBottom, pvhTranslationY).setDuration(5000);

        changeAppearingTranslation.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator anim) {
                // The transition targets each shifted child, so the cast to View holds.
                View view = (View) ((ObjectAnimator) anim).getTarget();
                view.setScaleX(1f);
            }
        });

        return changeAppearingTranslation;
    }
    public ObjectAnimator getChangeDisAppearingTranslation(Context context)
    {
        //沿Y轴平移 0->2->0
        Keyframe Keyframe0 = Keyframe.ofFloat(0.0f, 0.0f);
        // Peak of 2 pixels at the halfway point, then back to 0 at the end.
        Keyframe Keyframe1 = Keyframe.ofFloat(0.5f, 2.0f);
        Keyframe Keyframe2 = Keyframe.ofFloat(1.0f, 0.0f);
        PropertyValuesHolder pvhTranslationY = PropertyValuesHolder.ofKeyframe("translationY", Keyframe0, Keyframe1, Keyframe2);
        ObjectAnimator changeDisAppearingTranslation = ObjectAnimator.ofPropertyValuesHolder(context, pvhLeft, pvhTop, pvhRight, pvhBottom, pvhTranslationY).setDuration(5000);
        changeDisAppearingTranslation.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationEnd(Animator animation) {
                View view = (View) ((ObjectAnimator) animation).getTarget();
                view.setScaleX(1f);
            }

        });
        return changeDisAppearingTranslation;
    }
}
