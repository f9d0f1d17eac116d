/*
 * Custom view that draws a light background and a filled blue trapezoid on one edge. Over the
 * trapezoid it draws an icon glyph in the app_logo_icon.ttf asset font, and beside it three text
 * lines for an app name, a start time and an end time. init builds every Paint once per
 * construction, and onDraw reads the text fields and isLeft on each draw. Each setter stores its
 * value and calls invalidate so the next draw shows it. When isLeft is true the trapezoid sits on
 * the right edge with right-aligned text; otherwise it sits on the left edge.
 */
package com.lanrobex.router.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.lanrobex.router.app.R;

//用于表示控制 应用程序
public class TrapezoidView extends View {
    String appName = "QQ";
    String startTime = "10:00";
    String endTime = "12:00";
    boolean isLeft = true;
    //梯形部分
    Paint Trape;
    //背景颜色
    Paint paintBg;
    //图标字体
    Paint paintLogo;
    //应用名 字体
    Paint paintAppName;
    //开始时间 字体
    Paint paintStartTime;
    //结束时间 字体
    Paint paintEndTime;

    /**
     * Drawn with the asset icon font; set from the iconfront attribute or by setLogo.
     */
    String iconfront = "";

    /**
     * Keeps the field defaults; iconfront stays empty until setLogo is called.
     */
    public TrapezoidView(Context context) {
        super(context);
        init();
    }

    /**
     * Reads the TrapezoidView XML attributes. An attribute left out of the layout keeps the
     * field default. isLeft falls back to true.
     */
    public TrapezoidView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.TrapezoidView);
        iconfront = orDefault(typedArray.getString(R.styleable.TrapezoidView_iconfront), iconfront);
        startTime = orDefault(typedArray.getString(R.styleable.TrapezoidView_startTime), startTime);
        endTime = orDefault(typedArray.getString(R.styleable.TrapezoidView_endTime), endTime);
        appName = orDefault(typedArray.getString(R.styleable.TrapezoidView_application), appName);
        isLeft = typedArray.getBoolean(R.styleable.TrapezoidView_isLeft, true);
        typedArray.recycle();
        init();
    }

    private static String orDefault(String value, String fallback) {
        return value != null ? value : fallback;
    }

    /**
     * Does not read TrapezoidView attributes, so the text fields and isLeft keep their initial
     * values.
     */
    public TrapezoidView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    /**
     * Called by every constructor, so the paints exist before any draw or setTrapezoidColor call.
     */
    private void init() {

        //梯形部分
        Trape = new Paint();
        Trape.setAntiAlias(true);
        Trape.setStyle(Paint.Style.FILL);
        Trape.setColor(0xFF0000FF);

        //图标字体
        paintLogo = new Paint();
        paintLogo.setColor(0xFFFF0000);
        paintLogo.setTextSize(50);

        // Loads the font from assets on each construction; the asset must be present or
        // construction fails.
        Typeface typeface = Typeface.createFromAsset(getResources().getAssets(), "app_logo_icon.ttf");
        paintLogo.setAntiAlias(true);
        paintLogo.setTextAlign(Paint.Align.CENTER);
        paintLogo.setTypeface(typeface);

        //背景颜色
        paintBg = new Paint();
        paintBg.setColor(0xFFE7DCDC);
        paintBg.setAntiAlias(true);

        //应用名 字体
        paintAppName = new Paint();
        paintAppName.setColor(0xFFFF0000);
        paintAppName.setTextSize(40);
        paintAppName.setFakeBoldText(true);
        paintAppName.setAntiAlias(true);

        //开始时间 字体
        paintStartTime = new Paint();
        paintStartTime.setColor(0xFF000000);
        paintStartTime.setTextSize(32);
        paintStartTime.setAntiAlias(true);

        //结束时间 字体
        paintEndTime = new Paint();
        paintEndTime.setColor(0xFF888888);
        paintEndTime.setTextSize(32);
        paintEndTime.setAntiAlias(true);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isLeft) {

            //画背景
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paintBg);
            //右侧边 梯形部分



            Path path = new Path();
            // Integer division runs before multiplication. For a 503x160 view, 503/5*4 = 400 and
            // 160/4*3 = 120, so the corners are (400,120), (503,160), (503,0) and (400,40).
            path.moveTo(getWidth() / 5 * 4, getHeight() / 4 * 3);
            path.lineTo(getWidth(), getHeight());
            path.lineTo(getWidth(), 0);
            path.lineTo(getWidth() / 5 * 4, getHeight() / 4);
            path.close();
            canvas.drawPath(path, Trape);


            paintAppName.setTextAlign(Paint.Align.RIGHT);
            paintStartTime.setTextAlign(Paint.Align.RIGHT);
            paintEndTime.setTextAlign(Paint.Align.RIGHT);
            // Text positions are baselines. On a 500x160 view the logo is centered at x 450 on
            // baseline 80, and the three right-aligned lines end at x 332 on baselines 50, 90 and
            // 130.
            canvas.drawText(iconfront, getWidth() / 10 * 9, getHeight() / 2, paintLogo);
            canvas.drawText(appName, getWidth() / 3 * 2, getHeight() / 16 * 5, paintAppName);
            canvas.drawText(startTime, getWidth() / 3 * 2, getHeight() / 16 * 9, paintStartTime);
            canvas.drawText(endTime, getWidth() / 3 * 2, getHeight() / 16 * 13, paintEndTime);


        } else {
            //画背景
            canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paintBg);
            //左侧边 梯形部分



            Path path = new Path();
            path.moveTo(0, 0);
            path.lineTo(0, getHeight());
            // Mirror of the right-edge shape: on a 500x160 view the corners are (0,0), (0,160),
            // (100,120) and (100,40).
            path.lineTo(getWidth() / 5, getHeight() / 4 * 3);
            path.lineTo(getWidth() / 5, getHeight() / 4);
            path.close();
            canvas.drawPath(path, Trape);

            // Same baselines as the other branch, with the logo centered at one tenth of the width
            // and the text anchored at one third of it (166 on a 500-wide view).
            canvas.drawText(iconfront, getWidth() / 10, getHeight() / 2, paintLogo);
            canvas.drawText(appName, getWidth() / 3, getHeight() / 16 * 5, paintAppName);
            canvas.drawText(startTime, getWidth() / 3, getHeight() / 16 * 9, paintStartTime);
            canvas.drawText(endTime, getWidth() / 3, getHeight() / 16 * 13, paintEndTime);
        }

    }


    public void setAppName(String appname) {
        appName = appname;
        invalidate();
    }

    public void setStartTime(String starttime) {
        startTime = starttime;
        invalidate();
    }

    public void setEndTime(String endtime) {
        endTime = endtime;
        invalidate();
    }

    public void setLogo(String logo) {
        iconfront = logo;
        invalidate();
    }

    public void setOrientation(boolean isLeft) {
        this.isLeft = isLeft;
        invalidate();
    }
    /**
     * Recolors the trapezoid and the app name together; the logo stays red and the time lines keep
     * their colors.
     */
    public void setTrapezoidColor(int color) {
        Trape.setColor(color);
        paintAppName.setColor(color);
        invalidate();
    }
}
