/*
 * Shows paired help entries, a cause and its solution, as list rows. The constructor takes two
 * parallel string arrays, onCreateViewHolder inflates a row whose two text views are bound by
 * ButterKnife, and onBindViewHolder copies the entry at each position into them.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;

public class RecyclerConnectHelpAdapter extends RecyclerView.Adapter<RecyclerConnectHelpAdapter.MyHolder> {

    private String[] causes;
    private String[] solutions;
    private Context mContext;

    public RecyclerConnectHelpAdapter(String[] causes, String[] solutions, Context mContext) {
        this.causes = causes;
        this.solutions = solutions;
        this.mContext = mContext;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated without a parent, so the row layout's own root layout parameters are
        // not applied.
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_connect_help, null);
        return new MyHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mCause.setText(causes[position]);
        // solutions is read at the same index as causes, so it must hold at least as many entries.
        holder.mSolution.setText(solutions[position]);
    }

    @Override
    public int getItemCount() {
        return causes.length;
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.connect_help_tv_cause)
        TextView mCause;
        @Bind(R.id.connect_help_tv_solution)
        TextView mSolution;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
