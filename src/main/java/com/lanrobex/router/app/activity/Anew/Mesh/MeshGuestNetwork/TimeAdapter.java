package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.widget.BaseAdapter;

import java.util.List;

/**
 * A list adapter with one row for each entry of the list it is given; subclasses draw the rows.
 */
public abstract class TimeAdapter<T extends List> extends BaseAdapter {
    protected T list;

    public TimeAdapter(T list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
