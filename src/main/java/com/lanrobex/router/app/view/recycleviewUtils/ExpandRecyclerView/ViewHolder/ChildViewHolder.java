/*
 * A plain RecyclerView view holder that only keeps the row view passed to its constructor.
 */
package com.lanrobex.router.app.view.recycleviewUtils.ExpandRecyclerView.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ChildViewHolder extends RecyclerView.ViewHolder {

    public ChildViewHolder(View itemView) {
        super(itemView);
    }
}
