/*
 * Draws a three-stage scan animation centred in a square view. One reused Animation,
 * RotateAnimationc, writes its interpolated time into the shared field progress and then
 * invalidates the view. onDraw chooses what to paint from step. In step 1 the ring bitmap turns
 * once while the shield fades, and the frame where progress reaches 1 switches to step 2 and
 * restarts the same animation so the ring spins without end. disPlayProgress animates into step 3
 * and showPercent jumps straight to its end: a ring of 36 dots with a mark-percent share lit
 * white, where the listener is called. startAnimation creates animationTime, so it must run before
 * setDuring is called or a disPlayProgress timer fires.
 */
package com.lanrobex.router.app.view.newview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.Transformation;

import com.lanrobex.router.app.R;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class SafeView extends View {
    /**
     * Half the shorter side of the ring bitmap; step 3 places each dot this far above the view
     * centre.
     */
    float circlePointY;
    /**
     * Interpolated time from 0 to 1, written by RotateAnimationc on each frame and read by onDraw.
     */
    float progress;
    Paint mGrayPaint;
    Paint mShieldPaint;
    Paint mWhitePaint;
    Paint mMarkPaint;
    int width;
    int height;
    Bitmap shield;
    Bitmap roval;
    Context mContext;
    Animation animationTime;
    int shieldWidth;
    int shieldHeight;
    /**
     * Current stage, 1 to 3, which selects the branch in onDraw.
     */
    int step = 1;
    /**
     * Percentage of the 36 dots lit in step 3; it stays 65 until disPlayProgress or showPercent
     * replaces it.
     */
    private int mark = 65;
    private AnimationEndListener animationEndListener;
    /**
     * Dot radius in raw pixels, not scaled by density.
     */
    final int circleRadius = 8;
    float scale;
    int during = 2333;
    public SafeView(Context context) {
        super(context);
        scale = getResources().getDisplayMetrics().density;
        init();
    }

    public void setAnimationEndListener(AnimationEndListener animationEndListener) {
        this.animationEndListener = animationEndListener;
    }

    public interface AnimationEndListener {
        void call();
    }


    private void init() {
        roval = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_roval);
        // The integer division happens before the float assignment, so an odd side such as 121
        // gives 60.
        circlePointY = Math.min(roval.getWidth(), roval.getHeight()) / 2;
        shield = BitmapFactory.decodeResource(getResources(), R.mipmap.safe_icon_shield);
        shieldWidth = shield.getWidth();
        shieldHeight = shield.getHeight();
        mWhitePaint = new Paint();
        mWhitePaint.setAntiAlias(true);
        mWhitePaint.setColor(getResources().getColor(R.color.white));
        mGrayPaint = new Paint();
        mGrayPaint.setColor(getResources().getColor(R.color.safe_gray));
        mGrayPaint.setAntiAlias(true);
        mShieldPaint = new Paint();
        mShieldPaint.setAntiAlias(true);
        mMarkPaint = new Paint();
        mMarkPaint.setAntiAlias(true);
        mMarkPaint.setColor(getResources().getColor(R.color.white));
        mMarkPaint.setTextSize(100);
        mMarkPaint.setTextAlign(Paint.Align.CENTER);
        mMarkPaint.setFakeBoldText(true);
    }


    public SafeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scale = getResources().getDisplayMetrics().density;
        init();
    }


    protected void onDraw(Canvas canvas) {
        width = getMeasuredWidth();
        height = getMeasuredHeight();
        // init rebuilds every Paint as well as the bitmaps, so the shield alpha is reset too.
        if (roval == null || shield == null) {
            init();
        }
        switch (step) {
            case 1:
                Matrix mShieldMatrix = new Matrix();
                mShieldMatrix.setTranslate(width / 2 - shieldWidth / 2, height / 2 - shieldHeight / 2);
                // Shield opacity falls with progress but holds at 51, a fifth of 255, near the
                // end: progress 0.5 gives 127, progress 0.85 gives alpha 0.15 and so 51, and
                // progress 1 hides the shield.
                double alpha = 1 - progress;
                if (alpha > 0.2) {
                    mShieldPaint.setAlpha((int) (255 * alpha));
                } else if (alpha > 0) {
                    mShieldPaint.setAlpha(51);
                } else {
                    mShieldPaint.setAlpha(0);
                }
                canvas.drawBitmap(shield, mShieldMatrix, mShieldPaint);
                Matrix matrixRoval = new Matrix();
                matrixRoval.reset();
                // Centres the ring, then rotates it about the view centre by progress times 360
                // degrees, so progress 0.25 turns it 90 degrees.
                matrixRoval.postTranslate(getWidth() / 2 - roval.getWidth() / 2, getHeight() / 2 - roval.getHeight() / 2);
                matrixRoval.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roval, matrixRoval, null);
                canvas.save();
                canvas.restore();
                // This is an exact comparison, so only a frame whose interpolated time is exactly
                // 1 moves the view to step 2.
                if (progress == 1) {
                    step = 2;
                    startAniamtion2();
                }
                break;
            case 2:
                // Step 2 draws only the ring, so the shield stays hidden while the ring spins.
                Matrix matrix = new Matrix();
                matrix.reset();
                matrix.postTranslate(getWidth() / 2 - roval.getWidth() / 2, getHeight() / 2 - roval.getHeight() / 2);
                matrix.postRotate(progress * 360, getWidth() / 2, getHeight() / 2);
                canvas.drawBitmap(roval, matrix, null);
                canvas.save();
                canvas.restore();
                break;
            case 3:
                // The origin moves to the top middle, each dot is drawn above the centre, and the
                // canvas turns 10 degrees about the centre; 36 turns make 360, leaving the canvas
                // at its start angle for the white pass.
                canvas.translate(width / 2, 0);
                int degree = 10;
                for (int i = 0; i < 36; i++) {
                    canvas.drawCircle(0, height / 2 - circlePointY, circleRadius, mGrayPaint);
                    canvas.rotate(degree, 0, height / 2);
                }
                canvas.save();
                canvas.restore();
                // Light up the share of the 36 dots given by mark (percent)
                for (int i = 0; i < 36 * progress * mark / 100; i++) {
                    // With mark 65 the bound is 11.7 at progress 0.5, lighting 12 dots, and 23.4
                    // at progress 1, lighting 24.
                    canvas.drawCircle(0, height / 2 - circlePointY, circleRadius, mWhitePaint);
                    canvas.rotate(degree, 0, height / 2);
                }
                canvas.save();

                // This runs on every draw while step is 3 and progress is 1, so a later redraw, or
                // the one showPercent requests, calls the listener again.
                if (progress == 1 && animationEndListener != null) {
                    animationEndListener.call();
                }
                break;
        }

        super.onDraw(canvas);
    }


    /**
     * Skips the step-3 animation: it stops any running animation and draws the final dot count at
     * once.
     */
    public void showPercent(int mark) {
        step = 3;
        progress = 1;
        this.mark = mark;
        clearAnimation();
        invalidate();
    }

    public void disPlayProgress(int delay, int mark) {
        // Waits delay ms, then switches stage on the main thread; a timer error is ignored.
        Observable.timer(delay, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe((Long aLong) -> {
            this.mark = mark;
            step = 3;
            startAniamtion3();
        }, (Throwable throwable) -> {
        });
    }


    /**
     * Applies no transformation to the view; it only copies the interpolated time into progress
     * and requests a redraw. It is an inner class, so it can reach those outer members.
     */
    public class RotateAnimationc extends Animation {

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            progress = interpolatedTime;
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the smaller of the two spec sizes for both sides, whatever the spec mode, so 1080
        // by 600 measures as 600 by 600.
        this.width = MeasureSpec.getSize(widthMeasureSpec);
        this.height = MeasureSpec.getSize(heightMeasureSpec);
        int size = width >= height ? height : width;
        setMeasuredDimension(size, size);
    }


    /**
     * Builds the animation only once, as a single linear 1800 ms pass; a repeat call resets step
     * but reuses whatever duration and repeat count the last stage left.
     */
    public void startAnimation() {
        if (animationTime == null) {
            animationTime = new SafeView.RotateAnimationc();
            animationTime.setDuration(1800);
            animationTime.setInterpolator(new LinearInterpolator());
            animationTime.setRepeatCount(0);
        }
        step = 1;
        startAnimation(animationTime);
    }

    private void startAniamtion2() {
        // Repeats 1700 ms turns without end, so step 2 lasts until disPlayProgress or showPercent
        // clears it.
        animationTime.setDuration(1700);
        animationTime.setRepeatCount(Animation.INFINITE);
        animationTime.setRepeatMode(Animation.RESTART);
        startAnimation(animationTime);
    }

    private void startAniamtion3() {
        // Clears the endless step-2 run first and resets the repeat count that startAniamtion2 set
        // to infinite, so step 3 plays one 800 ms pass.
        clearAnimation();
        animationTime.setDuration(800);
        animationTime.setRepeatCount(0);
        startAnimation(animationTime);
    }

    private float dip2PX(int px) {
        // Converts dp to pixels, rounding by adding 0.5: 8 at density 3 gives 24.5.
        return px * scale + 0.5f;
    }

    /**
     * Restarts the current stage from the beginning with the new duration; animationTime must
     * already exist.
     */
    public void setDuring(int time) {
        during = time;
        animationTime.setDuration(during);
        clearAnimation();
        startAnimation(animationTime);
    }

    public void destroyDrawingCache() {
        // Stops the animation before freeing the bitmaps it would otherwise keep redrawing.
        super.destroyDrawingCache();
        if (animationTime != null)
            animationTime.cancel();
        clearAnimation();
        // onDraw reloads these bitmaps if the view draws after this.
        if (roval != null) {
            roval.recycle();
            roval = null;
        }
        if (shield != null) {
            shield.recycle();
            shield = null;
        }
    }
}
