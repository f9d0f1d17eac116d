/*
 * Shows the hosts connected to the router in a pull-to-refresh list, with a count of online
 * devices, a link to the block list and a detail screen for each device. The presenter created in
 * initPresenter fetches the data and calls back into showHostList, showOnlineNum, showError and
 * the remark methods. Remarks are cached in the application object through mApp, so this screen
 * and the block-list screen read one shared list instead of fetching it each time.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSConnectDevices;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.ConnectDeviceListAdapter;
import com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames.DevBlackNamesActivity;
import com.lanrobex.router.app.activity.Anew.Mesh.MSOneDeviceInfo.OneDeviceInfoActivity;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class MSConnectDevicesActivity extends BaseActivity<MSConnectDevContract.msConnectDevPresenter>
		implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, MSConnectDevContract.msConnectDevView {
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.iv_gray_back)
	ImageView ivGrayBack;
	@Bind(R.id.tv_bar_menu)
	TextView tvBarMenu;
	@Bind(R.id.dev_black_name)
	ImageView devBlackName;
	@Bind(R.id.dev_refresh)
	SwipeRefreshLayout devRefresh;
	@Bind(R.id.dev_connect_list)
	RecyclerView devConnectList;

	@Bind(R.id.dev_tv_equipment_count)
	TextView devTvEquipmentCount;
	private ConnectDeviceListAdapter mDevListAdapter;
	private List<Onhosts.DevicMarks> remarks;
	private List<Onhosts.hostInfo> mHostInfos;
	/**
	 * True when the next onResume should fetch hosts; onPause sets it again, so every return to
	 * the foreground, the first one included, starts one fetch.
	 */
	private boolean isContinue = true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_activity_connect_devices);
		ButterKnife.bind(this);
		initValues();
		// The dialog stays up until showHostList or showError hides it.
		showLoadingDialog();
	}

	@Override
	protected void initPresenter() {
		presenter = new MSConnectDevPresent(this);
	}

	private void initValues() {
		// May be null when nothing is cached yet; showHostList relies on that null to decide
		// whether to request remarks.
		remarks = mApp.getMarksList();
		tvBarMenu.setVisibility(View.INVISIBLE);
		tvTitleName.setText(R.string.connect_dev_title);
		ivGrayBack.setOnClickListener(this);
		devBlackName.setOnClickListener(this);
		devRefresh.setOnRefreshListener(this);
		devRefresh.setColorSchemeResources(android.R.color.holo_blue_bright,
				android.R.color.holo_green_light, android.R.color.holo_orange_light,
				android.R.color.holo_red_light);
		// SwipeRefreshLayout takes this distance in pixels, so the length of pull needed varies
		// with screen density.
		devRefresh.setDistanceToTriggerSync(300);
		mDevListAdapter = new ConnectDeviceListAdapter(mContext);
		devConnectList.setLayoutManager(new LinearLayoutManager(mContext));
		devConnectList.setAdapter(mDevListAdapter);
		mDevListAdapter.upMarks(remarks);
		mDevListAdapter.setmItemClick(new ConnectDeviceListAdapter.RecyclerItemClick() {
			@Override
			public void onClick(View v, int postion) {
				// Positions index mHostInfos, the same list last passed to the adapter in
				// showHostList, so the tapped row and the host sent to the detail screen match.
				Onhosts.hostInfo hostInfo = mHostInfos.get(postion);
				Intent intent = new Intent(mContext, OneDeviceInfoActivity.class);
				intent.putExtra("INFO", hostInfo);
				startActivity(intent);
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		if (isContinue) {
			presenter.getHostList();
			isContinue = false;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		isContinue = true;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dev_black_name:
				toNextActivity(DevBlackNamesActivity.class);
				break;
			case R.id.iv_gray_back:
				finish();
				break;
		}
	}

	@Override
	public void onRefresh() {
		// The spinner is stopped by a fixed 3 s timer, not by the response: a slow reply lands
		// after the spinner is gone, and a fast one still leaves it spinning for the full 3 s.
		presenter.getHostList();
		Observable.timer(3, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						devRefresh.setRefreshing(false);
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {

					}
				});
	}

	@Override
	public void showHostList(List<Onhosts.hostInfo> hostList) {
		mHostInfos = hostList;
		// Views are not touched once the activity is finishing, since the reply can arrive after
		// the user has left.
		if (!this.isFinishing()) {
			mDevListAdapter.updata(hostList);
			// Null means no remark list was ever cached, so one is requested; otherwise the list
			// is read again from mApp in case it was replaced since this screen last read it.
			if (remarks == null) {
				presenter.getRemarks();
			} else {
				remarks = mApp.getMarksList();
				mDevListAdapter.upMarks(remarks);
			}
			hideLoadingDialog();
		}
	}

	@Override
	public void showError(int respCode) {
		hideLoadingDialog();
	}

	/**
	 * 在线设备数量
	 */
	@Override
	public void showOnlineNum(String num) {

		if (devTvEquipmentCount != null) {
			devTvEquipmentCount.setText(num);
		}
	}

	@Override
	public void showRemarks(List<Onhosts.DevicMarks> marks) {
		if (!this.isFinishing()) {
			// The received list is copied into a new ArrayList before it is shared with the
			// adapter and cached in mApp.
			remarks = new ArrayList<>();
			remarks.addAll(marks);
			mDevListAdapter.upMarks(remarks);
			mApp.setMarksList(remarks);
		}
	}

	@Override
	public void showRemarksFailed(int responseCode) {
		// Caching an empty list instead of leaving null sends later showHostList calls down the
		// cached branch, so a failed remark request is not retried on each refresh and devices are
		// shown without remarks.
		remarks = new ArrayList<>();
		mApp.setMarksList(remarks);
	}

	@Override
	public void setPresenter(MSConnectDevContract.msConnectDevPresenter persenter) {

	}

	@Override
	public void toNextActivity(Class activity) {
		Intent intent = new Intent(mContext, activity);
		startActivity(intent);
	}

	@Override
	public void ErrorHandle(int respcode) {

	}
}
