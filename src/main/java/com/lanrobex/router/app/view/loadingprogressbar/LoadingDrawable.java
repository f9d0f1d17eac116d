/*
 * Wraps a LevelLoadingRenderer in an endlessly repeating animator. Each frame passes the animated
 * progress to the renderer and invalidates, and draw asks the renderer to paint into the current
 * bounds. Visibility changes start and stop the animator, and the intrinsic size and alpha come
 * from the renderer.
 */
package com.lanrobex.router.app.view.loadingprogressbar;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.LinearInterpolator;

/**
 * A drawable that runs its renderer's loading animation for as long as it is visible.
 */
public class LoadingDrawable extends Drawable implements Animatable {

    private final LevelLoadingRenderer mRenderer;
    private final ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);

    public LoadingDrawable(LevelLoadingRenderer renderer) {
        mRenderer = renderer;
        // One progress cycle lasts 1333 ms at constant speed, so in that time the outer ring makes
        // one turn and the inner ring makes three.
        mAnimator.setDuration(1333);
        mAnimator.setRepeatCount(ValueAnimator.INFINITE);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRenderer.setProgress((float) animation.getAnimatedValue());
                invalidateSelf();
            }
        });
    }

    @Override
    public boolean setVisible(boolean visible, boolean restart) {
        // The animator follows the new visibility even when the superclass reports no change.
        boolean changed = super.setVisible(visible, restart);
        if (visible) {
            start();
        } else {
            stop();
        }
        return changed;
    }

    @Override
    public void start() {
        // Skips starting again so that a running cycle is not restarted from 0.
        if (!mAnimator.isStarted()) {
            mAnimator.start();
        }
    }

    @Override
    public void stop() {
        // Cancelling leaves the renderer at its last progress; a later start begins again from 0.
        mAnimator.cancel();
    }

    @Override
    public boolean isRunning() {
        return mAnimator.isRunning();
    }

    @Override
    public void draw(Canvas canvas) {
        mRenderer.draw(canvas, getBounds());
    }

    @Override
    public int getIntrinsicWidth() {
        return mRenderer.mSize;
    }

    @Override
    public int getIntrinsicHeight() {
        return mRenderer.mSize;
    }

    @Override
    public void setAlpha(int alpha) {
        mRenderer.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Translucent because the ring colors are partly transparent and the space between the
        // rings is left undrawn.
        return PixelFormat.TRANSLUCENT;
    }
}
