/*
 * Shows routers in a RecyclerView and, in edit mode, lets some rows be ticked. onBindViewHolder
 * sets each row's name, logo, online dimming and selected marker, and decides whether the row
 * shows its logo or its checkbox. Ticked routers are kept in sns, which callers read with getSns;
 * setEditRouter empties it. Each tick change reports the new count to SelectListener. Outside edit
 * mode a row tap goes to OnClickItemListener, and when a row's checkbox is visible the tap also
 * toggles it.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.Adapter;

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

public class MeshRecyclerRoutersAdapter extends RecyclerView.Adapter<MeshRecyclerRoutersAdapter.RoutersAdapterViewHolder> {
    LayoutInflater mLayoutInflater;
    ArrayList<RouterData> datas;
    Resources resources;
    String packgeName;
    private boolean isEditRouter;
    /**
     * sns holds the RouterData objects themselves, so contains and remove depend on RouterData's
     * equals. It lasts across rebinds and is the only record of which rows are ticked.
     */
    private ArrayList<RouterData> sns = new ArrayList<>();
    private SelectListener mSelectListener;
    private OnClickItemListener onClickItemListener;
    /**
     * Set to true when a ticked router is both cloud bound and the selected one, and set back to
     * false when such a router is unticked. clearSns does not reset it.
     */
    private boolean isUnbindSelectLocalCloud = false;

    public MeshRecyclerRoutersAdapter(ArrayList<RouterData> datas, Context context) {
        this.datas = datas;
        this.mLayoutInflater = LayoutInflater.from(context);
        this.resources = context.getResources();
        this.packgeName = context.getPackageName();
    }

    public void setSelectListener(SelectListener s) {
        this.mSelectListener = s;
    }

    public void setOnClickItemListener(OnClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    @Override
    public RoutersAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so explicit MATCH_PARENT by WRAP_CONTENT params
        // are set to make it fill the list's width.
        View v = mLayoutInflater.inflate(R.layout.mesh_item_router, null);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        v.setLayoutParams(layoutParams);
        return new RoutersAdapterViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final RoutersAdapterViewHolder holder, final int position) {

        final RouterData data = datas.get(position);
        holder.ssid.setText(data.getSsid().equals("") ? data.getFirm() : data.getSsid());
        holder.ssid.setTextColor(TenApplication.getApplication().getResources().getColor(data.isOnline() ? R.color.text_grey : R.color.text_40grey));
        String product = data.getFirm().toLowerCase();
        int id;
        // Routers of the mesh kind share one logo: firm "mesh", a firm containing "nova", or any
        // non-empty mesh value. Any other router looks up a mipmap named after its lowercased
        // firm, so "AC6" looks for mesh_router_logo_ac6. When getIdentifier returns 0, the unknown
        // logo is used instead.
        if (product.equalsIgnoreCase("mesh") || product.contains("nova") || !TextUtils.isEmpty(data.getMesh())) {
            id = resources.getIdentifier("mesh_router_logo_nova", "mipmap", packgeName);
        } else {
            id = resources.getIdentifier("mesh_router_logo_" + data.getFirm().toLowerCase(), "mipmap", packgeName);
            if (id == 0) {
                id = R.mipmap.mesh_router_logo_unkown;
            }
        }
        holder.state.setVisibility(data.isSelected() ? View.VISIBLE : View.GONE);
        // Each bind checks the box only if sns holds this row's router, so a recycled row does not
        // show another row's check and a row scrolled back keeps its own.
        holder.select.setChecked(sns.contains(data));
        holder.logo.setImageResource(id);
        if (!data.isOnline()) {
            // 102 out of 255 dims an offline router's logo to 40 percent.
            holder.logo.setAlpha(102);
        } else {
            // recycled holders may still carry the dimmed alpha of an offline router
            holder.logo.setAlpha(255);
        }

        // Only rows with no mesh value that are either not local, or local and cloud bound, can be
        // ticked. In edit mode these rows swap the logo for the checkbox, and all other rows keep
        // their logo.
        if (TextUtils.isEmpty(data.getMesh()) && (!data.isLocal() || data.isLocalIsCloudBind())) {
            holder.logo.setVisibility(isEditRouter ? View.GONE : View.VISIBLE);
            holder.select.setVisibility(isEditRouter ? View.VISIBLE : View.GONE);
        } else {
            holder.logo.setVisibility(View.VISIBLE);
            holder.select.setVisibility(View.GONE);
        }
        // The box has already flipped when this runs, so isChecked gives the new state. The
        // listener holds this bind's data and is replaced on the holder's next bind.
        holder.select.setOnClickListener(v -> {
            if (holder.select.isChecked()) {
                sns.add(data);
                if (data.isLocalIsCloudBind()) {
                    if (data.isSelected()) {
                        isUnbindSelectLocalCloud = true;
                    }
                }
            } else {
                sns.remove(data);
                if (data.isLocalIsCloudBind()) {
                    if (data.isSelected()) {
                        isUnbindSelectLocalCloud = false;
                    }
                }
            }
            if (mSelectListener != null) {
                mSelectListener.setVisible(sns.size());
            }

        });
        holder.itemView.setOnClickListener(v -> {
            // In edit mode the item listener is skipped. A visible checkbox is toggled through
            // performClick, which runs the listener above just as a direct tap on the box would.
            if (null != onClickItemListener && !isEditRouter && datas.size() >= 1)
                onClickItemListener.onClickItem(v, position);
            if (holder.select.getVisibility() == View.VISIBLE)
                holder.select.performClick();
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

    /**
     * Inserts into the current list at baseOffset and reports only that range, so the existing
     * rows stay bound. baseOffset must lie between 0 and the list's size.
     */
    public void updateItemDatas(ArrayList<RouterData> datas, int baseOffset) {
        this.datas.addAll(baseOffset, datas);
        notifyItemRangeInserted(baseOffset, datas.size());
    }

    public void updateItemDatas(ArrayList<RouterData> datas) {
        this.datas.addAll(0, datas);
        notifyItemRangeInserted(0, datas.size());
    }

    public void updateItemDatas(RouterData data) {
        datas.add(datas.size(), data);
        notifyItemInserted(datas.size() - 1);
    }

    public boolean isEditRouter() {
        return isEditRouter;
    }

    /**
     * Switching the mode either way drops all ticks. The rows still need a redraw before the
     * checkbox visibility changes.
     */
    public void setEditRouter(boolean editRouter) {
        isEditRouter = editRouter;
        clearSns();
    }

    public ArrayList<RouterData> getSns() {
        return sns;
    }

    public void clearSns() {
        sns.clear();
    }

    public boolean isUnbindSelectLocalCloud() {
        return isUnbindSelectLocalCloud;
    }

    class RoutersAdapterViewHolder extends RecyclerView.ViewHolder {
        ImageView logo;
        ImageView state;
        TextView ssid;
        CheckBox select;

        public RoutersAdapterViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_logo);
            ssid = (TextView) itemView.findViewById(R.id.id_item_router_ssid);
            state = (ImageView) itemView.findViewById(R.id.id_router_selected_state);
            select = (CheckBox) itemView.findViewById(R.id.id_item_router_select_checkbox);
        }
    }

    public interface SelectListener {
        void setVisible(int se);
    }

    public interface OnClickItemListener {
        void onClickItem(View view, int position);
    }
}
