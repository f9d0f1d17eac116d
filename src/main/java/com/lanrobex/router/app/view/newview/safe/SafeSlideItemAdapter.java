/*
 * Drives a vertical list of check results kept in three parallel lists: the row text, an icon
 * state and an action code. Row 0 is a hidden header and row 1 is the "current" slot, which
 * callers insert, replace and remove in place while older rows shift down. Error rows are inserted
 * at index 2. The counting methods read the state and code lists to summarise results.
 * Notifications to the RecyclerView happen only while canNotifycation is true, and the
 * add/remove-data pair never notifies.
 */
package com.lanrobex.router.app.view.newview.safe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.view.RotateImageView;

import java.util.ArrayList;
import java.util.Arrays;

public class SafeSlideItemAdapter extends RecyclerView.Adapter<SafeSlideItemAdapter.ViewHolder> {
    private Context mContext;
    private ItemOnclick mOnclick;

    public void setItemOnclick(ItemOnclick onclick) {
        this.mOnclick = onclick;
    }

    public interface ItemOnclick{
        void call(int position);
    }

    /**
     * Row texts. Index i here must match index i in mImageState and Onclicks, so every mutator
     * below changes all three lists together; the constructor's list should already hold a header
     * entry at index 0.
     */
    private ArrayList<String> mDataSet;

    /**
     * Icon state per row: 0 shows the spinning loader, 1 the safe icon, any other value the unsafe
     * icon. It starts with one 0 for the header row.
     */
    private ArrayList<Integer> mImageState = new ArrayList<>(Arrays.asList(0));

    /**
     * Action code per row, counted by getAutoOptiItem (code 3) and getHandOptiItem (codes 1 and
     * 2). It starts with -1 for the header.
     */
    public ArrayList<Integer> Onclicks = new ArrayList<>(Arrays.asList(-1));

    /**
     * When false, mutators change the lists silently and the caller must refresh the view itself,
     * for example with notifyDataSetChanged.
     */
    private boolean canNotifycation = true;

    public void setCanNotifycation(boolean canNotifycation) {
        this.canNotifycation = canNotifycation;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        public RotateImageView image;
        public TextView text;
        public  ImageView resultImage;

        public ViewHolder(View itemView) {
            super(itemView);
            image = (RotateImageView) itemView.findViewById(R.id.id_safe_check_result_image_loading);
            resultImage = (ImageView) itemView.findViewById(R.id.id_safe_check_result_image_normal);
            text = (TextView) itemView.findViewById(R.id.id_safe_check_result_text);

        }
    }

