/*
 * Sends a WAN configuration, then polls WAN diagnostics on a 3-second timer until the link reports
 * connected, an error occurs or a retry limit runs out. Once connected, it polls mesh ID info on a
 * 3-second interval. When both the ID and password come back non-empty, polling stops and the ID
 * goes to the view. The three counters are shared across these callbacks, and resetCount clears
 * them and hides the popup on each failing or exhausted path. Calls must run in the order
 * submitWanCfg, getWanDiag, retryGetMeshId, getMeshId.
 */
package com.lanrobex.router.app.activity.Anew.Mesh.MeshGuide.GuideRussia;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1605Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal1804Parser;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.BasicInfo;
import com.lanrobex.router.network.net.data.protocal.localprotobuf.Wan;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class GuideRussiaPresenter extends BaseModel implements GuideRussiaContract.guideRussiaPresenter {
	GuideRussiaContract.guideRussiaView mView;

	private int mGetMeshIdSum = 0;
	private int mCheckWanDiagSum = 0;
	private int mIgnoreCount = 0; //忽略返回错误次数
	/**
	 * Holds the running mesh-ID interval so both the tick limit and a successful lookup can cancel
	 * it.
	 */
	private Subscription subscribe;

	private Wan.MESH_CONN_ERR errcode;
	private Wan.MESH_CONN_STA mStatus;

	public GuideRussiaPresenter(GuideRussiaContract.guideRussiaView mView) {
		this.mView = mView;
	}

	@Override
	public void start() {

	}

	@Override
	public void pause() {

	}

	/***************************
	 * 网络处理
	 ************************************/
	private void resetCount() {//重置所有的初始标志
		// Clearing the counters here means a later submitWanCfg starts with full retry budgets
		// instead of inheriting used-up ones.
		mGetMeshIdSum = 0;
		mCheckWanDiagSum = 0;
		mIgnoreCount = 0;
		mView.hidePopwindow();
	}

	private void retryWanDiag() {//隔三秒再次请求
		// A one-shot delay; the error callback also calls getWanDiag, so polling continues even if
		// the timer fails.
		Observable.timer(3, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Action1<Long>() {
					@Override
					public void call(Long aLong) {
						getWanDiag();
					}
				}, new Action1<Throwable>() {
					@Override
					public void call(Throwable throwable) {
						getWanDiag();
					}
				});
	}

	private void retryGetMeshId() {//每隔3秒再次请求获取meshID  请求8次
		// The first tick fires after 3 seconds. Ticks 1 to 8 call getMeshId with the count at 0 to
		// 7, and tick 9 sees 8, then cancels and resets, roughly 27 seconds in all.
		subscribe = Observable.interval(3, TimeUnit.SECONDS)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Subscriber<Long>() {
					@Override
					public void onCompleted() {

					}

					@Override
					public void onError(Throwable e) {

					}

					@Override
					public void onNext(Long aLong) {
						if (mGetMeshIdSum < 8) {
							getMeshId();
							mGetMeshIdSum++;
						} else {
							if (subscribe != null && !subscribe.isUnsubscribed()) {
								subscribe.unsubscribe();
							}
							resetCount();
						}
					}
				});
	}

	@Override
	public void submitWanCfg(Wan.WanCfg wanCfg) {
		mRequestService.SetWanCfg(wanCfg, new ICompletionListener() {
			@Override
			public void onSuccess(BaseResult baseResult) {
				// Diagnostics are only polled after the device accepts the configuration.
				getWanDiag();
			}

			@Override
			public void onFailure(int i) {
				CustomToast.ShowCustomToast(R.string.usb_tip_operation_failed);
				mView.hidePopwindow();
			}
		});
	}

	private void getWanDiag() {
		mRequestService.GetWanDiag(new ICompletionListener() {
			@Override
			public void onSuccess(BaseResult baseResult) {
				// The cast expects GetWanDiag to deliver a Protocal1804Parser; any other result
				// type throws ClassCastException.
				Protocal1804Parser mParser = (Protocal1804Parser) baseResult;
				// Only the first diagnostic entry is inspected.
				Wan.WanDiag mWanDiags = mParser.getnWanDiag().getDiags(0);
				mStatus = mWanDiags.getStatus();
				errcode = mWanDiags.getErrcode();
				// Auth errors reset counters and hide the popup before being shown.
				if (errcode == Wan.MESH_CONN_ERR.AUTH_ERROR) {
					resetCount();
					mView.isErrorVisible(0);
				} else if (errcode == Wan.MESH_CONN_ERR.SERVER_ERROR || errcode == Wan.MESH_CONN_ERR.NORESP) {
					// Counts 0 to 4 each schedule a retry, so the sixth server or no-response
					// error reports a server fault.
					if (mIgnoreCount < 5) {
						retryWanDiag();
						mIgnoreCount++;
					} else {
						resetCount();
						//服务器错误
						mView.showTroubleType(Wan.MESH_CONN_ERR.SERVER_ERROR.ordinal(), -1);
					}
				} else {
					// The link status is checked only when the error code is none of the three
					// handled above.
					switch (mStatus) {
						case CONNECTED:
							retryGetMeshId();
							break;
						case UNPLUGED:
							resetCount();
							//网线未插入
							mView.showTroubleType(0, 0);
							break;
						case DIALING:
						case DISCONNECT:
						case CONNECTING:
							// Allows ten 3-second retries, about 30 seconds, before reporting no
							// connection.
							if (mCheckWanDiagSum < 10) {
								retryWanDiag();
								mCheckWanDiagSum++;
							} else {
								resetCount();
								//无线未连接
								mView.showTroubleType(0, 3);
							}
							break;
						default:
							resetCount();
							break;
					}
				}
			}

			@Override
			public void onFailure(int i) {
				resetCount();
			}
		});
	}

	public void getMeshId(){
		LogUtil.i("---------", "正在获取meshId");
		mRequestService.GetMeshIdInfo(new ICompletionListener() {// 获取MeshID
			@Override
			public void onSuccess(BaseResult result) {
				Protocal1605Parser mParser = (Protocal1605Parser) result;
				BasicInfo.MeshIdInfo mMeshIdInfo = mParser.getMeshIdInfo();
				String meshId = mMeshIdInfo.getMeshId();
				// The ID and password must both be non-empty; otherwise the interval keeps polling
				// until its tick limit.
				if (meshId.length() > 0 && mMeshIdInfo.getMeshPwd().length() > 0) {
					if (subscribe != null && !subscribe.isUnsubscribed()) {
						subscribe.unsubscribe();
					}
					mView.showNextStep(meshId);
				}
			}

			@Override
			public void onFailure(int responseCode) {

			}
		});
	}
}
