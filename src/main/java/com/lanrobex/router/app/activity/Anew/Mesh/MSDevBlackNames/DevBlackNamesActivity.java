/*
 * Lists the MAC filter rules read from the router and lets the user delete one rule or all of
 * them. Loading starts in initValues through the presenter, and showBlackList or showError ends
 * it. A deletion builds a new complete rule list without the removed entries and hands it to the
 * presenter, which uploads it and then reads the list back, so the screen redraws only from what
 * the router returns. Device remarks come from the mApp cache or, when nothing is cached, from a
 * request made as a list arrives.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.Mesh.Adapter.DevBlackNameAdapter;
import com.lanrobex.router.app.activity.Anew.base.BaseActivity;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.ArrayList;
import java.util.List;

public class DevBlackNamesActivity extends BaseActivity<BlackNamesContract.blackPresenter>
		implements View.OnClickListener, BlackNamesContract.blackView {
	@Bind(R.id.tv_title_name)
	TextView tvTitleName;
	@Bind(R.id.iv_gray_back)
	ImageView ivGrayBack;
	@Bind(R.id.tv_bar_menu)
	TextView tvBarMenu;
	@Bind(R.id.dev_black_list)
	RecyclerView mBlackList;
	@Bind(R.id.dev_black_list_remove_all)
	Button mRemoveAll;
	@Bind(R.id.dev_black_list_layout)
	LinearLayout mListLayout;
	@Bind(R.id.empty_layout)
	LinearLayout emptyLayout;
	private DevBlackNameAdapter mBlackNameAdapter;
	private List<Macfilter.mf_rule> mRules;
	private List<Onhosts.DevicMarks> mMarks;
	private Macfilter.mf_lists mfLists;
	private List<Macfilter.mf_rule> ruleList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ms_activity_dev_black_names);
		ButterKnife.bind(this);
		initValues();
	}

	private void initValues() {
		showLoadingDialog();
		// presenter must already be assigned by initPresenter when this runs.
		presenter.getBlackList();
		mMarks = mApp.getMarksList();
		tvTitleName.setText(R.string.dev_black_title);
		tvBarMenu.setVisibility(View.INVISIBLE);
		ivGrayBack.setOnClickListener(this);
		mRemoveAll.setOnClickListener(this);
		mBlackList.setLayoutManager(new LinearLayoutManager(mContext));
		// mRules is still null at this point; showBlackList hands the rules to the adapter through
		// upData once they arrive.
		mBlackNameAdapter = new DevBlackNameAdapter(mContext, mRules);
		mBlackList.setAdapter(mBlackNameAdapter);
		mBlackNameAdapter.setmButtonClick(new DevBlackNameAdapter.RecyclerButtonClick() {
			@Override
			public void itemBtnClick(View v, int postion) {
				// A copy is edited so that mRules keeps matching the adapter until the router's
				// answer replaces it. Example: with rules [A, B, C], a tap at position 1 uploads
				// [A, C].
				ruleList = new ArrayList<>();
				ruleList.addAll(mRules);
				ruleList.remove(postion);
				upLoadBlackList();
			}
		});
	}

	@Override
	protected void initPresenter() {
		presenter = new BlackNamesPresenter(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.dev_black_list_remove_all:
				// An empty list uploads a filter with no rules, clearing every entry in one
				// request.
				ruleList = new ArrayList<>();
				upLoadBlackList();
				break;
			case R.id.iv_gray_back:
				finish();
				break;
		}
	}

	private void upLoadBlackList() {
		// The save dialog is hidden by showBlackList or showError when the presenter's follow-up
		// read completes.
		showSaveDialog();
		//封装要上传至路由器的数据
		mfLists = Macfilter.mf_lists.newBuilder().addAllRules(ruleList)
				.setTimestamp(System.currentTimeMillis()).setMode(0).build();
		presenter.deleteDev(mfLists);
	}

	@Override
	public void showRemarks(List<Onhosts.DevicMarks> marks) {
		mMarks = marks;
		if (!this.isFinishing()) {
			mBlackNameAdapter.setMarks(mMarks);
		}
	}

	@Override
	public void showBlackList(List<Macfilter.mf_rule> rule_list) {
		mRules = rule_list;
		if (!this.isFinishing()) {
			// The list and empty layouts are switched as a pair so that exactly one is visible; an
			// empty rule list shows the empty layout.
			if (mRules.size() > 0) {
				mListLayout.setVisibility(View.VISIBLE);
				emptyLayout.setVisibility(View.GONE);
			} else {
				emptyLayout.setVisibility(View.VISIBLE);
				mListLayout.setVisibility(View.GONE);
			}
			// Both dialogs are hidden because this method runs after the first load and after
			// every upload.
			hideLoadingDialog();
			hideSaveDialog();
			mBlackNameAdapter.upData(mRules);

			//获取备注信息
			if (mMarks == null) {
				// Remarks are fetched only while none are held; showRemarks keeps them in mMarks
				// but does not store them in mApp, so the cache is not filled from this screen.
				presenter.getRemarks();
			} else {
				mBlackNameAdapter.setMarks(mMarks);
			}
		}
	}

	@Override
	public void showError(int code) {
		// A failed read shows the empty layout, so it looks the same as an empty list.
		emptyLayout.setVisibility(View.VISIBLE);
		mListLayout.setVisibility(View.GONE);
		hideLoadingDialog();
		hideSaveDialog();
	}

	@Override
	public void showRemarkError(int code) {

	}

	@Override
	public void setPresenter(BlackNamesContract.blackPresenter persenter) {

	}

	@Override
	public void toNextActivity(Class Activity) {

	}

	@Override
	public void ErrorHandle(int respcode) {

	}
}
