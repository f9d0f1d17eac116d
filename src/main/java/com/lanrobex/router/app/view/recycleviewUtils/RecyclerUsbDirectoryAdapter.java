/*
 * Shows the entries of a directory as list rows followed by one footer row. getItemViewType splits
 * positions into header, content and footer ranges from headerCount, the content size and
 * footerCount, and onCreateViewHolder builds the matching holder. Only content rows are filled in
 * onBindViewHolder, which shows a date and size for regular files and an arrow for other entries,
 * and forwards taps and long presses to the registered listeners. updateDatas replaces the content
 * with a copy of the given list.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.model.usb.Info;
import com.lanrobex.router.app.util.FileTypeUtils;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.Utils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class RecyclerUsbDirectoryAdapter extends RecyclerView.Adapter {
    private ArrayList<Info> contentsList;
    private Context mContext;
    private OnItemClickListener mItemClickListener;
    private OnLongItemClickListener onLongItemClickListener;
    private View mHeaderView;
    /**
     * With no header and one footer, positions 0 to n-1 are content and position n is the footer.
     */
    private int headerCount = 0;
    private int footerCount = 1;
    private View mFooterView;
    public static final int ITEM_TYPE_HEADER = 0;
    //第二个item的类型
    public static final int ITEM_TYPE_CONTENT = 1;
    //第三个item的类型
    public static final int ITEM_TYPE_FOOTER = 2;

    public RecyclerUsbDirectoryAdapter(ArrayList<Info> contentsList, Context mContext){
        this.contentsList = contentsList;
        this.mContext = mContext;
    }

    public int getContentCount(){
        return contentsList.size();
    }

    public boolean isHeaderView(int position){
        return headerCount != 0&&position<headerCount;
    }

    public boolean isFooterView(int position){
        return footerCount != 0&&position>=(headerCount+getContentCount());
    }

    public void addFooterView(View footerView){
        // The footer holder wraps this view, so it must be set before any content is shown; a null
        // item view makes the ViewHolder constructor throw.
        mFooterView = footerView;
    }

    public interface OnItemClickListener
    {
        void OnItemClick(ContentsHolder holder, View view, int pos);
    }

    public interface OnLongItemClickListener
    {
        boolean OnLongItemClick(ContentsHolder holder, View view, int pos);
    }

    public void setmItemClickListener(OnItemClickListener mItemClickListener)
    {
        this.mItemClickListener = mItemClickListener;
    }

    public void setOnLongItemClickListener(OnLongItemClickListener onLongItemClickListener){
        this.onLongItemClickListener = onLongItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder mHolder = null;
        switch (viewType){
            case ITEM_TYPE_HEADER:
                mHolder = new HeaderViewHolder(mHeaderView);
                break;
            case ITEM_TYPE_CONTENT:
                // The row is inflated without a parent, so the row layout's root layout parameters
                // are not applied.
                View convertView = LayoutInflater.from(mContext).inflate(R.layout.item_usb_content, null);
                mHolder = new ContentsHolder(convertView);
                break;
            case ITEM_TYPE_FOOTER:
                mHolder = new BottomViewHolder(mFooterView);
                break;
            default:
                break;
        }
        return mHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ContentsHolder){
            final ContentsHolder mHolder = (ContentsHolder) holder;
            // Positions index contentsList directly; a position past its end is skipped.
            if (position > contentsList.size() - 1) {
                return;
            }
            Info httpContent = contentsList.get(position);
            // The file-type result is a drawable resource id, stored back on the Info and used as
            // the icon just below.
            httpContent.extaType = FileTypeUtils.getFileType(httpContent.getName(), httpContent.getType());
            mHolder.fileNametv.setText(httpContent.getName());
            mHolder.fileIcon.setImageResource(httpContent.extaType);
            LogUtil.d("getview", httpContent.getName() + httpContent.getModifyTime() +httpContent.getSize()+ httpContent.getType());

            // Only entries of type "reg" show a modification date and size; every other type shows
            // the arrow instead.
            if (httpContent.getType().equals("reg")) {
                mHolder.arrowIcon.setVisibility(View.GONE);
                mHolder.updateTimeSizetv.setVisibility(View.VISIBLE);
                // The modify time is in seconds and Date takes milliseconds: 86400 becomes
                // 86,400,000 ms, one day after the epoch, shown in the device's time zone.
                Date date = new Date(Long.valueOf(httpContent.getModifyTime().intValue()).longValue() * 1000);
                SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");
                mHolder.updateTimeSizetv.setText(sd.format(date) + " | "
                        + Utils.formatSize(httpContent.getSize()));
            } else {
                mHolder.updateTimeSizetv.setVisibility(View.GONE);
                mHolder.arrowIcon.setVisibility(View.VISIBLE);
            }
            // Both listeners capture the position from this bind and check for a null listener at
            // click time.
            mHolder.mView.setOnClickListener((v) -> {
                if (mItemClickListener != null) {
                    mItemClickListener.OnItemClick(mHolder, v, position);
                }
            });

            mHolder.mView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // A long press is consumed only when a listener is set and returns true.
                    return onLongItemClickListener != null && onLongItemClickListener.OnLongItemClick(mHolder, v, position);
                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        if (isHeaderView(position)){
            return ITEM_TYPE_HEADER;
        }
        if (isFooterView(position)){
            return ITEM_TYPE_FOOTER;
        }
        return ITEM_TYPE_CONTENT;
    }

    @Override
    public int getItemCount() {
        // An empty list shows nothing, not even the footer; otherwise 5 entries give 5 + 0 + 1 = 6
        // items.
        return getContentCount() == 0 ? 0 : getContentCount() + headerCount + footerCount;
    }

    public class ContentsHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.filename_tv)
        TextView fileNametv;
        @Bind(R.id.update_time_tv)
        TextView updateTimeSizetv;
        @Bind(R.id.file_icon)
        ImageView fileIcon;
        @Bind(R.id.checkbox)
        CheckBox checkBox;
        @Bind(R.id.arrow_icon)
        ImageView arrowIcon;
        public View mView;

        public ContentsHolder(View view) {
            super(view);
            mView = view;
            ButterKnife.bind(this, view);
        }
    }

    public class HeaderViewHolder extends RecyclerView.ViewHolder{

        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class BottomViewHolder extends RecyclerView.ViewHolder{

        public BottomViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void updateDatas(ArrayList<Info> mTmpList) {
        // The clone is a shallow copy, so later adds or removes on the caller's list do not change
        // the adapter until the next updateDatas. The Info objects themselves are still shared.
        contentsList = (ArrayList<Info>) mTmpList.clone();
        notifyDataSetChanged();
    }
}
