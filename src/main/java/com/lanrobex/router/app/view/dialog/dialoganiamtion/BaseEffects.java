package com.lanrobex.router.app.view.dialog.dialoganiamtion;

import android.view.View;

import com.nineoldandroids.animation.AnimatorSet;

/**
 * An entrance animation of a dialog's view: each effect adds its animators to the set in
 * setupAnimation, each running mDuration (or a multiple of it).
 */
public abstract class BaseEffects {

    protected long mDuration = 700;

    private AnimatorSet mAnimatorSet = new AnimatorSet();

    protected abstract void setupAnimation(View view);

    public void start(View view) {
        setupAnimation(view);
        mAnimatorSet.start();
    }

    public AnimatorSet getAnimatorSet() {
        return mAnimatorSet;
    }

    public BaseEffects setDuration(long duration) {
        this.mDuration = duration;
        return this;
    }
}
