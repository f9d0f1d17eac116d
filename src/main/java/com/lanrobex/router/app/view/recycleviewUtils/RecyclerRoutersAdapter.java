/*
 * Lists routers with a name, logo and selected-state marker, and in edit mode lets the user tick
 * rows to build a selection. onBindViewHolder derives each row's text colour and logo from the
 * router's fields and decides whether its checkbox may appear. Checkbox clicks add or remove the
 * router in sns, report the count to SelectListener, and track whether a cloud-bound router that
 * is also marked selected is among them. setEditRouter switches modes and empties the selection,
 * and the updateItemDatas methods insert into the shown list with matching notify calls.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.network.net.data.RouterData;

import java.util.ArrayList;

public class RecyclerRoutersAdapter extends
        RecyclerView.Adapter<RecyclerRoutersAdapter.RoutersAdapterViewHolder> {

    private OnClickItemListener onClickItemListener;

    private boolean isEditRouter;
    ArrayList<RouterData> datas;
    LayoutInflater mLayoutInflater;
    Resources resources;
    String packgeName;
    private SelectListener mSelectListener;
    /**
     * Routers ticked in edit mode; getSns returns this list itself, not a copy.
     */
    private ArrayList<RouterData> sns = new ArrayList<RouterData>();
    /**
     * Becomes true once a router that is both cloud-bound and marked selected is ticked; unticking
     * such a router sets it back to false.
     */
    private boolean isUnbindSelectLocalCloud = false;
    public RecyclerRoutersAdapter(ArrayList<RouterData> datas, Context context) {
        this.datas = datas;
        mLayoutInflater = LayoutInflater.from(context);
        resources = context.getResources();
        packgeName = context.getPackageName();
    }

    public void setSelectListener(SelectListener l) {
        mSelectListener = l;
    }

    public interface SelectListener {
        void setVisible(int l);
    }

    public void setOnClickItemListener (OnClickItemListener l){
        onClickItemListener = l;

    }

    public interface OnClickItemListener {
        void onClickItem(View view,int pos) ;
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mLayoutInflater.inflate(R.layout.item_router, null);
        // The row was inflated without a parent, so full-width, wrap-content layout parameters are
        // set here by hand.
        v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RoutersAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder holder, final int position) {
        final RouterData data = datas.get(position);
        // An empty SSID falls back to the firm name.
        holder.ssid.setText(data.getSsid().equals("") ? data.getFirm() : data.getSsid());



        int color = data.isOnline()?R.color.white:R.color.offline_router_s_white;
        holder.ssid.setTextColor(TenApplication.getApplication().getResources()
                .getColor(color));
        String product = data.getFirm().toLowerCase();
        int id;
        // Mesh and nova routers, or any router with a mesh value, share the nova logo. Others look
        // up router_logo_ plus the lower-case firm name, with _selected added when online; for
        // example, firm "AX3" online gives router_logo_ax3_selected.
        if (product.equalsIgnoreCase("mesh") || product.contains("nova") || !TextUtils.isEmpty(data.getMesh())){
            id = resources.getIdentifier("router_logo_nova" + (data.isOnline() ? "_selected" : ""), "mipmap", packgeName);
        }else{
            id = resources.getIdentifier("router_logo_" + data.getFirm().toLowerCase() + (data.isOnline() ? "_selected" : ""), "mipmap", packgeName);
            // getIdentifier returns 0 when no such mipmap exists, and that case selects the
            // unknown logo in the matching online state.
            if (id == 0) {
                id = data.isOnline() ? R.mipmap.router_logo_unkown_selected
                        : R.mipmap.router_logo_unkown;
            }
        }


        holder.state.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // Recycled holders keep their old checked state, so every bind sets it from whether sns
        // holds this row's router.
        holder.select.setChecked(sns.contains(data));
        holder.logo.setImageResource(id);
        // Mesh routers and local routers without a cloud binding never show the checkbox, even in
        // edit mode.
        if (!TextUtils.isEmpty(data.getMesh()) || (data.isLocal()&&!data.isLocalIsCloudBind())){
            holder.logo.setVisibility(View.VISIBLE);
            holder.select.setVisibility(View.GONE);
        }else {
            holder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.select.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        }


        holder.select.setOnClickListener(v1 -> {

            // The checkbox has already toggled when this runs, so isChecked is the new state.
            if (holder.select.isChecked()) {

                sns.add(data);
                if (data.isLocalIsCloudBind() && data.isSelected()){
                    isUnbindSelectLocalCloud = true;
                }


            } else {
                sns.remove(data);
                if (data.isLocalIsCloudBind() && data.isSelected()){
                    isUnbindSelectLocalCloud = false;
                }
            }

            if (mSelectListener != null) {
                mSelectListener.setVisible(sns.size());
            }


        });


        holder.itemView.setOnClickListener(v -> {
            // Outside edit mode, a row tap goes to the item listener with the position captured at
            // bind time.
            if (onClickItemListener != null && !isEditRouter&&datas.size()>=1) {
                onClickItemListener.onClickItem(v,position);
            }
            // When the checkbox shows, a row tap toggles it through performClick, which runs the
            // same selection listener as a direct tap.
            if (holder.select.getVisibility()==View.VISIBLE){
                holder.select.performClick();
            }

        });

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void updateDatas(ArrayList<RouterData> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void updateItemDatas(ArrayList<RouterData> data,int start) {
        datas.addAll(start,data);
        notifyItemRangeInserted(start, data.size());
    }

    public void updateItemDatas(ArrayList<RouterData> data) {
        datas.addAll(0 ,data);
        notifyItemRangeInserted(0, data.size());
    }

    public void updateItemDatas(RouterData data) {
        // Appends at the end; the new row's index is the size after adding.
        datas.add(datas.size() ,data);
        notifyItemInserted(datas.size()-1);
    }



    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        TextView ssid;
        CheckBox select;
        ImageView state;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssid = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            state = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            select = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }


    public boolean isEditRouter() {
        return isEditRouter;
    }

    public void setEditRouter(boolean editRouter) {
        // Clearing sns does not notify the adapter, so checkboxes keep their drawn state until
        // rows are rebound.
        isEditRouter = editRouter;
        clearSns();
    }

    public ArrayList<RouterData> getSns() {
        return sns;
    }

    public void clearSns(){
        sns.clear();
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }
}
