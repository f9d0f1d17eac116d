/*
 * Runs the main screen's router connection flow and reports each outcome to the view. Each request
 * finishes through asynchronous callbacks, so the next step starts only from a callback. `start`
 * may call `initConnectRouter`, which fetches the router's basic info and checks it against the
 * last managed SN and mesh id kept in shared preferences. The checks lead to the mesh screen, to a
 * mode warning, to a login, or straight to `initSetupWizard`. `initSetupWizard` then stores the
 * current SN and mesh id as the new "last managed" values for the next connection check.
 */
package com.lanrobex.router.app.activity.Anew.Main;

import android.text.TextUtils;
import android.view.View;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.ConnectErrTips.SetGuideConfigureEffectFragment;
import com.lanrobex.router.app.activity.Anew.Mesh.MeshUtils.MainPresenterUtils;
import com.lanrobex.router.app.activity.Anew.base.BaseModel;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.util.LogUtil;
import com.lanrobex.router.app.util.SharedPreferencesUtils;
import com.lanrobex.router.app.util.Utils;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.network.net.CommonKeyValue;
import com.lanrobex.router.network.net.Constants;
import com.lanrobex.router.network.net.NetWorkUtils;
import com.lanrobex.router.network.net.data.ICompletionListener;
import com.lanrobex.router.network.net.data.protocal.BaseResult;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0100Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0402Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0501Parser;
import com.lanrobex.router.network.net.data.protocal.body.Protocal0601Parser;

public class MainPresenter extends BaseModel implements MainContract.mainPresenter {

	private MainContract.mainView mView;

	/**
	 * Holds a default title from resources until `setSsid` gets the router's first Wi-Fi SSID;
	 * `getSsid` returns whichever value is current.
	 */
	private String ssid = mApp.getResources().getString(R.string.main_tenda_route_title);

	public MainPresenter(MainContract.mainView mView) {
		this.mView = mView;
	}

	@Override
	public void start() {
		// An empty "restart" flag means no restart is pending. A non-empty flag shows the
		// reconnect prompt instead and is then cleared, so the prompt appears once per flag.
		if (SharedPreferencesUtils.getSharedPrefrences("SettingGuide", "restart").equals("")) {
			if (SetGuideConfigureEffectFragment.isCompleteAutoConnected)
				initConnectRouter();
		} else {
			mView.showTryConnectWifi();
			SharedPreferencesUtils.saveSharedPrefrences("SettingGuide", "restart", "");
		}
	}

	@Override
	public void pause() {
		mView.dissmissTips();
	}

	/**
	 * `startTime` is set when a basic-info request is sent, and `successTime` when any response
	 * succeeds; `onFailure` compares the two.
	 */
	long startTime = 0;
	long successTime = 0;

