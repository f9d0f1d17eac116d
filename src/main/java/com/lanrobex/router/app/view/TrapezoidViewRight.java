/*
 * Custom view that draws a grey background and a blue trapezoid on its left edge. It adds four red
 * 14-pixel text lines: an icon string near the trapezoid, and an app name, start time and end time
 * stacked at four fifths of the width. Each Paint is created inside onDraw on every draw. The text
 * fields are read at draw time, and null is drawn as an empty string.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.lanrobex.router.app.R;

//用于表示控制 应用程序
public class TrapezoidViewRight extends View {
    String appName="QQ";
    String startTime="10:00";
    String endTime="12:00";

    String iconfront;

    /**
     * Leaves iconfront null; it draws as empty until setLogo is called.
     */
    public TrapezoidViewRight(Context context) {
        super(context);
    }

    /**
     * Overwrites all four field initializers with the attribute values, so any attribute left out
     * of the layout becomes null instead of keeping its default.
     */
    public TrapezoidViewRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray =context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        iconfront = typedArray.getString(R.styleable.TrapezoidView_iconfront);
        startTime = typedArray.getString(R.styleable.TrapezoidView_startTime);
        endTime = typedArray.getString(R.styleable.TrapezoidView_endTime);
        appName = typedArray.getString(R.styleable.TrapezoidView_application);
        typedArray.recycle();

    }

    /**
     * Does not read attributes; the text fields keep their initializers and iconfront stays null.
     */
    public TrapezoidViewRight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        canvas.drawColor(0xff888888);
        //画背景
        Paint paintBg = new Paint();
        paintBg.setColor(0xff888888);
        paintBg.setAntiAlias(true);
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paintBg);
        //左侧边 梯形部分
        Paint paintTrapezoid = new Paint();
        paintTrapezoid.setAntiAlias(true);
        paintTrapezoid.setStyle(Paint.Style.FILL);
        paintTrapezoid.setColor(0xFF0000FF);


        Path path = new Path();
        path.moveTo(0, 0);
        path.lineTo(0, getHeight());
        // With integer division before multiplication, a 400x120 view gets the corners (0,0),
        // (0,120), (80,90) and (80,30).
        path.lineTo(getWidth() / 5, getHeight() / 4 * 3);
        path.lineTo(getWidth() / 5, getHeight() / 4);
        path.close();
        canvas.drawPath(path, paintTrapezoid);

        Paint paintLogo = new Paint();
        paintLogo.setColor(0xFFFF0000);
        paintLogo.setTextSize(14);
        paintLogo.setAntiAlias(true);

        Paint paintAppName = new Paint();
        paintAppName.setColor(0xFFFF0000);
        paintAppName.setTextSize(14);
        paintAppName.setAntiAlias(true);

        Paint paintStartTime = new Paint();
        paintStartTime.setColor(0xFFFF0000);
        paintStartTime.setTextSize(14);
        paintStartTime.setAntiAlias(true);

        Paint paintEndTime = new Paint();
        paintEndTime.setColor(0xFFFF0000);
        paintEndTime.setTextSize(14);
        paintEndTime.setAntiAlias(true);



        // Null fields are replaced by empty strings because drawText cannot take null. Positions
        // are left-aligned baselines: on a 400x120 view the logo starts at x 50 on baseline 60,
        // and the three lines start at x 320 on baselines 30, 60 and 90.
        canvas.drawText(iconfront == null ? "" : iconfront, getWidth() / 8, getHeight() / 2, paintLogo);
        canvas.drawText(appName == null ? "" : appName, getWidth() / 5 * 4, getHeight() / 4, paintAppName);
        canvas.drawText(startTime == null ? "" : startTime, getWidth() / 5 * 4, getHeight() / 4 * 2, paintStartTime);
        canvas.drawText(endTime == null ? "" : endTime, getWidth() / 5 * 4, getHeight() / 4 * 3, paintEndTime);


    }


    /**
     * Invalidates so the new name shows on the next draw; a null name draws as empty.
     */
    public void setAppName(String appname) {
        appName=appname;
        invalidate();
    }

    public void setStartTime(String starttime) {
        startTime=starttime;
    }

    public void setEndTime(String endtime) {
        endTime=endtime;
    }

    public void setLogo(String logo) {
        iconfront=logo;

    }



}
