/*
 * Replaces the default fade-in of added rows with a slide. preAnimateAdd sets the start offset and
 * can be overridden by subclasses; animateAdd then runs the offset back to zero.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ItemAnimator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Interpolator;

/**
 * 新加入的行从左边滑入
 */
public class SlideInLeftAnimator extends DefaultItemAnimator {

    private final Interpolator mInterpolator;

    public SlideInLeftAnimator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    /** puts the row where it slides in from */
    protected void preAnimateAdd(View view) {
        // The root view's width puts the row fully past the left edge, whatever the row's own
        // width.
        view.setTranslationX(-view.getRootView().getWidth());
    }

    @Override
    public boolean animateAdd(final RecyclerView.ViewHolder holder) {
        final View view = holder.itemView;
        preAnimateAdd(view);
        view.animate().translationX(0).translationY(0).setInterpolator(mInterpolator)
                .setDuration(getAddDuration()).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The view's animator is reused, so the listener is cleared to keep later
                        // animations from repeating this end step.
                        view.animate().setListener(null);
                        view.setTranslationX(0);
                        view.setTranslationY(0);
                        dispatchAddFinished(holder);
                    }
                }).start();
        // False tells the item animator that nothing is left for runPendingAnimations, since this
        // animation has already started.
        return false;
    }
}
