/*
 * Binds a list of OlHostDev hosts to RecyclerView rows showing each host's MAC and alias. Each row
 * is inflated from the layout id passed to the constructor and must contain the three view ids
 * looked up in MyViewHolder. Row clicks are forwarded to an optional listener with the row's
 * current layout position.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleListGuestDevicesAdapter extends RecyclerView.Adapter<RecycleListGuestDevicesAdapter.MyViewHolder> {

    private ArrayList<OlHostDev> olHostDevs;
    private LayoutInflater mInflater;
    /**
     * Layout resource inflated for every row in onCreateViewHolder.
     */
    private int id;
    Resources mRe;
    public RecycleListGuestDevicesAdapter(Context mc, ArrayList<OlHostDev> olHostDevs, int id){
        mInflater = LayoutInflater.from(mc);
        this.olHostDevs=olHostDevs;
        this.id=id;
        mRe=mInflater.getContext().getResources();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MyViewHolder(mInflater.inflate(id, parent, false));
    }
    /**
     * Only swaps the list reference and sends no notify call, so the caller must notify the
     * adapter before the new data shows.
     */
    public void upDateDatas(ArrayList<OlHostDev> olHostDeve){
         this.olHostDevs=olHostDeve;
    }
    private OnItemClickLitener mOnItemClickLitener;
    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }
    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        // The position indexes the current list directly, so the list must stay in step with the
        // counts last reported to RecyclerView.
        OlHostDev host = olHostDevs.get(position);
        holder.mac.setText(host.getMac());
        // The alias is cut with an ellipsis to fit 300 pixels, measured with the TextView's own
        // paint.
        holder.hostname.setText(TextUtils.ellipsize(host.getHost_alias(), holder.hostname.getPaint(), 300, TextUtils.TruncateAt.END));
        // The listener is read at bind time, so setting it later affects only rows bound after
        // that.
        if (mOnItemClickLitener != null)
        {
            holder.itemView.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // getLayoutPosition is read when the click happens, so the index matches the
                    // row's place at that moment, not the position at bind time.
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, or this throws.
        return olHostDevs.size();
    }

    class  MyViewHolder extends RecyclerView.ViewHolder {
         ImageView host_icon;
         TextView  hostname;
         TextView  mac ;
         public MyViewHolder(View view) {
            super(view);
            host_icon=(ImageView)view.findViewById(R.id.id_item_connect_devices_log);
            hostname=(TextView)view.findViewById(R.id.id_item_connect_devices_alias);
            mac=(TextView)view.findViewById(R.id.id_item_connect_devices_mac);
        }
    }
}
