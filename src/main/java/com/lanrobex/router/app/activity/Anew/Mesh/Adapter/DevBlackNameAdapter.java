/*
 * Lists MAC filter rules as blocked-device rows with a logo, a display name, the MAC and a remove
 * button. Rules come from the constructor or upData, remarks from setMarks, and both setters
 * redraw every row. Names come from a remark matched by MAC, then the rule's own name, then the
 * unknown-product string, and a tap on remove is passed to RecyclerButtonClick with the row's
 * current position.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class DevBlackNameAdapter extends RecyclerView.Adapter<DevBlackNameAdapter.BlackNameHolder>{
    private Context context;
    private List<Macfilter.mf_rule> data;
    private List<Onhosts.DevicMarks> devicMarkses;
    private RecyclerButtonClick mButtonClick;

    public void setmButtonClick(RecyclerButtonClick mButtonClick) {
        this.mButtonClick = mButtonClick;
    }

    public DevBlackNameAdapter(Context context,List<Macfilter.mf_rule> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public BlackNameHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_black_names_item, parent, false);
        BlackNameHolder holder = new BlackNameHolder(view);
       return holder;
    }

    @Override
    public void onBindViewHolder(final BlackNameHolder holder, int position) {
        Macfilter.mf_rule rule = data.get(position);
        String mac = rule.getEthaddr();
        String name = rule.getName();
        // 产品图标
        int id = Utils.getDeviceLogId(mac);
        String devName = Utils.getDevTypeNmae(mac);
        // Logo id 0 means no icon matched the MAC: the generic logo is shown with the
        // getSixFormatName label, and the else branch hides that label again for recycled rows.
        if (id == 0) {
            holder.devBlackItemIcon.setImageResource(R.mipmap.device_logo_other_no_shadow);
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(devName));
        }else {
            holder.devBlackItemIcon.setImageResource(id);
            holder.mOtherName.setVisibility(View.GONE);

        }
        String marks = getMarks(mac);

        holder.devBlackItemMac.setText(mac);

        // A remark equal to "Unknow" counts as missing; TextUtils.isEmpty also treats a null rule
        // name as empty.
        holder.devBlackItemName.setText(marks.equals("Unknow")?(TextUtils.isEmpty(name)?TenApplication.getApplication().getString(R.string.unknown_product):name):marks);

        holder.devBlackItemRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mButtonClick has no null check, so setmButtonClick must be called before a
                // remove button can be tapped; getAdapterPosition reflects later moves and can be
                // -1 for a row being removed.
                mButtonClick.itemBtnClick(v,holder.getAdapterPosition());

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list, from the constructor or upData, yields zero rows.
        return data == null? 0:data.size();
    }
    public void upData(List<Macfilter.mf_rule> mRules) {
        this.data = mRules;
        notifyDataSetChanged();
    }

    public void setMarks(List<Onhosts.DevicMarks> mMarks) {
        this.devicMarkses = mMarks;
        notifyDataSetChanged();

    }

    public class BlackNameHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.dev_black_item_icon)
        ImageView devBlackItemIcon;

        @Bind(R.id.dev_black_item_name)
        TextView devBlackItemName;

        @Bind(R.id.dev_black_item_mac)
        TextView devBlackItemMac;

        @Bind(R.id.dev_black_item_remove)
        Button devBlackItemRemove;

        @Bind(R.id.black_list_item_long)
        View blackListItemLong;

        @Bind(R.id.black_list_item_short)
        View blackListItemShort;

        @Bind(R.id.dev_other_name)
        TextView mOtherName;




        public BlackNameHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    public interface RecyclerButtonClick{
        void itemBtnClick(View v , int position);
    }
  /**
   * Returns the first matching entry's remark, or the "Unknow" sentinel when there is no list or
   * no match; mac must not be null since equals is called on it.
   */
  private   String getMarks(String mac){
        if (devicMarkses == null) {
            return "Unknow";
        }
        for (Onhosts.DevicMarks marks:devicMarkses
             ) {
            if (mac.equals(marks.getEthaddr())) {
                return marks.getRemark();
            }
        }
        return "Unknow";
    }
}
