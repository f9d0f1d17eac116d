/*
 * Reserves a one-pixel gap after each row that gets a divider and paints that gap light gray:
 * below the row in vertical lists, to the right of it otherwise. hasDivider decides both the gap
 * and the line, so the two stay in step.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表分割线: 每行之间一条 1px 的线, 左边可留出 marginLeft(dp) 的空白, showLast 为 true 时最后一行下面也画
 */
public class DividerItemListDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mOrientation;
    private final int mMarginLeft;
    private final boolean mShowLast;

    public DividerItemListDecoration(Context context, int orientation) {
        this(context, orientation, 0);
    }

    public DividerItemListDecoration(Context context, int orientation, int marginLeft) {
        this(context, orientation, marginLeft, false);
    }

    public DividerItemListDecoration(Context context, int orientation, int marginLeft, boolean showLast) {
        mOrientation = orientation;
        // Converts dp to pixels: 16 dp at density 3 gives 48 px.
        mMarginLeft = (int) (marginLeft * context.getResources().getDisplayMetrics().density);
        mShowLast = showLast;
        mPaint.setColor(Color.rgb(0xE0, 0xE0, 0xE0));
    }

    private boolean hasDivider(View child, RecyclerView parent) {
        // With showLast false and 5 items, positions 0 to 3 get a divider and position 4 does not.
        return mShowLast || parent.getChildAdapterPosition(child) < parent.getAdapter().getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (!hasDivider(view, parent)) return;
        if (mOrientation == LinearLayoutManager.VERTICAL) outRect.set(0, 0, 0, 1);
        else outRect.set(0, 0, 1, 0);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent)) continue;
            if (mOrientation == LinearLayoutManager.VERTICAL) {
                // The line spans the padded width, starting mMarginLeft further in from the left
                // padding.
                c.drawRect(parent.getPaddingLeft() + mMarginLeft, child.getBottom(), parent.getWidth() - parent.getPaddingRight(), child.getBottom() + 1, mPaint);
            } else {
                // In other orientations the left margin is not applied, and the line spans the
                // padded height.
                c.drawRect(child.getRight(), parent.getPaddingTop(), child.getRight() + 1, parent.getHeight() - parent.getPaddingBottom(), mPaint);
            }
        }
    }
}
