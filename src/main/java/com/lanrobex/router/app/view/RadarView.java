/*
 * Draws three concentric rings, a sweep line and, when a score is set, a filled wedge, all centred
 * in the view. A posted Runnable turns the sweep angle by 3 degrees every 16 ms and redraws while
 * the view is running. stop() lets the tick already queued run once more without reposting, while
 * stopThread() also removes it. setStopRoate freezes the angle and hides the line, and
 * setCodeangel gives the wedge's width in degrees, drawn from the current angle.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A radar: rings with a sweep line turning while started; after a check the arc of the score
 * (setCodeangel, in degrees) is drawn from the sweep's start angle.
 */
public class RadarView extends View {

    /**
     * Delay between ticks in ms; at 3 degrees a tick, one full turn takes 120 ticks, about 1.9 s.
     */
    private static final long FRAME = 16;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private boolean mRunning;
    private boolean mStopRoate;
    /**
     * Sweep angle in degrees, kept in 0..359 by the tick; 0 points straight up because drawing
     * subtracts 90.
     */
    private int mStart;
    /**
     * A value of 0 or less draws no wedge.
     */
    private int mCodeangel;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mStopRoate) {
                // The modulo wraps the angle, for example 358 + 3 = 361 becomes 1.
                mStart = (mStart + 3) % 360;
            }
            invalidate();
            // The tick reposts itself only while running, so after stop() the chain ends at the
            // next tick.
            if (mRunning) {
                postDelayed(this, FRAME);
            }
        }
    };

    public RadarView(Context context) {
        this(context, null);
    }

    public RadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void start() {
        if (!mRunning) {
            mRunning = true;
            // Clearing a tick still queued from before a stop() keeps two chains from running at
            // once, which would double the turning speed.
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    public void stop() {
        mRunning = false;
    }

    public void stopThread() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    public void setStart(int start) {
        mStart = start;
        invalidate();
    }

    public void setStopRoate(boolean stopRoate) {
        mStopRoate = stopRoate;
    }

    public void setCodeangel(int codeangel) {
        mCodeangel = codeangel;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Leaves one stroke width of margin so the outer ring isn't clipped: a 200 x 300 px view
        // with a 6 px stroke gives cx 100 and r 94.
        float r = Math.min(cx, cy) - mPaint.getStrokeWidth();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(Color.WHITE);
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, r * i / 3, mPaint);
        }
        mOval.set(cx - r, cy - r, cx + r, cy + r);
        if (mCodeangel > 0) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0x6600E676);
            // The -90 turns the 0-is-up angle into Canvas angles, where 0 is at three o'clock;
            // useCenter true fills a pie wedge rather than a bare arc.
            canvas.drawArc(mOval, mStart - 90, mCodeangel, true, mPaint);
        }
        if (!mStopRoate) {
            mPaint.setColor(Color.WHITE);
            // Uses the same -90 offset as the wedge so the line sits on the wedge's starting edge;
            // since Canvas y grows downward, a growing angle turns clockwise.
            double a = Math.toRadians(mStart - 90);
            canvas.drawLine(cx, cy, cx + (float) (r * Math.cos(a)), cy + (float) (r * Math.sin(a)), mPaint);
        }
    }
}
