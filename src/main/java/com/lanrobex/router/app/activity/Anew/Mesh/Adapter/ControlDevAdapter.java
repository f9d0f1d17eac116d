/*
 * RecyclerView adapter for control-device rows, each inflated from ms_control_dev_item and wrapped
 * in a DevHolder whose icon and name views ButterKnife binds. getItemCount always reports ten
 * rows, and onBindViewHolder writes nothing into them, so each row shows the layout's own content.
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

public class ControlDevAdapter extends RecyclerView.Adapter<ControlDevAdapter.DevHolder> {
    private final int MAX_COUNT = 0x16;
    private Context context;
    private RecyclerItemClick itemClickListener;

    public void setItemClickListener(RecyclerItemClick itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ControlDevAdapter(Context context) {
        this.context = context;
    }

    @Override
    public DevHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_control_dev_item, parent, false);
        return new DevHolder(view);
    }

    @Override
    public void onBindViewHolder(final DevHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0x0a;
    }

    /**
     * Callback with separate remove and add events, neither of which receives a view or a
     * position.
     */
    public interface RecyclerItemClick {
        void itemRemoveClick();

        void itemAddClick();
    }

    /**
     * Fields are package-private for the generated binder, which the constructor's
     * ButterKnife.bind call runs once per holder.
     */
    public class DevHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.control_dev_icon)
        ImageView mDevIcon;

        @Bind(R.id.control_dev_name)
        TextView mDevName;

        public DevHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
