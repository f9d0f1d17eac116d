/*
 * Builds and shows the app's modal prompts, each on a CustomDialog: lost or failed Wi-Fi,
 * unreachable or mismatched device, reboot and restore confirmations, IP conflict, app updates,
 * band-disable tips, an image captcha and a forced logout. Many show methods take caller listeners
 * for the negative button, the positive button and cancel; others wire fixed handlers that clean
 * the activity stack through ActivityStackManager and then start another screen. Static fields
 * keep the last dialog of several kinds, so hide methods can dismiss it and some show methods
 * refuse to build a second copy while one is on screen. As with any Android dialog, the calls
 * belong on the UI thread with a live Activity.
 */
package com.lanrobex.router.app.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.lanrobex.router.app.R;
import com.lanrobex.router.app.activity.Anew.CloudAccountLogin.CloudAccountLoginActivity;
import com.lanrobex.router.app.activity.Anew.Main.MainActivity;
import com.lanrobex.router.app.activity.Anew.PersonalCenter.PersonalCenterActivity;
import com.lanrobex.router.app.cons.TenApplication;
import com.lanrobex.router.app.view.CleanableEditText;
import com.lanrobex.router.app.view.CustomToast;
import com.lanrobex.router.app.view.dialog.CustomDialog;
import com.lanrobex.router.app.view.dialog.dialoganiamtion.CustomUpDateDialog;
import com.lanrobex.router.network.net.ActivityStackManager;
import com.lanrobex.router.network.net.cloud.CmdAppNewVerAResult;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtils {

	/**
	 * Replaced on every call to showWifiDisconnectedDialog, even while an earlier one is still
	 * open, so hideWifiDisconnectedDialog reaches only the newest instance.
	 */
	private static CustomDialog wifiDisconnectedDialog; //wifi连接中断
	private static CustomDialog wifiFailedDialog;//wifi连接失败
	/**
	 * Replaced on every call in the same way as wifiDisconnectedDialog, with no guard against an
	 * open one.
	 */
	private static CustomDialog noneTendaDeviceDialog;//连接设备断开
	/**
	 * Guarded fields such as this one are rebuilt only when empty or no longer showing; the show
	 * method for each is a no-op while its dialog is up.
	 */
	private static CustomDialog saveAndRebootDialog;//保存并重启
	private static CustomDialog ipConflictDialog;//ip冲突提示
	private static CustomDialog otherloginDialog;//其他设备登录提示
	/**
	 * Also read by isDisconnectedDialogShowing, so other code can ask whether the connection-lost
	 * prompt is up.
	 */
	private static CustomDialog disconnectedDialog;

	public static void showWifiDisconnectedDialog(Context context, DialogInterface.OnClickListener mNegativeListener,
																						 DialogInterface.OnClickListener mPositiveListener,
																						 DialogInterface.OnCancelListener mCancelListener) {

 			wifiDisconnectedDialog = new CustomDialog(context, R.string.commom_wifi_disconnected_title,
																 R.string.commom_wifi_disconnected_desc,
																 new int[]{R.string.commom_exit,R.string.commom_connect});

		wifiDisconnectedDialog.setOnNegtiveClickListener(mNegativeListener)
													.setOnPositiveClickListener(mPositiveListener);
		wifiDisconnectedDialog.setOnCancelListener(mCancelListener);
		// The cast requires context to be an Activity; any other Context throws ClassCastException
		// here, after the dialog is built and stored. On a finishing Activity, show is skipped,
		// because adding a window there can fail.
		if (!((Activity)context).isFinishing()) {
			wifiDisconnectedDialog.show();
		}
	}

	/**
	 * Does nothing when no dialog has been created yet or the stored one is already closed.
	 */
	public static void hideWifiDisconnectedDialog() {
		if (wifiDisconnectedDialog != null && wifiDisconnectedDialog.isShowing()) {
			wifiDisconnectedDialog.dismiss();
		}
	}

	public static void showNoneTendaDeviceDialog(Context context, DialogInterface.OnClickListener mNegativeListener,
																						 DialogInterface.OnClickListener mPositiveListener,
																						 DialogInterface.OnCancelListener mCancelListener) {
		noneTendaDeviceDialog = new CustomDialog(context, R.string.commom_connect_failed,
																 R.string.unable_connect_deivce,
																 new int[]{R.string.commom_retry,R.string.cancel});
		noneTendaDeviceDialog.setOnNegtiveClickListener(mNegativeListener)
		.setOnPositiveClickListener(mPositiveListener);
		noneTendaDeviceDialog.setOnCancelListener(mCancelListener);
		// Without braces only the show call is conditional; the dialog is stored either way.
		if (!((Activity)context).isFinishing())
		noneTendaDeviceDialog.show();
	}

	public static void hideNoneTendaDeviceDialog() {
		if (noneTendaDeviceDialog != null && noneTendaDeviceDialog.isShowing()) {
			noneTendaDeviceDialog.dismiss();
		}
	}

	public static void showRebootDialog(Context context, DialogInterface.OnClickListener mNegativeListener,
																						 DialogInterface.OnClickListener mPositiveListener,
																						 DialogInterface.OnCancelListener mCancelListener) {
		// Local and never stored, so no hide method can reach it; the only handles on it are the
		// DialogInterface values passed to the caller's listeners.
		CustomDialog rebootDialog = new CustomDialog(context, R.string.reboot_title, R.string.reboot_content,
				new int[]{R.string.cancel,R.string.reboot});
		rebootDialog.setOnNegtiveClickListener(mNegativeListener)
				.setOnPositiveClickListener(mPositiveListener);
		rebootDialog.setOnCancelListener(mCancelListener);
		if (!((Activity)context).isFinishing()){
			rebootDialog.show();
		}
	}



	public static void showRestoreDialog(Context context, DialogInterface.OnClickListener mNegativeListener,
																						 DialogInterface.OnClickListener mPositiveListener,
																						 DialogInterface.OnCancelListener mCancelListener) {
		CustomDialog restoreDialog = new CustomDialog(context, R.string.restore_title, R.string.restore_content,
				new int[]{R.string.cancel,R.string.restore});
		restoreDialog.setOnNegtiveClickListener(mNegativeListener)
				.setOnPositiveClickListener(mPositiveListener);
		restoreDialog.setOnCancelListener(mCancelListener);
		if (!((Activity)context).isFinishing()) {
			restoreDialog.show();
		}
	}

	public static void showSaveBandwidthRebootDialog(Context context, DialogInterface.OnClickListener mNegativeListener,
																									 DialogInterface.OnClickListener mPositiveListener,
																								 DialogInterface.OnCancelListener mCancelListener) {
		// Example: if a double tap calls this twice while the first dialog is open, the second
		// call does nothing and the first call's listeners stay attached.
		if (saveAndRebootDialog == null || !saveAndRebootDialog.isShowing()) {
			saveAndRebootDialog = new CustomDialog(context, R.string.save_and_reboot_title, R.string.save_and_reboot_content,
					new int[]{R.string.reboot_later, R.string.reboot_now});
			saveAndRebootDialog.setOnNegtiveClickListener(mNegativeListener)
					.setOnPositiveClickListener(mPositiveListener);
			saveAndRebootDialog.setOnCancelListener(mCancelListener);
			if (!((Activity)context).isFinishing()) {
				saveAndRebootDialog.show();
			}
		}
	}



	public static void showWifiSsidIsSame(Context context, DialogInterface.OnClickListener mNegativeListener,
																						 DialogInterface.OnClickListener mPositiveListener,
																							DialogInterface.OnCancelListener mCancelListener) {
		// A local dialog of its own: the static saveAndRebootDialog and its duplicate
		// guard are not touched.
		CustomDialog ssidSameDialog = new CustomDialog(context, R.string.ssid_is_the_same, R.string.ssid_same_content,
				new int[]{R.string.cancel,R.string.save});
		ssidSameDialog.setOnNegtiveClickListener(mNegativeListener)
				.setOnPositiveClickListener(mPositiveListener);
		ssidSameDialog.setOnCancelListener(mCancelListener);
		if (!((Activity)context).isFinishing()) {
			ssidSameDialog.show();
		}
	}

	/**
	 * 显示连接抽风
	 */
	public final static int REQUEST_CONNECT_WIFI = 1;
	/**
	 * Fixed handlers replace caller listeners. Negative cleans the activity stack and opens
	 * MainActivity. Positive opens the system Wi-Fi settings with REQUEST_CONNECT_WIFI, so the
	 * host Activity's onActivityResult receives that request code. Cancel cleans the stack and
	 * opens PersonalCenterActivity.
	 */
	public static void showWifiConnectedFailedDialog(final Context context) {
		if (wifiFailedDialog == null || !wifiFailedDialog.isShowing()) {
			wifiFailedDialog = new CustomDialog(context, R.string.commom_wifi_disconnected_title,
					R.string.wifi_connect_fail, new int[]{R.string.commom_exit, R.string.commom_connect});
			wifiFailedDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					ActivityStackManager.clean();
					context.startActivity(new Intent(context, MainActivity.class));
				}
			}).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
					// startActivityForResult exists only on Activity, so for another Context
					// nothing is launched, though the dialog is still dismissed.
					if (context instanceof Activity) {
						((Activity) context).startActivityForResult(intent, REQUEST_CONNECT_WIFI);
					}
					dialog.dismiss();
				}
			});
			wifiFailedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {
					dialog.dismiss();
					ActivityStackManager.clean();
					context.startActivity(new Intent(context, PersonalCenterActivity.class));
				}
			});
			// Besides the finishing check, this repeats the outer null and showing guard.
			if (!((Activity)context).isFinishing() && wifiFailedDialog != null && !wifiFailedDialog.isShowing()) {
				wifiFailedDialog.show();
			}
		}
	}

	public static void showDeviceNotSameDialog(Context context,
	DialogInterface.OnClickListener mNegativeListener,
	DialogInterface.OnClickListener mPositiveListener){
		CustomDialog differentDeviceDialog = new CustomDialog(context,
				R.string.different_router_title,
				R.string.different_router_tips,new  int[]{R.string.check_wifi,R.string.commom_exit});
		differentDeviceDialog.setOnNegtiveClickListener(mNegativeListener)
				.setOnPositiveClickListener(mPositiveListener);
		// Not cancelable: the back key and outside taps do not close it, so it ends only through
		// its button handlers or code.
		differentDeviceDialog.setCancelable(false);
		if (!((Activity)context).isFinishing())
		{
			differentDeviceDialog.show();
		}
	}

	/**
	 * 显示IP冲突提示
	 * @param context
	 * @param new_lan_ip
	 * @param mNegativeListener
	 * @param mPositiveListener
	 */
	public static void showIpConflictDialog(Context context,String new_lan_ip,
																					DialogInterface.OnClickListener mNegativeListener,
																					DialogInterface.OnClickListener mPositiveListener) {
		if (ipConflictDialog == null || !ipConflictDialog.isShowing()) {
			String[] strBtns = {context.getString(R.string.cancel),context.getString(R.string.commom_ip_conflict_ok_btn)};
			ipConflictDialog = new CustomDialog(context,context.getString(R.string.commom_ip_conflict_title),
					context.getString(R.string.commom_ip_conflict_tips,new_lan_ip), strBtns);
			ipConflictDialog.setOnPositiveClickListener(mPositiveListener);
			// Not cancelable, so the user must pick one of the two buttons.
			ipConflictDialog.setOnNegtiveClickListener(mNegativeListener).setCancelable(false);
			if (!((Activity) context).isFinishing())
				ipConflictDialog.show();
		}
	}

	public static void hideIpConflictDialog() {
		if (ipConflictDialog != null && ipConflictDialog.isShowing()) {
			ipConflictDialog.dismiss();
		}
	}

	/**
	 * Shows release notes for versionInfo in a CustomUpDateDialog. The positive button always
	 * leads to the app store or the web fallback, while negative and cancel go to the caller.
	 * versionInfo and its update_logs array must be non-null, since update_logs.length is read
	 * directly.
	 */
	public static void showUpdateDialog(final Activity activity, CmdAppNewVerAResult versionInfo,
			DialogInterface.OnCancelListener onCancelListener,
			DialogInterface.OnClickListener onNegativeClickListener) {
		
		int[] btns = { R.string.cancel, R.string.splash_update_btn };
		// Inflated with no parent; the view is handed to the dialog as its body.
		View updateInfoView = activity.getLayoutInflater().inflate(R.layout.layout_update_info_view, null);
		TextView tvNewAppVerTitle = (TextView) updateInfoView.findViewById(R.id.new_app_ver_title);
		tvNewAppVerTitle.setText(activity.getString(R.string.splash_new_app_ver_title, versionInfo.newest_ver));
		TextView tvUpdateLog = (TextView) updateInfoView.findViewById(R.id.app_update_logs);
		StringBuilder sb = new StringBuilder();
		// An empty log array skips the loop and leaves the log text blank.
		if (versionInfo.update_logs.length > 0) {
			for (CmdAppNewVerAResult.UpdateLog log : versionInfo.update_logs) {
				sb.append(log.version);
				// Each entry adds its version, a line break, its description and two more breaks,
				// so a blank line separates entries.
				sb.append("\n" + log.description + "\n");
				sb.append("\n");
			}
			// Removes the last two breaks. Example: one entry "2.1" with "Fixes" builds
			// "2.1\nFixes\n\n", which trims to "2.1\nFixes".
			sb.delete(sb.length() - 2, sb.length());
		}
		tvUpdateLog.setText(sb.toString());
		CustomUpDateDialog updateDialog = new CustomUpDateDialog(activity,
				R.string.splash_app_update_title, updateInfoView, btns);
		updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// The store link carries this app's own package name. When Utils.isIntentCanParse
				// rejects it, a fixed web address is opened instead.
				Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				if (!Utils.isIntentCanParse(intent)) { // 当前手机无应用商店则跳转到浏览器
					uri = Uri.parse("http://203.0.113.10/down/app");
					intent = new Intent(Intent.ACTION_VIEW, uri);
				}
				activity.startActivity(intent);
				dialog.dismiss();
			}
		});
		updateDialog.setOnNegtiveClickListener(onNegativeClickListener).setOnCancelListener(onCancelListener);
		if (!activity.isFinishing())
		updateDialog.show();
	}

	public static void showAppForceUpdateDialog(final Activity activity) {
		// Stored on the application object rather than in this class, so code holding the
		// application can reach the open force-update dialog.
		TenApplication.getApplication().updateDialog = new CustomDialog(activity, R.string.splash_app_update_title,
				R.string.app_force_update, new int[] { R.string.cancel, R.string.splash_update_btn });
		TenApplication.getApplication().updateDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				Uri uri = Uri.parse("market://details?id=" + activity.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				if (!Utils.isIntentCanParse(intent)) { // 当前手机无应用商店则跳转到浏览器
					uri = Uri.parse("http://203.0.113.10/down/app");
					intent = new Intent(Intent.ACTION_VIEW, uri);
				}
				activity.startActivity(intent);
			}
		}).setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Dismissal is skipped when the Activity is finishing; the dialog then stays until
				// that Activity's window goes away.
				if (!activity.isFinishing())
				dialog.dismiss();
			}
		}).setOnCancelListener(new DialogInterface.OnCancelListener() {
			
			@Override
			public void onCancel(DialogInterface dialog) {
				if (!activity.isFinishing())
				dialog.dismiss();
			}
		});
		if (!activity.isFinishing())
		TenApplication.getApplication().updateDialog.show();
	}

	public static void showForceUpdateDialog(final Context context) {
		CustomDialog forceUpdateDialog = new CustomDialog(context, R.string.splash_app_update_title, R.string.splash_update_tips,
				new int[] { R.string.cancel, R.string.splash_update_btn });
		// Not cancelable: back and outside taps do nothing, leaving exit and update as the only
		// ways out.
		forceUpdateDialog.setCancelable(false);
		forceUpdateDialog.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				// Runs after the dialog closes, so ActivityStackManager.finish() acts with no
				// dialog window still attached.
				ActivityStackManager.finish();
			}
		}).setOnPositiveClickListener(new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
				Intent intent = new Intent(Intent.ACTION_VIEW, uri);
				if (!Utils.isIntentCanParse(intent)) { // 当前手机无应用商店则跳转到浏览器
					uri = Uri.parse("http://203.0.113.10/down/app");
					intent = new Intent(Intent.ACTION_VIEW, uri);
				}
				context.startActivity(intent);
				dialog.dismiss();
			}
		});
			// Unlike most show methods here, there is no finishing check, and context is never
			// cast to Activity in this method.
			forceUpdateDialog.show();
	}

	public static void showPrimaryDisableDialog(Context context, int bandType) {
		int[] btn = {R.string.ok};
		int desc = 0;
		// bandType 0 and 1 select the two band-specific tip strings; desc starts at 0 and is used
		// as-is for any other value.
		switch (bandType) {
			case 0:
				desc = R.string.route_setting_24g_close_tips;
				break;
			case 1:
				desc = R.string.route_setting_50g_close_tips;
				break;
		}
		CustomDialog primaryDisableDialog = new CustomDialog(context, R.string.route_setting_wireless_close,
				desc, btn);
		// Cancelable, so back or an outside tap closes it just as the single OK button does.
		primaryDisableDialog.setCancelable(true);
		primaryDisableDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		primaryDisableDialog.show();
	}

	public static void showAllBandDisableTipsDialog(Context context,
																									DialogInterface.OnClickListener onPositiveClickListener
			,DialogInterface.OnClickListener onNegativeClickListener){
		CustomDialog allBandDisableTips = new CustomDialog(context,R.string.route_setting_all_wireless_close_title,R
				.string.route_setting_all_wireless_close_tips,new int[]{R.string.cancel, R.string.ok});
		// Not cancelable, so the user must answer with one of the two buttons.
		allBandDisableTips.setCancelable(false);;
		allBandDisableTips.setOnNegtiveClickListener(onNegativeClickListener).setOnPositiveClickListener
				(onPositiveClickListener);
		allBandDisableTips.show();
	}

	public static void showDisconnectedDialog(final Context context) {
		if (disconnectedDialog == null || !disconnectedDialog.isShowing()) {
			int[] btnIds = {R.string.commom_exit};
			disconnectedDialog = new CustomDialog(context, R.string.commom_connect_failed,
					R.string.can_not_connect_router, btnIds);
			// Outside taps are ignored, but the back key still cancels, and the cancel listener
			// then does the same as the single button.
			disconnectedDialog.setCanceledOnTouchOutside(false);
			disconnectedDialog.setOnCancelListener(
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							dialog.dismiss();
							// Both the cancel path and the button clean the activity stack before
							// opening PersonalCenterActivity.
							ActivityStackManager.clean();
							context.startActivity(new Intent(context, PersonalCenterActivity.class));
						}
					});
			disconnectedDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					ActivityStackManager.clean();
					context.startActivity(new Intent(context, PersonalCenterActivity.class));
				}
			});
			// No finishing check is made before showing.
			disconnectedDialog.show();
		}
	}

	/**
	 * title and content are string resource ids supplied by the caller; the dialog has one OK
	 * button and is cancelable.
	 */
	public static void showAppRuleFullDialog(Context context, int title,int content){
		int[] btn = {R.string.ok};
		CustomDialog appRuleFullDialog = new CustomDialog(context, title,
				content, btn);
		appRuleFullDialog.setCancelable(true);
		appRuleFullDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		appRuleFullDialog.show();
	}

	/**
	 * True only while a disconnected dialog exists and is on screen.
	 */
	public static boolean isDisconnectedDialogShowing() {
		boolean ret = false;
		if (disconnectedDialog != null && disconnectedDialog.isShowing()) {
			ret = true;
		}
		return ret;
	}
	/**
	 * Shows an image captcha from the Code singleton and, when the lowercased input matches Code's
	 * current code, calls getVerifyCodeMethod on activity with mobile_num. On a wrong or empty
	 * entry it shows a toast and keeps the dialog open by clearing the dialog's mShowing flag
	 * through reflection. The platform Dialog's dismiss returns early when that flag is false. The
	 * dialog is returned so the caller can hold it.
	 */
	public static CustomDialog showImageVerifyCodeDialog(final Activity activity, final Method getVerifyCodeMethod, final String mobile_num){

		LayoutInflater inflater = (LayoutInflater) activity
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View layout = inflater.inflate(R.layout.layout_get_code_confirm_dialog,null);
		final Button refresh =( Button) layout.findViewById(R.id.refresh_auth_code);
		final ImageView vc_image = (ImageView) layout.findViewById(R.id.auth_code_image);
		final CleanableEditText code_editText = (CleanableEditText) layout.findViewById(R.id.edit_auth_code);
		// The first image comes from Code when the dialog is built; the refresh button only swaps
		// in a new bitmap and does not touch the typed text.
		vc_image.setImageBitmap(Code.getInstance().getBitmap());
		refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				vc_image.setImageBitmap(Code.getInstance().getBitmap());
			}
		});
		final CustomDialog imageVerifyDlg = new CustomDialog(activity, R.string.obtain_verif_code, layout,
		new int[] {R.string.cancel, R.string.ok});

		imageVerifyDlg.setOnNegtiveClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton)
			{
				try {
					// Reads mShowing from the dialog class's direct superclass, so this relies on
					// CustomDialog extending the platform Dialog directly. Setting it true before
					// dismiss undoes any earlier false, so cancel always closes.
					Field field = dialog.getClass()
							.getSuperclass().getDeclaredField(
									"mShowing" );
					field.setAccessible( true );
					// 设置mShowing值，欺骗android系统
					field.set(dialog, true );
				} catch (Exception e) {
					e.printStackTrace();
				}

				dialog.dismiss();
			}
		});
		imageVerifyDlg.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog,int whichButton)
			{
				// Only the input is lowercased: "AB3X" becomes "ab3x" and matches only if
				// getCode() returns exactly "ab3x".
				if (Code.getInstance().getCode().equals(code_editText.getText().toString().toLowerCase())) {

					try {
						Field field = dialog.getClass()
								.getSuperclass().getDeclaredField(
										"mShowing" );
						field.setAccessible( true );
						// 设置mShowing值，欺骗android系统
						field.set(dialog, true );
					} catch (Exception e) {
						e.printStackTrace();
					}
					dialog.dismiss();
					try {
						// Invoked reflectively on activity with one String argument. Access,
						// argument or target failures are printed and swallowed, and the dialog is
						// already dismissed by then.
						getVerifyCodeMethod.invoke(activity,mobile_num);
					} catch (IllegalAccessException e) {
						e.printStackTrace();
					} catch (IllegalArgumentException e) {
						e.printStackTrace();
					} catch (InvocationTargetException e) {
						e.printStackTrace();
					}
				} else {
					// Empty and wrong entries both clear mShowing so the dialog stays open; only
					// the toast text differs.
					if(TextUtils.isEmpty(code_editText.getText())){
						try {
							Field field = dialog.getClass()
									.getSuperclass().getDeclaredField(
											"mShowing" );
							field.setAccessible( true );
							// 设置mShowing值，欺骗android系统
							field.set(dialog, false );
						} catch (Exception e) {
							e.printStackTrace();
						}
						CustomToast.ShowCustomToast(R.string.va_code_cant_empty);
					}else{
						try {
							Field field = dialog.getClass()
									.getSuperclass().getDeclaredField(
											"mShowing" );
							field.setAccessible( true );
							// 设置mShowing值，欺骗android系统
							field.set(dialog, false );
						} catch (Exception e) {
							e.printStackTrace();
						}
						CustomToast.ShowCustomToast(R.string.va_code_error);
					}
				}

			}
		});
		// Back-key cancel restores mShowing to true first, so a flag left false by a failed
		// attempt cannot stop this dismiss.
		imageVerifyDlg.setOnCancelListener(new DialogInterface.OnCancelListener() {
			public void onCancel(DialogInterface dialog) {
				try {
					Field field = dialog.getClass()
							.getSuperclass().getDeclaredField(
									"mShowing" );
					field.setAccessible( true );
					// 设置mShowing值，欺骗android系统
					field.set(dialog, true );
				} catch (Exception e) {
					e.printStackTrace();
				}

				dialog.dismiss();
			}
		});
		imageVerifyDlg.show();
		return imageVerifyDlg;
	}

	public static void showAnotherLoginAccountDialog(final Activity activity) {
		// Guarded like the other stored dialogs, so repeated kick-out events show one prompt.
		if (otherloginDialog == null || !otherloginDialog.isShowing()) {
			int[] btnIds = {R.string.login_again};
			otherloginDialog = new CustomDialog(activity, R.string.logout_notifice,
																						R.string.logout_notifice_content, btnIds);
			otherloginDialog.setCanceledOnTouchOutside(false);
			otherloginDialog.setOnCancelListener(
					new DialogInterface.OnCancelListener() {
						@Override
						public void onCancel(DialogInterface dialog) {
							// Cancel cleans the activity stack and opens the login screen but
							// leaves stored credentials untouched.
							dialog.dismiss();
							ActivityStackManager.clean();
							activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
						}
					});
			otherloginDialog.setOnPositiveClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// The button path clears the in-memory username and password and then the
					// "cloud_login" preferences, so the login screen starts with nothing saved.
					TenApplication.getApplication().setUsername("");
					TenApplication.getApplication().setPassword("");
					SharedPreferences sp = activity.getSharedPreferences("cloud_login", Context.MODE_PRIVATE);
					SharedPreferences.Editor edit = sp.edit();
					edit.putString("username", "");
					edit.putString("password", "");
					// commit writes synchronously and its boolean result is ignored; the login
					// screen starts only after the write returns.
					edit.commit();
					activity.startActivity(new Intent(activity, CloudAccountLoginActivity.class));
				}
			});
			otherloginDialog.show();
		}
	}

}
