/*
 * Paints the green colour everywhere inside its measured area except an oval inscribed in that
 * area. It does this by filling an oval path with the inverse-winding rule, which leaves the oval
 * itself transparent. The size comes from onMeasure and is re-applied to the oval on every draw.
 */
package com.lanrobex.router.app.view.newview.safe;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.lanrobex.router.app.R;

public class TextSwitchBackground extends View {

    private Paint  mPaint       = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Path mPath;
    int width;
    int height;

    RectF rectF;
    int colorid = 0;


    public TextSwitchBackground(Context context) {
        super(context);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextSwitchBackground(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        setFocusable(true);
        setFocusableInTouchMode(true);
        mPath = new Path();
        // width and height are still 0 when the constructors call this, so the rectangle is empty
        // until showPath resets it from the measured size.
        rectF = new RectF(0, 0, width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = mPaint;

        paint.setColor(getResources().getColor(R.color.safe_check_green));
        canvas.drawColor(getResources().getColor(R.color.transparent));

        paint.setAntiAlias(true);
        // INVERSE_WINDING fills the outside of the oval, so only the corners around it receive the
        // paint.
        showPath(canvas, Path.FillType.INVERSE_WINDING, paint);

    }

    private void showPath(Canvas canvas, Path.FillType ft, Paint paint) {
        canvas.save();
        // The clip bounds the inverse fill, which would otherwise cover the whole canvas.
        canvas.clipRect(0, 0, width, height);
        rectF.set(0, 0, width, height);
        mPath.reset();
        mPath.addOval(rectF,Path.Direction.CCW);
        canvas.drawColor(getResources().getColor(R.color.transparent));
        mPath.setFillType(ft);
        canvas.drawPath(mPath, paint);
        canvas.restore();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int modeW = MeasureSpec.getMode(widthMeasureSpec);
        int modeH = MeasureSpec.getMode(heightMeasureSpec);

        // The stored size is the spec size minus padding, whatever the measure mode, and it is
        // used as the drawing area from the view's origin.
        this.width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        this.height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingTop() - getPaddingBottom();

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    public void setColorid(int colorid) {
        this.colorid = colorid;
    }
}
