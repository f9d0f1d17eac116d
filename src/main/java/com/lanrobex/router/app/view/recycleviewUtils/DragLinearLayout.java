/*
 * Lays the top view over the full row and the menu just outside one edge, then moves the whole row
 * by its own scroll. onInterceptTouchEvent takes over once a move passes the touch slop,
 * onTouchEvent follows the finger within the open range, and lifting the finger snaps the row
 * fully open or closed. initView must run before the first measure, which uses both views.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

/**
 * 可侧滑的行: topView 占满整行, bgView(菜单) 排在它旁边的屏幕外; 横向拖动整行露出菜单,
 * 松手时拖过菜单一半就停在打开处, 否则收回
 */
public class DragLinearLayout extends LinearLayout {

    /** ViewDragHelper.EDGE_LEFT: the menu lies on the left; otherwise on the right */
    private static final int EDGE_LEFT = 1;

    private View mTopView;
    private View mBgView;
    /**
     * Defaults to 0, which puts the menu on the right.
     */
    private int mTrackingEdges;
    private float mDownX;
    private float mLastX;
    private final int mTouchSlop;

    public DragLinearLayout(Context context) {
        super(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setmTrackingEdges(int trackingEdges) {
        mTrackingEdges = trackingEdges;
    }

    public void initView(View topView, View bgView) {
        mTopView = topView;
        mBgView = bgView;
        addView(topView);
        addView(bgView);
    }

    public View getTopView() {
        return mTopView;
    }

    public View getBgView() {
        return mBgView;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The top view is forced to this layout's own measured size, while the menu's width is
        // left to its content.
        mTopView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
        mBgView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int menu = mBgView.getMeasuredWidth();
        mTopView.layout(0, 0, width, b - t);
        // The menu sits outside the row, so it shows only when the row is scrolled.
        if (mTrackingEdges == EDGE_LEFT) mBgView.layout(-menu, 0, 0, b - t);
        else mBgView.layout(width, 0, width + menu, b - t);
    }

    /** the scroll that shows the whole menu */
    private int openScroll() {
        // For a 200 px menu this gives -200 on the left and 200 on the right.
        return mTrackingEdges == EDGE_LEFT ? -mBgView.getWidth() : mBgView.getWidth();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = mLastX = ev.getX();
        }
        // Only horizontal distance from the down point counts, so vertical moves pass on to the
        // child.
        return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - mDownX) > mTouchSlop;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_MOVE:
                // Stops the parent from taking the gesture while the row is being dragged.
                getParent().requestDisallowInterceptTouchEvent(true);
                int open = openScroll();
                // Moving the finger left raises the scroll and shows a right-side menu.
                int x = getScrollX() + (int) (mLastX - ev.getX());
                // Clamps to [0, open] or [open, 0] depending on the side: with open at 200, a
                // scroll of 250 becomes 200 and -30 becomes 0.
                scrollTo(Math.max(Math.min(0, open), Math.min(Math.max(0, open), x)), 0);
                mLastX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Opens fully if more than half the menu is shown: with a 200 px menu, 120 px
                // opens and 90 px closes; scrollTo jumps there without animation.
                scrollTo(Math.abs(getScrollX()) * 2 > mBgView.getWidth() ? openScroll() : 0, 0);
                break;
        }
        return true;
    }
}
