/*
 * A RecyclerView adapter that lists devices with a checkbox per row and tracks which rows are
 * checked. Each row's label is the remark given through upMarks for that MAC, else the device's
 * own name, else a fallback string. Checked state lives in a SparseBooleanArray keyed by row
 * index, so it follows positions rather than devices. A row click first calls the
 * RecyclerItemClick listener and then reports the current checked count to the RecyclerItemSelecte
 * listener, so a toggle made through setItemChecked(int) in the first callback is already counted.
 * Both listeners must be set before a row is clicked, because onClick calls them without checks.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class AORDevAdapter extends RecyclerView.Adapter<AORDevAdapter.AORHolder> {
    private RecyclerItemClick itemClick;
    private RecyclerItemSelecte onSelecteListener;
    /**
     * Row index to checked flag; indices never toggled read as false through get's default.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();

    private List<Family.DeviceInfo> devs;
    /**
     * Remarks supplied by upMarks; while this is null, getMarks returns "" and the device name is
     * used.
     */
    private List<Onhosts.DevicMarks> marksList;
    private Context context;
    public AORDevAdapter(Context context, List<Family.DeviceInfo> devs) {
        this.context = context;
        this.devs = devs;
    }

    @NonNull
    @Override
    public AORHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_select_dev_item, parent, false);
        return new AORHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final AORHolder holder, int position) {
        Family.DeviceInfo devInfo = devs.get(position);
        String mac = devInfo.getEthaddr();
        String nickName = getMarks(mac);
        String devName = Utils.getDevTypeNmae(mac);
        int logId = Utils.getDeviceLogId(mac);
        // A log id of 0 means no icon is known for this MAC, so the generic icon and a shortened
        // type label are shown instead.
        if (logId == 0) {
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(devName));
            holder.mItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
        } else {
            holder.mOtherName.setVisibility(View.GONE);
            holder.mItemIcon.setImageResource(logId);
        }
        String name = devInfo.getName();
        // Priority is remark, then device name, then the unknown-device string; for example,
        // remark "" and name "" show the unknown text.
        holder.mItemName.setText(nickName.equals("")?(name.equals("")?context.getString(R.string.connect_dev_unknow):name):nickName);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is read at click time, because the bound
                // position can be stale once rows move.
                itemClick.onRecyclerItemClickListener(holder.getAdapterPosition());
                onSelecteListener.selecteListener(getSelecteNum());
            }
        });
        // Both states are set explicitly because holders are recycled, and a reused checkbox would
        // otherwise keep the previous row's state.
        boolean itemChecked = isItemChecked(position);
        CheckBox checkBox = holder.mItemCheck;
        if (itemChecked) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return devs == null ? 0 : devs.size();
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    /**
     * 获取选中的设备个数
     * @return
     */
    public int getSelecteNum() {
        int num = 0;
        // Scans every index of the current list; with five devices and rows 1 and 3 checked, the
        // result is 2.
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                num++;
            }
        }
        return num;
    }

    /**
     * 获取选中的设备集合
     * @return
     */
    public List<Family.DeviceInfo> getSelectedItem() {
        List<Family.DeviceInfo> selectItems = new ArrayList<>();
        // Selected devices come back in list order.
        for (int i = 0; i < devs.size(); i++) {
            if (isItemChecked(i)) {
                selectItems.add(devs.get(i));
            }
        }
        return selectItems;
    }

    /**
     * 获取mac对应别名
     * @param mac
     * @return
     */
    private String getMarks(String mac) {
        if (marksList != null) {
            for (Onhosts.DevicMarks mark : marksList) {
                // Returns the first remark whose MAC matches exactly, so a different letter case
                // does not match.
                if (mac.equals(mark.getEthaddr())) {
                    return mark.getRemark();
                }
            }
        }
        return "";
    }

    /**
     * 判断是否被选择
     * @param index
     * @return
     */
    private boolean isItemChecked(int index){
        return mSelectedPositions.get(index);
    }

    /**
     * 设置选中状态
     * @param index
     * @param isChecked
     */
    private void setItemChecked(int index, boolean isChecked){
        mSelectedPositions.put(index, isChecked);
    }

    /**
     * 更新数据
     * @param devs
     */
    public void updateDataSet(List<Family.DeviceInfo> devs){
        // The checked indices are kept, so the same row positions stay checked in the new list.
        this.devs = devs;
        notifyDataSetChanged();
    }

    /**
     * 更新设备别名
     * @param list
     */
    public void upMarks(List<Onhosts.DevicMarks> list){
        this.marksList = list;
        notifyDataSetChanged();
    }

    public void setOnSelecteListener(RecyclerItemSelecte onSelecteListener){
        this.onSelecteListener = onSelecteListener;
    }

    /**
     * 切换选中状态
     * @param position
     */
    public void setItemChecked(int position) {
        // Flips the flag and redraws only this row; calling it twice on the same position restores
        // the original state.
        boolean isChecked = isItemChecked(position);
        setItemChecked(position, !isChecked);
        notifyItemChanged(position);
    }

    /**
     * Row views are bound by ButterKnife from the ms_select_dev_item layout.
     */
    public class AORHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.select_dev_item_icon)
        ImageView mItemIcon;
        @Bind(R.id.select_dev_item_name)
        TextView mItemName;
        @Bind(R.id.select_dev_item_check)
        CheckBox mItemCheck;
        @Bind(R.id.dev_other_name)
        TextView mOtherName;
        public AORHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    public interface RecyclerItemClick {
        void onRecyclerItemClickListener(int position);
    }
    /**
     * Receives the number of checked rows after each row click.
     */
    public interface RecyclerItemSelecte{
        void selecteListener(int num);
    }
}
