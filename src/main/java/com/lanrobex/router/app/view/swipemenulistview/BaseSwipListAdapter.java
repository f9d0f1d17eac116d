package com.lanrobex.router.app.view.swipemenulistview;

import android.widget.BaseAdapter;

/**
 * ListAdapter required for use in SwipeMenuListView. It extends regular ListAdapter with couple custom methods.
 * Such as Swipe configuration for each item
 *
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    /**
     * get item enable
     * 
     * @param position
     * @return true if item swipe enable false if can't swipe
     */
    public boolean getSwipEnableByPosition(int position) {
        return true;
    }
}
