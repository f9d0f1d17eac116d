/*
 * Draws one gray horizontal line, 2 dp thick, across the full width near the bottom edge. It keeps
 * no state, so each draw places the line from the view's current size.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * The flat line a rate chart shows while the device is offline: a rate of zero.
 */
public class ZeroLineView extends View {

    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ZeroLineView(Context context) {
        this(context, null);
    }

    public ZeroLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setColor(Color.GRAY);
        mPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Raised by the stroke width so the stroke, centred on y, stays inside the view: a 100 px
        // high view with a 6 px stroke draws at y = 94.
        float y = getHeight() - mPaint.getStrokeWidth();
        canvas.drawLine(0, y, getWidth(), y, mPaint);
    }
}
