/*
 * Lets the user pick how long the guest network stays valid from a list of durations in seconds
 * passed in by the caller. onCreate reads the int array under "timeArray" and the current choice
 * under "time", and turns each value into a label through secToString. It shows the labels in a
 * list whose radio icon marks the entry equal to the current choice. Tapping an entry returns its
 * seconds as "time" with result code 1001 and closes the screen; the back button closes without a
 * result.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuestNetwork;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class GuestValidTimeActivity extends BaseActivity implements View.OnClickListener{
    private ListView mListView;
    private String[] timeArray = null;
    private int checked = 0;
    private int[] timeNumArr = null;
    private SongAdapter timeAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mesh_activity_guest_validtime);
        // Binding must come before initView, which uses the bound header and button fields.
        ButterKnife.bind(this);
        initView();
        mListView = (ListView) findViewById(R.id.mesh_guest_validtime_list);
        timeArray = getResources().getStringArray(R.array.guest_limit_time);
        timeLabelList = new ArrayList();
        Bundle bundle = getIntent().getExtras();
        // The caller must supply an extras bundle with an int array under timeArray, because the
        // loop below reads its length directly.
        timeNumArr = bundle.getIntArray("timeArray");
        checked = bundle.getInt("time");
        // One map per duration, holding its label under desc, so list position i matches
        // timeNumArr[i].
        for(int i = 0; i < timeNumArr.length; i++){
            timeLabelMap = new HashMap();
            timeLabelMap.put("desc", secToString(timeNumArr[i]));
            timeLabelList.add(timeLabelMap);
        }
        if (timeAdapter == null){
            timeAdapter = new SongAdapter(this,timeLabelList);
        } else {
            timeAdapter.notifyDataSetInvalidated();
        }
        mListView.setAdapter(timeAdapter);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // checked holds the seconds value, not the position, so it can be passed straight
                // back to the caller.
                checked = timeNumArr[position];
                timeAdapter.notifyDataSetInvalidated();
                Intent intent = new Intent();
                intent.putExtra("time",checked);
                setResult(1001, intent);
                finish();
            }
        });
    }

    private HashMap timeLabelMap;
    private ArrayList timeLabelList;

    @Override
    protected void initPresenter() {

    }

    @Bind(R.id.btn_back)
    ImageButton btnBack;
    @Bind(R.id.tv_save)
    TextView tvSave;
    @Bind(R.id.header_title)
    TextView headerTitle;

    private void initView(){
        headerTitle.setText(R.string.mesh_guest_valid_time);
        btnBack.setVisibility(View.VISIBLE);
        tvSave.setVisibility(View.GONE);
        btnBack.setOnClickListener(this);
        tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    private String secToString(int time) {
        String timeStr = null;
        // Zero or negative seconds mean no limit. Otherwise the value is shown in whole hours,
        // truncated: 7200 gives 120 minutes and 2 hours, 5400 gives 90 minutes and 1 hour, and
        // 1800 gives 30 minutes, which takes the first branch and shows 0 hours.
        if(time < 1){
            timeStr = getString(R.string.mesh_guest_always_validity);
        }else{
            int minute = time / 60;
            int hour;
            if (minute < 60) {
                hour = 0;
            } else {
                hour = minute / 60;
            }
            timeStr = getString(R.string.mesh_guest_hour, hour);
        }
        return timeStr;
    }


    class SongAdapter extends TimeAdapter<ArrayList>{
        private Context context;
        SongAdapter(Context c, ArrayList arrayList){
            super(arrayList);
            this.context = c;
        }
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // A new row is inflated only when no recycled view is offered; otherwise its
            // ViewHolder is taken from the tag, which avoids repeated findViewById lookups.
            if(convertView==null){
                convertView = LayoutInflater.from(context).inflate(R.layout.mesh_item_guest_valid_time, null);
                holder = new ViewHolder();
                holder.radioImageView = (ImageView) convertView.findViewById(R.id.mesh_item_guest_time_choose);
                holder.timeDescView = (TextView) convertView.findViewById(R.id.mesh_item_guest_time);
                convertView.setTag(holder);
                holder.radioImageView.setTag(position);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }

            // The radio icon is set on every call, recycled or not, by comparing the stored
            // seconds value with this row's value, so rows with equal values would all show as
            // checked.
            if (checked == timeNumArr[position]) {
                holder.radioImageView.setImageResource(R.mipmap.mesh_radio_checked);
            } else {
                holder.radioImageView.setImageResource(R.mipmap.mesh_radio_normal);
            }

            // Appending an empty string turns the stored label object into text.
            holder.timeDescView.setText(((HashMap) timeLabelList.get(position)).get("desc")+"");

            return convertView;
        }

    }

    class ViewHolder{
        ImageView radioImageView;
        TextView timeDescView;
    }
}
