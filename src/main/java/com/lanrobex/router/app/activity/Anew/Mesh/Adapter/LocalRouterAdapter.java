/*
 * Shows routers in a RecyclerView, each row with a name, a product icon and a manage button.
 * onBindViewHolder names the row by its SSID and falls back to the firm string when the SSID is
 * empty. It picks the icon from the mesh field, the firm string and the serial number. The manage
 * button's listener is attached once, in the holder's constructor. It reports the row's current
 * position and the button to the RecyclerItemClick set through setItemClick.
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
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.RouterData;

import java.util.List;

public class LocalRouterAdapter extends RecyclerView.Adapter {
    private List<RouterData> routers;
    private Context mContext;
    /**
     * resId and name are fields, but they only hold values for the row being bound, and each bind
     * overwrites them before use.
     */
    private int resId;
    private String name;
    private RecyclerItemClick itemClick;

    public LocalRouterAdapter(List<RouterData> routers, Context context) {
        this.routers = routers;
        this.mContext = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_router_list_unmanaged_layout, parent, false);

        return new LocalRouterHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RouterData routerData = routers.get(position);
        if (holder instanceof LocalRouterHolder) {
            LocalRouterHolder mHolder = (LocalRouterHolder) holder;
            name = routerData.getSsid();
            mHolder.itemTvName.setText(TextUtils.isEmpty(name) ? routerData.getFirm() : name);
            int type;
            String product = routerData.getFirm();
            String sn = routerData.getSn();
            // A row with a non-empty mesh value takes its type from Utils.getTypeByProduct on the
            // firm string, or from Utils.getProductType on the serial number when the first call
            // returns -1. Type 0 gets the small nova icon, and any other type gets ic_nova_unknow.
            if (!TextUtils.isEmpty(routerData.getMesh())) {
                if (Utils.getTypeByProduct(product) == -1) {
                    type = Utils.getProductType(sn);
                } else {
                    type = Utils.getTypeByProduct(product);
                }
                switch (type) {
                    case 0:
                        resId = R.mipmap.ic_icon_small_nova;
                        break;
                    default:
                        resId = R.mipmap.ic_nova_unknow;
                }
            } else if (product.toLowerCase().contains("acrux1200")) {
                resId = R.mipmap.ic_icon_small_ac9;
            } else if (product.toLowerCase().contains("nebula1200") || product.toLowerCase().contains("ac6")) {
                resId = R.mipmap.ic_icon_small_ac6;
            } else {
                resId = R.mipmap.ic_icon_small_unknow;
            }
            mHolder.itemIvIcon.setImageResource(resId);
        }

    }

    @Override
    public int getItemCount() {
        return routers == null ? 0 : routers.size();
    }

    public void setItemClick(RecyclerItemClick itemClick) {
        this.itemClick = itemClick;
    }

    class LocalRouterHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_iv_new)
        ImageView itemIvNew;
        @Bind(R.id.item_iv_icon)
        ImageView itemIvIcon;
        @Bind(R.id.item_tv_name)
        TextView itemTvName;
        @Bind(R.id.item_btn_manage)
        Button itemBtnManage;

        public LocalRouterHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemBtnManage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemClick.onMyClick(getAdapterPosition(), v);
                }
            });
        }
    }

    public interface RecyclerItemClick {
        void onMyClick(int pos, View vid);
    }
}
