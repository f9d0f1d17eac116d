/*
 * Shows a list of node records as rows with an icon, a location label and a serial number, and
 * replaces the whole list through updata. onBindViewHolder picks the icon from a product type,
 * resolved from the model or else from the serial, then picks between the two icons of a pair by
 * the node's status. Row taps go to the listener set with setmItemClick.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.List;

public class MoreNovaListAdapter extends RecyclerView.Adapter<MoreNovaListAdapter.MoreNovaListHolder> {
    private Context context;
    private List<Node.MxpInfo> datas;
    private RecyclerItemClick mItemClick;
    /**
     * Prefix for the label of a node without a location; it is joined to the last four characters
     * of the serial.
     */
    private String mDefaultName = "Vektor_";

    public MoreNovaListAdapter(Context context) {
        this.context = context;
    }

    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    @Override
    public MoreNovaListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_more_nova_item, parent, false);
        return new MoreNovaListHolder(view);
    }

    @Override
    public void onBindViewHolder(final MoreNovaListHolder holder, int position) {
        Node.MxpInfo mxpInfo = datas.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, so the reported index follows later
                // moves; the listener must be set before any tap.
                mItemClick.onClick(v, holder.getAdapterPosition());
            }
        });
        String product = mxpInfo.getMode();
        String sn = mxpInfo.getSerialNum();
        String nickName = mxpInfo.getLocation();

        int type = 0;
        // A result of -1 from the model lookup means it has no type for this model, so the type is
        // taken from the serial instead.
        if (Utils.getTypeByProduct(product) == -1) {
            type = Utils.getProductType(sn);
        } else {
            type = Utils.getTypeByProduct(product);
        }

        switch (type) {
            case 0:
                // Status 1 picks the first icon of each pair; any other status picks the second.
                holder.ivNovaMoreIcon.setImageResource(mxpInfo.getStatus() == 1 ?
                        R.mipmap.ic_nova_more_item : R.mipmap.ic_nova_more_item2);
                break;
            default:
                holder.ivNovaMoreIcon.setImageResource(mxpInfo.getStatus() == 1 ?
                        R.mipmap.ic_look_for_unknow : R.mipmap.ic_nova_trouble_unknow);
        }


        // The serial must have at least four characters for the fallback label to be built.
        holder.tvNovaMoreLocation.setText(TextUtils.isEmpty(nickName) ?
                mDefaultName + sn.substring(sn.length() - 4, sn.length()) : nickName);
        holder.tvNovaMoreSn.setText(sn);
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void updata(List<Node.MxpInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public interface RecyclerItemClick {
        void onClick(View v, int position);
    }

    public class MoreNovaListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_nova_more_icon)
        ImageView ivNovaMoreIcon;
        @Bind(R.id.tv_nova_more_location)
        TextView tvNovaMoreLocation;
        @Bind(R.id.tv_nova_more_sn)
        TextView tvNovaMoreSn;

        public MoreNovaListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
