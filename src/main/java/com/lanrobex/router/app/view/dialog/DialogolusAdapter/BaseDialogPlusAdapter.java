/*
 * Backs a list with the given ArrayList and hands row drawing to the subclass: getView forwards
 * each call unchanged to gettView, while the count, each item and each id come straight from the
 * list.
 */
package com.lanrobex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * A list adapter for DialogPlus lists: one row for each item of mData, drawn by gettView.
 */
public abstract class BaseDialogPlusAdapter<T> extends BaseAdapter {
    /**
     * Holds the caller's list itself, so later changes to it show after notifyDataSetChanged; an
     * empty list gives no rows.
     */
    protected ArrayList<T> mData;
    protected Context mContext;

    public BaseDialogPlusAdapter(ArrayList<T> data, Context mContext) {
        this.mData = data;
        this.mContext = mContext;
    }

    public abstract View gettView(int position, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return gettView(position, convertView, parent);
    }
}
