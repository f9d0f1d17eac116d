/*
 * Lists URL strings, one row each with a text and a remove icon. A caller registers
 * OnClickeRemoveItem to learn which position's remove icon was tapped; removing the item and
 * refreshing stay up to the caller.
 */
package com.lanrobex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;

import java.util.ArrayList;

public class ParentUrlAdapter extends RecyclerViewBaseAdapter<ParentUrlAdapter.StringViewHolder, String> {
    private OnClickeRemoveItem onClickeRemoveItem;

    public ParentUrlAdapter(ArrayList<String> datas, Context context) {
        super(datas, context);
    }

    public void setRemoveOnClick(OnClickeRemoveItem click) {
        this.onClickeRemoveItem = click;
    }

    @Override
    void bindView(StringViewHolder holder, int position) {
        holder.url.setText(datas.get(position));
        if (onClickeRemoveItem != null) {
            // The listener is attached only if a callback was set before this row was bound. It
            // reports the position captured at bind time.
            holder.removeBtn.setOnClickListener(v -> {
                onClickeRemoveItem.RemoveClick(position);
            });
        }
    }

    @Override
    public StringViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StringViewHolder(mLayoutInflater.inflate(R.layout.new_item_parent_url, parent, false));
    }

    public class StringViewHolder extends RecyclerView.ViewHolder {
        TextView url;
        ImageView removeBtn;

        public StringViewHolder(View itemView) {
            super(itemView);
            url = (TextView) itemView.findViewById(R.id.id_parent_url_text);
            removeBtn = (ImageView) itemView.findViewById(R.id.id_parent_url_remove);
        }
    }


    /**
     * 点击删除
     */
    public interface OnClickeRemoveItem {
        void RemoveClick(int position);
    }
}
