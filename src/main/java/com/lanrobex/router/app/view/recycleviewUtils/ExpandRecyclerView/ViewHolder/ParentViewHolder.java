package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 父item的ViewHolder: 点击整行展开或收起它的子item
 */
public class ParentViewHolder extends RecyclerView.ViewHolder {

    /** told by the adapter, which adds or removes the children */
    public interface ParentListItemExpandCollapseListener {
        void onToggle(int position);
    }

    private ParentListItemExpandCollapseListener mListener;
    private boolean mExpanded;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> toggle());
    }

    public void setParentListItemExpandCollapseListener(ParentListItemExpandCollapseListener listener) {
        mListener = listener;
    }

    /** sets the state with no animation, as a row is bound */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }

    /** the user opened (expanded true) or closed the row */
    public void onExpansionToggled(boolean expanded) {
    }

    private void toggle() {
        setExpanded(!mExpanded);
        onExpansionToggled(mExpanded);
        if (mListener != null) mListener.onToggle(getAdapterPosition());
    }
}
