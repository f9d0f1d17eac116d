/*
 * Shows connected hosts as checkable rows and keeps the checked state in a SparseBooleanArray
 * keyed by row position. A tap goes to the click listener and then reports the current checked
 * count to the selection listener. setItemChecked toggles one position, getSelectedItem collects
 * the checked hosts, and updateDataSet carries checks over to a new host list by MAC. Row labels
 * prefer a remark from the list given to upMarks, matched by MAC.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class SelecteDevAdapter extends RecyclerView.Adapter<SelecteDevAdapter.SelecteDevHolder> {
    private List<Onhosts.hostInfo> hosts;
    private Context context;
    private RecyclerItemClick itemClick;
    /**
     * Absent keys read as false, so a position is unchecked until it is toggled.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private RecyclerItemSelecte onSelecteListener;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Remark of the host being bound; it is overwritten on every bind.
     */
    private String remarks = "";

    public SelecteDevAdapter(Context context, List<Onhosts.hostInfo> hosts) {
        this.context = context;
        this.hosts = hosts;
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener) {
        this.onSelecteListener = onSelecteListener;
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    @Override
    public SelecteDevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);

        return new SelecteDevHolder(view);
    }

    @Override
    public void onBindViewHolder(final SelecteDevHolder holder, int position) {
        Onhosts.hostInfo hostInfo = hosts.get(position);
        String mac = hostInfo.getEthaddr();
        String otherName = Utils.getDevTypeNmae(mac);
        int logoId = Utils.getDeviceLogId(mac);
        // A logo id of 0 means no specific logo, so the generic icon is shown with a short name
        // label. That label is hidden again when a logo exists, because holders are reused.
        if (logoId == 0){
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(otherName));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else{
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(logoId);
        }
        remarks = getMarks(mac);

        String name = hostInfo.getName();
        // The label is the remark if it is non-empty, else the host name, else the unknown-device
        // string.
        holder.mItemName.setText(remarks.equals("") ?
                name.equals("") ? context.getString(R.string.connect_dev_unknow) : name : remarks);
        holder.itemView.setBackgroundResource(hostInfo.getOnline() ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                // The count is read after the click listener returns, so a toggle it makes is
                // included; both listeners must be set before any tap.
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // The check box is set on both branches because a reused holder still shows the state of
        // its previous row.
        if (isItemChecked(position)) {
            holder.mItemCheck.setChecked(true);
        } else {
            holder.mItemCheck.setChecked(false);
        }
    }

    /**
     * Checked positions are moved to wherever the same hosts (matched by MAC) sit in the new data.
     */
    public void updateDataSet(List<Onhosts.hostInfo> data) {
        SparseBooleanArray remapped = new SparseBooleanArray();
        // If either list is null, no checks survive. If a MAC appears more than once in the new
        // data, every matching position is checked.
        if (hosts != null && data != null) {
            for (int i = 0; i < hosts.size(); i++) {
                if (!isItemChecked(i)) continue;
                String mac = hosts.get(i).getEthaddr();
                for (int j = 0; j < data.size(); j++) {
                    if (mac.equals(data.get(j).getEthaddr())) remapped.put(j, true);
                }
            }
        }
        mSelectedPositions = remapped;
        hosts = data;
        notifyDataSetChanged();
    }

    /**
     * Stores the remark list and redraws all rows so their labels pick up new remarks.
     */
    public void upMarks(List<Onhosts.DevicMarks> marksList){
        this.marksList = marksList;
        notifyDataSetChanged();
    }

    /**
     * Returns the remark of the first mark whose MAC equals the host's, or an empty string when
     * there is no list or no match.
     */
    private String getMarks(String mac){
        if (marksList != null){
            for (Onhosts.DevicMarks marks:marksList){
                if (mac.equals(marks.getEthaddr())){
                    return marks.getRemark();
                }
            }
        }
        return "";
    }

    public List<Onhosts.hostInfo> getSelectedItem() {
        List<Onhosts.hostInfo> selectList = new ArrayList<>();
        // hosts must not be null here; checked hosts come back in list order.
        for (int i = 0; i < hosts.size(); i++) {
            if (isItemChecked(i)) {
                selectList.add(hosts.get(i));
            }
        }
        return selectList;
    }

    private void setItemChecked(int position, boolean isChecked) {
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Flips the check at one position and redraws only that row.
     */
    public void setItemChecked(int position) {
        if (isItemChecked(position)) {
            mSelectedPositions.put(position, false);
        } else {
            mSelectedPositions.put(position, true);
        }
        notifyItemChanged(position);
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    public int getSelecteNum() {
        int num = 0;
        // Only positions inside the current host list are counted.
        for (int i = 0; i < getItemCount(); i++) {
            if (isItemChecked(i)) num++;
        }
        return num;
    }

    @Override
    public int getItemCount() {
        return hosts == null ? 0 : hosts.size();
    }

    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }

    public interface RecyclerItemSelecte {
        void selecteListener(int selectedNum);
    }

    public class SelecteDevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.item_long_line)
        View itemLongLine;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;

        public SelecteDevHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
