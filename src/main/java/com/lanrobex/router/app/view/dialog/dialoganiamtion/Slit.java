/*
 * Entrance animation that grows the view from zero scale while turning it about the Y axis; with
 * five evenly spaced keyframes the rotation stays near 90 degrees until halfway, then swings to 0.
 */
package com.lanrobex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.ObjectAnimator;

public class Slit extends BaseEffects {
    @Override
    protected void setupAnimation(View view) {
        getAnimatorSet().playTogether(
                ObjectAnimator.ofFloat(view, "rotationY", 90, 88, 88, 45, 0).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "alpha", 0,.4f, .8f,1).setDuration(mDuration * 3/2),
                ObjectAnimator.ofFloat(view, "scaleX", 0, 0.5f, .9f,.9f,1).setDuration(mDuration),
                ObjectAnimator.ofFloat(view, "scaleY", 0, 0.5f, .9f,.9f,1).setDuration(mDuration)
        );
    }
}
