/*
 * Lists text entries, each shown as a row with a spinning image, a name and a hidden done label.
 * The adapter keeps the caller's list itself, so remove and add change that same list and then
 * tell RecyclerView which row changed. MyHolder gets its views through ButterKnife when it is
 * created.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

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
import com.lanrobex.router.app.view.RotateImageView;

import java.util.ArrayList;

public class RecyclerWifiAcclerateAdapter extends RecyclerView.Adapter<RecyclerWifiAcclerateAdapter.MyHolder> {

    private Context mContext;
    private ArrayList<String> mContents;

    public RecyclerWifiAcclerateAdapter(Context context, ArrayList<String> contents) {
        // Only the application context is stored, not the context that was passed in.
        mContext = context.getApplicationContext();
        mContents = contents;
    }

    @Override
    public RecyclerWifiAcclerateAdapter.MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.item_wifi_acclerate, parent, false);
        return new MyHolder(mView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        holder.mCheckName.setText(mContents.get(position));
        // Every bind resets a reused row to its working look, with the spinner shown and the done
        // label hidden.
        holder.mRotateImageView.setVisibility(View.VISIBLE);
        holder.mCheckDone.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }

    /**
     * The list changes before the notify call so the item count already matches. An out-of-range
     * position throws from the list.
     */
    public void remove(int position) {
        mContents.remove(position);
        notifyItemRemoved(position);
    }

    public void add(String text, int position) {
        mContents.add(position, text);//insert the new field at the position you select
        notifyItemInserted(position);
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.wif_acclerate_rotate_view) public RotateImageView mRotateImageView;
        @Bind(R.id.wifi_acclerate_tv_check_name) public TextView mCheckName;
        @Bind(R.id.wifi_acclerate_tv_check_done) public TextView mCheckDone;
        @Bind(R.id.wifi_acclerate_iv_check) public ImageView mCheckImageView;


        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
