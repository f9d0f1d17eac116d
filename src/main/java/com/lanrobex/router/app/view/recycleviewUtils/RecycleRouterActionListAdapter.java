/*
 * Shows router tool actions as a grid or list of logo-and-title rows, taken from a list of
 * RouterActionData. Each row uses a fixed item layout. Clicks go to the listener set through
 * setOncClickItemListener.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ToolsBox.ToolsBoxPresent;

import java.util.ArrayList;

public class RecycleRouterActionListAdapter extends RecyclerView.Adapter<RecycleRouterActionListAdapter.RouterActionViewHolder> {
    ArrayList<ToolsBoxPresent.RouterActionData> actions;
    LayoutInflater layoutInflater;

    public RecycleRouterActionListAdapter(ArrayList<ToolsBoxPresent.RouterActionData> actionDatas, Context context) {
        this.actions = actionDatas;
        layoutInflater = LayoutInflater.from(context);
    }
    @Override
    public RouterActionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same item_router_action_unit layout, whatever the view type.
        View v = layoutInflater.inflate(R.layout.item_router_action_unit,parent,false);
        return new RouterActionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RouterActionViewHolder holder, int position) {
        holder.logo.setImageResource(actions.get(position).actionLogo);
        holder.name.setText(actions.get(position).actionName);
        // The lambda captures the bind-time position and calls the listener with no null check, so
        // the listener must be set before any row is clicked.
        holder.itemView.setOnClickListener(v -> {
            listener.onClick(holder.itemView,position);
        });
    }

    @Override
    public int getItemCount() {
        return actions.size();
    }

    public  class RouterActionViewHolder extends RecyclerView.ViewHolder{
        ImageView logo ;
        TextView name ;
        public RouterActionViewHolder(View itemView) {
            super(itemView);
            logo = (ImageView) itemView.findViewById(R.id.id_item_router_action_logo);
            name = (TextView) itemView.findViewById(R.id.id_item_router_action_title);

        }
    }

    public void  setOncClickItemListener(OnClickItemLisenter oncClickItemListener){
        this.listener = oncClickItemListener ;
    }

    public interface OnClickItemLisenter{
        public void onClick(View view ,int positon);
    }

    private OnClickItemLisenter  listener ;

    /**
     * Replaces the list, then refreshes only the item at index 3; other rows keep showing old data
     * until RecyclerView rebinds them.
     */
    public void upDatas(ArrayList<ToolsBoxPresent.RouterActionData> actions) {
        this.actions = actions ;
        this.notifyItemChanged(3);
    }
}
