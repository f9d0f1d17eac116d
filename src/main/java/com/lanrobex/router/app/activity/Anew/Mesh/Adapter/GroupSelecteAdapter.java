/*
 * Lists family rules by name in an AdapterView, with a radio button on each row, and marks one row
 * as chosen. getView reuses rows through a holder stored as the row's tag. It paints the row at
 * mSelected orange and checked, and gives every other row black text and an unchecked button. The
 * selection is a plain index set from outside; it starts at -1, so no row is marked at first.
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
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class GroupSelecteAdapter extends BaseAdapter {
    private List<Family.familyRule> familyRules;
    private Context context;
    private int mSelected = -1;

    public GroupSelecteAdapter(List<Family.familyRule> familyRules, Context context) {
        this.familyRules = familyRules;
        this.context = context;
    }

    @Override
    public int getCount() {
        return familyRules == null ? 0 : familyRules.size();
    }

    @Override
    public Object getItem(int position) {
        return familyRules.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        GroupHolder mHolder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ms_location_list_item, parent, false);
            mHolder = new GroupHolder(convertView);
        } else {
            mHolder = (GroupHolder) convertView.getTag();
        }

        Family.familyRule rule = familyRules.get(position);
        String name = rule.getName();
        mHolder.tvName.setText(name);
        // Both branches set the colour and the check state, because a reused row may still carry
        // the marks of the row it showed before.
        if (mSelected == position) {
            mHolder.tvName.setTextColor(parent.getResources().getColor(R.color.basic_orange_bg));
            mHolder.rbCheck.setChecked(true);
        } else {
            mHolder.tvName.setTextColor(parent.getResources().getColor(R.color.text_black));
            mHolder.rbCheck.setChecked(false);
        }
        return convertView;
    }

    public void updata(List<Family.familyRule> data) {
        this.familyRules = data;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows change colour the next time getView runs, for example after
     * updata. The index is not tied to a rule, so after the list is replaced the same position
     * stays marked.
     */
    public void setSelected(int i) {
        mSelected = i;
    }

    public class GroupHolder {
        TextView tvName;
        RadioButton rbCheck;

        public GroupHolder(View view) {
            tvName = (TextView) view.findViewById(R.id.location_list_item_name);
            rbCheck = (RadioButton) view.findViewById(R.id.location_list_item_check);
            view.setTag(this);
        }
    }
}
