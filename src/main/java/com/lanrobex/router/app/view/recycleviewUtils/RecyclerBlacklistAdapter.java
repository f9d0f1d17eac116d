/*
 * Lists black-listed OlHostDev hosts, each with a vendor logo, alias, upper-cased MAC and a remove
 * button. The adapter keeps a shallow copy of the list passed to updateDatas. Remove-button taps
 * go to the remove listener with the row position.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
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
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecyclerBlacklistAdapter extends RecyclerView.Adapter<RecyclerBlacklistAdapter.MyViewHolder> {

    private Context mContext ;
    private ArrayList<OlHostDev> mBlackList ;

    public RecyclerBlacklistAdapter(Context mContext, ArrayList<OlHostDev> blackList) {
        this.mContext = mContext;
        this.mBlackList = blackList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means the layout's root attributes are not applied against
        // the parent.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.new_item_black_list, null);
        return new MyViewHolder(mView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        OlHostDev host = mBlackList.get(position) ;

        // The key is used only to build the fallback name when no vendor logo exists.
        String key = Utils.getDeviceLogoKey(host);
        // The logo is looked up by name. For a factory name "abc" the name is
        // device_logo_abc_no_shadow in mipmap, and getIdentifier returns 0 when no such resource
        // exists.
        int id = TenApplication.getApplication().getResources().getIdentifier("device_logo_" + host.getDeviceFactoryName()+"_"+ "no_shadow", "mipmap",
                TenApplication.getApplication().getPackageName());
        // With id 0, the generic logo is shown and the formatted name text is made visible;
        // otherwise that text is hidden, so a recycled row never keeps a stale name.
        holder.hostIcon.setImageResource(id == 0 ? R.mipmap.device_logo_other_no_shadow : id);
        holder.otherName.setVisibility(id == 0 ? View.VISIBLE : View.GONE);
        if (id == 0) {
            holder.otherName.setText(Utils.getSixFormatName(key));
        }

        holder.hostName.setText(host.getHost_alias());
        holder.hostMac.setText(host.getMac().toUpperCase());
        // The remove listener is called without a null check and gets the position captured at
        // bind time, so it must be set before rows are shown.
        holder.removeBtn.setOnClickListener(v -> {
            onItemRemoveBtnClickListener.onItemClick(v ,position);
        });

    }

    @Override
    public int getItemCount() {
        return mBlackList.size();
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemRemoveBtnClickListener(onItemRemoveBtnClickListener onItemRemoveBtnClickListener) {
        this.onItemRemoveBtnClickListener = onItemRemoveBtnClickListener;
    }

    private onItemRemoveBtnClickListener onItemRemoveBtnClickListener ;

    /**
     * ArrayList.clone is shallow: later adds and removes on mTmpList do not reach the adapter, but
     * the OlHostDev objects are shared. notifyDataSetChanged then rebinds every row.
     */
    public void updateDatas(ArrayList<OlHostDev> mTmpList) {
        mBlackList = (ArrayList<OlHostDev>) mTmpList.clone() ;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        public void onItemClick(View view ,int position);
    }
    public interface onItemRemoveBtnClickListener {
        public void onItemClick(View view ,int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.black_list_item_iv_icon)
        ImageView hostIcon;
        @Bind(R.id.black_list_item_iv_other_name)
        TextView otherName;
        @Bind(R.id.black_list_item_tv_device_name)
        TextView hostName;
        @Bind(R.id.black_list_item_tv_mac)
        TextView hostMac;
        @Bind(R.id.black_list_item_btn_remove)
        Button removeBtn;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through the generated ViewBinder; each id must exist in
            // new_item_black_list, or binding fails.
            ButterKnife.bind(this, itemView);
        }
    }

}
