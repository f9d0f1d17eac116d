/*
 * Shows white-list or black-list hosts as swipeable rows. Each row is a DragLinearLayout that
 * holds a foreground host view over a background remove menu. The isBlack flag, set in the
 * constructor or in upDateDatas, decides the state written onto each host during binding. Taps on
 * the foreground go to the item-click listener. Taps on the background menu go to the remove
 * listener. Both pass the row's layout position at click time.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;

public class RecycleWhiteBlackListDevicesAdapter extends RecyclerView.Adapter<RecycleWhiteBlackListDevicesAdapter.MyViewHolder> {
    /**
     * Chooses the OnlineState written onto each bound host: OFFLINE when true, ONLINE when false.
     */
    private boolean isBlack ;
    private ArrayList<OlHostDev> olHostDevs;
    private LayoutInflater mInflater;
    private int id;
    Resources mRe;
    public RecycleWhiteBlackListDevicesAdapter(Context mc, ArrayList<OlHostDev> olHostDevs, int id,boolean isBlack){
        mInflater = LayoutInflater.from(mc);
        this.olHostDevs=olHostDevs;
        this.id=id;
        this.isBlack = isBlack ;
        mRe=mInflater.getContext().getResources();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both views are inflated with a null root, so their layout params are set explicitly
        // afterwards. The menu wraps its content, and the row fills the parent's width.
        View mybg = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_remove_menu, null);
        mybg.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_black_or_white_list, null);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        // The drag container is built in code around the two inflated views, with the foreground
        // row first and the menu second in initView.
        DragLinearLayout itemView = new DragLinearLayout(parent.getContext());
        itemView.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        itemView.setmTrackingEdges(2);
        itemView.initView(view,mybg);
        return new MyViewHolder(mInflater.getContext(),mybg,view,2,itemView);
    }
    /**
     * Changes the list and the flag together but sends no notify call, so the caller must notify
     * the adapter before rows rebind with the new state.
     */
    public void upDateDatas(ArrayList<OlHostDev> olHostDeve ,boolean isBlack){
       this.olHostDevs=olHostDeve;
       this.isBlack = isBlack;
    }
    private OnItemClickLitener mOnItemClickLitener;
    private OnItemRemoveClickLitener mOnItemRemoveClickLitener;

    public interface OnItemRemoveClickLitener
    {
        void onItemRemoveClick(View view, int position);
    }

    public interface OnItemClickLitener
    {
        void onItemClick(View view, int position);
    }
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    public void setmOnItemRemoveClickLitener(OnItemRemoveClickLitener mOnItemRemoveClickLitener) {
        this.mOnItemRemoveClickLitener = mOnItemRemoveClickLitener;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        OlHostDev host = olHostDevs.get(position);
        // Binding changes the OlHostDev object itself, so the state stays on the shared list entry
        // after the row scrolls away.
        host.state = isBlack ? CmdRouterListAResult.DevInfo.OnlineState.OFFLINE : CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
        holder.mac.setText(host.getMac());
        // The alias is ellipsized to fit 300 pixels, measured with the hostname TextView's paint.
        holder.hostname.setText(TextUtils.ellipsize(host.getHost_alias(), holder.hostname.getPaint(), 300, TextUtils.TruncateAt.END));

        if (mOnItemClickLitener != null)
        {
            // Only the foreground view gets the item-click listener, so a tap on the revealed menu
            // does not count as an item click.
            holder.itemView.getTopView().setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        if(mOnItemRemoveClickLitener!=null){
            // The remove listener sits on the background menu, and the position is read when the
            // tap happens.
            holder.itemView.getBgView().setOnClickListener(v -> {
                        mOnItemRemoveClickLitener.onItemRemoveClick(holder.itemView, holder.getLayoutPosition());
                    }
            );
        }
    }

    @Override
    public int getItemCount() {
        return olHostDevs.size();
    }

    /**
     * The drag holder receives the menu view, the foreground view and the DragLinearLayout.
     * initView looks up the host views and the delete text inside the view it is given.
     */
    class  MyViewHolder extends RecyclerViewDragHolder<DragLinearLayout> {
         ImageView host_icon;
         TextView  hostname;
         TextView  mac ;
         TextView delectMenu;
         public MyViewHolder(Context context, View bgView, View topView, DragLinearLayout item) {
            super(context, bgView, topView, item);
        }

        /**
         * The mTrackingEdges argument is not forwarded; the value 2 is always passed to the
         * superclass.
         */
        public MyViewHolder(Context context, View bgView, View topView, int mTrackingEdges, DragLinearLayout item) {
        super(context, bgView, topView, 2, item);
    }

        @Override
        public RecyclerViewDragHolder.DragViewHolder getDragViewHolder() {
            return super.getDragViewHolder();
        }

        @Override
         public void initView(View  itemView) {
            host_icon=(ImageView)itemView.findViewById(R.id.id_item_connect_devices_log);
            hostname=(TextView)itemView.findViewById(R.id.id_item_connect_devices_alias);
            mac=(TextView)itemView.findViewById(R.id.id_item_connect_devices_mac);
            delectMenu = (TextView)itemView.findViewById(R.id.delete);
        }

    }
}
