/*
 * Talks to the router for the block-list screen through mRequestService, inherited from BaseModel,
 * and reports each outcome to the view given to the constructor. Every request answers
 * asynchronously through an ICompletionListener, and a reply without the expected data becomes an
 * error call that carries the protocol number. deleteDev never reports to the view directly: it
 * chains into getBlackList, so the view learns the result of an upload as a fresh list or an
 * error.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MSDevBlackNames;

import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2002Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal2100Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Macfilter;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Onhosts;

import java.util.List;

public class BlackNamesPresenter extends BaseModel implements BlackNamesContract.blackPresenter {
	BlackNamesContract.blackView mView;

	public BlackNamesPresenter(BlackNamesContract.blackView mView) {
		this.mView = mView;
	}

	@Override
	public void start() {

	}

	@Override
	public void pause() {

	}

	@Override
	public void getRemarks() {
		mRequestService.GetRemarklist(new ICompletionListener() {
			private List<Onhosts.DevicMarks> marksList;

			@Override
			public void onSuccess(BaseResult result) {
				// The cast requires GetRemarklist to complete with a Protocal2002Parser; any other
				// result type throws ClassCastException here.
				Protocal2002Parser protocal2002Parser = (Protocal2002Parser) result;
				Onhosts.DeviceMarkList markList = protocal2002Parser.getDeviceMarkList();
				// A missing mark list is reported with code 2002 instead of showRemarks.
				if (markList != null) {
					marksList = markList.getMarksList();
					mView.showRemarks(marksList);
				} else {
					mView.showRemarkError(2002);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				mView.showRemarkError(responseCode);
			}
		});
	}

	@Override
	public void deleteDev(Macfilter.mf_lists rule_list) {
		//封装需要保存过来的数据，上传至路由器
		mRequestService.SetMacfilter(rule_list, new ICompletionListener() {
			@Override
			public void onSuccess(BaseResult result) {
				// Reading the list again makes the view show what the router now returns instead
				// of assuming the upload took effect.
				getBlackList();
			}

			@Override
			public void onFailure(int responseCode) {
				// The router kept its list: it is fetched again, which also hides the save dialog.
				getBlackList();
			}
		});
	}

	@Override
	public void getBlackList() {
		mRequestService.GetMacfilter(new ICompletionListener() {
			private List<Macfilter.mf_rule> rulesList;

			@Override
			public void onSuccess(BaseResult result) {
				Protocal2100Parser protocal2100Parser = (Protocal2100Parser) result;
				Macfilter.mf_lists mf_lists = protocal2100Parser.getMf_lists();
				// Both a missing list message and a missing rule list count as a failed read and
				// are reported as 2100, so showBlackList is only called with a non-null list.
				if (mf_lists != null) {
					rulesList = mf_lists.getRulesList();
					if (rulesList != null) {
						mView.showBlackList(rulesList);
					} else {
						mView.showError(2100);
					}
				} else {
					mView.showError(2100);
				}
			}

			@Override
			public void onFailure(int responseCode) {
				mView.showError(responseCode);
			}
		});
	}
}
