/*
 * Renders a list of app usage records as an alternating left/right timeline. getItemViewType picks
 * one of four row layouts from the position, and onBindViewHolder fills the row's TrapezoidView
 * with the app's name, start and end times, a random colour and a logo name. Each newly reached
 * row slides up from below the screen. lastAnimatedPosition is shared between binding and
 * updateDatas, so a row animates only the first time it is shown after each data change, and the
 * screen height used for that is measured once and cached.
 */
package com.lanrobex.router.app.view.recycleviewUtils;

import android.content.Context;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.DecelerateInterpolator;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.TrapezoidView;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1600Parser;

import java.util.ArrayList;
import java.util.Random;

public class RecyclerListTimeLineAdapter extends RecyclerView.Adapter<RecyclerListTimeLineAdapter.MyViewHolder> {
    /**
     * These four values are the view types; onCreateViewHolder switches on the same literals 0 to
     * 3, so the two must change together.
     */
    static int LEFT = 0;
    static int RIGHT = 1;
    static int RIGHTFIRST = 2;
    static int LEFTLAST = 3;
    LayoutInflater mInflater;
    ArrayList<Protocal1600Parser.AppInfo> datas;
    Context mContext;
    Random ran;
    int screenHeight;
    /**
     * Highest position already animated; -1 means none yet.
     */
    int lastAnimatedPosition = -1;
    // icon names, indexed by getIconFrontID
    String[] applogos;

    public RecyclerListTimeLineAdapter(ArrayList<Protocal1600Parser.AppInfo> datas, Context context) {
        this.datas = datas;
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        applogos = context.getResources().getStringArray(R.array.icons_app_logo);
        ran = new Random();
        screenHeight = getScreenHeight(mContext);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MyViewHolder holder = null;
        switch (viewType) {
            case 0:
                holder = new MyViewHolder(mInflater.inflate(R.layout.item_time_line_left, parent, false));
                break;
            case 1:
                holder = new MyViewHolder(mInflater.inflate(R.layout.item_time_line_right, parent, false));
                break;
            case 2:
                holder = new MyViewHolder(mInflater.inflate(R.layout.item_time_line_right_first, parent, false));
                break;
            case 3:
                holder = new MyViewHolder(mInflater.inflate(R.layout.item_time_line_left_last, parent, false));
                break;
            default:
                holder = new MyViewHolder(mInflater.inflate(R.layout.item_time_line_left, parent, false));
                break;

        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {

        // Position 1 is always the first right row and other odd positions are right rows. Even
        // positions are left rows, except the one at size minus 2, which gets the last-left
        // layout. For 6 items: 0 LEFT, 1 RIGHTFIRST, 2 LEFT, 3 RIGHT, 4 LEFTLAST, 5 RIGHT. With an
        // odd size, size minus 2 is odd, so no row is LEFTLAST.
        return (position == 1) ? RIGHTFIRST : position % 2 == 0 ? position == datas.size() - 2 ? LEFTLAST : LEFT : RIGHT;
    }

    public interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    public void updateDatas(ArrayList<Protocal1600Parser.AppInfo> units) {
        this.datas = units;
        super.notifyDataSetChanged();
        // Rows are rebound on the next layout pass, after this reset, so every row animates again
        // from the start of the new data.
        lastAnimatedPosition = -1;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Protocal1600Parser.AppInfo unit = datas.get(position);
        holder.mTrapezoidView.setAppName(unit.appName);
        holder.mTrapezoidView.setStartTime(Utils.getAppTimeFormat(unit.startTime, true));
        // An end time of 0 shows as blank rather than as a formatted time.
        holder.mTrapezoidView.setEndTime(unit.endTime == 0 ? "" : Utils.getAppTimeFormat(unit.endTime, false));
        // Picks one of three colour resources, custom_view_color_0 to _2, at random on each bind,
        // so a row's colour can change whenever it is rebound.
        holder.mTrapezoidView.setTrapezoidColor(mContext.getResources()
                .getColor(mContext.getResources().getIdentifier("custom_view_color_" + ran.nextInt(3), "color", mContext
                        .getPackageName())));
        holder.mTrapezoidView.setLogo(getIconFrontID(unit.appName));
        holder.buttomView.setVisibility(position == datas.size() - 1 ? View.GONE : View.VISIBLE);
        // The click listener is attached only if one was set before binding. getLayoutPosition is
        // read at click time, so the reported position follows later moves.
        if (mOnItemClickLitener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickLitener.onItemClick(holder.itemView, holder.getLayoutPosition());
                }
            });
        }
        runEnterAnimation(holder.itemView, position);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Compares the app name against thirteen fixed names, mapping them in order to applogos
     * entries 0 to 12. Any other name gets entry 0, so icons_app_logo must hold at least thirteen
     * items. A null name throws.
     */
    public String getIconFrontID(String name) {
        String frontID = null;
        if (name.equals("微信")) {
            frontID = applogos[0];
        } else if (name.equals("腾讯QQ")) {
            frontID = applogos[1];
        } else if (name.equals("新浪微博")) {
            frontID = applogos[2];
        } else if (name.equals("QQ游戏移动")) {
            frontID = applogos[3];
        } else if (name.equals("QQzone")) {
            frontID = applogos[4];
        } else if (name.equals("优酷视频")) {
            frontID = applogos[5];
        } else if (name.equals("乐视影视")) {
            frontID = applogos[6];
        } else if (name.equals("土豆视频")) {
            frontID = applogos[7];
        } else if (name.equals("爱奇艺")) {
            frontID = applogos[8];
        } else if (name.equals("腾讯视频移动版")) {
            frontID = applogos[9];
        } else if (name.equals("搜狗搜索")) {
            frontID = applogos[10];
        } else if (name.equals("手机百度")) {
            frontID = applogos[11];
        } else if (name.equals("浏览器")) {
            frontID = applogos[12];
        } else
            frontID = applogos[0];
        return frontID;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TrapezoidView mTrapezoidView;
        View buttomView;

        public MyViewHolder(View itemView) {
            super(itemView);
            mTrapezoidView = (TrapezoidView) itemView.findViewById(R.id.id_net_tract_trap);
            buttomView = itemView.findViewById(R.id.id_time_line_unit_margin);
        }
    }


    private void runEnterAnimation(View view, int position) {
        // Only rows beyond the furthest one already animated get the effect, so scrolling back up
        // does not replay it.
        if (position > lastAnimatedPosition) {
            lastAnimatedPosition = position;
            view.setTranslationY(getScreenHeight(mContext));
            // Each row starts one screen height below and eases back to 0 over 700 ms, delayed by
            // 100 ms per position: row 4 waits 400 ms.
            view.animate().translationY(0f).setStartDelay(position * 100).setInterpolator(new DecelerateInterpolator(3.f))
                    .setDuration(700).start();
        }
    }

    public int getScreenHeight(Context c) {
        // 0 doubles as "not measured yet". The first call stores the default display's height in
        // pixels, and later calls reuse it whatever context they pass.
        if (screenHeight == 0) {
            WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
            Display display = wm.getDefaultDisplay();
            Point size = new Point();
            display.getSize(size);
            screenHeight = size.y;
        }
        return screenHeight;
    }
}
