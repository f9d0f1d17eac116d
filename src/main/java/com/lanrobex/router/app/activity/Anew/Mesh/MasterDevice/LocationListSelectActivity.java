/*
 * Lets the user pick a location name for the node whose serial number comes in the "SN" extra. The
 * names come from a string-array resource, and the entry equal to the "Select" extra is
 * preselected. Tapping the last entry opens LocationSettingActivity for the same node and closes
 * this screen. Any other tap highlights that row, shows a saving popup and sends SetNodeLocation
 * with the row's text. The screen closes 1300 ms after a successful save and stays open on
 * failure.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MasterDevice;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.LocationListAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.PopUtil;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class LocationListSelectActivity extends BaseActivity implements View.OnClickListener, AdapterView.OnItemClickListener {


    @Bind(R.id.iv_gray_back)
    ImageView ivGrayBack;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.tv_bar_menu)
    TextView tvBarMenu;
    @Bind(R.id.lv_location_list)
    ListView mLocationList;


    private String mCheckedRoom = "";
    private String location = "";
    private String sn = "";
    /**
     * Index of the preselected entry, or -1 when no list name matches the "Select" extra.
     */
    private int selecte = -1;
    private LocationListAdapter mListAdapter;
    private List<String> mNameList;

    private Node.NodeLocation nodeLocation;


    @Override
    protected void initPresenter() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ms_activity_location_list_select);
        ButterKnife.bind(this);
        initValues();
    }

    private void initValues() {
        sn = getIntent().getStringExtra("SN");
        location = getIntent().getStringExtra("Select");

        tvTitleName.setText(R.string.location_set_group_selecte_title);
        tvBarMenu.setVisibility(View.INVISIBLE);
        ivGrayBack.setOnClickListener(this);
        mLocationList.setOnItemClickListener(this);
        mNameList = new ArrayList<String>();
        mNameList.addAll(Arrays.asList(getResources().getStringArray(R.array.mesh_location_list)));

        // The loop stops at the first match; every non-matching name before it resets selecte to
        // -1. If location equals the third name, selecte ends at 2. If nothing matches, or the
        // extra is absent, it stays -1.
        for (String s : mNameList) {
            if (s.equals(location)) {
                selecte = mNameList.indexOf(location);
                break;
            }
            selecte = -1;
        }


        mListAdapter = new LocationListAdapter(mNameList, mContext);
        mLocationList.setAdapter(mListAdapter);
        mListAdapter.setSelected(selecte);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_gray_back:
                finish();
                break;
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The name to save is read from the tapped row's text view, so each row layout must
        // contain location_list_item_name.
        TextView tv= (TextView) view.findViewById(R.id.location_list_item_name);
        mCheckedRoom=tv.getText().toString();

        // the last entry opens the custom location screen
        if (position == mNameList.size() - 1) {
            Intent intent = new Intent(mContext, LocationSettingActivity.class);
            intent.putExtra("SN", sn);
            startActivity(intent);
            finish();
        } else {
            mListAdapter.setSelected(position);
            // Invalidating the data set redraws every row, so the old highlight is cleared and the
            // new one is shown.
            mListAdapter.notifyDataSetInvalidated();
            PopUtil.showSavePop(mContext,getWindow().getDecorView(),R.string.normal_pop_saving);
            submit();
        }

    }

    private void submit() {
        nodeLocation=Node.NodeLocation.newBuilder().setSerialNum(sn).setLocation(mCheckedRoom)
                .setTimestamp(System.currentTimeMillis()).build();

        mRequestService.SetNodeLocation(this.nodeLocation, new ICompletionListener() {
            @Override
            public void onSuccess(BaseResult result) {
                PopUtil.hideSavePop(true,R.string.normal_pop_save_success);
                // Success closes the screen after a delay rather than at once.
                delayFinish();
            }

            @Override
            public void onFailure(int responseCode) {
                // On failure the screen stays open, and the tapped row remains highlighted even
                // though the location was not saved.
                PopUtil.hideSavePop();
                CustomToast.ShowCustomToast(R.string.mesh_toast_fialed);
            }
        });
    }

    private void delayFinish() {
        // The finish call runs on the main thread once the 1300 ms timer fires.
        Observable.timer(1300, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<Long>() {
            @Override
            public void call(Long aLong) {
                finish();
            }
        });
    }


}
