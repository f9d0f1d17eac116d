package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * ViewHolder of a DragLinearLayout row: the row's topView and bgView (menu) side by side.
 * initView receives the whole row, so it finds the views of both.
 */
public abstract class RecyclerViewDragHolder<T extends DragLinearLayout> extends RecyclerView.ViewHolder {

    /** the views of one row */
    public static class DragViewHolder {
        public final View bgView;
        public final View topView;

        DragViewHolder(View bgView, View topView) {
            this.bgView = bgView;
            this.topView = topView;
        }
    }

    /** the row, typed, so callers reach getTopView and getBgView */
    public T itemView;
    private final DragViewHolder mDragViewHolder;

    public RecyclerViewDragHolder(Context context, View bgView, View topView, T item) {
        this(context, bgView, topView, 2, item);
    }

    public RecyclerViewDragHolder(Context context, View bgView, View topView, int mTrackingEdges, T item) {
        super(item);
        itemView = item;
        item.setmTrackingEdges(mTrackingEdges);
        mDragViewHolder = new DragViewHolder(bgView, topView);
        initView(item);
    }

    public DragViewHolder getDragViewHolder() {
        return mDragViewHolder;
    }

    public abstract void initView(View itemView);
}
