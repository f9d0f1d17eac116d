/*
 * Feeds a list with three fixed header rows followed by one row per time zone string. Every row
 * comes from a single item layout whose four sections are shown or hidden by position. Row 0 shows
 * the current time and date, row 1 a toggle whose changes go to the listener, and row 2 a text
 * section. Later rows show a time zone with a radio button. Each setter stores its state and
 * invalidates the data set so visible rows are redrawn with it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

import java.util.List;

public class TimeZoneListAdapter extends BaseAdapter {

    /**
     * Holds an adapter position, counting the three header rows, not an index into timeZoneList.
     * It starts at 0, a header, so no time zone row is highlighted until setSelectedItem is
     * called.
     */
    private int mSelected;
    private List<String> timeZoneList;
    private Context context;
    private String curTime;
    private String curDate;
    /**
     * The state that row 1's toggle is set to each time that row is drawn.
     */
    private boolean isChecked;
    private ToggleButtonChangeListener toggleButtonChangeListener;

    public TimeZoneListAdapter(List<String> timeZoneList, Context context, ToggleButtonChangeListener listener) {
        this.timeZoneList = timeZoneList;
        this.context = context;
        this.toggleButtonChangeListener = listener;
    }

    /**
     * Pass an adapter position. For example, 3 marks the first time zone.
     */
    public void setSelectedItem(int selected) {
        //更新数据源，将点击的条目的位置传过来
        mSelected = selected;
        notifyDataSetInvalidated();
    }

    public void showCurTimeAndDate(String curTime, String curDate) {
        this.curTime = curTime;
        this.curDate = curDate;
        notifyDataSetInvalidated();
    }

    public void setToggleButtonStatus(boolean isChecked) {
        this.isChecked = isChecked;
        notifyDataSetInvalidated();
    }

    @Override
    public int getCount() {
        // Three header rows always come first: a null list gives 3 rows and a list of 5 zones
        // gives 8.
        return timeZoneList == null ? 3 : timeZoneList.size() + 3;
    }

    @Override
    public Object getItem(int position) {
        // Headers have no backing item. Position 4 maps to timeZoneList index 1.
        if (position > 2) {
            return timeZoneList.get(position - 3);
        } else {
            return null;
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TimeZoneListHolder mHolder;
        // A recycled row already carries its holder as a tag, set in the holder constructor, so it
        // is not bound again.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_time_zone_item, parent, false);
            mHolder = new TimeZoneListHolder(convertView);
        } else {
            mHolder = (TimeZoneListHolder) convertView.getTag();
        }
        // Each branch sets all four sections' visibility because a recycled view may still show
        // the sections of whatever row it held before.
        if (position == 0) {
            mHolder.item0.setVisibility(View.VISIBLE);
            mHolder.item1.setVisibility(View.GONE);
            mHolder.item2.setVisibility(View.GONE);
            mHolder.timeZoneItemLayout.setVisibility(View.GONE);
            mHolder.curTimeTv.setText(parent.getResources().getString(R.string.ms_time_zone_cur_time, curTime));
            mHolder.curDateTv.setText(parent.getResources().getString(R.string.ms_time_zone_cur_date, curDate));
        } else if (position == 1) {
            mHolder.item0.setVisibility(View.GONE);
            mHolder.item1.setVisibility(View.VISIBLE);
            mHolder.item2.setVisibility(View.GONE);
            mHolder.timeZoneItemLayout.setVisibility(View.GONE);
            mHolder.toggleButton.setChecked(isChecked);
            // A new listener replaces the earlier one each time row 1 is drawn. It forwards only
            // the new state, and does nothing when no listener was given.
            mHolder.toggleButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (toggleButtonChangeListener != null) {
                        toggleButtonChangeListener.OnCheckedChangeListener(isChecked);
                    }
                }
            });
        } else if (position == 2) {
            mHolder.item0.setVisibility(View.GONE);
            mHolder.item1.setVisibility(View.GONE);
            mHolder.item2.setVisibility(View.VISIBLE);
            mHolder.timeZoneItemLayout.setVisibility(View.GONE);
        } else {
            // Subtracting the three header rows gives the list index: position 3 is
            // timeZoneList.get(0).
            String timeZone = timeZoneList.get(position - 3);
            mHolder.tvTimeZone.setText(timeZone);
            mHolder.item0.setVisibility(View.GONE);
            mHolder.item1.setVisibility(View.GONE);
            mHolder.item2.setVisibility(View.GONE);
            mHolder.timeZoneItemLayout.setVisibility(View.VISIBLE);
            // Compares adapter positions. After setSelectedItem(5), the row showing
            // timeZoneList.get(2) turns orange with its radio button checked, and every other zone
            // row is reset to black and unchecked.
            if (mSelected == position) {
                mHolder.tvTimeZone.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
                mHolder.btn.setChecked(true);
            } else {
                mHolder.tvTimeZone.setTextColor(parent.getResources().getColor(R.color.text_black));
                mHolder.btn.setChecked(false);
            }
        }
        return convertView;
    }

    /**
     * Caches one row's views so getView avoids a lookup per draw.
     */
    class TimeZoneListHolder {
        @Bind(R.id.time_zone_item_tv)
        TextView tvTimeZone;
        @Bind(R.id.time_zone_item_check)
        RadioButton btn;
        @Bind(R.id.item0_layout)
        LinearLayout item0;
        @Bind(R.id.current_time_tv)
        TextView curTimeTv;
        @Bind(R.id.current_date_tv)
        TextView curDateTv;
        @Bind(R.id.item1_layout)
        RelativeLayout item1;
        @Bind(R.id.time_zone_setting_btn)
        ToggleButton toggleButton;
        @Bind(R.id.item2_tv)
        TextView item2;
        @Bind(R.id.time_zone_item_layout)
        RelativeLayout timeZoneItemLayout;

        public TimeZoneListHolder(View view) {
            ButterKnife.bind(this, view);
            // Storing the holder as the view's tag is what lets getView recover it from a recycled
            // convertView.
            view.setTag(this);
        }
    }

    /**
     * Lets the screen learn when the user flips row 1's toggle.
     */
    public interface ToggleButtonChangeListener {
        void OnCheckedChangeListener(boolean isChecked);
    }
}
