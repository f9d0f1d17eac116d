/*
 * Shows one connected device's header, image, optional band label and how long it has been online.
 * The title, image resource, access type and MAC come from the hosting activity's intent. After
 * the views are set up, the online-host list is requested and the entry whose MAC matches is
 * found. That entry's online seconds are split into days, hours and minutes for three text fields.
 */
package com.lanrobex.router.app.activity.Anew.ParentControlUpFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.annotation.Nullable;

import butterknife.Bind;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseFragment;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.OlHostDev;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1000Parser;

import java.util.ArrayList;
import java.util.Arrays;

public class ParentControlUpFragment extends BaseFragment {


    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.header_title)
    TextView headerTitle;
    @Bind(R.id.id_parent_control_device_image)
    ImageView mDeviceImage;
    @Bind(R.id.id_id_parent_control_time_hour_display)
    TextView mTimeHourDisplay;
    @Bind(R.id.id_id_parent_control_time_day_unit)
    TextView mDayUnit;
    @Bind(R.id.id_id_parent_control_time_hour_unit)
    TextView mHourUnit;    @Bind(R.id.id_parent_control_access_type)
    TextView typeText;

    @Bind(R.id.id_id_parent_control_time_day_display)
    TextView mTimeDayDisplay;
    @Bind(R.id.id_id_parent_control_time_minute_display)
    TextView mTimeMinuteDisplay;

    @Bind(R.id.id_device_one_up_view)
    LinearLayout upView;
    /**
     * MAC taken from the intent's "mac" extra, compared with each online host to pick the device
     * whose time is shown.
     */
    String deviceMac;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_parent_control_up;
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before the base class builds the view, so it is already set when onActivityCreated
        // starts the request.
        deviceMac = getActivity().getIntent().getStringExtra("mac");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        btnBack.setOnClickListener(view -> getActivity().onBackPressed());
        headerTitle.setText(getActivity().getIntent().getStringExtra("title"));
        mDeviceImage.setImageResource(getActivity().getIntent().getIntExtra("imageId", 0));
        int accessType = getActivity().getIntent().getIntExtra("accessType" , 0);
        // Access type 10 is labelled 2.4G and 11 is labelled 5G; any other value leaves the label
        // as the layout declares it.
        if(accessType == 10 || accessType == 11){
            typeText.setVisibility(View.VISIBLE);
            typeText.setText(accessType == 10 ? "2.4G" : "5G");
        }
        getOnlineTime();
    }

    /**
     * Converts seconds online into [days, hours, minutes], dropping the leftover seconds; e.g.
     * 90061 gives days 1, remainder 3661, hours 1, minutes 1.
     */
    private ArrayList<Integer> formatTime(int time){
        // day hour minute second
        int[] temp = new int[5];
        temp[0] = time/ 86400;
        temp[1] = time % 86400;
        temp[2] = temp[1] / 3600;
        temp[3] = (temp[1] % 3600)/60;
        temp[4] = temp[1] % 60;
        return new ArrayList<Integer>(Arrays.asList(temp[0], temp[2], temp[3]));
    }

    private void getOnlineTime() {
        mRequestService.getOlHosts(new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                Protocal1000Parser parser = (Protocal1000Parser) result;
                // Only the first host with an equal MAC is used; with no match nothing is updated,
                // and a failed request is ignored as well.
                for(OlHostDev olHostDev : parser.olHostDevArray){
                    if(olHostDev.getMac().equals(deviceMac)){
                        setmTimeDisplay(formatTime(olHostDev.getOnline_time()));
                        break;
                    }
                }
            }

            @Override
            public void onFailure(int errorCode) {

            }
        });

    }

    public void setmTimeDisplay(ArrayList<Integer> time) {

        // The response can arrive while the bound views are null, so the update is skipped then.
        if (mDayUnit == null) {
            return;
        }
        // Zero days or hours hides that unit and blanks its number, while minutes are always
        // shown, so 0 days, 0 hours, 5 minutes reads as just the minute value.
        mDayUnit.setVisibility(time.get(0) == 0 ? View.GONE : View.VISIBLE);
        mTimeDayDisplay.setText(time.get(0) == 0 ? "" : "" + String.valueOf(time.get(0)));
        mHourUnit.setVisibility(time.get(1) == 0 ? View.GONE : View.VISIBLE);
        mTimeHourDisplay.setText(time.get(1) == 0 ? "" : "" + String.valueOf(time.get(1)));
        mTimeMinuteDisplay.setText("" + String.valueOf(time.get(2)));

    }

}
