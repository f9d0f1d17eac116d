/*
 * Shows the router's host list as RecyclerView rows, one per Onhosts.hostInfo, with a device logo,
 * a display name, a connection type, a connection-time label and, depending on the application
 * mode, a download rate. Callers push hosts through updata and remarks through upMarks; each swaps
 * the stored list and redraws every row. onBindViewHolder reads the host at the position, resolves
 * its name from a remark matched by MAC, formats times with timeFormate, and forwards row taps to
 * the RecyclerItemClick set with setmItemClick.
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
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.NewUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.Calendar;
import java.util.List;

public class ConnectDeviceListAdapter extends RecyclerView.Adapter<ConnectDeviceListAdapter.DeviceListHolder> {
    private Context context;
    private List<Onhosts.hostInfo> datas;
    private List<Onhosts.DevicMarks> marksList;
    /**
     * Set once in the constructor: true only when the application mode is 0x10, and when true the
     * download rate stays hidden on every row.
     */
    private boolean isShowRate= false;
    private RecyclerItemClick mItemClick;
    public void setmItemClick(RecyclerItemClick mItemClick) {
        this.mItemClick = mItemClick;
    }

    public ConnectDeviceListAdapter(Context context) {
        this.context = context;
        Calendar calendar = Calendar.getInstance();

        isShowRate = TenApplication.getApplication().getMode() == 0x10;
    }

    @Override
    public DeviceListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.ms_dev_connect_item, parent, false);
        DeviceListHolder holder = new DeviceListHolder(view);
        return holder;
    }

    long nowTimeInMillis;
    @Override
    public void onBindViewHolder(final DeviceListHolder holder, int position) {
        // Each branch below sets a view both ways, because holders are recycled and a row would
        // otherwise keep the state left by a host shown before.
        final Onhosts.hostInfo info = datas.get(position);
        String phoneMac = Utils.getMacAddr();
        holder.itemView.setBackgroundResource(info.getOnline()?R.drawable.bg_item_commom:R.drawable.bg_offline_item);
        String mac = info.getEthaddr();
        String devName = Utils.getDevTypeNmae(mac);
        int id = Utils.getDeviceLogId(mac);
        if (phoneMac.equals(mac)){
            holder.macImg.setVisibility(View.VISIBLE);
        }else {
            holder.macImg.setVisibility(View.GONE);
        }
        // A logo id of 0 means no icon matched the MAC, so the generic logo is used and the text
        // label from getSixFormatName is made visible.
        if (id == 0){
            holder.mOtherName.setVisibility(View.VISIBLE);
            holder.mOtherName.setText(Utils.getSixFormatName(devName));
            holder.mLog.setImageResource(R.mipmap.device_logo_other_no_shadow);
        }else {
            holder.mLog.setImageResource(id);
            holder.mOtherName.setVisibility(View.GONE);
        }
        String marks = getMarks(mac);
        String name = info.getName();
        // A remark found for the MAC wins; otherwise the host's own name, or the unknown-device
        // string when that name is empty. A remark whose text is exactly "Unknow" is treated as no
        // remark.
        holder.mDevName.setText(marks.equals("Unknow")?(name.equals("")?context.getString(R.string.connect_dev_unknow):name):marks);
        holder.mConnectTime.setText(timeFormate(info));
        holder.mDownRate.setText(NewUtils.formatSpeedKB_To_Mb(info.getDownrate()));
        holder.mDownRate.setVisibility(info.getOnline() && !isShowRate? View.VISIBLE:View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No null check here, so setmItemClick must run before a row can be tapped;
                // getAdapterPosition gives the position at click time, not at bind, and can be -1
                // while the row is being removed.
                mItemClick.onClick(v,holder.getAdapterPosition());
            }
        });

        String access = "";
        if (info.getOnline()) {
            // 0: wired, 1: 2.4G, 2: 5G, 3 and 4: custom
            switch (info.getAccess()) {
            case 0:
                access = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                break;

            case 1:
                access = TenApplication.getApplication().getString(R.string.connect_dev_24G_access);
                break;

            case 2:
                access = TenApplication.getApplication().getString(R.string.connect_dev_5G_access);
                break;

            case 3:
                access = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                break;
            case 4:
                access = TenApplication.getApplication().getString(R.string.connect_dev_custom_access);
                break;

            // An unlisted access code leaves access empty, which clears the type text for that
            // row.
            default:
                break;
        }
    }else {
            access = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
        }
        holder.mConnectType.setText(access);
    }

    /**
     * The condition time is taken as seconds and subtracted from now to get the moment shown as
     * month/day hour:minute. Offline hosts always get that date form. Online hosts under 360
     * seconds get the just-now string, under 3600 a minutes-ago string with whole minutes (1500
     * seconds gives 25), and longer ones the date form.
     */
    private String timeFormate(Onhosts.hostInfo info) {
        int online = info.getCondtionTime();

        Calendar calendar = Calendar.getInstance();
        // The cast to long keeps the multiply from overflowing int: 3,000,000 seconds times 1000
        // is past the int range.
        calendar.setTimeInMillis(System.currentTimeMillis() - ((long) online * 1000));

        String time = "";
        if (!info.getOnline()) {
            time = formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DATE)) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
            return time;
        }
        if (online < 6 * 60) {
            time = TenApplication.getApplication().getString(R.string.connect_dev_just);

        } else if (online < 60 * 60) {
            time = TenApplication.getApplication().getString(R.string.connect_dev_minute_ago, online / 60);
        } else {
            time = formatTimeNumber(calendar.get(Calendar.MONTH) + 1) + "/" + formatTimeNumber(calendar.get(Calendar.DATE)) + " " + formatTimeNumber(calendar.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(calendar.get(Calendar.MINUTE));
        }

        return time;
    }

    /**
     * Pads to two digits: 7 becomes "07", 12 stays "12".
     */
    private String formatTimeNumber(int number) {
        return number < 10 ? "0" + number : "" + number;
    }

    @Override
    public int getItemCount() {
        return datas == null ? 0 : datas.size();
    }

    public void updata(List<Onhosts.hostInfo> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    public void upMarks(List<Onhosts.DevicMarks> mMarks) {
        this.marksList = mMarks;
        notifyDataSetChanged();
    }

    public interface RecyclerItemClick {
        void onClick(View v, int position);
    }

    /**
     * The bound fields are package-private so the generated ViewBinder in this package can assign
     * them; ButterKnife.bind in the constructor fills them once per holder.
     */
    public class DeviceListHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ms_dev_connect_item_line)
        View mTopLine;

        @Bind(R.id.ms_dev_connect_item_log)
        ImageView mLog;

        @Bind(R.id.ms_dev_connect_item_devices_alias)
        TextView mDevName;

        @Bind(R.id.ms_dev_connect_item_type)
        TextView mConnectType;

        @Bind(R.id.ms_dev_connect_item_time)
        TextView mConnectTime;

        @Bind(R.id.ms_dev_connect_item_down_rate)
        TextView mDownRate;

        @Bind(R.id.id_item_connect_devices_other_name)
        TextView mOtherName;

        @Bind(R.id.id_item_connect_devices_yourself_mac)
        ImageView macImg;


        public DeviceListHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Returns the remark of the first entry whose MAC equals the given one exactly, so with
     * duplicate MACs later entries are never used. "Unknow" is the no-match sentinel, returned
     * both when no remark list has been set and when no entry matches.
     */
    private String getMarks(String mac) {
        if (marksList == null) {
            return "Unknow";
        }
        for (Onhosts.DevicMarks mark : marksList) {
            if (mac.equals(mark.getEthaddr())) {
                return mark.getRemark();
            }
        }
        return "Unknow";
    }
}
