/*
 * Shared base for the list adapters: it holds the data list and a layout inflater. Its
 * onBindViewHolder hands each row to the subclass's bindView and then attaches a row click
 * handler. update swaps in a new list and redraws every row.
 */
package com.lanrobex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;

public abstract class RecyclerViewBaseAdapter<T extends RecyclerView.ViewHolder, D> extends RecyclerView.Adapter<T> {

    ArrayList<D> datas;
    LayoutInflater mLayoutInflater;
    private ItemOnClickListener itemOnClickListener;//item点击

    RecyclerViewBaseAdapter(ArrayList<D> datas, Context context) {
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public void setItemOnClickListener(ItemOnClickListener itemOnClickListener) {
        this.itemOnClickListener = itemOnClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return datas == null ? 0 : datas.size();
    }

    @Override
    public void onBindViewHolder(T holder, int position) {
        bindView(holder, position);
        // Clicks do nothing until a listener is set. When one is set, ItemClick gets the position
        // captured at bind time, and then the click hook runs.
        holder.itemView.setOnClickListener(v -> {
            if (itemOnClickListener != null) {
                itemOnClickListener.ItemClick(holder.itemView, position);
                click(holder);
            }
        });
    }

    abstract void bindView(T holder, int position);

    /**
     * 点击事件
     *
     * @param holder holderView
     */
    protected void click(T holder) {

    }


    public void update(final ArrayList<D> datas) {
        this.datas = datas;
        // Replaces the list reference instead of copying it, then redraws all rows; subclasses
        // that override update must call this version.
        notifyDataSetChanged();
    }


    /**
     * item点击监听
     */
    public interface ItemOnClickListener {
        /**
         * item被点击
         *
         * @param view 当前点击View
         */
        void ItemClick(View view, int postion);
    }
}
