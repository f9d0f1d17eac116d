/*
 * Shows a list of strings where only the row at selectPosition displays its select marker;
 * setSelectPosition stores a new index and refreshes the list so the marker moves to that row.
 */
package com.lanrobex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;

import java.util.ArrayList;

public class GuestAdapter extends BaseDialogPlusAdapter<String> {
    /**
     * Starts at 0, so the first row shows the marker until another position is set; an index
     * outside the list shows the marker on no row.
     */
    private int selectPosition;

    public GuestAdapter(ArrayList<String> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View gettView(final int position, View convertView, ViewGroup parent) {
        // A newly inflated row gets a holder stored as its tag; recycled rows reuse that tag, so
        // the two view lookups run once per inflated row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_guest, null);
            StringViewHolder mHolder = new StringViewHolder(convertView);
            convertView.setTag(mHolder);
        }
        StringViewHolder mHolder = (StringViewHolder) convertView.getTag();
        mHolder.title.setText(mData.get(position));
        mHolder.title.setText(mData.get(position));
        mHolder.select.setVisibility(position == selectPosition ? View.VISIBLE : View.GONE);
        return convertView;
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
        notifyDataSetChanged();
    }

    public class StringViewHolder {
        TextView title;
        ImageView select;

        public StringViewHolder(View itemView) {
            title = (TextView) itemView.findViewById(R.id.id_guest_text);
            select = (ImageView) itemView.findViewById(R.id.id_guest_select);
        }
    }
}
