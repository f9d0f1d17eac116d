/*
 * Shows connection details for one device: access type, online or offline duration, MAC and IP.
 * Data arrives through the three setters, called either by its own presenter, which onResume
 * starts, or by ConnectedOneDeviceSpeedFragment when this fragment is attached under the
 * "downInfo" tag. Each setter checks that the fragment is attached and its views are bound before
 * writing, so late calls are dropped.
 */
package com.lanrobex.router.app.activity.Anew.ConnectedOneDeviceInfo;

import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.app.util.ErrorHandle;
import com.lanrobex.router.app.view.CustomDialogPlus;

import java.util.ArrayList;
import java.util.Arrays;

public class ConnectedOneDeviceInfoFragment extends BaseFragment implements ConnectedOneDeviceInfoConstract.onDeviceInfoView {
    ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter;

    @Bind(R.id.id_connect_one_device_info_connect_type)
    TextView mConnectType;
    @Bind(R.id.id_connect_one_device_info_online_time)
    TextView mOnlineTime;
    @Bind(R.id.id_connect_one_device_info_mac)
    TextView deviceMac;
    @Bind(R.id.id_connect_one_device_info_ip)
    TextView deviceIP;
    @Bind(R.id.id_connect_one_device_info_online_time_item)
    RelativeLayout onlineTimeItem;
    @Bind(R.id.id_connect_one_device_ip_item)
    RelativeLayout ipItem;
    @Bind(R.id.id_connect_one_device_info_online_time_text)
    TextView timeDes;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_connected_one_device_info;

    }

    @Override
    public void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.start();
        }
    }

    @Override
    public void setConnectType(int type) {
        if (getActivity() == null) {
            return;
        }

        // Type -1 switches the duration label to its offline wording. Codes 0, 1, 10, 11, 12, 13
        // and -1 map to access-type strings, and any other code leaves the text empty.
        timeDes.setText(getResources().getString(type == -1 ? R.string.connected_one_device_info_tv_offline_time : R.string.connected_one_device_info_tv_online_time));
        String text = "";
        switch (type) {
            case 0:
                text = mApp.getString(R.string.connect_text_wiredaccess);

                break;
            case 1:
                text = mApp.getString(R.string.connect_text_wirelessacces);

                break;
            case 10:
                text = mApp.getString(R.string.connect_text_24gaccess);
                break;
            case 11:
                text = mApp.getString(R.string.connect_text_50gaccess);
                break;
            case 12:
                text = mApp.getString(R.string.connect_text_guestaccess24g);
                break;
            case 13:
                text = mApp.getString(R.string.connect_text_guestaccess_50);
                break;
            case -1:
                text = mApp.getString(R.string.connect_text_offlineaccess);
                break;
        }

        if (mConnectType != null && getActivity() != null && isAdded()) {
            mConnectType.setText(text);
        }
    }

    @Override
    public void setOnlineTime(int time) {
        if (mOnlineTime != null && getActivity() != null && isAdded()) {
            mOnlineTime.setText(initOnlineTimeFormat(formatTime(time)));
        }
    }

    /**
     * Splits seconds into days, hours and minutes and drops leftover seconds; for example, 93784
     * gives 1 day (86400), then 2 hours from the remaining 7384, then 3 minutes from the remaining
     * 184.
     */
    private ArrayList<Integer> formatTime(int allSeconds) {
        int day = allSeconds / (60 * 60 * 24);
        int hour = (allSeconds % (60 * 60 * 24)) / 3600;
        int min = ((allSeconds % (60 * 60 * 24)) % 3600) / 60;
        int seconds = (allSeconds % (60 * 60 * 24)) % 60;
        return new ArrayList<Integer>(Arrays.asList(day, hour, min));
    }

    /**
     * Picks the most detailed format the largest non-zero unit needs: days with hours and minutes,
     * hours with minutes, or minutes alone, so 59 seconds shows as 0 minutes.
     */
    private String initOnlineTimeFormat(ArrayList<Integer> times) {
        if (times.get(0) != 0) {
            return String.format(getResources().getString(R.string.connect_one_device_time_format_level_4), times.get(0), times.get(1), times.get(2));
        }
        if (times.get(1) != 0) {
            return String.format(getResources().getString(R.string.connect_one_device_time_format_level_3), times.get(1), times.get(2));
        }
        return String.format(getResources().getString(R.string.connect_one_device_time_format_level_2), times.get(2));
    }

    @Override
    public void setIPAndMac(String mac, String IP) {
        if (deviceMac != null && getActivity() != null && isAdded()) {
            // The MAC is shown upper-cased and must be non-null; only deviceMac is checked before
            // deviceIP is written.
            deviceMac.setText(mac.toUpperCase());
            deviceIP.setText(IP);
        }
    }

    @Override
    public void ErrorHandle(int errorcode) {
        // Codes the shared handler consumes stop here, and of the rest only 9004 and 9018 open the
        // login dialog.
        if (ErrorHandle.handleRespCode(getActivity(), errorcode)) {
            return;
        }
        switch (errorcode) {
            case 9004:
            case 9018:
                CustomDialogPlus.showOtherLoginDialog(mContext);
                break;
        }
    }

    @Override
    public void setPresenter(ConnectedOneDeviceInfoConstract.OneDeviceInfoPresente presenter) {
        this.presenter = presenter;
    }

    @Override
    public void toNextActivity(Class NextActivity) {

    }
}
