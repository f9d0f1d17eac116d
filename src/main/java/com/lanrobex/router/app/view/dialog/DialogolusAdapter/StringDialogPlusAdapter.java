/*
 * Renders each string of mData into a single text row, caching the text view in a holder that is
 * kept as the row's tag.
 */
package com.lanrobex.router.app.view.dialog.DialogolusAdapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanrobex.router.app.R;

import java.util.ArrayList;

public class StringDialogPlusAdapter extends BaseDialogPlusAdapter<String> {
    public StringDialogPlusAdapter(ArrayList<String> data, Context mContext) {
        super(data, mContext);
    }

    @Override
    public View gettView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.new_item_string, null);
            // the holder tags itself onto the view
            new StringViewHolder(convertView);
        }
        // New and recycled rows both carry a holder by this point, because the holder's
        // constructor sets the tag before this lookup.
        StringViewHolder mViewHolder = (StringViewHolder) convertView.getTag();
        mViewHolder.content.setText(mData.get(position));
        return convertView;
    }

    public class StringViewHolder {
        TextView content;

        /**
         * Must be given a view that contains id_item_content, and it replaces any tag the view
         * already had.
         */
        public StringViewHolder(View v) {
            content = (TextView) v.findViewById(R.id.id_item_content);
            v.setTag(this);
        }
    }
}
