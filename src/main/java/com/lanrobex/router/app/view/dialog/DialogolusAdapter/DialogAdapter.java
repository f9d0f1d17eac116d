/*
 * Lists day labels with check boxes whose state lives in an int array of 0/1 flags indexed by row
 * position. getView binds each recycled row to its flag, and a toggle of the box or a tap on the
 * row writes back to that array, which callers read with getCheckDays or reset with
 * clearCheckDays.
 */
package com.lanrobex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.LogUtil;

/**
 * 星期对话框适配器
 */
public class DialogAdapter extends BaseAdapter {
    private Context mContext;
    private String[] mDays;
    int[] checkDays = new int[7];

    /**
     * Keeps the caller's array itself, so toggles made in the list show up there too; it needs at
     * least as many entries as mData has labels.
     */
    public DialogAdapter(String[] mData, int[] checkDays, Context mContext) {
        mDays = mData;
        this.mContext = mContext;
        this.checkDays = checkDays;
    }

    @Override
    public int getCount() {
        return mDays.length;
    }

    @Override
    public Object getItem(int position) {
        return mDays[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_chooseday, null);
            mHolder = new ViewHolder();
            mHolder.mDayTextView = (TextView) convertView.findViewById(R.id.chooseday_tv);
            mHolder.mCheckBox = (CheckBox) convertView.findViewById(R.id.chooseday_checkbox);
            convertView.setTag(mHolder);
        }
        mHolder = (ViewHolder) convertView.getTag();
        mHolder.mDayTextView.setText(mDays[position]);
        // Detaching the old listener first stops setChecked on a recycled row from writing this
        // row's state into the previous row's position.
        mHolder.mCheckBox.setOnCheckedChangeListener(null);
        mHolder.mCheckBox.setChecked(checkDays[position] == 1);
        mHolder.mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.e("buttonView", isChecked + "" + position);
                checkDays[position] = isChecked ? 1 : 0;
                LogUtil.e("check", "" + checkDays[position]);
            }
        });
        final ViewHolder finalMHolder = mHolder;
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggling the box fires the listener set above, so a tap anywhere on the row
                // updates checkDays just like a tap on the box.
                finalMHolder.mCheckBox.setChecked(!finalMHolder.mCheckBox.isChecked());
                LogUtil.e("view", "" + position);
            }
        });
        return convertView;
    }

    public int[] getCheckDays() {
        return checkDays;
    }


    /**
     * Swaps in a new seven-entry array rather than zeroing the old one, so an array fetched
     * earlier from getCheckDays keeps its old flags.
     */
    public void clearCheckDays() {
        checkDays = new int[]{0, 0, 0, 0, 0, 0, 0};
        notifyDataSetChanged();
    }

    public class ViewHolder {
        TextView mDayTextView;
        CheckBox mCheckBox;
    }
}