    public SafeSlideItemAdapter(Context mContext, ArrayList<String> mDataSet) {
        this.mContext = mContext;
        this.mDataSet = mDataSet;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 inflates the empty header, 1 the layout without a divider line, and 2 the
        // normal row layout.
        View v = LayoutInflater.from(mContext).inflate(viewType == 2 ? R.layout.new_item_safe_check :
                viewType == 1 ? R.layout.new_item_safe_check_noline : R.layout.new_item_safe_empty_header, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0){
            return 0;
        }else if (position == 1){
            return 1;
        }else
            return 2;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position == 0){
            // The header row is bound only to be hidden, so its state, text and click entries are
            // never read.
            holder.itemView.setVisibility(View.GONE);
        }else {
            // For example, addErrItem stores 2, which falls to the default branch and shows the
            // unsafe icon while stopping the loader animation.
            switch (mImageState.get(position)){
                case 0:
                    holder.image.setVisibility(View.VISIBLE);
                    holder.resultImage.setVisibility(View.GONE);
                    holder.image.setImageResource(R.mipmap.rotate_icon);
                    break;
                case 1:
                    holder.image.setVisibility(View.GONE);
                    holder.resultImage.setVisibility(View.VISIBLE);
                    holder.resultImage.setImageResource(R.mipmap.safe_check_icon_safe);
                    holder.image.StopAnimator();
                    break;
                default:
                    holder.image.setVisibility(View.GONE);
                    holder.resultImage.setVisibility(View.VISIBLE);
                    holder.resultImage.setImageResource(R.mipmap.safe_check_icon_unsafe);
                    holder.image.StopAnimator();
                    break;
            }
            holder.text.setText(mDataSet.get(position));
            // The position is read when the click happens rather than captured at bind time,
            // because insertions at index 1 shift rows without rebinding; NO_POSITION, such as for
            // a row being removed, is ignored.
            holder.itemView.setOnClickListener(v -> {
                int current = holder.getAdapterPosition();
                if (mOnclick != null && current != RecyclerView.NO_POSITION){
                    mOnclick.call(current);
                }
            });
        }
    }

    /**
     * Resets to a lone header entry in each list without notifying the view.
     */
    public void cleardata(){
        this.mDataSet = new ArrayList<>(Arrays.asList(""));
        mImageState  = new ArrayList<>(Arrays.asList(0));
        Onclicks = new ArrayList<>(Arrays.asList(-1));

    }

    @Override
    public int getItemCount() {
        return mDataSet.size();
    }

    public void remove(int position){
        mDataSet.remove(position);
        mImageState.remove(position);
        Onclicks.remove(position);
        if (canNotifycation)
            notifyItemRemoved(position);
    }

    /**
     * Same as remove but never notifies, whatever canNotifycation is.
     */
    public void removeData(int position){
        mDataSet.remove(position);
            mImageState.remove(position);
            Onclicks.remove(position);
    }

    /**
     * Inserted rows are marked safe (state 1) with action code 0, and nothing is notified.
     */
    public void addData(int position, String item){
        mDataSet.add(position,item);
        mImageState.add(position,1);
        Onclicks.add(position,0);
    }

    /**
     * New rows always enter at index 1 in the loading state. Example: [header, a] plus
     * addItem("b", 3) gives [header, b, a].
     */
    public void addItem(String item, int index){
        mDataSet.add(1, item);
        mImageState.add(1, 0);
        Onclicks.add(1,index);
        if (canNotifycation)
            notifyItemInserted(1);
    }

    public void removeItem(){
        mDataSet.remove(1);
        mImageState.remove(1);
        Onclicks.remove(1);
        if (canNotifycation)
            notifyItemRemoved(1);
    }

    /**
     * ArrayList.add(2, …) throws unless at least the header and row 1 exist, so this needs a prior
     * addItem.
     */
    public void addErrItem(String item, int index){
        mDataSet.add(2, item);
        mImageState.add(2, 2);
        Onclicks.add(2,index);
        if (canNotifycation)
            notifyItemInserted(2);
    }

    /**
     * With null text, only the icon state of row 1 is replaced, and its text and action code stay
     * as they were.
     */
    public void change(String text, int state, int clicType){
        if (text != null){
            mDataSet.remove(1);
            mDataSet.add(1, text);
            Onclicks.remove(1);
            Onclicks.add(1,clicType);
        }
        mImageState.remove(1);
        mImageState.add(1, state);
        if (canNotifycation)
            notifyItemChanged(1);
    }

    /**
     * Counts rows whose icon state is exactly 2. Other non-0/1 states also show the unsafe icon
     * but are not counted.
     */
    public int getErrItem(){
        int count = 0;
        for (int i : mImageState){
            if (i == 2)
                count ++;
        }
        return count;
    }

    public int getAutoOptiItem(){
        int count = 0;
        for (int i : Onclicks){
            if (i == 3)
                count++;
        }
        return count;
    }

    /**
     * Example: codes [-1, 3, 2, 1] give 2 here and 1 from getAutoOptiItem.
     */
    public int getHandOptiItem(){
        int count = 0;
        for (int i : Onclicks){
            if (i == 2 || i == 1)
                count++;
        }
        return count;
    }
}
