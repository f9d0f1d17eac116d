/*
 * Draws a one-shot particle burst over an activity's content. attach2Window adds a full-size
 * overlay to the content view. explode records the target's bounds and random particle paths, then
 * starts a 0-to-1 animator. onDraw places every particle by the shared progress value. The target
 * view shrinks and fades away in 150 ms while the particles fly for one second.
 */
package com.lanrobex.router.app.view.explosionfield;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.util.Random;

/**
 * A transparent layer over the whole window; explode(view) hides the view and scatters
 * particles from where it stood.
 */
public class ExplosionField extends View {

    private static final int PARTICLES = 48;
    private static final long DURATION = 1000;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect mRect = new Rect();
    private final float[] mDx = new float[PARTICLES];
    private final float[] mDy = new float[PARTICLES];
    private final int[] mColors = new int[PARTICLES];
    /**
     * Starts at 1 so that onDraw draws nothing until the first explode.
     */
    private float mProgress = 1f;

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup rootView = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField explosionField = new ExplosionField(activity);
        rootView.addView(explosionField, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return explosionField;
    }

    public void explode(final View view) {
        view.getGlobalVisibleRect(mRect);
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Subtracts this overlay's screen position so that the rect is in the overlay's own
        // drawing coordinates.
        mRect.offset(-location[0], -location[1]);
        Random random = new Random();
        // Each particle flies between half and one and a half times the view's larger side; for
        // example, a 200 by 100 view gives distances from 100 to 300 px.
        float reach = Math.max(mRect.width(), mRect.height());
        for (int i = 0; i < PARTICLES; i++) {
            double angle = random.nextDouble() * 2 * Math.PI;
            float distance = reach * (0.5f + random.nextFloat());
            mDx[i] = (float) Math.cos(angle) * distance;
            mDy[i] = (float) Math.sin(angle) * distance;
            // Each particle gets a random hue, with saturation fixed at 0.7 and full brightness.
            mColors[i] = Color.HSVToColor(new float[]{random.nextInt(360), 0.7f, 1f});
        }
        view.animate().alpha(0f).scaleX(0f).scaleY(0f).setDuration(150).start();
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mProgress = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mProgress >= 1f) {
            return;
        }
        // For a 200 by 100 view the base radius is max(4, 100/16) = 6.25 px; at progress 0.5 the
        // radius is 3.125 px and the alpha is 127, so the particles shrink and fade as they
        // spread.
        float radius = Math.max(4, Math.min(mRect.width(), mRect.height()) / 16f) * (1 - mProgress);
        for (int i = 0; i < PARTICLES; i++) {
            mPaint.setColor(mColors[i]);
            mPaint.setAlpha((int) (255 * (1 - mProgress)));
            canvas.drawCircle(mRect.exactCenterX() + mDx[i] * mProgress, mRect.exactCenterY() + mDy[i] * mProgress, radius, mPaint);
        }
    }
}
