/*
 * Lists room names as strings in an AdapterView, with a radio button on each row, and marks one
 * row as chosen by its index. getView reuses rows through a holder kept in the row's tag. It
 * colours the selected row orange and checked, and every other row black and unchecked. The list
 * can be swapped with updata or extended with addOneData.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lanrobex.router.app.R;

import java.util.ArrayList;
import java.util.List;

public class LocationListAdapter extends BaseAdapter {
    private List<String> roomNameList;
    private Context context;

    public LocationListAdapter(List<String> roomNameList, Context context) {
        this.roomNameList = roomNameList;
        this.context = context;
    }

    @Override
    public int getCount() {
        return roomNameList == null ? 0 : roomNameList.size();
    }

    @Override
    public Object getItem(int position) {
        return roomNameList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Appends to the current list, or to a new ArrayList when there is none. It does not call
     * notifyDataSetChanged, so the name shows only after the next redraw. A list handed in through
     * the constructor or updata is the same object, so the caller's list grows too.
     */
    public void addOneData(String s) {
        if (roomNameList != null) {
            roomNameList.add(s);
        } else {
            roomNameList = new ArrayList<>();
            roomNameList.add(s);
        }
    }

    public void updata(List<String> data) {
        this.roomNameList = data;
        notifyDataSetChanged();
    }

    /**
     * -1 matches no position, so no row is marked until setSelected gives an index and the list
     * redraws.
     */
    private int mSelected = -1;

    public void setSelected(int i) {
        mSelected = i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        LocationListHolder mHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            mHolder = new LocationListHolder(convertView);
        } else {
            mHolder = (LocationListHolder) convertView.getTag();
        }

        String s = roomNameList.get(position);
        mHolder.tvName.setText(s);
        if (mSelected == position) {
            mHolder.tvName.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            mHolder.rbCheck.setChecked(true);
        } else {
            mHolder.tvName.setTextColor(parent.getResources().getColor(R.color.text_black));
            mHolder.rbCheck.setChecked(false);
        }
        return convertView;
    }

    public class LocationListHolder {
        TextView tvName;
        RadioButton rbCheck;

        public LocationListHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.location_list_item_name);
            rbCheck = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }
}
