/*
 * Shows routers' host devices as list rows: each OlHostDev becomes a logo, a name, an access type,
 * a down rate and a connection time, styled by whether the device is online. The base adapter
 * holds the list and calls bindView for each visible position. The constructor and update both
 * record the current time. getLastOnlineTime turns the device's online_time seconds into a clock
 * time or an elapsed-time text relative to that shared moment, so every row in one refresh uses
 * the same reference time.
 */
package com.lanrobex.router.app.view.recycleviewUtils.New;

import android.content.Context;
import android.content.res.Resources;
import android.support.v7.widget.RecyclerView;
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
import com.lanrobex.router.network.net.cloud.CmdRouterListAResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;

import java.util.ArrayList;
import java.util.Calendar;

public class DevicesListRecyclerViewAdapter extends RecyclerViewBaseAdapter<DevicesListRecyclerViewAdapter.DevicesListViewHolder, OlHostDev> {

    String yourselftMac;
    /**
     * Reference moment in milliseconds for all relative times; it is set in the constructor and
     * again in update, not on each bind.
     */
    long nowTimeInMillis;//当前时间
    Resources resources;

    public DevicesListRecyclerViewAdapter(ArrayList<OlHostDev> datas, Context context) {
        super(datas, context);
        //获取当前时间
        Calendar c = Calendar.getInstance();
        nowTimeInMillis = c.getTimeInMillis();
        resources = context.getResources();
        yourselftMac = Utils.getLocalMacAddress(context);
    }

    @Override
    void bindView(DevicesListViewHolder vh, int position) {
        OlHostDev devInfo = datas.get(position);
        vh.itemView.setBackgroundResource(devInfo.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? R.drawable.bg_item_commom : R.drawable.bg_offline_item);
        // Builds a mipmap name such as device_logo_<key>_no_shadow from the device's logo key;
        // getIdentifier returns 0 when no such resource exists.
        int devicesLogoId = TenApplication.getApplication().getResources().getIdentifier("device_logo_" + Utils.getDeviceLogoKey(devInfo) + "_no_shadow", "mipmap", TenApplication.getApplication().getPackageName());

        //设置设备图片
        vh.deviceLogo.setImageResource(devicesLogoId == 0 ? R.mipmap.device_logo_other_no_shadow : devicesLogoId);
        // With no matching logo, the generic image is shown and the otherName label shows a name
        // formatted from the logo key; otherwise the label is hidden.
        vh.otherName.setVisibility(devicesLogoId == 0 ? View.VISIBLE : View.GONE);
        if (devicesLogoId == 0) {
            vh.otherName.setText(Utils.getSixFormatName(Utils.getDeviceLogoKey(devInfo)));
        }
        vh.deviceName.setText(devInfo.getHostDeviceName());
        vh.deviceName.setTextColor(resources.getColor(devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? R.color.online_item_title_color : R.color.offline_item_title_coclor));

        vh.downSpeed.setText(NewUtils.formatSpeedKB_To_KB(devInfo.curr_down_rate));
        boolean isOnline = devInfo.getState() == CmdRouterListAResult.DevInfo.OnlineState.ONLINE;
        vh.downSpeed.setVisibility(isOnline ? View.VISIBLE : View.GONE);

        // Shows the marker icon only when the device MAC matches the local MAC from
        // Utils.getLocalMacAddress, compared without regard to case.
        vh.yoursafeMac.setVisibility(devInfo.getMac().toLowerCase().equals(yourselftMac.toLowerCase()) ? View.VISIBLE : View.GONE);

        String netAccess = "";
        if (isOnline) {
            // Access type codes 0, 1, 10, 11, 12 and 13 map to the matching string resources, with
            // 12 and 13 sharing one text; any other code leaves the label empty.
            switch (devInfo.getAccess_type()) {
                case 0:
                    netAccess = TenApplication.getApplication().getString(R.string.connect_text_wiredaccess);
                    break;
                case 1:
                    netAccess = TenApplication.getApplication().getString(R.string.connect_text_wirelessacces);
                    break;
                case 10:
                    netAccess = TenApplication.getApplication().getString(R.string.connect_text_24gaccess);
                    break;
                case 11:
                    netAccess = TenApplication.getApplication().getString(R.string.connect_text_50gaccess);
                    break;
                case 12:
                case 13:
                    netAccess = TenApplication.getApplication().getString(R.string.connect_text_guestaccess);
                    break;
            }
            // This visibility is set again below by the online_time check, which is what finally
            // decides it.
            vh.lastConnectTime.setVisibility(View.VISIBLE);
        } else {
            netAccess = TenApplication.getApplication().getString(R.string.connect_text_offlineaccess);
        }
        vh.netAccessType.setText(netAccess);
        // An online_time of -100 hides the time label; getLastOnlineTime still runs and sets its
        // text.
        vh.lastConnectTime.setVisibility(devInfo.getOnline_time() == -100 ? View.GONE : View.VISIBLE);
        vh.lastConnectTime.setText(getLastOnlineTime(devInfo));

    }

