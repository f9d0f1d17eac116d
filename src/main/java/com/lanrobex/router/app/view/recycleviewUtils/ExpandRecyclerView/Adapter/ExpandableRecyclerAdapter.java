/*
 * Flattens a list of parent items into adapter rows: mItems holds each parent followed by its
 * children while it is open, and mExpanded records which parents are open. Parent holders report
 * taps through onToggle, which inserts or removes the children right after the parent row and
 * tells RecyclerView the exact range. Subclasses only create and bind the two holder kinds.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.Model.ParentListItem;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder.ChildViewHolder;
import com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder.ParentViewHolder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 可展开的列表: 每个父item下面可展开它的子item(getChildItemList), 父item行点击时展开或收起
 */
public abstract class ExpandableRecyclerAdapter<PVH extends ParentViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentViewHolder.ParentListItemExpandCollapseListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    /** the rows shown: parents, each followed by its children while it is expanded */
    private final List<Object> mItems = new ArrayList<>();
    /**
     * Membership uses the items' equals and hashCode, so two equal parents would share one open
     * state.
     */
    private final Set<ParentListItem> mExpanded = new HashSet<>();

    public ExpandableRecyclerAdapter(List<? extends ParentListItem> parentItemList) {
        for (ParentListItem parent : parentItemList) {
            mItems.add(parent);
            if (parent.isInitiallyExpanded()) {
                mExpanded.add(parent);
                mItems.addAll(parent.getChildItemList());
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(ViewGroup parentViewGroup);

    public abstract CVH onCreateChildViewHolder(ViewGroup childViewGroup);

    public abstract void onBindParentViewHolder(PVH parentViewHolder, int position, ParentListItem parentListItem);

    public abstract void onBindChildViewHolder(CVH childViewHolder, int position, Object childListItem);

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A row is a parent exactly when its object is a ParentListItem; every other object is a
        // child.
        return mItems.get(position) instanceof ParentListItem ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_CHILD) return onCreateChildViewHolder(parent);
        PVH holder = onCreateParentViewHolder(parent);
        // Only parent holders get the listener, since only they toggle.
        holder.setParentListItemExpandCollapseListener(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object item = mItems.get(position);
        if (item instanceof ParentListItem) {
            PVH parentHolder = (PVH) holder;
            // Setting the state on every bind keeps a recycled holder from carrying the open or
            // closed state of the row it showed before.
            parentHolder.setExpanded(mExpanded.contains(item));
            onBindParentViewHolder(parentHolder, position, (ParentListItem) item);
        } else {
            onBindChildViewHolder((CVH) holder, position, item);
        }
    }

    @Override
    public void onToggle(int position) {
        // The holder's position can be NO_POSITION, for example after its row was removed; the tap
        // is then ignored.
        if (position == RecyclerView.NO_POSITION) return;
        ParentListItem parent = (ParentListItem) mItems.get(position);
        List<?> children = parent.getChildItemList();
        if (mExpanded.remove(parent)) {
            // The removed count is the current child list size, so that list must keep its size
            // while its parent is open. Example: a parent at row 2 with three children removes
            // rows 3 to 5 and reports notifyItemRangeRemoved(3, 3).
            mItems.subList(position + 1, position + 1 + children.size()).clear();
            notifyItemRangeRemoved(position + 1, children.size());
        } else {
            mExpanded.add(parent);
            mItems.addAll(position + 1, children);
            notifyItemRangeInserted(position + 1, children.size());
        }
    }
}