	@Override
	public void initConnectRouter() {
		// These values come from the last `initSetupWizard` run; they are empty before any router
		// has been managed.
		String lastSn = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey);
		String lastMeshId = SharedPreferencesUtils.getSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey);
		if (Utils.isNetworkAvailable(TenApplication.getApplication())) {
			startTime = System.currentTimeMillis();
			mRequestService.getSysBaisicInfo(new ICompletionListener() {
				@Override
				public void onSuccess(BaseResult baseResult) {
					successTime = System.currentTimeMillis();
					Protocal0100Parser basicInfo = (Protocal0100Parser) baseResult;
					LogUtil.d("jiang", "lastSn2 = " + lastSn +
							" sn2 = " + basicInfo.sn +
							" lastMeshId2 = " + lastMeshId +
							" MeshId2 = " + basicInfo.mesh_id);
					// The router is accepted if any one of these holds: nothing was managed
					// before, the SN matches the stored one or the cached one, or both share the
					// stored mesh id. Otherwise the view treats the router as a different one.
					if (TextUtils.isEmpty(lastSn)
							|| basicInfo.sn.equals(lastSn)
							|| basicInfo.sn.equals(mApp.getBasicInfo().sn)
							|| (!TextUtils.isEmpty(lastMeshId) && lastMeshId.equals(basicInfo.mesh_id))) {
						mApp.setBasicInfo(basicInfo);
						if (Utils.isMeshDevices(basicInfo)) {
							mView.goToMeshMain(0);
						} else {
							mView.refreshToolBox();
							setSsid();
							LogUtil.e("basicInfo.dev_mode", "sn = " + basicInfo.sn + " dev_mode=" + basicInfo.dev_mode + " wifi_mode=" + basicInfo.wifi_mode);
							// Only Wi-Fi mode 0 with a device mode other than 1 counts as router
							// mode. For example, `dev_mode` 0 with `wifi_mode` 0 goes on to
							// connect, while `dev_mode` 1 takes the warning branch.
							if (basicInfo.wifi_mode == 0
									&& basicInfo.dev_mode != 1) {  //Router模式
								// On a link other than local, the password status is only stored
								// and the setup wizard starts without a login. On a local link,
								// `initLogin` signs in first.
								if (!NetWorkUtils.getmLinkType().equals(Constants.LinkType.LOCAL_LINK)) {
									mRequestService.requestPwdSta(new ICompletionListener() {
										@Override
										public void onSuccess(BaseResult baseResult) {
											Protocal0402Parser isNone = (Protocal0402Parser) baseResult;
											mApp.setPwdIsNone(isNone.is_none);
										}

										@Override
										public void onFailure(int errorCode) {
											mView.ErrorHandle(errorCode);

										}
									});
									initSetupWizard();
								} else {
									initLogin(basicInfo.sn);
								}

							} else {//任一非Router模式退出管理
								String tip = "";
								// Device mode 1 sets the AP tip first, but Wi-Fi modes 1–3 replace
								// it. For example, `dev_mode` 1 with `wifi_mode` 2 shows the
								// client-AP tip. Any other `wifi_mode` keeps the AP tip, or an
								// empty string.
								if (basicInfo.dev_mode == 1)
									tip = TenApplication.getApplication().getString(R.string.toolbox_errtip_ap);
								switch (basicInfo.wifi_mode) {
									case 0:
										break;
									case 1:
										tip = TenApplication.getApplication().getString(R.string.toolbox_errtip_wds);
										break;
									case 2:
										tip = TenApplication.getApplication().getString(R.string.toolbox_errtip_clientap);
										break;
									case 3:
										tip = TenApplication.getApplication().getString(R.string.toolbox_errtip_wisp);
										break;
								}
								mView.showBridgeModeTips(tip);
							}

						}

					} else {//路由SN有改变
						mView.showRouterOfflineTips();
					}
				}

				@Override
				public void onFailure(int errorCode) {
					// If a success has arrived since this request was sent, the failure is
					// dropped, so a late error does not replace a screen that already loaded.
					if (successTime > startTime) {
						LogUtil.d("jiang", "old successTime > " + "startTime");
						return;
					}
					mView.ErrorHandle(errorCode);
					connectError(lastSn);
				}
			});
		} else {
			connectError(lastSn);
		}
	}

	/**
	 * With no stored SN the user has never managed a router, so "no devices" is shown instead of
	 * "offline".
	 */
	private void connectError(String lastSn) {
		if (TextUtils.isEmpty(lastSn)) {
			mView.showNodevices();
		} else {
			mView.showRouterOfflineTips();
		}
	}

	private void setSsid() {
		mRequestService.getWifiBasic(new ICompletionListener() {

			@Override
			public void onSuccess(BaseResult baseResult) {
				try {
					Protocal0501Parser protocal0501Parser = (Protocal0501Parser) baseResult;
					// Exactly two entries mean a second band is present. For example, a length of
					// 2 sets `HAS_5G` to true, and the first entry's SSID is shown.
					Constants.HAS_5G = protocal0501Parser.wifiDetail.length == 2;
					ssid = protocal0501Parser.wifiDetail[0].ssid;
					mApp.setmSsid(ssid);
					mView.updateSsid(ssid);
				} catch (ClassCastException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onFailure(int responseCode) {
				mView.ErrorHandle(responseCode);
			}
		});
	}

	private void initLogin(final String sn) {
		mRequestService.requestPwdSta(new ICompletionListener() {
			@Override
			public void onSuccess(BaseResult baseResult) {
				Protocal0402Parser isNone = (Protocal0402Parser) baseResult;
				mApp.setPwdIsNone(isNone.is_none);
				// If no password is set (`is_none` 1), the saved password for this SN is cleared
				// and the login uses an empty string. Otherwise the password saved under this SN
				// is used, or an empty string if none was saved.
				if (isNone.is_none == 1) {
					SharedPreferencesUtils.saveSharedPrefrences("login", sn, "");
					loginRoute("");
				} else {
					loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
				}

			}

			@Override
			public void onFailure(int errorCode) {
				// If the status request fails, the login still goes ahead with the saved password.
				loginRoute(SharedPreferencesUtils.getSharedPrefrences("login", sn));
				mView.ErrorHandle(errorCode);
			}

		});
	}

	@Override
	public void loginRoute(String pwd) {
		// The login always uses the fixed user name "admin".
		mRequestService.requestLoginRouter("admin", pwd, new ICompletionListener() {

			@Override
			public void onSuccess(BaseResult baseResult) {
				if (mView.getLoginDialogVisibile()) {
					mView.dissmissLoginDialog();
				}
				initSetupWizard();
				MainPresenterUtils.getInstence().autoBindNewRouter();
				// On success, the password is saved under the SN currently cached in the
				// application; `initLogin` reads it back next time.
				SharedPreferencesUtils.saveSharedPrefrences("login", mApp.getBasicInfo().sn, pwd);
				SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", pwd);

			}

			@Override
			public void onFailure(int errorCode) {
				// A failed login clears the second saved password. A visible dialog means the user
				// typed the password, so the toast reports it as wrong; otherwise the no-login
				// tips are shown.
				SharedPreferencesUtils.saveSharedPrefrences("usblogin", "pwd", "");
				mView.ErrorHandle(errorCode);
				if (mView.getLoginDialogVisibile()) {
					CustomToast.ShowCustomToast(R.string.login_password_error);
				} else {
					mView.showNoLoginRouterTips();
				}
			}
		});
	}

	@Override
	public String getSsid() {
		return ssid;
	}

	public void initSetupWizard() {
		// A blank parser is stored when none is cached, so the SN, mesh id and `guide_done` reads
		// below have an object to read from.
		if (mApp.getBasicInfo() == null)
			mApp.setBasicInfo(new Protocal0100Parser());

		SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageSnkey, mApp.getBasicInfo().sn);
		SharedPreferencesUtils.saveSharedPrefrences(CommonKeyValue.ManageSnDir, CommonKeyValue.lastManageMeshIdkey, mApp.getBasicInfo().mesh_id);

		mView.isShowRadioGroup(View.VISIBLE);
		// A `guide_done` of 0 means the router has not finished its setup guide. The wizard tip is
		// then driven by the first WAN entry: a state of 0 passes true, and a failed request
		// passes false.
		if (mApp.getBasicInfo().guide_done == 0) {

			//去除未联网提示
			SharedPreferencesUtils.saveSharedPrefrences("isOpenRubNet", mApp.getBasicInfo().sn, "false");

			mRequestService.getWanConnectType(new ICompletionListener() {
				@Override
				public void onSuccess(BaseResult baseResult) {
					Protocal0601Parser parser = (Protocal0601Parser) baseResult;
					mView.showSetupWizardTips(parser.getWanState(0).getSta() == 0);
				}

				@Override
				public void onFailure(int responseCode) {
					mView.showSetupWizardTips(false);
					mView.ErrorHandle(responseCode);
				}
			});
		} else {
			mView.initWanState();
		}
	}


}