    @Override
    public DevicesListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View devicesListView = mLayoutInflater.inflate(R.layout.new_item_device_list_view, parent, false);
        return new DevicesListViewHolder(devicesListView);
    }

    private String getLastOnlineTime(OlHostDev devInfo) {
        long onlineTime = devInfo.online_time;
        Calendar c = Calendar.getInstance();
        // online_time is in seconds, so it is multiplied by 1000 and subtracted from the reference
        // moment. For example, 5400 gives a time 90 minutes before the last refresh.
        c.setTimeInMillis(nowTimeInMillis - onlineTime * 1000);
        // Offline devices always get a date and clock time, such as 3/7 09:05; one is added
        // because Calendar.MONTH counts from 0.
        if (devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.OFFLINE) {
            //离线是时间。不是在线时间
            return c.get(Calendar.MONTH) + 1 + "/" + c.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(c.get(Calendar.MINUTE));
        }
        // More than two hours of online_time shows the same month/day hour:minute form as for
        // offline devices.
        if (onlineTime > 7200) {
            return c.get(Calendar.MONTH) + 1 + "/" + c.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(c.get(Calendar.MINUTE));
        } else if (onlineTime > 3600) {
            // Between one and two hours: an online device gets the date form, and any other state
            // gets only hour and minute through the timeformat string.
            return devInfo.state == CmdRouterListAResult.DevInfo.OnlineState.ONLINE ? c.get(Calendar.MONTH) + 1 + "/" + c.get(Calendar.DAY_OF_MONTH) + " " + formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)) + ":" + formatTimeNumber(c.get(Calendar.MINUTE)) : TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat, formatTimeNumber(c.get(Calendar.HOUR_OF_DAY)), formatTimeNumber(c.get(Calendar.MINUTE)));
        } else if (onlineTime > 300) {
            // Between 5 and 60 minutes the text shows whole minutes, such as 600 seconds giving
            // 10.
            return TenApplication.getApplication().getString(R.string.connectdevices_text_timeformat_min, onlineTime / 60);
        } else if (onlineTime > 0) {
            // From 1 to 300 seconds the "just" text is shown. Zero or a negative value, including
            // -100, gives an empty string.
            return TenApplication.getApplication().getString(R.string.connectdevices_text_just);
        } else {
            return "";
        }
    }

    /**
     * 格式化数字 如2格式为02
     */
    private String formatTimeNumber(int number) {
        // Pads single digits to two places for clock fields, so 2 becomes "02" and 12 stays "12".
        return number < 10 ? ("0" + number) : ("" + number);
    }


    protected class DevicesListViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.id_item_connect_devices_log) ImageView deviceLogo;
        @Bind(R.id.id_item_connect_devices_other_name) TextView otherName;
        @Bind(R.id.id_item_connect_devices_connect_type) TextView netAccessType;
        @Bind(R.id.id_item_devices_list_last_connected_time) TextView lastConnectTime;
        @Bind(R.id.id_item_connect_devices_down_rate) TextView downSpeed;
        @Bind(R.id.id_item_connect_devices_alias) TextView deviceName;
        @Bind(R.id.id_item_connect_devices_yourself_mac) ImageView yoursafeMac;

        public DevicesListViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields from itemView; this must happen here, because bindView uses
            // them right after the holder is created.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void update(ArrayList<OlHostDev> datas) {
        super.update(datas);

        //获取当前时间
        Calendar c = Calendar.getInstance();
        // Resets the reference moment so that elapsed times match when the new list arrived, not
        // when the adapter was built.
        nowTimeInMillis = c.getTimeInMillis();
    }

    @Override
    protected void click(DevicesListViewHolder holder) {
        // Only delegates to the base hook, which does nothing; row clicks still reach the listener
        // set on the base adapter.
        super.click(holder);
    }
}
