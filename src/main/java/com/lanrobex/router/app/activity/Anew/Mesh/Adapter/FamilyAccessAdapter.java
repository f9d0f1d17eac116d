/*
 * Shows family rules in a RecyclerView, one row per rule, with the rule's name, an access text and
 * a toggle image chosen by the rule's block flag. The holder gets its views through ButterKnife
 * when it is built, and onBindViewHolder reads the rule at each position from mFamilies. Taps
 * leave through two listener interfaces that the caller sets. A row tap reports the view and the
 * position. An image tap reports the opposite of the row's current block flag together with the
 * position.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Family;

import java.util.List;

public class FamilyAccessAdapter extends RecyclerView.Adapter<FamilyAccessAdapter.FamilyHolder> {
    private Context context;
    private List<Family.familyRule> mFamilies;
    private RecyclerItemClick recyclerItemClick;
    private ItemImgClick clickListener;


    public FamilyAccessAdapter(Context context, List<Family.familyRule> mFamilies) {
        this.context = context;
        this.mFamilies = mFamilies;
    }

    public void setRecyclerItemClick(RecyclerItemClick recyclerItemClick) {
        this.recyclerItemClick = recyclerItemClick;
    }

    public void setClickListener(ItemImgClick listener) {
        this.clickListener = listener;
    }

    /**
     * Replaces the list reference and redraws every row. A null list is allowed and shows zero
     * rows, because getItemCount checks for it.
     */
    public void upData(List<Family.familyRule> datas) {

        mFamilies = datas;
        notifyDataSetChanged();

    }

    @Override
    public FamilyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_family_access_item, parent, false);
        FamilyHolder holder = new FamilyHolder(view);


        return holder;
    }

    @Override
    public void onBindViewHolder(final FamilyHolder holder, int position) {
        Family.familyRule rule = mFamilies.get(position);
        // block is final so the image listener below can capture it. A blocked rule gets the
        // not-access text and the play image, and a tap on its image passes isBlocked as false.
        final boolean block = rule.getBlock();
        if (block) {
            holder.mInfo.setText(R.string.family_acc_item_not_access);
            holder.mImg.setImageResource(R.mipmap.ic_normal_play);
        } else {
            holder.mInfo.setText(R.string.family_acc_item_access);
            holder.mImg.setImageResource(R.mipmap.ic_normal_stop);

        }
        holder.mName.setText(rule.getName());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read with getAdapterPosition at click time, not taken from the
                // bind, so the reported index stays right after rows move without a rebind.
                recyclerItemClick.itemClick(v, holder.getAdapterPosition());
            }
        });
        holder.mImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickListener.imgClick(!block, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mFamilies == null ? 0 : mFamilies.size();
    }

    public class FamilyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.family_acc_item_icon)
        ImageView mIcon;
        @Bind(R.id.family_acc_item_name)
        TextView mName;
        @Bind(R.id.family_acc_item_allow_info)
        TextView mInfo;
        @Bind(R.id.family_acc_item_img)
        ImageView mImg;

        public FamilyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface RecyclerItemClick {
        void itemClick(View view, int position);
    }

    public interface ItemImgClick {
        void imgClick(boolean isBlocked, int position);
    }
}
